package cache;

import android.text.TextUtils;

import com.ch999.imjiuji.realm.object.IMProductDataBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The products that the chat has shown or been sent, kept in memory by ppid and product type, so
 * that a product card finds its name, price and picture.
 */
public class ProductCache {
    private static final ProductCache instance = new ProductCache();
    private final Map<String, IMProductDataBean> products = new ConcurrentHashMap<>();

    public static ProductCache getInstance() {
        return instance;
    }

    private static String key(long ppid, String productType) {
        return ppid + "_" + productType;
    }

    /** The product with this ppid and type; with no type, any product with this ppid. */
    public IMProductDataBean getProduct(long ppid, String productType) {
        if (!TextUtils.isEmpty(productType)) {
            return products.get(key(ppid, productType));
        }
        for (IMProductDataBean product : products.values()) {
            if ((product.getPpid() != 0 ? product.getPpid() : product.getUqId()) == ppid) {
                return product;
            }
        }
        return null;
    }

    /** A browsed product, which has no ppid, is kept under its uqId. */
    public void saveProduct(IMProductDataBean product) {
        if (product != null) {
            long id = product.getPpid() != 0 ? product.getPpid() : product.getUqId();
            products.put(key(id, String.valueOf(product.getProductType())), product);
        }
    }

    public void save(List<IMProductDataBean> list) {
        if (list != null) {
            for (IMProductDataBean product : list) {
                saveProduct(product);
            }
        }
    }
}
