/*
 * Builds a topic page from two loads started once its view exists: the topic's details
 * (TopicActPresenter) and its comments (TopicCommPresenter). Both are keyed by the actId argument
 * and both report back to this fragment. Details arrive through onSucc(TopicActDetailsData), which
 * fills the title, the text and a clickable row for each product. Comments arrive through
 * onSucc(Object) and are drawn as plain rows. A comment posted from the write page comes back
 * through onActivityResult and is appended to the same rows without a reload.
 */
package com.ch999.topic.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ch999.baseres.RequestCallback;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.topic.R;
import com.ch999.topic.model.TopicActDetailsData;
import com.ch999.topic.model.TopicCommData;
import com.ch999.topic.persenter.TopicActPresenter;
import com.ch999.topic.persenter.TopicCommPresenter;
import com.gardevex.mylib.Routers.RouterHelper;

import app.userinfo.RoutePaths;

/**
 * A topic (activity) page, "hottopic": its title, text and products, each product opening its
 * detail, and its comments (TopicCommPresenter), with the write page (TopicWriteComment) whose
 * posted comment joins the list; the topic is named by the actId argument.
 */
public class TopicActFragment extends Fragment implements RequestCallback {
    /**
     * Request code for the write page; only results carrying it are read in onActivityResult.
     */
    private static final int REQUEST_WRITE_COMMENT = 2001;
    private TextView titleView;
    private TextView contentView;
    private LinearLayout productsView;
    private LinearLayout commentsView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_topic_act, container, false);
        titleView = root.findViewById(R.id.tv_topic_title);
        contentView = root.findViewById(R.id.tv_topic_content);
        productsView = root.findViewById(R.id.ll_topic_products);
        commentsView = root.findViewById(R.id.ll_topic_comments);
        root.findViewById(R.id.tv_topic_write_comment).setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), TopicWriteComment.class);
            // The write page gets the topic id as an int, and "0" is parsed when actId is absent.
            intent.putExtra("ID", Integer.parseInt(getArguments().getString("actId", "0")));
            startActivityForResult(intent, REQUEST_WRITE_COMMENT);
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Without a type argument, the details are loaded as type 1.
        new TopicActPresenter(this).loadActDetails(requireContext(), args.getInt("type", 1), args.getString("actId", ""));
        new TopicCommPresenter(this).loadComment(requireActivity(), args.getString("actId", ""));
    }

    /** The topic's comments, from the cache first and then from the server. */
    @Override
    public void onSucc(Object data) {
        // Results that arrive after the view is gone are dropped, since the row containers belong
        // to that view.
        if (getView() == null) {
            return;
        }
        // Clearing first keeps the cached comments and the server's comments from being shown
        // twice.
        commentsView.removeAllViews();
        for (TopicCommData.CommentEntity comment : ((TopicCommData) data).getComments()) {
            addComment(comment);
        }
    }

    private void addComment(TopicCommData.CommentEntity comment) {
        TextView row = new TextView(requireContext());
        row.setPadding(0, 16, 0, 16);
        row.setText(comment.getComment());
        commentsView.addView(row);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The write page hands back the comment it posted with result code 2002.
        if (requestCode == REQUEST_WRITE_COMMENT && resultCode == 2002 && data != null) {
            // The posted comment is added at the end, after the comments already shown.
            addComment((TopicCommData.CommentEntity) data.getSerializableExtra("data"));
        }
    }

    @Override
    public void onFinish2() {
    }

    public void onSucc(TopicActDetailsData details) {
        if (getView() == null) {
            return;
        }
        titleView.setText(details.getTitle());
        contentView.setText(details.getContent());
        productsView.removeAllViews();
        // A topic with no product block or no products keeps its title and text and shows no
        // product rows.
        if (details.getMoreproduct() == null || details.getMoreproduct().getProduct() == null) {
            return;
        }
        for (TopicActDetailsData.ProductBean product : details.getMoreproduct().getProduct()) {
            TextView row = new TextView(requireContext());
            row.setPadding(0, 16, 0, 16);
            // Each row reads the name, two spaces, then ¥ and the price; a product named A at 99
            // shows as "A  ¥99".
            row.setText(product.getName() + "  ¥" + product.getPrice());
            row.setOnClickListener(v -> {
                Bundle data = new Bundle();
                // Only the ppid is passed to the product detail route.
                data.putString("ppid", product.getPpid());
                new RouterHelper.RouterBuilder().setBundle(data).setUrl(RoutePaths.PRODUCT_DETAIL)
                        .setContext(requireContext()).navigate();
            });
            productsView.addView(row);
        }
    }

    public void onFail(String message) {
        // A failure that arrives after the fragment is detached shows nothing.
        if (getContext() != null) {
            ToastUtils2.showToast(getContext(), message);
        }
    }
}
