/*
 * A pill-shaped tab bar that switches between a video tab, a picture tab and a detail tab, and
 * shows a position counter beside them. Every state change goes through one path: a click or a
 * public setter updates selectedIndex, hasVideo or hasDetail, then updateTabs() repaints all three
 * tabs from those fields. Clicks report to the TabCallBack before the repaint. setCounts() stores
 * the totals that setTabPictureText() later formats into the counter text for the current
 * selection.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.RoundGradientDrawable;
import com.ch999.product.R;
import com.gardevex.mylib.utils.ImageLoaderHelper;

public class CustomTabText extends FrameLayout {
    private LinearLayout rootLayout;      // 根布局
    private LinearLayout videoTabLayout;  // 视频Tab
    private TextView videoText;           // 视频文字
    private TextView pictureText;         // 图片文字
    private ImageView videoIcon;          // 视频播放图标
    private TextView detailText;          // 商品详情
    /**
     * Shown at creation only when PririlixCommonUtils.isZlfPlatform() returns true;
     * setStereoVisible() can change that later.
     */
    private TextView stereoView;

    private RoundButton numberButton;     // 数字按钮

    /**
     * tabCount and maxCount are stored by setCounts() and read only by setTabPictureText() when it
     * builds the counter text.
     */
    private int tabCount;
    private int maxCount;
    private Context context;

    // 回调接口
    private TabCallBack callBack;
    // 当前选中的Tab
    private int selectedIndex = 0;

    /**
     * Both flags start true and are applied only inside updateTabs(), which is why their setters
     * repaint right after storing them.
     */
    private boolean hasVideo = true;

    private boolean hasDetail = true;

    public CustomTabText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomTabText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 根布局
        rootLayout = findViewById(R.id.root);

        // 视频Tab部分
        videoTabLayout = findViewById(R.id.tab_video_layout);
        videoText = findViewById(R.id.tab_video_text);
        pictureText = findViewById(R.id.tab_picture_text);
        videoIcon = findViewById(R.id.tab_video_img);

        // 商品详情部分
        detailText = findViewById(R.id.tab_product_detail);

        // 数字按钮
        numberButton = findViewById(R.id.number_product_pic_tv);

        stereoView = findViewById(R.id.ll_3dView);
        stereoView.setVisibility(PririlixCommonUtils.isZlfPlatform() ? VISIBLE : GONE);
        // 设置背景
        setupBackground();
    }

    /**
     * 绑定点击事件
     */
    private void bindClicks() {
        // 视频Tab点击
        videoTabLayout.setOnClickListener(this::onVideoClick);

        // 图片按钮点击
        pictureText.setOnClickListener(this::onPictureClick);

        // 详情按钮点击
        detailText.setOnClickListener(this::onDetailClick);
    }

    /**
     * 设置背景样式
     */
    private void setupBackground() {
        // 使用代码创建背景
        RoundGradientDrawable drawable = new RoundGradientDrawable();
        // The fill and stroke colours are parsed from hex strings, and the 50dp corner radius and
        // 0.5dp stroke width are converted to pixels with SizeUtils.dp2px.
        drawable.setColor(Color.parseColor("#CCF4F5F7"));
        drawable.setCornerRadius(SizeUtils.dp2px(50));
        drawable.applyStroke(
                SizeUtils.dp2px(0.5f),
                Color.parseColor("#CCEBEBEB")
        );
        rootLayout.setBackground(drawable);
    }

    // ==================== 核心方法 ====================

    /**
     * 初始化方法
     */
    private void init(Context context) {
        // The context is kept for the resource lookups in updateTabs(). The order below matters:
        // the layout must be inflated before initViews() can find its views, and bindClicks() and
        // updateTabs() use the fields initViews() sets.
        this.context = context;

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.product_custom_tab_layout, this, true);

        // 初始化视图
        initViews();

        // 绑定点击事件
        bindClicks();

        // 初始化UI状态
        updateTabs();
    }

    /**
     * 视频Tab点击处理
     */
    private void onVideoClick(View view) {
        // Index 0 is video, 1 is picture and 2 is detail; updateTabs() and setTabPictureText()
        // test the same numbers.
        selectedIndex = 0;
        if (callBack != null) {
            callBack.onVideoClick();
        }
        updateTabs();
    }

    /**
     * 图片按钮点击处理
     */
    private void onPictureClick(View view) {
        selectedIndex = 1;
        if (callBack != null) {
            callBack.onPictureClick();
        }
        updateTabs();
    }

    /**
     * 详情按钮点击处理
     */
    private void onDetailClick(View view) {
        selectedIndex = 2;
        if (callBack != null) {
            callBack.onDetailClick();
        }
        updateTabs();
    }

    /**
     * 更新UI状态
     */
    private void updateTabs() {
        // Each tab gets the red gradient and es_w text colour when its index is selected,
        // otherwise the unselected background and dark text; an index outside 0 to 2 leaves all
        // three unselected.
        boolean isImageSelected = (selectedIndex == 1);
        // ==================== 更新背景 ====================
        videoTabLayout.setBackground(context.getResources().getDrawable(selectedIndex == 0 ? R.drawable.bg_button_red_gradient : R.drawable.product_unselected_bg));
        pictureText.setBackground(context.getResources().getDrawable(isImageSelected ? R.drawable.bg_button_red_gradient : R.drawable.product_unselected_bg));
        detailText.setBackground(context.getResources().getDrawable(selectedIndex == 2 ? R.drawable.bg_button_red_gradient : R.drawable.product_unselected_bg));
        // ================= 文字颜色 =================
        videoText.setTextColor(context.getResources().getColor(selectedIndex == 0 ? R.color.es_w : R.color.dark));
        pictureText.setTextColor(context.getResources().getColor(isImageSelected ? R.color.es_w : R.color.dark));
        detailText.setTextColor(context.getResources().getColor(selectedIndex == 2 ? R.color.es_w : R.color.dark));
        // ==================== 图标 ====================
        ImageLoaderHelper.loadResource(selectedIndex == 0 ? R.mipmap.product_icon_play_red : R.mipmap.product_icon_play_black, videoIcon);
        //=====================是否有视频===============
        if (hasVideo) {
            videoTabLayout.setVisibility(VISIBLE);
        } else {
            videoTabLayout.setVisibility(GONE);
        }
        //=====================是否有详情===============
        if (hasDetail) {
            detailText.setVisibility(VISIBLE);
        } else {
            detailText.setVisibility(GONE);
        }
        //======================数字===================
        if (selectedIndex == 0) {
            numberButton.setVisibility(GONE);
        } else {
            numberButton.setVisibility(VISIBLE);
        }
    }

    public void setCounts(int tabCount, int maxCount) {
        this.tabCount = tabCount;
        this.maxCount = maxCount;
        // Only hides the counter when both counts are zero; it neither shows it again nor
        // repaints.
        if (maxCount == 0 && tabCount == 0) {
            numberButton.setVisibility(GONE);
        }
    }

    public void setStereoVisible(boolean isVisible) {
        stereoView.setVisibility(isVisible ? VISIBLE : GONE);
    }


    // ================ 公共方法 ================
    public void setCallBack(TabCallBack callBack) {
        this.callBack = callBack;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
        updateTabs();
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
        updateTabs();
    }

    /**
     * The index is stored as given without a range check, and the callback is not invoked.
     */
    public void setSelect(int index) {
        selectedIndex = index;
        updateTabs();
    }

    /**
     * Tab回调接口
     */
    public interface TabCallBack {
        void onVideoClick();

        void onPictureClick();

        void onDetailClick();
    }

    public void setStereoClickListener(OnClickListener clickListener) {
        stereoView.setOnClickListener(clickListener);
    }

    /**
     * Builds the counter as position/total. On the video or picture tab with the video tab
     * visible, both numbers drop by one: textNumber 3 with tabCount 5 gives "2/4". On the detail
     * tab the position is counted past tabCount: textNumber 7 with tabCount 5 and maxCount 4 gives
     * "2/4". The picture and detail labels are reset to fixed text on every call.
     */
    public void setTabPictureText(int textNumber) {
        String tabText = "";
        int jCount = tabCount;
        int jTextNumber = textNumber;
        if (selectedIndex == 1 || selectedIndex == 0) {
            if (videoTabLayout.getVisibility() == VISIBLE) {
                jCount = jCount - 1;
                jTextNumber = jTextNumber - 1;
            }
            tabText = jTextNumber + "/" + jCount;
        }
        pictureText.setText("图片");

        if (selectedIndex == 2) {
            int realMaxCount = textNumber - tabCount;
            tabText = tabText + realMaxCount + "/" + maxCount;
        }
        detailText.setText("实拍");
        numberButton.setText(tabText);
    }
}
