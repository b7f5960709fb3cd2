/*
 * Renders each product of one order as a card, filling price, name, status, coupon, service,
 * red-packet and button rows from that product and hiding any row whose data is missing. The
 * product list and the red-packet records both come from the NewOrderData passed in, so the
 * adapter reads the whole order but shows one row per product entry. Taps lead to routes,
 * copy-to-clipboard, an add-to-cart request, or dialogs. Bottom sheets go through createDialog,
 * whose content views are built by createServiceView or createStatusView against the last sheet
 * view stored in dialogView. The cart request object and the state and manual dialogs are created
 * lazily on first use and then reused for later taps on any row.
 */
package com.ch999.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.ProductManual;
import com.ch999.jiujibase.databinding.LayoutDepositOrderProcessBinding;
import com.ch999.jiujibase.helper.DepositOrderProcessHelper;
import com.ch999.jiujibase.util.ClipboardUtils;
import com.ch999.jiujibase.util.CornerTagSpan;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.dialog.ProductManualDialog;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.order.R;
import com.ch999.order.databinding.ItemProductInformationExtraBinding;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.order.view.HongBaoActivity;
import com.ch999.order.view.KaActivity;
import com.ch999.order.view.dialog.OrderProductStateDialog;
import com.gcssloop.widget.RCImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.xugter.xflowlayout.XFlowLayout;

import app.userinfo.RoutePaths;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import kotlin.jvm.functions.Function1;

/**
 * Binds one card per entry of the list read in the constructor. If orderData later points at a
 * different list, this adapter does not see it, because it keeps its own reference.
 */
public class DetailPageProductAdapter extends RecyclerView.Adapter<DetailPageProductAdapter.ItemHoder> {
    private Context context;
    private List<NewOrderData.ProductListBean> products;
    /**
     * 最近一次弹窗的内容 View，用作弹窗布局的父容器
     */
    private View dialogView = null;
    /**
     * Receives the IMEI text with the "IMEI:" prefix removed when the icon beside an IMEI row is
     * tapped.
     */
    private Function1<String, Unit> imeiCallback;
    private NewOrderData orderData;
    /**
     * Null until the first add-to-cart tap; that request object is then reused for every later
     * add.
     */
    private OrderInvoiceRequest cartRequest;
    /**
     * Only created for products whose new-format status is present; one instance serves every row.
     */
    private OrderProductStateDialog stateDialog;
    /**
     * One manual dialog shared by all rows; created on the first manual tap.
     */
    private ProductManualDialog manualDialog;

    public DetailPageProductAdapter(Context context, NewOrderData orderData, Function1<String, Unit> imeiCallback) {
        this.context = context;
        this.orderData = orderData;
        this.imeiCallback = imeiCallback;
        // Read once here, so the list must be non-null before getItemCount or onBindViewHolder
        // runs.
        products = orderData.getProductList();
    }

