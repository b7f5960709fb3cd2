/*
 * A three-level picker for province, city and area, inflated into a FrameLayout. The source tree
 * comes either as nested ProvinceData or as CitySelData. The constructor path init → initView does
 * three things: it finds where a preset id sits in that tree, fills any ids still missing from the
 * locally stored location, and builds three lists of CityItem that feed one ProvinceItemAdapter
 * under three tabs. Taps on items go one level deeper until an area is chosen; tabs go back up.
 * The chosen names and ids are sent to SelectCityListener as "a:b:c" strings. Through
 * CityLocationPresenter.CityLocationView, a located county can also be shown as a one-tap
 * shortcut.
 */
package com.ch999.jiujibase.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonModel.CitySelData;
import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.adapter.ProvinceItemAdapter;
import com.ch999.jiujibase.adapter.ProvinceItemAdapter.CityItem;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.preseter.CityLocationPresenter;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.selectcity.CityLevelCallback;
import com.ch999.jiujibase.view.selectcity.CityLevelSelector;
import com.ch999.jiujibase.view.selectcity.DefaultCityLevelSelector;
import com.ch999.jiujibase.view.selectcity.SelectCityFacade;
import com.ch999.util.BaseData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Every view field and the adapter are set only in initView, which only the list-taking
 * constructors reach through init; setters that touch them need one of those constructors.
 */
public class SelectCityView extends FrameLayout implements CityLocationPresenter.CityLocationView {
    private Context context;
    /**
     * Created in init with this view as its CityLocationView, so loadCity results come back
     * through showCity or showCityError.
     */
    CityLocationPresenter presenter;
    private View curLocationView;
    private TextView currentCityView;
    /**
     * Set only by showCity when a county id above zero arrives; onCurLocationClick ignores taps
     * while it is null.
     */
    private LocationCity locationCity;
    private SelectCityListener listener;
    private TextView dialogTitle;
    private TextView selectTitleView;
    /**
     * A single adapter serves all three levels; bindAdapter swaps its items whenever the level
     * changes.
     */
    private ProvinceItemAdapter adapter;
    /**
     * When non-null this tree is used at every step and citySels is ignored; when null, citySels
     * must be non-null, since each branch indexes it without a check.
     */
    private ArrayList<ProvinceData> provinces;
    private ArrayList<CitySelData> citySels;
    /**
     * Preset id from the constructor, matched in initView against province, city and area ids; 0
     * means no preset.
     */
    private int cityId;
    /**
     * When true, choosing an area with the provinces tree present writes the choice into BaseInfo.
     */
    private boolean needUpdateData;
    /**
     * When true, choosing an area with the provinces tree present posts a BusEvent naming the
     * area.
     */
    private boolean needUpdateUi;
    /**
     * When true, selectByCodes runs after each area choice so the tapped area is marked as
     * selected.
     */
    private boolean needUpdateSelected;
    private RelativeLayout toolbarTitle;
    /**
     * Called with the display name of the preset area at the end of initView, so it must be set
     * before init runs.
     */
    private Function1<String, Unit> onInitSelectListener;

    /** 各层级选中项的索引：0-省，1-市，2-区 */
    private int[] selectedIndexes = new int[]{0, 0, 0};
    /** 当前选择层级：0-省，1-市，2-区 */
    private int level = 0;
    /** 省 id */
    private int provinceId;
    /** 市 id */
    private int cityIdSecond;
    /** 区 id */
    private int selectedAreaId;
    /** 是否显示当前定位信息栏 */
    private boolean showCurLocView = true;
    /** 是否显示门店 Logo */
    private boolean storeLogoDisplay = true;

