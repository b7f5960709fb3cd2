/*
 * Registers the app module's route keys, both short names and web addresses, by calling
 * Routers.map once per key with a target class and an ExtraTypes object. Keys leading to the same
 * class form a group, and some groups give their ExtraTypes lists of extra names under int or
 * boolean. RouterInit.init calls map along with the other tables.
 */
package com.github.mzule.activityrouter.router;

import ch999.app.UI.View.CityActivity;
import ch999.app.UI.View.DebugActivity;
import ch999.app.UI.View.DeviceMessageActivity;
import ch999.app.UI.View.ExtrasActivity;
import ch999.app.UI.View.LoadFragment;
import ch999.app.UI.View.MainActivity;

public final class RouterMapping_app {
    public static final void map() {
        // Reassigned at the start of each group, so a group's calls see only the object made just
        // above them.
        ExtraTypes options;
        // Every route up to the next new ExtraTypes receives this same options instance.
        options = new ExtraTypes();
        options.setTransfer(null);
        // Both spellings are registered as separate keys.
        Routers.map("City", CityActivity.class, null, options);
        Routers.map("city", CityActivity.class, null, options);
        // Web addresses reach the same CityActivity as the short names above.
        Routers.map("https://m.shop.example/stores", CityActivity.class, null, options);
        Routers.map("https://m.shop.example/local", CityActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // Store, cart, comment and staff links all go to LoadFragment through one shared options
        // object.
        Routers.map("https://m.shop.example/store", LoadFragment.class, null, options);
        Routers.map("https://m.shop.example/hottopic", LoadFragment.class, null, options);
        Routers.map("https://m.shop.example/operator/Recharge", LoadFragment.class, null, options);
        Routers.map("https://m.shop.example/user/guestComments.aspx", LoadFragment.class, null, options);
        Routers.map("https://m.shop.example/member/comment", LoadFragment.class, null, options);
        Routers.map("https://m.shop.example/order/cart.aspx", LoadFragment.class, null, options);
        Routers.map("cart", LoadFragment.class, null, options);
        Routers.map("trade/cart", LoadFragment.class, null, options);
        Routers.map("LoadFragment", LoadFragment.class, null, options);
        Routers.map("member/services", LoadFragment.class, null, options);
        // Unlike the fixed paths around it, ":ch999_id" stands for a variable path segment.
        Routers.map("https://m.shop.example/staff/:ch999_id", LoadFragment.class, null, options);
        // A fresh object keeps the isFromCart list from reaching the LoadFragment keys above.
        options = new ExtraTypes();
        options.setTransfer(null);
        // Splitting a single name on "," gives a one-element array.
        options.setBooleanExtra("isFromCart".split(","));
        Routers.map("Extras", ExtrasActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // Splitting on "," gives a three-element array: index, addorder, tab.
        options.setIntExtra("index,addorder,tab".split(","));
        // The short name and the category address both carry the three int names.
        Routers.map("main", MainActivity.class, null, options);
        Routers.map("https://m.shop.example/category", MainActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // DebugActivity and DeviceMessageActivity each get their own object with no key lists.
        Routers.map("app/develop_page", DebugActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        Routers.map("deviceMessage", DeviceMessageActivity.class, null, options);
    }
}
