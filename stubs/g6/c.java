// Stands in for FlycoTabLayout's OnTabSelectListener under its shrunken name: a() is told of a tab chosen again, e() of a tab chosen; it hands on to the served interface.
package g6;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface c extends OnTabSelectListener {
    void a(int position);

    void e(int position);

    @Override
    default void onTabSelect(int position) {
        e(position);
    }

    @Override
    default void onTabReselect(int position) {
        a(position);
    }
}
