/*
 * Declares the product search contract: a data source that runs the main search and fetches side
 * data, an interface of user actions, and two views that render what comes back. All data source
 * methods but searchProducts use result callbacks, and searchProducts alone uses a JSON response
 * callback. The callback payload types line up with view methods, for example loadStock with
 * showStock and loadTopAd with showTopAd, so a caller can hand each result straight to the
 * matching show method.
 */
package product.contracts;

import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.common.MvpView;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.LeaderBoard;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.ProductImageMarkBean;
import com.ch999.product.data.ProductSearchTopAdBean;
import com.ch999.product.data.SearchAdvertiseBean;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.data.StockShopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ProductSearchContract {

    interface SearchDataSource{

        /**
         * Takes the keyword, cid, bid, sort type, filter bean, tracking map, ad flag and shop id
         * in one call; its ProducListSearchEntity payload is the type that showSearchPage,
         * showSearchData and SearchResultView.showListData accept.
         */
        void searchProducts(String keyword, String cid, String bid, int sortType,
                            ProSearchFilterBean filterBean,
                            HashMap<String, String> trackData, boolean isAd, String shopId,
                            JsonResponseCallback<ProducListSearchEntity> callback);

        void loadHotWords(ResultValidatingCallback<String> callback);

        void loadGift(String keyword,ResultValidatingCallback<GiftEntity> callback);

        /**
         * Unlike the other loaders, delivers a bare Integer, keyed by cid and an int type.
         */
        void loadCount(String cid,int type, ResultValidatingCallback<Integer> callback);

        void loadSpecialPrices(String cid,ResultValidatingCallback<ArrayList<SpaciaPriceEntity>> callback);

        void loadAdvertises(String cid,ResultValidatingCallback<List<SearchAdvertiseBean>> callback);

        void loadStatuses(String cid,ResultValidatingCallback<List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean>> callback);

        void loadStock(String cid,String area,ResultValidatingCallback<StockShopBean> callback);

        /**
         * Takes all product ids as one String, and loadImageMarks takes them the same way; it
         * delivers the list type that showListData and showSearchResults accept.
         */
        void loadProducts(String productIds,ResultValidatingCallback<ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity>> callback);

        void loadImageMarks(String productIds,ResultValidatingCallback<ArrayList<ProductImageMarkBean>> callback);

        void loadTopAd(String categoryId,ResultValidatingCallback<ProductSearchTopAdBean> callback);

    }

    interface SearchPresenter{

        void loadPage(String shopId,int page,boolean isAd);

        /**
         * The full search call; the two shorter overloads below take only cId plus shopId, or cId
         * alone.
         */
        void search(String cId,String bId,String shopId,int sortType,ProSearchFilterBean filterbean,
                    boolean ishide,boolean isCleanfirst,String hotKey);

        void search(String cId,String shopId);

        void search(String cId);

        void applyScreening(String keyworld, boolean isAd,String shopId);

        void setLoading(boolean ishide);

        void selectBrand(String keyworld,String shopId);

        void selectCategory(String keyworld);

        void changeSort(String keyworld, boolean  isAd);

        void reset();

        void refresh();

    }

    /**
     * Extends MvpView with SearchPresenter as its type argument, which ties this view to that
     * action interface.
     */
    interface SearchView2 extends MvpView<SearchPresenter>{

        void showSearchPage(ProducListSearchEntity productListSearchEntity,boolean showProgress,
                            String selectbrandStr);

        void showListData(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> porductListEntities);

        void showAdvertises(List<SearchAdvertiseBean> advertiseBeans);

        /**
         * Takes an ishot flag besides the marks; the mark list type is the one loadImageMarks
         * delivers.
         */
        void showImageMarks(ArrayList<ProductImageMarkBean> ids,boolean ishot);

        void showTopAd(ProductSearchTopAdBean topAdBean);

        void showStock(StockShopBean stockShopBean);

        void showSearchData(ProducListSearchEntity entity);

        void showSpecialPrices(ArrayList<SpaciaPriceEntity> spaciaPrices);

        void showGift(GiftEntity giftEntity);

        void showStatuses(List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> entities);

        void showSearchResults(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> porductListEntities);

        /** hasGift: whether the result holds products that come with a gift. */
        void showFilterState(boolean hasGift);

        void showSearchError( boolean nodata, String errmsg);

        void showSearchStatus(String status,boolean isCancle);

        void showRefreshing(boolean isRefreshing);

        void showPageState(int pageSize,boolean isLogin);

        void showPageConfig(PageConfigBean configBean);
    }

    /**
     * Does not extend MvpView, and is the only view here that also hands data back, since
     * currentKeyword returns a String.
     */
    interface SearchResultView {

        void showListData(ProducListSearchEntity data, boolean isFirstPage);

        void showLayout(ProducListSearchEntity.ProductBean productBean, LeaderBoard leaderBoardEntity, ProducListSearchEntity.LayoutBean layoutBean);

        void showImageScreens(List<ProducListSearchEntity.ImageScreenBean> imageScreens);

        void showSortType(int sortType);

        /**
         * Takes visibility, search types, brands, categorys and a hot flag in one call, so all
         * screening lists arrive together.
         */
        void showScreening( boolean visible, ArrayList<ProducListSearchEntity.SearchTypes> types,
                           ArrayList<ProducListSearchEntity.ScreeningBean> brands,
                           ArrayList<ProducListSearchEntity.ModelListBean> categorys,
                           boolean  isHot);

        void showRefreshing(boolean enable);

        void showItemCount(int count,int item);

        void showSecondDiscounts(List<ProducListSearchEntity.SecondDiscountGoodBean> discountGoodBean);

        String currentKeyword();
    }


}
