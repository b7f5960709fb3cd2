/*
 * Renders one product category's sub-list as a RecyclerView with optional header rows and body
 * items in three layouts, chosen by each CategoryListStyleBean's style: a link grid, a hot-sale
 * product row, or a brand grid. setCategoryEntity and resetContent both rebuild the headers: an ad
 * banner when the category has ads, and a tab strip when it has three or more subcategories.
 * Hot-sale items with auto change register their label view, adapter and source list under their
 * categoryDiyId. A Handler message carrying that id then swaps in three random products every 6
 * seconds through pickHotProducts and randomIndices. Taps navigate through RouterHelper with the
 * item's link, and grid and hot-sale taps are also recorded with Statistics.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.DeviceUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.ViewInsetUtils;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.ch999.payment.utils.RecyclerViewAdapterCommon;
import com.ch999.payment.utils.RecyclerViewHolderCommon;
import com.ch999.product.data.CategoryListStyleBean;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.data.ProductCategoryHotSaleEntity;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function1;

/**
 * Acts as the Handler.Callback of autoChangeHandler, so delayed auto-change messages come back to
 * handleMessage on the looper of the thread that built the adapter.
 */
public class SubListAdapter extends RecyclerViewAdapterCommon<CategoryListStyleBean> implements Handler.Callback {

    private Context context;
    private Function1<Integer, kotlin.Unit> onTabSelected;

    private SubListTabsAdapter tabsAdapter;
    private int tabPosition;
    private RecyclerView recyclerView;
    private ProductCategoryEntity categoryEntity;
    /**
     * Keyed by categoryDiyId, like the two maps below. All three are filled together when an
     * auto-change hot-sale item binds and are cleared together in resetContent, and handleMessage
     * acts only while an id is present in them.
     */
    private Map<Integer, TextImageView> tabChangeViews = new HashMap<>();
    private Map<Integer, SubListHotSaleAdapter> hotSaleAdapters = new HashMap<>();
    private Map<Integer, List<ProductCategoryHotSaleEntity.HotProductConfigListBean>> hotSaleSourceLists = new HashMap<>();
    /**
     * Fallback content width in pixels, used while recyclerView has no measured width;
     * getContentWidth overwrites it with each positive measurement.
     */
    private int defaultWidth = 1065;

    private Handler autoChangeHandler = new Handler(this);
    private Paint measurePaint = new Paint();
    /**
     * Replaced with a new SecureRandom on every randomIndices call.
     */
    private Random random;

    /**
     * Holds the adapter's own copy of the subcategories given to resetContent; its size decides
     * whether the tab header exists, and it is handed to the tabs adapter.
     */
    List<ProductCategoryEntity.ProductChildEntity> subCategories = new ArrayList<>();

