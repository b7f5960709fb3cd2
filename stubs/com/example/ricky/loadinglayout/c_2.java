// Stands in for the loadinglayout library's retry listener under its shrunken name: c_3.t() is told when retry is tapped.
package com.example.ricky.loadinglayout;

public final class c_2 {
    private c_2() {
    }

    public interface c_3 {
        void t();
    }
}
