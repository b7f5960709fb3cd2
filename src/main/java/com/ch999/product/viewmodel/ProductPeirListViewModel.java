/*
 * Loads the list of brand repair points when the view model initializes, and hands each result to
 * the activity through a LiveData that the activity observes. The network callback turns the
 * response into success or failure data, and the activity's onBrandsLoaded receives it.
 */
package com.ch999.product.viewmodel;

import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.MutableLiveData;

import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.aacBase.BaseViewModel;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.BrandsPeirData;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.model.BrandModel;
import com.ch999.product.view.activity.ProductRepairListActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductPeirListViewModel extends BaseViewModel<ProductRepairListActivity> {
    private MutableLiveData<BaseObserverData<List<ProducListSearchEntity.ModelListBean.BrandsBean>>> brandsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<BrandsPeirData>> peirLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<ArrayList<ProvinceData>>> provincesLiveData = new MutableLiveData<>();

    private String keyword;

    private BrandModel repairListModel;

    private void showResult(BaseObserverData<BrandsPeirData> brandsBeans) {
        view.onBrandsLoaded(brandsBeans);
    }

    @Override
    protected void init() {
        // Observation is registered before the first load starts, so the result of that load
        // reaches the activity.
        peirLiveData.observe(view, listBaseObserverData -> showResult(listBaseObserverData));

        // Must exist before loadPeirBrands, which calls into it.
        repairListModel = new BrandModel(view);

        loadPeirBrands();
    }

    /**
     * Each call sends a new request and overwrites the LiveData value with its outcome.
     */
    public void loadPeirBrands() {
        repairListModel.getMaintenanceBrands(new JsonResponseCallback<BrandsPeirData>(view) {
            @Override
            public void onSucc(BrandsPeirData result, @Nullable String apiName, @Nullable String ip, int cost) {
                // A null result, null records and an empty list are all reported as failure with
                // an empty message, so the activity handles an empty answer like a failed request
                // but without error text.
                if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
                    peirLiveData.setValue(BaseObserverData.obtainFailData(""));
                } else {
                    peirLiveData.setValue(BaseObserverData.obtainSuccData(result));
                }
            }

            @Override
            public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception e, int id) {
                // Request errors carry a user-facing message that asks the user to pull down to
                // refresh.
                peirLiveData.setValue(BaseObserverData.obtainFailData("查询品牌维修点异常，请下拉刷新。"));
            }
        });
    }
}
