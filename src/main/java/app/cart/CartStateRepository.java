/*
 * Keeps a per-basket selected flag for cart items in the default Realm, with one
 * CartCheckedStateData record per basketId taken from cart product data. create opens the Realm,
 * and every later call reads or writes through that one instance, so all calls must stay on the
 * thread that called create and close must come last. Each public writer runs a private helper
 * inside executeTransaction, and that helper does the query or insert. Reads return managed Realm
 * objects, which can no longer be used once the Realm is closed.
 */
package app.cart;

import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.cart.model.CartCheckedStateData;
import com.ch999.cart.model.CartListData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CartStateRepository {
    /**
     * Opened once per repository and never reopened, whether it was closed by close or by
     * saveAllFromCart.
     */
    private final Realm realm;

    private CartStateRepository() {
        this.realm = Realm.getDefaultInstance();
    }

    public static CartStateRepository create() {
        return new CartStateRepository();
    }

    public void close() {
        realm.close();
    }

    public void clearAll() {
        // Realm deleteAll removes every object in this Realm, not only the cart state records.
        realm.executeTransaction((r) -> deleteAllInTx(r));
    }

    private void deleteAllInTx(Realm r) {
        realm.deleteAll();
    }

    public void deleteByBasketId(int basketId) {
        realm.executeTransaction((r) -> deleteByBasketIdInTx(basketId, r));
    }

    private void deleteByBasketIdInTx(int basketId, Realm r) {
        CartCheckedStateData result = realm.where(CartCheckedStateData.class)
                .equalTo("basketId", basketId)
                .findFirst();
        // An unknown basketId does nothing, and only the first matching record is removed, so a
        // second record saved for the same basketId remains.
        if (result != null)
            result.deleteFromRealm();
    }

    public List<CartCheckedStateData> getAll() {
        List<CartCheckedStateData> results = new ArrayList<>();
        // Copies the live query results into a plain list; the elements are still managed objects
        // tied to this Realm.
        for (CartCheckedStateData s :
                realm.where(CartCheckedStateData.class).findAll()) {
            results.add(s);
        }

        return results;
    }


    public CartCheckedStateData findByBasketId(int basketId) {
        CartCheckedStateData result = realm.where(CartCheckedStateData.class)
                .equalTo("basketId", basketId)
                .findFirst();
        // Null when no record has this basketId; with duplicates, only the first is returned.
        return result;
    }

    public boolean isEmpty() {
        // True when no record exists; it loads every record to decide.
        return CollectionUtils.isEmpty(getAll());
    }

    public void saveAllFromCart(List<CartListData.CartBean> carts) {
        realm.executeTransaction((r) -> copyProductsInTx(carts, r));
        // The Realm is closed right after the write, so no other call on this instance may follow
        // this one.
        realm.close();
    }

    public void saveProduct(CartListData.CartBean.ProductBean productItem) {
        realm.executeTransaction((r) -> copyProductInTx(productItem, r));
    }

    private void copyProductsInTx(List<CartListData.CartBean> carts, Realm r) {
        for (CartListData.CartBean cartItem : carts) {
            for (CartListData.CartBean.ProductBean pi : cartItem.getProduct()) {
                // One new record per product with no lookup first, so saving a basketId that is
                // already stored adds a second record.
                CartCheckedStateData s = new CartCheckedStateData();
                s.setBasketId(pi.getBasketId());
                s.setDefaultSelected(pi.isDefaultSelected());
                realm.copyToRealm(s);
            }
        }
    }

    private void copyProductInTx(CartListData.CartBean.ProductBean productItem, Realm r) {
        CartCheckedStateData s = new CartCheckedStateData();
        s.setBasketId(productItem.getBasketId());
        s.setDefaultSelected(productItem.isDefaultSelected());
        realm.copyToRealm(s);
    }

    public void setSelected(int basketId, boolean selected) {
        realm.executeTransaction((r) -> updateSelected(basketId, selected, r));
    }

    public void setSelectedCopy(int basketId, boolean selected) {
        realm.executeTransaction((r) -> updateSelectedCopy(basketId, selected, r));
    }

    private void updateSelected(int basketId, boolean selected, Realm r    ) {
        CartCheckedStateData result = realm.where(CartCheckedStateData.class)
                .equalTo("basketId", basketId)
                .findFirst();
        if (result != null) {
            // Setting the flag on the managed object inside the transaction is what persists it;
            // an unknown basketId changes nothing.
            result.setDefaultSelected(selected);
            realm.copyToRealm(result);
        }
    }

    private void updateSelectedCopy(int basketId, boolean selected, Realm r) {
        CartCheckedStateData result = realm.where(CartCheckedStateData.class)
                .equalTo("basketId", basketId)
                .findFirst();
        if (result != null) {
            result.setDefaultSelected(selected);
            realm.copyToRealm(result);
        }
    }
}
