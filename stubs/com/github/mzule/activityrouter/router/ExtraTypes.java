// Stands in for the activity router's ExtraTypes under its own name, as some generated route tables call it; the
// shrunken b_2 holds the work.
package com.github.mzule.activityrouter.router;

public class ExtraTypes extends b_2 {
}
