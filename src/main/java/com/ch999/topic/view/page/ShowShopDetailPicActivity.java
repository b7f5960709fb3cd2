/*
 * Pages through a shop's pictures full screen, starting at the tapped one, with a caption and an
 * n/total counter kept in step with the page. onCreate copies the picture URLs and titles out of
 * the bundled ShopdetailData and hands the URLs to a ViewPager adapter. It calls showCount both
 * from the page listener and once directly.
 */
package com.ch999.topic.view.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.topic.databinding.ActivityShowshopdetailpicsBinding;
import com.ch999.topic.model.ShopdetailData;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's album, large: the pictures of the shop (SHOP_DETAIL_DATA in the "bundle" extra) paged
 * from the one tapped (SHOP_POSITION), each with its title and n/total, under the shop's name.
 */
public class ShowShopDetailPicActivity extends AppCompatActivity {
    private ActivityShowshopdetailpicsBinding binding;
    private final List<String> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowshopdetailpicsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ShopdetailData data = bundle == null ? null : (ShopdetailData) bundle.getSerializable("SHOP_DETAIL_DATA");
        int position = bundle == null ? 0 : bundle.getInt("SHOP_POSITION");
        // With no bundle or no pictures, the pager stays empty and the counter and caption stay
        // blank.
        if (data != null && data.getMainImg() != null) {
            images.addAll(data.getMainImg());
            titles.addAll(data.getMainImgTitle());
            binding.storeNameTv.setText(data.getAreaName());
        }
        binding.back.setOnClickListener(v -> finish());
        binding.pictureGallery.setAdapter(new SearchPictureActivity.PicturePagerAdapter(images));
        binding.pictureGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCount(index);
            }
        });
        // An out-of-range position is ignored, and the pager opens at the first picture.
        if (position >= 0 && position < images.size()) {
            binding.pictureGallery.setCurrentItem(position, false);
        }
        // Called directly so the first page shown gets its counter even when no page change is
        // reported.
        showCount(binding.pictureGallery.getCurrentItem());
    }

    private void showCount(int index) {
        // The counter is one-based, so index 2 of 5 pictures shows "3/5"; a missing title shows as
        // blank.
        binding.count.setText(images.isEmpty() ? "" : (index + 1) + "/" + images.size());
        binding.content.setText(index < titles.size() ? titles.get(index) : "");
    }
}
