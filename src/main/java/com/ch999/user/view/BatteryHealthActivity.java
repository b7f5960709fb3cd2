/*
 * Shows a battery health screen that rates the battery as healthy, sub-healthy or unhealthy and
 * animates a wave gauge and a circular progress bar to match. On creation it reads the sticky
 * battery broadcast for health, charging status and voltage. It then compares a stored average
 * capacity from default shared preferences with the design capacity read by reflection. A ratio in
 * range drives the rating; otherwise the system health value does. `BatteryService` is started
 * when a measurement is pending, and events on the Otto bus feed new data, trigger a recalculation
 * or stop the service.
 */
package com.ch999.user.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.R;
import com.ch999.user.model.BatteryData;
import com.ch999.util.FullScreenUtils;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.gelitenight.waveview.library.WaveView;
import com.gelitenight.waveview.library.WaveHelper;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import com.github.mzule.activityrouter.annotation.Router;

/**
 * Registers this screen under two route keys, so either key opens it through the router.
 */
@Router(value = {"Battery","https://m.shop.example/event/1952.html"})
public class BatteryHealthActivity extends PririlixBaseActivity {

    WaveView waveView;
    EditText editText;
    TextView healthText;
    TextView healthPointText;
    TextView healthHintText;
    TextView capacityText;
    TextView voltageText;
    TextView chargingStatusText;
    TextView gotoStatsText;
    CircleProgressBar progressBar;
    LinearLayout avgCapacityLayout;
    TextView avgCapacityText;
    LinearLayout valueLayout;
    TextView valueText;
    TextView retryText;

    // Consecutive event ids compared against `BusEvent.getId()` in `onPostEvent`, so each must
    // stay distinct.
    public static final int MSG_BATTERY_DATA    = 6710886;
    public static final int MSG_RECALCULATE     = MSG_BATTERY_DATA + 1;
    public static final int MSG_STOP_SERVICE    = MSG_RECALCULATE + 1;

    // Holds the latest readings, first from `loadBatteryData` and later replaced by
    // `MSG_BATTERY_DATA` payloads; `updateViews` and `showHealthByType` do nothing while it is
    // null.
    BatteryData batteryData;

    // Last rating shown, from 1 to 3, set by `showHealthByType` or `showHealthByCapacity`; the
    // `llgoto` click reads it, and it stays 0 until a rating is shown.
    int healthType;
    // Replaced by each wave drawing; the lifecycle methods pause and resume only the most recent
    // helper.
    private WaveHelper waveHelper;
    private int whiteColor = Color.parseColor("#FFFFFF");
    private int borderWidth = 5;

    // Created lazily and reused by `startDotsAnimation`, so `calculateCapacity` and `onDestroy`
    // can stop the same instance.
    ValueAnimator dotsAnimator;

    // The three colour arrays are indexed by rating minus one: index 0 for healthy, 1 for
    // sub-healthy, 2 for unhealthy.
    String[] textColors = {"#4ed966", "#face15", "#fd005f"};
    String[] startColors = {"#4ed966", "#face15", "#fd005f"};
    String[] endColors = {"#3b9fff00", "#4cfdf507", "#3cf95c81"};

    // -1 means not computed yet, so `updateViews` skips the fallback rating; 0 means no usable
    // capacity data; a value between 0 and 1 means a capacity-based rating.
    double capacityRatio = -1;
    private String[] loadingDots = {".", "..", "..."};

