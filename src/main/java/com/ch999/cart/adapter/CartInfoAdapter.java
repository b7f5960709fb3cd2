package com.ch999.cart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.cart.R;
import com.ch999.cart.databinding.ItemCartDiyBasketBinding;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartStyleBean;
import com.ch999.cart.presenter.CartPresenter;
import com.ch999.cart.view.CartInfoFragment;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.DiyBasketData;
import com.ch999.jiujibase.data.ProductAdItemBean;
import com.ch999.jiujibase.databinding.LayoutDepositOrderProcessBinding;
import com.ch999.jiujibase.helper.DepositOrderProcessHelper;
import com.ch999.jiujibase.helper.tag.view.ProductHintTagHelper;
import com.ch999.jiujibase.model.BuriedParameterValue;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.AddCartHelper;
import com.ch999.jiujibase.util.AppUrlRouter;
import com.ch999.jiujibase.util.CornerTagSpan;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.ServiceTextUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.lib.common.extension.NumberDpExtKt;
import com.ch999.lib.view.drawable.GradientDrawableFactory;
import com.ch999.util.CenterAlignImageSpan;
import com.daimajia.swipe.SwipeLayout;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import app.cart.CartStateRepository;
import app.userinfo.UserInfoConfig;
import app.userinfo.RoutePaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Implements the two wrapper callbacks so a HeaderAndFooterWrapper can ask this adapter for span
 * sizes and tell it how many header rows come before its own rows; raw types are used because the
 * holder class differs per view type.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public class CartInfoAdapter extends RecyclerView.Adapter implements HeaderAndFooterWrapper.ItemSpanSizeProvider, HeaderAndFooterWrapper.HeaderCountListener {

    // Receives the PackingEvent built by cancelPacking; it may stay null, in which case a packing
    // cancel tap builds the event and drops it.
    public CartEventListener eventListener;
    private Context context;
    private LayoutInflater inflater;
    // When true, product rows cannot be swiped or long-pressed for deletion, group link rows stay
    // hidden, and the selection events posted on the bus carry action 2 or 3 instead of 0 or 1.
    private boolean readOnly;
    // Rows shown by this adapter. The list passed in is held by reference, so appendData grows the
    // caller's list, while updateData swaps in a new one; it must be non-null whenever the
    // RecyclerView asks for the item count.
    private List<CartStyleBean> data;
    private ArrayList<ImageView> imageViews;
    private CartInfoFragment fragment;
    private LoadingDialog loadingDialog;
    private Activity activity;
    private CartPresenter presenter;
    // Compared with a fixed status text in onProductClick, where a match turns product taps into
    // no-ops; it is dereferenced there, so it must be non-null.
    private String status;
    // Header rows the wrapping adapter places before this adapter's rows; getRealPosition
    // subtracts it so holders can index data.
    private int headerCount;

    public void setCartEventListener(CartEventListener eventListener) {
        this.eventListener = eventListener;
    }

    // Set by the list while it flings, so the page can tell a fling from a drag.
    private boolean flinging;
    private OnItemClickListener onItemClickListener;

    public boolean isFlinging() {
        return flinging;
    }

    public void setFlinging(boolean flinging) {
        this.flinging = flinging;
    }

    public void setOnCartItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // Rebinds the rows whose countdown runs (rush products), so each restarts from the time now.
    public void refreshCountdown() {
        // Each timer is cancelled before the map is cleared, because a timer dropped from the map
        // would keep ticking and writing into a row view with no way left to stop it.
        for (CountDownTimer timer : countdownTimers.values()) {
            timer.cancel();
        }
        countdownTimers.clear();
        notifyDataSetChanged();
    }

    // Checked on every tick: while true the timers keep counting down but leave the digits
    // untouched, and onFinish still runs when the time is up.
    private boolean rushPaused = false;
    // One timer per row view. Views are recycled across groups, so both group bind paths call
    // cancelCountdown on the item view before possibly starting a new timer, and a view never
    // drives two countdowns at once.
    private Map<View, CountDownTimer> countdownTimers = new HashMap<>();

    // The activity is read from the fragment here, so the fragment must already be attached; that
    // activity's window is the one the count-editing keyboard listener watches.
    public CartInfoAdapter(List<CartStyleBean> data, Context context, LoadingDialog loadingDialog, CartInfoFragment fragment, CartPresenter presenter, String status, boolean readOnly) {
        this.readOnly = readOnly;
        this.data = data;
        this.context = context;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.imageViews = new ArrayList<>();
        this.loadingDialog = loadingDialog;
        this.activity = fragment.getActivity();
        this.presenter = presenter;
        this.status = status;
    }

    public void setRushPaused(boolean paused) {
        this.rushPaused = paused;
    }

    // Swaps the list reference and status, then rebinds every row; running timers are not
    // cancelled here, but each rebound group row cancels its own before binding.
    public void updateData(List<CartStyleBean> data, String status) {
        this.data = data;
        this.status = status;
        notifyDataSetChanged();
    }

    // Refreshes only the first style-3 row found. Returns at once when data is empty per CollectionUtils.isEmpty.
    public void notifyRecommendChanged() {
        if (CollectionUtils.isEmpty(data)) return;

        for (int i = 0; i < data.size(); i++) {
            CartStyleBean cart = data.get(i);
            if (cart.getStyle() == 3) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    // Positions are computed after addAll: with 10 rows and 4 appended, size becomes 14 and start
    // is 14 - 4 = 10, so rows 10 to 13 are reported as inserted. These are positions within this
    // adapter, without any header offset.
    public void appendData(List<CartStyleBean> list) {
        data.addAll(list);
        int start = data.size() - list.size();
        notifyItemRangeInserted(start, list.size());
    }

    // Shows a bottom-anchored dialog with a transparent background around the given view and
    // returns it already shown, so the caller only has to keep it for dismissal.
    public BaseDialog createDialog(int width, int height, View view) {
        BaseDialog dialog = new BaseDialog(context);
        dialog.setBackgroundColor(0);
        dialog.setCustomView(view);
        dialog.setAnimationStyle(R.style.ProductDetailDialogAnimation);
        dialog.setWidth(width);
        dialog.setHeight(height);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.create();
        dialog.show();
        return dialog;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public List<CartStyleBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The style code doubles as the view type, so a new style only renders correctly once
        // onCreateViewHolder and onBindViewHolder both know its holder.
        return data.get(position).getStyle();
    }

    public boolean isRushPaused() {
        return rushPaused;
    }

    // Span size used by the wrapping adapter: style-3 recommend rows take one span, all others the
    // full ScreenUtils span count.
    @Override
    public int getOriginSpanSize(int position) {
        switch (getItemViewType(position)){
            case 3: return 1;
            default: return ScreenUtils.getSpanCount();
        }
    }

    @Override
    public void onHeaderCountChanged(int headerCount) {
        this.headerCount = headerCount;
    }

    // Only applies when the list uses a GridLayoutManager. This lookup assumes two spans: styles 1
    // and 3 take half a row, others the full row. It can disagree with getOriginSpanSize, which uses
    // ScreenUtils.getSpanCount().
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    switch (type) {
                        case 1:
                        case 3:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type, so the holder created in
        // onCreateViewHolder decides which bind path runs; the position here is this adapter's own
        // and indexes data directly.
        if (holder instanceof CartsViewHolder) {
            bindCart((CartsViewHolder) holder, position);
        } else if (holder instanceof NoCartsViewHolder) {
        } else if (holder instanceof CartsRecommendViewHolder) {
            bindRecommend((CartsRecommendViewHolder) holder, position);
        } else if (holder instanceof RecommendTitleViewHolder) {
            RecommendTitleViewHolder titleViewHolder = (RecommendTitleViewHolder) holder;
            titleViewHolder.titleText.setText(UserInfoConfig.getRecommendTitle("你可能还喜欢"));
        } else if (holder instanceof InvalidViewHolder) {
            // Invalid and ad rows cast the row object to the type their style implies; a style
            // paired with another object type throws a ClassCastException here.
            bindInvalidGroup((InvalidViewHolder) holder, (CartListData.CartBean) data.get(position).getObject());
        } else if (holder instanceof ADViewHolder) {
            bindAd((ADViewHolder) holder, (AdBean.InfoBean) data.get(position).getObject());
        } else if (holder instanceof DiyCartHolder) {
            DiyCartHolder diyHolder = (DiyCartHolder) holder;
            diyHolder.bindData((DiyBasketData) data.get(position).getObject());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types handled: 6 cart group, 2 empty cart, 3 recommended product, 7 invalid group,
        // 8 ad, 1 DIY basket through view binding; any other style code falls through to the
        // recommend title holder.
        if (viewType == 6) {
            return new CartsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_layouy, parent, false));
        } else if (viewType == 2) {
            return new NoCartsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nocarts, parent, false));
        } else if (viewType == 3) {
            return new CartsRecommendViewHolder(LayoutInflater.from(context).inflate(R.layout.cart_recommend_product_item, parent, false));
        } else if (viewType == 7) {
            return new InvalidViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_invalid_layout, parent, false));
        } else if (viewType == 8) {
            return new ADViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cart_ad, parent, false));
        } else if (viewType == 1) {
            return new DiyCartHolder(ItemCartDiyBasketBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new RecommendTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_common_recommend_title, parent, false));
    }

    // Binds a group of products that can no longer be bought. Day fields, timer, clean button and
    // title styling are reset or reassigned on every call, since the same holder may have shown a
    // rush group before and must not keep its red styling or countdown.
    private void bindInvalidGroup(InvalidViewHolder holder, CartListData.CartBean group) {
        holder.invalidTitleButton.setText(group.getGroupType().getTitle());
        holder.invalidProductAdapter.setProducts(group.getProduct());
        holder.daysText.setVisibility(View.GONE);
        holder.dayTitleText.setVisibility(View.GONE);
        cancelCountdown(holder.itemView);

        // The rush look needs both the rush flag and the exact invalid-rush group type; a rush
        // group of any other type gets the plain look with a clean button.
        if (group.getGroupType().isRushCart()
                && "RUSH_INVALID_CART".equals(group.getGroupType().getCartGroupType())) {
            holder.cleanText.setVisibility(View.GONE);
            // The countdown caption comes from the first product's push title; with no products
            // the caption keeps whatever text the view held before.
            if (group.getProduct().size() > 0) {
                CartListData.CartBean.ProductBean first = group.getProduct().get(0);
                holder.countDownTitleText.setText(first.getPushTitle());
            }
            // Restyles the title button as a small red outlined tag: 11sp, normal weight, red
            // stroke and text, 6dp horizontal padding.
            int pad = DensityUtils.dip2px(context, 6);
            int red = ContextCompat.getColor(context, R.color.es_red1);
            holder.invalidTitleButton.setTextSize(11);
            holder.invalidTitleButton.setTypeface(Typeface.DEFAULT);
            holder.invalidTitleButton.setStrokeColors(red);
            holder.invalidTitleButton.setTextColor(red);
            holder.invalidTitleButton.setPadding(pad, 0, pad, 0);
            // The countdown strip shows only while seconds remain; startRushCountdown would return
            // at once anyway, and hiding the strip keeps stale digits off screen.
            if (group.getGroupType().getRushResidueSeconds() > 0) {
                holder.rushTitleLayout.setVisibility(View.VISIBLE);
                startRushCountdown(group.getGroupType(), holder.itemView);
            } else {
                holder.rushTitleLayout.setVisibility(View.GONE);
            }
        } else {
            // The plain look restores the defaults: bold 14sp dark text, no stroke colour and no
            // padding.
            holder.cleanText.setVisibility(View.VISIBLE);
            holder.cleanText.setText(group.getGroupType().getClearText());
            holder.invalidTitleButton.setTextSize(14);
            holder.invalidTitleButton.setTypeface(Typeface.DEFAULT_BOLD);
            holder.invalidTitleButton.setStrokeColors(0);
            holder.invalidTitleButton.setTextColor(ContextCompat.getColor(context, R.color.font_dark));
            holder.invalidTitleButton.setPadding(0, 0, 0, 0);
            holder.rushTitleLayout.setVisibility(View.GONE);
        }
        // The clean tap deletes every product of this group through one presenter call.
        holder.cleanText.setOnClickListener(v -> onClickClean(group, v));
    }

    private void bindAd(ADViewHolder holder, AdBean.InfoBean info) {
        ImageLoaderHelper.loadImage(info.getImage(), holder.adView);
        holder.adView.setOnClickListener(v -> openAd(info, v));
    }

    // Fills one row of the invalid list. The name gets a source-type tag span when the product has
    // tag text; the spec and save-money sections follow the rules for live products, except that a
    // missing spec hides the layout entirely.
    private void bindInvalidProduct(InvalidProductAdapter.InvalidProductViewHolder holder, CartListData.CartBean.ProductBean product) {
        CartListData.CartBean.ProductBean.SourceTypeTagBean titleBean =
                product.getSourceTypeTag();
        if (titleBean != null && !StringUtils2.isEmpty(titleBean.getText())) {
            bindSourceTypeTitle(product, holder.nameText, product.getName(),
                    titleBean.getText(), titleBean.sourceTypeBg(),
                    false, false);
        } else {
            holder.nameText.setText(product.getName());
        }
        if (!StringUtils2.isEmpty(product.getImagePath())) {
            ImageLoaderHelper.loadImage(product.getImagePath(), holder.picView);
        }
        CartListData.CartBean.ProductBean.SpecChooseBean specChooseBean = product.getSpecChoose();
        if (specChooseBean != null && !specChooseBean.isEmptyBean()) {
            holder.specLayout.setVisibility(View.VISIBLE);
            holder.specText.setText(specChooseBean.getSpecText());
            // The hint gets 6dp of left padding only when spec text sits before it; with empty
            // spec text it starts flush.
            int leftMarger = StringUtils2.isEmpty(specChooseBean.getSpecText()) ? 0 : DensityUtils.dip2px(context, 6);
            holder.specHintText.setPadding(leftMarger, 0, 0, 0);
            if (specChooseBean.isShowFlag()) {
                holder.specHintText.setVisibility(View.VISIBLE);
                holder.specHintText.setText(specChooseBean.getEditText());
                holder.specIcon.setVisibility(View.VISIBLE);
            } else {
                holder.specHintText.setVisibility(View.GONE);
                holder.specIcon.setVisibility(View.GONE);
            }
        } else {
            holder.specLayout.setVisibility(View.GONE);
        }
        CartListData.CartBean.ProductBean.SaveMoneyTagBean saveMoneyTagBean = product.getSaveMoneyTag();
        if (saveMoneyTagBean != null && !StringUtils2.isEmpty(saveMoneyTagBean.getPrefix()) && !StringUtils2.isEmpty(saveMoneyTagBean.getText())) {
            holder.saveMoneyLayout.setVisibility(View.VISIBLE);
            holder.saveMoneyPrefix.setText(saveMoneyTagBean.getPrefix());
            holder.saveMoneyText.setText(saveMoneyTagBean.getText());
        } else {
            holder.saveMoneyLayout.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(product.getLimitTips())) {
            holder.rushTipText.setVisibility(View.GONE);
            holder.rushTipText.setText(product.getLimitTips());
        } else {
            holder.rushTipText.setVisibility(View.GONE);
        }
        // Products in an invalid rush group show the sold-out tag and a red price in place of the
        // action button; other invalid products get the expired tag and show the action button
        // only for source types 0 and 5.
        if ("RUSH_INVALID_CART".equals(product.getCartGroupType())) {
            holder.rushOutTag.setText("已抢完");
            String b = PririlixCommonUtils.getDisplayPrice(product.getPrice());
            int red = ContextCompat.getColor(context, R.color.es_red1);
            holder.actionText.setVisibility(View.GONE);
            holder.invalidStateText.setVisibility(View.VISIBLE);
            // SpanUtils applies each setter to the segment appended just before it, so the yen
            // sign is 12sp and the price 18sp, both red and bold.
            SpanUtils spanUtils = SpanUtils.with(holder.invalidStateText)
                    .append("¥").setFontSize(12, true).setForegroundColor(red).setTypeface(Typeface.DEFAULT_BOLD)
                    .append(b).setFontSize(18, true).setForegroundColor(red).setTypeface(Typeface.DEFAULT_BOLD);
            // Picks the crossed-out original price: a positive rush original price for rush source
            // types first, else the original price when it is above the current price, using its
            // preformatted text when present. Example: price 99 and original 129 with no text give
            // ¥99 followed by a struck ¥129.
            boolean hasOriginal = true;
            if (isRushSource(product.getSourceType())
                    && !StringUtils2.isEmpty(product.getRushOriginalPrice())
                    && PririlixCommonUtils.parsePriceAsDouble(product.getRushOriginalPrice()) > 0) {
                spanUtils.append("¥" + PririlixCommonUtils.normalizePrice(product.getRushOriginalPrice()));
            } else if (PririlixCommonUtils.parsePriceAsDouble(product.getOriginalPrice())
                    > PririlixCommonUtils.parsePriceAsDouble(product.getPrice())) {
                if (!StringUtils2.isEmpty(product.getOriginalPriceText())) {
                    spanUtils.append(product.getOriginalPriceText());
                } else {
                    spanUtils.append("¥" + PririlixCommonUtils.normalizePrice(product.getOriginalPrice()));
                }
            } else {
                hasOriginal = false;
            }
            // The grey 10sp strike styling is applied only when a third segment was appended, so
            // it never lands on the red price segment.
            if (hasOriginal) {
                spanUtils.setForegroundColor(ContextCompat.getColor(context, R.color.color_999))
                        .setFontSize(10, true).setStrikethrough();
            }
            spanUtils.create();
        } else {
            holder.rushOutTag.setText("已失效");
            holder.invalidStateText.setVisibility(View.GONE);
            holder.actionText.setVisibility(product.getSourceType() == 0 || product.getSourceType() == 5 ? View.VISIBLE : View.GONE);
        }
    }

    // Recommended products render from their first SKU, so the SKU list must hold at least one
    // entry; the price splits into a 12sp yen sign and an 18sp amount.
    private void bindRecommend(CartsRecommendViewHolder holder, int position) {
        RecommendProductBean.ListBean recommend = (RecommendProductBean.ListBean) data.get(position).getObject();
        holder.titleText.setText(recommend.getName());
        SpanUtils.with(holder.priceText).append("¥").setFontSize(12, true).append(PririlixCommonUtils.normalizePrice(recommend.getSku().get(0).getPrice())).setFontSize(18, true).create();
        ImageLoaderHelper.loadImage(recommend.getSku().get(0).getImagePath(), holder.coverView);
    }

    // Header first, then the nested product list. The three flags fill the nested adapter's slots
    // editable, selectable and deleteDisabled in that order, so the group flag, rush flag and
    // deposit flag reach bindProduct as showService, highlight and swipeDisabled.
    private void bindCart(CartsViewHolder holder, final int position) {
        bindGroupHeader(holder, position);
        if (data != null) {
            CartListData.CartBean cart = (CartListData.CartBean) data.get(position).getObject();
            holder.productAdapter.setProducts(cart.getAvailableProduct(), cart.isIsGroup(), cart.getGroupType().isRushCart(), cart.getGroupType().isDepositOrder());
        } else {
            holder.productAdapter.setProducts(null, false, false, false);
        }
    }

    // Chooses one of three header looks: the deposit-order header, the group header (rush or
    // normal), or a package header driven by a group-buy activity or a group link. Day fields,
    // timer and the package click are reset first so a recycled holder shows none of its previous
    // group's state.
    private void bindGroupHeader(CartsViewHolder holder, final int position) {
        final CartListData.CartBean group = (CartListData.CartBean) data.get(position).getObject();
        holder.daysText.setVisibility(View.GONE);
        holder.dayTitleText.setVisibility(View.GONE);
        cancelCountdown(holder.itemView);
        holder.packageTitleLayout.setOnClickListener(null);

        // Deposit orders use the package header with right-aligned red tips and no link row;
        // tapping the header routes to the group link.
        if (group.getGroupType() != null && group.getGroupType().isDepositOrder()) {
            holder.groupTitleLayout.setVisibility(View.GONE);
            holder.rushTitleLayout.setVisibility(View.GONE);
            holder.packageTitleLayout.setVisibility(View.VISIBLE);
            holder.dividingLine.setVisibility(View.VISIBLE);
            holder.packageLinkLayout.setVisibility(View.GONE);
            holder.packageContentText.setGravity(Gravity.END);
            holder.packageContentText.setBoldStrokeWidth(0f);
            holder.packageContentText.setTextColor(ContextCompat.getColor(context, R.color.es_red1));
            holder.packageTitleText.setText(group.getGroupType().getTitle());
            holder.packageContentText.setText(group.getGroupType().getTips());
            holder.packageTitleLayout.setOnClickListener(v -> openGroupDetail(group, v));
        } else if (group.isIsGroup()) {
            holder.groupTitleLayout.setVisibility(View.VISIBLE);
            // Rush groups hide the description and group checkbox, indent the title by 10dp and
            // start the countdown, which returns at once when no seconds remain.
            if (group.getGroupType().isRushCart()) {
                holder.packageTitleLayout.setVisibility(View.GONE);
                holder.rushTitleLayout.setVisibility(View.VISIBLE);
                holder.dividingLine.setVisibility(View.VISIBLE);
                holder.groupContentText.setVisibility(View.GONE);
                holder.groupCheck.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) holder.groupTitleText.getLayoutParams()).leftMargin = DensityUtils.dip2px(context, 10);
                holder.groupTitleText.setText(group.getGroupType().getTitle());
                if (group.getProduct().size() > 0) {
                    CartListData.CartBean.ProductBean first = group.getProduct().get(0);
                    holder.countDownTitleText.setText(first.getPushTitle());
                }
                startRushCountdown(group.getGroupType(), holder.itemView);
            } else {
                holder.rushTitleLayout.setVisibility(View.GONE);
                holder.packageTitleLayout.setVisibility(View.GONE);
                holder.dividingLine.setVisibility(View.VISIBLE);
                holder.groupContentText.setVisibility(View.VISIBLE);
                holder.groupCheck.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) holder.groupTitleText.getLayoutParams()).leftMargin = DensityUtils.dip2px(context, 0);

                holder.groupTitleText.setText(group.getGroupType().getTitle());
                holder.groupContentText.setText(group.getGroupType().getDescription());

                // Only the checked value 1 shows the ticked icon; any other value shows the
                // unticked one.
                if (group.getChecked() == 1) {
                    holder.groupCheck.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_true_cart));
                } else {
                    holder.groupCheck.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_false_cart));
                }

                // Groups with a trade-in machine show the add-old prompt instead of the price or
                // link rows.
                if (group.isHasOldMachine()) {
                    holder.addOldText.setVisibility(View.VISIBLE);
                    holder.groupPriceLayout.setVisibility(View.GONE);
                    holder.groupLinkLayout.setVisibility(View.GONE);
                } else {
                    // A link title replaces the price row; in read-only mode the link row stays
                    // hidden, though its text is still set.
                    if (!StringUtils2.isEmpty(group.getGroupType().getLinkTitle())) {
                        holder.addOldText.setVisibility(View.GONE);

                        holder.groupPriceLayout.setVisibility(View.GONE);

                        if (readOnly) {
                            holder.groupLinkLayout.setVisibility(View.GONE);
                        } else {
                            holder.groupLinkLayout.setVisibility(View.VISIBLE);
                        }
                        holder.groupLinkText.setText(group.getGroupType().getLinkTitle());
                    } else {
                        holder.groupPriceLayout.setVisibility(View.VISIBLE);

                        holder.groupLinkLayout.setVisibility(View.GONE);
                        holder.addOldText.setVisibility(View.GONE);

                        // The amount is the arrival total when CartListData.isMeetArrivealPirce
                        // accepts the group, otherwise the plain total; it is hidden when it
                        // parses to zero or the group is a trade-in group. Example: an arrival
                        // total of 4999 gives the yen sign followed by the normalized 4999.
                        String productAmount = CartListData.isMeetArrivealPirce(group) ? group.getTotalArrivalPrice() : group.getTotalPrice();
                        if (PririlixCommonUtils.parseDoubleSafe(productAmount) != 0 && !group.getGroupType().isTradeInTheOld()) {
                            holder.groupPriceText.setVisibility(View.VISIBLE);
                            holder.groupPriceText.setText(UiHelper.applyAbsoluteSizeSpan("¥" + PririlixCommonUtils.normalizePrice(productAmount), 10, 0, 1));
                        } else {
                            holder.groupPriceText.setVisibility(View.GONE);
                        }

                        // Savings come from the arrival economize value only when the group needs
                        // an active-price query and that value parses above zero; otherwise the
                        // numeric economize is turned into text. Example: query needed with
                        // arrival economize 30 gives 30; no query with economize 12.5 gives 12.5.
                        String saveMoneyAmount = group.isNeedQueryActivePrice()
                                && PririlixCommonUtils.parsePriceAsDouble(group.getTotalArrivalEconomize()) > 0
                                ? group.getTotalArrivalEconomize()
                                : group.getEconomize() + "";
                        if (PririlixCommonUtils.parseDoubleSafe(saveMoneyAmount) != 0 && !group.getGroupType().isTradeInTheOld()) {
                            holder.reducePriceText.setVisibility(View.VISIBLE);
                            holder.reducePriceText.setText("省 ¥ " + PririlixCommonUtils.normalizePrice(saveMoneyAmount));
                        } else {
                            holder.reducePriceText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            holder.groupTitleLayout.setVisibility(View.GONE);
            holder.rushTitleLayout.setVisibility(View.GONE);
            // These three settings undo the deposit header's right alignment, zero bold stroke and
            // red colour, since both branches share the package content view.
            holder.packageContentText.setGravity(Gravity.START);
            holder.packageContentText.setBoldStrokeWidth(0.8f);
            holder.packageContentText.setTextColor(ContextCompat.getColor(context, R.color.font_dark));

            // A group-buy activity wins over the group link; the link path needs both a link and a
            // link title, and with neither the package header and divider are hidden.
            CartListData.CartBean.ActivityBean.GroupBuyBean bean = group.getActivity() == null ? null : group.getActivity().getGroupBuy();
            if (bean != null) {
                holder.packageTitleLayout.setVisibility(View.VISIBLE);
                holder.packageLinkLayout.setVisibility(View.VISIBLE);
                holder.dividingLine.setVisibility(View.VISIBLE);

                holder.packageTitleText.setText(bean.getTitle());
                holder.packageContentText.setText(bean.getDescription());
                holder.packageLinkText.setText(bean.getLinkText());

                holder.packageLinkLayout.setOnClickListener(v -> openGroupBuy(bean, v));
            } else if (group.getGroupType() != null
                    && !StringUtils2.isEmpty(group.getGroupType().getLink())
                    && !StringUtils2.isEmpty(group.getGroupType().getLinkTitle())) {
                holder.packageTitleLayout.setVisibility(View.VISIBLE);
                holder.packageLinkLayout.setVisibility(View.VISIBLE);
                holder.dividingLine.setVisibility(View.VISIBLE);

                holder.packageTitleText.setText(group.getGroupType().getTitle());
                holder.packageContentText.setText(group.getGroupType().getDescription());
                holder.packageLinkText.setText(group.getGroupType().getLinkTitle());

                holder.packageLinkLayout.setOnClickListener(v -> openGroupLink(group, v));
            } else {
                holder.packageTitleLayout.setVisibility(View.GONE);
                holder.dividingLine.setVisibility(View.GONE);
            }
        }
    }

    // Binds one live product row. Call order matters for the count stepper: bindGiftServicePacking
    // hides it when bought services exist, bindServiceAndSevenDays then sets it from
    // isCanEditCount, and bindOldMachine finally hides it for trade-in machines, so on a full bind
    // the last two decide.
    private void bindProduct(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product, boolean showService, boolean highlight, boolean swipeDisabled) {
        bindCheckbox(holder, product);
        ImageLoaderHelper.loadImageWithPlaceholder(product.getImagePath(), holder.picView, R.mipmap.default_log);
        // Price text: 12sp yen sign, 18sp amount, and for source type 14 with a higher original
        // price a black per-day suffix.
        String price = PririlixCommonUtils.getDisplayPrice(product.getPrice());
        SpanUtils spanUtils = SpanUtils.with(holder.priceText).append("¥").setFontSize(12, true).append(price).setFontSize(18, true);
        // source type 14 is priced per day
        if (product.getSourceType() == 14
                && PririlixCommonUtils.parsePriceAsDouble(product.getOriginalPrice()) > PririlixCommonUtils.parsePriceAsDouble(product.getPrice())) {
            spanUtils.append("/天起").setForegroundColor(Color.BLACK);
        }
        spanUtils.create();
        if (product.getSourceType() == 14) {
            bindSevenDayPrice(holder, product);
        } else {
            bindOriginalPrice(holder, product);
        }
        // Swiping needs an editable adapter and a false swipeDisabled slot, which bindCart fills
        // from the deposit-order flag.
        holder.swipeLayout.setSwipeEnabled(!readOnly && !swipeDisabled);
        // Setting the count text fires the TextWatcher attached in ProductViewAdapter, which
        // switches the minus icon to match.
        holder.countEdit.setText("" + product.getCount());
        holder.onlyShowCountText.setText(String.format("x%s", product.getCount()));
        // The minus label turns grey at a count of 1, the lowest count the minus button accepts.
        if (product.getCount() == 1) {
            holder.minusText.setTextColor(ContextCompat.getColor(context, R.color.es_gr));
        } else {
            holder.minusText.setTextColor(ContextCompat.getColor(context, R.color.es_b));
        }
        bindSpecChoose(holder, product, showService);
        bindGiftServicePacking(holder, product, true);
        bindServiceAndSevenDays(holder, product);
        bindOldMachine(holder, product, highlight);
        bindSaveMoneyAndExpectTime(holder, product);
        // Deposit text arrives as HTML and is rendered in compact mode; an empty value hides the
        // view.
        if (TextUtils.isEmpty(product.getActivateDepositText())) {
            holder.securityDepositText.setVisibility(View.GONE);
        } else {
            holder.securityDepositText.setVisibility(View.VISIBLE);
            holder.securityDepositText.setText(HtmlCompat.fromHtml(product.getActivateDepositText(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        bindLimitTips(holder, product);
        bindDepreciateInfo(holder, product);
        bindMemberDiscountTag(holder, product);
        DepositOrderProcessHelper.Companion.bindProcessInfo(holder.depositProcessBinding, product.getDepositProcessInfo(), true);
    }

    // Turns the wrapped adapter's absolute position into a data index. Example: with 2 headers,
    // absolute position 5 maps to data index 3; a holder without a position yields a negative
    // value, which the recommend holder checks for.
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        return holder.getAbsoluteAdapterPosition() - headerCount;
    }
    
    // Builds one delete body per product from its source type and basket id; an empty group yields
    // an empty list, which is still sent.
    private void onClickClean(CartListData.CartBean group, View v) {
        final List<CartListData.CarPostBean> bodyList = new ArrayList<>();
        for (CartListData.CartBean.ProductBean productBean : group.getProduct()) {
            bodyList.add(new CartListData.CarPostBean(productBean.getSourceType(), productBean.getBasketId()));
        }
        presenter.deleteItems(context, bodyList);
    }

    private void openGroupLink(CartListData.CartBean group, View v) {
        new RouterHelper.RouterBuilder().setUrl(group.getGroupType().getLink()).setContext(context).go();
    }

    // The deposit header routes through UrlNavigator, while the other group, group-buy and ad
    // links go through RouterHelper.
    private void openGroupDetail(CartListData.CartBean group, View v) {
        UrlNavigator.INSTANCE.routeTo(context,group.getGroupType().getLink());
    }

    private void openGroupBuy(CartListData.CartBean.ActivityBean.GroupBuyBean bean, View v) {
        new RouterHelper.RouterBuilder().setUrl(bean.getLink()).setContext(context).go();
    }

    private void openAd(AdBean.InfoBean info, View v) {
        new RouterHelper.RouterBuilder().setUrl(info.getLink()).setContext(context).go();
    }

    // Shown when the count field of a product whose quantity cannot change is tapped.
    private void showCannotEdit(View v) {
        ToastUtils2.showToast(context, "该商品暂不支持修改数量");
    }

    // The rush tip line shows only when the limit tips text is non-empty.
    private void bindLimitTips(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product) {
        if (!StringUtils2.isEmpty(product.getLimitTips())) {
            holder.rushTipText.setVisibility(View.VISIBLE);
            holder.rushTipText.setText(product.getLimitTips());
        } else {
            holder.rushTipText.setVisibility(View.GONE);
        }
        if (product.isShowline()) {
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.GONE);
        }
    }

    // Shows the first non-empty of three texts: selected arrival price, then real unit price, then
    // depreciate info. Each attempt sets the view's visibility itself, so with all three empty the
    // last call leaves it hidden.
    private void bindDepreciateInfo(CartsProductViewHolder holder,
                                    CartListData.CartBean.ProductBean product) {
        if (bindOptionalText(product.getSelectArrivalPrice(), holder.depreciateText)) {
            return;
        }
        if (bindOptionalText(product.getMyRealUnitPrice(), holder.depreciateText)) {
            return;
        }
        bindOptionalText(product.getDepreciateInfo(), holder.depreciateText);
    }

    // Returns whether the text was shown, which lets bindDepreciateInfo stop at the first hit.
    private Boolean bindOptionalText(String text, TextView depreciateText) {
        if (!StringUtils2.isEmpty(text)) {
            depreciateText.setVisibility(View.VISIBLE);
            depreciateText.setText(text);
            return true;
        } else {
            depreciateText.setVisibility(View.GONE);
            return false;
        }
    }

    // Same precedence as the invalid row: the rush original price for rush sources, else the
    // original price when it exceeds the current price. The strike flag is OR-ed into the paint
    // flags so other flags stay set; with nothing to show the view becomes INVISIBLE and keeps its
    // space in the row.
    private void bindOriginalPrice(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product) {
        if (isRushSource(product.getSourceType()) && !StringUtils2.isEmpty(product.getRushOriginalPrice()) && PririlixCommonUtils.parsePriceAsDouble(product.getRushOriginalPrice()) > 0) {
            holder.minusPriceText.setVisibility(View.VISIBLE);
            holder.minusPriceText.getPaint().setFlags(holder.minusPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.minusPriceText.setText("¥" + PririlixCommonUtils.normalizePrice(product.getRushOriginalPrice()));
        } else if (PririlixCommonUtils.parsePriceAsDouble(product.getOriginalPrice()) > PririlixCommonUtils.parsePriceAsDouble(product.getPrice())) {
            holder.minusPriceText.setVisibility(View.VISIBLE);
            holder.minusPriceText.getPaint().setFlags(holder.minusPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (!StringUtils2.isEmpty(product.getOriginalPriceText())) {
                holder.minusPriceText.setText(product.getOriginalPriceText());
            } else {
                holder.minusPriceText.setText("¥" + PririlixCommonUtils.normalizePrice(product.getOriginalPrice()));
            }
        } else {
            holder.minusPriceText.setVisibility(View.INVISIBLE);
        }
    }

    // Callers build the count string from an int, so Integer.parseInt succeeds here.
    private void changeCount(CartListData.CartBean.ProductBean product, String count, EditText countEdit) {
        presenter.updateCount(context, product, Integer.parseInt(count), countEdit);
    }

    // The seven-day return badge appears only when the product supports it. For fixed-quantity
    // products the stepper is hidden and xN shown; the count field stays clickable but cannot take
    // focus by touch, so a tap shows the toast instead of a keyboard.
    private void bindServiceAndSevenDays(CartsProductViewHolder holder, final CartListData.CartBean.ProductBean product) {
        if (product.getSevenDaysReturn() != null && product.getSevenDaysReturn().isSupport()) {
            holder.sevenDayLayout.setVisibility(View.VISIBLE);
            holder.sevenDayText.setText(product.getSevenDaysReturn().getText());
            ImageLoaderHelper.loadImage(product.getSevenDaysReturn().getImagePath(), holder.sevenDayIcon);
        } else {
            holder.sevenDayLayout.setVisibility(View.GONE);
        }

        if (!product.isCanEditCount()) {
            holder.editLayout.setVisibility(View.GONE);
            holder.onlyShowCountText.setVisibility(View.VISIBLE);
            holder.countEdit.setClickable(true);
            holder.countEdit.setFocusableInTouchMode(false);
            holder.countEdit.setOnClickListener(v -> showCannotEdit(v));
        } else {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.onlyShowCountText.setVisibility(View.GONE);
            holder.countEdit.setOnClickListener(null);
            holder.countEdit.setClickable(true);
            holder.countEdit.setFocusableInTouchMode(true);
        }
    }

    // The banner height follows the screen width less 24dp of side space times a fixed ratio.
    // Example: a 1080px width with 24dp at 72px gives (1080 - 72) * 0.28869, cast down to 290px.
    public class ADViewHolder extends RecyclerView.ViewHolder {
        ImageView adView;

        public ADViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.iv_cart_ad);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adView.getLayoutParams();
            lp.height = (int) ((screenWidth - DensityUtils.dip2px(context, 24)) * 0.28869);
        }
    }

    // Holds a view binding for the DIY basket row; bindData dims the background for dark mode,
    // loads the image with a placeholder and routes the button tap to the basket's button link.
    public class DiyCartHolder extends RecyclerView.ViewHolder {

        ItemCartDiyBasketBinding binding;

        public DiyCartHolder(@NonNull ItemCartDiyBasketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onButtonClick(DiyBasketData data, View view) {
            UrlNavigator.INSTANCE.routeTo(context, data.getButtonLink());
        }

        public void bindData(DiyBasketData data) {
            DarkModeUtils.setDarkModeAlpha(binding.ivBackground);
            ImageLoaderHelper.loadImageWithPlaceholder(data.getImage(), binding.ivImage, R.mipmap.default_log);
            binding.tvTitle.setText(data.getTitle());
            binding.tvButton.setText(data.getButtonName());
            binding.tvButton.setOnClickListener(v -> onButtonClick(data, v));
        }
    }

    // Each invalid-group holder owns its own InvalidProductAdapter on a vertical list, created
    // once here and refilled on every bind.
    public class InvalidViewHolder extends RecyclerView.ViewHolder {

        RoundButton invalidTitleButton;
        TextView cleanText;
        RecyclerView invalidList;
        InvalidProductAdapter invalidProductAdapter;
        LinearLayout rushTitleLayout;
        TextView countDownTitleText;
        TextView daysText;
        TextView dayTitleText;

        public InvalidViewHolder(@NonNull View itemView) {
            super(itemView);
            invalidTitleButton = itemView.findViewById(R.id.tv_invalid_title);
            cleanText = itemView.findViewById(R.id.tv_invalid_clean);
            invalidList = itemView.findViewById(R.id.rv_invalid);
            rushTitleLayout = itemView.findViewById(R.id.llRushTitle);
            countDownTitleText = itemView.findViewById(R.id.countDownTitle_tv);
            daysText = itemView.findViewById(R.id.tvDays);
            dayTitleText = itemView.findViewById(R.id.day_title);

            invalidList.setAdapter(invalidProductAdapter = new InvalidProductAdapter());
            invalidList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
    }

    // Starts with an empty list so getItemCount works before the first setProducts; setProducts
    // replaces the list reference and rebinds all rows.
    class InvalidProductAdapter extends RecyclerView.Adapter<InvalidProductAdapter.InvalidProductViewHolder> {

        private List<CartListData.CartBean.ProductBean> products;

        public InvalidProductAdapter() {
            this.products = new ArrayList<>();
        }

        public void setProducts(List<CartListData.CartBean.ProductBean> products) {
            this.products = products;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        @Override
        public void onBindViewHolder(@NonNull InvalidProductViewHolder holder, int position) {
            // Rows after the first get an 8dp top margin; the first sits flush.
            if (position > -1 && position < products.size()) {
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                lp.topMargin = position == 0 ? 0 : DensityUtils.dip2px(context, 8);
                bindInvalidProduct(holder, products.get(position));
            }
        }

        @NonNull
        @Override
        public InvalidProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InvalidProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_invalid, parent, false));
        }

        public class InvalidProductViewHolder extends RecyclerView.ViewHolder {

            RCImageView picView;
            TextView nameText;
            RelativeLayout itemLayout;
            LinearLayout specLayout;
            TextView specText;
            TextView specHintText;
            ImageView specIcon;
            SwipeLayout swipeLayout;
            TextView trashText;
            LinearLayout saveMoneyLayout;
            TextView saveMoneyPrefix;
            TextView saveMoneyText;
            TextView rushTipText;
            TextView invalidStateText;
            TextView actionText;
            TextView rushOutTag;

            public InvalidProductViewHolder(View itemView) {
                super(itemView);
                picView = itemView.findViewById(R.id.ivPic);
                nameText = itemView.findViewById(R.id.tvName);
                itemLayout = itemView.findViewById(R.id.llItemProduct);
                // The check icon is dimmed to 0.3 alpha through DarkModeUtils.
                DarkModeUtils.setDarkAlpha(itemView.findViewById(R.id.ivCheck), 0.3f);
                specLayout = itemView.findViewById(R.id.ll_spec);
                specText = itemView.findViewById(R.id.tv_spec);
                specHintText = itemView.findViewById(R.id.tv_spec_hint);
                specIcon = itemView.findViewById(R.id.iv_spec);
                swipeLayout = itemView.findViewById(R.id.swipelayout);
                trashText = itemView.findViewById(R.id.cart_trash);
                swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                saveMoneyLayout = itemView.findViewById(R.id.llSaveMoney);
                saveMoneyPrefix = itemView.findViewById(R.id.tvSaveMoneyLeft);
                saveMoneyText = itemView.findViewById(R.id.tvSaveMoneyRight);
                rushTipText = itemView.findViewById(R.id.tvRushTip);
                invalidStateText = itemView.findViewById(R.id.tv_invalidState);
                actionText = itemView.findViewById(R.id.btn_action);
                rushOutTag = itemView.findViewById(R.id.tvRushOutTag);
                final InvalidProductViewHolder holder = this;
                // Deletes by the holder's position in this nested list, and ignores taps while the
                // holder has no position.
                trashText.setOnClickListener(v -> {
                    // p is this nested holder's position within the products list.
                    int p = holder.getBindingAdapterPosition();
                    if (p > -1) {
                        presenter.deleteItem(context, new CartListData.CarPostBean(products.get(p).getSourceType(), products.get(p).getBasketId()));
                    }
                });

                // Debounced through PririlixCommonUtils; a tap opens the product's detail link
                // when the holder still has a position.
                PririlixCommonUtils.setDebouncedClickListener(itemLayout, v -> holder.onItemClick(v));
            }

            private void onItemClick(View view) {
                int p = getBindingAdapterPosition();
                if (p > -1) {
                    CartListData.CartBean.ProductBean bean = products.get(p);
                    new RouterHelper.RouterBuilder().setUrl(bean.getDetailLink()).setContext(context).go();
                }
            }
        }
    }

    // Per-day pricing for source type 14. When the original price is higher, the raw original
    // string is shown struck with the per-day suffix; otherwise the paint flags are reset to
    // anti-alias only, which clears a strike flag left by an earlier bind, and only the suffix
    // shows.
    private void bindSevenDayPrice(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product) {
        holder.minusPriceText.setVisibility(View.VISIBLE);

        if (PririlixCommonUtils.parsePriceAsDouble(product.getOriginalPrice()) > PririlixCommonUtils.parsePriceAsDouble(product.getPrice())) {
            holder.minusPriceText.getPaint().setFlags(holder.minusPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.minusPriceText.setText(String.format("¥%s/天起", product.getOriginalPrice()));
        } else {
            holder.minusPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.minusPriceText.setText("/天起");
        }
    }

    // The save-money tag needs both prefix and text. The expect-time tag gets a 0.5dp stroked,
    // 3dp-radius outline in the product colour, with red as the fallback when the colour does not
    // parse, unless the tag type is 18 or no colour is given, in which case the helper's default
    // style applies.
    private void bindSaveMoneyAndExpectTime(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product) {
        CartListData.CartBean.ProductBean.SaveMoneyTagBean saveMoneyTagBean = product.getSaveMoneyTag();
        if (saveMoneyTagBean != null && !StringUtils2.isEmpty(saveMoneyTagBean.getPrefix()) && !StringUtils2.isEmpty(saveMoneyTagBean.getText())) {
            holder.saveMoneyLayout.setVisibility(View.VISIBLE);
            holder.saveMoneyPrefix.setText(saveMoneyTagBean.getPrefix());
            holder.saveMoneyText.setText(saveMoneyTagBean.getText());
        } else {
            holder.saveMoneyLayout.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(product.getExpectTimeTag())) {
            holder.expectTimeTag.setVisibility(View.VISIBLE);
            holder.expectTimeTag.setText(product.getExpectTimeTag());

            if (product.getExpectTimeTagType() != 18 && !TextUtils.isEmpty(product.getExpectTimeTagColor())) {
                int color = PririlixCommonUtils.parseColorOrDefault(product.getExpectTimeTagColor(), ContextCompat.getColor(context, R.color.es_red1));
                ProductHintTagHelper.Companion.applyTagStyle(holder.expectTimeTag, NumberDpExtKt.dpToPx(3), product.getExpectTimeTagIcon(),
                        holder.expectTimeTag, color, false, GradientDrawableFactory.instance.createStrokedRoundRect(DensityUtils.dip2px(context, 3), DensityUtils.dip2px(context, 0.5f), color));
            } else {
                ProductHintTagHelper.Companion.applyTagStyle(holder.expectTimeTag, NumberDpExtKt.dpToPx(3),
                        product.getExpectTimeTagIcon(), holder.expectTimeTag);
            }
        } else {
            holder.expectTimeTag.setVisibility(View.GONE);
        }
    }

    // Trade-in machine rows show the recycle tip, hide the stepper and prefix the name with the
    // recycle icon. Other rows use the title icon ad when ProductAdItemBean.setSpan reports it
    // applied one, then the source-type tag, then the plain name.
    private void bindOldMachine(final CartsProductViewHolder holder, final CartListData.CartBean.ProductBean product, boolean highlight) {
        if (product.isIsOldMachine()) {
            holder.recycleTip.setVisibility(View.VISIBLE);
            holder.editLayout.setVisibility(View.GONE);
            holder.editLayout.getRootView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // "image" is replaced by the recycle icon
            SpannableString spannable = new SpannableString("image " + product.getName());
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_recycle);
            // The icon is drawn twice as wide as the text is tall: at a 42px text size the bounds
            // are 84 by 42.
            int textSize = (int) holder.nameText.getTextSize();
            drawable.setBounds(0, 0, textSize * 2, textSize);
            // The span covers the first five characters, leaving the space between the icon and
            // the name.
            spannable.setSpan(new CenterAlignImageSpan(drawable), 0, 5, 1);
            holder.nameText.setText(spannable);
        } else {
            holder.recycleTip.setVisibility(View.GONE);
            if (ProductAdItemBean.setSpan(product.getTitleIconAd(), holder.nameText, product, product.getName())) {
                return;
            }

            CartListData.CartBean.ProductBean.SourceTypeTagBean titleBean =
                    product.getSourceTypeTag();
            if (titleBean != null && !StringUtils2.isEmpty(titleBean.getText())) {
                bindSourceTypeTitle(product, holder.nameText, product.getName(),
                        titleBean.getText(), titleBean.sourceTypeBg(),
                        false, highlight);
            } else {
                holder.nameText.setText(product.getName());
            }
        }
    }

    // Source types 3 and 5 count as rush sources for the original-price rules.
    private boolean isRushSource(int sourceType) {
        return sourceType == 3 || sourceType == 5;
    }

    // Only these four source types draw the corner tag; others show the plain name even when tag
    // text exists.
    private boolean isTagSourceType(int sourceType) {
        return sourceType == 3
                || sourceType == 4
                || sourceType == 5
                || sourceType == 14;
    }

    // The enabled state is reset first because a recycled holder may have shown a deposit row.
    // Deposit-order products get a disabled unchecked icon; others show their default selection.
    private void bindCheckbox(final CartsProductViewHolder holder, final CartListData.CartBean.ProductBean product) {
        holder.checkView.setEnabled(true);
        if ("DEPOSIT_ORDER".equals(product.getCartGroupType())) {
            holder.checkView.setEnabled(false);
            holder.checkView.setImageResource(R.mipmap.icon_check_uncheck_cart);
        } else {
            if (product.isDefaultSelected()) {
                holder.checkView.setImageResource(R.mipmap.icon_check_true_cart);
            } else {
                holder.checkView.setImageResource(R.mipmap.icon_check_false_cart);
            }
        }
    }

    // Prefixes the tag text to the name and wraps the prefix in a CornerTagSpan. With a background
    // array, index 0 and 1 are the gradient ends and index 2 the text colour, and the stroke is
    // dropped; without one a fixed two-colour gradient with white text is used. Both callers in
    // this file pass false for isTip, so the span length comes from the product's own tag text.
    private void bindSourceTypeTitle(final CartListData.CartBean.ProductBean product,
                                     final TextView nameText,
                                     final String name,
                                     final String tagName,
                                     final int[] sourceTypeTagBg,
                                     final boolean isTip, final boolean isHighlight) {
        DarkModeUtils.setForceDarkAllowedCompat(nameText);
        nameText.setTextColor(ContextCompat.getColor(context, R.color.c_333333_day_night));
        if (isTagSourceType(product.getSourceType())) {
            CornerTagSpan tagSpan = new CornerTagSpan(context, 10f, 5, 5, 1, ContextCompat.getColor(context, R.color.es_red1), .5f, 4f);
            SpannableString spannableString = new SpannableString(tagName + name);
            if (isTip) {
                spannableString.setSpan(tagSpan, 0, tagName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(tagSpan, 0, product.getSourceTypeTag().getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (sourceTypeTagBg != null) {
                    tagSpan.setStrokeWidth(0);
                    tagSpan.setTextColor(sourceTypeTagBg[2]);
                    tagSpan.setGradient(sourceTypeTagBg[0], sourceTypeTagBg[1]);
                } else {
                    tagSpan.setGradient(Color.parseColor("#FF6404"), Color.parseColor("#F21C1C"));
                    tagSpan.setTextColor(ColorUtils.getColor(R.color.white));
                }
            }
            nameText.setText(spannableString);
        } else {
            nameText.setText(name);
        }
    }

    // Shown only when the member discount tag exists and is flagged for display. The text colour
    // and both gradient colours go through Color.parseColor, which throws IllegalArgumentException
    // on an unknown colour string, so the server values must be valid colour strings.
    private void bindMemberDiscountTag(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product) {
        if (product.getMemberInterest() != null && product.getMemberInterest().getMemberDiscountTag() != null && product.getMemberInterest().getMemberDiscountTag().isDisplay()) {
            CartListData.CartBean.ProductBean.MemberInterestBean.MemberDiscountTagBean bean = product.getMemberInterest().getMemberDiscountTag();
            holder.memberDiscountTag.setVisibility(View.VISIBLE);
            holder.memberDiscountTag.setText(bean.getText());
            holder.memberDiscountTag.setTextColor(Color.parseColor(bean.getTextColor()));

            int colors[] = new int[]{Color.parseColor(bean.getStartColor()), Color.parseColor(bean.getEndColor())};

            GradientDrawable bg = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors);
            bg.setCornerRadius(DensityUtils.dip2px(context, 10));

            holder.memberDiscountTag.setBackground(bg);
        } else {
            holder.memberDiscountTag.setVisibility(View.GONE);
        }
    }

    // With a spec, the tap that loads SKUs is wired only when the edit flag is set, and cleared
    // otherwise so a recycled row keeps no old listener; with no spec the layout goes INVISIBLE
    // and keeps its space.
    private void bindSpecChoose(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product, boolean showService) {
        CartListData.CartBean.ProductBean.SpecChooseBean specChooseBean = product.getSpecChoose();
        if (specChooseBean != null && !specChooseBean.isEmptyBean()) {
            holder.specLayout.setVisibility(View.VISIBLE);
            holder.specText.setText(specChooseBean.getSpecText());
            int leftMarger = StringUtils2.isEmpty(specChooseBean.getSpecText()) ? 0 : DensityUtils.dip2px(context, 6);
            holder.specHintText.setPadding(leftMarger, 0, 0, 0);
            if (specChooseBean.isShowFlag()) {
                holder.specHintText.setVisibility(View.VISIBLE);
                holder.specHintText.setText(specChooseBean.getEditText());
                holder.specIcon.setVisibility(View.VISIBLE);

                holder.specLayout.setOnClickListener(v -> openSpecChoose(product, showService, v));
            } else {
                holder.specHintText.setVisibility(View.GONE);
                holder.specIcon.setVisibility(View.GONE);
                holder.specLayout.setOnClickListener(null);
            }
        } else {
            holder.specLayout.setVisibility(View.INVISIBLE);
        }
    }

    // when collapsed, only the first few extra rows are shown before an "expand" entry
    private void bindGiftServicePacking(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product, boolean showService) {
        // index counts rows drawn so far: one for the promo line, then one per gift, service and
        // packing row. When showService is true, gifts stop once index exceeds 4, services and
        // packing once it reaches 4. Example: promo plus six gifts draws four gifts (index 5) and
        // then the expand entry; promo plus five services draws three.
        int index = 0;
        // All sections start hidden, so an early return leaves the later sections hidden instead
        // of showing a recycled row's content.
        holder.viewMoreLayout.setVisibility(View.GONE);
        holder.promoLayout.setVisibility(View.GONE);
        holder.giftLayout.setVisibility(View.GONE);
        holder.serviceLayout.setVisibility(View.GONE);
        holder.packingLayout.setVisibility(View.GONE);

        List<CartListData.CartBean.ProductBean.GiftBean> gift = product.getGift();
        List<CartListData.CartBean.ProductBean.ServiceBean.SkuBean> service = new ArrayList<>();
        List<CartListData.CartBean.ProductBean.PackingBean> packing = product.getPacking();

        // Only bought SKUs count as services, and the collected list is stored back on the
        // product; products without services do not get setBoughtedService called.
        if (product.getService() != null && product.getService().size() > 0) {
            for (CartListData.CartBean.ProductBean.ServiceBean bean : product.getService()) {
                for (CartListData.CartBean.ProductBean.ServiceBean.SkuBean skuBean : bean.getSku()) {
                    if (skuBean.isIsBought()) {
                        service.add(skuBean);
                    }
                }
            }
            product.setBoughtedService(service);
        }

        if (product.isIsSale()) {
            index++;
            holder.promoLayout.setVisibility(View.VISIBLE);
            holder.promoText.setText(product.getSaleText());
        } else {
            holder.promoLayout.setVisibility(View.GONE);
        }

        if (gift != null && gift.size() > 0) {
            final int size = gift.size();
            holder.giftLayout.setVisibility(View.VISIBLE);
            // Old child rows are removed first, so rebinding or expanding does not duplicate them.
            holder.giftList.removeAllViews();
            for (int i = 0; i < size; i++) {
                if (index > 4 && showService) {
                    String showGift;
                    if (service.size() > 0) {
                        if (packing != null && packing.size() > 0) {
                            showGift = "展开查看赠品、" + ServiceTextUtils.getServiceTitle(true) + "和包装";
                        } else {
                            showGift = "展开查看赠品和" + ServiceTextUtils.getServiceTitle(true);
                        }
                    } else {
                        showGift = "展开查看赠品";
                    }
                    // The return skips the service and packing sections and the stepper switch
                    // that follows them.
                    showExpandMore(showGift, holder, product);
                    return;
                }

                CartListData.CartBean.ProductBean.GiftBean giftBean = gift.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_cart_zengpin, holder.giftList, false);
                // The last row loses its padding so the list ends flush.
                if (i == size - 1) {
                    view.setPadding(0, 0, 0, 0);
                }
                TextView giftNameText = (TextView) view.findViewById(R.id.tvName);
                TextView giftCountText = (TextView) view.findViewById(R.id.tvCount);

                giftNameText.setText(giftBean.getName());
                giftCountText.setText("x" + giftBean.getCount());
                holder.giftList.addView(view);
                view.setOnClickListener(v -> openGift(giftBean, v));
                index++;
            }
        } else {
            holder.giftLayout.setVisibility(View.GONE);
        }

        if (service.size() > 0) {
            final int size = service.size();
            holder.serviceLayout.setVisibility(View.VISIBLE);
            holder.serviceList.removeAllViews();
            for (int i = 0; i < size; i++) {
                if (index >= 4 && showService) {
                    String showService2;
                    if (packing != null && packing.size() > 0) {
                        showService2 = "展开查看服务和包装";
                    } else {
                        showService2 = "展开查看服务";
                    }
                    showExpandMore(showService2, holder, product);
                    return;
                }
                CartListData.CartBean.ProductBean.ServiceBean.SkuBean serviceBean = service.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_cart_service, holder.serviceList, false);
                if (i == size - 1) {
                    view.setPadding(0, 0, 0, 0);
                }
                TextView nameText = (TextView) view.findViewById(R.id.tvName);
                TextView priceText = (TextView) view.findViewById(R.id.tvPrice);
                TextView countText = (TextView) view.findViewById(R.id.tvCount);

                nameText.setText(serviceBean.getName());
                priceText.setText("¥" + PririlixCommonUtils.getDisplayPrice(serviceBean.getPrice()));
                countText.setText("x1");
                holder.serviceList.addView(view);
                index++;
            }
            // Rows with bought services show xN instead of the stepper. On a full bind
            // bindServiceAndSevenDays runs afterwards and overrides this, but an expand tap leaves
            // it as set here.
            holder.editLayout.setVisibility(View.GONE);
            holder.onlyShowCountText.setVisibility(View.VISIBLE);
        } else {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.onlyShowCountText.setVisibility(View.GONE);
        }

        holder.packingLayout.setVisibility(View.GONE);
        if (packing != null && packing.size() > 0) {
            final int size = packing.size();
            holder.packingLayout.setVisibility(View.VISIBLE);
            holder.packingContent.removeAllViews();
            for (int i = 0; i < size; i++) {
                if (index >= 4 && showService) {
                    String packingStr = "展开查包装";
                    showExpandMore(packingStr, holder, product);
                    return;
                }
                CartListData.CartBean.ProductBean.PackingBean bean = packing.get(i);

                // Each packing row sets the section's visibility from its own bought flag, so the
                // last row drawn decides whether the section shows.
                holder.packingLayout.setVisibility(bean.isIsBought() ? View.VISIBLE : View.GONE);

                View view = View.inflate(context, R.layout.cart_info_item_packing, null);
                if (i == size - 1) {
                    view.setPadding(0, 0, 0, 0);
                }
                TextView packingNameText = (TextView) view.findViewById(R.id.tv_packing_name);
                TextView packingPriceText = (TextView) view.findViewById(R.id.tv_packing_pic);
                TextView cancelPackingText = (TextView) view.findViewById(R.id.tv_packing_delate);

                packingNameText.setText(bean.getName());
                packingPriceText.setText("¥" + PririlixCommonUtils.normalizePrice(bean.getPrice()));
                // The packing ppid rides on the cancel view's tag; cancelPacking reads it back as
                // text.
                cancelPackingText.setTag(bean.getPpid());

                cancelPackingText.setOnClickListener(v -> cancelPacking(product, v));
                holder.packingContent.addView(view);
                index++;
            }
        } else {
            holder.packingLayout.setVisibility(View.GONE);
        }
    }

    // Builds a cancel PackingEvent from the tag's ppid and the product's basket id; the extra
    // fields stay empty strings, and without a listener the event is dropped.
    private void cancelPacking(CartListData.CartBean.ProductBean product, View v) {
        PackingEvent pEvent = new PackingEvent();
        pEvent.type = "cancel";
        String pId = v.getTag() + "";
        pEvent.ppid = pId;
        pEvent.basketId = product.getBasketId() + "";
        if (eventListener != null) {
            eventListener.onCommitPackingEvent(pEvent);
        }
    }

    private void openGift(CartListData.CartBean.ProductBean.GiftBean bean, View v) {
        UrlNavigator.INSTANCE.routeTo(context,bean.getLink());
    }

    // Asks the presenter for the product's SKUs, passing basket id and ppid as strings;
    // isMainCartList carries the group flag that bindCart put in the first slot.
    private void openSpecChoose(CartListData.CartBean.ProductBean product, boolean isMainCartList, View v) {
        presenter.loadProductSkus(context, product.getBasketId() + "", product.getPpid() + "", product.getSourceType(), isMainCartList, true);
    }

    // The expand entry re-runs bindGiftServicePacking with showService false, which lifts every
    // limit and draws all rows.
    private void showExpandMore(String text, CartsProductViewHolder holder, CartListData.CartBean.ProductBean product) {
        holder.viewMoreLayout.setVisibility(View.VISIBLE);
        holder.viewMoreText.setText(text);
        holder.viewMoreLayout.setOnClickListener(v -> expandProducts(holder, product, v));
    }

    private void expandProducts(CartsProductViewHolder holder, CartListData.CartBean.ProductBean product, View v) {
        bindGiftServicePacking(holder, product, false);
    }

    public interface CartEventListener {
        void onCommitSerciceEvent(ServiceEvent serviceEvent);

        void onCommitPackingEvent(PackingEvent packingEvent);
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    // Reports the last stored keyboard height in pixels together with whether the keyboard is now
    // visible.
    public interface KeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }

    public class ServiceEvent {

        public ServiceEvent() {
            this.basketId = "";
            this.ppid = "";
        }

        public String type;
        public String basketId;
        public String ppid;
    }

    // All six fields start as empty strings.
    public class PackingEvent {
        public PackingEvent() {
            this.type = "";
            this.basketId = "";
            this.ppid = "";
            this.extra1 = "";
            this.extra2 = "";
            this.extra3 = "";
        }

        public String type;
        public String basketId;
        public String ppid;
        public String extra1;
        public String extra2;
        public String extra3;
    }

    // Holds every view of one product row. The service section title is set once here, and the
    // swipe layout uses PullOut mode for its side actions.
    class CartsProductViewHolder extends RecyclerView.ViewHolder {

        ImageView checkView;
        RCImageView picView;
        TextView priceText;
        TextView nameText;
        RoundButton expectTimeTag;
        TextView minusText;
        TextView addText;
        LinearLayout serviceList;
        LinearLayout giftList;
        TextView starText;
        TextView trashText;
        TextView recycleTip;
        LinearLayout serviceLayout;
        LinearLayout packingContent;
        RelativeLayout editLayout;
        LinearLayout promoLayout;
        LinearLayout packingLayout;
        LinearLayout giftLayout;
        TextView promoText;
        LinearLayout sevenDayLayout;
        ImageView sevenDayIcon;
        TextView sevenDayText;
        TextView memberDiscountTag;
        TextView minusPriceText;
        LinearLayout viewMoreLayout;
        TextView viewMoreText;
        SwipeLayout swipeLayout;
        View dividerLine;
        LinearLayout itemLayout;
        ConstraintLayout productContent;
        View minusClick;
        View addClick;
        ImageView addIcon;
        TextView onlyShowCountText;
        ImageView minusIcon;
        LinearLayout specLayout;
        TextView specText;
        TextView specHintText;
        ImageView specIcon;
        LinearLayout saveMoneyLayout;
        TextView saveMoneyPrefix;
        TextView saveMoneyText;
        TextView rushTipText;
        TextView securityDepositText;
        TextView depreciateText;
        EditText countEdit;
        LayoutDepositOrderProcessBinding depositProcessBinding;

        public CartsProductViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.ivCheck);
            picView = itemView.findViewById(R.id.ivPic);
            nameText = itemView.findViewById(R.id.tvName);
            priceText = itemView.findViewById(R.id.tvPrice);
            expectTimeTag = itemView.findViewById(R.id.rbExpectTimeTag);
            securityDepositText = itemView.findViewById(R.id.tvSecurityDeposit);
            minusPriceText = itemView.findViewById(R.id.tvMinusPrice);
            minusText = itemView.findViewById(R.id.ivMinus);
            minusIcon = itemView.findViewById(R.id.ivMinusIcon);
            minusClick = itemView.findViewById(R.id.ivMinusClick);
            countEdit = itemView.findViewById(R.id.etCount);
            addText = itemView.findViewById(R.id.ivAdd);
            addIcon = itemView.findViewById(R.id.ivAddIcon);
            addClick = itemView.findViewById(R.id.ivAddClick);
            packingContent = itemView.findViewById(R.id.ll_packing_content);
            promoLayout = itemView.findViewById(R.id.llTejia);
            promoText = itemView.findViewById(R.id.tvTejiaText);
            packingLayout = itemView.findViewById(R.id.llBaozhuang);
            giftLayout = itemView.findViewById(R.id.llZengpin);
            serviceLayout = itemView.findViewById(R.id.llService);
            serviceList = itemView.findViewById(R.id.llServiceList);
            giftList = itemView.findViewById(R.id.llZenpinList);
            sevenDayLayout = itemView.findViewById(R.id.llSevenDay);
            sevenDayIcon = itemView.findViewById(R.id.ivSevenDay);
            sevenDayText = itemView.findViewById(R.id.tvSevenDay);
            TextView serviceTitle = itemView.findViewById(R.id.tvServiceTitle);
            serviceTitle.setText(ServiceTextUtils.getServiceTitle(true));
            memberDiscountTag = itemView.findViewById(R.id.tvMemberDiscountTag);
            viewMoreLayout = itemView.findViewById(R.id.ll_viewMore);
            viewMoreText = itemView.findViewById(R.id.tv_viewMore);
            swipeLayout = itemView.findViewById(R.id.swipelayout);
            starText = itemView.findViewById(R.id.cart_star);
            trashText = itemView.findViewById(R.id.cart_trash);
            recycleTip = itemView.findViewById(R.id.tvhuishouTip);
            editLayout = itemView.findViewById(R.id.ll_edit);
            dividerLine = itemView.findViewById(R.id.line);
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            itemLayout = itemView.findViewById(R.id.llItemProduct);
            productContent = itemView.findViewById(R.id.sw_productContent);
            onlyShowCountText = itemView.findViewById(R.id.tv_only_show_count);
            specLayout = itemView.findViewById(R.id.ll_spec);
            specText = itemView.findViewById(R.id.tv_spec);
            specHintText = itemView.findViewById(R.id.tv_spec_hint);
            specIcon = itemView.findViewById(R.id.iv_spec);
            saveMoneyLayout = itemView.findViewById(R.id.llSaveMoney);
            saveMoneyPrefix = itemView.findViewById(R.id.tvSaveMoneyLeft);
            saveMoneyText = itemView.findViewById(R.id.tvSaveMoneyRight);
            rushTipText = itemView.findViewById(R.id.tvRushTip);
            depreciateText = itemView.findViewById(R.id.tvDepreciateInfo);
            // The deposit process block is bound through view binding on its included layout.
            depositProcessBinding = LayoutDepositOrderProcessBinding.bind(itemView.findViewById(R.id.llDepositProcess));
        }
    }

    // Product list inside one cart group holder. The three flags are stored as bindCart passes
    // them and forwarded to bindProduct; setProducts rebinds every row.
    class ProductViewAdapter extends RecyclerView.Adapter<CartsProductViewHolder> {

        private List<CartListData.CartBean.ProductBean> products;
        private boolean editable;
        private boolean selectable;
        private boolean deleteDisabled;

        public ProductViewAdapter() {
            this.products = new ArrayList<>();
        }

        public void setProducts(List<CartListData.CartBean.ProductBean> products, boolean editable, boolean selectable, boolean deleteDisabled) {
            this.products = products;
            this.editable = editable;
            this.selectable = selectable;
            this.deleteDisabled = deleteDisabled;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows.
            return products != null && products.size() > 0 ? products.size() : 0;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onBindViewHolder(final CartsProductViewHolder holder, final int position) {
            // The previous TextWatcher is kept in the count field's tag and removed first, so a
            // recycled holder carries one watcher instead of piling them up.
            Object oldWatcher = holder.countEdit.getTag();
            if (oldWatcher instanceof android.text.TextWatcher) {
                holder.countEdit.removeTextChangedListener((android.text.TextWatcher) oldWatcher);
            }
            android.text.TextWatcher watcher = new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Unparseable text counts as 0, so an empty field shows the disabled minus
                    // icon; 1 or less disables it, 2 and above enables it.
                    int number = 0;
                    try {
                        number = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (number <= 1) {
                        holder.minusIcon.setImageResource(R.mipmap.ic_cart_minus_disable);
                    } else {
                        holder.minusIcon.setImageResource(R.mipmap.ic_cart_minus_enable);
                    }
                }
            };
            holder.countEdit.setTag(watcher);
            holder.countEdit.addTextChangedListener(watcher);

            // Binding runs after the watcher is attached, so the count text set inside bindProduct
            // picks the matching minus icon right away.
            bindProduct(holder, products.get(position), editable, selectable, deleteDisabled);
            // The click and focus lambdas capture this bind's position; a changed list arrives
            // through setProducts, which rebinds rows with fresh positions.
            holder.countEdit.setOnFocusChangeListener((v, hasFocus) -> onCountFocusChanged(holder, position, v, hasFocus));

            // Debounced through ClickUtils against rapid repeat taps on the checkbox.
            ClickUtils.applySingleDebouncing(holder.checkView, v -> onCheckToggle(position, holder, v));

            holder.starText.setOnClickListener(v -> onStarClick(position, v));

            holder.trashText.setOnClickListener(v -> onTrashClick(position, v));

            holder.minusClick.setOnClickListener(v -> onMinusClick(position, holder, v));
            holder.addClick.setOnClickListener(v -> onPlusClick(position, holder, v));
            holder.sevenDayLayout.setOnClickListener(v -> openSevenDaysReturn(position, v));
            // Taps on the outer row are forwarded to the product content's click, so both areas
            // open the product detail.
            PririlixCommonUtils.setDebouncedClickListener(holder.itemLayout, v -> clickContentLayout(holder, v));
            PririlixCommonUtils.setDebouncedClickListener(holder.productContent, v -> onProductClick(position, v));

            // Long-press delete on either area is wired only when the adapter is editable.
            if (!readOnly) {
                holder.itemLayout.setOnLongClickListener(v -> onDeleteLongClick(position, v));

                holder.productContent.setOnLongClickListener(v -> onLongClickRow(position, v));
            }
        }

        /**
         * On focus, the current count is read (it must be numeric) and a keyboard listener is
         * registered that commits the typed count when the keyboard hides; losing focus removes
         * the listener.
         */
        private void onCountFocusChanged(CartsProductViewHolder holder, int position, View v, boolean hasFocus) {
            if (hasFocus) {
                final int oldCount = Integer.parseInt(holder.countEdit.getText().toString());
                CartListData.CartBean.ProductBean bean = products.get(position);
                registerKeyboardListener(activity, (softKeybardHeight, visible) -> onCountCommitted(holder, oldCount, bean, softKeybardHeight, visible));

            } else {
                unregisterKeyboardListener(activity);
            }
        }

        // the typed count is committed once the soft keyboard hides
        @SuppressWarnings("deprecation")
        private void onCountCommitted(CartsProductViewHolder holder, int oldCount, CartListData.CartBean.ProductBean bean, int softKeybardHeight, boolean visible) {
            // Only the hide transition commits. Example: focused at 2 and typed 5 sends 5 to the
            // presenter; typed 0 or left empty resets the field to 1 with a toast and sends
            // nothing; typed 2 again sends nothing.
            if (!visible) {
                int num = PririlixCommonUtils.parseIntSafe(holder.countEdit.getText().toString());
                if (num < 1) {
                    ToastUtils2.showToast(context, "最少购买1件哦");
                    holder.countEdit.setText("1");
                    holder.countEdit.setSelection(1);
                } else {
                    if (oldCount != num) {
                        changeCount(bean, num + "", holder.countEdit);
                    }
                }
            }
        }

        /**
         * Returns true after showing the dialog, so the long press is consumed.
         */
        private boolean onDeleteLongClick(int position, View v) {
            // Returning false when deletion is disabled leaves the long press unconsumed.
            if (deleteDisabled) {
                return false;
            }
            DensityUtils.showConfirmDialog(context, "温馨提示", "您确定要删除该商品吗？", "是", "否", false,
                    (dialog, which) -> onDeleteConfirmedAlt(position, dialog, which), null);
            return true;
        }

        /**
         * Called from the confirm dialog set up in onDeleteLongClick; deletes the row by source
         * type and basket id.
         */
        private void onDeleteConfirmedAlt(int position, DialogInterface dialog, int which) {
            presenter.deleteItem(context, new CartListData.CarPostBean(products.get(position).getSourceType(), products.get(position).getBasketId()));
        }

        /**
         * Same confirm-and-delete flow as onDeleteLongClick, attached to the product content area.
         */
        private boolean onLongClickRow(int position, View v) {
            if (deleteDisabled) {
                return false;
            }
            DensityUtils.showConfirmDialog(context, "温馨提示", "您确定要删除该商品吗？", "是", "否", false,
                    (dialog, which) -> onDeleteConfirmed(position, dialog, which), null);
            return true;
        }

        private void onDeleteConfirmed(int position, DialogInterface dialog, int which) {
            presenter.deleteItem(context, new CartListData.CarPostBean(products.get(position).getSourceType(), products.get(position).getBasketId()));
        }

        /**
         * Nothing opens when status equals the fixed status text or the link is empty. With a
         * referrer, the staff id, area id and ppid parameters are appended, joined by & when the
         * link already has a query and by ? otherwise.
         */
        private void onProductClick(int position, View view) {
            String url = products.get(position).getDetailLink();
            if (!status.equals("完成") && !StringUtils2.isEmpty(url)) {
                String newURL = url;
                if (!StringUtils2.isEmpty(products.get(position).getReferrer())) {
                    newURL = newURL + (url.contains("?") ? "&" : "?") + "ch999Id=" + products.get(position).getReferrer() + "&staffAreaId=" + products.get(position).getRecommendAreaId() + "&recommendPPID=" + products.get(position).getPpid();
                }
                BuriedParameterValue.INSTANCE.openProductDetail(context, newURL);
            }
        }

        /**
         * Refuses fixed-quantity products and counts at or below 1; otherwise sends the count
         * minus one, so a field showing 3 requests 2.
         */
        private void onMinusClick(int position, CartsProductViewHolder holder, View v) {
            if (!products.get(position).isCanEditCount()) {
                ToastUtils2.showShortToast(context, "该商品暂不支持修改数量");
            } else {
                int count = PririlixCommonUtils.parseIntSafe(holder.countEdit.getText().toString());
                if (count <= 1) {
                    ToastUtils2.showShortToast(context, "最少购买1件哦");
                } else {
                    changeCount(products.get(position), (count - 1) + "", holder.countEdit);
                }
            }
        }

        /**
         * No upper limit is checked here; a field showing 3 requests 4.
         */
        private void onPlusClick(int position, CartsProductViewHolder holder, View v) {
            if (!products.get(position).isCanEditCount()) {
                ToastUtils2.showShortToast(context, "该商品暂不支持修改数量");
            } else {
                int count = PririlixCommonUtils.parseIntSafe(holder.countEdit.getText().toString());
                changeCount(products.get(position), (count + 1) + "", holder.countEdit);
            }
        }

        @Override
        public CartsProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CartsProductViewHolder(LayoutInflater.from(context).inflate(R.layout.cart_info_item, parent, false));
        }

        /**
         * The current selection is read from CartStateRepository by basket id rather than from the
         * bean, then flipped in both the bean and the repository. The posted event carries 1 or 0
         * for the new state, action 0 (2 when read-only) and the product.
         */
        private void onCheckToggle(int position, CartsProductViewHolder holder, View v) {
            BusEvent event = new BusEvent();
            boolean selected = CartStateRepository.create().findByBasketId(products.get(position).getBasketId()).isDefaultSelected();
            if (selected) {
                holder.checkView.setImageResource(R.mipmap.icon_check_false_cart);
                products.get(position).setDefaultSelected(false);
                CartStateRepository.create().setSelectedCopy(products.get(position).getBasketId(), false);
                event.setContent("0");
            } else {
                holder.checkView.setImageResource(R.mipmap.icon_check_true_cart);
                products.get(position).setDefaultSelected(true);
                CartStateRepository.create().setSelectedCopy(products.get(position).getBasketId(), true);
                event.setContent("1");
            }
            event.setAction(readOnly ? 2 : 0);
            event.setObject(products.get(position));
            BusProvider.getInstance().post(event);
        }

        /**
         * Moves the product to favorites only after the login check emits true; a false result
         * does nothing.
         */
        private void onStarClick(int position, View v) {
            BaseInfo.getInstance(context).checkLogin().subscribe(b -> onLoginChecked(position, b));
        }

        private void onLoginChecked(int position, Boolean b) {
            if (b) {
                List<CartListData.CarPostBean> bodyList = new ArrayList<>();
                bodyList.add(new CartListData.CarPostBean(products.get(position).getSourceType(), products.get(position).getBasketId()));
                presenter.moveToFavorites(context, bodyList);
            }
        }

        private void onTrashClick(int position, View v) {
            presenter.deleteItem(context, new CartListData.CarPostBean(products.get(position).getSourceType(), products.get(position).getBasketId()));
        }

        /**
         * The seven-day layout is visible only for supported products, so this relies on
         * getSevenDaysReturn being non-null.
         */
        private void openSevenDaysReturn(int position, View v) {
            new RouterHelper.RouterBuilder().setUrl(products.get(position).getSevenDaysReturn().getUrl()).setContext(context).go();
        }

        private void clickContentLayout(CartsProductViewHolder holder, View v) {
            holder.productContent.callOnClick();
        }
    }

    // Recommended product card; its AddCartHelper callback reloads the cart through the fragment
    // after an add.
    public class CartsRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText;
        TextView priceText;
        ImageView coverView;
        ImageView addCartView;
        AddCartHelper recommendHelper;

        public CartsRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            coverView = itemView.findViewById(R.id.iv_cover);
            addCartView = itemView.findViewById(R.id.iv_addcart);
            recommendHelper = new AddCartHelper(context, () -> refreshFragment());
            addCartView.setOnClickListener(this);
            itemView.findViewById(R.id.llItemRecommend).setOnClickListener(this);
        }

        /**
         * Returns null where the Kotlin function type expects Unit, which Java implementations of
         * such a lambda may do.
         */
        private Unit refreshFragment() {
            fragment.loadCart(false);
            return null;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_addcart) {
                // Uses the header-adjusted position and ignores taps on rows that are out of range
                // or already detached.
                int p = getRealPosition(this);
                if (data == null || p < 0 || p >= data.size()) {
                    return;
                }
                RecommendProductBean.ListBean bean = (RecommendProductBean.ListBean) data.get(p).getObject();
                recommendHelper.addToCart(bean);
            } else if (id == R.id.llItemRecommend) {
                int p = getRealPosition(this);
                if (data == null || p < 0 || p >= data.size()) {
                    return;
                }
                RecommendProductBean.ListBean product = (RecommendProductBean.ListBean) data.get(p).getObject();
                // Opens the detail page of the first SKU, tagging the referer as cart_recommend
                // only for recommended items.
                AppUrlRouter.openProductDetailWithReferer(context, product.getSku().get(0).getPpid() + "", product.getSku().get(0).getImagePath(), product.getSku().get(0).getName(), product.getSku().get(0).getPrice(), "", product.isRecommend() ? "cart_recommend" : "");
            }
        }

    }

    public class RecommendTitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public RecommendTitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvRecommendTitle);
            // Title row taps go to the adapter's OnItemClickListener with the header-adjusted
            // position.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, this, getRealPosition(this));
                }
            });
        }
    }

    // Empty-cart row. The shop button gets a white 15dp rounded background with a thin grey
    // border, and its tap routes to the main page with index 0 in the bundle.
    class NoCartsViewHolder extends RecyclerView.ViewHolder {

        public NoCartsViewHolder(View itemView) {
            super(itemView);
            TextView goToShop = itemView.findViewById(R.id.cart_go_to_shop_btn);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DensityUtils.dip2px(context, 15));
            gradientDrawable.setStroke(DensityUtils.dip2px(context, 0.5f), context.getResources().getColor(R.color.es_gr));
            gradientDrawable.setColor(context.getResources().getColor(R.color.es_w));
            goToShop.setBackgroundDrawable(gradientDrawable);
            itemView.findViewById(R.id.cart_go_to_shop_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle goods = new Bundle();
                    goods.putInt("index", 0);
                    new RouterHelper.RouterBuilder().setBundle(goods).setUrl(RoutePaths.MAIN).setContext(context).go();
                }
            });
        }
    }

    // Cart group row. Its nested ProductViewAdapter and vertical layout manager are created once
    // per holder and refilled by bindCart.
    class CartsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout groupTitleLayout;
        ImageView groupCheck;
        TextView groupTitleText;
        TextView groupContentText;
        LinearLayout groupPriceLayout;
        TextView groupPriceText;
        LinearLayout groupLinkLayout;
        TextView groupLinkText;
        TextView reducePriceText;
        TextView addOldText;
        RecyclerView productList;
        View dividingLine;
        ProductViewAdapter productAdapter;
        LinearLayout rushTitleLayout;
        TextView countDownTitleText;
        TextView daysText;
        TextView dayTitleText;
        LinearLayout packageTitleLayout;
        TextView packageTitleText;
        CustomBoldTextView packageContentText;
        LinearLayout packageLinkLayout;
        TextView packageLinkText;

        public CartsViewHolder(@NonNull View itemView) {
            super(itemView);
            groupTitleLayout = itemView.findViewById(R.id.llGroupTitle);
            groupCheck = itemView.findViewById(R.id.ivGroupCheck);
            groupTitleText = itemView.findViewById(R.id.tvGroupTitle);
            groupContentText = itemView.findViewById(R.id.tvGroupContent);
            groupPriceLayout = itemView.findViewById(R.id.llGroupPrice);
            groupPriceText = itemView.findViewById(R.id.tvGroupPrice);
            groupLinkLayout = itemView.findViewById(R.id.llGroupChoseLink);
            groupLinkText = itemView.findViewById(R.id.tvGroupChoseLinkText);
            reducePriceText = itemView.findViewById(R.id.tvReducePrice);
            addOldText = itemView.findViewById(R.id.tv_addOld);
            productList = itemView.findViewById(R.id.ll_product_list);
            dividingLine = itemView.findViewById(R.id.view_dividingLine);
            rushTitleLayout = itemView.findViewById(R.id.llRushTitle);
            countDownTitleText = itemView.findViewById(R.id.countDownTitle_tv);
            daysText = itemView.findViewById(R.id.tvDays);
            dayTitleText = itemView.findViewById(R.id.day_title);
            packageTitleLayout = itemView.findViewById(R.id.llChosePackageTitle);
            packageTitleText = itemView.findViewById(R.id.tvChosePackageTitle);
            packageContentText = itemView.findViewById(R.id.tvChosePackageContent);
            packageLinkLayout = itemView.findViewById(R.id.ll_ChosePackageLink);
            packageLinkText = itemView.findViewById(R.id.tv_ChosePackageLinkText);

            productAdapter = new ProductViewAdapter();

            groupCheck.setOnClickListener(this);
            groupTitleLayout.setOnClickListener(this);
            addOldText.setOnClickListener(this);
            productList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            productList.setAdapter(productAdapter);


        }

        @Override
        public void onClick(View v) {
            // The row object is read through the header-adjusted position before the clicked view
            // is identified, so every branch works on the same row.
            Object it = data.get(getRealPosition(this)).getObject();
            if (v.getId() == R.id.ivGroupCheck) {
                BusEvent event = new BusEvent();
                CartListData.CartBean group = (CartListData.CartBean) it;
                // Checked 1 unticks the group and deselects every product in it, 0 ticks it and
                // selects them all, each change mirrored into CartStateRepository; any other value
                // changes nothing, but the event is still posted. The action is 1, or 3 when
                // read-only.
                if (group.getChecked() == 1) {
                    groupCheck.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_false_cart));
                    group.setChecked(0);
                    for (int i = 0; i < group.getProduct().size(); i++) {
                        group.getProduct().get(i).setDefaultSelected(false);
                        CartStateRepository.create().setSelectedCopy(group.getProduct().get(i).getBasketId(), false);
                    }
                    event.setContent("0");
                } else if (group.getChecked() == 0) {
                    groupCheck.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_check_true_cart));
                    group.setChecked(1);
                    for (int i = 0; i < group.getProduct().size(); i++) {
                        group.getProduct().get(i).setDefaultSelected(true);
                        CartStateRepository.create().setSelectedCopy(group.getProduct().get(i).getBasketId(), true);
                    }
                    event.setContent("1");
                }
                event.setAction(readOnly ? 3 : 1);
                event.setObject(it);
                BusProvider.getInstance().post(event);
            } else if (v.getId() == R.id.llGroupTitle) {
                CartListData.CartBean group = (CartListData.CartBean) it;
                // The title opens the group link only when one is set.
                if (!StringUtils2.isEmpty(group.getGroupType().getLink())) {
                    new RouterHelper.RouterBuilder().setUrl(group.getGroupType().getLink()).setContext(context).go();
                }
            } else if (v.getId() == R.id.tv_addOld) {
                // The add-old link gets the lowercased UUID from BaseInfo appended as its query
                // value.
                new RouterHelper.RouterBuilder().setUrl("https://m.mall.example/huiShou?zhkey=" + (BaseInfo.getInstance(context).getInfo().getUUID().toLowerCase())).setContext(context).go();
            }
        }
    }

    // detects soft keyboard show/hide from changes of the visible window frame
    public void registerKeyboardListener(Activity activity, KeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        final int navigationBarHeight = StringUtils2.getNavigationBarHeight(activity);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // keyboardShown is the last reported state; keyboardOffset is the gap below the
            // visible frame when that gap is under a quarter of the root height, and
            // keyboardCompatApiLevel21 marks that such a gap was measured.
            private boolean keyboardShown;
            private boolean keyboardCompatApiLevel21;
            private int lastKeyboardHeight;
            private int keyboardOffset = 0;

            @Override
            public void onGlobalLayout() {
                globalLayoutListener = this;
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootHiet = decorView.getRootView().getHeight();
                int rootWidth = decorView.getRootView().getWidth();
                int rectBottom = rect.bottom;
                int screenHeight4 = rootHiet / 4;

                // A gap under a quarter of the root height is remembered as an offset; a larger
                // gap, as with a visible keyboard, leaves the previous offset in place.
                if (rootHiet - rectBottom < screenHeight4) {
                    keyboardCompatApiLevel21 = true;
                    keyboardOffset = rootHiet - rectBottom;
                } else if (rootHiet - rectBottom == 0) {
                    keyboardOffset = 0;
                    keyboardCompatApiLevel21 = false;
                }
                // Height hidden from the visible frame, less the navigation bar. Example: root
                // 2400, frame top 80 and bottom 1500, bar 120 give 2400 - 1420 - 120 = 860, above
                // the 600 quarter, so the keyboard counts as shown.
                int keyboardHeight = rootHiet - (rectBottom - rect.top) - navigationBarHeight;


                // The stored height changes only for heights above a quarter of the root, less the
                // remembered offset in compat mode; in the example with a 120 offset, 860 is
                // stored as 740.
                if (lastKeyboardHeight != keyboardHeight) {
                    if (keyboardHeight > screenHeight4) {
                        if (keyboardCompatApiLevel21) {
                            lastKeyboardHeight = keyboardHeight - keyboardOffset;
                        } else {
                            lastKeyboardHeight = keyboardHeight;
                        }
                    }
                }

                int offset = rootWidth - (rect.right - rect.left);

                new StringBuilder().append(offset).append("onGlobalLayout: keyboardHeight-------").append(lastKeyboardHeight);
                // Compat mode also needs the quarter-height threshold to report shown, and reports
                // hidden once the height falls to bar plus offset. Example: frame bottom back at
                // 2280 with top 80 gives 2400 - 2200 - 120 = 80, at or under 240, so hidden is
                // reported.
                if (keyboardCompatApiLevel21) {
                    if (keyboardShown) {
                        if (keyboardHeight <= navigationBarHeight + keyboardOffset) {
                            keyboardShown = false;
                            listener.onSoftKeyBoardChange(lastKeyboardHeight, false);
                        }
                    } else {
                        if (keyboardHeight > navigationBarHeight) {
                            if (keyboardHeight > screenHeight4) {
                                keyboardShown = true;
                                listener.onSoftKeyBoardChange(lastKeyboardHeight, true);
                            }
                        }
                    }
                } else {
                    // Without an offset, any height above the bar counts as shown, and a drop to
                    // the bar height or below as hidden.
                    if (keyboardShown) {
                        if (keyboardHeight <= navigationBarHeight) {
                            keyboardShown = false;
                            listener.onSoftKeyBoardChange(lastKeyboardHeight, false);
                        }
                    } else {
                        if (keyboardHeight > navigationBarHeight) {
                            keyboardShown = true;
                            listener.onSoftKeyBoardChange(lastKeyboardHeight, true);
                        }
                    }
                }
            }
        });
    }

    // Last registered keyboard listener, set from inside the listener itself; it is not cleared
    // after removal.
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    // Removes only the listener stored last; nothing is removed until a registered listener has
    // had its first layout callback.
    public void unregisterKeyboardListener(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        if (globalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    // Starts a countdown for a rush group on the given row view. The remaining time subtracts the
    // time since getMyCountdownStarTime from the residue, so a rebind resumes rather than
    // restarts: 3600 seconds of residue started 10 seconds ago gives 3,590,000 ms.
    private void startRushCountdown(CartListData.CartBean.GroupTypeBean groupType, View itemView) {
        if (groupType.getRushResidueSeconds() <= 0) return;

        TextView tvHours = itemView.findViewById(R.id.tvHours);
        TextView daysText = itemView.findViewById(R.id.tvDays);
        TextView day_title = itemView.findViewById(R.id.day_title);
        TextView tvMinute = itemView.findViewById(R.id.tvMinute);
        TextView tvSecond = itemView.findViewById(R.id.tvSecond);

        long remaining = groupType.getRushResidueSeconds() * 1000L - (System.currentTimeMillis() - groupType.getMyCountdownStarTime());

        // Ticks every 100ms; CountDownTimer calls onFinish right away when the remaining time is
        // zero or negative.
        CountDownTimer countDownTimer = new CountDownTimer(remaining, 100) {
            @Override
            public void onTick(long millis) {
                if (rushPaused) return;
                // The formatted duration is split on colons: the first three parts fill hours,
                // minutes and seconds, and a fourth part, when present, fills and shows the day
                // fields.
                String time = PririlixCommonUtils.formatDuration(millis);
                String[] split = time.split(":");
                tvHours.setText(split[0]);
                tvMinute.setText(split[1]);
                tvSecond.setText(split[2]);
                if (split.length >= 4) {
                    daysText.setVisibility(View.VISIBLE);
                    daysText.setText(split[3]);
                    day_title.setVisibility(View.VISIBLE);
                } else {
                    daysText.setVisibility(View.GONE);
                    day_title.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // Zeroing the residue makes later binds of this group skip the countdown; the bus
                // event with action 10032 is posted with no content or object set.
                groupType.setRushResidueSeconds(0);
                BusEvent event = new BusEvent();
                event.setAction(10032);
                BusProvider.getInstance().post(event);
            }
        };
        // Stored under the row view so cancelCountdown and refreshCountdown can stop it later.
        countDownTimer.start();
        countdownTimers.put(itemView, countDownTimer);
    }

    // Stops and forgets the timer tied to this row view, if there is one; both group bind paths
    // call it before binding.
    private void cancelCountdown(View itemView) {
        CountDownTimer timer = countdownTimers.get(itemView);
        if (timer != null) {
            timer.cancel();
            countdownTimers.remove(itemView);
        }
    }
}
