/*
 * Static helpers for Android screens: sized and rounded drawables, heights as fractions of the
 * screen, styled and clickable text, dialogs built from a DialogBean, rows of hint tags, scaled or
 * circular bitmaps, and opening links in other apps. Dialog data flows from showDialog or
 * showDialogFromJson, which parse JSON, into showDialogAsync, which hops from an io thread to the
 * main thread and then calls createDialogWithColors, createDialog, buildMessageText and finally
 * ToastUtils2. The addHintTags methods form a chain in which each one fills in defaults and calls
 * the next, ending in addHintTagsFull. The only shared state is the static open flag.
 */
package com.ch999.jiujibase.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.data.TextAttributeBean;
import com.ch999.jiujibase.helper.tag.view.ProductHintTagHelper;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.lib.view.drawable.GradientDrawableFactory;
import com.ch999.lib.view.textview.TextViewHelper;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only static methods and one static flag, so nothing needs to be created and nothing is
 * kept per caller.
 */
public class UiHelper {

    /**
     * Process-wide flag written by setOpen and read by isOpen; every caller sees the same value,
     * and nothing else in this class reads it.
     */
    private static boolean open;

    /** The drawable of resId, its bounds a square of sizeDp, for a TextView's compound drawables. */
    public static Drawable getBoundedDrawable(Context context, int resId, int sizeDp) {
        // ContextCompat picks the right API for the platform level and may return null, which is
        // why the bounds step is guarded and null is passed back to the caller.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // dp2px turns the dp size into pixels for this screen; a drawable without bounds draws
            // at zero size when used as a compound drawable.
            int size = DensityUtils.dp2px(context, sizeDp);
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }

