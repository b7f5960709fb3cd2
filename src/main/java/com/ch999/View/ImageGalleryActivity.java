/*
 * Shows the image urls from the Intent in a black full-screen ViewPager2, with one PhotoView per
 * page, opening on the requested index. The chooser's listener cannot travel in an Intent. It is
 * therefore kept in a static field between the static start and onCreate, which takes it over and
 * clears it. Tapping any page reports that page's position to the listener, if one is set, and
 * always finishes the activity.
 */
package com.ch999.View;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.View.photoView.PhotoView;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen gallery that a tapped picture opens: the pictures side by side (each zooms),
 * starting at the tapped one; a tap on a picture closes it.
 */
public class ImageGalleryActivity extends AppCompatActivity {
    /**
     * Intent extra keys written by start; onCreate reads the images and position.
     */
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_VIDEO = "video";

    public static void start(Context context, ArrayList<String> images, int type, int position, String video) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_VIDEO, video);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Told which picture was tapped in a gallery opened for choosing. */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    /**
     * Only one is held: a second start before the first gallery's onCreate replaces it.
     */
    private static OnImageClickListener pendingListener;
    private OnImageClickListener imageClickListener;

    /**
     * Opens the gallery on [position] for choosing: when [selectable], a tap on a picture hands its
     * position to [listener] and closes the gallery. This gallery shows the pictures only, so the
     * titles and the other display flags are not read.
     */
    public static void start(Context context, ArrayList<String> images, ArrayList<String> titles, int type,
                             int position, String video, boolean showTitles, boolean selectable,
                             boolean showSave, int videoPosition, OnImageClickListener listener) {
        // Cleared when not selectable, so a listener left from an earlier call cannot reach this
        // gallery.
        pendingListener = selectable ? listener : null;
        start(context, images, type, position, video);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once and cleared, so a gallery opened later through the plain start gets no
        // listener.
        imageClickListener = pendingListener;
        pendingListener = null;
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // A missing extra gives an empty pager instead of a crash.
        final List<String> images = extra == null ? new ArrayList<>() : extra;
        ViewPager2 pager = new ViewPager2(this);
        // Opaque black behind the pictures.
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PhotoView image = new PhotoView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(image) {
                };
                image.setOnClickListener(v -> {
                    if (imageClickListener != null) {
                        // The position is read at tap time, not at creation, because RecyclerView
                        // reuses a holder for different pages.
                        imageClickListener.onImageClick(holder.getBindingAdapterPosition());
                    }
                    finish();
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageLoaderHelper.loadImage(images.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        setContentView(pager);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // 0 is already the pager's first page. An index outside the list is ignored, so position 5
        // with 3 images opens on the first. The change is made without the scroll animation.
        if (position > 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
    }
}