    /**
     * Looks up every child view once per created card. The manual and FAQ listeners are set here
     * rather than in onBindViewHolder, so they look up the product when the tap happens. A
     * recycled holder therefore uses the product it currently shows.
     */
    class ItemHoder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName;
        TextView parameterText;
        TextView priceText;
        TextView productNumText;
        LinearLayout extraLayout;
        TextView redPacketButton;
        RelativeLayout productStatusLayout;
        LinearLayout diyLayout;
        ViewGroup unionCouponLayout;
        TextView unionCouponTitle;
        TextView unionCouponText;
        TextView productStatusText;
        LinearLayout manualLayout;
        RoundButton manualButton;
        RoundButton commonProblemButton;
        LinearLayout serviceIntroLayout;
        TextView serviceTitleText;
        TextView rebuyButton;
        XFlowLayout serviceTagsLayout;
        LinearLayout serviceEndLayout;
        TextView serviceEndTimeText;
        RoundButton addCartButton;
        RoundButton filmInfoButton;
        ViewGroup buttonsLayout;
        View divider;
        LayoutDepositOrderProcessBinding depositProcessBinding;
        public ItemHoder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.img_product);
            productName = itemView.findViewById(R.id.tv_product_name);
            parameterText = itemView.findViewById(R.id.tv_parameter);
            priceText = itemView.findViewById(R.id.tv_price);
            productNumText = itemView.findViewById(R.id.tv_product_num);
            extraLayout = itemView.findViewById(R.id.tv_extra);
            redPacketButton = itemView.findViewById(R.id.tv_red_packet);
            productStatusLayout = itemView.findViewById(R.id.rl_product_status);
            diyLayout = itemView.findViewById(R.id.ll_product_diy);
            unionCouponLayout = itemView.findViewById(R.id.llUnionCoupon);
            unionCouponTitle = itemView.findViewById(R.id.tvUnionCouponTitle);
            unionCouponText = itemView.findViewById(R.id.tvUnionCoupon);
            productStatusText = itemView.findViewById(R.id.tv_product_status);
            manualLayout = itemView.findViewById(R.id.llManual);
            manualButton = itemView.findViewById(R.id.btnManual);
            commonProblemButton = itemView.findViewById(R.id.btnCommonProblem);
            serviceIntroLayout = itemView.findViewById(R.id.ll_service_introduce);
            serviceTitleText = itemView.findViewById(R.id.tv_service_title);
            rebuyButton = itemView.findViewById(R.id.btn_rebuy);
            serviceTagsLayout = itemView.findViewById(R.id.flow_layout);
            serviceEndLayout = itemView.findViewById(R.id.ll_service_end);
            serviceEndTimeText = itemView.findViewById(R.id.tv_service_end_time);
            addCartButton = itemView.findViewById(R.id.rb_add_cart);
            filmInfoButton = itemView.findViewById(R.id.btnFilmInfo);
            buttonsLayout = itemView.findViewById(R.id.ll_buttons);
            divider = itemView.findViewById(R.id.line);
            // Wraps the included deposit-process layout; its contents are filled on each bind by
            // DepositOrderProcessHelper.
            depositProcessBinding = LayoutDepositOrderProcessBinding.bind(itemView.findViewById(R.id.llDepositProcess));
            manualButton.setOnClickListener(v -> {
                // Uses the holder's current adapter position to find the manual, because this
                // listener outlives any single bind.
                showManual(products.get(getAbsoluteAdapterPosition()).getManual());
            });
            commonProblemButton.setOnClickListener(this::openAskUrl);
        }

        /**
         * The FAQ button is made visible only when the manual's ask URL is non-empty, so this
         * route normally gets a usable URL.
         */
        private void openAskUrl(View view) {
            UrlNavigator.INSTANCE.routeTo(context,products.get(getAbsoluteAdapterPosition()).getManual().getAskUrl());
        }
    }
    /**
     * 展示底部弹窗
     */
    public void createDialog(View view) {
        // A null view produces no dialog and leaves dialogView unchanged.
        if (view == null) {
            return;
        }

        // Each call builds a fresh sheet, so listeners and behavior state never carry over between
        // openings.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // 确保 contentView 没有被复用，必须先从原来的父布局移除掉
        if(view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // 这里设置底部弹窗的高度
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UiHelper.getScreenHeight51(context)
        ));
        // 保存为成员变量，供后续弹窗布局作为父容器
        dialogView = view;
        // 设置底部弹窗背景是透明的
        dialog.getDelegate().findViewById(
                com.google.android.material.R.id.design_bottom_sheet
        ).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        // 设置底部弹窗标准是 View 的父布局
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // 折叠时的高度为半屏高度
        behavior.setPeekHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
        // 设置监听器
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Only the hidden state is handled; dragging between expanded and collapsed needs no
            // action.
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // When the user drags the sheet away, the dialog is dismissed. The behavior is
                // then moved back to collapsed so it is not left in the hidden state.
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    // 隐藏弹窗
                    DialogSafety.DialogSafeHelper.dismissSafely(dialog);
                    // 恢复成折叠状态
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
        // The sheet is shown first and only then set to expanded, so it opens at the screen-height
        // layout rather than the half-screen peek height.
        DialogSafety.DialogSafeHelper.showSafely(dialog);

        // 设置初始状态为展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // 按钮关闭弹窗
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            // The cancel view is looked up without a null check, so every view passed to
            // createDialog must contain iv_cancel. The close text is optional, as the check below
            // shows.
            dismissOnCancel(dialog, v);
        });
        // 按钮关闭弹窗
        int tv_close = R.id.tv_close;
        // The service-list and status layouts share this method; only layouts that contain
        // tv_close get the second dismiss control.
        if (view.findViewById(tv_close) != null) {
            view.findViewById(tv_close).setOnClickListener(v -> {
                dismissOnClose(dialog, v);
            });
        }
    }

    // 创建售后服务 View
    private View createServiceView(List<NewOrderData.ServiceContentBean> workPackage) {
        // 创建根 view
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sales_order, (ViewGroup) dialogView, false);
        // 初始化
        RecyclerView recyclerView = view.findViewById(R.id.dialog_service_recycler_view);
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 设置适配器
        recyclerView.setAdapter(new SalesOrderAdapter(R.layout.dialog_item_sales_order, workPackage, true));
        // Inflated with attachToRoot false, so dialogView only supplies layout params. On the very
        // first sheet dialogView is still null, and the root's own layout params are dropped until
        // createDialog applies its size.
        return view;
    }

    /**
     * 创建商品状态的 View
     */
    private View createStatusView(NewOrderData.ProductListBean product) {
        // 创建弹窗顶层布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_product_status, (ViewGroup) this.dialogView, false);
        // This local dialogView shadows the field; the field, written by the previous createDialog
        // call, is only used as the inflation parent.
        LinearLayout listLayout = dialogView.findViewById(R.id.list_product_status); // 用于放置所有商品状态
        listLayout.removeAllViews();                                                        // 清除已有视图
        // With no stock records, the sheet still opens but with an empty list.
        if (product.getMkcInfo() == null || product.getMkcInfo().size() <= 0) {
            // 没有数据的情况下直接返回
            return dialogView;
        }

        // 添加数据
        // 创建单个商品的布局
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_product_status, null, false);
        RCImageView productIcon = itemView.findViewById(R.id.iv_product_icon);
        TextView productName = itemView.findViewById(R.id.tv_product_name);
        TextView productStatus = itemView.findViewById(R.id.tv_status_detail);
        // 赋值图片链接
        ImageLoaderHelper.loadImage(product.getImage(), productIcon);
        // Name and specifications are joined with no separator, matching how the card title is
        // built.
        productName.setText(product.getName() + product.getSpecifications());
        // 对状态加粗并标红方括号内的内容
        SpannableString ss = new SpannableString("[" + product.getMkcInfo().get(0).getStatus() + "] " + product.getMkcInfo().get(0).getDescription());
        // Only the first stock record is shown. Bold and red both span from 0 through the first
        // "]". For status "A" and description "B", the text is "[A] B", indexOf("]") is 2, so the
        // span covers 0..3, which is "[A]". A "]" inside the status would end the span early.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.toString().indexOf("]") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1)), 0, ss.toString().indexOf("]") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        productStatus.setText(ss);
        // 添加到列表中
        listLayout.addView(itemView);
        return dialogView;
    }

    /**
     * Prepends typeName to the product text and covers only the typeName characters with a rounded
     * tag span. For typeName "AB" and text "Phone X", the string is "ABPhone X" and the span
     * covers 0..2. The gradient colours come from the product's start and end colours through
     * parseColorSafe.
     */
    private Spannable buildTypeNameSpan(String typeName, String nameAndSpec, String bgStartColor, String bgEndColor) {
        Spannable spannable = new SpannableString(typeName + nameAndSpec);
        int len = typeName.length();

        CornerTagSpan span = new CornerTagSpan(
                context,
                11.0F,
                4.0F, 3.0F, 1.0F,
                0,
                0.0F,
                3.0F
        );
        span.setSolidColor(Color.parseColor("#C9FFDFA8"));
        span.setGradient(
                UiHelper.parseColorSafe(bgStartColor),
                UiHelper.parseColorSafe(bgEndColor)
        );
        span.setTextColor(Color.parseColor("#FFFFFF"));

        // SPAN_INCLUSIVE_EXCLUSIVE leaves the span off the product name that follows the tag.
        spannable.setSpan(span, 0, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    /**
     * 复制黏贴板
     */
    private void copyToClipboard(String s) {
        // The toast is shown on every call; no result from ClipboardUtils is checked.
        ClipboardUtils.copy(s, context);
        ToastUtils2.show(context, "复制成功");
    }
    // 添加商品到购物车
    private void addToCart(int pid) {
        // The analytics event is reported before the request, so it is logged even if adding to
        // the cart fails.
        HashMap<String, String> data = new HashMap<>();
        data.put("ppid", pid + "");
        Statistics2.INSTANCE.reportRaw("orderPageAddCart", orderData.getOrderId() + "", "订单页加入购物车", false, data);
        // Lazily created so adapters that never add to the cart don't allocate a request object.
        if (cartRequest == null) {
            cartRequest = new OrderInvoiceRequest();
        }
        // Always adds a quantity of one for the tapped product's ppid.
        cartRequest.addBasket(context, pid + "", 1, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                // A parse failure is treated like missing extra data, which leads to the error
                // toast below.
                JSONObject jsonObject = null;
                try {
                    jsonObject = JSON.parseObject(getExtraData());
                } catch (Exception parseError) {
                    jsonObject = null;
                }
                // Operator precedence makes this null OR (has code AND code != 1004). For example,
                // {"code":500} shows the toast, {"code":1004} is silent, a JSON without "code" is
                // silent, and unparsable or empty extra data shows the toast.
                if (jsonObject == null || jsonObject.containsKey("code") && jsonObject.getIntValue("code") != 1004) {
                    ToastUtils2.show(context, e.getLocalizedMessage());
                }
            }

            @Override
            public void onSucc(Object o, @Nullable String msg, @Nullable String extraData, int flag) {
                ToastUtils2.show(context, "已加入购物车");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemHoder holder, int position) {
        // Holders are recycled, so every optional section below is set to either visible or gone
        // on each bind. A missed branch would show the previous product's data.
        NewOrderData.ProductListBean basket = products.get(position);
        // 1. 加载商品图
        ImageLoaderHelper.loadImage(basket.getImage(), holder.productImage);
        // 2. 设置价格
        if (!TextUtils.isEmpty(basket.getPriceText2())) {
            holder.priceText.setTextSize(14);
            holder.priceText.setText(basket.getPriceText2());
        }
        else {
            holder.priceText.setTextSize(18);
            holder.priceText.setText(UiHelper.applyPriceSymbolSize("¥" + basket.getPriceText(), 11));
        }
        // The colour is reset on both branches so a recycled card does not keep the other
        // product's colour.
        if (basket.isOld()) {
            holder.priceText.setTextColor(ColorUtils.getColor(R.color.es_b));
        }
        else {
            holder.priceText.setTextColor(ColorUtils.getColor(R.color.es_red1));
        }
        // Called on every bind, so the deposit section is refreshed or cleared along with the rest
        // of the card.
        DepositOrderProcessHelper.Companion.bindProcessInfo(
                holder.depositProcessBinding,
                basket.getDepositProcessInfo(),
                false
        );
        if (StringUtils2.isEmpty(basket.getConfig())) {
            holder.parameterText.setVisibility(View.GONE);
        }
        else {
            holder.parameterText.setVisibility(View.VISIBLE);
            holder.parameterText.setText("配置:" + basket.getConfig());
        }
        // The time row is hidden when the value is empty; the text is only set when there is
        // something to show.
        holder.serviceEndLayout.setVisibility(StringUtils2.isEmpty(basket.getServiceEndTime()) ? View.GONE : View.VISIBLE);
        if (!StringUtils2.isEmpty(basket.getServiceEndTime())) {
            holder.serviceEndTimeText.setText("服务到期时间：" + basket.getServiceEndTime());
        }

        // 3. 设置分割线
        if (!products.isEmpty()) {
            // Only the last card drops its divider. With 3 products, positions 0 and 1 show the
            // line and position 2 hides it.
            holder.divider.setVisibility(position == (products.size() - 1) ? View.GONE : View.VISIBLE);
        }

        // 设置商品数量
        holder.productNumText.setText("x" + basket.getCount());

        // 判定商品名称
        if (!StringUtils2.isEmpty(basket.getTypeName())) {
            // A non-empty typeName gets the tag span in front of the name; otherwise the name is
            // plain text.
            holder.productName.setText(buildTypeNameSpan(basket.getTypeName(),
                    basket.getName() + basket.getSpecifications(),
                    basket.getBgStartColor(),
                    basket.getBgEndColor()));
        }
        else {
            holder.productName.setText(basket.getName() + basket.getSpecifications());
        }


        // Reset first; the half-buy, add-cart and film branches below each turn it back on, so the
        // bar shows if any one of those buttons is visible.
        holder.buttonsLayout.setVisibility(View.GONE);

        // Half-buy needs both the flag and a remaining count above zero.
        if (basket.isHalfBuy() && basket.getHalfBuyCount() > 0) {
            // 半价购买
            holder.buttonsLayout.setVisibility(View.VISIBLE);
            holder.rebuyButton.setVisibility(View.VISIBLE);
            holder.rebuyButton.setOnClickListener(v -> {
                openHalfBuyLink(basket, v);
            });
        }
        else {
            holder.rebuyButton.setVisibility(View.GONE);
        }

        List<String> extraInfo = basket.getExtraInfo();
        // Rows from the previous product are removed and new ones inflated, so IMEI styling never
        // leaks onto non-IMEI rows.
        holder.extraLayout.removeAllViews();
        if (extraInfo != null && extraInfo.size() > 0) {
            holder.extraLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int i = 0; i < extraInfo.size(); i++) {
                String info = extraInfo.get(i);
                // attachToRoot true adds each row to extraLayout as it is inflated, in list order.
                ItemProductInformationExtraBinding binding = ItemProductInformationExtraBinding.inflate(inflater, holder.extraLayout, true);
                binding.tvExtraInfo.setText(info);
                // Rows starting with "IMEI:" get a copy icon. Tapping the text copies the number
                // and tapping the side icon sends it to imeiCallback. For "IMEI:123", the value
                // passed on is "123".
                if (info.startsWith("IMEI:")) {
                    binding.tvExtraInfo.setRightDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_copy_new_gray), DensityUtils.dpToPx(context, 14));
                    String imei = info.replace("IMEI:", "");
                    binding.ivExtraInfo.setVisibility(View.VISIBLE);
                    binding.tvExtraInfo.setOnClickListener(view -> {
                        copyImei(imei, view);
                    });
                    binding.ivExtraInfo.setOnClickListener(view -> {
                        notifyImei(imei, view);
                    });
                }
                else {
                    // Non-IMEI rows have no click action; the user can select and copy their text
                    // instead.
                    binding.tvExtraInfo.setTextIsSelectable(true);
                }
            }
        }
        else {
            holder.extraLayout.setVisibility(View.GONE);
        }

        // Hidden before the search so cards without a matching packet never show a leftover
        // button.
        holder.redPacketButton.setVisibility(View.GONE);
        if (orderData.getOrderRecord().getRedPacket() != null && orderData.getOrderRecord().getRedPacket().size() > 0) {
            for (int i = 0; i < orderData.getOrderRecord().getRedPacket().size(); i++) {
                // The packet's basketid is a string and is parsed to compare with the product's
                // int id. A non-numeric value makes Integer.parseInt throw.
                if (basket.getBasketid() == Integer.parseInt(orderData.getOrderRecord().getRedPacket().get(i).getBasketid())) {
                    holder.redPacketButton.setTag(orderData.getOrderRecord().getRedPacket().get(i));
                    // The tag is set for every matching packet, but the button is only shown and
                    // wired when the product name contains "红包"; otherwise it stays hidden from
                    // before the loop.
                    if (basket.getName().contains("红包")) {
                        holder.redPacketButton.setVisibility(View.VISIBLE);
                        holder.redPacketButton.setOnClickListener(new RedPacketClickListener(position, orderData.getOrderRecord().getRedPacket().get(i)));
                    }
                    //未领取
                    if (orderData.getOrderRecord().getRedPacket().get(i).getIsgrant() == 0) {
                        holder.redPacketButton.setText("立即领取");
                        holder.redPacketButton.setEnabled(true);
                    } else {
                        holder.redPacketButton.setText("已领取");
                        holder.redPacketButton.setEnabled(false);
                    }
                }
            }
        }

        // New-format status takes priority; otherwise the first old-format stock record is used.
        // An empty result hides the status row.
        String productStatus = "";
        if (basket.getMkcInfoNew() != null && basket.getMkcInfoNew().isNotEmpty()) {
            productStatus = basket.getMkcInfoNew().getStatus();
        } else {
            if (basket.getMkcInfo() != null && !basket.getMkcInfo().isEmpty()) {
                productStatus = basket.getMkcInfo().get(0).getStatus();
            }
        }


        if (!TextUtils.isEmpty(productStatus)) {
            holder.productStatusLayout.setVisibility(View.VISIBLE);
            productStatus = "[商品状态] " + productStatus;
            // The red span runs from index 6 to the end. In "[商品状态] X", index 6 is the space after
            // "]", so the span covers " X" and leaves the label uncoloured.
            SpannableString spannableString = UiHelper.applyColorSpan(productStatus, ColorUtils.getColor(R.color.es_red1), 6, productStatus.length());
            holder.productStatusText.setText(spannableString);
            // The bound position is captured, and showProductState re-reads the product at that
            // position when tapped.
            holder.productStatusLayout.setOnClickListener(v -> {
                openStateDialog(position, v);
            });
        }
        else {
            holder.productStatusLayout.setVisibility(View.GONE);
        }
        // The listener is set even when the row is hidden; showDiyInfo checks the image again and
        // returns without a dialog if it is empty.
        boolean hasDiy = basket.getDiyInfo() != null && !StringUtils2.isEmpty(basket.getDiyInfo().getImage());
        holder.diyLayout.setVisibility(hasDiy ? View.VISIBLE : View.GONE);
        holder.diyLayout.setOnClickListener(v -> {
            onDiyInfoClick(basket, v);
        });

        // The coupon row needs a non-empty coupon code; the title is optional.
        boolean hasUnionCoupon = basket.getUnionCouponInfo() != null && !StringUtils2.isEmpty(basket.getUnionCouponInfo().getCoupon());
        if(hasUnionCoupon){
            holder.unionCouponLayout.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(basket.getUnionCouponInfo().getTitle())){
                holder.unionCouponTitle.setText(basket.getUnionCouponInfo().getTitle());
            }
            else {
                // Cleared explicitly so a recycled card does not keep another product's coupon
                // title.
                holder.unionCouponTitle.setText("");
            }
            holder.unionCouponText.setText(basket.getUnionCouponInfo().getCoupon());
            // The code text has its own listener, so tapping it copies the code; tapping elsewhere
            // in the row opens the coupon link.
            holder.unionCouponText.setOnClickListener(v -> {
                copyCoupon(basket, v);
            });
            holder.unionCouponLayout.setOnClickListener(v -> {
                openCouponLink(basket, v);
            });
        }
        else {
            holder.unionCouponLayout.setVisibility(View.GONE);
        }

        // 服务介绍
        String serviceTitle = basket.getServiceTitle();
        String serviceLink = basket.getServiceLink();
        // Both the title and the link must be present, or the service intro row is hidden.
        if (TextUtils.isEmpty(serviceTitle) || TextUtils.isEmpty(serviceLink)) {
            holder.serviceIntroLayout.setVisibility(View.GONE);
        } else {
            holder.serviceIntroLayout.setVisibility(View.VISIBLE);
            holder.serviceTitleText.setText("[" + serviceTitle + "]");
            holder.serviceIntroLayout.setOnClickListener(v -> {
                openServiceLink(serviceLink, v);
            });
        }

        // Used without a null check, so getAfterSaleWarranty must return a list, possibly empty.
        List<NewOrderData.ServiceContentBean> workPackage = basket.getAfterSaleWarranty();
        // 服务商品 流式布局
        holder.serviceTagsLayout.setVisibility(workPackage.isEmpty() ? View.GONE : View.VISIBLE);
        if (!workPackage.isEmpty()) {
            // Shows each warranty item as a tag; tapping the tags opens a bottom sheet listing the
            // same items.
            bindServiceTags(holder.serviceTagsLayout, workPackage);
            holder.serviceTagsLayout.setOnClickListener(v -> {
                showServiceDialog(workPackage, v);
            });
        }

        // Tapping anywhere else on the card opens the product, either by its own link or by the
        // detail route.
        holder.itemView.setOnClickListener(v -> {
            openProductDetail(basket, v);
        });

        // The add-cart button only needs the flag; the request uses the product's ppid.
        if (basket.isShowAddBasket()) {
            holder.buttonsLayout.setVisibility(View.VISIBLE);
            holder.addCartButton.setVisibility(View.VISIBLE);
            holder.addCartButton.setOnClickListener(v -> {
                onAddCartClick(basket, v);
            });
        }
        else {
            holder.addCartButton.setVisibility(View.GONE);
        }

        // A film service needs a non-empty name, which also becomes the button label.
        boolean hasFilmInfo = basket.getFilmInfo() != null && !TextUtils.isEmpty(basket.getFilmInfo().getServiceName());
        if (hasFilmInfo) {
            holder.buttonsLayout.setVisibility(View.VISIBLE);
            holder.filmInfoButton.setVisibility(View.VISIBLE);
            holder.filmInfoButton.setText(basket.getFilmInfo().getServiceName());
            holder.filmInfoButton.setOnClickListener(v -> {
                openFilmInfo(basket, v);
            });
        }
        else {
            holder.filmInfoButton.setVisibility(View.GONE);
        }
        boolean hasManual = false;

        // When manual is null, the two buttons keep whatever visibility they had, but the layout
        // below is hidden, so they stay off screen.
        if (basket.getManual() != null) {
            if (CollectionUtils.isEmpty(basket.getManual().getItems())) {
                holder.manualButton.setVisibility(View.GONE);
            }
            else {
                hasManual = true;
                holder.manualButton.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(basket.getManual().getAskUrl())) {
                hasManual = true;
                holder.commonProblemButton.setVisibility(View.VISIBLE);
            }
            else {
                holder.commonProblemButton.setVisibility(View.GONE);
            }
        }

        // The layout is shown when manual items or an ask URL exist.
        holder.manualLayout.setVisibility(hasManual ? View.VISIBLE : View.GONE);
    }

    /**
     * Like the other click helpers below, it ignores the tapped View; it routes to the product's
     * half-buy link.
     */
    private void openHalfBuyLink(NewOrderData.ProductListBean basket, View v) {
        new RouterHelper.RouterBuilder().url(basket.getHalfBuyLink()).context(context).start();
    }

    private void copyImei(String imei, View view) {
        copyToClipboard(imei);
    }

    private void onAddCartClick(NewOrderData.ProductListBean basket, View view) {
        addToCart(basket.getPpid());
    }

    private void openFilmInfo(NewOrderData.ProductListBean basket, View view) {
        new RouterHelper.RouterBuilder().url(basket.getFilmInfo().getUrl()).context(context).start();
    }

    private void notifyImei(String imei, View view) {
        // Invoked on the caller's callback as given; the adapter does nothing else with the IMEI.
        imeiCallback.invoke(imei);
    }

    private void onDiyInfoClick(NewOrderData.ProductListBean basket, View view) {
        showDiyInfo(basket.getDiyInfo());
    }

    private void copyCoupon(NewOrderData.ProductListBean basket, View view) {
        copyToClipboard(basket.getUnionCouponInfo().getCoupon());
    }

    private void openCouponLink(NewOrderData.ProductListBean basket, View view) {
        UrlNavigator.INSTANCE.routeTo(context, basket.getUnionCouponInfo().getLink());
    }

    private void openServiceLink(String serviceLink, View i) {
        new RouterHelper.RouterBuilder().url(serviceLink).context(context).start();
    }

    private void showServiceDialog(List<NewOrderData.ServiceContentBean> workPackage, View v) {
        // createServiceView inflates against the previous dialogView before createDialog stores
        // the new one.
        createDialog(createServiceView(workPackage));
    }


    /**
     * Without a link, the detail route gets ppid, name, price and image as string extras; with a
     * link, that URL is opened instead.
     */
    private void openProductDetail(NewOrderData.ProductListBean basket, View i) {
        // 跳转商品详情
        if (StringUtils2.isEmpty(basket.getLink())) {
            Bundle b = new Bundle();
            b.putString("ppid", basket.getPpid()+"");
            b.putString("product_name", basket.getName());
            b.putString("product_price", basket.getPrice() + "");
            b.putString("product_image", basket.getImage());
            new RouterHelper.RouterBuilder().withParams(b).url(RoutePaths.PRODUCT_DETAIL).context(context).start();
        }
        else {
            new RouterHelper.RouterBuilder().url(basket.getLink()).context(context).start();
        }
    }

    /**
     * The dialog and View come from the DIY OK button's listener; only the dialog is used.
     */
    private static void dismissDiyDialog(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The close and cancel controls both use DialogSafety, so dismissing a dialog that is no
     * longer showing goes through the same helper.
     */
    private static void dismissOnClose(BottomSheetDialog bottomSheetDialog,View v) {
        DialogSafety.DialogSafeHelper.dismissSafely(bottomSheetDialog);
    }

    private static void dismissOnCancel(BottomSheetDialog bottomSheetDialog, View v) {
        DialogSafety.DialogSafeHelper.dismissSafely(bottomSheetDialog);
    }

    /**
     * Fills the flow layout with one tag per warranty item. The flow layout asks for item views
     * through its adapter and gets a freshly inflated view each time. An empty list leaves the
     * existing adapter in place.
     */
    private void bindServiceTags(XFlowLayout v, List<NewOrderData.ServiceContentBean> b) {
        if (b.isEmpty()) {
            return;
        }
        v.setAdapter(new XFlowLayout.Adapter() {
            @Override
            public int getItemCount() {
                return b.size();
            }

            @Override
            public View getItemViewByPos(int i) {
                // 自适应宽高
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // 加载布局文件
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated without a parent, so the root has no layout params; the wrap-content
                // params are set on it just before it is returned.
                View view = inflater.inflate(R.layout.item_sales_order, null);

                // The title's params are cast to LinearLayout.LayoutParams, so in item_sales_order
                // this TextView must sit directly in a LinearLayout.
                TextView titleText = view.findViewById(R.id.tv_service_title);

                // 获取TextView的布局参数
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleText.getLayoutParams();

                // 设置左侧图标
                titleText.setCompoundDrawables(
                        UiHelper.getScaledDrawable(context, R.mipmap.service_sales_right, 12),  // 左侧图像
                        null,                                                           // 顶侧图像
                        null,                                                           // 右侧图像
                        null                                                            // 底侧图像
                );

                // 设置图标与文字的间距
                titleText.setCompoundDrawablePadding(
                        context.getResources().getDimensionPixelSize(R.dimen.es_pitch6)
                );

                // 设置　TextView 的右边距
                params.rightMargin = DensityUtils.dpToPx(context, 20);

                // Item i of the flow maps to entry i of the list, so the order of the tags follows
                // the warranty list.
                titleText.setText(b.get(i).getTitle());

                view.setLayoutParams(layoutParams);

                return view;
            }
        });
    }

    /**
     * Uses the same priority as the card: new-format status opens the shared
     * OrderProductStateDialog, and otherwise a bottom sheet is built from the old stock records.
     */
    private void showProductState(int pos) {
        NewOrderData.ProductListBean product = products.get(pos);
        if (product.getMkcInfoNew() != null && product.getMkcInfoNew().isNotEmpty()) {
            if (stateDialog == null) {
                stateDialog = new OrderProductStateDialog(context);
            }
            stateDialog.showProduct(products.get(pos));
            return;
        }
        createDialog(createStatusView(product));
    }

    /**
     * Guards against the hidden DIY row still being clickable; without an image no dialog is
     * created.
     */
    private void showDiyInfo(NewOrderData.ProductListBean.DiyInfo diyInfo) {
        if (diyInfo == null || StringUtils2.isEmpty(diyInfo.getImage())) {
            return;
        }
        BaseDialog dialog = new BaseDialog(context);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_order_diyinfo, null);
        TextView titleText = dialogLayout.findViewById(R.id.tv_diy_title);
        ImageView diyImage = dialogLayout.findViewById(R.id.iv_diy_info);
        LinearLayout phoneLayout = dialogLayout.findViewById(R.id.ll_diy_phone);
        TextView phoneText = dialogLayout.findViewById(R.id.tv_diy_phone);

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The square image is 75% of the screen width minus 40dp. On a 1080px-wide screen with 3x
        // density, that is 810 - 120 = 690px per side.
        int imageSize = (int) (screenWidth * 0.75 - DensityUtils.dpToPx(context, 40));
        ViewGroup.LayoutParams lp = diyImage.getLayoutParams();
        lp.width = imageSize;
        lp.height = imageSize;

        titleText.setText(diyInfo.getTitle());
        // The phone row is hidden when empty, but the text is still set so it never shows a stale
        // value.
        phoneLayout.setVisibility(StringUtils2.isEmpty(diyInfo.getPhone()) ? View.GONE : View.VISIBLE);
        phoneText.setText(diyInfo.getPhone());
        ImageLoaderHelper.loadImageWithPlaceholder(diyInfo.getImage(), diyImage, R.mipmap.default_log);
        dialogLayout.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismissDiyDialog(dialog, v);
        });

        dialog.setCustomView(dialogLayout);
        // -2 matches ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog sizes to its content.
        dialog.setWidth(-2);
        dialog.setHeight(-2);
        dialog.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setDimAmount(0);
        dialog.show();
        DialogSafety.DialogSafeHelper.showSafely(dialog.getDialog());
    }

    /**
     * The same dialog instance is reused, and each tap passes it the current product's manual.
     */
    private void showManual(ProductManual m) {
        if (manualDialog == null) {
            manualDialog = new ProductManualDialog(context);
        }
        manualDialog.show(m);
    }

    @Override
    public ItemHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHoder(
                LayoutInflater.from(context).inflate(R.layout.item_product_information,
                        parent,
                        false));
    }

    @Override
    public int getItemCount() {
        // Matches the list read in the constructor; its size must agree with what the data set
        // shows.
        return products.size();
    }
    /**
     * Opens the red-packet or card-coupon screen for one product. It holds the bound position so
     * the matching product can be sent along with the packet.
     */
    private final class RedPacketClickListener implements View.OnClickListener {
        private NewOrderData.OrderRecordBean.RedPacketBean packet;
        private int position;
        private RedPacketClickListener(int position, NewOrderData.OrderRecordBean.RedPacketBean packet) {
            this.packet = packet;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            Intent i = null;
            // The packet is re-read from the button's tag at tap time, so it reflects the last
            // matching packet set during bind.
            packet = (NewOrderData.OrderRecordBean.RedPacketBean) view.getTag();
            // Type 0 opens the red-packet screen with the order, the packet and the product at the
            // bound position. Type 1 opens the card screen with the order and the packet's
            // basketid.
            switch (packet.getType()) {
                case 0:// 红包
                    i = new Intent(context, HongBaoActivity.class);
                    i.putExtra("data", orderData);
                    i.putExtra("basket_entity", packet);
                    // The product bean is cast to Serializable for the extra, so ProductListBean
                    // must implement it.
                    i.putExtra("basket", (
                            Serializable) orderData.getProductList()
                            .get(position));
                    break;
                case 1:// 卡券
                    i = new Intent(context, KaActivity.class);
                    i.putExtra("data", orderData);
                    i.putExtra("basketid", packet.getBasketid());
                    break;
            }
            context.startActivity(i);
        }
    }
    /**
     * Click wrapper used by the status row; the tapped View is unused.
     */
    private void openStateDialog(int pos, View v) {
        showProductState(pos);
    }

}