    // Stops the loading dots, scales the stored capacity to mAh and divides it by the design
    // capacity. A missing, zero, infinite or above-one ratio falls back to the system health
    // rating; otherwise the average capacity is shown and the ratio drives the rating.
    private void calculateCapacity() {
        healthPointText.setVisibility(View.GONE);
        if(dotsAnimator != null && dotsAnimator.isStarted())
            dotsAnimator.end();
        // A missing key reads as 0, which later scales to 0 and leads to the fallback rating.
        double averageCapacity = PreferenceManager.getDefaultSharedPreferences(context).getFloat("BATTERT_CAPACITY", 0F);
        double pType = getBatteryCapacity();
        // Counts the integer digits of the stored value; a negative value, or one too large for
        // the cast, leaves the count at 0.
        int n = (int)averageCapacity;
        int vCou = 0;
        if(n >= 0 && n <= 999999999){
            while (n != 0) {
                n /= 10;
                vCou++;
            }
        }
        // 根据整数位数对记录的容量做单位换算，3~4位保持不变
        if(vCou > 4 || vCou <= 2) {
            // Example: 31250 has 5 digits and becomes 3125; 3125000 has 7 digits and becomes 3125;
            // 3000 has 4 digits and stays unchanged; 50, 0, or any value of 8 or more digits
            // becomes 0.
            if (vCou == 5)
                averageCapacity /= 10.0;
            else if(vCou > 5 && vCou <= 7)
                averageCapacity /= 1000.0;
            else
                averageCapacity = 0;
        }
        // Example: 2800 / 3000 gives about 0.933. If the design capacity reads as 0, a zero
        // average gives NaN, reset to 0 below, and a positive average gives infinity, which the
        // check above 1 catches.
        capacityRatio = averageCapacity / pType;
        if (Double.isNaN(capacityRatio))
            capacityRatio = 0;
        // 无数据或数据异常
        if(capacityRatio == 0 || capacityRatio > 1){
            // Hides the average capacity and percentage rows, because no measured value backs them
            // in this branch.
            avgCapacityLayout.setVisibility(View.GONE);
            valueLayout.setVisibility(View.GONE);
            showHealthByType();
        }else {
            avgCapacityLayout.setVisibility(View.VISIBLE);
            valueLayout.setVisibility(View.VISIBLE);
            // The value shown here is the scaled average capacity, not the ratio.
            String value = StringUtils2.formatDecimal(averageCapacity, "##0.0");
            avgCapacityText.setText(value + "mAh");
            showHealthByCapacity();
        }
    }

    // Draws the gauge at a fixed level for a system health rating: 1 gives 90, 2 gives 80, any
    // other value gives 60. The wave fill fraction and the progress target both follow that level.
    // For types other than 1 to 3, the progress bar keeps its earlier colours.
    private void showWaveBattery(int type, String startColor, String endColor) {
        int level = 0;
        if(type == 1){
            level = 90;
            waveHelper = new WaveHelper(waveView, 0.9f, false);
        }else if(type == 2){
            level = 80;
            waveHelper = new WaveHelper(waveView, 0.8f, false);
        }else {
            level = 60;
            waveHelper = new WaveHelper(waveView, 0.6f, false);
        }

        waveHelper.start();
        waveView.setShapeType(WaveView.ShapeType.BATTERY);
        waveView.setWaveColor(Color.parseColor(startColor), Color.parseColor(endColor));
        waveView.setBorder(borderWidth, whiteColor);
        // Types other than 1 and 2 all use the third battery icon.
        int defaultRes = type == 1 ? R.mipmap.icon_battery1 : (type == 2 ? R.mipmap.icon_battery2 : R.mipmap.icon_battery3);
        waveView.setBatteryBitmap(DensityUtils.readBitmap(context, defaultRes));
        if (type ==1) {
            progressBar.setProgressStartColor(Color.parseColor("#FF4ed966"));
            progressBar.setProgressEndColor(Color.parseColor("#FF9fff00"));
        } else if (type == 2) {
            progressBar.setProgressStartColor(Color.parseColor("#FFfbb206"));
            progressBar.setProgressEndColor(Color.parseColor("#FFfdf507"));
        } else if (type ==3) {
            progressBar.setProgressStartColor(Color.parseColor("#ff0303"));
            progressBar.setProgressEndColor(Color.parseColor("#f95c81"));
        }
        // Animates the ring from 0 to the chosen level over 4 seconds, once.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, level);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        progressAnimator.setRepeatCount(0);
        progressAnimator.setDuration(4000);
        progressAnimator.start();
    }

