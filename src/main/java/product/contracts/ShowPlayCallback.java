/*
 * Receives a loaded goods entity, a loaded verify bean, or an exception, each through its own
 * callback.
 */
package product.contracts;

import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayVerifyBean;

public interface ShowPlayCallback {

    void onGoodsLoaded(GoodsInfoApp data);

    void onVerifyLoaded(ShowPlayVerifyBean data);

    void onError(Exception exception);

}
