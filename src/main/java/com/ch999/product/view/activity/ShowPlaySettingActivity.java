/*
 * Lets staff set up the demo screen. The form starts from what ShowPlayHelper already holds, or
 * from the scanned store name, and the two machine-type rows toggle one flag. Confirming writes
 * the product id, shop id and machine type back to ShowPlayHelper, then starts the show and
 * closes.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.databinding.ActivityShowplaysettingBinding;
import com.ch999.product.helper.ShowPlayHelper;

/**
 * Settings of the demo-machine show: the product (ppid), the store and whether the machine is new
 * or second-hand. The scan of a store's code hands in "storesName" and "dpId". Confirming keeps
 * them with ShowPlayHelper and starts the show.
 */
public class ShowPlaySettingActivity extends PririlixBaseActivity {
    private ActivityShowplaysettingBinding binding;
    private boolean secondHand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowplaysettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setMainTitle("演示机设置");
        binding.toolbar.setOnMenuClickListener(this::finish);
        String storesName = getIntent().getStringExtra("storesName");
        String dpId = getIntent().getStringExtra("dpId");
        // A scanned store name is only displayed; on confirm the shop id still comes from "dpId"
        // when one was scanned.
        binding.shopname.setText(TextUtils.isEmpty(storesName) ? ShowPlayHelper.INSTANCE.getShopId() : storesName);
        binding.ppid.setText(ShowPlayHelper.INSTANCE.getPpid());
        // Machine type "2" means second-hand; any other stored value, null included, shows as new.
        secondHand = "2".equals(ShowPlayHelper.INSTANCE.getMachineType());
        showMachineType();
        binding.llMachineNew.setOnClickListener(v -> {
            secondHand = false;
            showMachineType();
        });
        binding.llMachineSecond.setOnClickListener(v -> {
            secondHand = true;
            showMachineType();
        });
        binding.btnOk.setOnClickListener(v -> {
            String ppid = binding.ppid.getText().toString().trim();
            if (ppid.isEmpty()) {
                binding.ppid.setError("请输入ppid");
                return;
            }
            ShowPlayHelper.INSTANCE.setPPID(ppid);
            // Without a scanned "dpId", the shop field's text is saved as the shop id; when
            // nothing was scanned, that text started as the stored id.
            ShowPlayHelper.INSTANCE.setShopId(TextUtils.isEmpty(dpId) ? binding.shopname.getText().toString().trim() : dpId);
            ShowPlayHelper.INSTANCE.setMachineType(secondHand ? "2" : "1");
            ShowPlayHelper.INSTANCE.startShowPlay(this, false, null, false);
            finish();
        });
    }

    /**
     * Keeps the two check marks opposite each other, following secondHand.
     */
    private void showMachineType() {
        binding.ivNewCheck.setSelected(!secondHand);
        binding.ivSecondCheck.setSelected(secondHand);
    }
}
