/*
 * show() builds the view and a Page dialog. When the Page starts, it adds the two code lists once
 * and loads the coupons, either from the given bean or by asking the presenter for the order. Each
 * answer comes back through onCouponChosen, which splits the list into usable and unusable and
 * redraws both lists and their tabs. Taps and typed codes rewrite couponCodes and call fetch,
 * which asks the server again; confirm reads the isUse flags of the last answer. setParams or
 * configure must run before show(), and the context must be a FragmentActivity.
 */
package com.ch999.jiujibase.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ch999.cart.model.DiscountCodeData;
import com.ch999.cart.view.DiscountCodeFragment;
import com.ch999.commonUI.BaseDialog;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.databinding.ActivityCouponsNewBinding;
import com.ch999.jiujibase.model.CouponBean;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ch999.jiujibase.preseter.CouponContract;
import com.ch999.jiujibase.preseter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The page that shows the coupons an order or a cart may use and lets the user pick them: the
 * list comes with the cart's confirm screen, or from the server for an order, shown in two
 * DiscountCodeFragment tabs (usable, unusable); each pick or code typed is checked by the server,
 * and the chosen codes go to the listener as the page's content.
 */
public class SelectPage implements CouponContract.CouponView {

    /** Told the page's result: its content is the chosen coupon codes, joined by commas. */
    public interface OnSelectListener {
        /**
         * The page calls this only from confirm, with score 0 and isAnonymous false.
         */
        void onSelect(double score, String content, boolean isAnonymous);
    }

    private final Context context;
    private final OnSelectListener listener;
    private final CouponPresenter presenter;
    /**
     * coupons keeps the last answer's list in its order; usable and unusable split it by isEnable,
     * and their indexes match the rows of the two fragments, which is how a tapped position is
     * mapped back to a coupon.
     */
    private final List<CouponBean.ListBean> coupons = new ArrayList<>();
    private final List<CouponBean.ListBean> usable = new ArrayList<>();
    private final List<CouponBean.ListBean> unusable = new ArrayList<>();
    private final DiscountCodeFragment usableFragment = new DiscountCodeFragment();
    private final DiscountCodeFragment unusableFragment = new DiscountCodeFragment();
    /**
     * Null until show(); the close button, the tab switch and confirm all reach the dialog through
     * it.
     */
    private Page dialog;
    /**
     * Made in show() and handed to Page as its whole view; onCouponChosen checks it for null.
     */
    private ActivityCouponsNewBinding binding;
    private CouponBean couponBean;
    private String orderId;
    private String cartIds;
    private String orderType;
    /**
     * The comma-joined codes sent as already chosen with each fetch; toggle rewrites it before
     * asking.
     */
    private String couponCodes;
    private String storeId;
    private String addressParam;
    /**
     * These values come only from configure and stay false, 0 or null when only setParams is used.
     */
    private boolean useCoupon;
    private int tradeInReduce;
    private boolean quickPickup;
    private Function0<Unit> onChanged;

    public SelectPage(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
        // The presenter answers through this object's onWarning, onCouponChosen and
        // onListItemChosen.
        this.presenter = new CouponPresenter(context, this);
    }

    /** An order's coupons: without a coupon bean they are asked of the server for the order. */
    public SelectPage setParams(String cartIds, String orderType, String couponCodes, String storeId,
                                String ssdzShopId, String expressId, CouponBean couponBean,
                                String orderId, boolean useCoupon) {
        // Values are only stored here; nothing loads until show().
        this.cartIds = cartIds;
        this.orderType = orderType;
        this.couponCodes = couponCodes;
        this.storeId = storeId;
        this.couponBean = couponBean;
        this.orderId = orderId;
        this.useCoupon = useCoupon;
        return this;
    }

    /** A cart's coupons, given with the confirm screen's answer; onChanged runs after a choice. */
    public SelectPage configure(String cartIds, String orderType, String couponCodes, String storeId,
                                String ssdzShopId, String expressId, CouponBean couponBean,
                                String orderId, boolean useCoupon, int tradeInReduce, String couponParam,
                                boolean quickPickup, String addressParam, int deliveryMode,
                                Function0<Unit> onChanged) {
        // configure keeps everything setParams keeps and adds the cart values that fetch sends
        // when there is no orderId.
        setParams(cartIds, orderType, couponCodes, storeId, ssdzShopId, expressId, couponBean, orderId, useCoupon);
        this.tradeInReduce = tradeInReduce;
        this.quickPickup = quickPickup;
        this.addressParam = addressParam;
        this.onChanged = onChanged;
        return this;
    }

