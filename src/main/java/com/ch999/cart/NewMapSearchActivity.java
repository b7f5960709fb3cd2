/*
 * Lets the user pick a delivery address by moving a map, picking a nearby place, or typing a
 * search, and returns the chosen place to the caller. onCreate runs setup in a fixed order: the
 * map and geocoder (initMap), then the views and listeners (initData), then the intent-driven
 * start (initView). The start point is one of three: coordinates passed in, a city name passed in,
 * or the device location after a permission request. After that, each camera stop triggers a
 * nearby lookup through the presenter, and showPoi fills the bottom list with the results. Typed
 * text is debounced into input-tip queries for a separate result list. The confirm button puts
 * name, id, cityId, lat and lng into the result Intent and finishes.
 */
package com.ch999.cart;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseActivity;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.adapter.NewMapAddressAdapter;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.helper.LocationPermissionHelper;
import com.ch999.jiujibase.model.AddressComponent;
import com.ch999.jiujibase.model.Aoi;
import com.ch999.jiujibase.model.Poi;
import com.ch999.jiujibase.preseter.CityLocationPresenter;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.SelectCityView;
import com.ch999.jiujibase.view.selectcity.DefaultSelectCityViewHelper;
import com.ch999.jiujibase.view.selectcity.SelectCityViewHelper;
import com.ch999.jiujibase.view.selectcity.CityTitleProvider;
import com.ch999.jiujibase.RxTools.location.LocationListener;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.GeocodeQuery;
import com.ch999.lib.map.core.data.GeocodeResult;
import com.ch999.lib.map.core.data.InputTipsQuery;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.LocationBean;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.MyLocationStyle;
import com.ch999.lib.map.core.data.PoiItem;
import com.ch999.lib.map.core.data.PoiResult;
import com.ch999.lib.map.core.data.PoiSearchQuery;
import com.ch999.lib.map.core.data.RegeocodeQuery;
import com.ch999.lib.map.core.data.RegeocodeResult;
import com.ch999.lib.map.core.interfaces.GeocodeSearchListener;
import com.ch999.lib.map.core.interfaces.LocationChangeListener;
import com.ch999.lib.map.core.interfaces.MapMarker;
import com.ch999.lib.map.core.interfaces.OnMapReadyListener;
import com.ch999.lib.map.core.interfaces.PoiSearchListener;
import com.ch999.lib.map.search.PririlixGeocodeSearch;
import com.ch999.lib.map.search.PririlixPoiSearch;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.statistics.Statistics;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.utils.CoordinateConverter;
import com.gardevex.mylib.utils.GpsLocation;
import com.gardevex.mylib.utils.KeyboardHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.Call;

import maputil.DistanceCalculator;
import maputil.MapLocator;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One object acts as the listener for every callback source it registers with: map camera and
 * location changes, geocode and POI search results, list item selection, toolbar menu, and the
 * city-location presenter's view methods.
 */
public class NewMapSearchActivity extends PririlixBaseActivity implements View.OnClickListener, PoiSearchListener, NewMapAddressAdapter.OnItemSelectListener, GeocodeSearchListener, OnMapReadyListener, LocationChangeListener, MDToolbar.OnMenuClickListener, CityLocationPresenter.CityLocationView {

    /**
     * Pipe-separated category names; the same literal is written out inline in searchNearbyPois.
     */
    private final String nearbyPoiTypes = "商务住宅|住宿服务|政府机构及社会团体|金融保险服务|公司企业|高等院校";
    private final String defaultKeyword = "";
    int pageNum = 0;
    /**
     * County id of the device's located position, as text. It stays empty until showCity runs with
     * pendingCountyUpdate set. The city picker compares it with the selected area id, and so does
     * the sort decision in filterAndSortPois.
     */
    String locatedCountyId = "";
    final int pageSize = 30;
    CityLocationPresenter cityPresenter;
    PririlixGeocodeSearch geocodeSearch;
    /**
     * Passed to setResult when a place is confirmed; inside onActivityResult the parameter of the
     * same name hides this field.
     */
    final int resultCode = 101;
    ImageView centerPinView;
    private ImageView locateButton;
    MDToolbar toolbar;
    Context context;
    private ArrayList<ProvinceData> provinceList;
    LoadingDialog loadingDialog;
    RecyclerView suggestionList, searchResultList;
    EditText searchInput, searchBox;
    ImageView clearInputView;
    TextView confirmView, titleView, cancelButton;
    AppCompatTextView areaTitle;
    View mapContainer;
    /**
     * Camera position centred on the device. It stays null until enableMyLocation or
     * onLocationChanged sets it, and the locate button treats null as "no fix yet, request
     * location again".
     */
    CameraPosition myLocationPosition;
    /**
     * Two markers, static and animated, are kept so onLocationChanged can move both to each new
     * fix; addCenterMarkers replaces them on every call.
     */
    MapMarker locationMarker, locationAnimMarker;
    //定位的位置
    GpsLocation gpsLocation;
    //经纬度
    double currentLng, currentLat, locatedLat, locatedLng;
    PririlixMapView mapView;
    //------------搜索----------
    PoiSearchQuery poiSearchQuery;
    /**
     * Last successful result delivered to onPoiResult, kept after its items are shown.
     */
    PoiResult lastPoiResult;
    PririlixPoiSearch poiSearch;
    /**
     * Raw "latlng" extra, ordered longitude first, e.g. "102.71,25.04".
     */
    String latLngText;
    /**
     * Non-null only when the "latlng" extra was non-empty; two parts mean a usable coordinate.
     */
    String[] latLngParts;
    /**
     * From the "addid" extra, defaulting to 0. requestDeviceLocation tests it against -1, so an
     * absent extra counts as an existing address when two coordinate parts were also given.
     */
    int addressId;
    private MapLocator mapLocator;
    private MyLocationStyle myLocationStyle;
    LinearLayout bottomLayout;
    private String searchText;
    //地址适配器
    NewMapAddressAdapter addressAdapter;
    /**
     * Set just before a loadCity call whose answer should become the located county. showCity
     * clears it after copying the county id, so only that next answer is used.
     */
    private boolean pendingCountyUpdate;
    /**
     * Set by onLocationChanged so that the city lookup it triggers records the county without
     * overwriting the city the user has selected; showCity resets it after one answer.
     */
    private boolean skipCityUpdate;
    /**
     * Holds the selected city and area, the city used to limit searches, and the geocode query
     * built for a picked area; the picker, the searches and the results all read or update it.
     */
    private final SelectCityViewHelper selectCityHelper;
    private String intentAddress, intentCityName;
    /**
     * True when the screen opens with a city name and a non-empty address. The first showPoi then
     * opens the search panel prefilled with that address and clears the flag.
     */
    private boolean showAddressSearch;

