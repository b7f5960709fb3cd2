/*
 * Drives a product search screen: it turns view requests into calls on the SearchDataSource and
 * pushes each response back to SearchView2. A main search starts the product list request and, for
 * a type 1 search while ads are allowed, also loads the advertisement list and the top ad. The ad
 * list then triggers follow-up requests for special prices, stock and product statuses, each of
 * which may redisplay that same list. selectBrand must run before a search for its link parameters
 * to be sent, and adEnabled together with topAd make later searches reuse the top ad instead of
 * reloading it.
 */
package com.ch999.product.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.jiujibase.helper.AdDisplayHelper;
import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.jiujibase.request.PririlixCommonRepository;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.lib.jiujihttp.callback.ResponseCallback;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.ProductImageMarkBean;
import com.ch999.product.data.ProductSearchTopAdBean;
import com.ch999.product.data.ProductSearchTopAdTabBean;
import com.ch999.product.data.SearchAdvertiseBean;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.data.StockShopBean;
import com.ch999.lib.statistics.Statistics2;
import com.gardevex.baselib.http.callback.HttpCallback;

import product.contracts.ProductSearchContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import okhttp3.Call;

import kotlin.jvm.functions.Function1;

public class SearchResultPresenter implements ProductSearchContract.SearchPresenter {
    ProductSearchContract.SearchView2 view;
    Context context;
    ProductSearchContract.SearchDataSource api;
    /**
     * Extra query parameters taken from the link passed to selectBrand; a search sends them only
     * when its search type equals keyword.
     */
    private HashMap<String, String> searchFilters = new HashMap<>();
    /**
     * Holds the search type last given to selectBrand, not a search term; it decides whether
     * searchFilters are sent.
     */
    protected String keyword;
    /**
     * Starts true; the main search clears it when it loads ads, and while it stays false later
     * type 1 searches re-show topAd instead of requesting ads again.
     */
    private boolean adEnabled = true;
    /**
     * Last top ad received, set to null after a failed load; reused when ads are not reloaded.
     */
    private ProductSearchTopAdBean topAd;

    public SearchResultPresenter(Context context, ProductSearchContract.SearchView2 searchView, ProductSearchContract.SearchDataSource searchDataSource) {
        this.context = context;
        this.view = searchView;
        this.api = searchDataSource;
    }

    /**
     * Reports the term and the count joined by a dash, e.g. term phone with 120 results gives
     * phone-120.
     */
    private void reportSearchClick(String str, int i) {
        Statistics2.INSTANCE.reportRaw("searchResult", str + "-" + i, "点击搜索");
    }

    /**
     * Collects the ppids of the entries that are advertised products into a comma list, then
     * starts three independent requests for them: special prices, stock and statuses. An empty
     * list, or one without such entries, starts none of them.
     */
    private void loadAdvertisePrices(final List<SearchAdvertiseBean> list, String shopId) {
        StringBuilder sb = new StringBuilder();
        for (SearchAdvertiseBean next : list) {
            if (next.isAdvPro()) {
                sb.append(next.getPpid()).append(",");
            }
        }
        if (sb.length() <= 0) {
            return;
        }
        // Drops the trailing comma: ads with ppids 11 and 22 build 11,22, and send 11,22.
        String ppids = sb.substring(0, sb.length() - 1);
        api.loadSpecialPrices(ppids, new ResultValidatingCallback<ArrayList<SpaciaPriceEntity>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception exc, int i) {
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
                ArrayList<SpaciaPriceEntity> arrayList = (ArrayList) obj;
                boolean isChangeMap = false;
                // Each price is applied to the first advertised product whose SKU ppid equals it;
                // matching goes by the SKU's ppid, not the ppid used to build the request.
                for (SpaciaPriceEntity price : arrayList) {
                    Iterator<SearchAdvertiseBean> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            SearchAdvertiseBean ad = it.next();
                            if (ad.isAdvPro() && ad.getSku() != null && Objects.equals(ad.getSku().getPpid(), price.getPpid())) {
                                price.fill(ad.getSku());
                                isChangeMap = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // The list is redrawn only if at least one price was filled in, so an empty or
                // unmatched response leaves the view as it is.
                if (isChangeMap) {
                    view.showAdvertises(list);
                }
            }
        });
        // Stock is requested for the same ids; that method itself returns early off the platform
        // it checks for.
        search(ppids, shopId);
        // Statuses are written into the same ad list, and applyStatusToAds redraws it when any
        // entry matches.
        loadProductStatus(ppids, statuses -> applyStatusToAds(list, statuses));
    }

