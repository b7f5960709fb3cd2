package com.ch999.user.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.R;
import com.ch999.user.adapter.RechargePhoneAdapter;
import com.ch999.user.databinding.ActivityRechargeablePhoneBinding;
import com.ch999.user.databinding.ActivityRechargeablePhoneBindingImpl;
import com.ch999.user.viewmodel.RechargeablePhoneViewModel;

import java.util.ArrayList;

/**
 * The page 话费充值 (".../operator/recharge") opens: the number to top up, bound to its view model
 * through activity_rechargeable_phone's binding, over the list of amounts. The first commit holds
 * no request for the amounts, so the list stays empty (see README).
 */
public class RechargeablePhoneActivity extends PririlixBaseActivity {

    private ActivityRechargeablePhoneBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_rechargeable_phone, null);
        binding = new ActivityRechargeablePhoneBindingImpl(null, root);
        setContentView(root);
        binding.setLifecycleOwner(this);
        binding.setViewModel(new ViewModelProvider(this).get(RechargeablePhoneViewModel.class));
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("话费充值");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        binding.callingFeeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.callingFeeRecycler.setAdapter(new RechargePhoneAdapter(new ArrayList<>()));
    }
}
