/*
 * Serves as the base class for the app's fragments. It keeps the host activity and screen size,
 * creates a LoadingDialog in onCreate, inflates a layout given by id, and offers empty hooks for
 * subclasses. setMenuVisibility also acts as a lazy-load trigger, calling onLazyLoad the first
 * time the fragment becomes visible. onDestroyView calls onViewReset.
 */
package com.ch999.baseres;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ch999.View.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    public Context context;
    public Activity activity;
    protected View rootView;
    protected int layoutId;
    protected boolean isInitialized = false;
    protected boolean isMenuVisible;
    protected boolean hasLazyLoaded = false;

    protected LoadingDialog loadingDialog;
    protected int screenWidth;
    protected int screenHeight;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity; anything else throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both context and the loading dialog use the host activity, which is attached by this
        // point.
        context = getActivity();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        loadingDialog = new LoadingDialog(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Subclasses set layoutId before onCreateView runs; left at 0, the base Fragment supplies
        // the view. The layout is inflated without a parent.
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, null);
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void onInitListener() {

    }

    protected void onInitData() {
    }

    protected void onPrepareView() {
    }

    /** Told when the fragment's view goes (onDestroyView), to drop what it held of it. */
    protected void onViewReset() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view.
        onViewReset();
    }

    /**
     * 判断当前fragment所在的Activity是否可见
     */
    public boolean isActivityVisible() {
        return getActivity() != null && !getActivity().isFinishing() && isVisible();
    }

    public void onLazyLoad() {

    }

    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        // onLazyLoad runs only on the first switch to visible; later switches only update
        // isMenuVisible.
        if (isVisible && !hasLazyLoaded) {
            isMenuVisible = true;
            onLazyLoad();
            hasLazyLoaded = true;
        } else {
            isMenuVisible = isVisible;
        }
    }
}
