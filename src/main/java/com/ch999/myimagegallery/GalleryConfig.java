/*
 * Holds every gallery option as a public, mutable field with a default; GalleryBuilder fills one
 * instance and createView hands it to ImageAndVideoGalleryView. The builder constructor writes
 * context, activity, the index background, the close icon and spacing values read from resources.
 * Each builder setter then overwrites one or a few fields and returns the builder. Nothing here
 * checks values; they are read as they stand.
 */
package com.ch999.myimagegallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

import model.GalleryItem;

import java.util.ArrayList;
import java.util.List;

public class GalleryConfig {
    public Context context;
    public Activity activity;
    public boolean enabled = false;                     //禁止缩放
    /**
     * Stays -1 unless assigned directly, because GalleryBuilder.setInitialPosition writes
     * indicatorPosition instead.
     */
    public int startIndex = -1;                         //显示起始位置
    public int indicatorPosition; // indicator showing position
    public int textSize = 16;                                   //textsize
    /**
     * -1 means no indicator colour has been chosen.
     */
    public int selectedColor = -1;                             // indicator selected
    public int unselectedColor = -1;                           // indicator unselected
    public int indicatorGravity;                                // indicatorGravity
    public int marginLeft ;      //indicator margin
    public int marginTop;       //indicator margin
    public int marginRight; //indicator margin
    public int marginBottom;    //indicator margin
    public int marginCenter;   //indicator space margin
    public int closeIconMarginX;
    public int closeIconMarginY;
    /**
     * GalleryBuilder.setGridSpacing writes columnCount, not this field; gridSpacing comes only
     * from a dimension in the builder constructor, which also copies it into indicatorItemSpacing.
     */
    public int gridSpacing;//GridView宽度
    public int columnCount = 5;//GridView下列图
    public int indicatorSpacing;
    public int indicatorItemSpacing;
    public int indicatorMargin;
    public int indicatorOffset;

    public String leftText = "";//左文本
    public String rightText = "";//右文本

    public int textWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int textHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Two Gravity flags combined with bitwise OR, putting the text at the bottom right;
     * setTextLayout replaces the whole value.
     */
    public int textGravity = Gravity.RIGHT | Gravity.BOTTOM;
    public int textMarginLeft;
    public int textMarginTop;
    public int textMarginRight;
    public int textMarginBottom;

    public Drawable closeIcon;
    public Drawable indexBackground;
    public boolean showLoading; // 加载时显示loading
    public ViewGroup container;


    public int textColor = Color.BLACK;
    public boolean hideBar = false;//隐藏底部条和标题同时隐藏
    public boolean showCounter = true;
    /**
     * setImageUrls stores the caller's list reference, so later changes to that list show up here.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * No builder setter writes extraItems, showLoadingView, layoutId, videoControlsHidden or
     * backVisibility, so they keep these defaults unless assigned directly.
     */
    public List<GalleryItem> extraItems = new ArrayList<>();
    public String title = "";
    public boolean clickable = true;
    public boolean fullscreen = false;
    public float minScale = 1.0f;       //默认倍数
    public float midScale = 3.0f;       //中倍放大
    public float maxScale = 5.0f;       //最大放大倍数
    public int showLoadingView;
    public int pageStyle = 0;
    public boolean showDownload;
    public boolean showDots;
    public int maskColor = Color.BLACK;
    public int counterStyle = 0;
    public int layoutId = R.layout.layout_preview; // preview layout
    public boolean videoControlsHidden;                 // 视频控制条隐藏
    public int backVisibility;                          // 返回按钮可见性


}
