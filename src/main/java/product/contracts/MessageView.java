/*
 * A request callback that can also report an error message as a string.
 */
package product.contracts;

import com.ch999.baseres.RequestCallback;

public interface MessageView extends RequestCallback {

    void showError(String msg);

}
