/*
 * Rows show a product's first sku, and binding the last row is what triggers loading more. convert
 * asks the listener for the next page when the list is a whole number of pages long and that page
 * is higher than requestedPage. Appending that page to the data moves the trigger to the new last
 * row. A tap opens the first sku's product detail.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ch999.cart.R;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.AppUrlRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.ImageLoaderHelper;

/**
 * 下单成功页的推荐商品：每项显示第一个规格的图、名称和价格，点开商品详情；显示到最后一项时请求下一页。
 */
public class OrderPayStateAdapter extends BaseQuickAdapter<RecommendProductBean.ListBean, BaseViewHolder> {

    public static final int PAGE_SIZE = 20;

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int pageSize);
    }

    private final Context context;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Highest page asked for so far; because it starts at 1, the first request made here is for
     * page 2.
     */
    private int requestedPage = 1;

    public OrderPayStateAdapter(Context context) {
        super(R.layout.item_order_detail_recommend_product);
        this.context = context;
        setOnItemClickListener((adapter, view, position) -> openProduct(getItem(position)));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecommendProductBean.ListBean item) {
        // The first sku, or null when the item has none.
        RecommendProductBean.SkuBean sku = item.getSku() == null || item.getSku().isEmpty() ? null : item.getSku().get(0);
        holder.setText(R.id.tv_title, sku != null && sku.getName() != null ? sku.getName() : item.getName());
        holder.setText(R.id.tv_price, sku == null ? "" : "¥" + sku.getPrice());
        // An item with no sku clears the image so that a reused row does not keep the previous
        // picture.
        if (sku != null) {
            ImageLoaderHelper.loadImage(sku.getImagePath(), (ImageView) holder.getView(R.id.iv_cover));
        } else {
            ((ImageView) holder.getView(R.id.iv_cover)).setImageDrawable(null);
        }
        // 显示到最后一项时加载下一页，每页只请求一次
        int nextPage = getData().size() / PAGE_SIZE + 1;
        // Example: with 20 items, binding position 19 gives nextPage 2 > 1, so page 2 is asked for
        // once; binding 19 again finds 2 not > 2. With 35 items the last page was short (35 % 20 ≠
        // 0), so nothing is asked for.
        if (loadMoreListener != null && holder.getBindingAdapterPosition() == getData().size() - 1
                && getData().size() % PAGE_SIZE == 0 && nextPage > requestedPage) {
            requestedPage = nextPage;
            loadMoreListener.onLoadMore(nextPage, PAGE_SIZE);
        }
    }

    private void openProduct(RecommendProductBean.ListBean item) {
        // Tapping an item with no sku does nothing.
        if (item.getSku() == null || item.getSku().isEmpty()) {
            return;
        }
        RecommendProductBean.SkuBean sku = item.getSku().get(0);
        // The ppid is passed as text, with "ordersuccess" as the referer.
        AppUrlRouter.openProductDetailWithReferer(context, sku.getPpid() + "", sku.getImagePath(), sku.getName(), sku.getPrice(), "", "ordersuccess");
    }
}
