/*
 * Fills a staff member's page from one presenter load, and refreshes it by running that same load
 * again. onCreateView reads the order id and staff identity from the activity's intent, wires
 * every click handler, starts the load and gives the likes and QR code helpers the staff id. The
 * presenter answers through onSucc. It stores the StaffData that the reward, all-comments and QR
 * code handlers read later, and it may start a second request whose answer arrives in
 * showStaffWechat. Adding a comment or giving a reward calls loadOrderInfo again, so onSucc runs
 * again and redraws the page.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.util.ChatNavigator;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.order.R;
import com.ch999.order.adapter.StaffCommentAdapter;
import com.ch999.order.adapter.StaffCommentRateAdapter;
import com.ch999.order.databinding.DialogStaffCommentInputBinding;
import com.ch999.order.databinding.FragmentStaffHomeBinding;
import com.ch999.order.databinding.ItemStaffTagBinding;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.StaffData;
import com.ch999.order.model.bean.StaffDetailBean;
import com.ch999.order.model.request.StaffHomeRepository;
import com.ch999.order.presenter.OrderServicePresenter;
import com.ch999.order.view.dialog.StaffRewardDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import kotlin.Unit;
import okhttp3.Call;

/**
 * The new staff home page, shown in OrderActivity when CommonUtils.useNewStaffHome() is on: the
 * staff member that OrderServicePresenter loads (StaffData) in FragmentStaffHomeBinding, with the
 * comments (StaffCommentAdapter), the comment rates (StaffCommentRateAdapter), the tags, the reward entry,
 * which opens StaffRewardDialog, likes and dislikes, a comment to add, the QR code dialog, and the
 * WeChat entry of one who has left.
 */
public class NewStaffHomeFragment extends BaseFragment implements OrderServicePresenter.OrderServiceView, MDToolbar.OnMenuClickListener {

