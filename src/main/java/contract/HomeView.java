package contract;

import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.jiujibase.model.DialogBean;

import java.util.List;

/**
 * What HomePresenter reports to the home page and its tab pages. Each answer comes with the
 * presenter's TYPE_* code; a page overrides the callbacks of the requests that it makes.
 */
public interface HomeView {

    default void showToast(String message) {
    }

    default void showErrorToast(String message) {
    }

    default void onDialogLoaded(DialogBean dialogBean, String message) {
    }

    /** A request's answer; isLocal is true for a copy from the cache. */
    default void onDataEvent(int code, boolean isLocal, Object data) {
    }

    default void onFail(int code, String message) {
    }

    /** The location failed, so nothing is known about where the user is. */
    default void onDataEmpty() {
    }

    /** The city located from the device's position. */
    default void onExtraEvent(Object data) {
    }

    default void onStyleListLoaded(List<HomeStyleBean> datas) {
    }

    default void postTradeInSelected(RecycleFloorBean.RankVOBean.TradeInBean tradeIn) {
    }

    default void onRequestFailed(int code, String msg) {
    }

    default void onProductListLoaded(List<HomeStyleBean> list) {
    }

    default void onDataRefreshed() {
    }

    /** Shows the dialog when there is one, else opens the route. */
    default void showDialogOrRoute(DialogBean dialog, String route) {
    }
}