    /** 层级选择策略（支持任意层级专用逻辑） */
    private final CityLevelSelector levelSelector = new DefaultCityLevelSelector(new CityLevelCallback() {
        // Lets levelSelector read and write this view's level, ids, indexes, adapter and tree.
        // Each getter reads the field when called, so it always sees the current values.
        @Override public int getLevel() { return level; }
        @Override public int getProvinceId() { return provinceId; }
        @Override public void setProvinceId(int id) { provinceId = id; }
        @Override public int getCityId() { return cityIdSecond; }
        @Override public void setCityId(int id) { cityIdSecond = id; }
        @Override public int getAreaId() { return selectedAreaId; }
        @Override public void setAreaId(int id) { selectedAreaId = id; }
        // The array itself is returned, so writes made by the selector change the indexes this
        // view reads.
        @Override public @NonNull int[] getSelectedIndexes() { return selectedIndexes; }
        @Override public @NonNull ProvinceItemAdapter getAdapter() { return adapter; };
        @Override public @Nullable List<ProvinceData> getProvinces() { return provinces; }
        // Sends the selector's own choice to the same listener that area taps use, and only if one
        // has been set.
        @Override public void onSelected(@NonNull String names, @NonNull String codes) {
            if (listener != null) listener.onSelected(names, codes);
        }
    });

    /**
     * In both callbacks, names and codes list the province, city and area in that order, joined by
     * ':'; for example "1:12:123".
     */
    public interface SelectCityListener {
        /**
         * 执行成功
         * @param names a:b:c
         * @param codes a:b:c
         */
        void onSelected(String names, String codes);
        /**
         * 关闭操作
         */
        void onClose();
    }

    public SelectCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectCityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    public SelectCityView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Uses the default of showing the current-location row and passes no init callback.
     */
    public SelectCityView(Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citys, int cityId, boolean needUpdateData, boolean needUpdateUi) {
        super(context);
        init(context, provinces, citys, cityId, needUpdateData, needUpdateUi, true);
    }

    public SelectCityView(
            Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citys,
            int cityId, boolean needUpdateData, boolean needUpdateUi, Function1<String, Unit> onInitSelectListener
    ) {
        super(context);
        // Assigned before init, because initView may call it while the preset area is shown.
        this.onInitSelectListener = onInitSelectListener;
        init(context, provinces, citys, cityId, needUpdateData, needUpdateUi, true);
    }

    public SelectCityView(
            Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citys,
            int cityId, boolean needUpdateData, boolean needUpdateUi, boolean showCurLocView
    ) {
        super(context);
        init(context, provinces, citys, cityId, needUpdateData, needUpdateUi, showCurLocView);
    }

    /**
     * 构造方法
     * @param context context
     * @param provinces 源数据 || null
     * @param citys 源数据 || null
     * @param cityId 初始化需要展示的数据，如果传入0，则默认取当前本地的定位
     * @param needUpdateData 是否需要更新本地保存的定位信息
     * @param needUpdateUi 是否需要发送总线事件通知刷新
     * @param showCurLocView 是否需要展示当前定位信息（默认展示）
     * @param anyLevelSelectable 是否任意层级可选
     */
    public SelectCityView(
            Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citys,
            int cityId, boolean needUpdateData, boolean needUpdateUi, boolean showCurLocView, boolean anyLevelSelectable
    ) {
        super(context);
        // The field initializer has already created levelSelector before this line, and initView
        // reads isAnyLevelSelectable, so this flag must be set before init.
        levelSelector.setAnyLevelSelectable(anyLevelSelectable);
        init(context, provinces, citys, cityId, needUpdateData, needUpdateUi, showCurLocView);
    }

    /**
     * Stores the arguments, starts a location lookup when coordinates are stored, then builds the
     * UI. It must run once per instance, since the id fields are filled in and not reset.
     */
    private void init(
            Context context, ArrayList<ProvinceData> provinces, ArrayList<CitySelData> citys,
            int cityId, boolean needUpdateData, boolean needUpdateUi, boolean showCurLocView
    ) {
        this.context = context;
        this.provinces = provinces;
        this.citySels = citys;
        this.cityId = cityId;
        this.needUpdateData = needUpdateData;
        this.needUpdateUi = needUpdateUi;
        this.showCurLocView = showCurLocView;
        presenter = new CityLocationPresenter(context, this);
        // 根据本地经纬度加载当前定位城市
        String lat = BaseInfo.getInstance(context).getInfo().getLatStr();
        String lng = BaseInfo.getInstance(context).getInfo().getLngStr();
        // With no stored latitude or longitude, no lookup starts, and the location row stays
        // hidden as initView leaves it.
        if (!StringUtils2.isEmpty(lat) && !StringUtils2.isEmpty(lng)) {
            presenter.loadCity(context, lat, lng);
        }
        initView();
    }

