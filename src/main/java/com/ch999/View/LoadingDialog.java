/*
 * Shows a cancelable, title-less loading dialog whose content is a square view holding a
 * frame-by-frame animation. The constructor builds the view and starts the animation. onCreate
 * attaches the view to a transparent window. show and dismiss restart or stop the animation around
 * the base dialog's own calls.
 */
package com.ch999.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.baseres.R;

public class LoadingDialog extends Dialog {//加载弹窗

    private ImageView loadingImage;
    private View contentView;
    private AnimationDrawable frameAnimation;
    private Context context;
    private int imageSize;
    private ImageView gifView;

    public LoadingDialog(Context context) {
        this(context, R.style.LoadDialog);
    }

    /**
     * This constructor applies the given theme; the one above passes R.style.LoadDialog.
     */
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_md_progress, null);
        gifView = contentView.findViewById(R.id.gif);
        // Side of the square content in pixels: a third of the screen width minus 50. A
        // 1080-pixel-wide screen gives 360 - 50 = 310.
        imageSize = context.getResources().getDisplayMetrics().widthPixels / 3 - 50;
        // Must run before the content is set, which happens later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
        params.gravity = Gravity.CENTER;
        contentView.setLayoutParams(params);

        // This image view must carry an animation-list drawable, because its drawable is cast to
        // AnimationDrawable just below; any other drawable type throws ClassCastException.
        loadingImage = contentView.findViewById(R.id.imageview);

        // 帧动画
        frameAnimation = (AnimationDrawable) loadingImage.getDrawable();
        frameAnimation.start();
    }


    @Override
    public void dismiss() {
        // The image is hidden before the window closes and the animation is stopped afterwards;
        // show reverses both, so the same dialog can be shown again after a dismiss.
        loadingImage.setVisibility(View.INVISIBLE);
        super.dismiss();
        frameAnimation.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fully transparent background, so only the square content shows and no window frame
        // appears behind it.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(contentView);
    }

    @Override
    public void show() {
        frameAnimation.start();
        loadingImage.setVisibility(View.VISIBLE);
        super.show();
    }
}
