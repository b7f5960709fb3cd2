/*
 * Lays out the product rows of one order in the "my orders" list, with one row per product of the
 * OrderDataBean given to the constructor. getCount decides how many rows show, from the order's
 * fold flag and visibleCount. getView inflates or reuses a row and fills the image, name, price,
 * count, corner tag and deposit-progress block. The name and price go through bindProductName and
 * bindPrice, which build styled spans. Calling setVisibleCount, or changing the order's fold state
 * and then refreshing, changes how many rows the list shows.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.jiujibase.databinding.LayoutDepositOrderProcessBinding;
import com.ch999.jiujibase.helper.DepositOrderProcessHelper;
import com.ch999.jiujibase.util.CornerTagSpan;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.ch999.order.model.bean.NewMyOrderData;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

/**
 * 我的订单列表item
 */
public class OrderItemAdapter extends BaseAdapter {

    private final Context context;
    private final NewMyOrderData.OrderDataBean orderData;
    /**
     * Number of rows shown while a folded order has more than three products. It defaults to three
     * and is changed through setVisibleCount.
     */
    private int visibleCount = 3;

    public OrderItemAdapter(Context context, NewMyOrderData.OrderDataBean orderData) {
        this.context = context;
        this.orderData = orderData;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (orderData.getProducts().isEmpty()) {
            return 0;
        }
        // An order with more than three products that is not unfolded shows visibleCount rows, and
        // every other order shows all its products. For example, 5 products folded gives 3 rows by
        // default, and gives 5 once unfolded. An order with 2 products always gives 2 rows.
        return !orderData.isUnfold() && orderData.getProducts().size() > 3 ? visibleCount : orderData.getProducts().size();
    }

    @Override
    public Object getItem(int position) {
        return orderData.getProducts().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are only stable while the product list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemHolder mOrderItemHolder;
        // Views are looked up once per inflated row and cached in the tag, including the
        // deposit-progress binding. Recycled rows reuse them.
        if (convertView == null) {
            mOrderItemHolder = new OrderItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_list, null);
            mOrderItemHolder.image = convertView.findViewById(R.id.iv_goods);
            mOrderItemHolder.nameText = convertView.findViewById(R.id.tv_content);
            mOrderItemHolder.priceValue = convertView.findViewById(R.id.tv_price);
            mOrderItemHolder.priceLabel = convertView.findViewById(R.id.tv_price_text);
            mOrderItemHolder.countText = convertView.findViewById(R.id.tv_product_count);
            mOrderItemHolder.tagButton = convertView.findViewById(R.id.tvTag);
            mOrderItemHolder.depositProcess = LayoutDepositOrderProcessBinding.bind(convertView.findViewById(R.id.llDepositProcess));
            convertView.setTag(mOrderItemHolder);
        } else {
            mOrderItemHolder = (OrderItemHolder) convertView.getTag();
        }
        NewMyOrderData.OrderDataBean.ProductsBean productsBean = orderData.getProducts().get(position);
        // Loads the product image into the row, with the default logo as placeholder.
        ImageLoaderHelper.loadImage(productsBean.getImg(), mOrderItemHolder.image, R.mipmap.default_log);

        bindProductName(productsBean, mOrderItemHolder);
        bindPrice(productsBean, mOrderItemHolder);
        // A count of 0 hides the count with INVISIBLE rather than GONE, so the row keeps its
        // layout space. Other counts show as "x" plus the number, for example "x2".
        if (StringUtils2.isEmpty(String.valueOf(productsBean.getCount())) || productsBean.getCount() == 0) {
            mOrderItemHolder.countText.setVisibility(View.INVISIBLE);
        } else {
            mOrderItemHolder.countText.setVisibility(View.VISIBLE);
            mOrderItemHolder.countText.setText(String.format("x%s", productsBean.getCount()));
        }
        // The corner tag is removed when the product has no tip or the tip text is empty.
        // Otherwise its background and text colors come from the tip, with fixed default colors
        // used when parsing fails.
        if (productsBean.getProductImgTip() == null || TextUtils.isEmpty(productsBean.getProductImgTip().getText())) {
            mOrderItemHolder.tagButton.setVisibility(View.GONE);
        } else {
            mOrderItemHolder.tagButton.setVisibility(View.VISIBLE);
            mOrderItemHolder.tagButton.setText(productsBean.getProductImgTip().getText());
            mOrderItemHolder.tagButton.setBackgroundColor(PririlixCommonUtils.parseColor(productsBean.getProductImgTip().getBgColor(), Color.parseColor("#FFF3ED")));
            mOrderItemHolder.tagButton.setTextColor(PririlixCommonUtils.parseColor(productsBean.getProductImgTip().getTextColor(), Color.parseColor("#FE5400")));
        }
        // Runs for every row, recycled or new, so the deposit-progress block always reflects this
        // product rather than a previous one.
        DepositOrderProcessHelper.Companion.bindProcessInfo(mOrderItemHolder.depositProcess, productsBean.getDepositProcessInfo(), true);

