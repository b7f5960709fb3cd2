package search;

import com.ch999.topic.model.ShopOtherDataBean;

/**
 * Receives the store search's answers from TopicLocatPresenter: the cities found near a point,
 * the stores found, the stores' extra data (null when it could not be had) or the error text.
 */
public interface StoreSearchListener {
    void onSearchCity(Object result);

    void onSucc(Object result);

    void onShopOtherData(ShopOtherDataBean data);

    void onFail(String errorMsg);
}
