package com.ch999.myimagegallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.ch999.myimagegallery.utils.GalleryImageLoader;

import java.util.List;

/**
 * Fluent builder that fills a GalleryConfig and creates an ImageAndVideoGalleryView from it; release,
 * pause and stop do nothing until createView has been called.
 */
public class GalleryBuilder {
    private GalleryConfig config;
    private ImageAndVideoGalleryView galleryView;

    public GalleryBuilder(Context context, Activity act) {
        config = new GalleryConfig();
        config.context = context;
        config.activity = act;
        // Defaults for the index background, close icon and spacings come from library resources;
        // the setters below override them.
        config.indexBackground = context.getResources().getDrawable(R.drawable.bg_index_text);
        config.closeIcon = context.getResources().getDrawable(R.mipmap.icon_close_circle_gray);
        config.closeIconMarginX = (int) context.getResources().getDimension(R.dimen.gallery_es_pitch20);
        config.closeIconMarginY = (int) context.getResources().getDimension(R.dimen.gallery_es_pitch20);
        config.indicatorSpacing = (int) context.getResources().getDimension(R.dimen.gallery_es_pitch11);
        // The indicator margin starts equal to the indicator spacing, and the item spacing equal
        // to the grid spacing.
        config.indicatorMargin = config.indicatorSpacing;
        config.gridSpacing = (int) context.getResources().getDimension(R.dimen.gallery_es_pitch10) ;
        config.indicatorItemSpacing = config.gridSpacing;
        // Stores the application context rather than the given one, so the loader does not hold on
        // to an Activity.
        GalleryImageLoader.setAppContext(context.getApplicationContext());
    }

    /**
     * 最大放大倍数
     * @param max
     */
    public GalleryBuilder setMaxScale(float max) {
        config.maxScale = max;
        return this;
    }

    /**
     * 中倍放大
     * @param mid
     */
    public GalleryBuilder setMidScale(float mid) {
        config.midScale = mid;
        return this;
    }

    /**
     * 默认倍数
     * @param min
     */
    public GalleryBuilder setMinScale(float min) {
        config.minScale = min;
        return this;
    }

