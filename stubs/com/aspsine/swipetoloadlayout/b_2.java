// Stands in for SwipeToLoadLayout's load-more listener under its shrunken name: a() is told when the layout loads more.
package com.aspsine.swipetoloadlayout;

public interface b_2 {
    void a();
}