    /**
     * The helper is built before the views exist, so its title provider returns areaTitle on each
     * call; before initData assigns the view that value is null.
     */
    public NewMapSearchActivity() {
        this.selectCityHelper = new DefaultSelectCityViewHelper(new CityTitleProvider() {
            @Nullable
            @Override
            public TextView getTitleView() {
                return areaTitle;
            }
        });
    }

    /**
     * The clear icon shows only while the input has focus and the debounced text is non-empty.
     */
    private void updateClearButton(View v, boolean hasFocus) {
        clearInputView.setVisibility(hasFocus && !StringUtils2.isEmpty(searchText) ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread after the 200 ms debounce. It copies the text into the top search
     * box so both fields agree, empties the result list for blank text, and otherwise queries
     * input tips. A failure in the query is printed rather than ending the text subscription.
     */
    private void onSearchTextChanged(CharSequence text) {
        searchBox.setText(text);
        searchText = text.toString();
        clearInputView.setVisibility(!StringUtils2.isEmpty(searchText) && searchInput.isFocused() ? View.VISIBLE : View.GONE);
        if (StringUtils2.isEmpty(searchText)) {
            searchResultList.setAdapter(null);
        } else {
            try {
                requestInputTips();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void onSearchError(Throwable e) {
    }

    private void hideSearchPanelAfterSelect() {
        setSearchPanelVisible(Boolean.FALSE);
    }

    /**
     * The Unit return type lets these methods be passed as Kotlin function values; each returns
     * null as its result.
     */
    private Unit showPermissionDialog() {
        requestLocationPermission();
        return null;
    }

    private Unit locateDeviceOnGrant() {
        requestDeviceLocation();
        return null;
    }

    private Unit fallbackToCityLocation() {
        geocodeCurrentCity();
        return null;
    }

    private void hideSearchPanel() {
        setSearchPanelVisible(Boolean.FALSE);
    }

    private Unit locateDeviceRetry() {
        requestDeviceLocation();
        return null;
    }

    /**
     * A grant leads to a device fix. A refusal falls back to geocoding the stored city, except in
     * the two states NOT_ENABLE_OK and NOT_GRANTED_OK, where nothing further happens here.
     */
    private Unit onPermissionResult(Boolean granted, Boolean enabled, LocationPermissionHelper.PermissionState state) {
        if (granted) {
            requestDeviceLocation();
        } else if (state != LocationPermissionHelper.PermissionState.NOT_ENABLE_OK && state != LocationPermissionHelper.PermissionState.NOT_GRANTED_OK) {
            geocodeCurrentCity();
        }
        return null;
    }

    /**
     * On success the tips go through filterAndSortPois unsorted, and the keyword is passed so the
     * adapter has the search text. On failure an empty adapter replaces the old one so stale rows
     * disappear.
     */
    private void showSearchResults(PoiResult poiResult) {
        if (poiResult.isSuc()) {
            NewMapAddressAdapter newMapAddressAdapter = new NewMapAddressAdapter(context, filterAndSortPois(poiResult.getPois(), false), "search", this);
            newMapAddressAdapter.setKeyword(searchText);
            searchResultList.setAdapter(newMapAddressAdapter);
            return;
        }
        searchResultList.setAdapter(new NewMapAddressAdapter(context, new ArrayList<>(), "search", this));
    }

    /**
     * Opens the full search panel and moves focus and the keyboard to the real input field, since
     * the top box only acts as a trigger.
     */
    private void onSearchBoxClicked(View view) {
        setSearchPanelVisible(Boolean.TRUE);
        searchInput.requestFocus();
        KeyboardHelper.showKeyboard(activityContext, searchInput);
    }

    /**
     * Puts back the down arrow at 10 size units once the city dialog closes, by any route.
     */
    private void restoreAreaArrow(DialogInterface dialogInterface) {
        areaTitle.setCompoundDrawables(null, null, UiHelper.getSizedDrawable(activityContext, R.mipmap.ic_down_black, 10), null);
    }

    /**
     * Geocodes the city name stored in BaseInfo; onGeocodeSearched then centres the map there, and
     * the camera stop loads nearby places.
     */
    private void geocodeCurrentCity() {
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(BaseInfo.getInstance(activityContext).getInfo().getCityName(), ""));
    }

    /**
     * The result arrives in onPermissionResult; the extra Activity-result path is handled in
     * onActivityResult.
     */
    private void requestLocationPermission() {
        LocationPermissionHelper.requestPermission(this,
                "address_select_map",
                true,
                (granted, enabled, state) -> onPermissionResult(granted, enabled, state));
    }

    /**
     * Asks for up to 30 tips on page 1, limited to the helper's current search city, so matches
     * outside the selected city are excluded. Results go to showSearchResults. This method depends
     * on the helper's input-tips search object for this context.
     */
    private void requestInputTips() throws Exception {
        InputTipsQuery inputTipsQuery = new InputTipsQuery(searchText, selectCityHelper.getSearchCity());
        inputTipsQuery.setPageSize(30);
        inputTipsQuery.setPageNum(1);
        inputTipsQuery.setCityLimit(true);
        selectCityHelper.getInputTipsSearch(activityContext).query(inputTipsQuery, result -> showSearchResults(result));
    }

    /**
     * Each component is read with toString, so all four must be non-null or this throws.
     */
    private void fillAddressFields(AddressComponent addressComponent, PoiItem poiItem) {
        poiItem.setProvinceName(addressComponent.getProvince().toString());
        poiItem.setCityName(addressComponent.getCity().toString());
        poiItem.setAdCode(addressComponent.getAdcode().toString());
        poiItem.setAdName(addressComponent.getDistrict().toString());
    }

    /**
     * Turns on map location updates every 5000 ms with the built-in dot hidden, because the custom
     * markers show the position instead. The given device coordinate is converted to map
     * coordinates. Both markers are then placed there and the camera moved, which in turn triggers
     * a nearby search through onCameraChangeFinish.
     */
    private void enableMyLocation(double lat, double lng) {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(5000L);
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(false);
        this.mapView.setMyLocationStyle(myLocationStyle);
        this.mapView.setOnMyLocationChangeListener(this);
        this.mapView.setMyLocationEnabled(true);
        gpsLocation = CoordinateConverter.toMapLatLng(lat, lng);
        if (gpsLocation != null && !StringUtils2.isEmpty(lat + "") && !StringUtils2.isEmpty(lng + "")) {
            addCenterMarkers(gpsLocation.getLatitude(), gpsLocation.getLongitude());
            myLocationPosition = new CameraPosition(new LatLng(gpsLocation.getLatitude(), gpsLocation.getLongitude()), 15, 0, 30);
            this.mapView.moveCamera(myLocationPosition);
            this.centerPinView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The province tree is loaded on first use. loadProvinceList calls back into this method once
     * it has data, so the first tap fetches the tree and only then opens the dialog. The up arrow
     * marks the dialog as open.
     */
    private void showCityPicker() {
        if (provinceList == null || provinceList.size() == 0) {
            loadProvinceList();
            return;
        }
        areaTitle.setCompoundDrawables(null, null, UiHelper.getSizedDrawable(activityContext, R.mipmap.ic_arrow_up_black, 10), null);
        BaseDialog baseDialog = new BaseDialog(activityContext);
        SelectCityView selectCityView = new SelectCityView(activityContext, provinceList, null, selectCityHelper.getSelectedArea(), false, false, false, PririlixCommonUtils.getCityViewMode());
        selectCityView.setStoreLogoDisplay(true);
        selectCityView.setTitle("选择城市");
        selectCityView.setBackgroundResource(R.drawable.bg_bottom_dialog_corner);
        selectCityView.setSucessListener(new SelectCityView.SelectCityListener() {
            @Override
            public void onSelected(String names, String codes) {
                try {
                    selectCityHelper.selectCity(names, codes);
                    // Geocodes the picked area unless it is the device's own county; in that case
                    // the camera returns to myLocationPosition. The split check is true only when
                    // codes splits into no parts, e.g. ":" gives length 0.
                    if (codes.split(":").length <= 0 || !locatedCountyId.equals(selectCityHelper.getSelectedAreaId())) {
                        GeocodeQuery geocodeQuery = selectCityHelper.buildGeocodeQuery(names, codes);
                        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
                    } else {
                        mapView.moveCamera(myLocationPosition);
                    }
                    // A pick made while the search panel is open also closes the panel, so the
                    // user lands back on the map.
                    if (searchResultList.getVisibility() == View.VISIBLE) {
                        setSearchPanelVisible(Boolean.FALSE);
                    }
                } catch (Exception ignored) {
                }
                // Reached even when the pick threw, because the catch above discards the
                // exception, so the dialog always closes.
                baseDialog.dismiss();
            }

            @Override
            public void onClose() {
                baseDialog.dismiss();
            }
        });
        baseDialog.setCustomView(selectCityView);
        baseDialog.setDialogHeight(selectCityHelper.getDialogHeight(activityContext));
        baseDialog.setBackgroundColor(0);
        baseDialog.create();
        baseDialog.show();
        baseDialog.getDialog().setOnDismissListener(dialogInterface -> restoreAreaArrow(dialogInterface));
    }

    /**
     * The loading dialog covers the network call and is dismissed on both outcomes. The success
     * data is cast to ArrayList, so any other List type throws here. An empty tree only shows a
     * toast; a non-empty one reopens the picker.
     */
    private void loadProvinceList() {
        this.loadingDialog.show();
        new ApiRequests().getAllAreaTree(this.activityContext, 0, new ResultValidatingCallback<List<ProvinceData>>(this.activityContext, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                loadingDialog.dismiss();
                ToastUtils2.showToast(activityContext, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String str, @org.jetbrains.annotations.Nullable String optJSONObject, int i) {
                loadingDialog.dismiss();
                provinceList = (ArrayList<ProvinceData>) data;
                if (provinceList == null || provinceList.size() == 0) {
                    ToastUtils2.showToast(activityContext, "获取地区信息失败");
                } else {
                    showCityPicker();
                }
            }
        });
    }

    // 搜索面板显示时隐藏顶部搜索框，反之亦然
    private void setSearchPanelVisible(Boolean visible) {
        // Boolean.TRUE.equals treats null as false, hiding the panel.
        int visibility = Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE;
        searchBox.setVisibility(Boolean.TRUE.equals(visible) ? View.GONE : View.VISIBLE);
        searchInput.setVisibility(visibility);
        searchResultList.setVisibility(visibility);
        clearInputView.setVisibility(visibility);
        cancelButton.setVisibility(visibility);
    }

    /**
     * A location error shows the message and falls back to the stored city. A fix with error code
     * -1 or empty text also falls back.
     */
    private void requestDeviceLocation() {
        LocationProvider.getInstance().observeLocationWithPermission(this, false).subscribe(new LocationListener() {
            @Override
            public void onLocationError(Throwable e) {
                LocationPermissionHelper.showLocationError(activityContext, e.getMessage());
                geocodeCurrentCity();
            }

            @Override
            public void onLocation(GpsLocation location) {
                // A good fix becomes both the current and the located position. The county lookup
                // is flagged so showCity records it. When an existing address came with two
                // coordinate parts the camera is left on that address instead of the device.
                if (location.getErrorCode() != -1 && !StringUtils2.isEmpty(location.toString())) {
                    currentLat = location.getLatitude();
                    currentLng = location.getLongitude();
                    LogUtils.log("====latlng3====" + currentLat + "," + currentLng);
                    locatedLat = currentLat;
                    locatedLng = currentLng;
                    pendingCountyUpdate = true;
                    cityPresenter.loadCity(activityContext, currentLat + "", currentLng + "");
                    selectCityHelper.onLocated(location);
                    //传入了已有地址的经纬度时不再移动到当前位置
                    if (addressId != -1 && latLngParts != null && latLngParts.length == 2) {
                        return;
                    }
                    enableMyLocation(location.getLatitude(), location.getLongitude());
                } else {
                    geocodeCurrentCity();
                }
            }
        });
    }

    /**
     * Location text is "lng,lat", so index 1 is latitude: "102.7,25.0" gives LatLng(25.0, 102.7);
     * fewer than two parts adds nothing. The distance is kept only when its text is a whole number
     * without leading zeros or "0": "120" gives 120, "12.5" or "" give 0.
     */
    private void addAoiItem(List<PoiItem> list, AddressComponent addressComponent, Aoi aoi) {
        String[] location = aoi.getLocation().toString().split(",");
        if (location.length > 1) {
            LatLng latLng = new LatLng(Double.parseDouble(location[1]), Double.parseDouble(location[0]));
            PoiItem poiItem = new PoiItem(latLng, aoi.getName().toString());
            poiItem.setSnippet(String.format("%s%s", addressComponent.getStreetNumber().getStreet(),
                    addressComponent.getStreetNumber().getNumber()));
            poiItem.setTypeCode(aoi.getType().toString());
            fillAddressFields(addressComponent, poiItem);
            poiItem.setDirection(addressComponent.getStreetNumber().getDirection().toString());
            poiItem.setBusinessArea(aoi.getArea().toString());
            poiItem.setDistance(RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", aoi.getDistance().toString())
                    ? Integer.parseInt(aoi.getDistance().toString()) : 0);
            list.add(poiItem);
        }
    }

    /**
     * Same coordinate and distance parsing as addAoiItem. A null address or phone becomes an empty
     * string, but a null name, type, business area or direction throws on toString.
     */
    private void addPoiItem(List<PoiItem> list, AddressComponent addressComponent, Poi poi) {
        String[] location = poi.getLocation().toString().split(",");
        if (location.length > 1) {
            LatLng latLng = new LatLng(Double.parseDouble(location[1]), Double.parseDouble(location[0]));
            PoiItem poiItem = new PoiItem(latLng, poi.getName().toString());
            poiItem.setSnippet(poi.getAddress() == null ? "" : poi.getAddress().toString());
            poiItem.setTypeDes(poi.getType().toString());
            fillAddressFields(addressComponent, poiItem);
            poiItem.setTel(poi.getTel() != null ? poi.getTel().toString() : "");
            poiItem.setBusinessArea(poi.getBusinessarea().toString());
            poiItem.setDirection(poi.getDirection().toString());
            poiItem.setDistance(RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", poi.getDistance().toString())
                    ? Integer.parseInt(poi.getDistance().toString()) : 0);
            list.add(poiItem);
        }
    }

    /**
     * A failed geocode shows its code and leaves the map alone. On success the camera moves to the
     * result. The map coordinate is converted back to device coordinates, so currentLat/currentLng
     * stay in the same system as a device fix.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult) {
        if (!geocodeResult.isSuc()) {
            ToastUtils2.showLongToast(activityContext, "城市地图切换失败 " + geocodeResult.getCode());
            return;
        }
        CameraPosition cameraPosition = new CameraPosition(new LatLng(geocodeResult.getLatLng().getLat(), geocodeResult.getLatLng().getLng()), 15, 0, 30);
        this.mapView.moveCamera(cameraPosition);
        GpsLocation location = CoordinateConverter.fromMapLatLng(geocodeResult.getLatLng().getLat(), geocodeResult.getLatLng().getLng());
        this.currentLat = location.getLatitude();
        this.currentLng = location.getLongitude();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * searchOnCameraChange is restored to true after every stop. A selection that clears it
     * therefore suppresses exactly one nearby search, the one its own camera move causes, and the
     * next drag searches again. Search failures are printed and do not stop later searches.
     */
    @Override
    public void onCameraChangeFinish(@org.jetbrains.annotations.Nullable CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.getLatLng();
        if (searchOnCameraChange) {
            //搜索附近地址
            try {
                searchNearbyPois(latLng.getLat(), latLng.getLng());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        searchOnCameraChange = true;
    }

    @Override
    public void showCityError(String str) {

    }

    /**
     * The animated marker cycles eight frames with period 2. The static view marker sits on the
     * same point and is handed to mapLocator, which keeps a reference to it; onResume hands it
     * over again.
     */
    private void addCenterMarkers(double lat, double lng) {
        //中心marker
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(R.mipmap.iv_local_1);
        arrayList.add(R.mipmap.iv_local_2);
        arrayList.add(R.mipmap.iv_local_3);
        arrayList.add(R.mipmap.iv_local_4);
        arrayList.add(R.mipmap.iv_local_5);
        arrayList.add(R.mipmap.iv_local_6);
        arrayList.add(R.mipmap.iv_local_7);
        arrayList.add(R.mipmap.iv_local_8);
        //添加Marker显示定位位置
        MarkerOptions markerOptions = new MarkerOptions(new LatLng(lat, lng));
        markerOptions.anchor(0.5f, 0.5f).icons(arrayList).period(2).draggable(false);
        locationAnimMarker = this.mapView.addMarker(markerOptions);
        locationAnimMarker.showInfoWindow();
        //中间点
        View view = LayoutInflater.from(activityContext).inflate(R.layout.item_location_marker, mapView, false);
        MarkerOptions markerOptions2 = new MarkerOptions(new LatLng(lat, lng)).anchor(0.5f, 0.5f).icon(view).draggable(false);
        locationMarker = this.mapView.addMarker(markerOptions2);
        mapLocator.setMarker(locationMarker);
    }

    @Override
    public void showPoiError(String str) {

    }

    /**
     * Changes the items it is given: a null district name becomes "", and a leading
     * province+city+district text is removed from the snippet. Items whose type ends with the
     * county-level place-name suffix are dropped. Sorting happens only for the map list when the
     * selected area is the located county.
     */
    private List<PoiItem> filterAndSortPois(List<PoiItem> list, boolean isMap) {
        Map<Float, PoiItem> treeMap;
        List<PoiItem> arrayList = new ArrayList<>();
        Map<Float, PoiItem> hashMap = new HashMap<>();
        boolean sort = isMap && selectCityHelper.getSelectedAreaId().equals(locatedCountyId);
        for (PoiItem poiItem : list) {
            if (StringUtils2.isEmpty(poiItem.getAdName())) {
                poiItem.setAdName("");
            }
            // Example: province P, city C and district D with snippet "PCDRoad 5" gives "Road 5".
            // replace removes every occurrence, not just the leading one.
            if (!TextUtils.isEmpty(poiItem.getSnippet()) && poiItem.getSnippet().startsWith(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName())) {
                poiItem.setSnippet(poiItem.getSnippet().replace(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName(), ""));
            }
            if (TextUtils.isEmpty(poiItem.getTypeDes()) || !poiItem.getTypeDes().endsWith("区县级地名")) {
                if (sort) {
                    // Keyed by distance from the device, so two items at exactly the same distance
                    // collide and the later one replaces the earlier.
                    hashMap.put(DistanceCalculator.calculateDistance(new LatLng(this.locatedLat, this.locatedLng), new LatLng(poiItem.getLatLng().getLat(), poiItem.getLatLng().getLng())), poiItem);
                } else {
                    arrayList.add(poiItem);
                }
            }
        }
        if (!sort) {
            return arrayList;
        }
        // The TreeMap orders by ascending distance: keys 120.5 and 30.2 come out 30.2 first.
        treeMap = new TreeMap<>();
        for (Map.Entry<Float, PoiItem> entry : hashMap.entrySet()) {
            treeMap.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Float, PoiItem> entry : treeMap.entrySet()) {
            arrayList.add(entry.getValue());
        }
        return arrayList;
    }

    /**
     * Margins of 16 dp and 8 dp for the map logo. The geocoder is created here because initView,
     * which runs later in onCreate, already calls it. If this throws, onCreate only prints the
     * error.
     */
    private void initMap() throws Exception {
        MapConfig mapConfig = new MapConfig();
        mapConfig.setLogoMargins(new int[]{com.ch999.commonUI.DensityUtils.dip2px(this, 16.0f), com.ch999.commonUI.DensityUtils.dip2px(this, 8.0f)});
        mapView.setMapConfig(mapConfig);
        mapView.setOnCameraChangeListener(this);
        mapLocator = new MapLocator(this);
        mapLocator.start();
        geocodeSearch = new PririlixGeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * The category query is built and stored in poiSearchQuery, but the request itself goes
     * through cityPresenter.loadPoi with the map-centre point. The list is filled when the view
     * callback showPoi receives the MapPoiEntity.
     */
    private void searchNearbyPois(double lat, double lng) throws Exception {
        poiSearchQuery = new PoiSearchQuery("", "商务住宅|住宿服务|政府机构及社会团体|金融保险服务|公司企业|高等院校", "");
        poiSearchQuery.setPageSize(30);
        poiSearchQuery.setPageNum(pageNum);
        LogUtils.log("====jjingweidu==" + lat + "\n" + lng + "\n");
        if (StringUtils2.isEmpty(lat + "") || StringUtils2.isEmpty(lng + "")) {
            return;
        }
        cityPresenter.loadPoi(new GpsLocation(lat, lng));
    }

    private void onAreaTitleClicked(View view) {
        showCityPicker();
    }

    private void onCancelClicked(View view) {
        onBackClick();
    }

    /**
     * Emptying the text runs onSearchTextChanged after the debounce, which clears the result list.
     */
    private void onClearClicked(View view) {
        searchInput.setText("");
    }

    /**
     * Chooses one of three starting points. Two coordinate parts without "null" mean: look up the
     * city, reverse geocode within 1000, and centre the map there. Example: "102.71,25.04" gives
     * currentLat 25.04 and currentLng 102.71. Otherwise a city name is geocoded, with an optional
     * cityId above 0 sent to the helper. Otherwise location permission is requested.
     */
    @Override
    public void initView() {
        addressId = getIntent().getIntExtra("addid", 0);
        latLngText = getIntent().getStringExtra("latlng");
        intentCityName = getIntent().getStringExtra("cityName");
        intentAddress = getIntent().getStringExtra("address");
        LogUtils.log("====latlng2====" + latLngText);
        if (!StringUtils2.isEmpty(latLngText)) {
            latLngParts = latLngText.split(",");
        }
        if (latLngParts != null && latLngParts.length == 2 && !latLngText.contains("null")) {
            currentLat = Double.parseDouble(latLngParts[1]);
            currentLng = Double.parseDouble(latLngParts[0]);
            cityPresenter.loadCity(activityContext, currentLat + "", currentLng + "");
            //逆向地理编码查询
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLng(currentLat, currentLng), 1000));
            enableMyLocation(currentLat, currentLng);
        } else if (!TextUtils.isEmpty(intentCityName)) {
            //地理编码查询
            geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(intentCityName, ""));
            int cityId = getIntent().getIntExtra("cityId", 0);
            if (cityId > 0) {
                selectCityHelper.setCityId(cityId);
            }
            // Only the city-name start can open the search panel with the passed address, after
            // the first nearby results arrive.
            showAddressSearch = !TextUtils.isEmpty(intentAddress);
        } else {
            //开启定位
            requestLocationPermission();
        }
        // The "map" adapter is kept for the nearby list. The search list gets a new "search"
        // adapter per result in showSearchResults.
        addressAdapter = new NewMapAddressAdapter(context, new ArrayList<>(), "map", this);
        suggestionList.setLayoutManager(new LinearLayoutManager(context));
        searchResultList.setLayoutManager(new LinearLayoutManager(context));
        suggestionList.setAdapter(addressAdapter);
        searchBox.setOnClickListener(view -> onSearchBoxClicked(view));
    }

    /**
     * 0 is View.VISIBLE. With the search panel open, back hides the keyboard and closes the panel
     * 500 ms later instead of leaving the screen.
     */
    @Override
    public void onBackClick() {
        if (searchResultList.getVisibility() == 0) {
            KeyboardHelper.hideKeyboard(activityContext, searchInput);
            ThreadUtils.runOnUiThreadDelayed(() -> hideSearchPanel(), 500);
        } else {
            finish();
        }
    }

    /**
     * Cleared by item selection so the camera move it causes does not replace the list the user
     * picked from.
     */
    boolean searchOnCameraChange = true;

    /**
     * Ignores answers without a GPS area city name. Example: onLocationChanged sets both flags, so
     * the next answer records locatedCountyId but leaves the selected city unchanged.
     */
    @Override
    public void showCity(LocationCity locationCity) {
        if (locationCity != null && locationCity.getGpsArea() != null && !StringUtils2.isEmpty(locationCity.getGpsArea().getCityName())) {
            if (!skipCityUpdate) {
                selectCityHelper.updateLocationCity(locationCity);
            }
            skipCityUpdate = false;
            if (pendingCountyUpdate) {
                pendingCountyUpdate = false;
                locatedCountyId = locationCity.getGpsArea().getCountyId() + "";
            }
        }

    }

    @Override
    public void initListener() {
    }

    /**
     * Binds views and listeners. The loading dialog shown here is dismissed by showPoi, by a
     * successful onPoiResult, or when the province load ends. The bottom list gets half the screen
     * height, e.g. 1200 px on a 2400 px screen.
     */
    @Override
    public void initData() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        toolbar = (MDToolbar) findViewById(R.id.toolbar);
        mapContainer = findViewById(R.id.ll_map_view);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        searchBox = (EditText) findViewById(R.id.tv_search);
        suggestionList = (RecyclerView) findViewById(R.id.list_suggestions);
        searchInput = (EditText) findViewById(R.id.ed_search);
        clearInputView = (ImageView) findViewById(R.id.iv_clear_input);
        searchResultList = (RecyclerView) findViewById(R.id.list_sesrch);
        centerPinView = (ImageView) findViewById(R.id.image_load);
        locateButton = (ImageView) findViewById(R.id.iv_local);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        confirmView.setVisibility(View.VISIBLE);
        confirmView.setOnClickListener(this);
        areaTitle = (AppCompatTextView) findViewById(R.id.area_title);
        titleView = (TextView) toolbar.findViewById(R.id.title);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        areaTitle.setCompoundDrawables(null, null, UiHelper.getSizedDrawable(activityContext, R.mipmap.ic_down_black, 10), null);
        titleView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        titleView.setText("请选择收货地址");
        areaTitle.setOnClickListener(view -> onAreaTitleClicked(view));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);
        ViewGroup.LayoutParams layoutParams = bottomLayout.getLayoutParams();
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 2;
        bottomLayout.setLayoutParams(layoutParams);
        //search
        searchResultList.setBackgroundColor(getResources().getColor(R.color.es_w));
        //设置点击事件
        locateButton.setOnClickListener(this);
        // Any scroll of the results hides the keyboard so more rows are visible.
        searchResultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                BaseActivity.setLandscape(newState);
                KeyboardHelper.hideKeyboard(activityContext, searchInput);
            }
        });
        cancelButton.setOnClickListener(view -> onCancelClicked(view));
        clearInputView.setOnClickListener(view -> onClearClicked(view));
        searchInput.setOnFocusChangeListener((view, hasFocus) -> updateClearButton(view, hasFocus));
        // skip(1) drops the emission the text view gives at subscription, debounce waits 200 ms
        // after the last change, and results are handled on the main thread because they touch
        // views.
        RxTextView.textChanges(searchInput).skip(1).debounce(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> onSearchTextChanged(charSequence),
                        throwable -> NewMapSearchActivity.onSearchError(throwable));
    }

    /**
     * 结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Passes the three Activity-result paths to the helper: show the permission dialog again,
        // locate the device, or fall back to the stored city.
        super.onActivityResult(requestCode, resultCode, intent);
        LocationPermissionHelper.handleActivityResult(
                activityContext,
                requestCode,
                () -> showPermissionDialog(),
                () -> locateDeviceOnGrant(),
                () -> fallbackToCityLocation()
        );
    }

    /**
     * 手机返回键
     */
    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Without a fix yet, the button checks that location is enabled and retries the device
        // fix. Otherwise it returns the camera to the device, makes the device position current
        // again, and refreshes the county.
        if (id == R.id.iv_local) {
            if (myLocationPosition == null) {
                LocationPermissionHelper.checkLocationEnabled(this, this::locateDeviceRetry);
                return;
            }
            mapView.moveCamera(myLocationPosition);
            currentLat = locatedLat;
            currentLng = locatedLng;
            pendingCountyUpdate = true;
            cityPresenter.loadCity(activityContext, currentLat + "", currentLng + "");
        } else if (id == R.id.tv_confirm) {
            // Confirms only when the selected position is inside the list, so an empty list does
            // nothing.
            int i = addressAdapter.getSelectedPosition();
            if (i < addressAdapter.getData().size()) {
                PoiItem poiItem = addressAdapter.getData().get(i);
                returnSelectedPoi(poiItem);
            }
        }
    }

