/*
 * Declares the data-binding contract for the flex_box_evaluate_item layout: a typed tagButton
 * field and a bindable TagsBean slot that a concrete subclass fills and renders. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). Callers supply
 * tag data through setTags and read it back with getTags.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.ch999.order.model.bean.TagsBean;

public abstract class FlexBoxEvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton tagButton;

  /**
   * Protected so the concrete setTags can store into it. It is null until a value is set.
   */
  @Bindable
  protected TagsBean mTags;

  protected FlexBoxEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton tagButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagButton = tagButton;
  }

  /**
   * Subclasses store the value and schedule a rebind, so the button shows the new data on the next
   * binding pass.
   */
  public abstract void setTags(@Nullable TagsBean tags);

  @Nullable
  public TagsBean getTags() {
    // Returns the last value passed to setTags, or null if none was set.
    return mTags;
  }

  @NonNull
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result. The concrete instance comes from the data-binding
    // runtime for this layout id.
    return ViewDataBinding.<FlexBoxEvaluateItemBinding>inflateInternal(inflater, R.layout.flex_box_evaluate_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlexBoxEvaluateItemBinding>inflateInternal(inflater, R.layout.flex_box_evaluate_item, null, false, component);
  }

  public static FlexBoxEvaluateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexBoxEvaluateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type. A view that was not inflated from
    // flex_box_evaluate_item cannot yield this binding.
    return (FlexBoxEvaluateItemBinding)bind(component, view, R.layout.flex_box_evaluate_item);
  }
}
