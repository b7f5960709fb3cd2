// Stands in for the activity router's ExtraTypes under its full name: the same as b_2, which the other callers name.
package com.github.mzule.activityrouter.router;

public class ExtraTypes extends b_2 {
}
