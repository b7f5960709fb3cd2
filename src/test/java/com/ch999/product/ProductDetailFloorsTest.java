package com.ch999.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.view.widget.AutoFlowLayout;
import com.ch999.product.adapter.ProductDetailAdapter;
import com.ch999.product.data.ProDetailFloorBean;
import com.ch999.product.data.ProDetailFloorType;

import com.ch999.news.view.NewsDetailActivity;
import com.ch999.product.view.activity.AllCommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ch999.app.UI.AppStart;

/**
 * A product's link opens its native detail, whose floors come from its static and city detail
 * answers: its comments; the comment floor's more opens the comment list; a sku picked in the chooser
 * shows its own floors (the other sku's rank and comments gone). A home product's card
 * opens its detail: its delivery floor tells its stock, its instalment floor opens the stages of
 * each way to pay, and its waterfall's products open theirs; an unknown product is told. A signed-in
 * user's delivery floor shows the default address, and another is picked from its sheet. A product's
 * rank, ad, promotions (its dialog: the price after them), second-hand, nearby store (its sheet: the
 * stores holding it), warranty and special note floors; one out of stock its appointment and no store;
 * one on deposit its final payment; the price floor of one out of stock is its content's height, the
 * next floor on the first screen, as is one on deposit's. The trade-in choice picked in the spec chooser is
 * sent by buy-now (on screen below the floors), whose confirm page lists the one product bought, the cart's
 * line apart; the chooser's delivery
 * ways and packages are chosen there (a way not offered refused), its price is the package's once one is
 * chosen, and the package shows chosen when it opens again. A recommended package's buy-now opens the confirm
 * page of its goods. The trade-in card asks a signed-out user to
 * sign in before its page opens. The nearby store sheet is narrowed to the stores in stock and to a name
 * (none of it: its empty note). A recommended card's icon opens the products recommended beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ProductDetailFloorsTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** Whether the comment floor's view of the id shows the text, the floor scrolled to as a user would. */
    private static boolean shows(Activity screen, int id, String text) {
        return shows(screen, ProDetailFloorType.FLOOR_COMMENT, id, text);
    }

    /** Whether the view of the id in a floor of the type shows the text, the floor scrolled to as a user would. */
    private static boolean shows(Activity screen, ProDetailFloorType type, int id, String text) {
        return floorView(screen, type, id, text) != null;
    }

    /** The floor (its row) of the type whose view of the id shows the text, scrolled to; null when none. */
    private static View floorView(Activity screen, ProDetailFloorType type, int id, String text) {
        RecyclerView floors = screen.findViewById(R.id.rv_detail_floors);
        List<ProDetailFloorBean> data = ((ProductDetailAdapter) floors.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == type.getValue()) {
                ((LinearLayoutManager) floors.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                AppStart.layout(screen);
                View view = shown(floors, id, text);
                if (view != null) {
                    return floors.findContainingItemView(view);
                }
            }
        }
        return null;
    }

    /** The floors of the type and the one after it, the page at its top; null for a floor not laid out. */
    private static View[] floorAndNext(Activity screen, ProDetailFloorType type) {
        RecyclerView floors = screen.findViewById(R.id.rv_detail_floors);
        List<ProDetailFloorBean> data = ((ProductDetailAdapter) floors.getAdapter()).getData();
        floors.scrollToPosition(0);
        AppStart.layout(screen);
        for (int i = 0; i < data.size() - 1; i++) {
            if (data.get(i).getItemType() == type.getValue()) {
                RecyclerView.ViewHolder floor = floors.findViewHolderForAdapterPosition(i);
                RecyclerView.ViewHolder next = floors.findViewHolderForAdapterPosition(i + 1);
                return new View[] {floor == null ? null : floor.itemView, next == null ? null : next.itemView};
            }
        }
        return new View[2];
    }

    @Test
    public void aProductsFloorsAreDrawn() throws Exception {
        app = AppStart.start();
        Activity detail = app.open("https://m.shop.example/product/1001");
        assertTrue(app.await(() -> shows(detail, R.id.tvCommentTitle, "买家评价 (2)")));
        assertTrue(shows(detail, R.id.tvContent, "Fast delivery, the screen is bright."));
        View more = floorView(detail, ProDetailFloorType.FLOOR_COMMENT, R.id.tvMore, "查看更多").findViewById(R.id.layoutMore);
        assertTrue(AppStart.onScreen(more)); // 查看更多 at the title's end
        more.performClick();
        assertEquals(AllCommentActivity.class, app.next().getClass());
    }

    @Test
    public void aSkuSwitchDropsTheOtherSkusFloors() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1001");
        sees(phone, ProDetailFloorType.FLOOR_RANK, View.NO_ID, "入选 手机热销榜 第1名");
        sees(phone, ProDetailFloorType.FLOOR_COMMENT, R.id.tvCommentTitle, "买家评价 (2)");
        View chosen = phone.findViewById(R.id.tv_product_chosen);
        AppStart.layout(phone);
        assertTrue(AppStart.onScreen(chosen));
        chosen.performClick();
        View[] sku = new View[1];
        assertTrue(app.await(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                sku[0] = sku[0] != null || !dialog.isShowing() ? sku[0] : shown(dialog.getWindow().getDecorView(), R.id.tvItemTitle, "256G");
            }
            return sku[0] != null;
        }));
        while (sku[0].getId() != R.id.container) {
            sku[0] = (View) sku[0].getParent();
        }
        sku[0].performClick(); // 256G: no rank, no comments
        assertTrue(app.await(() -> "Phone X 256G".equals(((TextView) phone.findViewById(R.id.tv_product_name)).getText().toString())));
        sees(phone, ProDetailFloorType.FLOOR_COMMENT, R.id.tvMore, "暂无评论");
        assertTrue(shows(phone, R.id.tvCommentTitle, "买家评价") && !shows(phone, R.id.tvCommentTitle, "买家评价 ("));
        assertEquals(null, floorView(phone, ProDetailFloorType.FLOOR_RANK, View.NO_ID, ""));
    }

    /** The view with the id whose text starts with the text that the screen (or dialog) shows, or null; a picture (text null) shown, loaded or not. */
    private static View shown(View root, int id, String text) {
        if (root.getId() == id && text == null) {
            return root.isShown() ? root : null;
        }
        if (root.getId() == id && root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return AppStart.onScreen(root) ? root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aHomeProductOpensItsDetailWithItsFloors() throws Exception {
        app = AppStart.start();
        RecyclerView home = app.main.findViewById(com.ch999.home.R.id.sub_recycler_view);
        View[] card = new View[1];
        assertTrue(app.await(() -> {
            AppStart.layout(app.main);
            card[0] = shown(home, com.ch999.home.R.id.tvProductName, "Phone Lite 64G");
            home.scrollBy(0, card[0] == null ? 400 : 0);
            return card[0] != null;
        }));
        home.findContainingItemView(card[0]).performClick();
        Activity lite = app.next();
        // out of stock; its instalments, each way a page of its months
        assertTrue(app.await(() -> shows(lite, ProDetailFloorType.FLOOR_DELIVERY, R.id.stock_statue_tv, "暂时缺货")));
        assertTrue(app.await(() -> shows(lite, ProDetailFloorType.FLOOR_INSTALLMENT, R.id.white_bill, "¥62.46起")));
        floorView(lite, ProDetailFloorType.FLOOR_INSTALLMENT, R.id.white_bill, "¥62.46起").performClick();
        assertTrue(app.await(() -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.stage_price, "¥499.67 x 3期") != null));

        // its waterfall's Phone X 128G: in stock
        assertTrue(app.await(() -> shows(lite, ProDetailFloorType.FLOOR_WATERFALL, R.id.tv_title, "Phone X 128G ")));
        floorView(lite, ProDetailFloorType.FLOOR_WATERFALL, R.id.tv_title, "Phone X 128G ").performClick();
        Activity phone = app.next();
        assertTrue(app.await(() -> shows(phone, ProDetailFloorType.FLOOR_DELIVERY, R.id.stock_statue_tv, "现货")));

        Activity unknown = app.open("https://m.shop.example/product/9999");
        assertTrue(app.await(() -> ((TextView) unknown.findViewById(R.id.tv_product_name)).getText().toString().contains("9999")));
    }

    @Test
    public void aRecommendedCardsIconOpensItsProductList() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1001");
        sees(phone, ProDetailFloorType.FLOOR_WATERFALL, R.id.tv_title, "Phone Lite 64G ");
        View icon = floorView(phone, ProDetailFloorType.FLOOR_WATERFALL, R.id.tv_title, "Phone Lite 64G ").findViewById(R.id.iv_addcart);
        assertTrue(AppStart.onScreen(icon));
        icon.performClick(); // the products recommended beside Phone Lite 64G
        Activity list = app.next();
        assertEquals(com.ch999.product.view.activity.RecommendProductWaterfallActivity.class, list.getClass());
        assertTrue(app.await(() -> {
            AppStart.layout(list);
            return AppStart.onScreen(AppStart.shown(list.getWindow().getDecorView(), "Phone X 128G"));
        }));
    }

    /** Waits for the view of the id (View.NO_ID: none) in the floor of the type to show the text. */
    private void sees(Activity screen, ProDetailFloorType type, int id, String text) throws InterruptedException {
        assertTrue(type + " " + text, app.await(() -> shows(screen, type, id, text)));
    }

    @Test
    public void aProductsSaleFloorsAreDrawn() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1001");
        sees(phone, ProDetailFloorType.FLOOR_RANK, View.NO_ID, "入选 手机热销榜 第1名");
        sees(phone, ProDetailFloorType.FLOOR_AD, R.id.adImage, null);
        sees(phone, ProDetailFloorType.FLOOR_ACTIVITY, R.id.coupons_bt, "领200元券");
        floorView(phone, ProDetailFloorType.FLOOR_ACTIVITY, R.id.coupons_bt, "领200元券").performClick(); // its price after them
        assertTrue(app.await(() -> AppStart.onScreen(AppStart.dialogText("¥3799")) && AppStart.onScreen(AppStart.dialogText("满3000元立减200元"))));
        sees(phone, ProDetailFloorType.FLOOR_SEC_HAND, R.id.tv_content, "¥2899");
        sees(phone, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "Central Square Store");
        floorView(phone, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "Central Square Store").performClick(); // the stores holding it
        assertTrue(app.await(() -> AppStart.onScreen(AppStart.dialogText("Central Square Store")) && AppStart.onScreen(AppStart.dialogText("Lake Road Store"))));
        sees(phone, ProDetailFloorType.FLOOR_WARRANTY, View.NO_ID, "一年保修  ·  7天无理由退货");
        floorView(phone, ProDetailFloorType.FLOOR_SPECIAL_NOTE, R.id.ivSpecialNote, null).findViewById(R.id.ivSpecialNote).performClick();
        assertEquals(NewsDetailActivity.class, app.next().getClass()); // the note's article

        // out of stock: on appointment, held by no store
        Activity lite = app.open("https://m.shop.example/product/1003");
        sees(lite, ProDetailFloorType.FLOOR_SALE_PROCESS, R.id.tvAppointmentTag, "预约中");
        View[] price = floorAndNext(lite, ProDetailFloorType.FLOOR_PRICE); // its price floor as high as its content, no "OK" on it
        assertTrue(AppStart.onScreen(price[0]) && AppStart.shown(price[0], "OK") == null);
        assertTrue(AppStart.onScreen(price[1]));
        sees(lite, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "附近暂无门店");
        floorView(lite, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "附近暂无门店").performClick(); // an empty sheet
        assertTrue(app.await(() -> AppStart.onScreen(AppStart.dialogText("附近暂无门店"))));

        // on deposit: its final payment and bookings; its price floor (the deposit's picture in it) as high as its content
        Activity tab = app.open("https://m.shop.example/product/2001");
        sees(tab, ProDetailFloorType.FLOOR_DOWN_PAYMENT, R.id.tvFinalPayPrice, "¥2749");
        View[] deposit = floorAndNext(tab, ProDetailFloorType.FLOOR_PRICE);
        assertTrue(AppStart.onScreen(deposit[0]) && AppStart.onScreen(deposit[1]));
        tab.findViewById(R.id.tv_deposit_remind).performClick(); // booked
        sees(tab, ProDetailFloorType.FLOOR_DOWN_PAYMENT, R.id.tvAppointCount, "已预订1位");
    }

    @Test
    public void theTradeInPickedInTheChooserIsBought() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1001");
        sees(phone, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "Central Square Store"); // its live detail
        phone.findViewById(R.id.tv_product_chosen).performClick();
        assertTrue(app.await(() -> AppStart.dialogText("旧机回收抵扣") != null && AppStart.dialogText("不使用") != null));
        View choice = AppStart.dialogText("旧机回收抵扣");
        while (!(choice.getParent() instanceof AutoFlowLayout)) {
            choice = (View) choice.getParent();
        }
        choice.performClick();
        View buyNow = phone.findViewById(R.id.btn_buy_now);
        AppStart.layout(phone);
        assertTrue(AppStart.onScreen(buyNow)); // the buy bar below the floors, on screen
        phone.findViewById(R.id.btn_add_cart).performClick(); // one in the cart first: buy-now buys its own
        assertTrue(app.await(() -> cartCount() == 1));
        buyNow.performClick();
        assertTrue(app.await(() -> String.valueOf(app.server.getState().setting("selectRecover")).matches("\\{\"\\d+\":true}")));
        Activity confirm = app.next(); // the confirm page of the line bought
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return AppStart.onScreen(AppStart.shown(confirm.getWindow().getDecorView(), "Phone X 128G"));
        }));
        // buy-now's own one, not the cart's line: one at its price, the cart as it was
        assertTrue(AppStart.onScreen(AppStart.shown(confirm.getWindow().getDecorView(), "x1"))
                && AppStart.onScreen(AppStart.shown(confirm.getWindow().getDecorView(), "¥3999.00")) && cartCount() == 1);
    }

    @Test
    public void aPackagesBuyNowOpensTheOrderPageWithItsGoods() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1001");
        assertTrue(app.await(() -> phone.findViewById(R.id.tv_product_packages).getVisibility() == View.VISIBLE));
        phone.findViewById(R.id.tv_product_packages).performClick();
        assertTrue(app.await(() -> AppStart.onScreen(AppStart.dialogText("立即购买"))));
        AppStart.dialogText("立即购买").performClick();
        Activity confirm = app.next(); // bought at once: the dialog closed, the order page of the package's goods
        assertTrue(AppStart.dialogText("立即购买") == null);
        assertTrue(app.await(() -> {
            AppStart.layout(confirm);
            return AppStart.onScreen(AppStart.shown(confirm.getWindow().getDecorView(), "Phone X 128G"))
                    && AppStart.onScreen(AppStart.shown(confirm.getWindow().getDecorView(), "Charger 65W"));
        }));
        assertEquals(0, cartCount());
    }

    /** The count of products in the cart, as the stand-in answers it (-1 when not answered). */
    private int cartCount() {
        try {
            return app.call("tmpBasket/basketCount/v1").getAsJsonObject("data").get("cartCount").getAsInt();
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    /** The chooser's option (a child of its row's choices) that reads the text, or null. */
    private static View option(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? shown(dialog.getWindow().getDecorView(), R.id.rbSpec, text) : null;
            if (found != null) {
                return (View) found.getParent();
            }
        }
        return null;
    }

    @Test
    public void aDeliveryWayAndAPackageAreChosenInTheChooser() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1001");
        sees(phone, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "Central Square Store"); // its live detail
        assertTrue(app.await(() -> phone.findViewById(R.id.tv_product_packages).getVisibility() == View.VISIBLE)); // and its packages
        phone.findViewById(R.id.tv_product_chosen).performClick();
        assertTrue(app.await(() -> option("门店自取") != null && option("Phone X 128G 套餐") != null
                && "¥3999".equals(chooserPrice()))); // the sku's price
        assertTrue(option("快递配送").isSelected() && AppStart.onScreen(AppStart.dialogText("配送方式")));
        option("闪送").performClick(); // not offered here: refused
        assertTrue(option("快递配送").isSelected() && !option("闪送").isSelected());
        option("门店自取").performClick();
        assertTrue(option("门店自取").isSelected() && !option("快递配送").isSelected());
        option("Phone X 128G 套餐").performClick();
        assertTrue(option("Phone X 128G 套餐").isSelected());
        assertTrue(app.await(() -> "¥4148".equals(chooserPrice()))); // the package's: the phone's and the charger's
        assertEquals("已选：Phone X 128G Phone X 128G 套餐", ((TextView) phone.findViewById(R.id.tv_product_chosen)).getText().toString());
        // confirmed and opened again: the package still chosen, at its price
        AppStart.dialogText("确定").performClick();
        assertTrue(app.await(() -> chooserPrice() == null));
        phone.findViewById(R.id.tv_product_chosen).performClick();
        assertTrue(app.await(() -> option("Phone X 128G 套餐") != null && option("Phone X 128G 套餐").isSelected()
                && "¥4148".equals(chooserPrice())));
    }

    /** The text of the showing chooser's price view, or null. */
    private static String chooserPrice() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View price = dialog.isShowing() ? dialog.findViewById(R.id.tv_current_price) : null;
            if (price != null && AppStart.onScreen(price)) {
                return ((TextView) price).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aTradeInSignedOutAsksForSignInFirst() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1001");
        sees(phone, ProDetailFloorType.FLOOR_PRICE, R.id.tvTabTradeIn, "以旧换新");
        floorView(phone, ProDetailFloorType.FLOOR_PRICE, R.id.tvTabTradeIn, "以旧换新").findViewById(R.id.tvTabTradeIn).performClick();
        sees(phone, ProDetailFloorType.FLOOR_PRICE, R.id.btnTradeIn, "立即估价");
        View tradeIn = floorView(phone, ProDetailFloorType.FLOOR_PRICE, R.id.btnTradeIn, "立即估价").findViewById(R.id.btnTradeIn);
        tradeIn.performClick();
        assertEquals(com.ch999.user.LoginActivity.class, app.next().getClass());
        assertEquals(null, webPage());

        app.signIn("13800000041"); // signed in: the trade-in page opens
        tradeIn.performClick();
        assertTrue(app.await(() -> webPage() != null));
        assertEquals("https://m.shop.example/recycle/estimate?ppid=1001", org.robolectric.Shadows.shadowOf(webPage()).getLastLoadedUrl());
    }

    /** The web page that a showing dialog holds, or null. */
    private static android.webkit.WebView webPage() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View page = dialog.isShowing() ? ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) : null;
            if (page instanceof android.webkit.WebView) {
                return (android.webkit.WebView) page;
            }
        }
        return null;
    }

    @Test
    public void theStoreSheetIsNarrowedToTheStoresInStock() throws Exception {
        app = AppStart.start();
        Activity phone = app.open("https://m.shop.example/product/1002");
        sees(phone, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "Lake Road Store"); // the nearest in stock
        floorView(phone, ProDetailFloorType.FLOOR_STORE, R.id.tv_product_chosen_shop, "Lake Road Store").performClick();
        assertTrue(app.await(() -> AppStart.onScreen(AppStart.dialogText("Central Square Store")))); // none in stock there
        View sheet = AppStart.dialogText("Central Square Store").getRootView();
        sheet.findViewById(R.id.cb_store_available).performClick();
        assertTrue(app.await(() -> AppStart.dialogText("Central Square Store") == null && AppStart.onScreen(AppStart.dialogText("Lake Road Store"))));
        ((android.widget.EditText) sheet.findViewById(R.id.et_search)).setText("old");
        assertTrue(app.await(() -> AppStart.dialogText("Lake Road Store") == null && AppStart.onScreen(AppStart.dialogText("Old Town Store"))));
        ((android.widget.EditText) sheet.findViewById(R.id.et_search)).setText("zzz"); // no store of that name: the empty note
        assertTrue(app.await(() -> AppStart.dialogText("Old Town Store") == null && AppStart.onScreen(AppStart.dialogText("附近暂无门店"))));
    }

    @Test
    public void theDeliveryAddressIsPickedFromItsSheet() throws Exception {
        app = AppStart.start();
        app.signIn("13800000092");
        app.call("member/editAddress?name=Li%20Lei&phone=13800000092&cityName=KM&address=Cuihu%2067&isDefault=1");
        app.call("member/editAddress?name=Han%20Meimei&phone=1380000009&cityName=GZ&address=Tianhe%20208"); // refused: a short phone
        app.call("member/editAddress?name=Han%20Meimei&phone=13800000093&cityName=GZ&address=Tianhe%20208");
        Activity detail = app.open("https://m.shop.example/product/1002");
        assertTrue(app.await(() -> shows(detail, ProDetailFloorType.FLOOR_DELIVERY, R.id.deliver_address_tv, "KMCuihu 67")));
        View address = shown(floorView(detail, ProDetailFloorType.FLOOR_DELIVERY, R.id.deliver_address_tv, "KM"), R.id.deliver_address_tv, "KM");
        ((View) address.getParent().getParent()).performClick();
        // the sheet among the dialogs shown (another may come after it)
        assertTrue(app.await(() -> AppStart.dialogText("Han Meimei") != null));
        View item = AppStart.dialogText("Han Meimei");
        assertTrue(shown(item.getRootView(), R.id.item_address_text_nickContact, "Li Lei") != null);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        assertTrue(app.await(() -> shows(detail, ProDetailFloorType.FLOOR_DELIVERY, R.id.deliver_address_tv, "GZTianhe 208")));
    }
}
