package cache;

import com.ch999.imjiuji.realm.object.IMOrderDataBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The orders that the chat has fetched, kept in memory by order id, so that an order card fills. */
public class OrderCache {
    private static final OrderCache instance = new OrderCache();
    private final Map<Long, IMOrderDataBean> orders = new ConcurrentHashMap<>();

    public static OrderCache getInstance() {
        return instance;
    }

    public IMOrderDataBean getOrder(long id) {
        return orders.get(id);
    }

    public void save(List<IMOrderDataBean> list) {
        if (list != null) {
            for (IMOrderDataBean order : list) {
                orders.put(order.getId(), order);
            }
        }
    }
}
