// Stands in for a generated route table of the activity router, for a module whose routes the first commit does not hold: it registers none.
package com.github.mzule.activityrouter.router;

public final class RouterMapping_live {
    private RouterMapping_live() {
    }

    public static void map() {
    }
}
