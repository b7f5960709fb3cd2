package com.ch999.topic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ch999.commonUI.ToastUtils2;
import com.ch999.topic.R;
import com.ch999.topic.model.TopicActDetailsData;
import com.ch999.topic.persenter.TopicActPresenter;
import com.gardevex.mylib.Routers.RouterHelper;

import app.userinfo.RoutePaths;

/**
 * A topic (activity) page, "hottopic": its title, text and products, each product opening its
 * detail; the topic is named by the actId argument.
 */
public class TopicActFragment extends Fragment {
    private TextView titleView;
    private TextView contentView;
    private LinearLayout productsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_topic_act, container, false);
        titleView = root.findViewById(R.id.tv_topic_title);
        contentView = root.findViewById(R.id.tv_topic_content);
        productsView = root.findViewById(R.id.ll_topic_products);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        new TopicActPresenter(this).loadActDetails(requireContext(), args.getInt("type", 1), args.getString("actId", ""));
    }

    public void onSucc(TopicActDetailsData details) {
        if (getView() == null) {
            return;
        }
        titleView.setText(details.getTitle());
        contentView.setText(details.getContent());
        productsView.removeAllViews();
        for (TopicActDetailsData.ProductBean product : details.getMoreproduct().getProduct()) {
            TextView row = new TextView(requireContext());
            row.setPadding(0, 16, 0, 16);
            row.setText(product.getName() + "  ¥" + product.getPrice());
            row.setOnClickListener(v -> {
                Bundle data = new Bundle();
                data.putString("ppid", product.getPpid());
                new RouterHelper.RouterBuilder().setBundle(data).setUrl(RoutePaths.PRODUCT_DETAIL)
                        .setContext(requireContext()).navigate();
            });
            productsView.addView(row);
        }
    }

    public void onFail(String message) {
        if (getContext() != null) {
            ToastUtils2.showToast(getContext(), message);
        }
    }
}
