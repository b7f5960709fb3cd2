package com.ch999.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.order.adapter.StaffCommentAdapter;
import com.ch999.order.adapter.StaffCommentRateAdapter;
import com.ch999.order.databinding.FragmentStaffHomeBinding;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.StaffData;
import com.ch999.order.model.bean.StaffDetailBean;
import com.ch999.order.presenter.OrderServicePresenter;
import com.ch999.order.view.dialog.StaffRewardDialog;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import kotlin.Unit;

/**
 * The new staff home page, shown in OrderActivity when CommonUtils.useNewStaffHome() is on: the
 * staff member that OrderServicePresenter loads (StaffData) in FragmentStaffHomeBinding, with the
 * comments (StaffCommentAdapter), the comment rates (StaffCommentRateAdapter) and the reward entry,
 * which opens StaffRewardDialog.
 */
public class NewStaffHomeFragment extends BaseFragment implements OrderServicePresenter.OrderServiceView, MDToolbar.OnMenuClickListener {

    private FragmentStaffHomeBinding binding;
    private OrderServicePresenter presenter;
    private final StaffCommentAdapter commentAdapter = new StaffCommentAdapter();
    private OrderData.SubCh999UserListBean staffUser = new OrderData.SubCh999UserListBean();
    private int orderId;
    private StaffData staffData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStaffHomeBinding.inflate(inflater, container, false);
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("");
        binding.toolbar.setOnMenuClickListener(this);
        binding.toolbar.setRightVisibility(View.GONE);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvComment.setAdapter(commentAdapter);
        binding.rvCommentRate.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.btnOnlineService.setOnClickListener(v -> ChatNavigator.openChat(getContext(), "", null, 0L));
        binding.btnComplaint.setOnClickListener(v -> new RouterHelper.RouterBuilder()
                .url("https://m.shop.example/member/complaint/minister").create(getContext()).go());
        binding.llReward.setOnClickListener(v -> showReward());
        binding.btnAllComment.setOnClickListener(v -> new RouterHelper.RouterBuilder()
                .url(staffData.getCommentLink()).create(getContext()).go());

        Bundle extra = requireActivity().getIntent().getExtras();
        if (extra != null) {
            if (!TextUtils.isEmpty(extra.getString("orderId"))) {
                orderId = Integer.parseInt(extra.getString("orderId"));
            }
            staffUser.setJob(PririlixCommonUtils.parseInt(extra.getString("type")));
            staffUser.setCh999_id(PririlixCommonUtils.parseInt(extra.getString("ch999_id")));
            if (extra.containsKey("data")) {
                staffUser = (OrderData.SubCh999UserListBean) extra.getSerializable("data");
            }
        }
        binding.loadingLayout.showLoading();
        presenter = new OrderServicePresenter(getActivity(), this);
        presenter.loadOrderInfo(orderId, staffUser.getCh999_id(), staffUser.getJob());
        return binding.getRoot();
    }

    @Override
    public void onSucc(Object result) {
        staffData = (StaffData) result;
        binding.loadingLayout.setDisplayViewLayer(4);
        ImageLoaderHelper.loadImage(staffData.getBackgroundImage(), binding.ivBg);
        ImageLoaderHelper.loadImage(staffData.getHeadImg(), binding.staffIcon);
        binding.tvName.setText(staffData.getCh999_name());
        binding.tvStaffStore.setText(staffData.getAreaName());
        binding.tvStaffRemark.setText(staffData.getRemark());
        binding.tvCommentCount.setText("评价(" + staffData.getCommentCount() + ")");
        commentAdapter.setList(staffData.getCommentList());
        binding.rvCommentRate.setAdapter(new StaffCommentRateAdapter(staffData.getCommentRateList()));
        boolean canReward = staffData.getStaffInfo() != null && !staffData.getRewardListV2().isEmpty();
        binding.llReward.setVisibility(canReward ? View.VISIBLE : View.GONE);
        if (canReward) {
            binding.tvRewardTitle.setText("打赏Ta");
            binding.tvIntegralCount.setText(staffData.getStaffInfo().getRewardCount() + "人打赏过");
        }
    }

    private void showReward() {
        StaffDetailBean detail = new StaffDetailBean(staffData.getMemberPoints(), staffData.getBaseIntegralReward(), staffData.getRewardListV2());
        // a points reward is taken by the server at once: the page shows the staff member anew
        new StaffRewardDialog(requireContext()).bindStaffReward(staffData.getStaffInfo(), detail, points -> {
            presenter.loadOrderInfo(orderId, staffUser.getCh999_id(), staffUser.getJob());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void onFail(String msg) {
        binding.loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void showStaffWechat(boolean isSucc, StaffWechatInfo info) {
    }

    @Override
    public void showCustomerService(boolean isSucc, StoreCustomerService info) {
    }

    @Override
    public void onBackClick() {
        requireActivity().finish();
    }
}