    // Same drawing as `showWaveBattery`, but the fill comes from the measured ratio. Example: a
    // level of 0.933 fills the wave to 0.933 and shows 93, because the cast to int truncates.
    private void showWaveLevel(float level, int type, String startColor, String endColor) {
        int progress = (int)(level * 100);
        valueText.setText(""+progress);
        // The wave height uses the raw fraction, while the ring and text use the truncated whole
        // percentage.
        waveHelper = new WaveHelper(waveView, level, false);
        waveHelper.start();
        waveView.setShapeType(WaveView.ShapeType.BATTERY);
        waveView.setWaveColor(Color.parseColor(startColor), Color.parseColor(endColor));
        waveView.setBorder(borderWidth, whiteColor);
        int defaultRes = type == 1 ? R.mipmap.icon_battery1 : (type == 2 ? R.mipmap.icon_battery2 : R.mipmap.icon_battery3);
        waveView.setBatteryBitmap(DensityUtils.readBitmap(context, defaultRes));
        if (type ==1) {
            progressBar.setProgressStartColor(Color.parseColor("#FF4ed966"));
            progressBar.setProgressEndColor(Color.parseColor("#FF9fff00"));
        } else if (type == 2) {
            progressBar.setProgressStartColor(Color.parseColor("#FFfbb206"));
            progressBar.setProgressEndColor(Color.parseColor("#FFfdf507"));
        } else if (type ==3) {
            progressBar.setProgressStartColor(Color.parseColor("#ff0303"));
            progressBar.setProgressEndColor(Color.parseColor("#f95c81"));
        }
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, progress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        progressAnimator.setRepeatCount(0);
        progressAnimator.setDuration(4000);
        progressAnimator.start();
    }

    // Builds a fresh `BatteryData` from the sticky `ACTION_BATTERY_CHANGED` intent, which
    // registering a null receiver returns without subscribing, then refreshes the detail rows.
    private void loadBatteryData() {
        //电池信息
        Intent batteryInfo = getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        batteryData = new BatteryData();
        //电池健康值
        int health = batteryInfo.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        String battery_condition = "";
        // This local shadows the field, so the field changes only when a rating is displayed.
        int healthType = 0;     // 健康类型
        if(health == BatteryManager.BATTERY_HEALTH_GOOD){
            battery_condition  = "电池健康";
            healthType = 1;
        }
        if(health == BatteryManager.BATTERY_HEALTH_DEAD){
            battery_condition = "电池不健康";
            healthType = 3;
        }
        if(health == BatteryManager.BATTERY_HEALTH_COLD){
            battery_condition = "电池健康";
            healthType = 1;
        }
        if(health == BatteryManager.BATTERY_HEALTH_OVERHEAT){
            battery_condition = "电池亚健康";
            healthType = 2;
        }
        if(health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE){
            battery_condition = "电池不健康";
            healthType = 3;
        }
        if(health == BatteryManager.BATTERY_HEALTH_UNKNOWN){
            battery_condition = "电池亚健康";
            healthType = 2;
        }
        if(health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE){
            battery_condition = "电池不健康";
            healthType = 3;
        }
        batteryData.setBattery_condition(battery_condition);
        batteryData.setHealthType(healthType);

        // 充电状态
        int status = batteryInfo.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // The checks are separate ifs, so when two compared constants share a value, the later
        // check decides the label. Reordering them can change the result. A status matching none
        // leaves the label empty.
        String charging_status  = "";
        if(status == BatteryManager.BATTERY_PLUGGED_AC){
            charging_status  = "未充电";
        }
        if(status == BatteryManager.BATTERY_STATUS_DISCHARGING){
            charging_status  = "未充电";
        }
        if(status == BatteryManager.BATTERY_PLUGGED_USB){
            charging_status  = "电量满";
        }
        if(status == BatteryManager.BATTERY_PLUGGED_WIRELESS){
            charging_status  = "未充电";
        }
        if(status == BatteryManager.BATTERY_STATUS_CHARGING){
            charging_status  = "充电中";
        }
        if(status == BatteryManager.BATTERY_STATUS_UNKNOWN){
            charging_status  = "未知";
        }
        if(status == BatteryManager.BATTERY_STATUS_FULL){
            charging_status  = "电量满";
        }
        if(status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            charging_status = "未充电";
        }
        batteryData.setCharging_status(charging_status);

        //电池电压
        int voltageParam = batteryInfo.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        // The extra is in millivolts. Example: 3850 becomes 3.85 before formatting with one
        // decimal place.
        float voltage = voltageParam/1000F;
        String value = StringUtils2.formatDecimal(voltage, "##0.0");
        String voltageStr = value +"V";

        batteryData.setVoltageStr(voltageStr);
        // While `capacityRatio` is still -1, as on first load, this refresh does not show a
        // rating.
        updateViews();
    }


