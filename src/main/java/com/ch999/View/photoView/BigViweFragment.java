/*
 * Displays one image full screen over a fading mask, animating it from the geometry in an
 * ImageInfo and back to it on exit. onViewCreated reads the image URL and the ImageInfo from the
 * arguments, loads the image into a PhotoView and fades the mask in. Three things lead to
 * exitPhoto: a click on the photo, a back key released while the photo has focus, or
 * handleBackPressed called by the host. exitPhoto fades the mask out and hands PhotoView.animateTo
 * a Runnable that pops the fragment. A host activity that implements BigViewListener is told about
 * onStart and onPause.
 */
package com.ch999.View.photoView;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.R;
import com.ch999.util.ImageUtil;
import com.gardevex.mylib.utils.ImageLoaderHelper;

public class BigViweFragment extends BaseFragment {
    public static final String IMAGE_URL_KEY = "ima_url";
    private ImageInfo imageInfo;
    private View maskView;
    private PhotoView photoView;
    private ImageView loadImageView;
    private LinearLayout loadLayout;
    private String imageUrl;
    protected BigViewListener listener;

    /**
     * The bundle must hold the image URL under "img" and an ImageInfo under "info"; onViewCreated
     * reads exactly those two keys.
     */
    public static BigViweFragment newInstance(Bundle bundle) {
        BigViweFragment fragment = new BigViweFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void popBackFragment() {
        // The pop is skipped when the fragment is not resumed, so an exit callback that arrives
        // after onPause does nothing.
        if (!isResumed()) {
            return;
        }

        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    private void fadeIn() {
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        maskView.startAnimation(fadeIn);
    }


    /**
     * Lets the host route its back press here; it always returns true, meaning the exit animation
     * has taken over the press.
     */
    public boolean handleBackPressed() {
        exitPhoto(photoView);
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is taken from the host activity only if that activity implements
        // BigViewListener; otherwise onStart and onPause notify nobody.
        if (!(getActivity() instanceof BigViewListener)) {
            listener = null;
        } else {
            listener = (BigViewListener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no container supplies layout params for the layout's root.
        View view = inflater.inflate(com.ch999.baseres.R.layout.layout_bigview_detail, null);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener != null)
            listener.onBigViewPause(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null)
            listener.onBigViewStart(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photoView = (PhotoView) view.findViewById(R.id.image_detail);

        maskView = view.findViewById(R.id.mask);
        loadImageView = view.findViewById(R.id.iv_load);
        loadLayout = view.findViewById(R.id.ll_load);
        // The mask fades from transparent to opaque over 300 ms while the image loads.
        fadeIn();

        // getArguments must be non-null here; a fragment created without newInstance would throw
        // on the next line.
        Bundle bundle = getArguments();
        imageUrl = bundle.getString("img");
        imageInfo = bundle.getParcelable("info");
        ImageLoaderHelper.loadImage(imageUrl, photoView);
        // The same ImageInfo is passed back to animateTo on exit, so the entry and exit animations
        // share one geometry.
        photoView.animateFrom(imageInfo);
        // Focus is taken so that keyListener receives the back key.
        photoView.setFocusableInTouchMode(true);
        photoView.requestFocus();
        photoView.setOnKeyListener(keyListener);
        photoView.setOnClickListener(clickListener);
        photoView.enable(true);

        loadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtil.downloadAndSaveImg(getActivity(), imageUrl);
            }
        });
    }

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The back key's ACTION_DOWN is consumed with no effect, so the exit runs once, on
                // release; other keys return false and pass on.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                exitPhoto(v);
                return true;
            }
            return false;
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            exitPhoto(v);
        }
    };

    private void exitPhoto(final View v) {
        // The mask fade and the PhotoView animation start together; the fragment is popped only
        // from the Runnable given to animateTo. v must be the PhotoView because it is cast here,
        // and both callers pass it.
        runExitAnimation(v);
        ((PhotoView) v)
                .animateTo(imageInfo, new Runnable() {
                    @Override
                    public void run() {
                        popBackFragment();
                    }
                });
    }

    /**
     * 执行退出动画
     */
    public void runExitAnimation(final View v) {
        // Fades the mask from opaque to transparent in 300 ms, then hides both the mask and the
        // given view, so neither shows if the pop is delayed or skipped.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                maskView.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        maskView.startAnimation(fadeOut);
    }
}
