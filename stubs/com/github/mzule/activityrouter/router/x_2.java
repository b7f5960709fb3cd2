// Stands in for a generated route table of the activity router, for a module whose routes the first commit does not hold: it registers none.
package com.github.mzule.activityrouter.router;

public final class x_2 {
    private x_2() {
    }

    public static void a() {
    }
}
