// Stands in for the activity router's Routers under a second shrunken name; the router itself is a0_2.
package com.github.mzule.activityrouter.router;

public final class a0 {
    public static final String a = a0_2.a;

    private a0() {
    }
}