    public SubListAdapter(Context context, RecyclerView recyclerView, Function1<Integer, kotlin.Unit> onTabSelected) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.onTabSelected = onTabSelected;
    }

    /**
     * Does nothing until the tab header has been bound at least once, because tabsAdapter is
     * created lazily in onBindHeader.
     */
    public void setTabsEnabled(boolean enabled) {
        if (tabsAdapter != null) {
            tabsAdapter.setTabsEnabled(enabled);
        }
    }

    /**
     * Rebinding the last row recomputes its bottom margin, which includes the current
     * ViewInsetUtils top inset.
     */
    public void refreshLastItem() {
        final int count = getItemCount();
        if (count > 0) {
            notifyItemChanged(count - 1);
        }
    }

    /**
     * 子列表有多种样式，依次为0，1，2
     */
    @Override
    protected int getBodyViewType(int position) {
        // position counts the header rows, so headerCount is subtracted to index the data list;
        // the style returned must be one of the keys registered in initLayoutMap.
        return getDataList().get(position - headerCount).getStyle();
    }

    /**
     * 三种样式，1. normal 2. 爆品 3. 品牌
     */
    @Override
    protected void initLayoutMap() {
        // The keys 0, 1 and 2 match the style branches in onBindItem.
        registerLayout(0, R.layout.item_product_category_sub_normal);
        registerLayout(1, R.layout.item_product_category_sub_hot_sale);
        registerLayout(2, R.layout.item_product_category_sub_brand_feature);
    }

    /**
     * Binds one body row by its style: 0 is a titled link grid, 1 is a hot-sale product row, and 2
     * is a brand grid. Every branch creates a fresh inner adapter on each bind.
     */
    @Override
    protected void onBindItem(final RecyclerViewHolderCommon helper, CategoryListStyleBean model, final int position) {
        // Spacing between cards is 10dp; for example, at density 3 it is 30px.
        int margin = DensityUtils.dp2px(context, 10);
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Only the row at position 0 gets a top margin, and only when there is no ad banner, so
        // the first card is not pushed away from the banner. A last row gets the margin plus the
        // top inset, e.g. 30 + 60 = 90px.
        params.topMargin = hasAdInfo() || position != 0 ? 0 : margin;
        params.bottomMargin = position == getItemCount() - 1 ? margin + ViewInsetUtils.getTopInset() : margin;

        if (model.getStyle() == 0) {
            // 默认的样式
            final ProductCategoryEntity.ProductChildEntity entity = (ProductCategoryEntity.ProductChildEntity) model.getObject();

            RCRelativeLayout relativeLayout = (RCRelativeLayout) helper.itemView;


            // For product type 3 with an ad banner, the first child card rounds only its bottom
            // corners. This lets it join the banner header, which rounds only its top corners in
            // that case.
            if (categoryEntity.getProductType() == 3 && hasAdInfo() && isFirstChild(entity.getId())) {
                relativeLayout.setBottomLeftRadius(margin);
                relativeLayout.setBottomRightRadius(margin);
            } else {
                relativeLayout.setRadius(margin);
            }

            View llTitle = helper.findViewCached(R.id.ll_category_title_text);
            TextView title = helper.findViewCached(R.id.title);
            ImageView ivTitle = helper.findViewCached(R.id.iv_category_title_text);
            View llBottom = helper.findViewCached(R.id.ll_category_bottom_text);
            TextView bottom = helper.findViewCached(R.id.tv_category_bottom_text);
            title.setText(entity.getTitle());
            RecyclerView subGrid = helper.findViewCached(R.id.sub_grid);
            ImageView ivBg = helper.findViewCached(R.id.iv_category_bg);

            // The title is shown either as text or as an image, never both; an image is used
            // whenever the title image string is non-empty.
            if (StringUtils2.isEmpty(entity.getTitleImage())) {
                // 标题用文本
                llTitle.setVisibility(View.VISIBLE);
                ivTitle.setVisibility(View.GONE);
            } else {
                // 标题用图片
                llTitle.setVisibility(View.GONE);
                ivTitle.setVisibility(View.VISIBLE);

                ImageLoaderHelper.loadImage(entity.getTitleImage(), R.mipmap.default_log,
                        400, ivTitle);
            }

           // The bottom tag row is hidden when it has no text.
           if (StringUtils2.isEmpty(entity.getBottomTagName())) {
               // 无底部文本
               llBottom.setVisibility(View.GONE);
           } else {
               llBottom.setVisibility(View.VISIBLE);
               bottom.setText(entity.getBottomTagName());
           }

            // The listener is set even when the tag row is hidden, and it navigates to the tag's
            // own link.
            llBottom.setOnClickListener(v -> onBottomTagClick(entity, v));

            // Uses 6 columns on wide screens and 3 otherwise; a new layout manager is installed on
            // every bind.
            subGrid.setLayoutManager(new GridLayoutManager(context, DeviceUtils.isWideScreen() ? 6 : 3, RecyclerView.VERTICAL, false));

            // A background image turns the grid titles white. A bottom tag removes the extra
            // padding under the grid's last row.
            final SubListGridAdapter gridAdapter = new SubListGridAdapter(!StringUtils2.isEmpty(entity.getBackgroundImage()),
                    !StringUtils2.isEmpty(entity.getBottomTagName()));
            subGrid.setAdapter(gridAdapter);

            // 底图为白色时 字体用黑色
            if (StringUtils2.isEmpty(entity.getBackgroundImage())) {
                ivBg.setVisibility(View.GONE);
            } else {
                ivBg.setVisibility(View.VISIBLE);
            }

            // The background image is requested whether or not ivBg was hidden just above.
            ImageLoaderHelper.loadImage(entity.getBackgroundImage(), R.mipmap.default_log, 800, ivBg);

            // The "more" link appears only when both its label and its link are non-empty.
            if (StringUtils2.isEmpty(entity.getName2()) || StringUtils2.isEmpty(entity.getLink2())) {
                helper.findViewCached(R.id.more).setVisibility(View.GONE);
            } else {
                helper.findViewCached(R.id.more).setVisibility(View.VISIBLE);
                TextView textView = helper.findViewCached(R.id.more_text);
                textView.setText(entity.getName2());
                helper.findViewCached(R.id.more).setOnClickListener(v -> onMoreClick(entity, v));
            }

            // Data is set after the grid adapter is attached, so the grid fills as soon as the
            // adapter receives its list.
            gridAdapter.setDataList(entity.getChildren());
        } else if (model.getStyle() == 1) {
            // 热销爆品
            final ProductCategoryHotSaleEntity entity = (ProductCategoryHotSaleEntity) model.getObject();
            // A placeholder keeps only a 10dp top margin, with zero height and no bottom margin.
            // It returns before touching any child view.
            if (entity.isPlaceholder()) {
                helper.itemView.setVisibility(View.VISIBLE);
                params.height = 0;
                params.topMargin = margin;
                params.bottomMargin = 0;
                return;
            }
            // Visibility is reset explicitly because view holders are reused across rows.
            helper.itemView.setVisibility(View.VISIBLE);
            TextImageView changeText = helper.findViewCached(R.id.tv_change);

            TextView titleText = helper.findViewCached(R.id.tv_hot_sale_title);
            titleText.setText(entity.getTitle());

            RecyclerView rv = helper.findViewCached(R.id.rv);

            // With auto change on, the row starts with three random products, or with the whole
            // list when it has fewer than three. Otherwise it shows the full config list.
            final SubListHotSaleAdapter hotSaleAdapter = new SubListHotSaleAdapter(entity.getHotProductAutoChange() ?
                    pickHotProducts(entity.getHotConfigList(), null) : entity.getHotConfigList());
            rv.setAdapter(hotSaleAdapter);

            // With three products or fewer, the row has no "全部" button and is never registered for
            // auto change.
            if (entity.getHotConfigList().size() <= 3) {
                // 商品小于等于3时无更多按钮
                changeText.setVisibility(View.GONE);
            } else {
                changeText.setVisibility(View.VISIBLE);
                changeText.setCompoundDrawables(null, null,
                        UiHelper.getScaledDrawable(context, R.mipmap.ic_new_arrow_right, 12), null);
                changeText.setText("全部");

                // Registers this row and then clears every pending message for every category
                // before scheduling its own 6000 ms tick. As a result, only the most recently
                // bound auto-change row keeps cycling.
                if (entity.getHotProductAutoChange()) {
                    tabChangeViews.put(entity.getCategoryDiyId(), changeText);
                    hotSaleAdapters.put(entity.getCategoryDiyId(), hotSaleAdapter);
                    hotSaleSourceLists.put(entity.getCategoryDiyId(), entity.getHotConfigList());
                    stopAutoChange();
                    autoChangeHandler.sendEmptyMessageDelayed(entity.getCategoryDiyId(), 6000);
                }

                changeText.setOnClickListener(v -> onHotSaleMoreClick(entity, v));
            }
        } else if (model.getStyle() == 2) {
            // 品牌专区
            final ProductCategoryEntity.ProductChildEntity entity = (ProductCategoryEntity.ProductChildEntity)
                    model.getObject();

            // Brand cards follow the same corner rule as normal cards, so a first child under a
            // type-3 banner joins it.
            RCRelativeLayout relativeLayout = (RCRelativeLayout) helper.itemView;

            if (categoryEntity.getProductType() == 3 && hasAdInfo() && isFirstChild(entity.getId())) {
                relativeLayout.setBottomLeftRadius(margin);
                relativeLayout.setBottomRightRadius(margin);
            } else {
                relativeLayout.setRadius(margin);
            }

            TextView titleText = helper.findViewCached(R.id.title);
            titleText.setText(entity.getTitle());

            // The "more" link again needs both a label and a link.
            if (StringUtils2.isEmpty(entity.getName2()) || StringUtils2.isEmpty(entity.getLink2())) {
                helper.findViewCached(R.id.more).setVisibility(View.GONE);
            } else {
                helper.findViewCached(R.id.more).setVisibility(View.VISIBLE);
                TextView more = helper.findViewCached(R.id.more_text);
                more.setText(entity.getName2());

                helper.findViewCached(R.id.more).setOnClickListener(v -> onBrandMoreClick(entity, v));
            }

            RecyclerView rv = helper.findViewCached(R.id.rv);

            // The brand grid receives the entity's children directly as its data list.
            final SubListBrandFeatureAdapter brandFeatureAdapter = new SubListBrandFeatureAdapter(entity.getChildren());
            rv.setAdapter(brandFeatureAdapter);
        }
    }

    /**
     * Two header kinds are told apart by content: a view containing the banner is the ad header,
     * and a bare RecyclerView is the tab strip. updateHeaders adds them in that order.
     */
    @Override
    protected void onBindHeader(RecyclerViewHolderCommon helper, int position) {
        final BGABanner headBanner = helper.findViewCached(R.id.sub_list_head_banner);
        if (headBanner != null) {
            int padding = DensityUtils.dp2px(context, 10);
            final List<ProductCategoryEntity.AdInfoEntity> adInfos = categoryEntity.getAdInfoList();
            // Without ads, the banner is hidden and the header keeps only a 10dp top padding.
            if (adInfos == null || adInfos.isEmpty()) {
                headBanner.setVisibility(View.GONE);
                helper.itemView.setPadding(0, padding, 0, 0);
                return;
            }

            RCRelativeLayout relativeLayout = (RCRelativeLayout) helper.itemView;

            // Type 3 rounds only the top corners, so the first child card below can supply the
            // bottom ones.
            if (categoryEntity.getProductType() == 3) {
                relativeLayout.setTopLeftRadius(padding);
                relativeLayout.setTopRightRadius(padding);
            } else {
                relativeLayout.setRadius(padding);
            }

            final ViewGroup.LayoutParams layoutParams = headBanner.getLayoutParams();

            int imgWidth = 0;
            int imgHeight = 0;

            // 广告图上传的宽高
            final String imageSize = categoryEntity.getAdInfoList().get(0).getImageSize();

            // The size is parsed for product type 3, or when both a category image and a size
            // string exist. A null or malformed string throws inside the try and leaves both
            // values at 0.
            if ( categoryEntity.getProductType() == 3 ||
                    (!StringUtils2.isEmpty(categoryEntity.getCateImage()) &&
                            !StringUtils2.isEmpty(imageSize))) {
                try {
                    String[] size = imageSize.split(",");
                    imgWidth = Integer.parseInt(size[0]);
                    imgHeight = Integer.parseInt(size[1]);
                } catch (Exception ignore) {

                }
            }

            // 图片内容的实际宽度
            int imgShowWidth = getContentWidth() -
                    recyclerView.getPaddingLeft() -
                    recyclerView.getPaddingRight();

            // When either dimension is 0, the height falls back to one third of the shown width,
            // e.g. 1005px wide gives 334px. For types other than 3, the header also gets right
            // padding, plus bottom padding only when no tab strip follows.
            if (imgWidth == 0 || imgHeight == 0) {
                // 没有宽高信息时按固定比例
                imgHeight = (int) (imgShowWidth * 0.3333);
                // 有子分类时不设置底部间距
                if (categoryEntity.getProductType() == 3) {
                    helper.itemView.setPadding(0, padding, 0, 0);
                } else {
                    helper.itemView.setPadding(0, padding, padding, hasMultipleSubCategories() ? 0 : padding);
                }
            } else {
                // Keeps the uploaded aspect ratio. For example, a size of "750,300" shown 1005px
                // wide gives 1005 × 300 / 750 = 402px.
                imgHeight = (int) (imgShowWidth * (float) imgHeight / imgWidth);
                helper.itemView.setPadding(0, padding, 0, 0);
            }

            // 设置广告图高度
            layoutParams.width = imgShowWidth;
            // Both width and height are set, so the banner matches the content width computed
            // above.
            layoutParams.height = imgHeight;
            headBanner.setLayoutParams(layoutParams);

            headBanner.setVisibility(View.VISIBLE);
            // Each banner page loads its image by position from adInfos.
            headBanner.setAdapter(
                    (BGABanner.Adapter<ImageView, ProductCategoryEntity.AdInfoEntity>) (banner, view, entity, position1) -> {
                        loadBannerImage(adInfos, banner, view, entity, position1);
                    });
            // Autoplay runs only when there is more than one ad.
            headBanner.setAutoPlayAble(adInfos.size() > 1);
            // An empty list is passed as the second argument to setData.
            headBanner.setData(adInfos, new ArrayList<>());
        } else if (helper.itemView instanceof RecyclerView) {
            // 子分类标签栏
            final int viewWidth = getContentWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
            // The tab strip spans the content width minus recyclerView's horizontal padding.
            final RecyclerView rvTabs = (RecyclerView) helper.itemView;
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = viewWidth;
            rvTabs.setLayoutParams(layoutParams);
            // The tabs adapter is created once and then updated in place. The header RecyclerView
            // is recreated by updateHeaders, so the adapter is re-attached whenever the bound view
            // lacks it.
            if (tabsAdapter == null) {
                tabsAdapter = new SubListTabsAdapter(tabPosition, subCategories,onTabSelected);
                rvTabs.setAdapter(tabsAdapter);
            } else {
                tabsAdapter.updateTabs(subCategories, tabPosition);
                if (rvTabs.getAdapter() != tabsAdapter) {
                    rvTabs.setAdapter(tabsAdapter);
                }
            }
        }
    }

    /**
     * The image comes from adInfos at the given position rather than from the model argument;
     * FIT_XY stretches it to the banner's computed size.
     */
    private static void loadBannerImage(List adInfos, BGABanner banner, ImageView itemView, ProductCategoryEntity.AdInfoEntity model, int position) {
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoaderHelper.loadImage(((ProductCategoryEntity.AdInfoEntity) adInfos.get(position)).getImage(),
                R.drawable.bitmap_defualt_bg, 800, itemView);
    }

    /**
     * Wires ad taps only when the footer view contains the banner; otherwise it does nothing.
     */
    @Override
    protected void onBindFooter(RecyclerViewHolderCommon helper, int position) {
        final BGABanner headBanner = helper.findViewCached(R.id.sub_list_head_banner);
        if (headBanner != null) {
            headBanner.setDelegate(
                    (BGABanner.Delegate<ImageView, ProductCategoryEntity.AdInfoEntity>) (banner, view, entity, position1) -> {
                        onAdClick(banner, view, entity, position1);
                    });
        }
    }

    /**
     * Opens the tapped ad's link.
     */
    private void onAdClick(BGABanner banner, ImageView itemView, ProductCategoryEntity.AdInfoEntity model, int position) {
        RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
        routerBuilder.setUrl(model.getLink()).setContext(context).navigate();
    }

    private void onBottomTagClick(ProductCategoryEntity.ProductChildEntity entity, View view) {
        RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
        routerBuilder.setUrl(entity.getBottomTagLink()).setContext(context).navigate();
    }

    private void onMoreClick(ProductCategoryEntity.ProductChildEntity entity, View view) {
        RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
        routerBuilder.setUrl(entity.getLink2()).setContext(context).navigate();
    }

    private void onHotSaleMoreClick(ProductCategoryHotSaleEntity entity, View view) {
        RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
        routerBuilder.setUrl(entity.getHotConfigUrl()).setContext(context).navigate();
    }

    private void onBrandMoreClick(ProductCategoryEntity.ProductChildEntity entity, View view) {
        RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
        routerBuilder.setUrl(entity.getLink2()).setContext(context).navigate();
    }

    /**
     * Forwards to the tabs adapter with true as the second argument; it has no effect before the
     * tab header is bound.
     */
    public void selectTab(int position, boolean whenSelect) {
        if (tabsAdapter != null) {
            tabsAdapter.selectTab(position, true, whenSelect);
        }
    }

    /**
     * Must be called before any binding, because hasAdInfo, isFirstChild and onBindHeader
     * dereference categoryEntity without a null check.
     */
    public void setCategoryEntity(ProductCategoryEntity categoryEntity) {
        this.categoryEntity = categoryEntity;
        updateHeaders();
    }

    /**
     * Clears the auto-change registry and copies the subcategories before rebuilding headers,
     * because the tab header depends on their count. It stops pending messages before setDataList,
     * whose rebind registers hot-sale rows again.
     */
    public void resetContent(ArrayList<CategoryListStyleBean> dataList, List<ProductCategoryEntity.ProductChildEntity> subCategories, int tabPosition) {
        tabChangeViews.clear();
        hotSaleAdapters.clear();
        hotSaleSourceLists.clear();
        this.subCategories.clear();
        this.subCategories.addAll(subCategories);

        this.tabPosition = tabPosition;
        updateHeaders();
        stopAutoChange();
        setDataList(dataList);
    }

    private void updateHeaders() {
        // Headers are always rebuilt from scratch, and no headers remain while categoryEntity is
        // null.
        clearHeaders();

        if (categoryEntity == null) {
            return;
        }

        // The ad header is inflated without a parent; the tab header is a new plain RecyclerView
        // each time.
        if (hasAdInfo()) {
            addHeader(LayoutInflater.from(context).inflate(R.layout.item_product_category_sub_head, null, false));
        }
        if (hasMultipleSubCategories()) {
            addHeader(new RecyclerView(context));
        }
    }

    private boolean hasAdInfo() {
        return categoryEntity.getAdInfoList() != null && !categoryEntity.getAdInfoList().isEmpty();
    }

    /**
     * 是否有多个子分类
     */
    private boolean hasMultipleSubCategories() {
        // Three or more subcategories count as multiple; with two or fewer, no tab strip is shown.
        return subCategories.size() >= 3;
    }

    /**
     * Returns the measured width when it is positive and remembers it. Before the first layout, it
     * returns 1065 or the last width it saw.
     */
    private int getContentWidth() {
        int viewWidth = recyclerView.getMeasuredWidth();
        if (viewWidth <= 0) {
            viewWidth = defaultWidth;
        } else {
            defaultWidth = viewWidth;
        }

        return viewWidth;
    }

    /**
     * Compares the id only against the category's first child.
     */
    private boolean isFirstChild(int id) {
        return categoryEntity.getChildren() != null &&
                categoryEntity.getChildren().get(0) != null &&
                categoryEntity.getChildren().get(0).getId() == id;
    }

    /**
     * Grid of subcategory links. whiteTitle sets the text color, and extraBottomSpace controls the
     * padding under the last row.
     */
    private class SubListGridAdapter extends RecyclerViewAdapterCommon<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity> {
        boolean whiteTitle;
        boolean extraBottomSpace;

        public SubListGridAdapter(boolean whiteTitle, boolean extraBottomSpace) {
            this.whiteTitle = whiteTitle;
            this.extraBottomSpace = extraBottomSpace;
        }

        @Override
        protected void initLayoutMap() {
            setLayoutResId(R.layout.item_product_category_sub_grid);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon helper, ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity model, int position) {
            ImageView ivImg = helper.findViewCached(R.id.pic);
            ImageView productImageMark = helper.findViewCached(R.id.product_image_mark);
            TextView tvName = helper.findViewCached(R.id.category_name);
            ImageLoaderHelper.loadImage(model.getPicture(), R.mipmap.default_log, 400, ivImg);
            if (TextUtils.isEmpty(model.getMainImageMark())) {
                productImageMark.setVisibility(View.GONE);
            } else {
                productImageMark.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImage(model.getMainImageMark(), productImageMark);
            }
            tvName.setText(model.getTitle());

            tvName.setTextColor(context.getResources().getColor(whiteTitle ? R.color.es_w : R.color.dark));

            // The size of the last row is counted with rows of three: 7 items give 1, 8 give 2,
            // and 9 give 3.
            int rowSize = getItemCount() % 3;
            if (rowSize == 0) {
                rowSize = 3;
            }

            // Other rows get 12dp right padding and 8dp bottom padding. For 7 items, only position
            // 6 satisfies 7 − 6 ≤ 1 and counts as the last row.
            int paddingH = DensityUtils.dp2px(context, 12);
            int paddingV = DensityUtils.dp2px(context, 8);

            // 最后一行上 12 dp 的间距
            if (getItemCount() - position <= rowSize) {
                // In the last row, the bottom padding is 0 when a bottom tag sits below the grid,
                // and 12dp otherwise.
                if (extraBottomSpace) {
                    paddingV = 0;
                } else {
                    paddingV = DensityUtils.dp2px(context, 12);
                }
            }

            helper.itemView.setPadding(0, 0, paddingH, paddingV);
        }


        @Override
        protected void onBindItemExtra(RecyclerViewHolderCommon helper, ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity model, int position) {
            // The click listener is attached in the extra-bind step, and it routes through
            // onGridItemClick.
            helper.setItemClickListener(v -> onGridItemClick(model, v));
        }

        private void onGridItemClick(ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity model, View view) {
            Bundle bundle = new Bundle();
            // The item's style string travels to the target page in the Bundle under the key
            // "style".
            bundle.putString("style", model.getStyle());

            RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
            routerBuilder.setUrl(model.getLink()).setBundle(bundle).setContext(context).navigate();

            // Records the tap with the item's title as the name and its coll value as the value.
            recordLabelClick(model.getTitle(), model.getColl(), model.getLink());
        }
    }

    /**
     * Sends a click event tagged "categoryLabel" with name and value fields, keyed by link.
     */
    private void recordLabelClick(String categoryName, String categoryId, String link) {
        Map<String, String> map = new HashMap<>();
        map.put("tag", "categoryLabel");
        map.put("name", categoryName);
        map.put("value", categoryId);
        Statistics.getInstance().recordClickView(context, link, map);
    }

    /**
     * 爆品
     */
    private class SubListHotSaleAdapter extends BaseQuickAdapter<ProductCategoryHotSaleEntity.HotProductConfigListBean, BaseViewHolder> {

        /**
         * Uses a single item layout; the list may be a random subset that handleMessage later
         * replaces through setList.
         */
        public SubListHotSaleAdapter(@Nullable List<ProductCategoryHotSaleEntity.HotProductConfigListBean> data) {
            super(R.layout.item_hot_sale_category_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductCategoryHotSaleEntity.HotProductConfigListBean item) {
            ImageLoaderHelper.loadImage(item.getImage(), R.mipmap.default_log,
                    400, helper.getView(R.id.iv_product));

            // "¥" is prepended, and the span from index 1 sets only the digits to 14dp, so the
            // symbol keeps the layout's size.
            String priceS = "¥" + item.getCurrentPrice();
            SpannableStringBuilder priceStyle = new SpannableStringBuilder(priceS);
            priceStyle.setSpan(new AbsoluteSizeSpan(14, true), 1, priceS.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_current_price, priceStyle);

            // 原价
            TextView originPriceTv = helper.getView(R.id.tv_origin_price);
            // The original price is shown struck through only when it parses to a positive number.
            if (PririlixCommonUtils.toDouble(item.getOriginalPrice()) > 0) {
                originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                originPriceTv.setText(String.format("¥%s", item.getOriginalPrice()));
                originPriceTv.setVisibility(View.VISIBLE);
            } else {
                originPriceTv.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_product, item.getProductName());
            LinearLayout layout = helper.getView(R.id.llSaveMoney);
            // Old tag views are removed first because the holder may carry tags from a previous
            // item.
            layout.removeAllViews();
            // 第二行
            if (item.getSaveMoneyTag() == null || StringUtils2.isEmpty(item.getSaveMoneyTag().getText())) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                UiHelper.addHintTagsFull(context, Collections.singletonList(item.getSaveMoneyTag()), layout, -2, 10, 10, 10, 2, 2,
                        0, 0, 3, -1, false, true);
            }

            // 绑定点击事件
            helper.itemView.setOnClickListener(v -> onHotItemClick(item, v));


            // 价格与省钱标签在一行内显示不下时，隐藏原价
            int tvMoneyLeftW = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 86);
            // 计算保存金额的右边 所有 可能占用的宽度
            int saveMoneyRightPartW = DensityUtils.dp2px(context, 106.5f);

            // The fit check measures the width the price line needs: "起" at 10sp regular, then the
            // prefix and price in bold. The prefix is drawn at 10sp and the price at 14sp. The
            // total is added to a fixed 106.5dp and compared with the screen width minus 86dp.
            measurePaint.setTypeface(Typeface.DEFAULT);
            measurePaint.setTextSize(DensityUtils.sp2px(context, 10));
            float addW = measurePaint.measureText("起");

            measurePaint.setTypeface(Typeface.DEFAULT_BOLD);
            // The prefix is the tag's prefix if present, else the tag text, else empty.
            String prefix = "";
            if (item.getSaveMoneyTag() != null &&
                    !StringUtils2.isEmpty(item.getSaveMoneyTag().getPrefix())) {
                // 保存金额前缀
                prefix = item.getSaveMoneyTag().getPrefix();
            } else if (item.getSaveMoneyTag() != null
                    && !StringUtils2.isEmpty(item.getSaveMoneyTag().getText())) {
                // 保存金额左边
                prefix = item.getSaveMoneyTag().getText();
            }

            addW = addW + measurePaint.measureText(prefix);


            measurePaint.setTextSize(DensityUtils.sp2px(context, 14));
            addW = addW + measurePaint.measureText(item.getCurrentPrice());

            // For example, at density 3 on a 1080px screen, about 822px is available, and about
            // 320px is already reserved. The check can only hide the original price, never show
            // it.
            if (saveMoneyRightPartW + (int) addW > tvMoneyLeftW) {
                originPriceTv.setVisibility(View.GONE);
            }
        }

        /**
         * Opens the product link and records the tap, passing the link as both the value and the
         * link.
         */
        private void onHotItemClick(ProductCategoryHotSaleEntity.HotProductConfigListBean model, View view) {
            RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
            routerBuilder.setUrl(model.getLink()).setContext(context).navigate();
            recordLabelClick(model.getProductName(), model.getLink(), model.getLink());
        }
    }

    /**
     * 品牌专区
     */
    private class SubListBrandFeatureAdapter extends BaseQuickAdapter<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity, BaseViewHolder> {

        public SubListBrandFeatureAdapter(@Nullable List<ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity> data) {
            super(R.layout.item_product_category_sub_brand_feature_grid, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity item) {
            final ImageView imageView = helper.getView(R.id.pic);
            // Lays out four columns: at 1065px and density 3, (1065 − 45) / 4 = 255px wide and
            // 155px high, from the 0.61 ratio.
            final int w = (getContentWidth() - DensityUtils.dp2px(context, 15)) / 4;
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(w, (int) (w * 0.61)));
            ImageLoaderHelper.loadImage(item.getPicture(), R.mipmap.default_log,
                    400, imageView);
            // Every brand item gets 12dp right padding and 5dp bottom padding.
            helper.itemView.setPadding(0, 0, DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 5));

            helper.itemView.setOnClickListener(v -> onBrandItemClick(item,v));
        }

        private void onBrandItemClick(final ProductCategoryEntity.ProductChildEntity.ProductChildValueEntity model, View view) {
            RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
            routerBuilder.setUrl(model.getLink()).setContext(context).navigate();
        }
    }

    // 停止所有轮询
    public void stopAutoChange() {
        // Drops every pending tick for every category and resets each registered button text to
        // "全部".
        autoChangeHandler.removeCallbacksAndMessages(null);

        for (Map.Entry<Integer, TextImageView> entry : tabChangeViews.entrySet()) {
            entry.getValue().setText("全部");
        }
    }

    /**
     * Runs each 6 s tick: it reshuffles only while the id is still registered, then re-posts
     * itself. The loop lasts until stopAutoChange or resetContent clears it. Returning true marks
     * the message handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // msg.what 为 categoryDiyId
        if (tabChangeViews.containsKey(msg.what) &&
                hotSaleSourceLists.containsKey(msg.what)) {
            tabChangeViews.get(msg.what).setText("全部");
            pickHotProducts(hotSaleSourceLists.get(msg.what),
                    hotSaleAdapters.get(msg.what));
            autoChangeHandler.sendEmptyMessageDelayed(msg.what, 6000);
        }

        return true;
    }

    private List<ProductCategoryHotSaleEntity.HotProductConfigListBean> pickHotProducts(
            final List<ProductCategoryHotSaleEntity.HotProductConfigListBean> sourceList,
            final SubListHotSaleAdapter adapter) {
        List<ProductCategoryHotSaleEntity.HotProductConfigListBean> showData = new ArrayList<>();

        // Picks three distinct indices. With fewer than three products, randomIndices returns null
        // and the whole list is shown as given, or an empty list if the source is empty.
        Integer[] indices = randomIndices(3, sourceList.size());
        if (indices == null) {
            showData = sourceList.isEmpty() ? new ArrayList<>() : sourceList;
        } else {
            for (Integer i : indices) {
                showData.add(sourceList.get(i));
            }
        }

        if (adapter != null) {
            // When an adapter is given, its list is replaced so the row redraws; the initial bind
            // passes null and uses the return value.
            adapter.setList(showData);
        }

        return showData;
    }

    /**
     * 生成 count 个限定范围 [0,max) 内的不重复整数
     *
     * @param count 随机数个数
     * @param max   上限 返回的最大随机数 比 max 小
     * @return 随机的整数，count 大于 max 时返回 null
     */
    public Integer[] randomIndices(int count, int max){
        // 用来存放随机的int值
        List<Integer> queue = new ArrayList<>();
        // Builds the candidate pool 0 to max − 1; a max of 0 leaves it empty.
        for (int i = 0; i < max; i++) {
            queue.add(i);
        }

        //定义一个随机数
        random = new SecureRandom();

        // Returns null whenever count exceeds max; when count equals max, the result is a full
        // random permutation.
        if(count>queue.size()){
            return null;
        }
        //定义一个结果的数组
        Integer[] result = new Integer[count];
        //所有数范围长度
        int len = queue.size();

        //循环随机
        for (int i = 0; i < result.length; i++) {
            //获得0-len之间的随机数
            int num = random.nextInt(len);
            //根据随机出来的值，取一个数放入结果数组里
            result[i] = queue.get(num);
            //把刚放入数组的数字删除，以防重复选取
            queue.remove(num);
            //减少随机数范围内的长度
            len--;
        }
        // Each draw removes the chosen value so it cannot repeat. For example, with max 5 and
        // count 3, draws of 2, 3 and 0 take 2, then 4 from [0,1,3,4], then 0 from [0,1,3], giving
        // [2,4,0].
        return result;
    }

}
