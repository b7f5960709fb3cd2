/*
 * Shows all the pictures of a list of comments in one pager. initView flattens the comments' files
 * into images in comment order, hands that list to PicturePagerAdapter, jumps to the requested
 * page and keeps the count label in step through a page listener. The adapter keeps the same list
 * object rather than a copy, so images is filled before the adapter is set.
 */
package com.ch999.jiujibase.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.databinding.ActivityImageOrVideoBinding;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;


/**
 * The picture viewer that comment screens open: the pictures of the comments handed in under
 * "IMAGE_COMMENT_LIST", paged from the one at "COMMENT_POSITION", with "n/total" above them.
 */
public class SearchPictureActivity extends PririlixBaseActivity {
    private ActivityImageOrVideoBinding binding;
    private final List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageOrVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView reads binding's views, so it runs only after setContentView.
        initView();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int position = 0;
        // Without the bundle the viewer opens with no pictures and a blank count.
        if (bundle != null) {
            List<CommentDataListBean> comments = (List<CommentDataListBean>) bundle.getSerializable("IMAGE_COMMENT_LIST");
            if (comments != null) {
                for (CommentDataListBean comment : comments) {
                    // Comments without files are skipped, and each file adds one page, so pages
                    // count files rather than comments.
                    if (comment == null || comment.getFiles() == null) continue;
                    for (FilesBean file : comment.getFiles()) {
                        images.add(file.getImage());
                    }
                }
            }
            // This value is used as an index into the flattened pictures, not into the comments.
            position = bundle.getInt("COMMENT_POSITION", 0);
        }
        binding.back.setOnClickListener(v -> finish());
        binding.pictureGallery.setAdapter(new PicturePagerAdapter(images));
        binding.pictureGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCount(index);
            }
        });
        // An index outside the pictures is ignored and the pager stays on its first page; false
        // jumps straight to the page without animating through the pages between.
        if (position >= 0 && position < images.size()) {
            binding.pictureGallery.setCurrentItem(position, false);
        }
        // The pager sends no onPageSelected when its page does not change, as with position 0, so
        // the label is also set here; index 2 of 5 pictures reads 3/5.
        showCount(binding.pictureGallery.getCurrentItem());
    }

    private void showCount(int index) {
        // An empty list shows no label rather than 1/0.
        binding.count.setText(images.isEmpty() ? "" : (index + 1) + "/" + images.size());
    }

    /** Pages the given pictures, one fitted picture a page (the shop's album pages them too). */
    public static class PicturePagerAdapter extends PagerAdapter {
        private final List<String> images;

        public PicturePagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself, since instantiateItem returns the
            // view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderHelper.loadImageWithPlaceholder(images.get(position), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The dropped page's ImageView is removed and not reused; instantiateItem builds a new
            // one when the page comes back.
            container.removeView((View) object);
        }
    }
}
