/*
 * A three-level province, city and district picker that can also offer a hot-city list and the
 * user's located county, and hands the chosen district back to its host activity. The province
 * tree loads through one presenter into onSucc, which builds one grid per level, and the tabs and
 * grids then switch in step as each level is picked. Hot cities arrive through isSucc, and the
 * location lookup answers through succs or fail. A pick always ends in saveSelectedCity and then
 * returnCityResult. onInitData must run before the tree loads, because the default selection it
 * reads from the recent-city store is applied once, when the tree arrives.
 */
package com.ch999.topic.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.RequestCallback;
import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.helper.LocationPermissionHelper;
import com.ch999.jiujibase.RxTools.location.LocationListener;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.TopicNearInfo;
import com.ch999.topic.adapter.TopicAllCityRecyclerAdapter;
import com.ch999.topic.adapter.TopicHotCityAdapter;
import com.ch999.topic.model.CityData;
import com.ch999.topic.model.HotClitys;
import com.ch999.topic.model.iterface.SubmitInterFace;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.ch999.topic.persenter.TopicCityPresenter;
import com.ch999.topic.persenter.TopicLocatPresenter;
import com.ch999.util.CookieTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GpsLocation;

import io.realm.RealmResults;
import io.realm.Sort;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TopicAllCityFragment extends BaseFragment implements View.OnClickListener,RequestCallback,SubmitInterFace,
        TopicLocatInterface, LoadingCallbacks.OnLoadingRepeatListener {

    /**
     * Replaced whole by each hot-city response in isSucc, then trimmed to six entries.
     */
    private List<HotClitys> hotCities = new ArrayList<>();
    /**
     * The full three-level tree from the first successful province response. Every index below
     * points into it.
     */
    private List<ProvinceData> provinces = new ArrayList<>();
    /**
     * The province picked last. onCitySelected and onDistrictSelected read it to reach the right
     * branch of provinces.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int districtIndex = 0;
    /**
     * Read from the fragment arguments. When false, or when no user is logged in, location is
     * never requested and the location row stays hidden.
     */
    private boolean needLocation = true;
    /**
     * Passed to the province request. Defaults to 1 when the argument is absent.
     */
    private int optimize = 1;

    private View rootView15;
    private Context activity2;
    private TextImageView currentCityView;
    private LinearLayout currentLocationLayout;
    private RecyclerView topAreaList;
    private TopicHotCityAdapter hotCityAdapter;
    private TopicLocatPresenter locationPresenter;
    private LocationCity.AreaBean currentArea;

    private String cityName ;
    /**
     * The district id that restoreSelectedCity opens in the grids. onInitData overwrites it with
     * the newest recent city, and succs overwrites it with the located county when key is 9.
     */
    private int defaultCityId = 530102;
    /**
     * The district grid opens only while this is false.
     */
    boolean suppressSelect = false;
    private String longitude;
    private String latitude;
    /**
     * Caller mode from the arguments. 8 skips saving entirely, 9 lets a located county become the
     * default, and 1 and 8 change how returnCityResult finishes.
     */
    private int key;
    private BusEvent busEvent;
    private LoadingLayout loadingLayout;
    /**
     * True until the first province response is handled. Later onSucc calls are ignored, and fail
     * switches to the error layer only while this is still true.
     */
    private boolean firstLoad;
    private CustomBoldTextView provinceTitle;
    private CustomBoldTextView cityTitle;
    private CustomBoldTextView districtTitle;
    private TextView provinceLine;
    private TextView cityLine;
    private TextView districtLine;
    private TextView hotCityLabel;
    private TopicAllCityRecyclerAdapter provinceAdapter;
    private TopicAllCityRecyclerAdapter cityAdapter;
    private TopicAllCityRecyclerAdapter districtAdapter;
    private RecyclerView provinceGrid;
    private RecyclerView cityGrid;
    private RecyclerView districtGrid;
    private TopicAllCityRecyclerAdapter.OnCitySelectListener provinceClickListener;
    private TopicAllCityRecyclerAdapter.OnCitySelectListener cityClickListener;
    private TopicAllCityRecyclerAdapter.OnCitySelectListener districtClickListener;
    /**
     * Defaults to true. When false, a pick still updates the recent list and the province and
     * district fields, but the stored cityid and cityname are left unchanged.
     */
    private boolean saveCity;

    /**
     * Walks every province, city and district, and for each district whose id equals defaultCityId
     * it replays the province and city picks through the listeners, so the grids end on that
     * city's district list. The match is also copied into BaseInfo. Call it only after onSucc has
     * assigned the three listeners, or the replay would dereference null.
     */
    private void restoreSelectedCity(){
        for (int j = 0; j < provinces.size(); j++) {
            for (int i = 0; i < provinces.get(j).getChildren().size(); i++) {
                for (int k = 0; k < provinces.get(j).getChildren().get(i).getChildren().size(); k++) {
                    if (defaultCityId == provinces.get(j).getChildren().get(i).getChildren().get(k).getId()) {
                        // Going through the listeners runs the same code as a tap:
                        // onProvinceSelected refills the city grid, then onCitySelected opens the
                        // district grid for the matched city.
                        provinceClickListener.onSelect(j);
                        this.cityClickListener.onSelect(i);
                        this.districtTitle.setText("请选择");
                        this.districtLine.setVisibility(View.VISIBLE);
                        districtTitle.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 300);
                        // Same fields that persistCityCookie writes for a pick, but no cookie is
                        // set here.
                        BaseInfo.getInstance(activity2).update("pname", provinces.get(j).getName());
                        BaseInfo.getInstance(activity2).update("zname", provinces.get(j).getChildren().get(i).getName());
                        BaseInfo.getInstance(activity2).update("dname", provinces.get(j).getChildren().get(i).getChildren().get(k).getName());
                        BaseInfo.getInstance(activity2).update("pid", provinces.get(j).getId() + "");
                        BaseInfo.getInstance(activity2).update("zid", provinces.get(j).getChildren().get(i).getId() + "");
                        BaseInfo.getInstance(activity2).update("did", provinces.get(j).getChildren().get(i).getChildren().get(k).getId() + "");
                        BaseInfo.getInstance(activity2).update("hasShop", provinces.get(j).getChildren().get(i).getChildren().get(k).isHasShop() + "");
                        // The stored city id is only filled in when none is set yet (0), so a city
                        // the user already chose is not overwritten.
                        if (BaseInfo.getInstance(activity2).getInfo().getCityId() == 0){
                            BaseInfo.getInstance(activity2).update("cityid", defaultCityId + "");
                            BaseInfo.getInstance(activity2).update("cityname", provinces.get(j).getChildren().get(i).getChildren().get(k).getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * A hot-city tap: resolves the display name, then saves and returns the city like a district
     * pick.
     */
    private void onHotCityClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d("gg========");
        HotClitys item = (HotClitys) adapter.getItem(position);
        String name = item.getName();
        try {
            // prefer the district name from the full city list
            outer:
            for (ProvinceData province : provinces) {
                for (ProvinceData.ChildrenBeanX area : province.getChildren()) {
                    for (ProvinceData.ChildrenBeanX.ChildrenBean city : area.getChildren()) {
                        if (city.getId() == item.getId()) {
                            name = city.getName();
                            break outer;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while walking the tree falls back to the hot-city name, so the pick
            // still goes through.
            e.printStackTrace();
        }
        saveSelectedCity(item.getId(), name);
        returnCityResult(item.getId() + "", name);
    }

    /**
     * Passed to LocationPermissionHelper.handleActivityResult as the callback that asks for
     * permission again.
     */
    private Unit retryPermissionRequest() {
        requestLocationPermission();
        return null;
    }

    /**
     * Passed to LocationPermissionHelper.handleActivityResult as the callback for a granted
     * permission, and starts the location lookup.
     */
    private Unit onLocationPermissionGranted() {
        startLocation();
        return null;
    }

    /**
     * Moves the picker to the city level for province pos. It shows the city grid only, puts the
     * placeholder on the city tab, highlights it and hides the district tab.
     */
    private void onProvinceSelected(int pos) {
        this.provinceTitle.setText(provinces.get(pos).getName());
        this.cityTitle.setText("请选择");
        this.cityTitle.setVisibility(View.VISIBLE);
        this.provinceIndex = pos;
        // Refills the shared city adapter with level 2 for province pos. This adapter is reused,
        // not rebuilt.
        this.cityAdapter.updateCities(provinces, 2, pos);
        cityGrid.setVisibility(View.VISIBLE);
        provinceGrid.setVisibility(View.GONE);
        districtGrid.setVisibility(View.GONE);

        this.cityTitle.setBackgroundColor(this.getResources().getColor(R.color.es_w));
        this.cityTitle.setTextColor(this.getResources().getColor(R.color.es_r));
        this.provinceTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
        this.districtTitle.setTextColor(this.getResources().getColor(R.color.font_dark));

        cityTitle.setBoldStrokeWidth(0.8f);
        provinceTitle.setBoldStrokeWidth(0);
        districtTitle.setBoldStrokeWidth(0);
        this.provinceLine.setVisibility(View.INVISIBLE);
        this.cityLine.setVisibility(View.VISIBLE);
        this.districtTitle.setVisibility(View.GONE);
    }

    /**
     * Shows the chosen city on its tab, then switches to the district grid filled from
     * provinces[provinceIndex].children[pos].
     */
    private void onCitySelected(int pos) {
        cityTitle.setText(provinces.get(provinceIndex).getChildren().get(pos).getName());
        if (!suppressSelect) {
            suppressSelect = false;
            districtTitle.setText("请选择");
            districtTitle.setVisibility(View.VISIBLE);
            // cityIndex must be set before any district tap, because onDistrictSelected reads the
            // district name through it.
            cityIndex = pos;
            districtAdapter.updateDistricts(provinces, 3, provinceIndex, pos);
            districtGrid.setVisibility(View.VISIBLE);
            provinceGrid.setVisibility(View.GONE);
            cityGrid.setVisibility(View.GONE);
            districtLine.setVisibility(View.VISIBLE);
            cityLine.setVisibility(View.INVISIBLE);
            districtTitle.setTextColor(this.getResources().getColor(R.color.es_r));
            cityTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
            provinceTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
            districtTitle.setBoldStrokeWidth(0.8f);
            cityTitle.setBoldStrokeWidth(0);
            provinceTitle.setBoldStrokeWidth(0);
        }
    }

    /**
     * The final pick. It saves the district and returns it to the host.
     */
    private void onDistrictSelected(int pos) {
        districtIndex = pos;
        districtTitle.setText(provinces.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(districtIndex).getName());
        // The id and name come from the adapter's item at pos, while the tab text comes from the
        // tree at provinceIndex/cityIndex/pos. Both refer to the same district only while the
        // adapter shows that city's list.
        ProvinceData.ChildrenBeanX.ChildrenBean item = (ProvinceData.ChildrenBeanX.ChildrenBean) districtAdapter.getItem(pos);
        saveSelectedCity(item.getId(), item.getName());
        returnCityResult(item.getId() + "", item.getName());
    }

    /**
     * Callback from LocationPermissionHelper.requestPermission. A denial hides the location row
     * and resets its icon and label. It does not retry.
     */
    private Unit onLocationPermissionResult(Boolean granted, Boolean showRationale, LocationPermissionHelper.PermissionState callback) {
        if (granted) {
            startLocation();
        } else {
            currentLocationLayout.setVisibility(View.GONE);
            currentCityView.setLeftDrawable(null);
            currentCityView.setText("定位中");
        }
        return null;
    }

    /**
     * Reloads only when the loading layout shows layer 2, the layer set by onFail and fail. Taps
     * on other layers do nothing.
     */
    private void onLoadingRetry(View view) {
        if (loadingLayout.getDisplayViewLayer() == 2) {
            onInitData();
        }
    }

    /** The loading layout's retry: the same reload as a tap on its error layer. */
    @Override
    public void onLoadingRepeat() {
        onLoadingRetry(loadingLayout);
    }

    /**
     * Runs through a post from onInitData. It skips all work if the activity is no longer visible,
     * then starts both list requests.
     */
    private void initLocation() {
        if (!isActivityVisible()) {
            return;
        }
        loadCityData();
        // The location row stays hidden unless the user is logged in and the caller asked for
        // location.
        if (AppSettings.isLogin() && needLocation) {
            requestLocationPermission();
        } else {
            currentLocationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by every location attempt of this fragment instance and never reset here. After three
     * retries each later error goes straight to the error message.
     */
    int retryCount =0;
    /**
     * Subscribes to location updates. Errors retry via a short timer, and a usable fix is stored
     * and then resolved to a county through fetchCityByLocation.
     */
    private void startLocation() {
        LocationProvider.getInstance()
                .observeLocationWithPermission(getActivity(), false)
                .subscribe(new LocationListener() {
                    @Override
                    public void onLocationError(Throwable e) {
                        // retry after a short delay, at most 3 times
                        if (retryCount < 3) {
                            Subscriber<Long> mSubscriber1 = new Subscriber<Long>() {
                                @Override
                                public void onCompleted() {
                                    startLocation();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Long aLong) {

                                }
                            };
                            // interval(0, 1s).take(2) emits 0 at once and 1 after about one
                            // second, then completes, so onCompleted retries about one second
                            // later. The values themselves are ignored.
                            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                    .take(2)
                                    .map(timer -> 1L - timer)
                                    .doOnSubscribe(() -> {
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(mSubscriber1);
                            // With retryCount at 0, 1 and 2 a retry is scheduled, so at most four
                            // attempts run before the error is shown.
                            retryCount++;
                        } else {
                            LocationPermissionHelper.showLocationError(context, e.getMessage());
                        }
                    }

                    @Override
                    public void onLocation(GpsLocation gpsLocation) {
                        LogUtils.d("===citygps=lat=" + gpsLocation.getLatitude() + "==lng===" + gpsLocation.getLongitude());
                        // A fix with error code -1 or an empty string form is dropped, leaving the
                        // location row as it was.
                        if (gpsLocation.getErrorCode() != -1 && !StringUtils2.isEmpty(gpsLocation.toString())) {
                            latitude = gpsLocation.getLatitude() + "";
                            longitude = gpsLocation.getLongitude() + "";
                            // The lookup answers through succs or fail. The coordinates are also
                            // kept in BaseInfo as strings.
                            fetchCityByLocation(latitude, longitude, true);
                            BaseInfo.getInstance(context).update("lat", gpsLocation.getLatitude() + "");
                            BaseInfo.getInstance(context).update("lng", gpsLocation.getLongitude() + "");
                        }
                    }
                });
    }

    private void requestLocationPermission() {
        LocationPermissionHelper.requestPermission(this, "all_city", true, (granted, showRationale, callback) -> {
            return onLocationPermissionResult(granted, showRationale, callback);
        });
    }


    @Override
    public void onRequestStart() {
    }

    /**
     * A new presenter is created on every call, with this fragment as its TopicLocatInterface.
     */
    public void fetchCityByLocation(String latitude, String longitude, boolean iscache) {
        locationPresenter = new TopicLocatPresenter(this, null);
        locationPresenter.loadLocation(activity2, latitude, longitude, iscache);

    }


    public void loadCityData() {
        // The casts pick which presenter constructor is used. Hot cities come back through isSucc
        // and isFail, and the province tree through onSucc and onFail.
        TopicCityPresenter hotCityPresenter = new TopicCityPresenter((SubmitInterFace) this);
        hotCityPresenter.loadHotCity(activity2);
        new TopicCityPresenter((RequestCallback) this).loadProvince(activity2,optimize);
    }

    @Override
    public void onLocationRetry() {

    }

    /**
     * A failed location lookup hides the location row. While the city tree has not loaded yet, it
     * also switches the page to the error layer, so a tap retries the whole load.
     */
    @Override
    public void fail(String errorStr) {
        currentLocationLayout.setVisibility(View.GONE);
        if (firstLoad) {
            loadingLayout.setDisplayViewLayer(2);
        }
    }

    @Override
    public void isFail(String errorStr) {

    }

    /**
     * Handles the hot-city response. An empty list hides the hot section, otherwise the list is
     * trimmed and shown in a 3-column grid.
     */
    @Override
    public void isSucc(Object result) {
        hotCities =(List<HotClitys>) result;
        if (hotCities.isEmpty()) {
            topAreaList.setVisibility(View.GONE);
            hotCityLabel.setVisibility(View.GONE);
            return;
        }

        // keep at most six hot cities
        for (int i = 0; i < hotCities.size(); i++) {
            // Removing at i and stepping i back removes every entry past index 5. With 8 entries,
            // index 6 is removed twice and the list ends with 6.
            if (i > 5) {
                hotCities.remove(i);
                i--;
            }
        }

        // The adapter and its click listener are created once. Later responses only replace its
        // data.
        if (hotCityAdapter == null) {
            hotCityAdapter = new TopicHotCityAdapter(hotCities);
            hotCityAdapter.setOnItemClickListener((adapter, view, position) -> {
                onHotCityClick(adapter, view, position);
            });
            topAreaList.setLayoutManager(new GridLayoutManager(activity2, 3));
            topAreaList.setAdapter(hotCityAdapter);
        } else {
            hotCityAdapter.setList(hotCities);
        }
        topAreaList.setVisibility(View.VISIBLE);
        hotCityLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Records a picked district: in BaseInfo (cityid and cityname only when saveCity is set), in
     * the city cookie, in the recent-city store and as a bus event.
     */
    public void saveSelectedCity(int id, String name) {
        // In mode 8 nothing is stored or posted. returnCityResult still runs after this.
        if (key == 8)
            return;

        if(saveCity) {
            BaseInfo.getInstance(activity2).update("cityid", id + "");
            BaseInfo.getInstance(activity2).update("cityname", name);
        }

        // Writes the province, city and district fields for id from the loaded tree. If the tree
        // is empty or id is not found, nothing is written.
        persistCityCookie(id);
        // Deleting any record with the same id before saving keeps one entry per city. The fresh
        // timestamp makes it the newest, so onInitData picks it as the default next time.
        CityData cityData = TopicNearInfo.getInstance(activity2).findCity(id);
        if (cityData != null) {
            TopicNearInfo.getInstance(activity2).delete(cityData);
        }
        CityData city = new CityData();
        city.setCityId(id);
        city.setCityName(name);
        city.setDate(String.valueOf(System.currentTimeMillis()));
        TopicNearInfo.getInstance(activity2).save(city);
        // Posted on the shared bus with the picked name as its message.
        busEvent = new BusEvent();
        busEvent.setType(10013);
        busEvent.setMessage(name);
        BusProvider.getInstance().post(busEvent);
    }

    @Override
    public void onActivityResult(int requestCode, int data, Intent intent) {
        super.onActivityResult(requestCode, data, intent);
        // Lets the helper handle the return from a settings screen, retrying the permission
        // request or starting location.
        LocationPermissionHelper.handleActivityResult(context, requestCode, () -> {
            return retryPermissionRequest();
        }, () -> {
            return onLocationPermissionGranted();
        });
    }

    @Override
    public void onClick(View v) {
        // Back to the province level: only the province grid is visible, and the city and district
        // tabs are hidden.
        if (v.getId() == R.id.title_1) {
            this.provinceTitle.setText("请选择");
            provinceGrid.setVisibility(View.VISIBLE);
            cityGrid.setVisibility(View.GONE);
            districtGrid.setVisibility(View.GONE);
            this.provinceTitle.setTextColor(this.getResources().getColor(R.color.es_r));
            this.cityTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
            this.districtTitle.setTextColor(this.getResources().getColor(R.color.font_dark));

            this.provinceTitle.setBoldStrokeWidth(0.8f);
            cityTitle.setBoldStrokeWidth(0);
            districtTitle.setBoldStrokeWidth(0);
            this.provinceLine.setVisibility(View.VISIBLE);
            this.cityLine.setVisibility(View.INVISIBLE);
            this.districtLine.setVisibility(View.INVISIBLE);
            this.districtTitle.setVisibility(View.GONE);
            this.cityTitle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.title_2) {
            this.cityTitle.setText("请选择");
            cityGrid.setVisibility(View.VISIBLE);
            districtGrid.setVisibility(View.GONE);
            provinceGrid.setVisibility(View.GONE);
            this.cityTitle.setTextColor(this.getResources().getColor(R.color.es_r));
            this.provinceTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
            this.districtTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
            this.cityTitle.setBoldStrokeWidth(0.8f);
            provinceTitle.setBoldStrokeWidth(0);
            districtTitle.setBoldStrokeWidth(0);
            this.provinceLine.setVisibility(View.INVISIBLE);
            this.cityLine.setVisibility(View.VISIBLE);
            this.districtLine.setVisibility(View.INVISIBLE);
            this.districtTitle.setVisibility(View.GONE);
        } else if (v.getId() == R.id.title_3) {
            this.districtGrid.setVisibility(View.VISIBLE);
            cityGrid.setVisibility(View.GONE);
            provinceGrid.setVisibility(View.GONE);
            this.districtTitle.setTextColor(this.getResources().getColor(R.color.es_r));
            this.provinceTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
            this.cityTitle.setTextColor(this.getResources().getColor(R.color.font_dark));
            districtTitle.setBoldStrokeWidth(0.8f);
            provinceTitle.setBoldStrokeWidth(0);
            cityTitle.setBoldStrokeWidth(0);
            this.provinceLine.setVisibility(View.INVISIBLE);
            this.cityLine.setVisibility(View.INVISIBLE);
            this.districtLine.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.current_city) {
            // Does nothing until succs has stored a located area.
            if (currentArea != null) {
                saveSelectedCity(currentArea.getCountyId(), currentArea.getCountyName());
                returnCityResult(currentArea.getCountyId() + "", currentArea.getCountyName());
            }
        } else if (v.getId() == R.id.top_back_img) {
            getActivity().finish();
        }

    }

    /**
     * Hands cityId and cityName to the host activity with RESULT_OK and type 1, then finishes it.
     */
    private void returnCityResult(String cityId, String cityName) {
        // For every key except 1 and 8, finish is called before the result is set, and again after
        // it.
        if (this.key != 1 && key != 8) {
            this.getActivity().finish();
        }

        Intent data = new Intent();
        data.putExtra("type", 1);
        data.putExtra("cityId", cityId);
        data.putExtra("cityName", cityName);
        this.getActivity().setResult(Activity.RESULT_OK, data);
        this.getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. onPrepareView binds the views before the loading layer is
        // shown.
        this.rootView15 = inflater.inflate(R.layout.allcity_fragment, null);
        onPrepareView();
        loadingLayout.showLoading();
        // Set before onInitData so that the first tree response builds the grids and a failed
        // location lookup can still show the error layer.
        firstLoad = true;
        loadingLayout.setOnLoadingRepeatListener(this);
        onInitData();
        return this.rootView15;
    }

    /**
     * Finds district id in the tree and stores its province, city and district names and ids plus
     * hasShop in BaseInfo. For a logged-in user it also sets the city cookie.
     */
    private void persistCityCookie(int id) {
        for (int i = 0; i < provinces.size(); i++) {
            for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                for (int k = 0; k < provinces.get(i).getChildren().get(j).getChildren().size(); k++) {
                    if (id == provinces.get(i).getChildren().get(j).getChildren().get(k).getId()) {
                        BaseInfo.getInstance(activity2).update("pname", provinces.get(i).getName());
                        BaseInfo.getInstance(activity2).update("zname", provinces.get(i).getChildren().get(j).getName());
                        BaseInfo.getInstance(activity2).update("dname", provinces.get(i).getChildren().get(j).getChildren().get(k).getName());
                        BaseInfo.getInstance(activity2).update("pid", provinces.get(i).getId() + "");
                        BaseInfo.getInstance(activity2).update("zid", provinces.get(i).getChildren().get(j).getId() + "");
                        BaseInfo.getInstance(activity2).update("did", provinces.get(i).getChildren().get(j).getChildren().get(k).getId() + "");
                        BaseInfo.getInstance(activity2).update("hasShop", provinces.get(i).getChildren().get(j).getChildren().get(k).isHasShop() + "");
                        // Without a login the method returns at the first match, so no cookie is
                        // written.
                        if (!AppSettings.isLogin()) {
                            return;
                        }
                        StringBuilder temp = new StringBuilder();
                        try {
                            temp.append("city=");
                            // The cookie value is pid_pname-zid_zname-did_dname-s_flag,
                            // URL-encoded as UTF-8. With province 10 "A", city 20 "B", district 30
                            // "C" and a shop, the value is city=10_A-20_B-30_C-s_1.
                            temp.append(URLEncoder.encode(provinces.get(i).getId() + "_" + provinces.get(i).getName() + "-" +
                                    provinces.get(i).getChildren().get(j).getId() + "_" + provinces.get(i).getChildren().get(j).getName() + "-" +
                                    provinces.get(i).getChildren().get(j).getChildren().get(k).getId() + "_" + provinces.get(i).getChildren().get(j).getChildren().get(k).getName() + "-s_" + (provinces.get(i).getChildren().get(j).getChildren().get(k).isHasShop() ? 1 : 0), "UTF-8"));
                            CookieTools.setCookie(context, ".shop.example", temp.toString());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("gg=======cityId=4=" + BaseInfo.getInstance(context).getInfo().getCityId() + "==" + BaseInfo.getInstance(context).getInfo().getCityName());
    }


    @Override
    public void onFail(String msg) {
        // A failed province or hot-city request shows layer 2, and a tap there reloads through
        // onLoadingRetry.
        loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSucc(Object obj) {
        // Handles the province tree once. It expects at least one province that has at least one
        // city.
        if (!isActivityVisible()) {
            return;
        }
        // Cleared here, so any later response, for example from a retry, leaves the grids as they
        // are.
        if (firstLoad) {
            firstLoad = false;
            provinces =(List<ProvinceData>) obj;
            LogUtils.d("mAllCityList=====" + provinces.get(0).getName());
            // The tabs and grids start on the first province and its first city until
            // restoreSelectedCity replays the default.
            provinceTitle.setText(provinces.get(0).getName());
            this.provinceLine.setVisibility(View.VISIBLE);
            provinceAdapter = new TopicAllCityRecyclerAdapter(provinces, activity2, 1);
            provinceGrid.setLayoutManager(new GridLayoutManager(activity2, 3));
            provinceGrid.setAdapter(provinceAdapter);
            cityTitle.setText(provinces.get(0).getChildren().get(0).getName());
            // Level 2 shows the cities of province 0. Level 3 shows the districts of city 0 in
            // provinceIndex, which is 0 unless a province was already picked.
            cityAdapter = new TopicAllCityRecyclerAdapter(provinces, activity2, 2, 0);
            cityGrid.setLayoutManager(new GridLayoutManager(activity2, 3));
            cityGrid.setAdapter(cityAdapter);
            districtTitle.setText("请选择");
            districtAdapter = new TopicAllCityRecyclerAdapter(provinces, activity2, 3, provinceIndex, 0);
            districtGrid.setLayoutManager(new GridLayoutManager(activity2, 3));
            districtGrid.setAdapter(districtAdapter);
            // The listeners are stored in fields as well, because restoreSelectedCity calls them
            // directly to replay a selection.
            provinceClickListener = pos -> onProvinceSelected(pos);
            this.provinceAdapter.setOnCitySelectListener(provinceClickListener);
            cityClickListener = pos -> onCitySelected(pos);
            this.cityAdapter.setOnCitySelectListener(cityClickListener);
            districtClickListener = pos -> onDistrictSelected(pos);
            this.districtAdapter.setOnCitySelectListener(districtClickListener);
            // Runs after the listeners exist. defaultCityId holds either the newest recent city or
            // a county set earlier by succs.
            restoreSelectedCity();
            // Layer 4 replaces the loading view once the tree is in place.
            loadingLayout.setDisplayViewLayer(4);
        }
    }

    @Override
    public void onPrepareView() {
        // Binds every view field from the inflated layout. It runs from onCreateView and again
        // from onInitData, which looks up the same views again.
        activity2 = getActivity();
        this.currentLocationLayout = rootView15.findViewById(R.id.ll_current_location);
        this.currentCityView = rootView15.findViewById(R.id.current_city);
        this.provinceTitle = rootView15.findViewById(R.id.title_1);
        this.cityTitle = rootView15.findViewById(R.id.title_2);
        this.districtTitle = rootView15.findViewById(R.id.title_3);
        this.provinceLine = rootView15.findViewById(R.id.sheng_line_textview);
        this.cityLine = rootView15.findViewById(R.id.shi_line_textview);
        this.districtLine = rootView15.findViewById(R.id.qu_line_textview);
        this.hotCityLabel = rootView15.findViewById(R.id.tvHotCity);
        this.topAreaList = rootView15.findViewById(R.id.top_area);
        this.provinceGrid = rootView15.findViewById(R.id.grid_1);
        this.cityGrid = rootView15.findViewById(R.id.grid_2);
        this.districtGrid = rootView15.findViewById(R.id.grid_3);
        this.loadingLayout = rootView15.findViewById(R.id.loading_layout);
    }

    @Override
    public void succs(Object result) {
        // The location row is shown only for a positive county id. With key 9, the located county
        // also becomes the default selection and is added to the recent list, replacing any
        // existing entry for the same id.
        currentArea = ((LocationCity) result).getGpsArea();
        if (currentArea != null && currentArea.getCountyId() > 0) {
            currentLocationLayout.setVisibility(View.VISIBLE);
            currentCityView.setLeftDrawable(R.mipmap.ic_location_red_new);
            // The located county id is also stored in BaseInfo under its own key, separate from
            // the chosen city.
            BaseInfo.getInstance(context).update("lastloctionCityId", currentArea.getCountyId() + "");
            currentCityView.setText(currentArea.getCountyName());
            if (key == 9) {
                int cityId1 = currentArea.getCountyId();
                String name = currentArea.getCountyName();
                CityData existing = TopicNearInfo.getInstance(activity2).findCity(cityId1);
                if (existing != null) {
                    TopicNearInfo.getInstance(activity2).delete(existing);
                }
                CityData citys = new CityData();
                citys.setCityId(cityId1);
                citys.setCityName(name);
                citys.setDate(String.valueOf(System.currentTimeMillis()));
                TopicNearInfo.getInstance(activity2).save(citys);
                // This takes effect only if it runs before the tree arrives, since
                // restoreSelectedCity runs once, in the first onSucc.
                defaultCityId = currentArea.getCountyId();
            }
        } else {
            currentLocationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish2() {
    }

    @Override
    public void onInitListener() {
    }

    @Override
    public void onInitData() {
        // Tapping the loading layout reloads only from the error layer, as checked in
        // onLoadingRetry.
        loadingLayout.setOnClickListener(view -> {
            onLoadingRetry(view);
        });
        onPrepareView();
        Bundle b = getArguments();
        // getArguments must not be null here, since every setting below is read from it.
        needLocation = b.getBoolean("needLocation");
        // Posting defers initLocation until after this method returns, so key, optimize and
        // defaultCityId are set before the requests start.
        currentCityView.postDelayed(() -> {
            initLocation();
        }, 0);

        Statistics.getInstance().recordCustomView(getActivity(), "TopicAllCityFragment");
        key = b.getInt("key");
        optimize = b.getInt("optimize", 1);
        // Missing arguments default to saving the city, with optimize 1 set above.
        saveCity = b.getBoolean(TopciNearByStoreFragment.KEY_SAVE_CITY, true);
        LogUtils.d("==mKey===" + key);
        currentCityView.setOnClickListener(this);
        rootView15.findViewById(R.id.top_back_img).setOnClickListener(this);
        provinceTitle.setOnClickListener(this);
        cityTitle.setOnClickListener(this);
        districtTitle.setOnClickListener(this);
        // Outside modes 8 and 9, a city already stored in BaseInfo is re-saved with the current
        // time so it becomes the newest recent entry and thus the default selection.
        if (BaseInfo.getInstance(context).getInfo() != null && BaseInfo.getInstance(context).getInfo().getCityId() != 0 && key != 9 && key != 8) {
            int cityId = BaseInfo.getInstance(context).getInfo().getCityId();
            String name = BaseInfo.getInstance(context).getInfo().getCityName();
            CityData cityData = TopicNearInfo.getInstance(activity2).findCity(cityId);
            if (cityData != null) {
                TopicNearInfo.getInstance(activity2).delete(cityData);
            }
            CityData city = new CityData();
            city.setCityId(cityId);
            city.setCityName(name);
            city.setDate(String.valueOf(System.currentTimeMillis()));
            TopicNearInfo.getInstance(activity2).save(city);
        }
        // the most recently used city becomes the default selection
        RealmResults<CityData> results = TopicNearInfo.getInstance(activity2).queryAll(CityData.class);
        if (results != null && results.size() > 0) {
            // Dates are millisecond strings of equal length, so sorting them as strings in
            // descending order puts the newest first; "1700000000500" sorts ahead of
            // "1700000000100".
            results = results.sort("date", Sort.DESCENDING);
            cityName = results.get(0).getCityName();
            defaultCityId = results.get(0).getCityId();
        }
    }

}
