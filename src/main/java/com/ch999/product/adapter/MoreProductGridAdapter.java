/*
 * Fills a three-column grid of recommended products, each showing an image, name, price and, when
 * it applies, a struck-through second price. A tap on the cart icon hands the product to the
 * caller's onItemClick callback. A tap on the whole card opens either the product's own link or
 * its detail page, then reports the click with the source page and page number. onBindItem stores
 * the card's position as a string tag on the root view, and openProduct, the listener set in
 * onBindItemExtra, reads that tag back to find the product.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.AppUrlRouter;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.product.R;
import com.ch999.payment.utils.RecyclerViewAdapterCommon;
import com.ch999.payment.utils.RecyclerViewHolderCommon;
import com.ch999.product.data.ProCityDetailEntity;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class MoreProductGridAdapter extends RecyclerViewAdapterCommon<ProCityDetailEntity.RecommendBean.ListBeanX> {
    private Context context;
    private final int itemWidth;//item的宽度
    private String sourcePage;
    private int page;
    /**
     * Receives the product when its cart icon is tapped; the adapter only forwards it.
     */
    private final Function1<ProCityDetailEntity.RecommendBean.ListBeanX, Unit> onItemClick;

    public MoreProductGridAdapter(
            Context context,
            String sourcePage,
            int page,
            Function1<ProCityDetailEntity.RecommendBean.ListBeanX, Unit> onItemClick) {
        super();
        this.context = context;
        int outMargin = DensityUtils.dp(context, 10.0F);
        int itemMargin = DensityUtils.dp(context,5.0F);
        // Screen width minus 10dp of outer margin on each side and two 5dp gaps, split in three;
        // at 1080px and density 3 this is (1080 - 60 - 30) / 3 = 330px.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - outMargin * 2 - itemMargin*2) / 3;
        this.sourcePage = sourcePage;
        this.page = page;
        this.onItemClick = onItemClick;
    }

    private void onProductClicked(ProCityDetailEntity.RecommendBean.ListBeanX productBean, View view) {
        onItemClick.invoke(productBean);
    }

    @Override
    protected void initLayoutMap() {
        setLayoutResId(R.layout.item_product_detail_like_grid);
    }

    @Override
    protected void onBindItem(RecyclerViewHolderCommon holder, ProCityDetailEntity.RecommendBean.ListBeanX entity, int position) {
        ImageView image = (ImageView) holder.findViewCached(R.id.product_image);
        TextView name = (TextView) holder.findViewCached(R.id.product_name);
        TextView price = (TextView) holder.findViewCached(R.id.product_price);
        TextView originalPrice = (TextView) holder.findViewCached(R.id.tvOriginalPrice);

        ViewGroup.LayoutParams imageLayoutParams = image.getLayoutParams();
        // The image height equals the column width, which gives square product images.
        imageLayoutParams.height = itemWidth;
        image.setLayoutParams(imageLayoutParams);

        ImageLoaderHelper.loadImage(entity.getImagePath(), image);
        name.setText(entity.getName());
        price.setText("¥" + PririlixCommonUtils.getDisplayPrice(entity.getPrice()));

        // The second price shows only when memberPrice parses higher than price. For example,
        // price 99 with memberPrice 129 shows "¥129" struck through, while equal values hide it.
        if (PririlixCommonUtils.parseDoubleSafe(entity.getMemberPrice()) > PririlixCommonUtils.parseDoubleSafe(entity.getPrice())) {
            originalPrice.setVisibility(View.VISIBLE);
            originalPrice.setText("¥" + PririlixCommonUtils.getDisplayPrice(entity.getMemberPrice()));
            // OR-ing in the strike-through flag keeps the paint's other flags intact.
            originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            originalPrice.setVisibility(View.GONE);
        }


        // The position is stored as a string so that openProduct can find the bean from the tapped
        // view alone.
        holder.getRootView().setTag(String.valueOf(position));

        View addCart = holder.findViewCached(R.id.iv_addcart);
        // Cart icon visibility follows isShowCartIcon, but the click listener is attached in
        // either case.
        ViewKt.setVisible(addCart, entity.isShowCartIcon());
        addCart.setOnClickListener(v-> onProductClicked(entity, v));
    }

    @Override
    protected void onBindItemExtra(RecyclerViewHolderCommon holder, ProCityDetailEntity.RecommendBean.ListBeanX entity, int position) {
        holder.getRootView().setOnClickListener(this::openProduct);
    }

    private void openProduct(View v) {
        // Parses the tag written in onBindItem and uses it as an index into getDataList.
        int position = Integer.parseInt((String) v.getTag());
        ProCityDetailEntity.RecommendBean.ListBeanX bean = getDataList().get(position);

        String url = bean.getUrl();

        // A non-empty URL that does not contain "product" goes through the generic router. An
        // empty URL, or one containing "product", opens the detail page by ppid with the remaining
        // arguments empty.
        if (!TextUtils.isEmpty(url) && !url.contains("product")) {
            new RouterHelper.RouterBuilder()
                    .url(url)
                    .context(context)
                    .start();
        } else {
            AppUrlRouter.openProductDetail(context, String.valueOf(bean.getPpid()), "", "", "", "");
        }

        // The click is reported after navigation starts, whichever branch was taken.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ppid", bean.getPpid());
        params.put("page", page);
        com.ch999.lib.statistics.Statistics2.INSTANCE.reportRaw("productAccessoryProductClick", sourcePage, "推荐配件商品点击", false, params);
    }
}
