package com.github.mzule.activityrouter.router;

import com.ch999.product.compare.view.ProductCompareActivity;
import com.ch999.product.compare.view.SecondProductCompareActivity;
import com.ch999.product.detail.comment.detail.view.CommentDetailActivity;
import com.ch999.product.view.activity.AllCommentActivity;
import com.ch999.product.view.activity.CommentReplyActivity;
import com.ch999.product.view.activity.NewProductDetailActivity;
import com.ch999.product.view.activity.ProductActivity;
import com.ch999.product.view.activity.ProductPicSearchResultActivity;
import com.ch999.product.view.activity.ProductRepairListActivity;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.ch999.product.view.activity.RecommendProductWaterfallActivity;
import com.ch999.product.view.activity.ShowPlayActivity;
import com.ch999.product.view.activity.ShowPlayNewActivity;
import com.ch999.product.view.activity.ShowPlaySettingActivity;

public final class RouterMapping_product {
  public static final void map() {
    ExtraTypes routeOptions0 = new ExtraTypes();
    routeOptions0.setTransfer(null);
    Routers.map("showplaysetting", ShowPlaySettingActivity.class, null, routeOptions0);
    ExtraTypes routeOptions1 = new ExtraTypes();
    routeOptions1.setTransfer(null);
    // Six patterns open the search list screen: list and search paths on both hosts, the bare m.
    // host /search, and the short name list. The bare /search path is registered alongside
    // /search/:coll.
    Routers.map("https://m.shop.example/list/:coll", ProductSearchNewListActivity.class, null, routeOptions1);
    Routers.map("https://m.shop.example/search/:coll", ProductSearchNewListActivity.class, null, routeOptions1);
    Routers.map("https://m.shop.example/search", ProductSearchNewListActivity.class, null, routeOptions1);
    Routers.map("https://www.shop.example/list/:coll", ProductSearchNewListActivity.class, null, routeOptions1);
    Routers.map("https://www.shop.example/search/:coll", ProductSearchNewListActivity.class, null, routeOptions1);
    Routers.map("list", ProductSearchNewListActivity.class, null, routeOptions1);
    ExtraTypes routeOptions2 = new ExtraTypes();
    routeOptions2.setTransfer(null);
    Routers.map("app/native/showPlay", ShowPlayActivity.class, null, routeOptions2);
    ExtraTypes routeOptions3 = new ExtraTypes();
    routeOptions3.setTransfer(null);
    // brandId alone is listed for setIntExtra on the brand repair route.
    String[] routeOptions30 = "brandId".split(",");
    routeOptions3.setIntExtra(routeOptions30);
    Routers.map("https://m.shop.example/after-service/brandsService", ProductRepairListActivity.class, null, 
        routeOptions3);
    ExtraTypes routeOptions4 = new ExtraTypes();
    routeOptions4.setTransfer(null);
    // type is the int key for the full comment list, whose path also carries a :productId segment.
    String[] routeOptions40 = "type".split(",");
    routeOptions4.setIntExtra(routeOptions40);
    Routers.map("https://m.shop.example/product/comment/:productId", AllCommentActivity.class, null, routeOptions4);
    ExtraTypes routeOptions5 = new ExtraTypes();
    routeOptions5.setTransfer(null);
    // goods/unsale opens ProductActivity and declares no extra keys.
    Routers.map("goods/unsale", ProductActivity.class, null, routeOptions5);
    ExtraTypes routeOptions6 = new ExtraTypes();
    routeOptions6.setTransfer(null);
    Routers.map("CommentReply", CommentReplyActivity.class, null, routeOptions6);
    ExtraTypes routeOptions7 = new ExtraTypes();
    routeOptions7.setTransfer(null);
    Routers.map("CommentDetail", CommentDetailActivity.class, null, routeOptions7);
    ExtraTypes routeOptions8 = new ExtraTypes();
    routeOptions8.setTransfer(null);
    // The product search form is reachable both from the short name productSearch and from the
    // search-form web page.
    Routers.map("productSearch", ProductSearchActivity.class, null, routeOptions8);
    Routers.map("https://m.shop.example/search-form", ProductSearchActivity.class, null, routeOptions8);
    ExtraTypes routeOptions9 = new ExtraTypes();
    routeOptions9.setTransfer(null);
    Routers.map("app/native/product/picSearchResult", ProductPicSearchResultActivity.class, null, 
        routeOptions9);
    ExtraTypes routeOptions10 = new ExtraTypes();
    routeOptions10.setTransfer(null);
    // orderConfirmationPage is the only key here, and it goes to setBooleanExtra rather than
    // setIntExtra.
    String[] routeOptions100 = "orderConfirmationPage".split(",");
    routeOptions10.setBooleanExtra(routeOptions100);
    // The product detail screen is registered under four patterns: a path with :ppid and the bare
    // /product on the m. host, plus http and https forms on the www host. All four share
    // routeOptions10.
    Routers.map("https://m.shop.example/product/:ppid", NewProductDetailActivity.class, null, routeOptions10);
    Routers.map("https://m.shop.example/product", NewProductDetailActivity.class, null, routeOptions10);
    // This is the only plain http pattern in this file; the rest use https.
    Routers.map("http://www.shop.example/product/:ppid", NewProductDetailActivity.class, null, routeOptions10);
    Routers.map("https://www.shop.example/product/:ppid", NewProductDetailActivity.class, null, routeOptions10);
    ExtraTypes routeOptions11 = new ExtraTypes();
    routeOptions11.setTransfer(null);
    // The waterfall recommendation path also ends in :ppid but opens a different activity with its
    // own empty options.
    Routers.map("https://m.shop.example/product/recommend/waterfall/:ppid", RecommendProductWaterfallActivity.class, null, 
        routeOptions11);
    ExtraTypes routeOptions12 = new ExtraTypes();
    routeOptions12.setTransfer(null);
    Routers.map("app/native/showPlayNew", ShowPlayNewActivity.class, null, routeOptions12);
    ExtraTypes routeOptions13 = new ExtraTypes();
    routeOptions13.setTransfer(null);
    // Second-hand and new product comparison use separate activities and separate options objects.
    // Their paths differ only in the secondHand versus product segment before appContrast/:id.
    Routers.map("https://m.shop.example/secondHand/appContrast/:id", SecondProductCompareActivity.class, 
        null, routeOptions13);
    ExtraTypes routeOptions14 = new ExtraTypes();
    routeOptions14.setTransfer(null);
    Routers.map("https://m.shop.example/product/appContrast/:id", ProductCompareActivity.class, null, 
        routeOptions14);
  }
}
