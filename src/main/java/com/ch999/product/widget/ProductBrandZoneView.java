/*
 * A card that shows a brand zone: logo, name, follower count, an optional button and a horizontal
 * strip of the brand's products. bindData() either hides the whole card or fills every part from
 * one MonopolyBean and stores the link and statistics page. Taps on the button, name or follower
 * count all go to openBrandZone(), which navigates to the stored link and reports the visit.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.ch999.jiujibase.view.LinearLayoutPagerManager;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.product.R;
import com.ch999.product.adapter.GoodsBrandAdapter;
import com.ch999.product.data.DetailStaticEntity;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductBrandZoneView extends ConstraintLayout {
    private final String tag = "ProductBrandZoneView";
    private RCImageView brandIcon;
    private AppCompatTextView nameText;
    private AppCompatTextView fansText;
    private TextImageView nextIcon;
    private RecyclerView goodsRecycler;
    /**
     * The list and adapter are created by field initializers before any constructor body runs, so
     * initView() can attach the adapter; bindData() refills this same list in place rather than
     * replacing it.
     */
    private List<DetailStaticEntity.MonopolyBean.ProductListBean> products = new ArrayList<>();
    private GoodsBrandAdapter goodsAdapter = new GoodsBrandAdapter(products);
    private String brandLink;
    private String statPage;


    public ProductBrandZoneView(Context context) {
        super(context);
        initView(context);
    }

    public ProductBrandZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductBrandZoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.item_product_brand_zone, this);
        setBackground(ResourceUtils.getDrawable(R.drawable.bg_upgrade_content));
        setPadding(0, 0, 0, SizeUtils.dp2px(15));
        initView();
    }

    private void initView() {
        brandIcon = findViewById(R.id.imageBrandIcon);
        nameText = findViewById(R.id.textBrandName);
        fansText = findViewById(R.id.textBrandFans);
        nextIcon = findViewById(R.id.nextIcon);
        goodsRecycler = findViewById(R.id.brandGoodsRecyler);

        goodsRecycler.setAdapter(goodsAdapter);
        goodsRecycler.setLayoutManager(new LinearLayoutPagerManager(getContext(), LinearLayoutManager.HORIZONTAL, false, 3.8f));
        nextIcon.setOnClickListener(this::onIconClick);
        nameText.setOnClickListener(this::onNameClick);
        fansText.setOnClickListener(this::onFansClick);
    }

    private void onIconClick(View view) {
        openBrandZone();
    }

    private void onNameClick(View view) {
        openBrandZone();
    }

    private void onFansClick(View view) {
        openBrandZone();
    }

    private void openBrandZone() {
        // Does nothing until bindData() has stored a non-empty link, and the statistic is reported
        // only after navigation has started.
        if (!TextUtils.isEmpty(brandLink)) {
            new RouterHelper.RouterBuilder()
                    .setUrl(brandLink)
                    .setContext(getContext()).navigate();
            Statistics2.INSTANCE.reportRaw("productToBrandDetail",statPage,"商详页进入品牌专区");
        }
    }

    public void bindData(DetailStaticEntity.MonopolyBean monopoly, String statPage) {
        this.statPage = statPage;
        // The card is hidden when there is no bean, no link or a null product list; an empty list
        // still shows it. Hiding leaves brandLink from any earlier bind in place.
        if (monopoly == null || TextUtils.isEmpty(monopoly.getBrandStoreLink()) ||
                monopoly.getProductList() == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            ImageLoaderHelper.loadWithPlaceholders(monopoly.getTitleImage(), 10, com.ch999.jiujibase.R.mipmap.default_log, brandIcon);
            nameText.setText(monopoly.getName());
            fansText.setText(monopoly.getCareNum());
            if (TextUtils.isEmpty(monopoly.getBtnText())) {
                nextIcon.setVisibility(GONE);
            } else {
                nextIcon.setVisibility(VISIBLE);
                nextIcon.setText(monopoly.getBtnText());
            }
            products.clear();
            products.addAll(monopoly.getProductList());
            goodsAdapter.notifyDataSetChanged();

            // The adapter receives the statistics page after the list is refilled and notified.
            goodsAdapter.setSourcePage(this.statPage);
            brandLink = monopoly.getBrandStoreLink();
        }
    }
}