    /**
     * The presenter and the map must exist before initMap, and initMap before initView, because
     * initView calls the geocoder and the presenter. mapView.onCreate gets the saved bundle as the
     * map view's lifecycle requires.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_search);
        cityPresenter = new CityLocationPresenter(this, this);
        mapView = (PririlixMapView) findViewById(R.id.mapView);
        mapView.onCreate(bundle);
        //初始化地图
        try {
            initMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
        initView();
    }

    /**
     * The locator is stopped and released from the marker before the map view is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapLocator != null) {
            mapLocator.stop();
            mapLocator.setMarker(null);
            mapLocator = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onAddressItemSelected(int pos, PoiItem poiItem) {

        // pos -1 is handled as a pick from the search results. The chosen item moves to the front
        // of that result list, the list becomes the map list with row 0 selected, and the panel
        // closes 500 ms after the keyboard hides.
        if (pos == -1) {
            searchOnCameraChange = false;
            selectCityHelper.onPoiSelected(poiItem);
            LatLng latLng = poiItem.getLatLng();
            this.mapView.moveCamera(new CameraPosition(latLng, 15, 0, 30));
            List<PoiItem> items = ((NewMapAddressAdapter) this.searchResultList.getAdapter()).getData();
            items.remove(poiItem);
            items.add(0, poiItem);
            this.addressAdapter.setData(items, "map");
            this.addressAdapter.setSelectedPosition(0);
            this.centerPinView.setVisibility(0);
            KeyboardHelper.hideKeyboard(activityContext, searchInput);
            ThreadUtils.runOnUiThreadDelayed(() -> hideSearchPanelAfterSelect(), 500);
        } else {
            addressAdapter.setSelectedPosition(pos);
            LatLng latLng2 = poiItem.getLatLng();
            this.mapView.moveCamera(new CameraPosition(latLng2, 15, 0, 30));
            centerPinView.setVisibility(0);
            searchOnCameraChange = false;
            selectCityHelper.onPoiSelected(poiItem);
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMapReady() {

    }

    /**
     * Only the reverse geocode of passed-in coordinates is started in this class. Its success
     * updates the helper's city, and a failure shows its code.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
        if (!regeocodeResult.isSuc()) {
            ToastUtils2.showLongToast(activityContext, "城市信息获取失败 " + regeocodeResult.getCode());
            return;
        }
        selectCityHelper.onRegeocodeResult(regeocodeResult);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * An empty success shows a toast and returns before the loading dialog is dismissed. A failure
     * reports its error code.
     */
    @Override
    public void onPoiResult(PoiResult poiResult) {
        if (poiResult.isSuc()) {
            if (poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
                ToastUtils2.showToast(context, "对不起，没有搜索到相关数据");
                return;
            }
            bottomLayout.setVisibility(View.VISIBLE);
            loadingDialog.dismiss();
            lastPoiResult = poiResult;
            addressAdapter.setData(filterAndSortPois(poiResult.getPois(), false), "map");
        } else {
            com.ch999.commonUI.DensityUtils.showMessage(context, "周边检索失败!  错误码：" + poiResult.getCode());
        }
    }

