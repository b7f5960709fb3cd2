/*
 * Shows the pictures attached to a store's comments, each with its comment text, in a RecyclerView
 * under a loading layer. onCreate builds an inline adapter over the pics list, puts the loading
 * layer in its first state and asks ShopInfoPresenter for the pictures. The presenter answers
 * through the ShopDataListener methods. onSucc refills pics and picks the loading layer for an
 * empty or a filled list, and onFail shows the error message. The other listener callbacks are
 * left empty.
 */
package com.ch999.topic.view.page;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.databinding.ActivityShopPicCommentsBinding;
import com.ch999.topic.model.ShopPicCommentsBean;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.persenter.ShopInfoPresenter;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import app.topic.api.ShopDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店相册 (ShopAlbums): the pictures of the store's comments (the shopId extra), one row a
 * picture with its comment, from ShopInfoPresenter; an error shows in the loading layer.
 */
public class ShopPicCommensActivity extends AppCompatActivity implements ShopDataListener {
    /**
     * The adapter reads this list by position, and onSucc refills it in place.
     */
    private final List<ShopPicCommentsBean.PicBean> pics = new ArrayList<>();
    private ActivityShopPicCommentsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopPicCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setMainTitle("门店相册");
        binding.toolbar.setOnMenuClickListener(this::finish);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // a row: the picture at a fixed height, the comment's text under it
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(32, 24, 32, 24);
                // The row needs RecyclerView layout params of its own, since it is built in code
                // rather than inflated into the parent.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageView picture = new ImageView(parent.getContext());
                picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The picture's height is 200 dp in pixels: at a density of 3.0 that is 600 px,
                // and the width fills the row.
                int height = Math.round(200 * parent.getResources().getDisplayMetrics().density);
                row.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                TextView text = new TextView(parent.getContext());
                text.setPadding(0, 16, 0, 0);
                row.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ShopPicCommentsBean.PicBean pic = pics.get(position);
                // The row's children are read by index, so the picture must stay first and the
                // text second, as built above.
                ViewGroup row = (ViewGroup) holder.itemView;
                ImageLoaderHelper.loadImage(pic.getImagePath(), (ImageView) row.getChildAt(0), R.mipmap.default_log);
                ((TextView) row.getChildAt(1)).setText(pic.getContent());
            }

            @Override
            public int getItemCount() {
                return pics.size();
            }
        });
        binding.loadingLayout.init();
        // Layer 0 is shown until the request answers.
        binding.loadingLayout.setDisplayViewLayer(0);
        String shopId = getIntent().getStringExtra("shopId");
        // A missing shopId is sent as an empty string.
        new ShopInfoPresenter(this).loadPicComments(this, shopId == null ? "" : shopId, 0);
    }

    @Override
    public void onSucc(Object data) {
        pics.clear();
        pics.addAll(((ShopPicCommentsBean) data).getPics());
        binding.swipeTarget.getAdapter().notifyDataSetChanged();
        // An empty answer selects layer 1, and a non-empty one selects layer 4.
        binding.loadingLayout.setDisplayViewLayer(pics.isEmpty() ? 1 : 4);
    }

    @Override
    public void onFail(String message) {
        // The error replaces the list with the failure's message, centered.
        binding.loadingLayout.showStateView(2, message, "", android.view.Gravity.CENTER);
    }

    @Override
    public void onShopInfoLoaded(String info) {
    }

    @Override
    public void onHistoryLoaded(List<ShopdetailData.HistoryBean> history) {
    }

    @Override
    public void onNotice(String message) {
    }
}
