/*
 * Shows one or more stores or parking lots as markers on a map, with the user's live location, and
 * hands a chosen destination to an external map app for navigation. The static start methods turn
 * the caller's records into StoreMapBean lists and send them in an Intent. onCreate reads the
 * Intent, or loads a store by id through TopicViewModel. showStoreDetail then fills the texts and
 * calls setupMap, which draws the markers and turns on location. selectedStore holds the store the
 * info panel and navigation use, and focusedStore holds the one the return button goes back to.
 * Clicking a marker changes the selection and redraws every marker.
 */
package com.ch999.topic.view.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.RequestCallback;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.helper.GuideHelper;
import com.ch999.jiujibase.helper.MapHelper;
import com.ch999.jiujibase.request.AppLauncherQuery;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.lib.map.LocationFactory;
import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.LocationBean;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.core.data.MapLocationClientOption;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.MyLocationStyle;
import com.ch999.lib.map.core.interfaces.IMapLocationClient;
import com.ch999.lib.map.core.interfaces.LocationCallback;
import com.ch999.lib.map.core.interfaces.LocationSource;
import com.ch999.lib.map.core.interfaces.Marker;
import com.ch999.lib.map.core.interfaces.OnCameraChangeListener;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.adapter.NavAppAdapter;
import com.ch999.topic.model.ParkingInfoNew;
import com.ch999.topic.model.ShopLocationInfoBean;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.model.StoreData2;
import com.ch999.topic.model.StoreMapBean;
import com.ch999.topic.viewmodel.TopicViewModel;
import com.ch999.util.AppData;
import com.ch999.util.FullScreenUtils;
import com.gardevex.mylib.utils.CoordinateConverter;
import com.gardevex.mylib.utils.GpsLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import com.github.mzule.activityrouter.annotation.Router;

import marker.MarkerHelper;

import util.JsonUtils;

/**
 * 地图页
 */
