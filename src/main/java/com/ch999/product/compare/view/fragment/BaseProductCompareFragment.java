/*
 * Base for the compare pages: onCreateView inflates the subclass's binding, then onViewCreated
 * fetches the view model from a ViewModelProvider scoped to the activity and runs initView
 * followed by observeData. Because the view model is keyed by its class in the activity's store,
 * every page whose factory makes the same class gets one shared instance, created by the first
 * page to ask.
 */
package com.ch999.product.compare.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel;
import com.ch999.product.compare.viewmodel.GenericViewModelFactory;

import kotlin.jvm.functions.Function0;

/**
 * A page of a compare screen: it shares the screen's view model (made by the same factory, so the
 * same instance) and shows its binding.
 */
public abstract class BaseProductCompareFragment<VM extends BaseProductCompareViewModel, VB extends ViewBinding>
        extends Fragment {

    private final Function0<VM> viewModelFactory;
    private VM viewModel;
    private VB binding;

    public BaseProductCompareFragment(Function0<VM> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @NonNull
    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent);

    protected abstract void initView();

    protected void observeData() {
    }

    public VM getViewModel() {
        return viewModel;
    }

    public VB getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory is invoked here only to learn the concrete class to use as the key; that
        // instance is thrown away, and the provider calls the factory again only if the activity
        // holds no model of that class yet.
        Class<VM> modelClass = (Class<VM>) viewModelFactory.invoke().getClass();
        viewModel = new ViewModelProvider(requireActivity(), new GenericViewModelFactory<>(viewModelFactory))
                .get(modelClass);
        initView();
        observeData();
    }
}
