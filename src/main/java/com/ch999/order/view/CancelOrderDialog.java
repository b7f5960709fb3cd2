/*
 * Shows a bottom sheet where the user picks a cancellation reason, may type a free-text reason and
 * may choose to put the goods back in the cart. onCreate sizes the window, then initViews binds
 * the views and writes the numbered notice text, and setupReasonList attaches the inner adapter.
 * The adapter and the dialog share selectedIndex, reasonInput and addCartSwitch. A row tap updates
 * them and redraws the list, and the close and submit buttons hand the outcome to the registered
 * CancelOrderListener.
 */
package com.ch999.order.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ch999.commonUI.MyListView;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.order.R;
import com.ch999.order.databinding.ItemCancelOrderReasonBinding;
import com.ch999.order.model.bean.NewOrderData;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private ImageView closeButton;
    private MyListView reasonList;
    private TextView submitButton;
    private EditText reasonInput;
    private SwitchButton addCartSwitch;
    private ScrollView scrollView;
    private List<NewOrderData.OrderCancerReasonsBean> reasons;
    /**
     * When true, the add-to-cart row is hidden and row taps never switch it on.
     */
    private boolean hideAddCart;
    private boolean singleOrder;
    public CancelOrderListener listener;

    public interface CancelOrderListener {

        void onCancel();

        void onSubmit(String reason, boolean addToCart);

        void onReasonSelected(NewOrderData.OrderCancerReasonsBean reason);
    }

    /**
     * Position of the chosen row, or -1 before any choice. It is set only by a row tap while a
     * listener is present.
     */
    private int selectedIndex = -1;

    public CancelOrderDialog(Context context, List<NewOrderData.OrderCancerReasonsBean> reasons, boolean hideAddCart, boolean singleOrder) {
        super(context);
        this.context = context;
        this.reasons = reasons;
        this.hideAddCart = hideAddCart;
        this.singleOrder = singleOrder;
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_cancel);
        reasonList = findViewById(R.id.mlv_cancel_why);
        submitButton = findViewById(R.id.tv_submit);
        reasonInput = findViewById(R.id.et_input_reason);
        addCartSwitch = findViewById(R.id.sb_add_cart);
        scrollView = findViewById(R.id.scroll_view);
        findViewById(R.id.ll_add_cart).setVisibility(hideAddCart ? View.GONE : View.VISIBLE);

        TextView tvWarmPrompt = findViewById(R.id.tv_warm_prompt);
        List<String> tips = new ArrayList<>();
        tips.add("订单成功取消后，商品特价购买权、预约资格、团购资格将会一并取消；");
        tips.add("订单内包含的兑换码将不给予退还，优惠码将自动返回至账户；");
        tips.add("订单一旦取消，将无法恢复。");
        // Inserting at index 0 makes this notice number 1 and shifts the three fixed notices to
        // 2–4.
        if(singleOrder)
            tips.add(0, "仅取消单笔订单，关联订单仍保存");
        // Gives each tip its 1-based number and a "、" separator, with a line break between tips
        // but none after the last, e.g. "1、a\n2、b\n3、c".
        StringBuilder tipText = new StringBuilder();
        for(int i = 0; i < tips.size(); i ++){
            tipText.append(i + 1).append("、").append(tips.get(i));
            if(i < tips.size() -1)
                tipText.append("\n");
        }
        tvWarmPrompt.setText(tipText.toString());

        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    class CancelReasonAdapter extends BaseAdapter {

        public CancelReasonAdapter() {
        }

        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemCancelOrderReasonBinding binding = ItemCancelOrderReasonBinding.inflate(LayoutInflater.from(context), parent, false);
            NewOrderData.OrderCancerReasonsBean reason = reasons.get(position);
            binding.tvReason.setText(reason.getLabel());
            // Before the first choice, the check icon keeps whatever the row layout gives it;
            // afterwards every row shows checked or unchecked.
            if(selectedIndex != -1) {
                binding.ivCheck.setImageResource(position == selectedIndex ? R.mipmap.icon_check_true_cart : R.mipmap.icon_check_false_cart);
            }
            // The tip box opens only under the selected row and only when that reason has tip
            // text; its button shows only if button text is set too.
            if(selectedIndex == position && !TextUtils.isEmpty(reason.getTipText())){
                binding.layoutTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText(reason.getTipText());
                if(!TextUtils.isEmpty(reason.getBtnText())){
                    binding.tvTipButton.setVisibility(View.VISIBLE);
                    binding.tvTipButton.setText(reason.getBtnText());
                }else{
                    binding.tvTipButton.setVisibility(View.GONE);
                }
            }else{
                binding.layoutTip.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(v -> onReasonClicked(reason, position, v));
            binding.tvTipButton.setOnClickListener(v -> onLinkClicked(reason, v));
            return binding.getRoot();
        }

        private void onReasonClicked(NewOrderData.OrderCancerReasonsBean reason, int position, View v){
            // Only the reason labelled "其他原因" reveals the free-text box. The 100 ms delay lets the
            // box lay out before the scroll view jumps to its bottom.
            if(reason.getLabel().equals("其他原因")){
                reasonInput.setVisibility(View.VISIBLE);
                reasonInput.postDelayed(this::scrollToBottom, 100);
            }else{
                reasonInput.setVisibility(View.GONE);
            }
            // Switches add-to-cart on for reasons that ask for it, but never switches it off when
            // another reason is picked.
            if(!hideAddCart && reason.isSelectAddCart() && !addCartSwitch.isChecked()){
                addCartSwitch.setChecked(true);
            }
            // The selection is stored and the rows redrawn only inside this check, so without a
            // listener a tap shows no check mark.
            if(listener != null) {
                listener.onReasonSelected(reason);
                selectedIndex = position;
                CancelReasonAdapter.this.notifyDataSetChanged();
            }
        }

        private void onLinkClicked(NewOrderData.OrderCancerReasonsBean reason, View v) {
            UrlNavigator.INSTANCE.routeTo(context, reason.getBtnLink());
        }

        private void scrollToBottom(){
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    private void setupReasonList() {
        CancelReasonAdapter adapter = new CancelReasonAdapter();
        reasonList.setAdapter(adapter);
        reasonList.setFocusable(true);
        reasonList.setFocusableInTouchMode(true);
    }

    public void setListener(CancelOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Closing dismisses before notifying the host; submitting does not dismiss, so the host
        // closes the dialog itself.
        if (view.getId() == R.id.iv_cancel) {
            dismiss();
            if(listener != null)
                listener.onCancel();
        } else if (view.getId() == R.id.tv_submit) {
            if(listener != null)
                listener.onSubmit(reasonInput.getText().toString(), addCartSwitch.isChecked());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cancelorder);
        // Decor padding is removed and the background made transparent. The window sits at the
        // bottom, full width and three quarters of the screen height, e.g. 2400 px tall gives 1800
        // px.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        getWindow().setLayout(screenWidth, Math.round(context.getResources().getDisplayMetrics().heightPixels * 0.75f));
        getWindow().getAttributes().windowAnimations = R.style.ProductDetailDialogAnimation;
        // Views can be found only after setContentView, and the adapter needs the list that
        // initViews looked up.
        initViews();
        setupReasonList();
    }
}
