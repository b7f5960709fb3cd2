/*
 * Builds the vip club page from one VipClubAdapter in a two-column grid, with a skeleton layer
 * over it. onCreate starts two presenter loads, and the presenter calls back through
 * VipClubContract.View2 to fill the adapter, hide the skeleton and show the list. The adapter
 * calls back through VipClubCallback when a division is picked, which starts a product-list
 * request. onDestroy cancels the presenter's requests for this page.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.R;
import com.ch999.user.adapter.VipClubAdapter;
import com.ch999.user.databinding.LayoutVipClubSkeletonBinding;
import com.ch999.user.model.AllLevelDataBean;
import com.ch999.user.model.IphoneVipStatusBean;
import com.ch999.user.model.MemberShipProductListEntity;
import com.ch999.user.model.MembershipDivisionEntity;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserGlorySystemBean;
import com.ch999.user.model.VipClubBean;
import com.ch999.user.presenter.VipClubPresenter;
import com.ch999.user.request.VipClubContract;

import java.util.List;

/**
 * The vip club (router "user_vipclub"): the floors of VipClubAdapter as VipClubPresenter loads
 * them (the member's card and level from the glory system, points, birthday gift, welfare, ads,
 * the goods that points buy), then the members' products by division and type, a page at a time.
 * The skeleton shows until the page has loaded.
 */
public class VipClubActivity extends PririlixBaseActivity implements VipClubContract.View2, VipClubAdapter.VipClubCallback {
    private VipClubPresenter presenter;
    private VipClubAdapter adapter;
    private View skeleton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_club);
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle("会员俱乐部");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        RecyclerView list = findViewById(R.id.vip_recycler);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // The highLightBirthday extra is false when the opener does not set it.
        adapter = new VipClubAdapter(getLifecycle(), getIntent().getBooleanExtra("highLightBirthday", false), this);
        list.setAdapter(adapter);
        FrameLayout content = findViewById(R.id.vip_content);
        // The skeleton is attached into vip_content at once and its root is kept, so that
        // hideLoading can take it away later.
        skeleton = LayoutVipClubSkeletonBinding.inflate(getLayoutInflater(), content, true).getRoot();
        presenter = new VipClubPresenter(this);
        presenter.loadGlorySystem();
        presenter.loadVipClub(this);
    }

    @Override
    protected void onDestroy() {
        // Requests tied to this page are cancelled before the activity itself is torn down.
        presenter.cancelRequests(this);
        super.onDestroy();
    }

    @Override
    public void renderVipClub(VipClubBean bean) {
        adapter.bindVipClub(bean);
    }

    @Override
    public void showData(int type, @Nullable Object data) {
        adapter.updateFloorItem(type, data);
    }

    @Override
    public void showGlorySystem(boolean success, @Nullable UserGlorySystemBean bean) {
        // A failed load or a null bean leaves the card and level as they were.
        if (!success || bean == null) {
            return;
        }
        adapter.bindUserGlorySystem(bean);
        List<AllLevelDataBean> levels = bean.getAllLevelData();
        // The valid index picks the selected level only when it falls inside the list. With three
        // levels, index 2 selects the last one, while 3 or -1 leaves the selection unset.
        if (levels != null && bean.getValidIndex() >= 0 && bean.getValidIndex() < levels.size()) {
            adapter.bindSelectLevel(levels.get(bean.getValidIndex()));
        }
    }

    @Override
    public void showVipStatus(boolean success, @Nullable IphoneVipStatusBean bean) {
    }

    @Override
    public void showMedal(UserCenterMedalData data) {
    }

    @Override
    public void showProductList(@Nullable MemberShipProductListEntity entity, @Nullable String message, MembershipDivisionEntity division) {
        // A null entity means the page failed: its message is shown and the load-more footer is
        // put into its failed state.
        if (entity == null) {
            ToastUtils2.showMessage(this, message);
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        adapter.updateDiscountList(entity.getRecords(), division);
        // A null or empty page of records ends load-more. Any records mark this page done so that
        // the next one can follow.
        if (entity.getRecords() == null || entity.getRecords().isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void hideLoading() {
        skeleton.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        findViewById(R.id.vip_recycler).setVisibility(View.VISIBLE);
    }

    @Override
    public void resetView() {
        // Passing null clears the rows the adapter holds.
        adapter.setList(null);
    }

    @Override
    public void showErrorMessage(@Nullable String message) {
        ToastUtils2.showMessage(this, message);
    }

    @Override
    public void onDivisionSelected(MembershipDivisionEntity entity, int type) {
        // Each division pick asks for that division's products of the given type.
        presenter.loadProductList(this, entity, type);
    }

    @Override
    public boolean canExpandDropDown() {
        return false;
    }

    @Override
    public void onPrivilegeExpandChange(boolean swipeLeft) {
    }

    @Override
    public void onHighLightBirthday(View view, @Nullable String link) {
    }
}
