/*
 * Builds the whole bar in code inside an inner RelativeLayout that carries the bar id. The back
 * group (icon plus optional text) sits at the start, the single-line title sits in the centre and
 * the right text sits at the end. The back group and the right text forward their clicks to the
 * listener from setOnMenuClickListener and do nothing while none is set. The setters change the
 * child views directly. A minimum height of 48 dp, unless the layout sets one, together with
 * onMeasure keeps the bar at that height unless its height is exact.
 */
package com.ch999.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.baseres.R;

/**
 * The title bar of a screen: a back button with an optional text on the left, the title in the
 * middle and an optional text button on the right. Clicks go to the {@link OnMenuClickListener}.
 */
public class MDToolbar extends RelativeLayout {

    /**
     * Only onBackClick must be implemented; the other two default to doing nothing.
     */
    public interface OnMenuClickListener {
        void onBackClick();

        default void onRightClick() {
        }

        default void onLeftClick() {
        }
    }

    private final ImageView backIcon;
    private final TextView backTitle;
    private final TextView mainTitle;
    private final TextView rightTitle;
    private OnMenuClickListener listener;

    public MDToolbar(Context context) {
        this(context, null);
    }

    public MDToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MDToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar's own layer (base_toolbar): a screen may clear its background to show what lies behind.
        RelativeLayout bar = new RelativeLayout(context);
        bar.setId(R.id.base_toolbar);
        // The inner layer fills the toolbar, so its background covers the outer view's.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A 12 dp horizontal padding, used on both the back group and the right text, widens their
        // touch area.
        int pad = dp(12);
        LinearLayout back = new LinearLayout(context);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(pad, 0, pad, 0);
        backIcon = new ImageView(context);
        // Until a screen sets its own, the back button shows the plain back icon.
        backIcon.setImageResource(R.mipmap.icon_back_black);
        // The back icon is fixed at 24×24 dp.
        back.addView(backIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        // Empty at first, so the back group shows only the icon until setBackTitle is called.
        backTitle = text(context, 15, Color.DKGRAY);
        back.addView(backTitle);
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // START and END rules put the back group and the right text on mirrored sides in
        // right-to-left layouts.
        backParams.addRule(ALIGN_PARENT_START);
        bar.addView(back, backParams);

        mainTitle = text(context, 17, Color.BLACK);
        mainTitle.setSingleLine(true);
        // Gives the title the shared id so code can look it up inside the bar.
        mainTitle.setId(R.id.title);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar, not between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        bar.addView(mainTitle, titleParams);

        rightTitle = text(context, 15, Color.DKGRAY);
        rightTitle.setPadding(pad, 0, pad, 0);
        // The right text is empty at first, so it takes no room until setRightTitle is called.
        rightTitle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        bar.addView(rightTitle, rightParams);
        // A minHeight already set from the layout attributes is kept; only a zero minimum becomes
        // 48 dp.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    /** Unless its layout fixes its height, the toolbar is a bar's height, not all the room its parent offers. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // With density 2, a 96 px minimum and 4 px top and bottom padding, a WRAP_CONTENT
            // toolbar measures exactly 104 px tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    getMinimumHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 13 dp at density 1.5 gives 19.5 + 0.5, so 20 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Passing null turns both click forwards off.
     */
    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setMainTitle(CharSequence title) {
        mainTitle.setText(title);
    }

    public CharSequence getMainTitle() {
        return mainTitle.getText();
    }

    public void setMainTitleColor(int color) {
        mainTitle.setTextColor(color);
    }

    public void setBackTitle(CharSequence title) {
        backTitle.setText(title);
    }

    public void setBackTitleColor(int color) {
        backTitle.setTextColor(color);
    }

    public void setBackIcon(int resId) {
        backIcon.setImageResource(resId);
    }

    public void setRightTitle(CharSequence title) {
        rightTitle.setText(title);
    }

    public void setRightTitleColor(int color) {
        rightTitle.setTextColor(color);
    }

    public void setRightVisibility(int visibility) {
        rightTitle.setVisibility(visibility);
    }

    /**
     * Colours the outer view; the inner bar layer has no background set here, so this colour shows
     * through it.
     */
    public void setToolbarBackgroud(int color) {
        setBackgroundColor(color);
    }
}