    /**
     * removeAllViews comes first so the layout is inflated into an empty frame.
     */
    private void initView(){
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_city, this, true);
        // 三级容器
        ViewGroup[] llList = new ViewGroup[]{
                view.findViewById(R.id.ll1),
                view.findViewById(R.id.ll2),
                view.findViewById(R.id.ll3)
        };
        // 三级标题
        CustomBoldTextView[] tvList = new CustomBoldTextView[]{
                view.findViewById(R.id.tv1),
                view.findViewById(R.id.tv2),
                view.findViewById(R.id.tv3)
        };
        // 三级角标
        TextView[] ivList = new TextView[]{
                view.findViewById(R.id.iv1),
                view.findViewById(R.id.iv2),
                view.findViewById(R.id.iv3)
        };
        RecyclerView rv = view.findViewById(R.id.rv);
        dialogTitle = view.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText("配送至");
        currentCityView = view.findViewById(R.id.current_city);
        selectTitleView = view.findViewById(R.id.tv_select_title);
        curLocationView = view.findViewById(R.id.ll_cur_location);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        selectTitleView = view.findViewById(R.id.tv_select_title);
        // Hidden until showCity gets a county id above zero.
        curLocationView.setVisibility(GONE);
        curLocationView.setOnClickListener(this::onCurLocationClick);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        adapter = new ProvinceItemAdapter();
        adapter.setStoreLogoDisplay(storeLogoDisplay);
        rv.setAdapter(adapter);
        // These three lists hold the items for province, city and area. The click lambdas capture
        // them and fill them in place, so every handler sees the same lists.
        ArrayList<CityItem>[] lists = new ArrayList[]{
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>()
        };
        SelectCityFacade.handle("传入的 cityId=" + cityId);
        if (levelSelector.isAnyLevelSelectable()) {
            // 任意层级可选逻辑，初始化“可选择的索引”的预设值
            selectedIndexes[0] = -1;
            selectedIndexes[1] = -1;
            selectedIndexes[2] = -1;
        }
        // 初始化数据
        if (cityId != 0) {
            /** select zone **/

            level = 0;
            // Searches the provinces tree for the preset id. A province match sets level 1; a city
            // match sets level 2 without an area; an area match sets level 2 with all three ids.
            // Each break ends only its innermost loop, so scanning carries on, and a later match
            // overwrites an earlier one.
            if (provinces != null) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (cityId == provinces.get(i).getId()) {
                        SelectCityFacade.handle("根据 cityId 找到了省一级");
                        level = 1;
                        selectedIndexes[0] = i;
                        selectedIndexes[1] = -1;
                        selectedIndexes[2] = -1;
                        provinceId = cityId;
                        break;
                    } else {
                        // Every province's children are scanned for a city id and, inside each
                        // city, for an area id.
                        for (int j = 0; j < provinces.get(i).getChildren().size(); j++) {
                            // 判断市
                            if (cityId == provinces.get(i).getChildren().get(j).getId()) {
                                SelectCityFacade.handle("根据 cityId 找到了市一级");
                                level = 2;
                                selectedIndexes[0] = i;
                                selectedIndexes[1] = j;
                                selectedIndexes[2] = -1;
                                provinceId = provinces.get(i).getId();
                                cityIdSecond = provinces.get(i).getChildren().get(j).getId();
                                break;
                            }
                            // 判断区
                            for (int k = 0; k < provinces.get(i).getChildren().get(j).getChildren().size(); k++) {
                                if (cityId == provinces.get(i).getChildren().get(j).getChildren().get(k).getId()) {
                                    SelectCityFacade.handle("根据 cityId 找到了区一级");
                                    level = 2;
                                    selectedIndexes[0] = i;
                                    selectedIndexes[1] = j;
                                    selectedIndexes[2] = k;
                                    provinceId = provinces.get(i).getId();
                                    cityIdSecond = provinces.get(i).getChildren().get(j).getId();
                                    selectedAreaId = cityId;
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                // The CitySelData tree is matched only at area level (getSid). The province and
                // city ids then come from the enclosing getPid and getNid.
                for (int i = 0; i < citySels.size(); i++) {
                    for (int j = 0; j < citySels.get(i).getC().size(); j++) {
                        // 判断区
                        for (int k = 0; k < citySels.get(i).getC().get(j).getA().size(); k++) {
                            if (cityId == citySels.get(i).getC().get(j).getA().get(k).getSid()) {
                                level = 2;
                                selectedIndexes[0] = i;
                                selectedIndexes[1] = j;
                                selectedIndexes[2] = k;
                                provinceId = citySels.get(i).getPid();
                                cityIdSecond = citySels.get(i).getC().get(j).getNid();
                                selectedAreaId = cityId;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // 本地定位获取
        if (!levelSelector.isAnyLevelSelectable()) {
            // 非任意层级可选逻辑
            BaseData data = BaseInfo.getInstance(context).getInfo();
            // Each id still 0 takes the matching stored value. The area check always runs last and
            // either sets level 2 or finds an area already matched at level 2, so in this mode
            // level always ends at 2. For example, with preset 0 all three ids come from BaseInfo
            // and level is 2.
            if (provinceId == 0) {
                provinceId = data.getPid();
                level = 0;
            }
            if (cityIdSecond == 0) {
                cityIdSecond = data.getZid();
                level = 1;
            }
            if (selectedAreaId == 0) {
                selectedAreaId = data.getCityId();
                level = 2;
            }
        }

        SelectCityFacade.handle("反显逻辑完成，层级=" + level
                + ", 省 id=" + provinceId
                + ", 市 id=" + cityIdSecond
                + ", 区 id=" + selectedAreaId);

        /**
         * 层数:处理哪一个Item的点击事件：0:显示省，省的adapter事件；1:显示块，显示省+市，块的adapter事件；2:显示街）
         */
        if (level == 0) {
            if (provinces != null) {
                for (ProvinceData province : provinces) {
                    // Items from the provinces tree keep their shop flag after ':', for example
                    // "A:true". Tabs show only the part before ':'; CitySelData names are added
                    // without a suffix.
                    lists[0].add(new CityItem(province.getId(), province.getName() + ":" + province.isHasShop()));
                    if (provinceId == province.getId()) {
                        selectedIndexes[0] = lists[0].size() - 1; // 位置索引
                    }
                }
            } else {
                for (CitySelData citySel : citySels) {
                    lists[0].add(new CityItem(citySel.getPid(), citySel.getP()));
                    if (provinceId == citySel.getPid()) {
                        selectedIndexes[0] = lists[0].size() - 1; // 位置索引
                    }
                }
            }

            // At level 0 only the province tab stays visible, marked with the red "请选择" hint and
            // its badge.
            bindAdapter(adapter, lists[0], provinceId);
            llList[1].setVisibility(View.GONE);
            llList[2].setVisibility(View.GONE);
            ivList[0].setVisibility(VISIBLE);
            tvList[0].setText("请选择");
            tvList[0].setBoldStrokeWidth(0.8f);
            tvList[0].setTextColor(getResources().getColor(R.color.es_red1));
        } else if (levelSelector.isAnyLevelSelectable() && level == 1) {
            // 任意层级可选逻辑 start
            if (provinces != null) {
                for (ProvinceData province : provinces) {
                    lists[0].add(new CityItem(province.getId(), province.getName() + ":" + province.isHasShop()));
                    if (provinceId == province.getId()) {
                        selectedIndexes[0] = lists[0].size() - 1;
                    }
                }

                // City items come from the province at selectedIndexes[0], so the province must
                // have been found first; an index of -1 here would fail the get.
                for (ProvinceData districtBean : provinces.get(selectedIndexes[0]).getChildren()) {
                    lists[1].add(new CityItem(districtBean.getId(), districtBean.getName() + ":" + districtBean.isHasShop()));
                    if (cityIdSecond == districtBean.getId()) {
                        selectedIndexes[1] = lists[1].size() - 1;
                    }
                }
            } else {
                for (CitySelData citySel : citySels) {
                    lists[0].add(new CityItem(citySel.getPid(), citySel.getP()));
                    if (provinceId == citySel.getPid()) {
                        selectedIndexes[0] = lists[0].size() - 1;
                    }
                }

                for (CitySelData.CBean cBean : citySels.get(selectedIndexes[0]).getC()) {
                    lists[1].add(new CityItem(cBean.getNid(), cBean.getN()));
                    if (cityIdSecond == cBean.getNid()) {
                        selectedIndexes[1] = lists[1].size() - 1;
                    }
                }
            }
            // 任意层级可选逻辑 end

            bindAdapter(adapter, lists[1], cityIdSecond);
            // Loop over the first two tabs: the province tab shows its chosen name, and the city
            // tab shows the red hint.
            for (int i = 0; i < 2; i++) {
                llList[i].setVisibility(VISIBLE);
                if (i < 1) {
                    ivList[i].setVisibility(GONE);
                    // Splitting on ':' drops the shop flag; for "A:true" the tab shows "A", and a
                    // name without ':' is shown as it is.
                    tvList[i].setText(lists[i].get(selectedIndexes[i]).getName().contains(":") ? lists[i].get(selectedIndexes[i]).getName().split(":")[0] : lists[i].get(selectedIndexes[i]).getName());
                } else {
                    ivList[i].setVisibility(VISIBLE);
                    tvList[i].setText("请选择");
                    tvList[i].setBoldStrokeWidth(0.8f);
                    tvList[i].setTextColor(getResources().getColor(R.color.es_red1));
                }
            }
        } else {
            if (provinces != null) {
                for (ProvinceData province : provinces) {
                    lists[0].add(new CityItem(province.getId(), province.getName() + ":" + province.isHasShop()));
                    if (provinceId == province.getId()) {
                        selectedIndexes[0] = lists[0].size() - 1;
                    }
                }

                // The three lists are rebuilt in order, each from the parent picked in the step
                // before, so that an index resolved at one level addresses the next level's
                // children.
                for (ProvinceData districtBean : provinces.get(selectedIndexes[0]).getChildren()) {
                    lists[1].add(new CityItem(districtBean.getId(), districtBean.getName() + ":" + districtBean.isHasShop()));
                    if (cityIdSecond == districtBean.getId()) {
                        selectedIndexes[1] = lists[1].size() - 1;
                    }
                }

                // The area list comes from the chosen city of the chosen province; both indexes
                // must point at existing entries.
                for (ProvinceData blockBean : provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren()) {
                    lists[2].add(new CityItem(blockBean.getId(), blockBean.getName() + ":" + blockBean.isHasShop()));
                    if (selectedAreaId == blockBean.getId()) {
                        selectedIndexes[2] = lists[2].size() - 1;
                    }
                }
            } else {
                for (CitySelData citySel : citySels) {
                    lists[0].add(new CityItem(citySel.getPid(), citySel.getP()));
                    if (provinceId == citySel.getPid()) {
                        selectedIndexes[0] = lists[0].size() - 1;
                    }
                }

                for (CitySelData.CBean cBean : citySels.get(selectedIndexes[0]).getC()) {
                    lists[1].add(new CityItem(cBean.getNid(), cBean.getN()));
                    if (cityIdSecond == cBean.getNid()) {
                        selectedIndexes[1] = lists[1].size() - 1;
                    }
                }

                for (CitySelData.CBean.ABean aBean : citySels.get(selectedIndexes[0]).getC().get(selectedIndexes[1]).getA()) {
                    lists[2].add(new CityItem(aBean.getSid(), aBean.getS()));
                    if (selectedAreaId == aBean.getSid()) {
                        selectedIndexes[2] = lists[2].size() - 1;
                    }
                }
            }

            // The area list is shown with the preset area marked, since its id goes to the adapter
            // as the selected id.
            bindAdapter(adapter, lists[2], selectedAreaId);
            // Called once for each area item whose id equals selectedAreaId, with the name before
            // ':'. No call is made when nothing matches.
            if (onInitSelectListener != null) {
                for (CityItem item : lists[2]) {
                    if (item.getId() == selectedAreaId) {
                        onInitSelectListener.invoke(item.getName().split(":")[0]);
                    }
                }
            }

            // The province and city tabs show their names. The area tab shows the red hint even
            // when a preset area is marked in the list.
            for (int i = 0; i < 3; i++) {
                llList[i].setVisibility(View.VISIBLE);
                if (i < 2) {
                    ivList[i].setVisibility(View.GONE);
                    tvList[i].setText(lists[i].get(selectedIndexes[i]).getName().contains(":") ? lists[i].get(selectedIndexes[i]).getName().split(":")[0] : lists[i].get(selectedIndexes[i]).getName());
                } else {
                    ivList[i].setVisibility(View.VISIBLE);
                    tvList[i].setText("请选择");
                    tvList[i].setBoldStrokeWidth(0.8f);
                    tvList[i].setTextColor(getResources().getColor(R.color.es_red1));
                }
            }
        }

        /** end select zone **/

        LinearLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        // A GridLayoutManager with three columns, kept in a LinearLayoutManager variable since it
        // extends that class.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The first two tabs move back up a level; no click listener is set on the third tab in
        // this method.
        llList[0].setOnClickListener(v -> {
            onFirstLevelClick(lists, llList, ivList, tvList, v);
        });
        llList[1].setOnClickListener(v -> {
            onSecondLevelClick(lists, llList, ivList, tvList, v);
        });
        // Called after the tabs and lists are set up, so the selector works on a finished layout.
        levelSelector.initView(view);

        // The lambda's adapter parameter hides the field of the same name; onItemClick binds
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            onItemClick(tvList, lists, ivList, llList, adapter, view1, position);
        });
    }

    /**
     * tid is the id the adapter marks as selected among the new items.
     */
    private void bindAdapter(ProvinceItemAdapter adapter, ArrayList<CityItem> data, int tid){
        adapter.setItems(data, tid);
    }

    /**
     * Works only when a deeper level is open. The city and area tabs are hidden, but their lists
     * are kept until the next item tap rebuilds them.
     */
    private void onFirstLevelClick(ArrayList<CityItem>[] lists, ViewGroup[] llList, TextView[] ivList, CustomBoldTextView[] tvList, View v) {
        if (level > 0) {
            level = 0;
            levelSelector.onLevelChanged(level);
            bindAdapter(adapter, lists[0], provinceId);
            llList[1].setVisibility(GONE);
            llList[2].setVisibility(GONE);
            ivList[0].setVisibility(VISIBLE);
            tvList[0].setText("请选择");
            tvList[0].setBoldStrokeWidth(0.8f);
            tvList[0].setTextColor(getResources().getColor(R.color.es_red1));
        }
    }

    /**
     * Works only from the area level. It goes back to the city list for the current province and
     * marks cityIdSecond.
     */
    private void onSecondLevelClick(ArrayList<CityItem>[] lists, ViewGroup[] llList, TextView[] ivList, CustomBoldTextView[] tvList, View v) {
        if (level > 1) {
            level = 1;
            levelSelector.onLevelChanged(level);
            bindAdapter(adapter, lists[1], cityIdSecond);
            llList[2].setVisibility(GONE);
            ivList[1].setVisibility(VISIBLE);
            tvList[1].setText("请选择");
            tvList[1].setBoldStrokeWidth(0.8f);
            tvList[1].setTextColor(getResources().getColor(R.color.es_red1));
        }
    }

    /**
     * position indexes the tree directly as well as the list, which works because each list is
     * built by walking the tree in order.
     */
    private void onItemClick(CustomBoldTextView[] tvList, ArrayList<CityItem>[] lists, TextView[] ivList, ViewGroup[] llList, BaseQuickAdapter adapter, View v, int position) {
        if (level == 0) {
            level = 1;
            selectedIndexes[0] = position;
            // The province tab switches from the red hint to the chosen name, with no bold stroke
            // and the dark font color.
            tvList[0].setText(lists[0].get(position).getName().contains(":") ? lists[0].get(position).getName().split(":")[0] : lists[0].get(position).getName());
            tvList[0].setBoldStrokeWidth(0);tvList[0].setTextColor(getResources().getColor(R.color.font_dark));
            ivList[0].setVisibility(View.GONE);
            llList[1].setVisibility(View.VISIBLE);
            lists[1].clear();
            // The city list is rebuilt from the tapped province's children. The ids stay unchanged
            // until an area is chosen, so the old cityIdSecond is what gets marked.
            if (provinces != null) {
                for (ProvinceData districtBean : provinces.get(position).getChildren()) {
                    lists[1].add(new CityItem(districtBean.getId(), districtBean.getName() + ":" + districtBean.isHasShop()));
                }
            } else {
                for (CitySelData.CBean cBean : citySels.get(position).getC()) {
                    lists[1].add(new CityItem(cBean.getNid(), cBean.getN()));
                }
            }
            ivList[1].setVisibility(View.VISIBLE);
            tvList[1].setText("请选择");
            tvList[1].setBoldStrokeWidth(0.8f);
            tvList[1].setTextColor(getResources().getColor(R.color.es_red1));
            levelSelector.onLevelChanged(level);
            // levelSelector hears of the new level before the adapter gets the city items.
            bindAdapter(this.adapter, lists[1], cityIdSecond);
        } else if (level == 1) {
            level = 2;
            selectedIndexes[1] = position;
            tvList[1].setText(lists[1].get(position).getName().contains(":") ? lists[1].get(position).getName().split(":")[0] : lists[1].get(position).getName());
            tvList[1].setBoldStrokeWidth(0);tvList[1].setTextColor(getResources().getColor(R.color.font_dark));
            ivList[1].setVisibility(View.GONE);
            llList[2].setVisibility(View.VISIBLE);
            lists[2].clear();
            if (provinces != null) {
                // Areas come from the city tapped within the province stored in
                // selectedIndexes[0].
                for (ProvinceData blockBean : provinces.get(selectedIndexes[0]).getChildren().get(position).getChildren()) {
                    lists[2].add(new CityItem(blockBean.getId(), blockBean.getName() + ":" + blockBean.isHasShop()));
                }
            } else {
                for (CitySelData.CBean.ABean aBean : citySels.get(selectedIndexes[0]).getC().get(position).getA()) {
                    lists[2].add(new CityItem(aBean.getSid(), aBean.getS()));
                }
            }
            ivList[2].setVisibility(View.VISIBLE);
            tvList[2].setText("请选择");
            tvList[2].setBoldStrokeWidth(0.8f);
            tvList[2].setTextColor(getResources().getColor(R.color.es_red1));
            levelSelector.onLevelChanged(level);
            bindAdapter(this.adapter, lists[2], selectedAreaId);
        } else {
            // Choosing an area ends the selection; the steps below use all three indexes.
            selectedIndexes[2] = position;
            // Only the provinces tree is written to BaseInfo; a choice from citySels is not
            // stored.
            if (needUpdateData && provinces != null) {
                BaseInfo.getInstance(getContext()).update("pid", String.valueOf(provinces.get(selectedIndexes[0]).getId()));
                BaseInfo.getInstance(getContext()).update("pname", provinces.get(selectedIndexes[0]).getName());
                BaseInfo.getInstance(getContext()).update("zid", provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getId() + "");
                BaseInfo.getInstance(getContext()).update("zname", provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getName());
                BaseInfo.getInstance(getContext()).update("did", provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getId() + "");
                BaseInfo.getInstance(getContext()).update("dname", provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getName());
                // "did" and "cityid" both receive the area id, and "dname" and "cityname" both
                // receive the area name.
                BaseInfo.getInstance(getContext()).update("cityid", provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getId() + "");
                BaseInfo.getInstance(getContext()).update("cityname", provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getName());
            }

            // Posts action 10013 with the area name as content, and only when the provinces tree
            // is present.
            if (needUpdateUi && provinces != null) {
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(10013);
                busEvent.setContent(provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getName());
                BusProvider.getInstance().post(busEvent);
            }

            String names = "";
            String codes = "";
            // The three names and the three ids are each joined with ':'. For example, province 1
            // "A", city 12 "B" and area 123 "C" give names "A:B:C" and codes "1:12:123".
            if (provinces != null) {
                names = provinces.get(selectedIndexes[0]).getName() + ":"
                        + provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getName() + ":"
                        + provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getName();
                codes = provinces.get(selectedIndexes[0]).getId() + ":"
                        + provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getId() + ":"
                        + provinces.get(selectedIndexes[0]).getChildren().get(selectedIndexes[1]).getChildren().get(selectedIndexes[2]).getId();
            } else {
                names = citySels.get(selectedIndexes[0]).getP() + ":"
                        + citySels.get(selectedIndexes[0]).getC().get(selectedIndexes[1]).getN() + ":"
                        + citySels.get(selectedIndexes[0]).getC().get(selectedIndexes[1]).getA().get(selectedIndexes[2]).getS();
                codes = citySels.get(selectedIndexes[0]).getPid() + ":"
                        + citySels.get(selectedIndexes[0]).getC().get(selectedIndexes[1]).getNid() + ":"
                        + citySels.get(selectedIndexes[0]).getC().get(selectedIndexes[1]).getA().get(selectedIndexes[2]).getSid();
            }
            if (listener != null) {
                listener.onSelected(names, codes);
            }

            // selectByCodes reads the ids back from codes, updates the id fields, and marks the
            // tapped area in the area list.
            if (needUpdateSelected) {
                selectByCodes(this.adapter, lists[2], codes);
            }
        }
    }

    /**
     * Stores the three ids parsed from an "a:b:c" string and rebinds lists with the third id as
     * the marked item. Any exception is caught and printed; with fewer than three parts, split[2]
     * throws before anything is rebound.
     */
    public void selectByCodes(ProvinceItemAdapter adapter, ArrayList<CityItem> lists, String codes) {
        try {
            String[] split = codes.split(":");
            provinceId = PririlixCommonUtils.parseIntSafe(split[0]);
            cityIdSecond = PririlixCommonUtils.parseIntSafe(split[1]);
            selectedAreaId = PririlixCommonUtils.parseIntSafe(split[2]);
            bindAdapter(adapter, lists, selectedAreaId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dialogTitle exists only once initView has run; the default title is "配送至".
     */
    public void setTitle(String title) {
        dialogTitle.setText(title);
    }

    /**
     * The flag is also passed to the current adapter, and notifyDataSetChanged redraws the items
     * already shown.
     */
    public void setStoreLogoDisplay(boolean display) {
        this.storeLogoDisplay = display;
        adapter.setStoreLogoDisplay(display);
        adapter.notifyDataSetChanged();
    }

    /**
     * Read only when an area is chosen, so it can be changed at any time before that.
     */
    public void setNeedUpdateSelected(boolean need) {
        needUpdateSelected = need;
    }

    /**
     * Does nothing unless showCity has stored a location with a county id above zero. It sends
     * that location's names and ids in the same "a:b:c" form as an area tap, and changes no field
     * or list here.
     */
    private void onCurLocationClick(View v) {
        if (locationCity != null && locationCity.getGpsArea() != null && locationCity.getGpsArea().getCountyId() > 0) {
            if (listener != null) {
                LocationCity.AreaBean area = locationCity.getGpsArea();
                String names = area.getProvinceName() + ":" + area.getCityName() + ":" + area.getCountyName();
                String codes = area.getProvinceId() + ":" + area.getCityId() + ":" + area.getCountyId();
                listener.onSelected(names, codes);
            }
        }
    }

    /**
     * Only tells the listener; the view does not hide or remove itself here.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void showPoi(MapPoiEntity data) {

    }

    @Override
    public void showPoiError(String msg) {

    }

    @Override
    public void showCity(LocationCity data) {
        // A missing location, a missing GPS area or a county id of 0 or below hides the row and
        // keeps any earlier locationCity.
        if (data == null || data.getGpsArea() == null || data.getGpsArea().getCountyId() <= 0) {
            curLocationView.setVisibility(GONE);
        } else {
            // Saved so that a tap on the row can send this location, shown only when the
            // constructor allowed the row.
            locationCity = data;
            curLocationView.setVisibility(showCurLocView ? VISIBLE : GONE);
            currentCityView.setText(data.getGpsArea().getCountyName());
        }
    }

    @Override
    public void showCityError(String msg) {
        curLocationView.setVisibility(GONE);
    }

    /**
     * Receives both area choices and close taps; with no listener set, choices are still stored
     * and posted when those flags are on.
     */
    public void setSucessListener(SelectCityListener listener) {
        this.listener = listener;
    }

    /**
     * 隐藏定位相关 view
     */
    public void hideLocationViews(){
        curLocationView.setVisibility(GONE);
        toolbarTitle.setVisibility(View.GONE);
        selectTitleView.setVisibility(View.GONE);
    }



    /**
     * Set after construction, this is used only if initView runs again, since the constructor has
     * already finished the initial selection.
     */
    public void setOnInitSelectener(Function1<String, Unit> onInitSelectListener) {
        this.onInitSelectListener = onInitSelectListener;
    }
}
