/*
 * A CoordinatorLayout behavior that slides its view in step with an AppBarLayout, hiding the view
 * by translating it up by its own height. Each change of the app bar reaches
 * onDependentViewChanged(), which picks one of three cases from the bar's offset: fully expanded
 * shows the view and may reset the list to its first item, fully collapsed hides it, and anything
 * between moves it by the change since the previous offset. The sort bar, collapsing content and
 * list are looked up by id and cached on first use.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ch999.product.R;
import com.google.android.material.appbar.AppBarLayout;

public class SampleHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    //折叠区域的内容布局
    private ViewGroup collapsingContent;
    //需要滚动到顶部的列表
    private RecyclerView targetRecycler;
    private final String tag = "SampleHeaderBehavior";
    private View sortView;

    public SampleHeaderBehavior() {
    }

    public SampleHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The dependency is cast without a check, relying on layoutDependsOn() to admit only an
     * AppBarLayout, and that bar's own behavior is taken to be an AppBarLayout.Behavior; returning
     * true tells CoordinatorLayout the child changed.
     */
    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // 获取AppBarLayout实例
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        // 获取AppBarLayout的偏移量
        int offset = ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior())
                .getTopAndBottomOffset();
        // AppBarLayout被折叠时，偏移量为负值
        if (offset == 0) {//完全展开的时候不应该上下滑动
            showHeader(child ,parent);
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {//完全折叠的时候不应该上下滑动
            hideHeader(child);
        } else {
            updateTranslation(appBarLayout, lastOffset, offset, child);
        }
        // Stored after every case, the extremes included, so the next partial move is measured
        // from the latest offset.
        lastOffset = offset;
        return true; // 子View的位置已改变
    }

    /**
     * Offset seen on the previous change; it starts at 0, the expanded position.
     */
    int lastOffset = 0;

    private void updateTranslation(AppBarLayout appBarLayout, int lastOffset, int offset, View child) {
        if (sortView == null){
            sortView = appBarLayout.findViewById(R.id.layout_top_sort);
        }
        // When the part of the bar still on screen is shorter than the sort bar, the view is
        // hidden outright.
        if (appBarLayout.getHeight() - Math.abs(offset) < sortView.getHeight()){
            child.setTranslationY(-child.getHeight());
        } else{
            // Collapsing makes the offset more negative, so toY is negative and the view moves up:
            // going from -100 to -130 gives toY -30, turning a translation of -10 into -40. The
            // result is clamped to between -height and 0.
            int toY = Math.abs(lastOffset) - Math.abs(offset);
            int translationY = (int) (child.getTranslationY() + toY);
            if (translationY < -child.getHeight()) {
                translationY = -child.getHeight();
            } else if (translationY > 0) {
                translationY = 0;
            }
            child.setTranslationY(translationY);
        }
    }

    private void scrollListToTop(CoordinatorLayout coordinatorLayout) {
        if (collapsingContent == null) {
            collapsingContent = coordinatorLayout.findViewById(R.id.llCollapsingContent);
        }
        // The list is reset only when some child of the collapsing content, other than the sort
        // bar, is a visible ViewGroup.
        boolean hasValidChild = false;
        // 查找 layout_top_sort 以外、可见的 ViewGroup
        for (int i = 0; i < collapsingContent.getChildCount(); i++) {
            View child = collapsingContent.getChildAt(i);
            if (child.getId() != R.id.layout_top_sort) {
                if (child instanceof ViewGroup) {
                    if (child.getVisibility() != View.VISIBLE) {
                        continue; // 如果不可见，直接跳过该控件
                    }
                    hasValidChild = true;
                    break; // 找到后结束遍历
                }
            }
        }

        if (hasValidChild) {
            if (targetRecycler == null) {
                targetRecycler = coordinatorLayout.findViewById(R.id.swipe_target);
            }
            int firstVisibleItemPosition = 0;
            RecyclerView.LayoutManager layoutManager = targetRecycler.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, which also
                // counts as not at the top and leads to a reset.
                firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // 取第一列的位置
                int[] firstVisibleItemPositions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
                if (null != firstVisibleItemPositions && 0 < firstVisibleItemPositions.length) {
                    firstVisibleItemPosition = firstVisibleItemPositions[0];
                }
            }
            // Jumps without animation, and only when the first fully visible item is not item 0.
            if (firstVisibleItemPosition != 0) {
                targetRecycler.scrollToPosition(0);
            }
        }
    }

    private void hideHeader(View targetView) {
        targetView.setTranslationY(-targetView.getHeight());
    }

    private void showHeader(View targetView,CoordinatorLayout coordinatorLayout) {
        targetView.setTranslationY(0);
        scrollListToTop(coordinatorLayout);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // 检查依赖的View是否为AppBarLayout
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {// 只响应纵向嵌套滚动
        // Accepts any nested scroll whose axes include the vertical one.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
