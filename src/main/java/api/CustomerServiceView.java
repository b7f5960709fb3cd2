package api;

import com.ch999.jiujibase.data.StoreCustomerService;

/**
 * Shows a store's customer service staff, or why they could not be loaded.
 */
public interface CustomerServiceView {
    void onCustomerServiceLoaded(StoreCustomerService service);

    void onCustomerServiceFailed(String message);
}