    private FragmentStaffHomeBinding binding;
    private OrderServicePresenter presenter;
    private final StaffCommentAdapter commentAdapter = new StaffCommentAdapter();
    /**
     * Starts as an empty bean so the id and job setters in onCreateView have something to write
     * into. The whole bean is replaced when the intent carries a "data" extra.
     */
    private OrderData.SubCh999UserListBean staffUser = new OrderData.SubCh999UserListBean();
    /**
     * Stays 0 when the intent has no usable "orderId". It is sent with the first load and with
     * every reload.
     */
    private int orderId;
    /**
     * Null until the first onSucc and replaced on each reload. The QR code helper reads it through
     * a supplier at tap time, so it always gets the latest value.
     */
    private StaffData staffData;
    /**
     * Written by showStaffWechat and read by the WeChat entry's click handler. That entry is shown
     * only when the answer succeeded with a non-empty QR code link.
     */
    private StaffWechatInfo wechatInfo;
    private final BaseQuickAdapter<StaffData.TagsBean, BaseViewHolder> tagAdapter = new BaseQuickAdapter<StaffData.TagsBean, BaseViewHolder>(R.layout.item_staff_tag) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, StaffData.TagsBean t) {
            // Each tag chip reads as the name, a space, a plus sign and the count. For example, a
            // tag named Friendly with count 3 shows "Friendly +3".
            ItemStaffTagBinding.bind(holder.itemView).getRoot().setText(t.getName() + " +" + t.getCount());
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStaffHomeBinding.inflate(inflater, container, false);
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("");
        binding.toolbar.setOnMenuClickListener(this);
        binding.toolbar.setRightVisibility(View.GONE);
        // The comment list scrolls sideways as one strip, while the comment rates below use the
        // default vertical layout.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvComment.setAdapter(commentAdapter);
        binding.rvCommentRate.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.btnOnlineService.setOnClickListener(v -> ChatNavigator.openChat(getContext(), "", null, 0L));
        binding.btnComplaint.setOnClickListener(v -> new RouterHelper.RouterBuilder()
                .url("https://m.shop.example/member/complaint/minister").create(getContext()).go());
        binding.llReward.setOnClickListener(v -> showReward());
        binding.btnAllComment.setOnClickListener(v -> new RouterHelper.RouterBuilder()
                .url(staffData.getCommentLink()).create(getContext()).go());
        binding.llWechat.setOnClickListener(v -> PririlixCommonUtils.openWechatMiniProgram(getContext(),
                wechatInfo.getMiniPath(), staffUser.getCh999_id(), staffUser.getJob(), orderId + ""));
        binding.btnAddComment.setOnClickListener(v -> showCommentInput());
        binding.rvTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvTag.setAdapter(tagAdapter);

        // The staff identity comes from the hosting activity's intent extras, not from fragment
        // arguments, so the activity's launch data drives this page.
        Bundle extra = requireActivity().getIntent().getExtras();
        if (extra != null) {
            if (!TextUtils.isEmpty(extra.getString("orderId"))) {
                orderId = Integer.parseInt(extra.getString("orderId"));
            }
            // Job and id are parsed from the string extras "type" and "ch999_id" into the default
            // bean.
            staffUser.setJob(PririlixCommonUtils.parseInt(extra.getString("type")));
            staffUser.setCh999_id(PririlixCommonUtils.parseInt(extra.getString("ch999_id")));
            // When "data" is present, the serialized bean replaces staffUser entirely, so the job
            // and id set from "type" and "ch999_id" just above no longer apply.
            if (extra.containsKey("data")) {
                staffUser = (OrderData.SubCh999UserListBean) extra.getSerializable("data");
            }
        }
        // The loading state is shown only here. Later reloads after a comment or reward leave the
        // current content on screen until onSucc redraws it.
        binding.loadingLayout.showLoading();
        presenter = new OrderServicePresenter(getActivity(), this);
        presenter.loadOrderInfo(orderId, staffUser.getCh999_id(), staffUser.getJob());
        // Both helpers are bound after the intent is read so they receive the final staff id. The
        // QR code helper gets a supplier instead of the value, because staffData is still null at
        // this point.
        NewStaffHomeLikesKt.bindLikes(binding, this, staffUser.getCh999_id());
        NewStaffHomeQrCodeKt.bindQrCode(binding, this, staffUser.getCh999_id(), () -> staffData);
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
        // The comment count is placed in the label's parentheses; for example, 12 comments gives
        // the label with "(12)".
        binding.tvCommentCount.setText("评价(" + staffData.getCommentCount() + ")");
        commentAdapter.setList(staffData.getCommentList());
        // A new rate adapter is built on every load, so each reload replaces the whole rate list
        // rather than updating it.
        binding.rvCommentRate.setAdapter(new StaffCommentRateAdapter(staffData.getCommentRateList()));
        // The reward entry needs both the staff info and at least one reward option. When either
        // is missing, the entry stays hidden and showReward cannot be reached.
        boolean canReward = staffData.getStaffInfo() != null && !staffData.getRewardListV2().isEmpty();
        binding.llReward.setVisibility(canReward ? View.VISIBLE : View.GONE);
        if (canReward) {
            binding.tvRewardTitle.setText("打赏Ta");
            binding.tvIntegralCount.setText(staffData.getStaffInfo().getRewardCount() + "人打赏过");
        }
        // The tag section is hidden when the tag list is null or empty. The adapter is still given
        // the list either way.
        binding.layoutTags.setVisibility(staffData.getTags() != null && !staffData.getTags().isEmpty() ? View.VISIBLE : View.GONE);
        tagAdapter.setList(staffData.getTags());
        // Only for a staff member whose isZaiZhi flag is false, the WeChat entry is looked up by
        // the store's area id. The area id is parsed from its string form, and the answer comes
        // back in showStaffWechat.
        if (!staffData.isZaiZhi()) {
            presenter.loadStaffWechat(PririlixCommonUtils.parseInt(staffData.getAreaId()));
        }
    }

    /** The comment input: the comment is sent, and the page, loaded anew, lists it. */
    private void showCommentInput() {
        BaseDialog dialog = new BaseDialog(requireContext());
        DialogStaffCommentInputBinding input = DialogStaffCommentInputBinding.inflate(getLayoutInflater());
        dialog.setCustomView(input.getRoot());
        dialog.setGravity(Gravity.BOTTOM);
        // Sends the staff id as a string, the typed text and the anonymous checkbox state. The
        // dialog stays open on failure, so the user can edit the comment and retry.
        input.btnCommit.setOnClickListener(v -> new StaffHomeRepository().addStaffComment(requireContext(), staffUser.getCh999_id() + "",
                input.inputComment.getText().toString(), input.cbAnonymous.isChecked(), new JsonResponseCallback<Boolean>(requireContext()) {
                    @Override
                    public void onSucc(Boolean added, String extraData, String extraMsg, int id) {
                        dialog.dismiss();
                        // Reloads with the same order id, staff id and job, so onSucc redraws the
                        // count, the comment list and everything else from the new answer.
                        presenter.loadOrderInfo(orderId, staffUser.getCh999_id(), staffUser.getJob());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils2.show(requireContext(), e.getMessage());
                    }
                }));
        dialog.show();
    }

    private void showReward() {
        // The member's points, the base reward and the reward options are bundled for the dialog.
        // This handler runs only when the reward entry is visible, so staffInfo is non-null and
        // the option list is non-empty.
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
        // A failed load switches the loading layout to another layer. Nothing here retries it.
        binding.loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void showStaffWechat(boolean isSucc, StaffWechatInfo info) {
        wechatInfo = info;
        // The entry stays hidden on failure, on a null answer or on an empty QR code link, even
        // though wechatInfo is still stored.
        binding.llWechat.setVisibility(isSucc && info != null && !TextUtils.isEmpty(info.getQrCodeLink()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCustomerService(boolean isSucc, StoreCustomerService info) {
    }

    @Override
    public void onBackClick() {
        // Back closes the whole hosting activity, not just this fragment.
        requireActivity().finish();
    }
}
