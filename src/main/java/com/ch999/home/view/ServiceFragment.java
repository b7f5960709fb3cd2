package com.ch999.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.home.databinding.FragmentServiceBinding;
import com.ch999.util.StatusBarUtil;
import com.gardevex.mylib.Routers.RouterHelper;

import app.userinfo.RoutePaths;
import config.AppConfig;

/**
 * The services page ("member/services"): its title under the status bar, the back button, the
 * message entry with the unread count that the user's info last brought ("msgCount"), and the
 * services list, which shows its empty view while it holds nothing.
 */
public class ServiceFragment extends Fragment {

    private FragmentServiceBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentServiceBinding.inflate(inflater, container, false);
        binding.fakeStatusBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(requireActivity());
        binding.serviceTitle.setText(requireActivity().getTitle());
        binding.btnBack.setOnClickListener(v -> requireActivity().finish());
        binding.ivServiceTopMsg.setOnClickListener(v ->
                new RouterHelper.RouterBuilder().setUrl(RoutePaths.MESSAGE).setContext(requireContext()).navigate());
        binding.rvServices.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        int count = AppConfig.getInt("msgCount", 0);
        binding.tvServiceTopMsgCount.setText(String.valueOf(count));
        binding.tvServiceTopMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        boolean empty = binding.rvServices.getAdapter() == null || binding.rvServices.getAdapter().getItemCount() == 0;
        binding.empty.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