    private void startTest(View v) {
        ToastUtils2.show(context, "开始检测");
    }


    private void onBackClick(View v) {
        finish();
    }

    // Rates from the system health type stored in `batteryData` and draws a gauge at a fixed
    // level. It is used when no valid capacity ratio exists.
    private void showHealthByType() {
        if(batteryData != null){
            healthType = batteryData.getHealthType();
            healthText.setText(batteryData.getBattery_condition());
            if(healthType == 1){
                healthText.setTextColor(Color.parseColor(textColors[0]));
                healthHintText.setText("您的电池很强壮，持久耐用就是它");
                gotoStatsText.setText("延长电池使用寿命技巧");
                showWaveBattery(healthType, startColors[0], endColors[0]);
            }else if(healthType == 2){
                healthText.setTextColor(Color.parseColor(textColors[1]));
                healthHintText.setText("您的电池处于亚健康，续航能力已受影响");
                gotoStatsText.setText("“换”然一新  恢复续航");
                showWaveBattery(healthType, startColors[1], endColors[1]);
            }else {
                healthText.setTextColor(Color.parseColor(textColors[2]));
                healthHintText.setText("SOS~您的电池急需抢救，"+getString(R.string.comp_pririlix_nick_name)+"抢修大军整装待发");
                gotoStatsText.setText("上门维修  到店诊断");
                showWaveBattery(healthType, startColors[2], endColors[2]);
            }
        }
    }

    // Acts only for a ratio strictly between 0 and 1. At 90% or more the rating is healthy, from
    // 80% to under 90% it is sub-healthy, and below 80% it is unhealthy. Example: 0.85 gives 85,
    // which is sub-healthy.
    private void showHealthByCapacity() {
        if(capacityRatio > 0 && capacityRatio < 1){
            double healthPerCent = capacityRatio * 100;
            if(healthPerCent >= 90){
                healthType = 1;
                healthText.setText("电池健康");
                healthText.setTextColor(Color.parseColor(textColors[0]));
                healthHintText.setText("您的电池很强壮，持久耐用就是它");
                gotoStatsText.setText("延长电池使用寿命技巧");
                showWaveLevel((float)capacityRatio, healthType, startColors[0], endColors[0]);
            }else if(healthPerCent >= 80 && healthPerCent < 90){
                healthType = 2;
                healthText.setText("电池亚健康");
                healthText.setTextColor(Color.parseColor(textColors[1]));
                healthHintText.setText("您的电池处于亚健康，续航能力已受影响");
                gotoStatsText.setText("“换”然一新  恢复续航");
                showWaveLevel((float)capacityRatio, healthType, startColors[1], endColors[1]);
            }else{
                healthType = 3;
                healthText.setText("电池不健康");
                healthText.setTextColor(Color.parseColor(textColors[2]));
                healthHintText.setText("SOS~您的电池急需抢救，"+getString(R.string.comp_pririlix_nick_name)+"抢修大军整装待发");
                gotoStatsText.setText("上门维修  到店诊断");
                showWaveLevel((float)capacityRatio, healthType, startColors[2], endColors[2]);
            }
        }
    }