    /**
     * Place names default to "". Province, city and district are set to "", so the snippet prefix
     * removal in filterAndSortPois changes nothing for these items. The first row is preselected,
     * which lets confirm work without a tap.
     */
    @Override
    public void showPoi(MapPoiEntity mapPoiEntity) {
        loadingDialog.dismiss();
        if (mapPoiEntity == null) {
            return;
        }
        List<PoiItem> poiItems = new ArrayList<>();
        if (mapPoiEntity.getAddressVOList() != null) {
            for (MapPoiEntity.MapAreaBean mapAreaBean : mapPoiEntity.getAddressVOList()) {
                PoiItem poiItem = new PoiItem(new LatLng(PririlixCommonUtils.parseDouble(mapAreaBean.getLat()), PririlixCommonUtils.parseDouble(mapAreaBean.getLng())), TextUtils.isEmpty(mapAreaBean.getName()) ? "" : mapAreaBean.getName());
                poiItem.setSnippet(mapAreaBean.getAddress());
                poiItem.setAdCode(mapAreaBean.getCityId());
                poiItem.setAdName("");
                poiItem.setCityName("");
                poiItem.setProvinceName("");
                poiItems.add(poiItem);
            }
        }
        addressAdapter.setData(filterAndSortPois(poiItems, false), "map");
        addressAdapter.setSelectedPosition(0);
        bottomLayout.setVisibility(View.VISIBLE);
        selectCityHelper.onPoiLoaded(mapPoiEntity);
        // Setting the text fires the debounced text stream, so input tips for the passed address
        // load without the user typing.
        if (showAddressSearch) {
            setSearchPanelVisible(true);
            showAddressSearch = false;
            searchInput.setText(intentAddress);
            searchInput.setSelection(intentAddress.length());
            searchInput.requestFocus();
            KeyboardHelper.showKeyboard(activityContext, searchInput);
        }
    }

