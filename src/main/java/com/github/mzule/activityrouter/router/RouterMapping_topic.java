/*
 * Registers the store and location screens with Routers, including store albums, the repair shop
 * page, map navigation, city selection, QR scanning, store comments, parking guidance and store
 * details. Each activity gets its own ExtraTypes with the transfer set to null. The few that
 * declare extra keys split a comma-separated string into the int or boolean key array before the
 * first Routers.map call uses it. Aliases such as AllCity and citySelect reuse one options object.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.topic.ParkingGuidanceActivity;
import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.module.comment.view.StoreCommentActivity;
import com.ch999.topic.view.fragment.AllCityActivity;
import com.ch999.topic.view.fragment.AlwaysStoreActivity;
import com.ch999.topic.view.fragment.ZxingScanActivity;
import com.ch999.topic.view.page.MapStoresActivity;
import com.ch999.topic.view.page.NineJiMaintenanceActivity;
import com.ch999.topic.view.page.ShopPicCommensActivity;

public final class RouterMapping_topic {
  public static final void map() {
    ExtraTypes routeOptions0 = new ExtraTypes();
    routeOptions0.setTransfer(null);
    Routers.map("ShopAlbums", ShopPicCommensActivity.class, null, routeOptions0);
    ExtraTypes routeOptions1 = new ExtraTypes();
    routeOptions1.setTransfer(null);
    Routers.map("https://m.shop.example/after-service/repairShop", NineJiMaintenanceActivity.class, null, 
        routeOptions1);
    ExtraTypes routeOptions2 = new ExtraTypes();
    routeOptions2.setTransfer(null);
    // Map navigation opens from a short name or from a store location path carrying a :storeId
    // segment.
    Routers.map("mapStores/Navigation", MapStoresActivity.class, null, routeOptions2);
    Routers.map("https://m.shop.example/stores/location/:storeId", MapStoresActivity.class, null, routeOptions2);
    ExtraTypes routeOptions3 = new ExtraTypes();
    routeOptions3.setTransfer(null);
    // key and optimize split into two int keys, and needLocation becomes the single boolean key.
    // Both AllCity and citySelect get this object.
    String[] routeOptions30 = "key,optimize".split(",");
    routeOptions3.setIntExtra(routeOptions30);
    String[] routeOptions31 = "needLocation".split(",");
    routeOptions3.setBooleanExtra(routeOptions31);
    Routers.map("AllCity", AllCityActivity.class, null, routeOptions3);
    Routers.map("citySelect", AllCityActivity.class, null, routeOptions3);
    ExtraTypes routeOptions4 = new ExtraTypes();
    routeOptions4.setTransfer(null);
    Routers.map("https://m.shop.example/stores/purchased", AlwaysStoreActivity.class, null, routeOptions4);
    ExtraTypes routeOptions5 = new ExtraTypes();
    routeOptions5.setTransfer(null);
    // The split gives three names, scanType, jsScanType and viewType, for setIntExtra. Both scan
    // aliases below share them.
    String[] routeOptions50 = "scanType,jsScanType,viewType".split(",");
    routeOptions5.setIntExtra(routeOptions50);
    Routers.map("ZXingScan", ZxingScanActivity.class, null, routeOptions5);
    Routers.map("wexx_scan", ZxingScanActivity.class, null, routeOptions5);
    ExtraTypes routeOptions6 = new ExtraTypes();
    routeOptions6.setTransfer(null);
    Routers.map("app/native/storeComment", StoreCommentActivity.class, null, routeOptions6);
    ExtraTypes routeOptions7 = new ExtraTypes();
    routeOptions7.setTransfer(null);
    Routers.map("parkGuidance", ParkingGuidanceActivity.class, null, routeOptions7);
    ExtraTypes routeOptions8 = new ExtraTypes();
    routeOptions8.setTransfer(null);
    // The store detail screen takes four patterns: the shopdetail.aspx page, the short
    // store/shopdetail name, and two /stores paths. The longer /stores path carries both :xtenant
    // and :id segments.
    Routers.map("https://m.shop.example/store/shopdetail.aspx", ShopPositionIntroduceActivity.class, null, 
        routeOptions8);
    Routers.map("store/shopdetail", ShopPositionIntroduceActivity.class, null, routeOptions8);
    Routers.map("https://m.shop.example/stores/:id", ShopPositionIntroduceActivity.class, null, routeOptions8);
    Routers.map("https://m.shop.example/stores/sub-tenant/:xtenant/:id", ShopPositionIntroduceActivity.class, null, 
        routeOptions8);
  }
}
