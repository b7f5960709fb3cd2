package com.ch999.order.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * A list whose rows are data-bound layouts: each row's binding gets its item under the variable
 * that {@link #variableId()} names, and is bound at once.
 */
public abstract class BaseQuickDataBindingAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>> {

    public BaseQuickDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** The binding variable the row's item goes to. */
    protected abstract int variableId();

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> holder, T item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(variableId(), item);
            binding.executePendingBindings();
        }
    }
}
