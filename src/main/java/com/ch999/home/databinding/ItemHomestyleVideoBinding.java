/*
 * Inflates or binds the item_homestyle_video layout and holds typed references to a cover image, a
 * FixedTextureVideoView, a video time label and a description under a LinearLayout root. Each
 * inflate path ends in bind. bind looks up the four views by ID, throws a NullPointerException
 * naming the first one missing, and only then builds the binding.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ch999.jiujibase.view.FixedTextureVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_homestyle_video: the video floor.
 */
public final class ItemHomestyleVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivVideoCover;

    /**
     * The binding only stores this reference; it does no playback setup, so starting, stopping or
     * releasing the video is up to the code that holds the binding.
     */
    @NonNull
    public final FixedTextureVideoView videoView;

    @NonNull
    public final TextView tvVideoTime;

    @NonNull
    public final TextView tvDescription;

    /**
     * Called only from bind once all four lookups have returned non-null views.
     */
    private ItemHomestyleVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoCover, @NonNull FixedTextureVideoView videoView, @NonNull TextView tvVideoTime, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.ivVideoCover = ivVideoCover;
        this.videoView = videoView;
        this.tvVideoTime = tvVideoTime;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not turned into layout params
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater size the root from parent's
        // layout params; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_homestyle_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks: ivVideoCover, videoView, tvVideoTime, tvDescription; e.g. a layout lacking
     * tvDescription passes three checks and throws on the fourth.
     */
    @NonNull
    public static ItemHomestyleVideoBinding bind(@NonNull View rootView) {
        ImageView ivVideoCover = rootView.findViewById(R.id.ivVideoCover);
        if (ivVideoCover == null) {
            throw new NullPointerException("Missing required view with ID: ivVideoCover");
        }
        FixedTextureVideoView videoView = rootView.findViewById(R.id.videoView);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: videoView");
        }
        TextView tvVideoTime = rootView.findViewById(R.id.tvVideoTime);
        if (tvVideoTime == null) {
            throw new NullPointerException("Missing required view with ID: tvVideoTime");
        }
        TextView tvDescription = rootView.findViewById(R.id.tvDescription);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: tvDescription");
        }
        // A root that is not a LinearLayout throws ClassCastException at this cast.
        return new ItemHomestyleVideoBinding((LinearLayout) rootView, ivVideoCover, videoView, tvVideoTime, tvDescription);
    }
}