@Router(value = {"mapStores/Navigation", "https://m.shopapp.example/stores/location/:storeId"}, stringParams = {"returnName", "objective", "storeId"})
public class MapStoresActivity extends PririlixBaseActivity implements RequestCallback, LocationSource, MDToolbar.OnMenuClickListener
        , LocationCallback {
    // Location client state. activate creates and starts the client once, and deactivate stops it
    // and clears all three so a later activate builds a new one.
    MapLocationClientOption locationOption;
    IMapLocationClient locationClient;
    LocationSource.OnLocationChangedListener locationListener;

    // Intent extra keys shared by launch and readIntentData; the two must use the same strings.
    private static final String BRANDS_LIST_EXTRA = "brandsList";
    private static final String STORE_LIST_EXTRA = "store_list";
    private static final String CUR_DATA_EXTRA = "cur_data";

    private TopicViewModel viewModel = null;
    //地图
    private PririlixMapView mapView;
    private Marker breathingMarker;
    private Marker locationMarker;
    private MarkerHelper markerHelper;
    private CameraPosition cameraPosition;
    private MyLocationStyle locationStyle;
    //导航应用查询
    private AppLauncherQuery requestHelper;
    // Navigation apps filled by onSucc. The dialog list's item position indexes into this list, so
    // both must come from the same load.
    private List<AppData> mapApps = new ArrayList<>();

    private Context context;
    // Every store marker currently on the map. clearMarkers empties it before each redraw.
    private List<Marker> markers = new ArrayList<>();

    private MDToolbar toolbar;

    /**
     * 拉回原位
     */
    private View backToFirstButton;
    private TextView backToFirstText;

    /**
     * 拉到我的位置
     */
    private View backToLocationButton;

    private ListView navAppListView;
    private NavAppAdapter navAppAdapter;

    private TextView storeNameText;
    private TextView storeAddrText;
    private TextView navigationButton;

    // Stores to draw. Each entry is a marker, and at most one is expected to be selected at a
    // time.
    private List<StoreMapBean> storeList = new ArrayList<>();
    private BaseDialog navDialog;

    private StoreMapBean focusedStore; //地图拉回原位时的状态和位置
    // Store shown in the bottom texts and used as the navigation target. drawStoreMarkers resets
    // it to whichever entry is selected.
    private StoreMapBean selectedStore;
    // Lets drawStoreMarkers center the camera and set focusedStore only on its first pass. Later
    // redraws after a click keep the user's view.
    private boolean firstFocus = true;
    // Null until the first successful location fix. moveCamera ignores null, so the location
    // button does nothing before a fix.
    private LatLng userLatLng;
    private String returnLabel = "返回门店";
    // Store id from a routed link. When it is non-empty, initData loads the store remotely instead
    // of reading store extras.
    private String storeIdArg = "";
    private String tenant;

    // Wraps a single shop detail as the selected and only entry. It then passes the return label
    // and tenant on to launch.
    public static void startFromShopDetail(Context context, ShopdetailData shopInfo, String tenant){
        StoreMapBean curStore = StoreMapBean.getBean(context, shopInfo);
        curStore.setSelected(true);
        List<StoreMapBean> storeList = new ArrayList<>();
        storeList.add(curStore);
        launch(context, storeList, curStore, "返回门店", tenant);
    }

    // Marks as selected the entry whose parking name equals curData's. Two lots with the same name
    // would both be selected, and drawStoreMarkers would then leave the last of them as
    // selectedStore.
    public static void startFromParking(Context context, List<ParkingInfoNew.ParkingInfoBean> parkingList,
                                        ParkingInfoNew.ParkingInfoBean curData){
        StoreMapBean curStore = StoreMapBean.getBean(context, curData);
        List<StoreMapBean> storeList = new ArrayList<>();
        for (ParkingInfoNew.ParkingInfoBean p : parkingList) {
            StoreMapBean storeMapBean = StoreMapBean.getBean(context, p);
            if(p.getParkingName().equals(curData.getParkingName())) {
                storeMapBean.setSelected(true);
            }
            storeList.add(storeMapBean);
        }
        launch(context, storeList, curStore, "返回停车场", null);
    }

    // Same as startFromParking but matches stores by id. Passes no tenant.
    public static void startFromStoreList(Context context, List<StoreData2> storeList, StoreData2 curStoreData){
        StoreMapBean curStore = StoreMapBean.getBean(context, curStoreData);
        List<StoreMapBean> storeList2 = new ArrayList<>();
        for (StoreData2 p : storeList) {
            StoreMapBean m = StoreMapBean.getBean(context, p);
            if(p.getId() == curStoreData.getId()) {
                m.setSelected(true);
            }
            storeList2.add(m);
        }
        launch(context, storeList2, curStore, "返回门店", null);
    }

    // The fourth argument is stored under BRANDS_LIST_EXTRA, and readIntentData reads it back as
    // the return label. FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-Activity
    // context.
    public static void launch(Context context, List<StoreMapBean> storeList, StoreMapBean curStore, String brandsListJson, String tenant) {
        Intent intent = new Intent(context, MapStoresActivity.class);
        intent.putExtra(STORE_LIST_EXTRA, (Serializable) storeList);
        intent.putExtra(CUR_DATA_EXTRA, curStore);
        intent.putExtra(BRANDS_LIST_EXTRA, brandsListJson);
        intent.putExtra("xtenant", tenant);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public void initData() {
        context = this;
        // A true result means the stores came in the Intent and can be shown at once. Otherwise
        // the id is fetched, and onStoreLocationLoaded shows the store once the result arrives.
        if(readIntentData()) {
            showStoreDetail();
        } else {
            viewModel.loadShopInfo(storeIdArg, tenant);
        }
    }
    // Checks three sources in order: a non-empty storeId returns false; a routed objective JSON
    // becomes a single selected store with its returnName label; otherwise the serialized list,
    // current store and label from launch are used. The last two cases return true.
    private Boolean readIntentData(){
        tenant = getIntent().getStringExtra("xtenant");

        if(getIntent().hasExtra("storeId") && !TextUtils.isEmpty(getIntent().getStringExtra("storeId"))){
            storeIdArg = getIntent().getStringExtra("storeId");
            return false;
        }
        else if(getIntent().hasExtra("objective") || getIntent().hasExtra("returnName")){
            StoreMapBean bean = JsonUtils.INSTANCE.parseObject(getIntent().getStringExtra("objective"), StoreMapBean.class);
            bean = StoreMapBean.getDPoint(mContext, bean, true);
            bean.setSelected(true);
            storeList = new ArrayList<>();
            storeList.add(bean);
            selectedStore = bean;
            returnLabel = getIntent().getStringExtra("returnName");
        }
        else {
            storeList = (List<StoreMapBean>) getIntent().getSerializableExtra(STORE_LIST_EXTRA);
            selectedStore = (StoreMapBean) getIntent().getSerializableExtra(CUR_DATA_EXTRA);
            returnLabel = getIntent().getStringExtra(BRANDS_LIST_EXTRA);
        }
        return true;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSucc(Object obj) {
        // Result of AppLauncherQuery.loadMapApps started in initRequestHelper. It depends on
        // navAppListView already being set by showNavDialog.
        mapApps = (List<AppData>) obj;
        navAppAdapter = new NavAppAdapter(mapApps, context);
        navAppListView.setAdapter(navAppAdapter);

    }

    private void clearMarkers() {
        if (markers != null && markers.size() > 0) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
    }


    //门店/停车与信息

    //视野中心回到原位时隐藏“返回”按钮，离开原位时显示
    private void updateBackToFirstButton(LatLng latLng){
        // Treats the camera as back at the origin when both latitude and longitude lie within
        // 0.0001 degrees of focusedStore. For example, camera latitude 30.00005 against a store at
        // 30.0 differs by 0.00005, so it counts as fixed and the button hides.
        boolean isFixed = Math.abs(latLng.getLat() - focusedStore.getLat()) - 0.0001 <= 0
                & Math.abs(latLng.getLng() - focusedStore.getLng()) - 0.0001 <= 0;
        // Only changes visibility when it differs from the target state, which avoids repeated
        // calls on every camera stop.
        if(backToFirstButton.getVisibility() != View.INVISIBLE && isFixed){
            backToFirstButton.setVisibility(View.INVISIBLE);
        } else if(backToFirstButton.getVisibility() != View.VISIBLE && !isFixed){
            backToFirstButton.setVisibility(View.VISIBLE);
        }
    }

    private void observeViewModel(){
        // Registered before initData in onCreate, so the load that initData may start has an
        // observer for its result.
        viewModel.getShopInfoResult().observe(this, this::onStoreLocationLoaded);
    }

    /**
     * 拉回原位
     */
    private void onBackToFirstClick(View view){
        // Always recenters first. Selection and markers change only when another store was
        // selected since the origin was set.
        moveCamera(new LatLng(focusedStore.getLat(), focusedStore.getLng()));
        if(focusedStore.isSelected()){
            return;
        }
        selectedStore.setSelected(false);
        focusedStore.setSelected(true);
        drawStoreMarkers(storeList);
    }

    /**
     * 定位到我的位置
     */
    private void onBackToLocationClick(View view){
        // moveCamera returns early on a null point, so a missing fix leads to no camera move
        // either way.
        if(userLatLng == null && GuideHelper.isBlocked(mContext)) {
            return;
        }
        moveCamera(userLatLng);
    }

    private void onNavigationClick(View view){
        showNavDialog();
    }

    private void onStoreLocationLoaded(BaseObserverData<ShopLocationInfoBean> answer){
        if(answer.isSucc()){
            ShopLocationInfoBean shopLocationInfoBean = answer.getData();
            StoreMapBean bean = new StoreMapBean();
            // Without a code the name stands alone and the area code is empty. With a code, the
            // name is joined to it by a bullet separator.
            if(TextUtils.isEmpty(shopLocationInfoBean.getCode())) {
                bean.setAreaName(shopLocationInfoBean.getName());
                bean.setAreaCode("");
            } else {
                bean.setAreaName(shopLocationInfoBean.getName() + "•" + shopLocationInfoBean.getCode());
                bean.setAreaCode(shopLocationInfoBean.getCode());
            }
            bean.setAreaAddress(shopLocationInfoBean.getAddress());
            // The position string is built as "lng,lat", longitude first.
            bean.setPosition(shopLocationInfoBean.getLng() + "," + shopLocationInfoBean.getLat());
            bean.setSelected(true);
            selectedStore = StoreMapBean.getDPoint(this, bean, true);
            // The loaded store is added to the existing list, which in this path starts empty, so
            // it becomes the only marker.
            storeList.add(selectedStore);
            returnLabel = "返回门店";
            showStoreDetail();
        }
        else {
            ToastUtils2.showToast(this, answer.getMsg());
        }
    }

    private boolean onMarkerClick(Marker marker) {
        // Markers carry their StoreMapBean as tag, set in drawStoreMarkers. A marker without a
        // tag, or one already selected, causes no redraw.
        StoreMapBean markerStore = (StoreMapBean) marker.getTag();
        if (markerStore != null && !markerStore.isSelected()) {
            // Deselect the old store before the new one, so the redraw finds a single selected
            // entry and moves selectedStore to it.
            selectedStore.setSelected(false);
            markerStore.setSelected(true);
            drawStoreMarkers(storeList);
        }

        // Returns false, so the click is not reported as consumed.
        return false;
    }


    private void onCancelNavClick(View view) {
        navDialog.dismiss();
    }

    private void onNavAppItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog closes before validation, so an invalid address shows only the toast.
        navDialog.dismiss();

        if(!selectedStore.isValid()){
            ToastUtils2.showToastLong(mContext, "抱歉，无法获取地址信息");
            return;
        }

        LatLng latLng = new LatLng(selectedStore.getLat(), selectedStore.getLng());
        // Picks the handler by exact match on the app's display name. Any name matching none of
        // the three goes to the web route page.
        if (mapApps.get(position).getAppname().equals("百度地图")) {
            navigateByBaidu(latLng);
        } else if (mapApps.get(position).getAppname().equals("高德地图")) {
            navigateByAmap(latLng);
        } else if (mapApps.get(position).getAppname().equals("腾讯地图")) {
            navigateByTencent(selectedStore.getLat(), selectedStore.getLng());
        } else {
            navigateByWeb(latLng);
        }
    }

    private void showStoreDetail() {
        toolbar.setMainTitle(selectedStore.getAreaName());

        // When no map is available, shows a text tip with the store's name and point and skips
        // focusing and map setup. onCreate then removes the map view.
        if(!MapHelper.isMapAvailable()){
            MapHelper.instance.showLocationTip((ViewGroup)findViewById(R.id.rlContent), selectedStore.getAreaName(),
                    new LatLng(selectedStore.getLat(), selectedStore.getLng()));
            return;
        }

        // The store shown on open becomes the origin for the return button. drawStoreMarkers may
        // reassign it on its first pass.
        focusedStore = selectedStore;

        if (selectedStore.isPark()) {
            backToFirstText.setText(returnLabel);
            backToFirstText.setCompoundDrawables(UiHelper.getScaledDrawable(mContext, R.mipmap.ic_park_black, 15),
                    null, null, null);
        } else {
            backToFirstText.setText(returnLabel);
            backToFirstText.setCompoundDrawables(UiHelper.getScaledDrawable(mContext, R.mipmap.ic_store_black, 15),
                    null, null, null);
        }

        updateStoreTexts();
        setupMap();
    }

    private void moveCamera(LatLng point) {
        if(point == null) {
            return;
        }

        // Every recenter uses the same fixed camera setting (15, 0, 30) and animates rather than
        // jumps.
        cameraPosition = new CameraPosition(point, 15, 0, 30);
        mapView.animateCamera(cameraPosition);
    }

    private void initRequestHelper() {
        requestHelper = new AppLauncherQuery(this);
        requestHelper.loadMapApps(context);
    }

    // Fallback route page opened in any app that handles the link. The destination is passed as
    // lng,lat followed by the store name.
    private void navigateByWeb(LatLng point) {
        openUri("https://uri.amap.com/navigation?from=&to=" + point.getLng() + "," + point.getLat() + ","
                + selectedStore.getAreaName() + "&via=&mode=car&policy=1&src=mypage&coordinate=wgs84&callnative=0");
    }

    private void navigateByBaidu(LatLng point) {
        // Converts the point with CoordinateConverter.transform before building the app URI. The
        // other handlers pass the stored coordinates unchanged.
        GpsLocation gpsLocation = CoordinateConverter.transform(point.getLat(), point.getLng());
        LatLng latLng = new LatLng(gpsLocation.getLat(), gpsLocation.getLng());
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/navi?location=" + latLng.getLat() + "," + latLng.getLng()));
        startActivity(intent);
    }

    private void navigateByAmap(LatLng point) {
        // The destination name is the app's short name string followed by the store name.
        // setPackage limits the Intent to that one app.
        String url = "amapuri://route/plan/?sourceApplication=shopapp&dlat=" + point.getLat() + "&dlon=" + point.getLng()
                + "&dname=" + getResources().getString(R.string.comp_pririlix_short_name) + selectedStore.getAreaName() + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private void navigateByTencent(double lat, double lng) {
        String url = "qqmap://map/routeplan?from=我的位置&type=drive&fromcoord=CurrentLocation"
                + "&tocoord=" + lat + "," + lng + "&to=" + getResources().getString(R.string.comp_pririlix_short_name)
                + selectedStore.getAreaName() + "&policy=0";
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.tencent.map");
        startActivity(intent);
    }

    private void openUri(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    //地图
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Called by the map view once setLocationSource(this) and setMyLocationEnabled(true) run
        // in setupMap. It builds a single client with high-accuracy mode. If creation or setup
        // throws, the error is only printed and no fixes arrive.
        locationListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                locationClient = LocationFactory.createLocationClient(this);
                //初始化定位参数
                locationOption = new MapLocationClientOption();
                locationClient.setLocationListener(this);
                //设置定位模式为高精度模式
                locationOption.setLocationMode(MapLocationClientOption.MapLocationMode.Hight_Accuracy);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
                //启动定位
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationResult(LocationBean locationBean) {
        if (locationListener != null && locationBean != null) {
            // An error code of 0 means a good fix. The original coordinates are kept in userLatLng
            // for the location button, and both custom markers are created or moved.
            if (locationBean.getErrorCode() == 0) { //定位成功回调信息，设置相关消息
                userLatLng = new LatLng(locationBean.getOriginalLatLng().getLat(), locationBean.getOriginalLatLng().getLng());
                locationListener.onLocationChanged(locationBean.getLocationExtra());// 显示系统小蓝点
                showBreathingMarker();
                showLocationMarker();
            } else {
                StringBuilder errText = new StringBuilder();
                errText.append("定位失败,").append(locationBean.getErrorCode()).append(": ").append(locationBean.getErrorMsg());
            }
        }
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client, then clears it so a later activate builds a fresh one.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    private void setupMap() {
        // Without a valid address, shows a toast and sets up neither location nor markers.
        if(!selectedStore.isValid()){
            ToastUtils2.showToastLong(context, "抱歉，无法获取地址信息");
            return;
        }

        MapConfig mapConfig = new MapConfig();
        mapConfig.setLogoMargins(new int[] { DensityUtils.dp2px(context, 16), DensityUtils.dp2px(context, 8) });
        mapView.setMapConfig(mapConfig);

        locationStyle = new MyLocationStyle();
        // Continuous location every 5000 ms. The built-in marker is hidden because
        // onLocationResult draws the activity's own location markers.
        locationStyle.myLocationType(1);
        locationStyle.interval(5000);// 设置连续定位模式下的定位间隔，只在连续定位模式下生效

        locationStyle.showMyLocation(false);
        mapView.setMyLocationStyle(locationStyle);

        mapView.setLocationSource(this);// 设置定位监听
        mapView.setMyLocationEnabled(true);// 是否可触发定位并显示定位层
        // MarkerHelper is started here and again in onResume, and stopped in onDestroy. It gets
        // the location marker once showLocationMarker creates it.
        markerHelper = new MarkerHelper(this);
        markerHelper.start();

        mapView.setOnMarkerClickListener(this::onMarkerClick);
        mapView.setOnCameraChangeListener(new OnCameraChangeListener() {
            @Override
            public void onCameraMove(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraMoveFinish(CameraPosition cameraPosition) {
                // Only a finished camera move updates the return button, so a drag does not toggle
                // it on every frame.
                updateBackToFirstButton(cameraPosition.getLatLng());
            }
        });
        drawStoreMarkers(storeList);
    }

    private void showLocationMarker(){
        // The marker is built only once and then moved on each new fix.
        if(locationMarker != null){
            locationMarker.setPosition(userLatLng);
            return;
        }

        // Reuses the store marker layout with the tag image resized to 25 dp square and swapped
        // for the location icon. zIndex 1 keeps it above unselected store markers.
        View view = LayoutInflater.from(this).inflate(R.layout.item_pririlix_marker, null);
        ImageView ivStoreTag = view.findViewById(R.id.iv_store_tag);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivStoreTag.getLayoutParams();
        lp.width = DensityUtils.dp2px(mContext, 25);
        lp.height = lp.width;
        ivStoreTag.setLayoutParams(lp);
        ivStoreTag.setImageResource(R.mipmap.ic_mylocation_blue);
        locationMarker = mapView.addMarker(new MarkerOptions(userLatLng)
                .zIndex(1).anchor(0.5f, 0.5f).icon(view));
        if(markerHelper != null) {
            markerHelper.setMarker(locationMarker);
        }
    }

    private void showBreathingMarker(){
        // Like showLocationMarker, it is created once and then moved.
        if(breathingMarker != null){
            breathingMarker.setPosition(userLatLng);
            return;
        }

        // Eight frames played as an animated icon with period 2, centered on the user's point.
        ArrayList<Integer> bitmapDescriptors = new ArrayList<>();
        bitmapDescriptors.add(R.mipmap.ic_breath_blue1);
        bitmapDescriptors.add(R.mipmap.ic_breath_blue2);
        bitmapDescriptors.add(R.mipmap.ic_breath_blue3);
        bitmapDescriptors.add(R.mipmap.ic_breath_blue4);
        bitmapDescriptors.add(R.mipmap.ic_breath_blue5);
        bitmapDescriptors.add(R.mipmap.ic_breath_blue6);
        bitmapDescriptors.add(R.mipmap.ic_breath_blue7);
        bitmapDescriptors.add(R.mipmap.ic_breath_blue8);

        MarkerOptions markerOptions = new MarkerOptions(userLatLng);
        markerOptions.anchor(0.5f, 0.5f).icons(bitmapDescriptors).period(2).draggable(false);
        breathingMarker = mapView.addMarker(markerOptions);
        breathingMarker.showInfoWindow();
    }

    private void showNavDialog() {
        // The dialog is built once and reused, so the app list loads only on the first open.
        if (navDialog != null) {
            navDialog.show();
            return;
        }

        navDialog = new BaseDialog(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_select_nav, navDialog.getContainer(), false);
        // navAppListView must be set before initRequestHelper starts the load, because onSucc
        // writes the adapter into it.
        navAppListView = view.findViewById(R.id.listView_map);
        TextView navCancel = view.findViewById(R.id.btn_cancel);
        navCancel.setOnClickListener(this::onCancelNavClick);
        initRequestHelper();

        navAppListView.setOnItemClickListener(this::onNavAppItemClick);

        navDialog.setCustomView(view);
        // Full screen width, content height, pinned to the bottom with no animation.
        navDialog.setWidth(getResources().getDisplayMetrics().widthPixels);
        navDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        navDialog.setGravity(Gravity.BOTTOM);
        navDialog.setAnimationStyle(0);
        navDialog.create();
        navDialog.show();
    }


    @Override
    public void onBackClick() {
        finish();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onFinish2() {

    }

    private void updateStoreTexts(){
        storeNameText.setText(selectedStore.getAreaName());
        storeAddrText.setText(selectedStore.getAreaAddress());
    }


    // Rebuilds every marker from scratch, skipping invalid entries. A selected store uses the
    // current-store layout with an extra dot image, dark for parking and red for stores, plus
    // zIndex 1. The first selected store drawn sets focusedStore and moves the camera once. Each
    // selected store updates selectedStore and the texts, so with several selected the last one
    // wins.
    private void drawStoreMarkers(List<StoreMapBean> storeList) {
        clearMarkers();
        for (StoreMapBean store : storeList) {
            if(!store.isValid()){
                continue;
            }
            // -1 marks "no dot". Only selected entries set markerDotRes, so only their layout's
            // dot view is looked up.
            int markerRes = -1;
            int markerDotRes = -1;
            int iconId = 0;
            if(store.isSelected()) {
                iconId = R.layout.item_curstore_marker;
                markerRes = store.isPark() ? R.mipmap.ic_curpark_marker : R.mipmap.ic_store_marker;
                if(store.isPark()) {
                    markerDotRes = R.mipmap.ic_store_dot_marker;
                } else {
                    markerDotRes = R.mipmap.ic_store_dot_marker_red;
                }
            }
            else {
                iconId = R.layout.item_pririlix_marker;
                markerRes = store.isPark() ? R.mipmap.ic_park_marker : R.mipmap.ic_pririlix_marker;
            }

            View view = LayoutInflater.from(this).inflate(iconId, null);
            ImageView ivStoreTag = view.findViewById(R.id.iv_store_tag);
            ivStoreTag.setImageResource(markerRes);
            if(markerDotRes != -1) {
                ImageView ivStoreTagDot = view.findViewById(R.id.iv_store_tag_dot);
                ivStoreTagDot.setImageResource(markerDotRes);
            }

            MarkerOptions markerOptions = new MarkerOptions(new LatLng(store.getLat(), store.getLng()));
            Marker m = mapView.addMarker(markerOptions
                                .icon(view)
                                .draggable(false));

            m.showInfoWindow();
            if(store.isSelected()) {
                if(firstFocus) {
                    firstFocus = false;
                    focusedStore = store;
                    moveCamera(new LatLng(store.getLat(), store.getLng()));
                }
                m.setZIndex(1);
                selectedStore = store;
                updateStoreTexts();
            }
            // The tag lets onMarkerClick map a marker back to its store.
            m.setTag(store);
            markers.add(m);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_stores);

        // Status bar icons are dark in day mode and light in night mode.
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(mContext));

        viewModel = new ViewModelProvider(this).get(TopicViewModel.class);
        mapView = findViewById(R.id.mapView);
        initViews();
        observeViewModel();
        // initData must run after initViews, because showStoreDetail writes to the toolbar and
        // texts.
        initData();

        // Without map support, the map view is detached and nulled. onResume, onPause and
        // onDestroy check for null before forwarding.
        if(!MapHelper.isMapAvailable()){
            ((ViewGroup)findViewById(R.id.rlContent)).removeView(mapView);
            mapView = null;
            return;
        }

        mapView.onCreate(savedInstanceState);

        // The guide key depends on whether the selected store is a parking lot. In the storeId
        // path selectedStore is still null here, so the store guide is used.
        GuideHelper.show(this,
                selectedStore != null && selectedStore.isPark() ? "store_parking" : "store_map",
                true,
                MapStoresActivity::ignoreResult);
    }

    // 回调结果无需处理
    private static Unit ignoreResult(Boolean aBoolean, Boolean aBoolean2, GuideHelper.Callback callback) {
        // Returns null to satisfy the Kotlin Unit callback type. The guide's outcome is not used.
        return null;
    }


    @Override
    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        backToFirstButton = findViewById(R.id.btn_back_to_first);
        backToFirstText = findViewById(R.id.tv_back_to_first);

        backToLocationButton = findViewById(R.id.btn_back_to_mylocation);
        storeNameText = findViewById(R.id.tv_store_name);
        storeAddrText = findViewById(R.id.tv_store_addr);
        navigationButton = findViewById(R.id.btn_navigation);

        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("地图详情");
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);

        backToFirstButton.setOnClickListener(this::onBackToFirstClick);
        backToLocationButton.setOnClickListener(this::onBackToLocationClick);
        navigationButton.setOnClickListener(this::onNavigationClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        if(markerHelper != null) {
            // Hands the location marker back to the helper and restarts it. The marker may still
            // be null if no fix has arrived.
            markerHelper.setMarker(locationMarker);
            markerHelper.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mapView != null) {
            mapView.onPause();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the marker helper before the map is destroyed and drops its marker reference.
        if(markerHelper != null) {
            markerHelper.stop();
            markerHelper.setMarker(null);
            markerHelper = null;
        }

        if(mapView != null) {
            mapView.onDestroy();
        }
        // Releases the location client even if deactivate was never called.
        if(locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Statistics calls are paired in onStart and onStop to match the screen's visible time.
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }
}
