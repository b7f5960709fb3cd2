/*
 * Serves as the base class for the app's activities. It locks them to portrait, sets up swipe-back
 * and the status bar color, keeps the font scale at 1.0, and creates a LoadingDialog for
 * subclasses. Every touch passes through dispatchTouchEvent, which first hands the event to a
 * global TouchEventListener. It then measures whether the finger moved and swallows a down that
 * follows the previous tap too quickly. When network monitoring is switched on globally, onResume
 * registers a connectivity receiver and checks the network, and a no-network banner is added or
 * removed as connectivity changes.
 */
package com.ch999.baseres;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ch999.View.LoadingDialog;
import com.ch999.util.FullScreenUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Tools.StringUtils2;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so one call to setNetworkMonitorEnabled turns monitoring on or off for every
     * activity that resumes afterwards.
     */
    private static boolean networkMonitorEnabled;
    public static boolean isLandscape = false;
    /**
     * Shared by all activities; when set, it sees each event before this class inspects it.
     */
    public static TouchEventListener touchListener;
    public Context activityContext;
    private boolean touchDetectEnabled = true;
    /**
     * Also serves as the "banner not shown yet" flag: updateNoWifiView sets it false when adding
     * the banner and true after removing it, so at most one banner is added at a time.
     */
    private boolean noWifiTipEnabled = true;
    private long lastClickTime;
    private long lastTapTime;
    private View noWifiView;
    private IntentFilter intentFilter;
    public LoadingDialog loadingDialog;

    public boolean isScrolling = false;
    private boolean touchPending = false;
    private float touchSlop;
    private float downX;
    private float downY;

    /**
     * Adds the banner only while noWifiTipEnabled is true, and removes it only if it is still
     * attached. Setting noWifiTipEnabled to false from outside therefore suppresses the banner.
     */
    private void updateNoWifiView(boolean isNetworkAvailable) {
        if (!isNetworkAvailable) {
            if (noWifiTipEnabled) {
                setNoWifiTipEnabled(false);
                noWifiView = LayoutInflater.from(activityContext).inflate(R.layout.layout_not_wifi, null);
                ViewGroup.LayoutParams lpParent = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((LinearLayout) noWifiView.findViewById(R.id.ll_wifi_cannot)).setOnClickListener(this::openWifiSettings);
                addContentView(noWifiView, lpParent);
            }
        } else {
            if (noWifiView != null && noWifiView.getParent() != null) {
                ((ViewGroup) noWifiView.getParent()).removeView(noWifiView);
                setNoWifiTipEnabled(true);
                noWifiView = null;
            }
        }
    }

    /**
     * Subclasses override this to change the last argument passed to FullScreenUtils in onCreate;
     * the default passes true.
     */
    protected boolean shouldUseDarkStatusBar() {
        return false;
    }

    public static void setLandscape(int orientation) {
        // Any orientation other than landscape clears the flag.
        isLandscape = orientation==Configuration.ORIENTATION_LANDSCAPE;
    }

    private void checkNetworkState() {
        if (networkMonitorEnabled) {
            // Checks the state directly at resume, independently of the receiver.
            updateNoWifiView(StringUtils2.isNetworkAvailable(activityContext));
        }
    }

    /**清除ActivityManifest中设置的屏幕方向*/
    private boolean clearFixedOrientation() {
        try {
            // Reaches Activity's private mActivityInfo by reflection and sets its
            // screenOrientation to -1, the unspecified value; any failure is printed and reported
            // as false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);//获取实例
            o.screenOrientation = -1;//修改参数
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isDoubleTap() {
        // No down is swallowed while detection is disabled, in landscape, or after the last
        // gesture moved.
        if (!touchDetectEnabled || isLandscape || isScrolling)
            return false;

        long now = System.currentTimeMillis();
        boolean isDoubleTap = false;
        // duration is the time since the last completed tap's release. At 1000 ms or more,
        // lastClickTime is cleared, so only the rule against that release can still match.
        long duration = now - lastTapTime;

        /* 如果上次点击时间距离现在过了1000毫秒，则重置上次点击时间*/
        if (lastTapTime > 0 && duration >= 1000) {
            lastClickTime = 0;
        }

        // A down counts as a double tap when it comes within 300 ms of the previous down or of the
        // last tap's release. Example: downs at 10000 and 10250 ms give 250 <= 300, so the second
        // one is swallowed. Both stamps start at 0, so the very first down never matches.
        if (now - lastClickTime <= 300 || duration <= 300) {
            isDoubleTap = true;
        }

        // Recorded even when the down is swallowed, so a rapid run of downs keeps matching.
        lastClickTime = now;
        return isDoubleTap;
    }

    private void openWifiSettings(View view) {
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        activityContext.startActivity(intent);
    }

    private void registerNetworkReceiver() {
        // Registers at most once per activity, since intentFilter stays set afterwards; a set
        // intentFilter also tells onDestroy that there is a receiver to unregister.
        if (intentFilter == null && networkMonitorEnabled) {
            intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, intentFilter);
        }
    }

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // No active network, or one that is not available, counts as offline.
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            updateNoWifiView(networkInfo != null && networkInfo.isAvailable());
        }
    };

    public static void setNetworkMonitorEnabled(boolean enable) {
        networkMonitorEnabled = enable;
    }

    /** The scroll state (RecyclerView's) of the list that the user moves now. */
    public static int scrollState;

    public static void setScrollState(int state) {
        scrollState = state;
    }

    public void setTouchDetectEnabled(boolean enabled) {
        this.touchDetectEnabled = enabled;
    }

    public void setNoWifiTipEnabled(boolean enabled) {
        this.noWifiTipEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onActivityDispatchTouchEvent(this, ev);
        }
        // A swallowed down clears touchPending, so its release does not refresh lastTapTime; a
        // down that is passed on sets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            if (isDoubleTap()) {
                touchPending = false;
                return true;
            }
            touchPending = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The move counts as scrolling if either axis reaches touchSlop or the straight-line
            // distance does. With x = y = 0.8 * slop, x*x + y*y = 1.28 * slop*slop, so that
            // diagonal move is a scroll.
            float x = Math.abs(ev.getX() - downX);
            float y = Math.abs(ev.getY() - downY);
            // 如果有滑动
            isScrolling = x >= touchSlop || y >= touchSlop
                    || (x*x + y*y >= touchSlop*touchSlop);
            if (touchPending) {
                lastTapTime = System.currentTimeMillis();
            }
        }
        // Exceptions thrown while the view tree handles the event are printed, and the event is
        // reported as not handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Resources getResources() {
        // The font scale is forced back to 1.0 on every call, so text sizes ignore the system
        // font-size setting.
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config!=null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 26, a translucent or floating activity has its manifest orientation cleared
        // before super.onCreate, where the platform checks it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // Goes through the override below, which drops the request in that same API 26 translucent
        // case.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activityContext = BaseActivity.this;
        loadingDialog = new LoadingDialog(activityContext);
        // 10 mm converted to pixels for this screen's density; dispatchTouchEvent uses it to tell
        // a tap from a move.
        touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10.0f,
                getResources().getDisplayMetrics());
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)
                .setSwipeEdgePercent(0.5f)
                .setSwipeRelateEnable(true)
                .setSwipeRelateOffset(100)
                .o(500);
        FullScreenUtils.setFullScreenColor(this, getResources().getColor(R.color.es_w), !shouldUseDarkStatusBar());
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registerNetworkReceiver actually registered the receiver, since
        // intentFilter is set in that same step.
        if (intentFilter != null) {
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
        // This activity is passed as the tag to the HTTP client's cancelTag.
        new HttpClient().cancelTag(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    public void onActivityReady() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        registerNetworkReceiver();
        // The static landscape flag is reset on every resume, so a value set by setLandscape lasts
        // only until some activity resumes.
        isLandscape = false;
        checkNetworkState();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public boolean isNoWifiTipEnabled() {
        return noWifiTipEnabled;
    }

    /**
     * True until finish has been called.
     */
    public boolean isActivityAlive() {
        return !isFinishing();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Orientation requests are ignored on API 26 for translucent or floating activities,
        // including the portrait request made in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);

    }


    /**
     * android 8.0 透明主题不能修改方向
     */
    public boolean isTranslucentOrFloating(){
        boolean isTranslucentOrFloating = false;
        try {
            // Reads windowIsTranslucent and windowIsFloating from the current theme. Either one
            // being true gives true, and any failure while reading gives false.
            TypedArray ta = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent,
                    android.R.attr.windowIsFloating});
            boolean isTranslucent = ta.getBoolean(0, false);
            boolean isFloating = ta.getBoolean(1, false);
            if (isTranslucent || isFloating) {
                isTranslucentOrFloating = true;
            }
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }
}
