// Stands in for a generated route table of the activity router, for a module whose routes the first commit does not hold: it registers none.
package com.github.mzule.activityrouter.router;

public final class RouterMapping_detect {
    private RouterMapping_detect() {
    }

    public static void map() {
    }
}
