/*
 * Binds one home-page flash-sale floor into a view holder. bindData resets per-bind state, hides
 * the floor when there is no data, starts a countdown to the sale start or end, and picks up to
 * four products. The picks are stored on the bean so a later bind of the same bean shows the same
 * ones, then each pick gets a background colour and a card. An optional best-discount request may
 * fill in prices later and re-render, but only while the same pick list is still shown. Taps go
 * through onAdClick, and a finished countdown posts a bus event.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTodayRushBean;
import com.ch999.home.model.bean.LimitBuyBestDiscountBean;
import com.ch999.home.model.bean.TodayQiangGouBean;
import com.ch999.home.model.HomeFloorRepository;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.statistics.Statistics;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

/**
 * 今日抢购
 */
public class TodayQiangGouNewHolder extends BaseHolder<HomeStyleBean> {

    FrameLayout qiangGouLayout;
    RelativeLayout limitTimeArea;
    LinearLayout productsLayout;
    TextView hourText;
    TextView minText;
    TextView secText;
    TextView hintText;
    Context context;
    private CountDownTimer countDownTimer;
    /**
     * Width of each product card, fixed at construction and shared by all binds.
     */
    private int itemWidth;
    private String sectionId;
    private String moreLink;
    /**
     * The list currently rendered; the discount callback compares against it by identity to drop
     * responses that belong to an earlier bind.
     */
    private List<TodayQiangGouBean> displayProducts;
    private HomeFloorRepository discountRequest;

    Random random = new SecureRandom();