    public void show() {
        // The cast below throws ClassCastException when the context is not a FragmentActivity.
        binding = ActivityCouponsNewBinding.inflate(LayoutInflater.from(context));
        // Closing skips the listener and onChanged, so nothing chosen since opening is reported.
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        binding.tvSure.setOnClickListener(v -> confirm());
        binding.tvInput.setOnClickListener(v -> inputCode());
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both lists stay added; a switch only shows one and hides the other, with
                // position 0 as usable and any other position as unusable.
                dialog.getChildFragmentManager().beginTransaction()
                        .show(position == 0 ? usableFragment : unusableFragment)
                        .hide(position == 0 ? unusableFragment : usableFragment).commitNow();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // pos indexes usable because that fragment was fed codes(usable) in the same order.
        usableFragment.setSelectListener((pos, couponType) -> toggle(usable.get(pos)));
        // Unusable rows cannot be chosen; a tap only shows the reason.
        unusableFragment.setSelectListener((pos, couponType) -> onWarning(unusable.get(pos).getDisableInfo()));
        dialog = new Page();
        // owner is set before show so that onCreate finds it; a Page the system rebuilds has none.
        dialog.owner = this;
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "SelectPage");
    }

    /**
     * The page's dialog; its view holds the two code lists. One that the system rebuilds (a
     * rotation, a restored process) has no owner, as it belonged to the screen that opened it, so
     * it closes.
     */
    public static class Page extends DialogFragment {
        SelectPage owner;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            if (owner == null) {
                // Turning the dialog off before dismissing keeps an owner-less Page from opening a
                // window, and dismissAllowingStateLoss still works after the state was saved.
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return owner.binding.getRoot();
        }

        @Override
        public void onStart() {
            super.onStart();
            // onStart runs on every return to the foreground; this guard keeps the lists from
            // being added twice and the coupons from loading again.
            if (owner.usableFragment.isAdded()) {
                return;
            }
            // commitNow adds both lists before onCouponChosen checks usableFragment.isAdded(); the
            // unusable list starts hidden to match tab 0.
            getChildFragmentManager().beginTransaction().add(R.id.loading_layout, owner.usableFragment)
                    .add(R.id.loading_layout, owner.unusableFragment).hide(owner.unusableFragment).commitNow();
            // A bean stored earlier is drawn at once; otherwise an orderId triggers a fresh ask
            // with no new code, and with neither nothing loads.
            if (owner.couponBean != null) {
                owner.onCouponChosen(owner.couponBean);
            } else if (!TextUtils.isEmpty(owner.orderId)) {
                owner.presenter.getCoupons(owner.orderId, owner.couponCodes, "", false);
            }
        }
    }

    /** A code typed is asked of the server with the chosen ones; one not held is refused. */
    private void inputCode() {
        View inputView = LayoutInflater.from(context).inflate(R.layout.input_coupon_dialog_view, null, false);
        EditText editText = inputView.findViewById(R.id.et_content);
        View sure = inputView.findViewById(R.id.tv_sure);
        // The confirm button is enabled only while the trimmed text is non-empty, so blank input
        // is never sent.
        androidx.core.widget.TextViewKt.doAfterTextChanged(editText, text -> {
            sure.setEnabled(text.toString().trim().length() > 0);
            return Unit.INSTANCE;
        });
        BaseDialog input = new BaseDialog(context);
        inputView.findViewById(R.id.tv_close).setOnClickListener(v -> input.dismiss());
        sure.setOnClickListener(v -> {
            input.dismiss();
            // The typed code goes as newCode with couponCodes unchanged; the server's answer
            // decides whether it is added.
            fetch(editText.getText().toString().trim());
        });
        input.setCustomView(inputView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        input.setHeight(-2);
        // For example, a 1080-pixel-wide screen gives 1080 × 0.787 = 849.96, truncated to 849.
        input.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.787));
        input.setGravity(Gravity.CENTER);
        input.create();
        input.show();
    }

    /** The chosen codes go to the listener; the page closes and the owner refreshes. */
    private void confirm() {
        // All coupons are walked in order, skipping empty codes; A and B in use give "A,B", and
        // none in use gives "".
        StringBuilder codes = new StringBuilder();
        for (CouponBean.ListBean coupon : coupons) {
            if (coupon.isUse() && !TextUtils.isEmpty(coupon.getCode())) {
                if (codes.length() > 0) codes.append(',');
                codes.append(coupon.getCode());
            }
        }
        dialog.dismiss();
        if (listener != null) listener.onSelect(0, codes.toString(), false);
        if (onChanged != null) onChanged.invoke();
    }

    /** A tap asks the server again with the tapped code added to or taken off the chosen ones. */
    private void toggle(CouponBean.ListBean coupon) {
        // Usable rows are enabled when split, so this guard matters only if a row's flag changes
        // afterwards.
        if (!coupon.isEnable()) {
            onWarning(coupon.getDisableInfo());
            return;
        }
        List<String> chosen = new ArrayList<>();
        for (CouponBean.ListBean item : coupons) {
            // The tapped coupon is skipped by reference, so it is added back only when it was not
            // in use.
            if (item.isUse() && item != coupon) chosen.add(item.getCode());
        }
        // With A and B in use, tapping B sends "A" with no new code, while tapping C sends "A,B,C"
        // with "C" as the new code; the local flags change only when the answer arrives.
        if (!coupon.isUse()) chosen.add(coupon.getCode());
        couponCodes = TextUtils.join(",", chosen);
        fetch(coupon.isUse() ? "" : coupon.getCode());
    }

    private void fetch(String newCode) {
        // An orderId selects the order request; without one, the cart request carries the
        // configure values.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.getCoupons(orderId, couponCodes, newCode, false);
        } else {
            presenter.fetchCouponsList(orderType, cartIds, couponCodes, newCode, "", storeId,
                    addressParam, useCoupon, tradeInReduce, 0, quickPickup, "", 0);
        }
    }

    @Override
    public void onListItemChosen(CouponBean.ListBean bean) {
        usableFragment.refreshCodes();
    }

    @Override
    public void onWarning(String text) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(text)) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCouponChosen(CouponBean bean) {
        // The bean is stored before any view check so that an answer arriving before onStart is
        // drawn there later.
        couponBean = bean;
        coupons.clear();
        usable.clear();
        unusable.clear();
        // A null list leaves all three lists empty.
        if (bean.getList() != null) coupons.addAll(bean.getList());
        for (CouponBean.ListBean coupon : coupons) {
            (coupon.isEnable() ? usable : unusable).add(coupon);
        }
        if (binding != null) {
            // This hint shows the whole answer's disable reason, apart from the per-coupon reasons
            // in the lists.
            binding.tvCouponSelectHint.setText(bean.isEnable() ? "" : bean.getDisableInfo());
            binding.tvCouponSelectHint.setVisibility(bean.isEnable() ? View.GONE : View.VISIBLE);
        }
        // Until onStart adds the lists, the answer is only stored.
        if (!usableFragment.isAdded()) {
            return;
        }
        usableFragment.setCodes(codes(usable), 0);
        unusableFragment.setCodes(codes(unusable), 1);
        // The tabs are rebuilt on each answer, with titles read after setCodes.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(tab(usableFragment.getTitle()));
        tabs.add(tab(unusableFragment.getTitle()));
        binding.tabLayout.setTabData(tabs);
    }

    /** The coupons as the code lists show them: name and price, the limit, chosen or not. */
    private static List<DiscountCodeData.DataBean.CodesBean> codes(List<CouponBean.ListBean> coupons) {
        // One row per coupon in the same order, so list positions still index the source list.
        List<DiscountCodeData.DataBean.CodesBean> codes = new ArrayList<>();
        for (CouponBean.ListBean coupon : coupons) {
            DiscountCodeData.DataBean.CodesBean code = new DiscountCodeData.DataBean.CodesBean();
            code.setCode(coupon.getCode());
            // A coupon without a type is shown with an empty name.
            code.setName(coupon.getType() == null ? "" : coupon.getType().getName());
            code.setPrice(coupon.getPrice());
            code.setDescription(coupon.isEnable() ? coupon.getLimitPriceStr() : coupon.getDisableInfo());
            code.setSelected(coupon.isUse());
            codes.add(code);
        }
        return codes;
    }

    private static CustomTabEntity tab(String title) {
        // Tabs carry only a title; both icons are 0.
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }
}
