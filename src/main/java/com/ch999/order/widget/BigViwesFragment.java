/*
 * Builds its whole view in code, with no layout file: a black clickable frame holds a
 * fit-to-screen image and a white name label near the bottom. Arguments come in through
 * newInstance, and a tap anywhere pops the parent fragment manager's back stack.
 */
package com.ch999.order.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gardevex.mylib.utils.ImageLoaderHelper;

/**
 * A staff member's picture over the whole screen with their name below it; a tap goes back.
 * Arguments: "img" the picture's address, "name" the name.
 */
public class BigViwesFragment extends Fragment {

    /**
     * The bundle becomes the fragment's arguments as given, so the caller puts "img" and "name" in
     * it.
     */
    public static BigViwesFragment newInstance(Bundle args) {
        BigViwesFragment fragment = new BigViwesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments become an empty bundle, so the image gets a null address and the name
        // falls back to an empty string.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        // A clickable root consumes touches on the black area, so they do not reach views beneath
        // this fragment.
        root.setClickable(true);
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoaderHelper.loadImage(args.getString("img"), image);
        TextView name = new TextView(inflater.getContext());
        name.setTextColor(Color.WHITE);
        name.setTextSize(16);
        name.setText(args.getString("name", ""));
        FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 48 dp to pixels with the screen density, e.g. density 3 gives 144 px above the
        // bottom edge.
        nameParams.bottomMargin = Math.round(48 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.addView(name, nameParams);
        root.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return root;
    }
}
