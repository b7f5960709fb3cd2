package com.ch999.order.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.order.databinding.DialogStaffRewardInputBinding;
import com.ch999.order.model.bean.RewardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for the amount of a reward to a staff member: a chosen amount comes filled in, a free reward
 * (0) is typed; the amount must lie between the least and the most that may be given, and is then
 * handed on as text. Rewards in points tell what one point is worth when that is known.
 */
public class RewardInputDialog extends BaseDialog {
    private final DialogStaffRewardInputBinding binding;

    public RewardInputDialog(Context context) {
        super(context);
        binding = DialogStaffRewardInputBinding.inflate(LayoutInflater.from(context));
        setCustomView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    public void showInput(double max, double min, int baseIntegral, RewardType type, Double value,
                          Function1<String, Unit> onConfirm) {
        boolean money = type == RewardType.MONEY;
        String unit = money ? "元" : "积分";
        binding.tvTitle.setText(money ? "打赏金额" : "打赏积分");
        binding.tvPayHint.setText("可打赏" + format(min) + "-" + format(max) + unit);
        binding.tvPayDesc.setText(!money && baseIntegral > 0 ? "至少" + baseIntegral + "积分起赏" : "");
        binding.etPayPrice.setText(value != null && value > 0 ? format(value) : "");
        binding.btnPay.setText("确定");
        binding.btnPay.setOnClickListener(v -> {
            String text = binding.etPayPrice.getText().toString().trim();
            double amount;
            try {
                amount = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0 || amount < min || amount > max) {
                ToastUtils2.show(getContext(), "请输入" + format(min) + "-" + format(max) + unit + "之间的" + (money ? "金额" : "积分"));
                return;
            }
            dismiss();
            onConfirm.invoke(format(amount));
        });
        show();
    }

    private static String format(double amount) {
        return amount == Math.floor(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
