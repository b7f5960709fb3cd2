package com.ch999.user;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.jiujibase.request.PririlixCommonRepository;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.lib.jiujihttp.callback.ResponseCallback;
import com.ch999.user.adapter.UserSettingAdapter;

import java.util.List;

import kotlin.Unit;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * The settings page ("https://m.shop.example/member/setting"): the setting groups of the page
 * config (module "m-account", page "user-setting"), shown by UserSettingAdapter, which adds the
 * app's own entries to the "系统设置" group; a tapped entry opens its link.
 */
@Router("https://m.shop.example/member/setting")
public class UserSettingActivity extends PririlixBaseActivity {

    private UserSettingAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle("设置");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        adapter = new UserSettingAdapter();
        adapter.setOnMenuItemClicked((list, position, title, link) -> {
            UrlNavigator.INSTANCE.routeTo(this, link);
            return Unit.INSTANCE;
        });
        RecyclerView settings = findViewById(R.id.rv_setting);
        settings.setLayoutManager(new LinearLayoutManager(this));
        settings.setAdapter(adapter);
        new PririlixCommonRepository().fetchPageConfigs("m-account", "user-setting",
                new ResponseCallback<List<PageConfigBean>>() {
                    @Override
                    public void onSuccess(List<PageConfigBean> result) {
                        adapter.setList(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.showToast(UserSettingActivity.this, e.getMessage());
                    }
                });
    }
}
