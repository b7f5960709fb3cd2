/*
 * Renders a TagsBean's name into tagButton, tracking pending work in two dirty bits guarded by the
 * binding's own monitor. The public constructor maps the layout's two views, then invalidateAll
 * marks everything dirty. setTags, reached directly or through setVariable, marks the tags bit.
 * Each of these requests a rebind. executeBindings later copies and clears the bits under the lock
 * and writes the text only when either bit was set.
 */
package com.ch999.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.BR;
import com.ch999.order.model.bean.TagsBean;

public class FlexBoxEvaluateItemBindingImpl extends FlexBoxEvaluateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FlexBoxEvaluateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 2 slots: index 0 is the root ConstraintLayout and index 1 is the tag
    // button passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FlexBoxEvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundButton) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with just 0x2. Because executeBindings tests
        // against 0x3, this still forces the text to be written on the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the tags variable is accepted. Any other id returns false, and a value that is not a
    // TagsBean throws ClassCastException at the cast.
    if (BR.tags == variableId) {
      setTags((TagsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTags(@Nullable TagsBean Tags) {
    this.mTags = Tags;
    synchronized(this) {
      // OR keeps any pending invalidateAll bit; for example flags of 0x2 become 0x3, and either
      // bit alone triggers the update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tags);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the local field count passed to the superclass
    // is 0, so nothing here ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the same lock as the setters means a setTags arriving afterwards
      // sets a fresh bit and gets its own rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TagsBean tags = mTags;
    String tagsName = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // A null tags leaves tagsName null, so the button's text is set from null rather than
        // keeping the previous name.
        if (tags != null) {
          // read tags.name
          tagsName = tags.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tagButton, tagsName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tags
      flag 1 (0x2L): null
    flag mapping end*/
}
