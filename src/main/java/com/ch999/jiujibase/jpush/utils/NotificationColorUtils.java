/*
 * Finds the color the system uses for notification title text and classifies it against black.
 * There are two ways to get the color. From an AppCompatActivity it inflates the default
 * notification content layout. From any other context it applies a dummy notification's
 * RemoteViews and looks for the TextView showing a marker string. Both ways try android.R.id.title
 * first and fall back to walking the view tree with traverse. Colors are compared by Euclidean RGB
 * distance against a threshold of 180.
 */
package com.ch999.jiujibase.jpush.utils;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public class NotificationColorUtils {
    /**
     * RGB distance units. Black and white are sqrt(3*255²) ≈ 441.7 apart, so 180 is roughly 40% of
     * the full range.
     */
    private static final double COLOR_DISTANCE_THRESHOLD = 180D;
    private static final String TAG = "a";
    private static final String POST_NOTIFICATION_OP = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * Static and never reset, so when the marker text is not found the dummy method returns the
     * previous result, or 0 before any match.
     */
    private static int cachedDummyColor; //缓存Dummy标题颜色

    private interface ViewFilter {
        void filter(View v);
    }

    private static RemoteViews getContentView(Context context, Notification notification) {
        // From Android N onward a notification built without a custom view has a null contentView,
        // so recoverBuilder rebuilds a builder and creates the standard content view. Earlier
        // versions use the field as it is.
        if (notification.contentView == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Notification.Builder.recoverBuilder(context, notification).createContentView();
        }
        return notification.contentView;
    }

    private static int getNotificationTextColor(Context context) {
        if(context instanceof  AppCompatActivity){
            return getTitleColorFromLayout(context);
        }else{
            return getTitleColorFromDummy(context);
        }
    }

    public static int getTitleColorFromLayout(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Notification notification = builder.build();
        // 获取系统Notification布局
        int layoutId = getContentView(context, notification).getLayoutId();
        // 加载这个布局
        ViewGroup layoutView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);
        // 获取布局中的id为title的TextView控件，如果能获取到则返回，没获取到则继续
        TextView titleView = layoutView.findViewById(android.R.id.title);
        if (titleView != null) {
            return titleView.getCurrentTextColor();
        }
        // 如果依然没有获取到控件，则人工尝试获取标题颜色。
        // 遍历所有子控件，取TextSize最大的一个TextView控件的颜色值；
        final List<TextView> allTextViews = new ArrayList<>();

        traverse(layoutView, new ViewFilter() {
            @Override
            public void filter(View v) {
                if(v instanceof TextView){
                    allTextViews.add((TextView) v);
                }
            }
        });
        int maxTextSizeIdx = 0;
        // Starting below any real text size makes the first TextView win, and ties keep the
        // earlier one. With no TextView at all, get(0) below throws IndexOutOfBoundsException.
        float maxTextSize = Integer.MIN_VALUE;
        for(int i=0,size=allTextViews.size();i<size;i++){
            final float textSize = allTextViews.get(i).getTextSize();
            if(textSize > maxTextSize){
                maxTextSize = textSize;
                maxTextSizeIdx = i;
            }
        }
        return allTextViews.get(maxTextSizeIdx).getCurrentTextColor();
    }
    // 从系统返回一个dummy的自定义通知布局中，解析颜色或塞颜色
    public static int getTitleColorFromDummy(Context context){
        final String dummyTitle = "DUMMY_TITLE";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentText(dummyTitle);
        Notification notification = builder.build();
        //获取dummy布局并应用
        ViewGroup layoutView = (ViewGroup) getContentView(context, notification).apply(context,new FrameLayout(context));
        // 获取布局中的id为title的TextView控件，如果能获取到则返回，没获取到则继续
        TextView titleView = layoutView.findViewById(android.R.id.title);
        if (titleView != null) {
            return titleView.getCurrentTextColor();
        }
        // 遍历所有子控件，找到指定的TextView，获取其颜色值；
        traverse(layoutView, new ViewFilter() {
            @Override
            public void filter(View v) {
                if(v instanceof TextView){
                    final TextView text = (TextView)v;
                    // Only the TextView showing the marker content text counts. If several match,
                    // the last one visited by the depth-first walk sets the color.
                    if(dummyTitle.equals(text.getText().toString())){
                        cachedDummyColor = text.getCurrentTextColor();
                    }
                }
            }
        });
        return cachedDummyColor;
    }
    // 计算两个十六进制颜色点之间的距离
    private static boolean isColorClose(int color1, int color2) {
        color1 |= 0xFF000000;
        color2 |= 0xFF000000;
        int r1 = Color.red(color1), r2 = Color.red(color2);
        int g1 = Color.green(color1), g2 = Color.green(color2);
        int b1 = Color.blue(color1), b2 = Color.blue(color2);
        int dr = r1 - r2;
        int dg = g1 - g2;
        int db = b1 - b2;
        // For example, black against 0xFF757575 gives sqrt(3*117²) ≈ 202.6, which is not close.
        // Black against 0xFF444444 gives sqrt(3*68²) ≈ 117.8, which is close.
        double distance = Math.sqrt(dr * dr + dg * dg + db * db);
        return distance < COLOR_DISTANCE_THRESHOLD;
    }

    /**
     * The same distance test as isColorClose, exposed publicly; the first argument can be any base
     * color, not only black.
     */
    public static boolean isColorSimilar(int colorBaseAndroid8, int color2){
        colorBaseAndroid8 |= 0xFF000000;
        color2 |= 0xFF000000;
        int r1 = Color.red(colorBaseAndroid8), r2 = Color.red(color2);
        int g1 = Color.green(colorBaseAndroid8), g2 = Color.green(color2);
        int b1 = Color.blue(colorBaseAndroid8), b2 = Color.blue(color2);
        int dr = r1 - r2;
        int dg = g1 - g2;
        int db = b1 - b2;
        double distance = Math.sqrt(dr * dr + dg * dg + db * db);
        return distance < COLOR_DISTANCE_THRESHOLD;
    }
    //标题颜色与黑色的距离不小于180时返回true
    public static boolean isTitleNotBlack(Context context){
        // Unlike getTitleColorType, nothing here is caught, so a failure while reading the layout
        // propagates to the caller.
        return !isColorClose(0xFF000000, getNotificationTextColor(context));
    }
    //获取ColorStyle，=1 white类型,=2 black类型,出错时为0
    public static int getTitleColorType(Context context){
        try {
            // A title close to black, such as 0xFF444444, returns 1; a color far from it, such as
            // 0xFFFFFFFF, returns 2. Any exception while reading the layout falls through to 0.
            int titleColor = getNotificationTextColor(context);
            if(isColorSimilar(0xFF000000, titleColor)){
                return 1;
            }else{
                return 2;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
    // 遍历一个View的所有子View
    private static void traverse(View root, ViewFilter viewFilter) {
        // The walk is pre-order and depth-first: the filter sees each parent before its children,
        // in child index order. A null root or filter does nothing.
        if(root == null || viewFilter == null){
            return;
        }
        viewFilter.filter(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)root;
            int size = group.getChildCount();
            for (int i = 0; i < size; i++) {
                traverse(group.getChildAt(i),viewFilter);
            }
        }
    }
}
