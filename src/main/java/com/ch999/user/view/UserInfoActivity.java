/*
 * Shows the signed-in user's name and face in the page's binding. onCreate starts one base-info
 * request, and the presenter reports back through this class's MedalCallback methods, keyed by
 * request code.
 */
package com.ch999.user.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityUserInfoBinding;
import com.ch999.user.presenter.UserInfoPresenter;
import com.ch999.user.request.UserCenterCallbacks;
import com.gardevex.mylib.utils.ImageLoaderHelper;

/**
 * The page 个人信息 (".../member/myinfo"): its layout (ActivityUserInfoBinding) with the face and
 * user name of the user's base info (UserInfoPresenter.loadBaseInfo, as the account page reads it).
 */
public class UserInfoActivity extends PririlixBaseActivity implements UserCenterCallbacks.MedalCallback {

    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MDToolbar toolbar = binding.toolbar;
        toolbar.setBackTitle("");
        toolbar.setMainTitle("个人信息");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        // The presenter is not kept; this one call is the page's only request.
        new UserInfoPresenter(this).loadBaseInfo(context);
    }

    @Override
    public void onSuccess(int requestCode, Object success) {
        // Only the base-info request is handled, and a null result leaves the name and face as the
        // layout has them. The cast relies on that request delivering a BaseUserInfoData.
        if (requestCode == UserInfoPresenter.ACTION_BASE_INFO && success != null) {
            BaseUserInfoData info = (BaseUserInfoData) success;
            binding.tvUserName.setText(info.getUserName());
            ImageLoaderHelper.loadImage(info.getAvatar(), binding.civFace);
        }
    }

    @Override
    public void onDataError(int requestCode, String errorMsg) {
        // A failed request only shows its message, and the name and face stay unset.
        ToastUtils2.showMessage(context, errorMsg);
    }

    @Override
    public void onDataLoaded(Object medalData) {
    }

    @Override
    public void onMessage(String message) {
    }
}