    // Shows the dots label and cycles it while a measurement is pending.
    private void startDotsAnimation(){
        healthPointText.setVisibility(View.VISIBLE);
        if(dotsAnimator == null){
            // Values run 0 to 3 over one second. The modulo maps 3 back to the first entry, so 0,
            // 1, 2, 3 show one, two, three and then one dot.
            dotsAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            // The dots keep running until calculateCapacity ends them.
            dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int value = (int)animator.getAnimatedValue();
                    healthPointText.setText(loadingDots[value % loadingDots.length]);
                }
            });
        }
        // Calling `start` on the running shared instance restarts it, so repeated retries do not
        // stack animators.
        dotsAnimator.start();
    }

    // Chooses the startup path from the stored sample count, which reads -1 when the key is
    // absent. -1 means pending: dots, service start and a full neutral wave. 0 shows retry and
    // rates from what is stored. Any other count restarts the service and rates immediately.
    @Override
    public void initData() {
        int capacityCount = PreferenceManager.getDefaultSharedPreferences(context).getInt("BATTERT_CAPACITY_COUNT", -1);
        // Runs first on every path, so `batteryData` exists before `calculateCapacity` may fall
        // back to `showHealthByType`.
        loadBatteryData();
        if(capacityCount == -1){

            startDotsAnimation();
            Intent serviceIntent = new Intent(context, BatteryService.class);
            startService(serviceIntent);
            // A full-height wave with no battery icon serves as a neutral placeholder until a
            // result arrives.
            waveHelper = new WaveHelper(waveView, 1.00f, true);
            waveHelper.start();
            waveView.setShapeType(WaveView.ShapeType.BATTERY);
            waveView.setWaveColor(Color.parseColor(startColors[0]), Color.parseColor(endColors[0]));
            waveView.setBorder(borderWidth, whiteColor);
            waveView.setBatteryBitmap(null);
        }else if(capacityCount == 0){
            // Zero samples still go through `calculateCapacity`, which usually falls back to the
            // system health rating.
            retryText.setVisibility(View.VISIBLE);
            calculateCapacity();
        }else{
            Intent serviceIntent = new Intent(context, BatteryService.class);
            startService(serviceIntent);
            calculateCapacity();
        }
    }

    // Reads the design capacity through reflection on the platform's internal `PowerProfile`. Any
    // failure is caught and printed, and the method returns 0. `calculateCapacity` turns that 0
    // into a fallback rating.
    public Double getBatteryCapacity() {
        Object mPowerProfile_ = null;
        //电池容量
        double batteryCapacity = 0;
        try {
            mPowerProfile_ = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // If construction failed, the instance is null, the invoke throws, and the capacity stays
        // 0.
        try {
            batteryCapacity = (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", java.lang.String.class)
                    .invoke(mPowerProfile_, "battery.capacity");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return  batteryCapacity;
    }

    // Binds every view field and click handler. It must run before `initData`, which writes to
    // these views.
    @Override
    public void initViews() {
        waveView = findViewById(R.id.wave);
        editText = findViewById(R.id.et);
        findViewById(R.id.test).setOnClickListener(v -> startTest(v));
        findViewById(R.id.back).setOnClickListener(v -> onBackClick(v));
        healthText = findViewById(R.id.health);
        healthPointText = findViewById(R.id.healthPoint);
        healthHintText = findViewById(R.id.healthHint);
        capacityText = findViewById(R.id.capacity);
        voltageText = findViewById(R.id.voltage);
        chargingStatusText = findViewById(R.id.chageStats);
        retryText = findViewById(R.id.tvAgin);
        gotoStatsText = findViewById(R.id.gotoStats);
        avgCapacityLayout = findViewById(R.id.llAvgCapatity);
        avgCapacityText = findViewById(R.id.tvAvgCapacity);
        valueLayout = findViewById(R.id.llValue);
        valueText = findViewById(R.id.tvValue);
        // The target link depends on the last displayed rating: healthy opens one page, and every
        // other rating, including the initial 0, opens the other.
        findViewById(R.id.llgoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterHelper.RouterBuilder builder = new RouterHelper
                        .RouterBuilder()
                        .setUrl(healthType == 1 ? "https://m.shop.example/article/13398" : "https://m.shop.example/after-service/selPhone")
                        .setContext(context);

                builder.go();

            }
        });
        progressBar = (CircleProgressBar) findViewById(R.id.custom_progress4);

        // Restarts measurement: it starts the service, restores the pending look and resets the
        // state that the other paths read.
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent serviceIntent = new Intent(context, BatteryService.class);
                startService(serviceIntent);

                retryText.setVisibility(View.GONE);
                avgCapacityLayout.setVisibility(View.VISIBLE);
                avgCapacityText.setText("检测中...");
                healthText.setText("电池检测中");

                startDotsAnimation();
                healthText.setTextColor(Color.parseColor("#4ed966"));
                healthHintText.setText("估算健康度需要一段时间，先去逛逛吧");
                valueLayout.setVisibility(View.GONE);
                // Setting the ratio back to -1 stops `updateViews` from drawing a fallback rating
                // while the new measurement runs.
                capacityRatio = -1;
                // Storing -1 makes the next `initData` take the pending path.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("BATTERT_CAPACITY_COUNT", -1).apply();
                progressBar.setProgress(0);
                waveHelper = new WaveHelper(waveView, 1.00f, true);
                waveHelper.start();
                waveView.setShapeType(WaveView.ShapeType.BATTERY);
                waveView.setWaveColor(Color.parseColor(startColors[0]), Color.parseColor(endColors[0]));
                waveView.setBorder(borderWidth, whiteColor);
                waveView.setBatteryBitmap(null);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_batteryhealth);
        FullScreenUtils.setFullScreenColor(this,getResources().getColor(R.color.dark), false);
        // Registration comes before `initData`, so events posted during startup reach
        // `onPostEvent`.
        BusProvider.getInstance().register(this);
        initViews();
        initData();
    }


    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        // The dots repeat forever, so they are cancelled here so their listener does not keep
        // updating the view after the screen is gone.
        if (dotsAnimator != null) {
            dotsAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current wave while the screen is hidden; `onResume` starts it again.
        if (waveHelper != null) {
            waveHelper.cancel();
        }
    }

    // Handles the three event ids on the bus; other ids are ignored.
    @Subscribe
    public void onPostEvent(BusEvent event) {
        switch (event.getId()){
            case MSG_BATTERY_DATA:
                // The payload must be a `BatteryData` or the cast throws. It replaces the readings
                // from `loadBatteryData`.
                batteryData = (BatteryData)event.getData();
                updateViews();
                break;
            case MSG_RECALCULATE:
                calculateCapacity();
                break;
            // Offers a manual retry once the service is told to stop.
            case MSG_STOP_SERVICE:
                retryText.setVisibility(View.VISIBLE);
                stopService(new Intent(context, BatteryService.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waveHelper != null) {
            waveHelper.start();
        }
    }

    // Refreshes the charging, voltage and design capacity rows from `batteryData`. It reads the
    // capacity by reflection on every call. It redraws the rating only when `capacityRatio` is
    // exactly 0.
    @Override
    public void updateViews() {
        if(batteryData != null){
            chargingStatusText.setText(batteryData.getCharging_status());
            voltageText.setText(batteryData.getVoltageStr());
            // Recomputed on each refresh and stored back into `batteryData`, so the shown capacity
            // always comes from `getBatteryCapacity`.
            String value = StringUtils2.formatDecimal(getBatteryCapacity(), "##0.0");
            batteryData.setCapacityStr(value + "mAh");
            capacityText.setText(batteryData.getCapacityStr());
            // 无容量数据时按健康类型显示
            if(capacityRatio == 0)
                showHealthByType();
        }
    }

}
