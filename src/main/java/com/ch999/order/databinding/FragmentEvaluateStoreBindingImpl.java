package com.ch999.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-bound form of fragment_evaluate_store, as DataBinderMapperImpl hands it out; the layout binds no
 * variable of its own, so there is nothing to rebind (its views are reached through FragmentEvaluateStoreBinding).
 */
public class FragmentEvaluateStoreBindingImpl extends ViewDataBinding {

  public FragmentEvaluateStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
