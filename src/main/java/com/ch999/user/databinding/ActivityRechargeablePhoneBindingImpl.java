/*
 * Connects a RechargeablePhoneViewModel to the views of its layout through data binding. Five
 * LiveData values (label text, image visible, submit enabled and two text fields) flow one way
 * into the views, the two text fields also flow back into the model, and clicks on the image,
 * label and submit button are passed to the model. The shared state is the bit set mDirtyFlags:
 * setViewModel, invalidateAll and LiveData observers set bits under a lock, and executeBindings
 * takes and clears them, re-reads only the values whose bits are set and pushes them to the views.
 * Listeners and text watchers are attached only on a full invalidation, which the constructor
 * starts.
 */
package com.ch999.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ch999.user.BR;
import com.ch999.user.R;

public class ActivityRechargeablePhoneBindingImpl extends ActivityRechargeablePhoneBinding implements com.ch999.user.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots 6 to 10 in the
        // bindings array that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.top_bg, 7);
        sViewsWithIds.put(R.id.calling_fee_recycler, 8);
        sViewsWithIds.put(R.id.bottom_bg, 9);
        sViewsWithIds.put(R.id.amount_payable_tv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of firstTextInput, because executeBindings installs this as its
        // text watcher on a full rebind. If the model or its getFirstText() is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Writes the edited text back into mViewModel.getFirstText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstTextInput);
            // localize variables for thread safety
            // mViewModel.getFirstText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.getFirstText() != null
            boolean viewModelFirstTextJavaLangObjectNull = false;
            // mViewModel
            com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel = ActivityRechargeablePhoneBindingImpl.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstText = viewModel.getFirstText();

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {

                    // setValue must run on the main thread, which holds because text watchers fire
                    // there. It notifies the observer in slot 3, which sets bit 0x8 and schedules
                    // a rebind that writes this text back into firstTextInput.
                    viewModelFirstText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        // This mirrors firstTextListener for secondTextView. It writes into getSecondText(), whose
        // observer in slot 4 then sets bit 0x10.
        @Override
        public void onChange() {
            // Writes the edited text back into mViewModel.getSecondText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondTextView);
            // localize variables for thread safety
            // mViewModel.getSecondText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
            // mViewModel.getSecondText() != null
            boolean viewModelSecondTextJavaLangObjectNull = false;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel
            com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel = ActivityRechargeablePhoneBindingImpl.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondText = viewModel.getSecondText();

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {

                    viewModelSecondText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityRechargeablePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, 0 to 10. mapBindings finds the views with binding
        // expressions by their tags and finds the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeablePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.ch999.jiujibase.view.TextImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.ch999.View.MDToolbar) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views. setRootTag then marks the
        // root as bound to this object.
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.firstTextInput.setTag(null);
        this.secondTextView.setTag(null);
        this.labelView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ch999.user.generated.callback.ClickCallback(this, 2);
        mCallback8 = new com.ch999.user.generated.callback.ClickCallback(this, 3);
        mCallback6 = new com.ch999.user.generated.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit, so the first executeBindings reads every value and attaches
        // the click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than ORed. 0x40 alone is enough because every
                // mask tested in executeBindings contains it (0x61, 0x62, 0x64, 0x68, 0x70).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call or LiveData change until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ch999.user.viewmodel.RechargeablePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel) {
        // Bit 0x20 is part of every value mask, so all five LiveData values are read again and
        // registered against the new model. The 0x40-only listener block is skipped.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 label text, 1 image
        // visible, 2 submit enabled, 3 first text, 4 second text). Each handler sets bit 1 shifted
        // left by its slot, for example slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onStringField0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onBooleanField1Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBooleanField2Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onStringField3Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onStringField4Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStringField0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind, and false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanField1Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanField2Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringField3Changed(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringField4Changed(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondTextGetValue = null;
        java.lang.String viewModelFirstTextGetValue = null;
        java.lang.String viewModelLabelTextGetValue = null;
        boolean viewModelSubmitEnabledGetValue = false;
        int labelVisibility = 0;
        int imageVisibility = 0;
        // The model is read once, so every block below works against the same model.
        com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel = mViewModel;

        // 0x7f covers the five value bits plus 0x20 and 0x40. Each block below tests its own bit
        // together with those two, so a single LiveData change re-reads only its own value. For
        // example, a new label text sets 0x1 and only the 0x61 block runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<java.lang.String> viewModelLabelText = null;

                    if (viewModel != null) {
                        // read mViewModel.getLabelText()
                        viewModelLabelText = viewModel.getLabelText();
                    }
                    // The slot is registered again on every pass so that a LiveData from a newly
                    // set model is observed. A null model passes null, which drops the observation
                    // for this slot.
                    updateLiveDataRegistration(0, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read mViewModel.getLabelText().getValue()
                        viewModelLabelTextGetValue = viewModelLabelText.getValue();
                    }


                    // the label is only shown while it has text
                    boolean hasLabelText = (((viewModelLabelTextGetValue) != null) ? (viewModelLabelTextGetValue.length()) : (0)) > (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(hasLabelText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // A null or empty label gives length 0 and GONE, while a three-character label
                    // gives length 3 and VISIBLE.
                    labelVisibility = hasLabelText ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<java.lang.Boolean> viewModelImageVisible = null;

                    if (viewModel != null) {
                        // read mViewModel.getImageVisible()
                        viewModelImageVisible = viewModel.getImageVisible();
                    }
                    updateLiveDataRegistration(1, viewModelImageVisible);


                    // read safeUnbox(mViewModel.getImageVisible().getValue())
                    boolean imageVisible = ViewDataBinding.safeUnbox(viewModelImageVisible != null ? viewModelImageVisible.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(imageVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // safeUnbox turns a missing or null Boolean into false, so the image stays
                    // GONE until the model holds true.
                    imageVisibility = imageVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;

                    if (viewModel != null) {
                        // read mViewModel.getSubmitEnabled()
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // A missing model or a null value leaves this false, so the submit button is
                    // disabled.
                    updateLiveDataRegistration(2, viewModelSubmitEnabled);


                    // read safeUnbox(mViewModel.getSubmitEnabled().getValue())
                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<java.lang.String> viewModelFirstText = null;

                    if (viewModel != null) {
                        // read mViewModel.getFirstText()
                        viewModelFirstText = viewModel.getFirstText();
                    }
                    // Slot 3 is also the LiveData that firstTextListener writes to, so the user's
                    // own edits come back through here as bit 0x8.
                    updateLiveDataRegistration(3, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read mViewModel.getFirstText().getValue()
                        viewModelFirstTextGetValue = viewModelFirstText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<java.lang.String> viewModelSecondText = null;

                    if (viewModel != null) {
                        // read mViewModel.getSecondText()
                        viewModelSecondText = viewModel.getSecondText();
                    }
                    // Slot 4 receives the edits that secondTextListener writes, and they come back
                    // through here as bit 0x10.
                    updateLiveDataRegistration(4, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read mViewModel.getSecondText().getValue()
                        viewModelSecondTextGetValue = viewModelSecondText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // Views are touched only for groups whose bits were set, so a change to one value
            // leaves the other views as they are.
            this.imageView.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This block runs only on a full invalidation (0x40). setViewModel sets only 0x20 and
            // does not attach these again.
            this.imageView.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            this.labelView.setOnClickListener(mCallback7);
            this.submitButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextInput, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelSecondTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The label's text and its visibility are applied together because both come from the
            // same label value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelLabelTextGetValue);
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        com.ch999.user.viewmodel.RechargeablePhoneViewModel viewModel = mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each ClickCallback in the constructor. When no model is set,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImageClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLabelClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