    // 创建渐变色的GradientDrawable
    public static GradientDrawable createGradientDrawable(int corner, GradientDrawable.Orientation orientation, int[] colors) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        // A single radius rounds all four corners; colors are spread along the orientation, for
        // example LEFT_RIGHT starting with colors[0] at the left edge.
        gradientDrawable.setCornerRadius(corner);
        gradientDrawable.setColors(colors);
        gradientDrawable.setOrientation(orientation);
        return gradientDrawable;
    }

    // 创建自定义圆角的Drawable
    public static GradientDrawable createCornerRadiiDrawable(float[] corners, int color) {

        GradientDrawable gradientDrawable = new GradientDrawable();
        // setCornerRadii takes eight values, an x and y pair for each corner in the order
        // top-left, top-right, bottom-right, bottom-left.
        gradientDrawable.setCornerRadii(corners);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    // 获取887高度的屏幕高度
    public static int getScreenHeight887(Context context) {

        // Scales the screen height by 887/1000 and rounds to the nearest pixel, for example 2000
        // px gives 1774.
        int r = 887;
        float k = ((float) r) / 1000;
        double screenHeightHalf = (double) context.getResources().getDisplayMetrics().heightPixels * k;
        return Math.round((float) screenHeightHalf);
    }

    // 获取699高度的屏幕高度
    public static int getScreenHeight699(Context context) {

        // Same as getScreenHeight887 but with 699/1000, for example 2000 px gives 1398.
        int r = 699;
        float k = ((float) r) / 1000;
        double screenHeightHalf = (double) context.getResources().getDisplayMetrics().heightPixels * k;
        return Math.round((float) screenHeightHalf);
    }

    // 构建可自定义样式的文本
    public static SpannableStringBuilder buildSpannableText(List<TextAttributeBean> attributeBeanList, int size, int superBigSize) {

        // Each bean's content is appended in turn, and its spans cover only the range it just
        // added, measured from the builder's length before and after.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A null or empty list yields an empty builder rather than an error.
        if (attributeBeanList != null && attributeBeanList.size() > 0) {
            for (TextAttributeBean item : attributeBeanList) {
                int start = ssb.length();
                ssb.append(item.getContent());
                int end = ssb.length();
                int textSize = size;
                // 设置字体是否加大
                if (superBigSize <= 0) {
                    // With no super-big size, emphasis comes from weight: bigger items turn bold
                    // and all items keep the base size.
                    ssb.setSpan(new StyleSpan(item.isBigger()
                            ? Typeface.BOLD
                            : Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // With a super-big size, emphasis comes from size instead and no StyleSpan is
                    // set; for example with size 14 and superBigSize 18, a bigger item is 18 sp
                    // and the others are 14 sp.
                    textSize = item.isBigger()
                            ? superBigSize
                            : size;
                }
                // 设置大小
                ssb.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // 设置字体颜色
                int color = Color.parseColor(item.getColor());
                // Color.parseColor throws IllegalArgumentException on a color string it cannot
                // parse, and that exception leaves this method, because nothing here catches it.
                ssb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return ssb;
    }

    // 测量View的宽度
    public static int measureViewWidth(View child) {

        // UNSPECIFIED lets the view report its natural width with no limit from a parent, so this
        // works on views not yet laid out; it re-measures the view as a side effect.
        child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return child.getMeasuredWidth();
    }

    // 返回存储的数据
    public static boolean isOpen() {

        return open;
    }

    // 解析标签链接并打开对应页面
    private static void openHintTagLink(HintTag hintTag, Context context, View view) {

        String link = hintTag.getLink();
        // The tapped view is not consulted; navigation uses only the tag's link and the given
        // context.
        new RouterHelper.RouterBuilder().setLink(link).setContext(context).navigate();
    }

    // 向订阅者发送DialogBean并结束
    private static void emitDialogBean(DialogBean dialogBean, Subscriber<? super DialogBean> subscriber) {

        // Emits the bean and completes at once, so the subscriber in showDialogAsync gets exactly
        // one onNext followed by onCompleted.
        subscriber.onNext(dialogBean);
        subscriber.onCompleted();
    }

    // 处理Dialog确定按钮点击事件
    private static void onConfirmLinkClick(DialogBean dialogBean, Context context, DialogInterface dialogInterface, int i) {

        // An empty confirm link leaves the click without navigation; dismissing is left to the
        // dialog itself.
        if (!StringUtils2.isEmpty(dialogBean.getConfirmLink())) {
            new RouterHelper.RouterBuilder().setLink(dialogBean.getConfirmLink()).setContext(context).navigate();
        }
    }

    // 处理Dialog取消按钮点击事件
    private static void onCancelLinkClick(DialogBean dialogBean, Context context, DialogInterface dialogInterface, int i) {

        // An empty cancel link leaves the click without navigation.
        if (!StringUtils2.isEmpty(dialogBean.getCancelLink())) {
            new RouterHelper.RouterBuilder().setLink(dialogBean.getCancelLink()).setContext(context).navigate();
        }
    }

    // 处理Dialog确定按钮点击事件，并打开点击链接
    private static void onConfirmLinkClickFromJson(DialogBean dialogBean, Context context, DialogInterface dialogInterface, int i) {

        // Same routing as onConfirmLinkClick, for dialogs parsed from JSON.
        if (!StringUtils2.isEmpty(dialogBean.getConfirmLink())) {
            new RouterHelper.RouterBuilder().setLink(dialogBean.getConfirmLink())
                    .setContext(context)
                    .navigate();
        }
    }

    // 处理Dialog取消按钮点击事件，并打开点击链接
    private static void onCancelLinkClickFromJson(DialogBean dialogBean, Context context, DialogInterface dialogInterface, int i) {

        // Same routing as onCancelLinkClick, for dialogs parsed from JSON.
        if (!StringUtils2.isEmpty(dialogBean.getCancelLink())) {
            new RouterHelper.RouterBuilder().setLink(dialogBean.getCancelLink())
                    .setContext(context)
                    .navigate();
        }
    }

    // 关闭Dialog并执行确定按钮的回调事件
    private static void dismissAndConfirm(DialogInterface.OnClickListener listener, DialogInterface dialogInterface, int i) {

        // Dismisses first, then reports the button to the listener as 0, whatever index the dialog
        // passed in.
        dialogInterface.dismiss();
        if (listener != null) listener.onClick(dialogInterface, 0);
    }

    // 关闭Dialog并执行取消按钮的回调事件
    private static void dismissAndCancel(DialogInterface.OnClickListener listener, DialogInterface dialogInterface, int i) {

        // Dismisses first, then reports the button as 1, so a single listener can tell the two
        // buttons apart by the index it receives.
        dialogInterface.dismiss();
        if (listener != null) listener.onClick(dialogInterface, 1);
    }

    // 测量文字宽度
    public static int measureTextWidth(Context context, String text, Float textSize) {

        Paint paint = new Paint();
        // The text size is set as given, and the measured pixel width is then passed through
        // DensityUtils.dip2px before it is returned.
        paint.setTextSize(textSize);
        // A null or empty text is measured as an empty string, which gives zero width instead of
        // an exception.
        if (StringUtils2.isEmpty(text)) text = "";
        return DensityUtils.dip2px(context, paint.measureText(text));
    }

    // 测量文字宽度（可加粗）
    public static int applyAlpha(int color, float alpha) {
        // Delegates to PririlixCommonUtils, which the hint tag code also uses for its translucent
        // stroke and fill colors.
        return PririlixCommonUtils.applyAlpha(color, alpha);
    }

    public static int measureBoldTextWidth(Context context, String text, Float textSize, Boolean isBold) {

        // The throwaway TextView supplies a Paint that carries the bold typeface when isBold is
        // set; isBold and textSize are unboxed, so neither may be null.
        TextView textView = new TextView(context);
        textView.setTextSize(textSize);
        if (isBold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Paint paint = textView.getPaint();
        // The paint's size is then replaced with the dip2px value of textSize, and that is the
        // size the width is measured at, rounded to the nearest pixel.
        paint.setTextSize(DensityUtils.dip2px(context, textSize));
        if (StringUtils2.isEmpty(text)) text = "";
        return Math.round(paint.measureText(text));
    }

    // 通过系统选择器用其他应用打开链接，失败时走应用内路由
    public static void openLinkInOtherApp(Context context, String url) {

        Uri parse = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        // CATEGORY_BROWSABLE limits the match to activities that accept links from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        ArrayList<ComponentName> componentNames = new ArrayList<>();
        // The app's own routing activity, named by its class, is listed so that the chooser does
        // not offer this app back to the user.
        componentNames.add(new ComponentName(context.getPackageName(), "ch999.app.UI.View.RouterBaseActivity"));
        Intent chooserIntent = Intent.createChooser(intent, null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and above the chooser can drop components itself through
            // EXTRA_EXCLUDE_COMPONENTS, so no manual filtering is needed.
            chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, componentNames.toArray(new ComponentName[0]));
        } else {
            // Below N the handlers are queried by hand, and one explicit intent is built for each
            // handler whose package name does not contain this app's package.
            List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
            if (resInfo != null && !resInfo.isEmpty()) {
                List<Intent> targetedShareIntents = new ArrayList<>();
                for (ResolveInfo resolveInfo : resInfo) {
                    ActivityInfo info = resolveInfo.activityInfo;
                    if (!info.packageName.contains(context.getPackageName())) {
                        Intent targetedShareIntent = new Intent(intent);
                        targetedShareIntent.setComponent(new ComponentName(info.packageName, info.name));
                        targetedShareIntents.add(targetedShareIntent);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On M, the only level that reaches here, the chooser is built around an empty
                    // intent and the filtered intents are offered only as initial intents.
                    chooserIntent = Intent.createChooser(new Intent(), null);
                } else if (!targetedShareIntents.isEmpty()) {
                    // Below M the first filtered intent becomes the chooser's target and is
                    // removed from the list, so it is not offered twice among the initial intents.
                    chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), null);
                }
                // If no other app matched below M, the original chooser is kept and an empty array
                // of initial intents is attached.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(
                        new Parcelable[targetedShareIntents.size()]));
            }
        }

        // NEW_TASK lets the chooser start from a context that is not an Activity, such as the
        // application context.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooserIntent);
        } catch (ActivityNotFoundException e) {
            // With no app able to take the chooser, the same url goes through the in-app router
            // instead.
            new RouterHelper.RouterBuilder()
                    .setLink(url)
                    .setContext(context)
                    .navigate();
        }
    }

    // 将颜色字符串解析为整型颜色值
    public static int parseColorSafe(String str) {

        // On any parse failure this returns 0, the fully transparent color; for example "#zz"
        // yields 0 and a printed stack trace instead of an exception.
        int color = 0;
        try {
            color = Color.parseColor(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    // 设置ViewPager2的滑动阈值
    public static void setViewPagerTouchSlop(ViewPager2 viewPager) {

        try {
            // Reflection reaches ViewPager2's inner RecyclerView, because neither class exposes a
            // setter for the touch slop.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // Raises the slop to (old + 6) * 2, so a slop of 8 px becomes 28 px and a swipe must
            // travel farther before paging starts.
            touchSlopField.set(recyclerView, (touchSlop + 6) * 2);
        } catch (Exception e) {
            // A renamed or missing field only gets reported to Bugly, and the pager keeps its
            // default slop.
            CrashReport.postCatchedException(e);
        }
    }

    // 更新自定义弹窗内容
    public static BaseDialog updateCustomDialog(Context context, BaseDialog dialog, DialogBean dialogData, int color, int linkColor, int gravity, boolean autoDismiss, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {

        final BaseDialog baseDialog;
        // Without data or an existing dialog there is nothing to update, and null is returned.
        if (dialogData == null || dialog == null) return null;
        baseDialog = dialog;
        try {
            // Links in the message open in other apps here, because linkOpenOtherApp is true.
            SpannableStringBuilder ssb = buildMessageText(context, dialogData, color, linkColor, true, false);
            // The bean decides whether the dialog has two buttons or only a confirm button; both
            // branches update the same dialog that was passed in.
            if (dialogData.isShowCancelBtn()) {
                dialog = ToastUtils2
                        .updateConfirmCancelDialog(baseDialog,
                                dialogData.getTitle(),
                                ssb,
                                dialogData.getConfirmBtnText(),
                                dialogData.getCancelBtnText(),
                                gravity,
                                false,
                                autoDismiss,
                                confirmListener,
                                cancelListener);
            } else {
                // The confirm-only branch passes the caller's autoDismiss.
                dialog = ToastUtils2
                        .updateConfirmDialog(baseDialog,
                                dialogData.getTitle(),
                                ssb,
                                dialogData.getConfirmBtnText(),
                                gravity,
                                false,
                                autoDismiss,
                                confirmListener);
            }
        } catch (Exception e) {
            // If building or updating throws, the dialog that was passed in is returned unchanged.
            e.printStackTrace();
        }
        return dialog;
    }

    // 设置开关
    /** A confirm dialog with the message and the plain confirm and cancel buttons. */
    public static BaseDialog showConfirmDialog(Context context, String message, DialogInterface.OnClickListener confirmListener,
                                               DialogInterface.OnClickListener cancelListener) {
        return DensityUtils.showConfirmDialog(context, "", message, "确定", "取消", false, confirmListener, cancelListener);
    }

    public static void setOpen(Boolean open) {

        // Unboxes the argument, so passing null throws a NullPointerException.
        UiHelper.open = open;
    }

    // 异步展示Dialog
    public static void showDialogAsync(Context context, DialogBean dialogData, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {

        // A null bean shows nothing and never reaches the Observable.
        if (dialogData == null) return;

        // The work is posted on the io scheduler and observed on the main thread, so the dialog is
        // built on the UI thread after the current call returns.
        Observable.create((Subscriber<? super DialogBean> subscriber) -> emitDialogBean(dialogData, subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DialogBean>() {
                    @Override
                    public void onCompleted() {

                        // The dialog is built from the captured dialogData, not from the emitted
                        // bean, which is the same object.
                        UiHelper.createDialogWithColors(context, dialogData, confirmListener, cancelListener);
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(DialogBean bean) {}
                });

    }

    // 展示包含链接的Dialog
    public static void showDialogWithLinks(Context context, DialogBean dialogData) {

        // Both buttons route to the bean's confirm or cancel link, if it has one; dismissal comes
        // from createDialogWithColors, which turns autoDismiss on.
        showDialogAsync(context,
                dialogData,
                (dialogInterface, i) -> onConfirmLinkClick(dialogData, context, dialogInterface, i),
                (dialogInterface, i) -> onCancelLinkClick(dialogData, context, dialogInterface, i));
    }

    // 从JSON字符串中解析并展示Dialog
    public static void showDialog(Context context, String dialogJson) {
        // Alias that forwards unchanged to showDialogFromJson.
        showDialogFromJson(context, dialogJson);
    }

    public static void showDialogFromJson(Context context, String dialogJson) {

        try {
            // fastjson maps the JSON fields onto DialogBean; malformed JSON is caught below and
            // prints a stack trace instead of showing a dialog.
            DialogBean dialogData = JSON.parseObject(dialogJson, DialogBean.class);
            showDialogAsync(context,
                    dialogData,
                    (dialogInterface, i) -> onConfirmLinkClickFromJson(dialogData, context, dialogInterface, i),
                    (dialogInterface, i) -> onCancelLinkClickFromJson(dialogData, context, dialogInterface, i));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 创建Dialog并可自定义样式
    public static BaseDialog createDialog(Context context, DialogBean dialogData, int color, int linkColor, int gravity, boolean autoDismiss, boolean openLinkOutSide, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {

        // Returns null for null data; otherwise the result is whatever ToastUtils2 returned, or
        // null if anything below threw.
        if (dialogData == null) return null;
        BaseDialog dialog = null;
        try {
            SpannableStringBuilder ssb = buildMessageText(context,
                    dialogData,
                    color,
                    linkColor,
                    openLinkOutSide,
                    false);

            // The bean's gravity code overrides the caller's: 1 selects CENTER, 2 selects START,
            // and any other value keeps the gravity argument.
            if (dialogData.getGravity() == 1) {
                gravity = Gravity.CENTER;
            } else if (dialogData.getGravity() == 2) {
                gravity = Gravity.START;
            }
            if (dialogData.isShowCancelBtn()) {
                dialog = ToastUtils2
                        .showConfirmCancelDialog(context,
                                dialogData.getTitle(),
                                ssb,
                                dialogData.getConfirmBtnText(),
                                dialogData.getCancelBtnText(),
                                gravity,
                                false,
                                autoDismiss,
                                confirmListener,
                                cancelListener);
            } else {
                dialog = ToastUtils2
                        .showConfirmDialog(context,
                                dialogData.getTitle(),
                                ssb,
                                dialogData.getConfirmBtnText(),
                                gravity,
                                false,
                                autoDismiss,
                                confirmListener);
            }
            // A cancelable code of 1 makes the dialog unable to be closed with back or an outside
            // tap; any other value leaves the default.
            if (dialog != null && dialogData.getCancelable() == 1) {
                dialog.getDialog().setCancelable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    // 使用默认颜色创建Dialog
    public static BaseDialog createDialogWithColors(Context context, DialogBean dialogData, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {

        // Uses font_dark for text and es_red1 for links, centered, with autoDismiss on and links
        // routed inside the app, since openLinkOutSide is false.
        return UiHelper.createDialog(
                context,
                dialogData,
                context.getResources().getColor(R.color.font_dark),
                context.getResources().getColor(R.color.es_red1),
                Gravity.CENTER,
                true, false,
                confirmListener, cancelListener);
    }

    // 创建仅展示消息的Dialog
    public static Dialog createMessageDialog(Context context, String message, String cancelBtnText, String confirmBtnText, DialogInterface.OnClickListener confirmListener) {

        // The app's nickname begins both the title and the message, so each message passed in is
        // written to follow the name directly.
        String app_name = context.getString(R.string.comp_pririlix_nick_name);
        // Both buttons report to confirmListener, with index 0 for the confirm button and 1 for
        // the cancel button, and each dismisses the dialog first.
        return DensityUtils.showTipDialog(context,
                app_name + "提示您",
                app_name + message,
                confirmBtnText,
                cancelBtnText,
                false,
                (dialogInterface, i) -> dismissAndConfirm(confirmListener, dialogInterface, i),
                (dialogInterface, i) -> dismissAndCancel(confirmListener, dialogInterface, i));
    }

    // 创建请求位置权限或位置服务的Dialog
    public static Dialog createLocationPermissionDialog(Context context, boolean isPermission, DialogInterface.OnClickListener confirmListener) {

        // isPermission picks whether the text asks the user to turn on the location permission or
        // the location service.
        return createMessageDialog(context,
                "还不能找到您，开启您的定位" + (isPermission ? "权限" : "服务") + "后为您提供精准的位置信息，现在去开启吧",
                "下次吧",
                "去开启",
                confirmListener);
    }

    // 显示响应内容的Dialog
    public static void showResponseDialog(Context context, String responseStr) {

        try {
            JSONObject responseJson = JSON.parseObject(responseStr);
            // The message prefers userMsg, then msg, and falls back to an empty string when both
            // are empty.
            String message = StringUtils2.isEmpty(responseJson.getString("userMsg"))
                    ? StringUtils2.isEmpty(responseJson.getString("msg")) ? "" : responseJson.getString("msg")
                    : responseJson.getString("userMsg");
            JSONObject dialogJson = responseJson.getJSONObject("dialog");
            // A non-empty dialog object wins over the toast: it is turned back into a JSON string
            // and sent through showDialogFromJson.
            if (dialogJson != null && dialogJson.size() > 0) {
                showDialogFromJson(context, responseJson.getString("dialog"));
            } else {
                // With no dialog object, the message is toasted, even when it is empty.
                ToastUtils2.showToast(context, message);
            }
        } catch (Exception e) {
            // Unparsable input, or a dialog field that is not an object, ends here with a printed
            // stack trace and nothing shown.
            e.printStackTrace();
        }

    }

    // 创建位置服务权限请求Dialog
    public static void createLocationRequestDialog(Context context, DialogInterface.OnClickListener clickListener) {

        // The returned dialog is discarded; the caller learns of the choice only through
        // clickListener, with 0 for allow and 1 for decline.
        createMessageDialog(context,
                "需要获取您的位置信息，以便向您展示附近线下门店，快速配送服务，商品库存。您有权拒绝或取消授权，取消后不影响您使用其他服务。",
                "暂不允许",
                "允许",
                clickListener);
    }

    // 缩放图片
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {

        int height = origin.getHeight();
        int width = origin.getWidth();
        // The scale factors are the target over the source size, computed separately, so the
        // aspect ratio is not kept; for example 200x100 scaled to 50x50 uses 0.25 and 0.5.
        float scaleWidth = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        // The filter flag turns on bilinear filtering, which smooths the result when scaling.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    // 添加提示标签
    public static void addHintTags(Context context, List<HintTag> tags, LinearLayout ll, int heightDp) {

        // The guard is repeated in addHintTagsFull; here it stops the default values from being
        // set up for nothing.
        if (context == null || ll == null || tags == null || tags.size() == 0) {
            return;
        }
        final int DEFAULT_PREFIX_TEXT_SIZE = 10;
        final int DEFAULT_TXT_TEXT_SIZE = 10;
        final int DEFAULT_EX_TEXT_SIZE = 11;
        final int DEFAULT_PADDING_VERTICAL_DP = 2;
        final int DEFAULT_PADDING_HORIZONTAL_DP = 4;
        final int DEFAULT_RIGHT_MARGIN_DP = 10;
        final int DEFAULT_BOTTOM_MARGIN_DP = 0;
        final int DEFAULT_RADIUS = 100;
        // Sizes are in sp, paddings and margins in dp, and a radius of 100 dp is large enough to
        // round each tag into a pill shape.
        addHintTagsWithDefaults(context, tags, ll, heightDp,
                DEFAULT_PREFIX_TEXT_SIZE,
                DEFAULT_TXT_TEXT_SIZE,
                DEFAULT_EX_TEXT_SIZE,
                DEFAULT_PADDING_VERTICAL_DP,
                DEFAULT_PADDING_HORIZONTAL_DP,
                DEFAULT_RIGHT_MARGIN_DP,
                DEFAULT_BOTTOM_MARGIN_DP,
                DEFAULT_RADIUS);
    }

    // 添加带有默认样式的提示标签
    public static void addHintTagsWithDefaults(Context context, List<HintTag> tags, LinearLayout ll, int heightDp, int prefixTextSize, int txtTextSize, int exTextSize, int paddingVerticalDp, int paddingHorizontalDp, int rightMarginDp, int bottomMarginDp, int radius) {

        // Passes -1 as the background color and no click handling.
        addHintTagsWithColor(context, tags, ll, heightDp,
                prefixTextSize,
                txtTextSize,
                exTextSize,
                paddingVerticalDp,
                paddingHorizontalDp,
                rightMarginDp,
                bottomMarginDp,
                radius,
                -1, false);
    }

    // 添加带有自定义颜色的提示标签
    public static void addHintTagsWithColor(Context context, List<HintTag> tags, LinearLayout ll, int heightDp, int prefixTextSize, int txtTextSize, int exTextSize, int paddingVerticalDp, int paddingHorizontalDp, int rightMarginDp, int bottomMarginDp, int radius, int bgColor, boolean canClick) {

        // Turns off the new style, so solid main colors are used.
        addHintTagsFull(context, tags, ll, heightDp,
                prefixTextSize,
                txtTextSize,
                exTextSize,
                paddingVerticalDp,
                paddingHorizontalDp,
                rightMarginDp,
                bottomMarginDp,
                radius,
                bgColor,
                canClick,
                false);
    }

    // 完整的提示标签添加方法
    public static void addHintTagsFull(Context context, List<HintTag> tags, LinearLayout ll, int heightDp, int prefixTextSize, int txtTextSize, int exTextSize, int paddingVerticalDp, int paddingHorizontalDp, int rightMarginDp, int bottomMarginDp, int radius, int bgColor, boolean canClick, boolean isNewStyle) {

        // A null context, layout or list, or an empty list, adds nothing.
        if (context == null || ll == null || tags == null || tags.size() == 0) {
            return;
        }
        int paddingVertical = DensityUtils.dip2px(context, paddingVerticalDp);
        int paddingHorizontal = DensityUtils.dip2px(context, paddingHorizontalDp);
        int rightMargin = DensityUtils.dip2px(context, rightMarginDp);
        int bottomMargin = DensityUtils.dip2px(context, bottomMarginDp);
        int radiusPx = DensityUtils.dip2px(context, radius);
        int mainColor = context.getResources().getColor(R.color.es_red1);
        int whiteColor = context.getResources().getColor(R.color.es_w);
        // The new style uses a main-color stroke at 40% alpha and a fill at 8% alpha; the old
        // style uses the solid main color for both.
        final int strokeColor = isNewStyle
                ? PririlixCommonUtils.applyAlpha(mainColor, 0.4f)
                : mainColor;
        final int fillColor = isNewStyle
                ? PririlixCommonUtils.applyAlpha(mainColor, 0.08f)
                : mainColor;

        for (HintTag hintTag : tags) {
            // Inflated with attachToRoot false, so a tag joins the row only through the addView at
            // the end of the loop.
            View view = LayoutInflater.from(context).inflate(R.layout.item_hint_tag, ll, false);
            View rl_tag_content = view.findViewById(R.id.rl_tag_content);
            TextView tv_tag_prefix = view.findViewById(R.id.tv_tag_prefix);
            TextView tv_tag_content = view.findViewById(R.id.tv_tag_content);
            TextView tv_tag_extra = view.findViewById(R.id.tv_tag_extra);
            // Default styling is applied first, and the type branches below then override parts of
            // it.
            tv_tag_prefix.setTextSize(prefixTextSize);
            tv_tag_content.setTextSize(txtTextSize);
            tv_tag_content.setText(hintTag.getText());
            tv_tag_prefix.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            tv_tag_content.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            // 创建带圆角的Drawable
            GradientDrawable drawable = new GradientDrawable();
            // Rounds only the left corners, the top-left and bottom-left pairs, so the prefix
            // reads as the left cap of the tag.
            float[] radii = {radiusPx, radiusPx, 0, 0, 0, 0, radiusPx, radiusPx};
            drawable.setCornerRadii(radii);
            drawable.setColor(fillColor);
            // 设置Drawable到TextView
            tv_tag_prefix.setBackground(drawable);
            tv_tag_prefix.setTextColor(isNewStyle ? mainColor : Color.WHITE);
            GradientDrawable roundRectDrawable = new GradientDrawable();
            roundRectDrawable.setCornerRadius(radiusPx);
            // The 0.5 dp outline around the whole tag uses strokeColor and is filled with bgColor.
            roundRectDrawable.setStroke(DensityUtils.dip2px(context, 0.5f), strokeColor);
            roundRectDrawable.setColor(bgColor);
            rl_tag_content.setBackground(roundRectDrawable);
            TextViewHelper.setMediumBold(tv_tag_content, false);
            // A type 0 tag skips the click handler and the addView, so its inflated view is
            // dropped.
            if (hintTag.getType() == 0) {
                // 类型为0的标签不添加
                continue;
            } else if (hintTag.getType() == 1) {
                tv_tag_prefix.setText(hintTag.getPrefix());
                tv_tag_extra.setText(hintTag.getExStr());
                // Type 1 shows the prefix, the text with a leading space and the extra string,
                // each hidden when its value is empty.
                tv_tag_content.setText(" " + hintTag.getText());
                tv_tag_prefix.setVisibility(StringUtils2.isEmpty(hintTag.getPrefix()) ? View.GONE : View.VISIBLE);
                tv_tag_content.setVisibility(StringUtils2.isEmpty(hintTag.getText()) ? View.GONE : View.VISIBLE);
                tv_tag_extra.setVisibility(StringUtils2.isEmpty(hintTag.getExStr()) ? View.GONE : View.VISIBLE);
            } else if (hintTag.getType() == 3) {
                tv_tag_prefix.setVisibility(View.VISIBLE);
                // Type 3 swaps the roles: the prefix view shows the tag text in the main color on
                // a clear background, and the content view shows the prefix on a main-colored
                // block.
                tv_tag_prefix.setText(hintTag.getText());
                tv_tag_content.setText(hintTag.getPrefix());
                tv_tag_prefix.setTextColor(mainColor);
                tv_tag_content.setTextColor(whiteColor);
                tv_tag_prefix.setBackgroundColor(Color.TRANSPARENT);
                GradientDrawable drawableRound = new GradientDrawable();
                // Rounds only the right corners, so the content block closes the right end of the
                // tag.
                float[] cornerRadii = {0, 0, radiusPx, radiusPx, radiusPx, radiusPx, 0, 0};
                drawableRound.setCornerRadii(cornerRadii);
                drawableRound.setColor(mainColor);
                tv_tag_content.setBackground(drawableRound);
                tv_tag_prefix.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                // The content's top padding is halved here, while its other paddings stay at the
                // full value.
                tv_tag_content.setPadding(paddingHorizontal, paddingVertical / 2, paddingHorizontal, paddingVertical);
            } else if (hintTag.getType() == 4) {
                tv_tag_content.setTextColor(whiteColor);
                tv_tag_prefix.setVisibility(View.GONE);
                GradientDrawable drawable1 = new GradientDrawable();
                drawable1.setCornerRadius(radiusPx);
                drawable1.setColor(mainColor);
                // Type 4 colors the whole item view, not just the content container, with a
                // rounded main-color fill.
                view.setBackground(drawable1);
            } else if (hintTag.getType() == 5 || hintTag.getType() == 13) {
                rl_tag_content.setBackgroundColor(Color.TRANSPARENT);
                tv_tag_prefix.setVisibility(View.VISIBLE);
                tv_tag_prefix.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                tv_tag_prefix.setTextColor(mainColor);
                // Types 5 and 13 move the outlined rounded rectangle onto the prefix, after
                // clearing the container, and show the extra string beside it in dark text at the
                // extra size.
                tv_tag_prefix.setBackground(roundRectDrawable);
                tv_tag_prefix.setText(hintTag.getText());
                tv_tag_content.setTextSize(exTextSize);
                tv_tag_content.setTextColor(context.getResources().getColor(R.color.font_dark));
                tv_tag_content.setText(hintTag.getExStr());
            } else if (hintTag.getType() == 6) {
                tv_tag_content.setTextColor(whiteColor);
                tv_tag_prefix.setVisibility(View.GONE);
                // Type 6 uses a fixed two-color gradient running from left to right, with 4 dp
                // corners.
                GradientDrawable bg1 = createGradientDrawable(
                        DensityUtils.dip2px(context, 4.0f),
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[] { Color.parseColor("#FF6404"), Color.parseColor("#F21C1C") });
                tv_tag_content.setBackground(bg1);
            } else if (hintTag.getType() == 18) {
                tv_tag_prefix.setVisibility(View.GONE);
                // Type 18 hands the styling to ProductHintTagHelper together with the tag's icon.
                ProductHintTagHelper.Companion.applyTagStyle(tv_tag_content, (float) radiusPx, hintTag.getIcon(), rl_tag_content);
            } else {
                if (!TextUtils.isEmpty(hintTag.getColor())) {
                    // Any other type is styled only when it has a color; an unparsable color falls
                    // back to the main color.
                    int color = PririlixCommonUtils.parseColor(hintTag.getColor(), mainColor);
                    // Type 19 uses the full color for its stroke, while the rest use the color at
                    // 40% alpha.
                    int strokeColor1 = hintTag.getType() == 19
                            ? color
                            : PririlixCommonUtils.applyAlpha(color, 0.4f);
                    ProductHintTagHelper.Companion.applyTagStyle(tv_tag_content, (float) radiusPx, hintTag.getIcon(), rl_tag_content, color, false,
                            GradientDrawableFactory.instance.createStrokedRoundRect(
                                    DensityUtils.dip2px(context, 3.0f),
                                    DensityUtils.dip2px(context, 0.5f),
                                    strokeColor1));
                }
                // The prefix is hidden for these types whether or not a color was given.
                tv_tag_prefix.setVisibility(View.GONE);
            }
            if (canClick) {
                // Clicks open the tag's link through the router only when canClick is set.
                view.setOnClickListener(v -> openHintTagLink(hintTag, context, v));
            }
            // The height is heightDp as given, while the margins were converted from dp above.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    heightDp);
            layoutParams.rightMargin = rightMargin;
            layoutParams.bottomMargin = bottomMargin;
            ll.addView(view, layoutParams);
        }
    }

    // 对输入的手机号进行脱敏处理
    public static String maskPhoneNumber(String str) {

        StringBuilder sb = new StringBuilder();
        // Only strings longer than 10 characters are masked, and anything shorter returns an empty
        // string; a null input throws.
        if (str.length() > 10) {
            // Keeps the first 3 and the characters from 7 to 10 and puts four stars in between, so
            // "13812345678" becomes "138****5678", and characters after the eleventh are dropped.
            sb.append(str.substring(0, 3))
                    .append(str.substring(3, 7)
                            .replace(str.substring(3, 7), "****"))
                    .append(str.substring(7, 11));
        }
        return sb.toString();
    }

    // 设置文字里面的￥符号
    /** The text with the characters from start to end drawn in the color. */
    public static SpannableString highlightText(String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        // Both indices must lie within the text, or setSpan throws; EXCLUSIVE_EXCLUSIVE keeps the
        // color from spreading onto text inserted at either edge.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString applyPriceSymbolSize(String text, int sp) {
        SpannableString spannableString = new SpannableString(text);
        try {
            // The span ends just after the first yen sign, so "¥99" resizes only the sign; if
            // there is no sign the index is 0, giving an empty span and no change.
            int indexSymbol = text.indexOf("¥") + 1;
            spannableString.setSpan(
                    new AbsoluteSizeSpan(sp, true),
                    0,
                    indexSymbol,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception ignore) {}
        return spannableString;
    }

    // 设置文字里面的￥+。符号
    public static SpannableString applyPriceSizeSpans(String text, int sp) {
        SpannableString spannableString = new SpannableString(text);
        try {
            // Sizes everything up to and including the first yen sign, as in applyPriceSymbolSize.
            int indexSymbol = text.indexOf("¥") + 1;
            spannableString.setSpan(
                new AbsoluteSizeSpan(sp, true),
                0,
                indexSymbol,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int dotIndex = text.indexOf(".");
            int textLength = text.length();
            // 确保“.”之后的字体大小也被设置
            if (dotIndex > indexSymbol && dotIndex < textLength) {
                spannableString.setSpan(new AbsoluteSizeSpan(sp, true), dotIndex, textLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } catch (Exception ignore) {}
        return spannableString;
    }

    // 设置文字颜色
    public static SpannableString applyColorSpan(String text, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // Same result as highlightText; both indices must lie within the text.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 设置文字颜色，大小
    public static SpannableString applyColorAndSizeSpan(String text, int color, int sp, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // The color span excludes its edges while the size span includes them, so text inserted at
        // a boundary would take the size but not the color.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(sp, true), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    //设置字体大小
    public static SpannableString applyAbsoluteSizeSpan(String text, int sp, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        try {
            // Indices outside the text are ignored by the catch, and the text comes back without
            // the size.
            spannableString.setSpan(new AbsoluteSizeSpan(sp, true), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception ignore) {}
        return spannableString;
    }

    // 移除View的父视图
    public static void removeFromParent(View view) {

        // Assumes any parent is a ViewGroup; a detached view is left as it is.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // 捕获View作为位图
    private static Bitmap captureViewBitmap(View view) {
        // The drawing cache is turned on only for this capture and turned off again before
        // drawing.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
            // With no usable cache, the view is measured at its natural size and laid out at the
            // origin, so views that were never shown can be captured.
            if (bitmap == null || bitmap.isRecycled()) {
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.buildDrawingCache();
                bitmap = view.getDrawingCache();
                if (bitmap == null || bitmap.isRecycled()) {
                    // If the cache is still missing, a blank RGB_565 bitmap at the view's current
                    // size is used.
                    bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                } else {
                    // The cache is copied because turning the drawing cache off releases the
                    // cached bitmap.
                    bitmap = Bitmap.createBitmap(bitmap);
                }
            }else {
                bitmap = Bitmap.createBitmap(bitmap);
            }
        view.setDrawingCacheEnabled(false);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is filled white before the view draws on it.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    // 获取屏幕高度的一半
    public static double getScreenHeightHalf(Context context) {
        // Returns a double without rounding, for example 1080.0 for a 2160 px tall screen.
        double screenHeightHalf = (double) context.getResources().getDisplayMetrics().heightPixels * 0.5;
        return screenHeightHalf;
    }

    // 创建一个圆形的Bitmap
    public static Bitmap createCircleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) return null;
        // The source is first scaled to the requested size, so the circle is cut from the scaled
        // image.
        Bitmap static_bit = scaleBitmap(bitmap, width, height);
        try {
            Bitmap output = Bitmap.createBitmap(static_bit.getWidth(),static_bit.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            Rect oldRect = new Rect(0, 0, static_bit.getWidth(), static_bit.getHeight());
            Rect rect = new Rect(0,0, static_bit.getWidth(), static_bit.getHeight());
            RectF rectF = new RectF(rect);
            // A corner radius equal to the full width rounds the rectangle into an oval, which is
            // a circle when width and height are equal.
            float roundPx = static_bit.getWidth();
            paint.setAntiAlias(true);// 设置防锯齿
            canvas.drawARGB(0, 0, 0, 0);// 把整个区域填充为透明色
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);// 画一个圆角的矩形区域
            // SRC_IN keeps the bitmap's pixels only where the white shape was drawn, making
            // everything outside it transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置两图片相交时的模式
            canvas.drawBitmap(static_bit, oldRect, rect, paint);
            return output;
        }catch (Exception e){
            // If drawing fails, the scaled bitmap is returned without the round mask.
            return static_bit;
        }
    }

    // 获取51%高度屏幕的高度
    public static int getScreenHeight51(Context context) {
        double screenHeightHalf = (double) context.getResources().getDisplayMetrics().heightPixels * 0.51;
        // The cast drops the fraction instead of rounding, for example 1000 px gives 510.
        return (int) screenHeightHalf;
    }

    // 构建带有链接的消息文本
    public static SpannableStringBuilder buildMessageText(Context context, DialogBean dialogData, int color, int linkColor, boolean linkOpenOtherApp, boolean addSymbol) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Message items take priority; the plain message is used only when the list is null or
        // empty.
        if (dialogData.getMessageItems() != null && dialogData.getMessageItems().size() > 0) {
            for (DialogBean.MessageItemsBean item : dialogData.getMessageItems()) {
                // Items with an empty message are skipped, so their colors and links never show.
                if (TextUtils.isEmpty(item.getMessage())) {
                    continue;
                }
                int start = ssb.length();
                ssb.append(item.getMessage());
                // 不是链接
                if (StringUtils2.isEmpty(item.getLink())) {
                    // Plain items use their own color if it parses, and otherwise the default
                    // color.
                    int msgColor = PririlixCommonUtils.parseColor(item.getColor(), color);
                    ssb.setSpan(new ForegroundColorSpan(msgColor), start, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // 是链接
                } else {
                    // The span covers only this item's text, so spans from earlier items are not
                    // touched.
                    int end = start + item.getMessage().length();
                    int msgColor = PririlixCommonUtils.parseColor(item.getColor(), linkColor);
                    ssb.setSpan(new ForegroundColorSpan(msgColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {

                            // linkOpenOtherApp chooses between the system chooser and the in-app
                            // router for this link.
                            if (linkOpenOtherApp) {
                                openLinkInOtherApp(context, item.getLink());
                            } else {
                                new RouterHelper.RouterBuilder().setLink(item.getLink()).setContext(context).navigate();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {

                            super.updateDrawState(ds);
                            // While drawing, the link color and no underline are forced, on top of
                            // the item's ForegroundColorSpan.
                            ds.setColor(linkColor);
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // When addSymbol is set, a zero-width space follows each link, outside its
                    // clickable range.
                    if (addSymbol) {
                        ssb.append("\u200B");
                    }
                }
            }
        } else if (!TextUtils.isEmpty(dialogData.getMessage())) {
            // When the text color is not the default, a zero-width space carries an
            // INCLUSIVE_INCLUSIVE color span, which grows over the HTML text appended after it.
            if (color != context.getResources().getColor(R.color.font_dark)) {
                ssb.append("\u200B");
                ssb.setSpan(new ForegroundColorSpan(color), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // The plain message is parsed as HTML, so tags in it become styled spans.
            ssb.append(Html.fromHtml(dialogData.getMessage()));
        }
        return ssb;
    }

    // 获取缩放后的Drawable
    public static Drawable getScaledDrawable(Context context, int res, int sizeDp) {
        // The deprecated getDrawable ignores the theme and never returns null; a missing resource
        // throws instead.
        Drawable drawable = context.getResources().getDrawable(res);
        // Uses dip2px, where getBoundedDrawable uses dp2px.
        int size = DensityUtils.dip2px(context, sizeDp);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    // 获取指定大小的Drawable
    public static Drawable getSizedDrawable(Context context, int res, int sizeDp) {
        // A square of sizeDp on each side, forwarded to the width-and-height overload.
        return getSizedDrawable(context, res, sizeDp, sizeDp);
    }

    public static Drawable getSizedDrawable(Context context, int res, int widthDp, int heightDp) {
        Drawable drawable = context.getResources().getDrawable(res);
        // Width and height are converted from dp separately, so the drawable can be stretched to a
        // rectangle.
        drawable.setBounds(0, 0, DensityUtils.dip2px(context, widthDp), DensityUtils.dip2px(context, heightDp));
        return drawable;
    }

    // 创建一个带圆角的Drawable
    public static GradientDrawable createSolidRoundedDrawable(int radius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A single radius rounds all four corners of a solid fill with no stroke.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }


    /** How far a list scrolls before its page's top picture switches: half the screen's height. */
    public static int getTopSwitchOffset(Context context) {
        // A null context gives 0; integer division drops the half pixel, so 2341 px gives 1170.
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels / 2;
    }
}