    /**
     * Each fix updates myLocationPosition and both markers. The county lookup runs only while
     * locatedCountyId is still empty, and the skip flag keeps it from changing the selected city.
     */
    @Override
    public void onLocationChanged(LocationBean locationBean) {
        if (locationBean == null || !isActivityAlive()) {
            return;
        }
        LatLng originalLatLng = locationBean.getOriginalLatLng();
        this.myLocationPosition = new CameraPosition(originalLatLng, 15, 0, 30);
        this.locationMarker.setPosition(originalLatLng);
        this.locationAnimMarker.setPosition(originalLatLng);
        if (StringUtils2.isEmpty(locatedCountyId)) {
            this.locatedLat = locationBean.getLatLng().getLat();
            locatedLng = locationBean.getLatLng().getLng();
            pendingCountyUpdate = true;
            skipCityUpdate = true;
            cityPresenter.loadCity(this.activityContext, this.locatedLat + "", this.locatedLng + "");
        }

    }

    /**
     * The static marker is handed back to mapLocator and the locator restarted on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.mapView.onResume();
        if (this.mapLocator != null) {
            this.mapLocator.setMarker(this.locationMarker);
            this.mapLocator.start();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.mapView.onSaveInstanceState(bundle);
    }

    /**
     * 查询地址结果
     */
    private void returnSelectedPoi(PoiItem poiItem) {
        Intent intent = new Intent();
        String address = poiItem.getSnippet() + poiItem.getTitle();
        String cityName = poiItem.getProvinceName() + poiItem.getCityName();
        if (!address.startsWith(poiItem.getAdName())) {
            cityName = cityName + poiItem.getAdName();
        }
        intent.putExtra("name", cityName);
        intent.putExtra("id", address);
        intent.putExtra("cityId", poiItem.getAdCode());
        GpsLocation location = CoordinateConverter.fromMapLatLng(poiItem.getLatLng().getLat(), poiItem.getLatLng().getLng());
        intent.putExtra("lat", location.getLatitude());
        intent.putExtra("lng", location.getLongitude());
        setResult(resultCode, intent);
        finish();
    }


    /**
     * Reports the stop to Statistics after the framework call, as onRestart does for restarts.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Statistics.getInstance().onRestart(this);
    }

}
