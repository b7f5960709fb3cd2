/*
 * Shows one SpecialSale as a flat RecyclerView list: a rotating real-time sample panel, an
 * optional tab row, then a title row and product rows for each category. buildItems turns the data
 * into CategoryItem entries whose type drives getItemViewType, onCreateViewHolder and
 * onBindViewHolder. A Handler that calls back into this adapter ticks a countdown in the panel
 * each second and flips its ViewFlipper to the next page of four samples when the count runs out;
 * binding the panel, attaching it and setSpecialSale restart or stop that tick. Clicks navigate
 * through RouterHelper, and selectTab maps a list position to a tab in SubListTabsAdapter.
 */
package com.ch999.product.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.ViewInsetUtils;
import com.ch999.product.R;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.data.SpecialSale;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class CategorySpecialSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Handler.Callback {
    /**
     * Created on the first bind of the tabs row and reused after that through updateTabs; until
     * then selectTab returns -1 and setTabsExpanded does nothing.
     */
    private SubListTabsAdapter tabsAdapter;
    /**
     * Uses this adapter as its callback, so every tick (what 0) is handled by handleMessage.
     */
    private Handler handler = new Handler(this);
    /**
     * True after each buildItems; the panel's flipper pages are built only while it is true, so
     * rebinding the panel keeps its pages until new data arrives.
     */
    private boolean firstBind = true;
    /**
     * The flipper and timerText fields hold the most recently bound panel's views, which
     * handleMessage reads.
     */
    ViewFlipper flipper;
    /**
     * Handed unchanged to SubListTabsAdapter when it is created or updated.
     */
    private int position;
    private TextView timerText;
    private Context context;
    private Function1<Integer, Unit> tabListener;
    /**
     * Reused for measuring price text widths in onBindViewHolder.
     */
    private Paint paint = new Paint();
    /**
     * Flattened rows; a row's index here is its adapter position.
     */
    private List<CategoryItem> items = new ArrayList<>();

    /**
     * A null token removes every pending tick, then the countdown text goes back to 9 seconds.
     */
    private void resetTimer() {
        handler.removeCallbacksAndMessages(null);
        if (timerText != null) {
            timerText.setText("9s后换一批");
        }
    }

    public CategorySpecialSaleAdapter(Context context, int position, SpecialSale specialSale, Function1<Integer, Unit> tabListener) {
        this.context = context;
        this.position = position;
        this.tabListener = tabListener;
        buildItems(specialSale);
    }

    /**
     * Appends to items without clearing, so setSpecialSale clears first. Example: two categories
     * with 3 and 2 products give 8 rows (sample, title, 3 products, title, 2 products) and no tabs
     * row.
     */
    private void buildItems(SpecialSale data) {
        firstBind = true;
        CategoryItem categoryRealItem = new CategoryItem(data.getSample());
        items.add(categoryRealItem);

        // Starts at 2 because the sample panel is at 0 and the tabs row is inserted at 1, so each
        // tab id equals its category title's position. Example: category A with 3 products gets id
        // 2, then index moves to 6, so category B gets id 6, which is where B's title lands.
        int index = 2;
        List<ProductCategoryEntity.ProductChildEntity> childEntities = new ArrayList<>();
        for (SpecialSale.CateListBean cateListBean : data.getCateList()) {
            ProductCategoryEntity.ProductChildEntity entity = new ProductCategoryEntity.ProductChildEntity();
            entity.setTitle(cateListBean.getTitle());
            entity.setId(index++);
            childEntities.add(entity);

            CategoryItem categoryItem = new CategoryItem(cateListBean.getTitle(), cateListBean.getMoreLink(), cateListBean.getMoreText());
            items.add(categoryItem);

            // Each product row advances index so the next title's id skips over these rows.
            for (SpecialSale.CateListBean.SpecialSaleProductVOSBean _item : cateListBean.getSpecialSaleProductVOS()) {
                categoryItem = new CategoryItem(_item, cateListBean.getMoreLink(), cateListBean.getSpecialSaleProductVOS().size());
                items.add(categoryItem);
                index++;
            }
        }

        // The tabs row exists only with three or more categories; an all-samples tab with id -1
        // and a fixed link goes first, and the row is placed right after the sample panel.
        if (childEntities.size() >= 3) {
            ProductCategoryEntity.ProductChildEntity entity = new ProductCategoryEntity.ProductChildEntity();
            entity.setTitle("全部样品");
            entity.setId(-1);
            entity.setLink("https://m.shop.example/search?searchType=2&isPID=1&coll=0-0-0-0-0_0");
            childEntities.add(0, entity);
            categoryRealItem = new CategoryItem(childEntities);
            items.add(1, categoryRealItem);
        }

    }

    /**
     * These values are the view types; CategoryItem.type holds one of them.
     */
    private static final int TYPE_REAL_TIME = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_TABS = 3;
    private static final int TYPE_ITEM = 2;

    /**
     * One list row; each constructor sets the type and only the fields that row type reads.
     */
    private class CategoryItem {
        int type;
        SpecialSale.SampleBean sample;
        String title;
        String link;
        String moreText;
        int productCount;
        SpecialSale.CateListBean.SpecialSaleProductVOSBean product;
        List<ProductCategoryEntity.ProductChildEntity> tabItems;

        public CategoryItem(SpecialSale.SampleBean sampleList) {
            this.type = TYPE_REAL_TIME;
            this.sample = sampleList;
        }

        public CategoryItem(String title, String link, String moreText) {
            this.type = TYPE_TITLE;
            this.title = title;
            this.link = link;
            this.moreText = moreText;
        }

        /**
         * link is the category's more link and productCount is the size of that category's product
         * list.
         */
        public CategoryItem(SpecialSale.CateListBean.SpecialSaleProductVOSBean item, String link, int productCount) {
            this.type = TYPE_ITEM;
            this.product = item;
            this.link = link;
            this.productCount = productCount;
        }

        public CategoryItem(List<ProductCategoryEntity.ProductChildEntity> tabs) {
            this.type = TYPE_TABS;
            this.tabItems = tabs;
        }

    }

    /**
     * Stops pending ticks before the rows are rebuilt; the clear is needed because buildItems only
     * appends.
     */
    public void setSpecialSale(SpecialSale data) {
        resetTimer();
        items.clear();
        buildItems(data);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes to it reach the adapter without any notify call.
     */
    public List<CategoryItem> getData() {
        return items;
    }

    class RealTimeSaleHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timerView;
        ViewFlipper flipperView;

        public RealTimeSaleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            timerView = itemView.findViewById(R.id.tv_timer);
            flipperView = itemView.findViewById(R.id.vf_real_time_sale);
        }
    }

    class CategorySpecialSaleTitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView seeAllView;
        ImageView seeAllIcon;

        public CategorySpecialSaleTitleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            seeAllView = itemView.findViewById(R.id.tv_see_all);
            seeAllIcon = itemView.findViewById(R.id.iv_see_all);
        }
    }

    class CategorySpecialSaleTabsHolder extends RecyclerView.ViewHolder {
        RecyclerView tabsView;

        /**
         * Wraps a RecyclerView created in code rather than an inflated layout.
         */
        public CategorySpecialSaleTabsHolder(@NonNull RecyclerView itemView) {
            super(itemView);
            this.tabsView = itemView;
        }
    }

    class CategorySpecialSaleItemHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName;
        TextView currentPrice;
        TextView originPrice;
        LinearLayout saveMoneyLayout;

        public CategorySpecialSaleItemHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.iv_product);
            productName = itemView.findViewById(R.id.tv_product);
            currentPrice = itemView.findViewById(R.id.tv_current_price);
            originPrice = itemView.findViewById(R.id.tv_origin_price);
            saveMoneyLayout = itemView.findViewById(R.id.llSaveMoney);
        }
    }

    /**
     * Any type other than real-time, title or tabs falls through to a product row.
     */
    @SuppressLint({"NewApi", "CheckResult"})
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_REAL_TIME)
            return new RealTimeSaleHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.layout_special_sale_real_time, parent, false));
        if (viewType == TYPE_TITLE)
            return new CategorySpecialSaleTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_sale_category_title, parent, false));
        if (viewType == TYPE_TABS) {
            return new CategorySpecialSaleTabsHolder(new RecyclerView(context));
        }
        return new CategorySpecialSaleItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_sale_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Example: text "5s后换一批" is read as 5 and becomes "4s后换一批"; at 1 the flipper advances and the
     * text returns to 9.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Stops ticking once the panel is off the window; onViewAttachedToWindow starts it again.
        if (timerText == null || !timerText.isAttachedToWindow()) {
            return true;
        }
        // The countdown lives only in the text; just its first character is parsed, so it holds a
        // single digit from 1 to 9.
        int begin = Integer.parseInt(timerText.getText().toString().trim().substring(0, 1));
        if (begin <= 1) {
            this.flipper.showNext();
            timerText.setText("9s后换一批");
        } else {
            begin--;
            // Math.max keeps the shown count at 1 or more.
            String timer = Math.max(1, begin) + "s后换一批";
            if (timerText != null)
                timerText.setText(timer);
        }
        // Reschedules itself each second until resetTimer removes the messages or the panel leaves
        // the window.
        handler.sendEmptyMessageDelayed(0, 1000);
        return true;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // hasMessages keeps repeated attaches from queuing extra ticks on top of one already
        // pending.
        if (holder instanceof RealTimeSaleHolder && !handler.hasMessages(0)) {
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Margins are set on every bind because holders are reused: title rows get 5dp on top at
     * position 0 and 0 elsewhere; other rows except tabs get 10dp at position 0 and 5dp elsewhere.
     * The last row adds the bottom inset plus 10dp below, product rows 5dp and the rest 0.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            if (holder instanceof CategorySpecialSaleTitleHolder) {
                layoutParams.topMargin = position == 0 ? DensityUtils.dip2px(context, 5f) : DensityUtils.dip2px(context, 0f);
            } else if (holder instanceof CategorySpecialSaleTabsHolder) {

            } else {
                layoutParams.topMargin = position == 0 ? DensityUtils.dip2px(context, 10f) : DensityUtils.dip2px(context, 5f);
            }
            if (position >= this.items.size() - 1) {
                layoutParams.bottomMargin = ViewInsetUtils.getBottomInset() + DensityUtils.dip2px(context, 10f);
            } else if (holder instanceof CategorySpecialSaleItemHolder) {
                layoutParams.bottomMargin = DensityUtils.dip2px(context, 5f);
            } else {
                layoutParams.bottomMargin = 0;
            }
        }
        CategoryItem dataBean = items.get(position);
        if (holder instanceof RealTimeSaleHolder) {
            RealTimeSaleHolder realTimeSaleHolder = (RealTimeSaleHolder) holder;
            // Keeps the bound panel's views for handleMessage to update.
            timerText = realTimeSaleHolder.timerView;
            flipper = realTimeSaleHolder.flipperView;

            realTimeSaleHolder.titleView.setText(dataBean.sample.getTitle());
            realTimeSaleHolder.timerView.setText("9s后换一批");

            // Splits samples into pages of four. Example: 10 samples give sublists 0-4, 4-8 and
            // 8-10, three pages, the last padded with two empty cells by addSampleRow.
            int count = 0;
            int total = dataBean.sample.getSampleList().size();
            int pageSize = 4;
            if (firstBind)
                realTimeSaleHolder.flipperView.removeAllViews();
            while (count < total && firstBind) {
                int next = count + pageSize;
                next = next > total ? total : next;
                List<SpecialSale.SampleBean.SampleListBean> temp = dataBean.sample.getSampleList().subList(count, next);
                addSampleRow(realTimeSaleHolder.flipperView, temp, pageSize);
                count = next;
            }
            // Later binds keep the built pages; the countdown restarts from 9 on each bind of the
            // panel.
            firstBind = false;
            resetTimer();
            handler.sendEmptyMessageDelayed(0, 1000);
        } else if (holder instanceof CategorySpecialSaleTitleHolder) {

            ((CategorySpecialSaleTitleHolder) holder).seeAllView.setText(dataBean.moreText);
            ((CategorySpecialSaleTitleHolder) holder).titleView.setText(dataBean.title);
            ((CategorySpecialSaleTitleHolder) holder).seeAllView.setOnClickListener(v -> {
                onTitleLinkClick(dataBean, v);
            });
            ((CategorySpecialSaleTitleHolder) holder).seeAllIcon.setOnClickListener(v -> {
                onMoreLinkClick(dataBean, v);
            });
        } else if (holder instanceof CategorySpecialSaleTabsHolder) {
            // One tabs adapter serves every bind; it is built with this adapter's page position
            // and tab listener.
            if (tabsAdapter == null) {
                tabsAdapter = new SubListTabsAdapter(this.position, dataBean.tabItems, tabListener::invoke);
            } else {
                tabsAdapter.updateTabs(dataBean.tabItems, this.position);
            }
            ((CategorySpecialSaleTabsHolder) holder).tabsView.setAdapter(tabsAdapter);
        } else {
            ImageLoaderHelper.loadImage(dataBean.product.getPic(), ((CategorySpecialSaleItemHolder) holder).productImage);
            // The size span covers index 1 to the end, so the digits show at 14dp while the ¥ sign
            // keeps the view's own size.
            String salePrice = "¥" + dataBean.product.getLastPrice();
            SpannableStringBuilder ssb = new SpannableStringBuilder(salePrice);
            ssb.setSpan(new AbsoluteSizeSpan(14, true), 1, salePrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((CategorySpecialSaleItemHolder) holder).currentPrice.setText(ssb);
            ((CategorySpecialSaleItemHolder) holder).originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ((CategorySpecialSaleItemHolder) holder).originPrice.setText("¥" + dataBean.product.getMemberPrice());
            ((CategorySpecialSaleItemHolder) holder).productName.setText(dataBean.product.getProductName());
            ((CategorySpecialSaleItemHolder) holder).saveMoneyLayout.removeAllViews();
            // The save-money tag row shows only when the sale price is below the member price and
            // the tag text is neither empty nor "0".
            int handle = priceVisibility(dataBean.product.getLastPrice(), dataBean.product.getMemberPrice(), dataBean.product.getSaveMoneyTag().getText());
            ((CategorySpecialSaleItemHolder) holder).saveMoneyLayout.setVisibility(handle);
            if (handle == View.VISIBLE) {
                UiHelper.addHintTagsFull(context, Collections.singletonList(dataBean.product.getSaveMoneyTag()), ((CategorySpecialSaleItemHolder) holder).saveMoneyLayout, LinearLayout.LayoutParams.WRAP_CONTENT, 10, 10, 10, 2, 2, 0, 0, 3, -1, false, true);
            }
            ((CategorySpecialSaleItemHolder) holder).itemView.setOnClickListener(v -> {
                this.onProductClick(dataBean, v);
            });

            //计算，根据价格的宽度，动态显示删除线价格
            int widthMax = ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 86f);
            // Measures the price line: "起" at 10sp, then bold 10sp member price with tag prefix
            // and text, then bold 14sp sale price, plus a fixed 106.5dp. Example: with widthMax
            // 822px and widthExtra 320px, measured text over 502px hides the struck price.
            int widthExtra = DensityUtils.dip2px(context, 106 + 0.5f);

            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(DensityUtils.sp2px(context, 10));
            float widthText = paint.measureText("起");

            paint.setTypeface(Typeface.DEFAULT_BOLD);
            widthText += paint.measureText("¥¥" + dataBean.product.getMemberPrice()
                    + dataBean.product.getSaveMoneyTag().getPrefix()
                    + dataBean.product.getSaveMoneyTag().getText());
            paint.setTextSize(DensityUtils.sp2px(context, 14));
            widthText += paint.measureText(dataBean.product.getLastPrice());

            if ((int) widthText + widthExtra > widthMax) {
                ((CategorySpecialSaleItemHolder) holder).originPrice.setVisibility(View.GONE);
            } else {
                ((CategorySpecialSaleItemHolder) holder).originPrice.setVisibility(priceVisibility(dataBean.product.getLastPrice(), dataBean.product.getMemberPrice(), dataBean.product.getMemberPrice()));
            }


        }
    }

    /**
     * Each click handler navigates with RouterHelper to the clicked row's link.
     */
    private void onSampleClick(SpecialSale.SampleBean.SampleListBean sampleListBean, View v) {
        new RouterHelper.RouterBuilder().setUrl(sampleListBean.getDetailLink()).setContext(context).navigate();
    }

    /**
     * The title text and the arrow icon both open the category's more link.
     */
    private void onTitleLinkClick(CategoryItem categoryItem, View v) {
        new RouterHelper.RouterBuilder().setUrl(categoryItem.link).setContext(context).navigate();
    }

    private void onMoreLinkClick(CategoryItem categoryItem, View v) {
        new RouterHelper.RouterBuilder().setUrl(categoryItem.link).setContext(context).navigate();
    }

    private void onProductClick(CategoryItem categoryItem, View v) {
        new RouterHelper.RouterBuilder().setUrl(categoryItem.product.getDetailLink()).setContext(context).navigate();
    }

    /**
     * Builds one flipper page as a horizontal row. Cells share equal weights, and short pages are
     * padded with empty cells up to columnPerRow, so cells keep the same width. Example: 2 samples
     * with 4 columns add 2 blanks, each cell a quarter of the width.
     */
    private void addSampleRow(ViewFlipper parent, List<SpecialSale.SampleBean.SampleListBean> rows, int columnPerRow) {
        LinearLayout rowLayout = new LinearLayout(context);

        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (SpecialSale.SampleBean.SampleListBean row : rows) {
            @SuppressLint("WrongViewCast") View rowView = LayoutInflater.from(context).inflate(R.layout.item_special_sale_real_time, parent, false);
            ImageView productImage = rowView.findViewById(R.id.iv_product);
            TextView currentPrice = rowView.findViewById(R.id.tv_current_price);
            TextView originPrice = rowView.findViewById(R.id.tv_origin_price);

            ImageLoaderHelper.loadImage(row.getPic(), productImage);
            String salePrice = "¥" + row.getLastPrice();
            SpannableStringBuilder ssb = new SpannableStringBuilder(salePrice);
            ssb.setSpan(new AbsoluteSizeSpan(14, true), 1, salePrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            currentPrice.setText(ssb);
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            originPrice.setText("¥" + row.getMemberPrice());
            originPrice.setVisibility(priceVisibility(row.getLastPrice(), row.getMemberPrice(), row.getMemberPrice()));

            // A sample with an empty detail link gets no click listener.
            if (!TextUtils.isEmpty(row.getDetailLink()))
                rowView.setOnClickListener(v -> {
                    this.onSampleClick(row, v);
                });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            rowLayout.addView(rowView, layoutParams);
        }
        int difference = columnPerRow - rows.size();
        for (int index = 0; index < difference; index++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            rowLayout.addView(new LinearLayout(context), layoutParams);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(rowLayout, layoutParams);
    }

    /**
     * Empty prices count as "0"; a price that is not a number makes BigDecimal throw
     * NumberFormatException. Example: sale "99", original "129" and flag "30" give VISIBLE; equal
     * prices or flag "0" give GONE.
     */
    private int priceVisibility(String salePrice, String originPrice, String flag) {
        boolean shouldVisiable = new BigDecimal(TextUtils.isEmpty(salePrice) ? "0" : salePrice).compareTo(new BigDecimal(TextUtils.isEmpty(originPrice) ? "0" : originPrice)) == -1 && !TextUtils.isEmpty(flag) && !flag.equals("0");
        return shouldVisiable ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns the tabs row's list, or a new empty list when there is no tabs row (fewer than three
     * categories).
     */
    public List<ProductCategoryEntity.ProductChildEntity> getTabItems() {
        for (CategoryItem item : items) {
            if (item.type == TYPE_TABS)
                return item.tabItems;
        }
        return new ArrayList<>();
    }

    /**
     * With select true, index is taken as the tab itself; otherwise it is a list position.
     * Positions 0 and 1 map to tab 0, the all-samples tab. Returns -1 if the tabs have not been
     * bound or are empty.
     */
    public int selectTab(int index, boolean select) {
        if (tabsAdapter == null || tabsAdapter.getItemCount() <= 0) {
            return -1;
        }
        int selected = select ? index : 0;
        // Counts the category titles from position 2 up to index. Example: titles at 2 and 5 with
        // index 6 give tab 2, which is the second category once the leading all-samples tab is at
        // 0.
        if (!select && index > 1) {
            int count = items.size();
            if (count > 3 && index < items.size())
                for (int i = 2; i <= index; i++) {
                    if (items.get(i).type == TYPE_TITLE) {
                        selected = selected + 1;
                    }
                }
        }
        tabsAdapter.selectTab(selected, true, select);
        return selected;
    }

    /**
     * Has no effect until the tabs row has been bound.
     */
    public void setTabsExpanded(boolean expanded) {

        if (tabsAdapter != null)
            tabsAdapter.setExpanded(expanded);
    }

    /**
     * Rebinding the last row recomputes its bottom margin from the current bottom inset.
     */
    public void notifyLastItemChanged() {
        int count = getItemCount();
        if (count > 0)
            notifyItemChanged(count - 1);
    }
}