    public TodayQiangGouNewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int padding = DensityUtils.dip2px(context, 60.0F);
        // A quarter of the screen width minus 60dp; for a 1080px screen at density 3 (60dp =
        // 180px) this gives (1080 - 180) / 4 = 225px per card.
        itemWidth = (screenWidth - padding) / 4;
        discountRequest = new HomeFloorRepository(context);
    }

    @Override
    public void initViews(View itemView) {
        qiangGouLayout = itemView.findViewById(R.id.rl_todayqianggou);
        limitTimeArea = itemView.findViewById(R.id.ll_limit_time_area);
        productsLayout = itemView.findViewById(R.id.llProducts);
        hourText = itemView.findViewById(R.id.tvCountDownHour);
        minText = itemView.findViewById(R.id.tvCountDownMin);
        secText = itemView.findViewById(R.id.tvCountDownSec);
        hintText = itemView.findViewById(R.id.tv_hint);
    }

    @Override
    public void bindData(HomeStyleBean body) {
        int paddingTop;
        if (body.hasInterval) {
            paddingTop= DensityUtils.dip2px(context, 10.0F);
        }else{
            paddingTop=0;
        }
        // Padding is set only when it differs, so a rebind with the same spacing does not request
        // a new layout.
        if (qiangGouLayout.getPaddingTop() != paddingTop) {
            qiangGouLayout.setPadding(qiangGouLayout.getPaddingLeft(), paddingTop, qiangGouLayout.getPaddingRight(), qiangGouLayout.getPaddingBottom());
        }
        bindBackgroundWithDefault(body.backgroundPicture, body.backgroundColor, 0);
        sectionId=body.id;
        // A recycled holder may still own the previous item's timer, which would otherwise keep
        // writing into these text views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Cleared before anything else so a discount response still in flight for the previous
        // bind fails its identity check.
        displayProducts = null;
        HomeTodayRushBean bean = (HomeTodayRushBean) body.object;
        if (bean == null) {
            setVisibilityState(View.GONE);
            return;
        }
        List<TodayQiangGouBean> originProducts = bean.getProduct();
        hintText.setText(bean.getRush().getText());
        if (originProducts != null && originProducts.size() > 0) {
            setVisibilityState(View.VISIBLE);
            limitTimeArea.setOnClickListener(v -> onMoreClick(bean, v));
            long start = bean.getRush().getMyStartTime();
            // A positive diff means the sale has not started, so the countdown runs to the start
            // time; otherwise it runs to the end time, and if that has also passed, startCountDown
            // returns without a timer.
            long diff = start - System.currentTimeMillis();
            if (diff > 0) {
                startCountDown(bean.getRush().getMyStartTime() - System.currentTimeMillis());
            } else {
                startCountDown(bean.getRush().getMyEndTime() - System.currentTimeMillis());
            }
            // Only the first bind of a bean picks randomly, records the impression and, for
            // non-cached data, fetches discounts; later binds reuse the stored picks.
            if (bean.getRandomProducts() == null || bean.getRandomProducts().isEmpty()) {
                displayProducts = pickProducts(originProducts);
                bean.setRandomProducts(displayProducts);
                if (!body.isCacheData) {
                    loadBestDiscounts(displayProducts);
                }
                trackRandomAd(displayProducts);
            } else {
                displayProducts = bean.getRandomProducts();
            }
            // Colours are redrawn on every bind, including when the picks are reused.
            assignBgColors(bean.getColors(), displayProducts);
            moreLink = bean.getRush().getMoreLink();
            renderProducts();
        } else {
            setVisibilityState(View.GONE);
        }
    }

    /**
     * Draws colours without replacement from a pool that refills from the full list once empty.
     * With colours A, B, C and four products, the first three get some order of A, B, C and the
     * fourth gets any one of them. A string that Color.parseColor rejects gives a transparent
     * background.
     */
    private void assignBgColors(List<String> colors, List<TodayQiangGouBean> products) {
        if (colors != null && colors.size() > 0) {
            if (products != null && products.size() > 0) {
                List<String> remaining = new ArrayList<>();
                for (TodayQiangGouBean product : products) {
                    if (remaining.size() == 0) {
                        remaining.addAll(colors);
                    }
                    int index = random.nextInt(remaining.size());
                    int bgColor;
                    try {
                        bgColor = Color.parseColor(remaining.get(index));
                    } catch (Exception e) {
                        bgColor = Color.TRANSPARENT;
                    }
                    product.setBgColor(bgColor);
                    remaining.remove(index);
                }
            }
        }
    }

    /**
     * Ticks once per second; a non-positive time cancels any old timer and starts none.
     */
    private void startCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (time <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(time, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Posts a bus event of type 10018 when the countdown reaches zero, so listeners
                // elsewhere can react to the sale starting or ending.
                BusEvent busEvent = new BusEvent();
                busEvent.setType(10018);
                BusProvider.getInstance().post(busEvent);
            }
        }.start();
    }

    /**
     * Adds ppid as a query parameter. A URL ending in "?" gets no extra "&". A null or empty URL
     * is returned as it is, so the tap it serves does nothing.
     */
    private String appendPpid(String url, int ppid) {
        if (StringUtils2.isNullOrEmpty(url)) {
            return url;
        }
        // For example "a?b=1" with ppid 7 becomes "a?b=1&ppid=7", and "a" becomes "a?ppid=7".
        if (url.contains("?")) {
            if (url.endsWith("?")) {
                url = url + "ppid=" + ppid;
            } else {
                url = url + "&ppid=" + ppid;
            }
        } else {
            url = url + "?ppid=" + ppid;
        }
        return url;
    }

    private void renderProducts() {
        // Called from bindData and again from the discount callback, so old cards are cleared
        // before the row is rebuilt.
        productsLayout.removeAllViews();
        for (TodayQiangGouBean product : displayProducts) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_qianggou_product_new, productsLayout, false);
            ImageView image = view.findViewById(R.id.ivPic);
            TextView price = view.findViewById(R.id.tvPrice);
            TextView name = view.findViewById(R.id.tvName);
            TextView tag = view.findViewById(R.id.tv_tag);
            TextView discountTag=view.findViewById(R.id.tvDiscountTag);
            ImageLoaderHelper.loadViewWithOptions(image, product.getImagePath());
            name.setText(product.getName());
            String discountText=null;
            // A non-empty on-hand price from the best discount replaces the list price; the
            // discount tag is shown only when its text is non-empty.
            String productPrice = product.getPrice();
            if (product.getBestDiscount() != null) {
                discountText=product.getBestDiscount().getDiscountTag();
                if (!TextUtils.isEmpty(product.getBestDiscount().getOnHandPrice())) {
                    productPrice = product.getBestDiscount().getOnHandPrice();
                }
            }
            price.setText(UiHelper.applyPriceSymbolSize("¥" + productPrice, 10));

            if (TextUtils.isEmpty(discountText)){
                discountTag.setVisibility(View.GONE);
            }else{
                discountTag.setText(discountText);
                discountTag.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(product.getMarginOfPreference())) {
                tag.setVisibility(View.VISIBLE);
                tag.setText(product.getMarginOfPreference());
            } else {
                tag.setVisibility(View.GONE);
            }
            view.setOnClickListener(v -> onProductClick(product, v));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each card also gets an 8dp left margin, which uses 32dp of the 60dp reserved in the
            // width calculation.
            params.leftMargin = DensityUtils.dip2px(context, 8.0F);
            productsLayout.addView(view, params);
        }
    }

    /**
     * Splits milliseconds into two-digit fields. 3,725,000 ms gives 1 hour, 125,000 ms left for 2
     * minutes, then 5,000 ms for 5 seconds, shown as 01:02:05. Hours are not capped, so 100 hours
     * shows as "100".
     */
    private void updateCountDown(Long time) {
        Long second = 1000L;
        Long minute = second * 60;
        Long hour = minute * 60;
        Long hours = time / hour;
        Long minutes = (time - hours * hour) / minute;
        Long seconds = (time - hours * hour - minutes * minute) / second;
        hourText.setText(String.format("%02d", hours));
        minText.setText(String.format("%02d", minutes));
        secText.setText(String.format("%02d", seconds));
    }

    /**
     * Product ids are joined with commas and the trailing comma is removed, so ids 11 and 12 are
     * sent as "11,12". Nothing is sent when the feature is off or the list is empty. Errors are
     * ignored, and the cards keep their list prices.
     */
    private void loadBestDiscounts(List<TodayQiangGouBean> products) {
        if (CommonUtils.isBestDiscountEnabled() && products != null && !products.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (TodayQiangGouBean product : products) {
                builder.append(product.getId()).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            discountRequest.fetchLimitBuyBestDiscount(builder.toString(), new ResultValidatingCallback<List<LimitBuyBestDiscountBean>>(context, new HttpCallback()) {

                @Override
                public void onError(@NonNull Call call, @NonNull Exception e, int id) { }

                @Override
                public void onSucc(Object data, @Nullable String otherData, @Nullable String msg, int code) {
                    // Skips the update if the holder has since been rebound to another pick list.
                    if (displayProducts == products) {
                        boolean hasUpdate = false;
                        for (LimitBuyBestDiscountBean discount : (List<LimitBuyBestDiscountBean>) data) {
                            for (TodayQiangGouBean product : products) {
                                // Each discount is attached to the first product with a matching
                                // id; one or more matches trigger a single re-render.
                                if (product.getId() == discount.getLimitBuyId()) {
                                    product.setBestDiscount(discount);
                                    hasUpdate = true;
                                    break;
                                }
                            }
                        }
                        if (hasUpdate) {
                            renderProducts();
                        }
                    }
                }
            });
        }
    }

    /**
     * A list of four or fewer is returned as the same instance. Otherwise it picks at most one
     * phone with cid 2, takes that pick out of the phone pool, and then aims for two phones in
     * total. When fewer than two non-phones exist, it allows 4 minus their count instead, and
     * non-phones fill the rest. Example: one non-phone allows 3 phones; after the cid-2 pick, 2
     * more phones are drawn, then 1 non-phone.
     */
    private List<TodayQiangGouBean> pickProducts(List<TodayQiangGouBean> products) {
        List<TodayQiangGouBean> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(products)) {
            return result;
        }
        if (4 >= products.size()) {
            return products;
        }
        List<TodayQiangGouBean> iphoneProducts = new ArrayList<>();
        List<TodayQiangGouBean> hwPhoneProducts = new ArrayList<>();
        List<TodayQiangGouBean> otherProducts = new ArrayList<>();
        for (TodayQiangGouBean product : products) {
            if (product.isIsmobile()) {
                iphoneProducts.add(product);
                if (product.getCid() == 2) {
                    hwPhoneProducts.add(product);
                }
            } else {
                otherProducts.add(product);
            }
        }
        if (hwPhoneProducts.size() > 0) {
            result.addAll(CommonUtils.pickRandomSubList(1, hwPhoneProducts));
            for (TodayQiangGouBean bean : result) {
                iphoneProducts.remove(bean);
            }
        }
        if (iphoneProducts.size() > 0) {
            int maxIphoneCount = 2;
            int otherSize = otherProducts.size();
            if (otherSize < 2) {
                maxIphoneCount = 4 - otherSize;
            }
            maxIphoneCount -= result.size();
            result.addAll(CommonUtils.pickRandomSubList(maxIphoneCount, iphoneProducts));
        }
        result.addAll(CommonUtils.pickRandomSubList(4 - result.size(), otherProducts));

        return result;
    }

    /**
     * An empty URL does nothing at all: no statistic, no navigation and no event. Otherwise the
     * click is recorded first, then the app navigates, then the event is posted.
     */
    private void onAdClick(String value, String url) {
        if (StringUtils2.isNullOrEmpty(url)) {
            return;
        }
        Map<String, String> pars = new HashMap<>();
        pars.put("tag", "homeAD");
        pars.put("name", "首页广告");
        pars.put("value", value);
        Statistics.getInstance().recordClickView(context, url, pars);
        new RouterHelper.RouterBuilder()
                .setUrl(url)
                .setContext(context)
                .navigate();
        postAdEvent(value);
    }

    private void onMoreClick(HomeTodayRushBean bean, View view) {
        if (bean.getRush() != null) {
            // The "more" area reports an empty value, while product taps report the product id.
            onAdClick("", bean.getRush().getMoreLink());
        }
    }


    private void onProductClick(TodayQiangGouBean bean, View view) {
        // Product taps open the shared more-link with this product's ppid appended, not a link of
        // their own.
        onAdClick(String.valueOf(bean.getId()), appendPpid(moreLink, bean.getPpid()));
    }

    /**
     * Records the picked ids as one impression whose value is the section id, a dash and the ids,
     * for example "s1-11,12"; an empty pick list records nothing.
     */
    private void trackRandomAd(List<TodayQiangGouBean> products) {
        String ids = "";
        for (int i=0; i<products.size(); i++) {
            ids += products.get(i).getId() +( i == products.size()-1 ? "" : ",");
        }
        if (StringUtils2.isNullOrEmpty(ids)) {
            return;
        }
        Map<String, String> pars = new HashMap<>();
        pars.put("tag", "homeRandomAD");
        pars.put("name", "随机商品广告");
        pars.put("value", sectionId + "-" + ids);
        Statistics.getInstance().recordClickView(context, "随机商品广告", pars);
    }

    /**
     * Posts a bus event of type 10082 carrying the clicked value, which is empty for the "more"
     * area.
     */
    private void postAdEvent(String code) {
        BusEvent event = new BusEvent();
        event.setType(10082);
        event.setContent(code);
        BusProvider.getInstance().post(event);
    }
}