        return convertView;
    }

    /**
     * Builds the title as product name, a space, then the description. When a type name exists it
     * is put in front and drawn as a rounded corner tag covering only its characters. For example,
     * a type name of length 2 gets the span on indices 0 to 2, and the rest of the title is plain
     * text.
     */
    private void bindProductName(NewMyOrderData.OrderDataBean.ProductsBean productsBean, OrderItemHolder mOrderItemHolder) {
        String name = productsBean.getProductName() + " " + productsBean.getDesc();
        if (!StringUtils2.isEmpty(productsBean.getTypeName())) {
            SpannableString spannableString = new SpannableString(productsBean.getTypeName() + name);
            int start = productsBean.getTypeName().length();
            CornerTagSpan span = new CornerTagSpan(context, 11f, 4f, 3f, 1f, 0, 0f,3f);
            span.setSolidColor(Color.parseColor("#C9FFDFA8"));
            // The gradient colors are parsed with Color.parseColor, which throws on a null or
            // malformed value. In that case the gradient is skipped and the solid color stays.
            try {
                span.setGradient(Color.parseColor(productsBean.getBgStartColor()), Color.parseColor(productsBean.getBgEndColor()));
            } catch (RuntimeException ignored) {
            }
            // The tag text is always white, whichever background, solid or gradient, ends up in
            // use.
            span.setTextColor(Color.parseColor("#FFFFFF"));
            spannableString.setSpan(span, 0, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mOrderItemHolder.nameText.setText(spannableString);
        } else {
            mOrderItemHolder.nameText.setText(name);
        }
    }

    /**
     * Fills the price area in one of two layouts. For repair reservations only the label view is
     * shown, holding "label：price" with the price part colored and bold. For example, a label of
     * length 2 puts the colon at index 2, so the styling runs from index 3 to the end. Other
     * orders show the label only when it is non-empty, and put the formatted price in the value
     * view.
     */
    private void bindPrice(NewMyOrderData.OrderDataBean.ProductsBean productsBean, OrderItemHolder mOrderItemHolder) {
        if ("repairReservation".equals(orderData.getBusiness())) {
            mOrderItemHolder.priceLabel.setVisibility(View.VISIBLE);
            mOrderItemHolder.priceValue.setVisibility(View.GONE);
            String price = productsBean.getPriceText() + "：" + productsBean.getPrice2();
            SpannableString spannableString = UiHelper.applyColorSpan(price, ColorUtils.getColor(R.color.es_b), productsBean.getPriceText().length() + 1, price.length());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), productsBean.getPriceText().length() + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mOrderItemHolder.priceLabel.setText(spannableString);
        } else {
            mOrderItemHolder.priceValue.setVisibility(View.VISIBLE);
            if (StringUtils2.isEmpty(productsBean.getPriceText())) {
                mOrderItemHolder.priceLabel.setVisibility(View.GONE);
            } else {
                mOrderItemHolder.priceLabel.setVisibility(View.VISIBLE);
                mOrderItemHolder.priceLabel.setText(productsBean.getPriceText());
            }
            String priceStr;
            // Numeric prices are formatted and prefixed with the half-width yen sign. Other text
            // is kept, with any full-width yen sign replaced by the half-width one, so the sign
            // search below finds one form.
            if (PririlixCommonUtils.isNumeric(productsBean.getPrice2())) {
                priceStr = "¥" + PririlixCommonUtils.formatPrice(productsBean.getPrice2());
            } else {
                priceStr = productsBean.getPrice2().replace("￥", "¥");
            }

            // When text comes before the sign, both the prefix and the part after the sign are set
            // to 16dp, leaving the sign itself at the view's size. For example, "ab¥12" gets spans
            // on 0 to 2 and on 3 to 5. With the sign first, as in "¥199", everything after it,
            // indices 1 to 4, is enlarged. Text without a sign is shown unstyled.
            if (priceStr.contains("¥")) {
                SpannableStringBuilder span = new SpannableStringBuilder(priceStr);
                if (priceStr.indexOf("¥")>0) {//拼接的特殊数字
                    span.setSpan(new AbsoluteSizeSpan(16, true), 0, priceStr.indexOf("¥"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan(16, true), priceStr.indexOf("¥")+1, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    span.setSpan(new AbsoluteSizeSpan(16, true), 1, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                mOrderItemHolder.priceValue.setText(span);
            } else {
                mOrderItemHolder.priceValue.setText(priceStr);
            }
        }
    }

    /**
     * Per-row cache of the views looked up in getView, stored as the row's tag.
     */
    static class OrderItemHolder {
        private ImageView image;
        private TextView nameText;
        private TextView priceValue;
        private TextView priceLabel;
        private TextView countText;
        private RoundButton tagButton;
        private LayoutDepositOrderProcessBinding depositProcess;
    }

}