    /**
     * 显示指示器
     *
     * @param show
     */
    public GalleryBuilder setShowDots(boolean show) {
        config.showDots = show;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public GalleryBuilder setTitle(String title) {
        config.title = title;
        return this;
    }

    /**
     * 标题显示区颜色
     *
     * @param color
     */
    public GalleryBuilder setTextColor(int color) {
        config.textColor = color;
        return this;
    }

    /**
     * 可点击关闭图片
     *
     * @param clickable
     */
    public GalleryBuilder setClickable(boolean clickable) {
        config.clickable = clickable;
        return this;
    }

    /**
     * 全屏显示
     *
     * @param fullscreen
     */
    public GalleryBuilder setFullscreen(boolean fullscreen) {
        config.fullscreen = fullscreen;
        return this;
    }

    public ImageAndVideoGalleryView createView() {
        // Each call builds a new view from the same shared config and replaces the one that
        // release, pause and stop act on; later setter calls still change that config.
        galleryView = new ImageAndVideoGalleryView(config);
        return galleryView;
    }

    /**
     * 隐藏标题，指示器等
     *
     * @param hidebar
     */
    public GalleryBuilder setHideBar(boolean hidebar) {
        config.hideBar = hidebar;
        return this;
    }

    /**
     * 禁止缩放
     *
     * @param enabled
     */
    public GalleryBuilder setEnabled(boolean enabled) {
        config.enabled = enabled;
        return this;
    }

    /**
     * show image index,e.g. 1/9
     *
     * @param showCounter
     */
    public GalleryBuilder setShowCounter(boolean showCounter) {
        this.config.showCounter = showCounter;
        return this;
    }

    /**
     * release galleryView
     */
    public void release() {
        if (galleryView != null) {
            galleryView.releaseAllPlayers();
        }
    }


    /**
     * pause galleryView
     */
    public GalleryBuilder pause() {
        if (galleryView != null) {
            galleryView.pauseCurrentVideo();
        }
        return this;
    }


    /**
     * set close icon
     *
     * @param closeIcon
     * @param closeIconMarginY close icon margin
     * @param closeIconMarginX close icon margin
     */
    public GalleryBuilder setCloseIcon(Drawable closeIcon, int closeIconMarginY, int closeIconMarginX) {
        this.config.closeIcon = closeIcon;
        this.config.closeIconMarginY = closeIconMarginY;
        this.config.closeIconMarginX = closeIconMarginX;
        return this;
    }

    /**
     * set GridView column count
     *
     * @param columnCount col size
     */
    public GalleryBuilder setGridSpacing(int columnCount) {
        // Despite its name, this sets the column count, not gridSpacing.
        this.config.columnCount = columnCount;
        return this;
    }

    /**
     * set indicator offset
     *
     * @param indicatorOffset offset
     */
    public GalleryBuilder setIndicatorOffset(int indicatorOffset) {
        this.config.indicatorOffset = indicatorOffset;
        return this;
    }

    /**
     * stop galleryView
     */
    public GalleryBuilder stop() {
        if (galleryView != null) {
            galleryView.stopCurrentVideo();
        }
        return this;
    }

    /**
     * set show loading view
     *
     * @param showLoading show or hide
     */
    public GalleryBuilder setShowLoading(boolean showLoading) {
        this.config.showLoading = showLoading;
        return this;
    }

    /**
     * set container
     *
     * @param container target ViewGroup
     */
    public GalleryBuilder setContainer(ViewGroup container) {
        this.config.container = container;
        return this;
    }

    /**
     * set text Layout
     *
     * @param textMarginLeft   leftMargin
     * @param textMarginTop    topMargin
     * @param textMarginRight  rightMargin
     * @param textMarginBottom bottomMargin
     * @param textGravity      gravity
     */
    public GalleryBuilder setTextLayout(int textMarginLeft, int textMarginTop, int textMarginRight, int textMarginBottom, int textGravity) {
        this.config.textMarginLeft = textMarginLeft;
        this.config.textMarginTop = textMarginTop;
        this.config.textMarginRight = textMarginRight;
        this.config.textMarginBottom = textMarginBottom;
        this.config.textGravity = textGravity;
        return this;
    }

    /**
     * set left and right texts and their size
     *
     * @param leftText    left text
     * @param rightText   right text
     * @param textHeight  text height
     * @param textWidth   text width
     */
    public GalleryBuilder setTexts(String leftText, String rightText, int textHeight, int textWidth) {
        this.config.leftText = leftText;
        this.config.rightText = rightText;
        this.config.textHeight = textHeight;
        this.config.textWidth = textWidth;
        return this;
    }

    /**
     * set mask Color
     *
     * @param maskColor mask color
     */
    public GalleryBuilder setMaskColor(int maskColor) {
        this.config.maskColor = maskColor;
        return this;
    }

    /**
     * set show download button
     *
     * @param showDownload show or hide
     */
    public GalleryBuilder setShowDownload(boolean showDownload) {
        this.config.showDownload = showDownload;
        return this;
    }

    /**
     * set counter style
     *
     * @param counterStyle style
     */
    public GalleryBuilder setCounterStyle(int counterStyle) {
        this.config.counterStyle = counterStyle;
        return this;
    }

    /**
     * set urls
     *
     * @param urls image urls
     */
    public GalleryBuilder setImageUrls(List<String> urls) {
        // Stores the caller's list directly, replacing the default empty list.
        this.config.imageUrls = urls;
        return this;
    }

    /**
     * set indicator position
     *
     * @param indicatorPosition position
     */
    public GalleryBuilder setIndicatorPosition(int indicatorPosition) {
        this.config.indicatorPosition = indicatorPosition;
        return this;
    }

    /**
     * set initial position
     *
     * @param position position
     */
    public GalleryBuilder setInitialPosition(int position) {
        // Writes indicatorPosition, the page the gallery opens at.
        this.config.indicatorPosition = position;
        return this;
    }

    /**
     * set indicator magin
     *
     * @param left   left margin
     * @param top    top margin
     * @param right  right margin
     * @param bottom bottom margin
     * @param space  center space
     */
    public GalleryBuilder setMargins(int left, int top, int right, int bottom, int space) {
        this.config.marginLeft = left;
        this.config.marginTop = top;
        this.config.marginRight = right;
        this.config.marginBottom = bottom;
        this.config.marginCenter = space;
        return this;
    }


    /**
     * indecator drawble default bg
     *
     * @param background drawable
     */
    public GalleryBuilder setIndexBackground(Drawable background) {
        this.config.indexBackground = background;
        return this;
    }

    /**
     * set indicator color
     *
     * @param unselectedIconDrawable  unseleted color
     */
    public GalleryBuilder setIndicatorColor(int unselectedIconDrawable) {
        // Writes unselectedColor; the argument is stored as a colour value.
        this.config.unselectedColor = unselectedIconDrawable;
        return this;
    }

    /**
     * set text size
     *
     * @param size
     */
    public GalleryBuilder setTextSize(int size) {
        this.config.textSize = size;
        return this;
    }

    /**
     * set indicator layout gravity
     *
     * @param gravity
     */
    public GalleryBuilder setIndicatorGravity(int gravity) {
        this.config.indicatorGravity = gravity;
        return this;
    }

    /**
     * set position indicator type
     *
     * @param pageStyle indicator type
     */
    public GalleryBuilder setPageStyle(int pageStyle) {
        this.config.pageStyle = pageStyle;
        return this;
    }
}