    /**
     * Adapts the status request to a Kotlin function so each caller chooses what to do with the
     * list; the function receives null on failure and the response list on success.
     */
    private void loadProductStatus(String productStackIds, Function1<List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean>, Unit> callback) {
        api.loadStatuses(productStackIds, new ResultValidatingCallback<List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean>>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception exc, int i) {
                // A failed request hands over null
                callback.invoke(null);
            }

            @Override
            public void onSucc(Object bean, String extraData, String extraMsg, int i) {
                List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> productStatusBeans = (List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean>) bean;
                callback.invoke(productStatusBeans);
            }
        });
    }

    /**
     * The list is shown as soon as it arrives and then enriched by loadAdvertisePrices, which may
     * redisplay it; a failure shows no ads.
     */
    private void loadAdvertise(String str, String shopId) {
        api.loadAdvertises(str, new ResultValidatingCallback<List<SearchAdvertiseBean>>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception exc, int i) {
                view.showAdvertises(null);
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
                List<SearchAdvertiseBean> list = (List) obj;
                view.showAdvertises(list);
                loadAdvertisePrices(list, shopId);
            }
        });
    }

    private void loadTopAd(String str) {
        api.loadTopAd(str, new ResultValidatingCallback<ProductSearchTopAdBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                topAd = null;
                view.showTopAd(null);
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
                topAd = (ProductSearchTopAdBean) obj;
                // The first tab is marked selected so the view opens on it; a missing or empty tab
                // list is left alone.
                if (topAd != null && CollectionUtils.isNotEmpty(topAd.getTabs())) {
                    ((ProductSearchTopAdTabBean) topAd.getTabs().get(0)).setSelected(true);
                }
                view.showTopAd(topAd);
            }
        });
    }

    /**
     * Writes each status into the first advertised product whose SKU ppid matches and redraws the
     * list if any entry changed. A null status list, as handed over on failure, changes nothing.
     * The null return is the Unit value the Function1 lambda must give back.
     */
    private Unit applyStatusToAds(List<SearchAdvertiseBean> list, List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> statuses) {
        if (statuses == null) {
            return null;
        }
        boolean isChangeMap = false;
        for (ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean status : statuses) {
            for (SearchAdvertiseBean ad : list) {
                if (ad.isAdvPro() && ad.getSku() != null && Objects.equals(ad.getSku().getPpid(), status.getPpid())) {
                    ad.getSku().setProductStatusV2(status);
                    isChangeMap = true;
                    break;
                }
            }
        }
        if (isChangeMap) {
            view.showAdvertises(list);
        }
        return null;
    }

    /**
     * Passes the statuses to the view as they are, including the null handed over on a failed
     * request.
     */
    private Unit notifyProductList(List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> pslist) {
        view.showStatuses(pslist);
        return null;
    }
    /**
     * Only toggles whether the next type 1 search loads ads and the top ad; it starts no request
     * itself.
     */
    @Override
    public void setLoading(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    /**
     * Loads stock for the ppids at the given shop only when PririlixCommonUtils.isZlfPlatform is
     * true; otherwise the view gets no stock call at all. A failed request shows null stock.
     */
    @Override
    public void search(String ppids, String shopId) {
        if (!PririlixCommonUtils.isZlfPlatform()) {
            return;
        }
        api.loadStock(ppids, shopId, new ResultValidatingCallback<StockShopBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception exc, int i) {
                view.showStock(null);
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
                view.showStock((StockShopBean) obj);
            }
        });
    }

    /**
     * Runs a product search and, unless z is set, also handles the ad area. i is the page number,
     * with 1 marking a fresh search; z set shows the result through showSearchData only and skips
     * ads. A non-empty str4 builds a tab type from the search type and the first dash-separated
     * part of str, e.g. type 1 with str 5-12 gives 1-5.
     */
    @Override
    public void search(String str, String str2, String str3, int i, ProSearchFilterBean proSearchFilterBean, boolean z, boolean z2, String str4) {
        // If selectBrand was last called with type 2, a type 2 search sends its parsed parameters
        // and a search of any other type sends an empty map.
        String searchType = proSearchFilterBean.getSearchType();
        // Extra link parameters only apply to the search type they were parsed for
        api.searchProducts(str, str2, str3, i, proSearchFilterBean, searchType.equals(this.keyword) ? searchFilters : new HashMap<>(), z2, str4, new JsonResponseCallback<ProducListSearchEntity>(context) {
            @Override
            public void onSucc(ProducListSearchEntity producListSearchEntity, String extra, String msg, int id) {
                // A null or empty response is reported as a non-network error carrying the server
                // message.
                if (producListSearchEntity == null || producListSearchEntity.isEmpty()) {
                    view.showSearchError(false, msg);
                } else if (z) {
                    view.showSearchData(producListSearchEntity);
                } else {
                    String tabType = null;
                    if (!TextUtils.isEmpty(str4)) {
                        String[] categorys = str.split("-");
                        if (categorys.length > 0) {
                            tabType = searchType + "-" + categorys[0];
                        }
                    }
                    // Only the first page is counted as a search click, using the total count from
                    // the response.
                    if (i == 1) {
                        reportSearchClick(str2, producListSearchEntity.getProduct().getTotalCount());
                    }
                    view.showSearchPage(producListSearchEntity, false, tabType);
                    view.showSearchResults(producListSearchEntity.getProduct().getPorductList());
                    view.showFilterState(producListSearchEntity.isHasGift());
                }
            }

            // Cached data is shown only for the first page of a search without z, flagged as
            // cached, so later pages and z searches ignore it. An empty cache shows an error with
            // an empty message.
            @Override
            public void onCache(ProducListSearchEntity producListSearchEntity, int id) {
                super.onCache(producListSearchEntity, id);
                if (!z && i == 1) {
                    if (producListSearchEntity == null || producListSearchEntity.isEmpty()) {
                        view.showSearchError(false, "");
                    } else {
                        String tabType = null;
                        if (!TextUtils.isEmpty(str4) && str.split("-").length > 0) {
                            tabType = searchType + "-" + str.split("-")[0];
                        }
                        view.showSearchPage(producListSearchEntity, true, tabType);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception exc, int i) {
                // Request failures are reported as network errors with the exception message.
                view.showSearchError(true, exc.getMessage());
            }
        });
        // Ad handling runs right after the request is started, not after it answers, and only for
        // searches without z.
        if (!z) {
            // Ads belong only to search type 1 while AdDisplayHelper does not disable them; any
            // other case hides the top ad.
            if (!AdDisplayHelper.isAdDisabled() && "1".equals(proSearchFilterBean.getSearchType())) {
                // The first such search loads ads and clears adEnabled; later ones re-show the
                // stored top ad, which is still null if its load failed or has not yet answered.
                if (adEnabled) {
                    setLoading(false);
                    loadAdvertise(str2, proSearchFilterBean.getShopId());
                    loadTopAd(str2);
                } else {
                    view.showTopAd(topAd);
                }
            } else {
                view.showTopAd(null);
            }
        }
    }

    /**
     * Loads the page configuration for the fixed page and key and shows the first entry; an empty
     * list, a null list or an error shows null.
     */
    @Override
    public void reset() {
        new PririlixCommonRepository().fetchPageConfigs("secondhand-home", "warranty-config", new ResponseCallback<List<PageConfigBean>>() {
            @Override
            public void onSuccess(List<PageConfigBean> pageConfigBeans) {
                if (null != pageConfigBeans && !pageConfigBeans.isEmpty()) {
                    view.showPageConfig(pageConfigBeans.get(0));
                } else {
                    view.showPageConfig(null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.showPageConfig(null);
            }
        });
    }

    /**
     * Requests the result count for a keyword and page; fromSearch is handed back to the view with
     * either the count or the error text.
     */
    @Override
    public void loadPage(String keyword, int page, boolean fromSearch) {
        api.loadCount(keyword, page, new ResultValidatingCallback<Integer>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.showSearchStatus(e.getLocalizedMessage(), fromSearch);
            }

            @Override
            public void onSucc(Object count, String extraData, String extraMsg, int i) {
                view.showPageState((Integer) count, fromSearch);
            }
        });
    }

    /**
     * Loads image marks for the given product ids and passes isHot through to the view unchanged.
     */
    @Override
    public void changeSort(String productIds, boolean isHot) {
        api.loadImageMarks(productIds, new ResultValidatingCallback<ArrayList<ProductImageMarkBean>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
                view.showImageMarks((ArrayList<ProductImageMarkBean>) (ArrayList) obj, isHot);
            }
        });
    }

    @Override
    public void refresh() {
        api.loadHotWords(new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception exc, int i) {
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
            }
        });
    }

    /**
     * Spaces are removed from the id before the gift request; a gift is shown only when its price
     * is above zero.
     */
    @Override
    public void selectCategory(String selectedHspid) {
        api.loadGift(selectedHspid.replace(" ", ""), new ResultValidatingCallback<GiftEntity>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
                GiftEntity giftEntity = (GiftEntity) obj;
                if (giftEntity.getPrice() > 0.0d) {
                    view.showGift(giftEntity);
                }
            }
        });
    }

    /**
     * Records the search type and rebuilds searchFilters from the link's query, skipping hspid,
     * subCategoryIds and searchType. E.g. a link ending ?hspid=3&color=red leaves only color=red.
     */
    @Override
    public void selectBrand(String searchType, String link) {
        this.keyword = searchType;
        searchFilters.clear();
        // Any parse failure is printed, and the filters keep whatever was put in before it.
        try {
            Uri uri = Uri.parse(link);
            Set<String> queryParameterNames = new HashSet<>();
            // Opaque links such as mailto have no readable query, so they leave the filters empty.
            if (uri.isHierarchical()) {
                queryParameterNames = uri.getQueryParameterNames();
            }
            for (String name : queryParameterNames) {
                String queryParameter = uri.getQueryParameter(name);
                if (!("hspid".equals(name) || "subCategoryIds".equals(name) || "searchType".equals(name) || searchFilters.containsKey(name))) {
                    searchFilters.put(name, queryParameter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the product list for a brand hspid and shows it through showListData.
     */
    @Override
    public void search(String pBrandHspid) {
        api.loadProducts(pBrandHspid, new ResultValidatingCallback<ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity>>(context, new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception exc, int i) {
            }

            @Override
            public void onSucc(Object obj, String extraData, String extraMsg, int i) {
                view.showListData((ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity>) (ArrayList) obj);
            }
        });
    }

    /**
     * Fetches special prices and statuses for the joined product ids, and stock too when
     * spaciaPpids is set. Unlike the ad path, results go straight to the view's list methods, and
     * the status list is passed on even when it is null after a failure.
     */
    @Override
    public void applyScreening(String joined, boolean spaciaPpids, String shopId) {
        api.loadSpecialPrices(joined, new ResultValidatingCallback<ArrayList<SpaciaPriceEntity>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception exc, int i) {
            }

            @Override
            public void onSucc(Object o, String extraData, String extraMsg, int i) {
                view.showSpecialPrices((ArrayList<SpaciaPriceEntity>) (ArrayList) o);
            }
        });
        if (spaciaPpids) {
            search(joined, shopId);
        }
        loadProductStatus(joined, (List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> list) -> notifyProductList(list));
    }
}
