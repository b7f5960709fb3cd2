/*
 * Builds the reward list screen from a view binding. It wires the header and the list first. The
 * staff member passed in the activity's intent then fills the info card and, only when present,
 * starts one records request. A successful answer fills the adapter and the thanks count, and a
 * failure only shows a toast.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.order.adapter.StaffRewardRecordAdapter;
import com.ch999.order.databinding.ActivityStaffRewardListBinding;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.RewardData;
import com.ch999.order.model.request.OrderApi;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

/**
 * The staff member's reward records, shown in OrderActivity by its "cls" extra (the staff home's
 * reward list): the staff member of the "data" extra, and the records OrderApi.getRewardRecords
 * answers, listed by StaffRewardRecordAdapter.
 */
public class StaffRewardFragment extends BaseFragment {

    /**
     * Set in onCreateView and read again inside the request callback to write the count.
     */
    private ActivityStaffRewardListBinding binding;
    /**
     * Created with the fragment and attached in onCreateView, so the callback can hand it records
     * without touching the list view.
     */
    private final StaffRewardRecordAdapter adapter = new StaffRewardRecordAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityStaffRewardListBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("打赏记录");
        // Back closes the whole host activity, not just this fragment.
        binding.back.setOnClickListener(v -> requireActivity().finish());
        binding.rvRewards.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRewards.setAdapter(adapter);
        // Read from the host activity's intent rather than the fragment's arguments; when it is
        // absent the card stays empty and no request is sent.
        OrderData.SubCh999UserListBean staff = (OrderData.SubCh999UserListBean) requireActivity().getIntent().getSerializableExtra("data");
        if (staff != null) {
            ImageLoaderHelper.loadImage(staff.getHeadImg(), binding.staffInfo.avatar);
            binding.staffInfo.nameText.setText(staff.getCh999_name());
            binding.staffInfo.areaText.setText(staff.getAreaName());
            binding.staffInfo.ratingBar.setStar(staff.getScore());
            new OrderApi().getRewardRecords(getContext(), staff.getCh999_id(), new DataResponse() {
                @Override
                public void onSucc(Object response) {
                    // the cache may hand over no records
                    if (response != null) {
                        List<RewardData> records = (List<RewardData>) response;
                        adapter.setList(records);
                        // The count is the number of records returned, e.g. three records give
                        // "3人答谢过".
                        binding.tvRewardCount.setText(records.size() + "人答谢过");
                    }
                }

                @Override
                public void onFail(String error) {
                    // The request's error text is shown as it comes.
                    ToastUtils2.showToast(getContext(), error);
                }
            });
        }
        return binding.getRoot();
    }
}
