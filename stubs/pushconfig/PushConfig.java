// Stands in for the push module's configuration of the vendor push SDKs (their app ids and keys):
// no vendor push service exists here, so there is nothing to configure.
package pushconfig;

import android.app.Application;

public class PushConfig {

    public static void init(Application app) {
    }
}
