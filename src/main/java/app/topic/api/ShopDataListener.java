package app.topic.api;

import com.ch999.topic.model.ShopdetailData;

import java.util.List;

/**
 * What a store page hears from ShopInfoPresenter: the store's detail or pictures (onSucc), its info
 * as the server wrote it, its history, a notice when the history can't be read, and errors.
 */
public interface ShopDataListener {
    void onSucc(Object data);

    void onFail(String message);

    void onShopInfoLoaded(String info);

    void onHistoryLoaded(List<ShopdetailData.HistoryBean> history);

    void onNotice(String message);
}
