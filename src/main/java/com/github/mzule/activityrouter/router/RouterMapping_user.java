/*
 * Registers the account and member screens with Routers: login, password reset and update, account
 * binding and unbinding, user center, profile, coupons, favorites, history, settings, pay
 * password, theme and the VIP club. Each block creates one ExtraTypes, sets its transfer to null
 * and, where needed, fills int or boolean key lists from a comma-split string. The same object is
 * then passed to every Routers.map call for that activity. Patterns are either full web URLs or
 * short app names, and the third argument is always null.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.user.AccountManagerActivity;
import com.ch999.user.LoginActivity;
import com.ch999.user.LoginFindPwdActivity;
import com.ch999.user.LoginResetPwdActivity;
import com.ch999.user.SafeVerificationActivity;
import com.ch999.user.UserCenterActivity;
import com.ch999.user.UserSettingActivity;
import com.ch999.user.authorization.AuthorizationLoginActivity;
import com.ch999.user.view.AccountUnbindActivity;
import com.ch999.user.view.BatteryHealthActivity;
import com.ch999.user.view.CheckCodeActivity;
import com.ch999.user.view.ClipBoardActivity;
import com.ch999.user.view.CollectionActivity;
import com.ch999.user.view.HistoryActivity;
import com.ch999.user.view.MyCouponListActivity;
import com.ch999.user.view.PermissionsManagementActivity;
import com.ch999.user.view.RechargeablePhoneActivity;
import com.ch999.user.view.SelectUpdatePwdActivity;
import com.ch999.user.view.UpdatePwdActivity;
import com.ch999.user.view.UserInfoActivity;
import com.ch999.user.view.UserInfoUpdateActivity;
import com.ch999.user.view.UserUpImgActivity;
import com.ch999.user.view.VipClubActivity;
import com.ch999.user.view.activity.PayPasswordActivity;
import com.ch999.user.view.activity.ThemeSettingActivity;
import com.ch999.user.view.activity.UserMemberCodeActivity;

public final class RouterMapping_user {
  public static final void map() {
    ExtraTypes routeOptions0 = new ExtraTypes();
    routeOptions0.setTransfer(null);
    Routers.map("safeVerify", SafeVerificationActivity.class, null, routeOptions0);
    ExtraTypes routeOptions1 = new ExtraTypes();
    routeOptions1.setTransfer(null);
    Routers.map("restPassword", LoginResetPwdActivity.class, null, routeOptions1);
    ExtraTypes routeOptions2 = new ExtraTypes();
    routeOptions2.setTransfer(null);
    // Four patterns lead to account management with no extra keys: an event page, the bind-account
    // and wechat bind paths, and the short name accountManager.
    Routers.map("https://m.shop.example/event/1363.html", AccountManagerActivity.class, null, routeOptions2);
    Routers.map("https://m.shop.example/user/bindaccount", AccountManagerActivity.class, null, routeOptions2);
    Routers.map("accountManager", AccountManagerActivity.class, null, routeOptions2);
    Routers.map("https://m.shop.example/wechat/bind", AccountManagerActivity.class, null, routeOptions2);
    ExtraTypes routeOptions3 = new ExtraTypes();
    routeOptions3.setTransfer(null);
    // Login opens from the web login path or the short name acount/login, spelled as written.
    Routers.map("https://m.shop.example/login", LoginActivity.class, null, routeOptions3);
    Routers.map("acount/login", LoginActivity.class, null, routeOptions3);
    ExtraTypes routeOptions4 = new ExtraTypes();
    routeOptions4.setTransfer(null);
    Routers.map("upimage", UserUpImgActivity.class, null, routeOptions4);
    ExtraTypes routeOptions5 = new ExtraTypes();
    routeOptions5.setTransfer(null);
    // Battery health opens from the short name Battery or from an event page, both sharing
    // routeOptions5.
    Routers.map("Battery", BatteryHealthActivity.class, null, routeOptions5);
    Routers.map("https://m.shop.example/event/1952.html", BatteryHealthActivity.class, null, routeOptions5);
    ExtraTypes routeOptions6 = new ExtraTypes();
    routeOptions6.setTransfer(null);
    Routers.map("userInfo/Update", UserInfoUpdateActivity.class, null, routeOptions6);
    ExtraTypes routeOptions7 = new ExtraTypes();
    routeOptions7.setTransfer(null);
    Routers.map("checkcode", CheckCodeActivity.class, null, routeOptions7);
    ExtraTypes routeOptions8 = new ExtraTypes();
    routeOptions8.setTransfer(null);
    Routers.map("https://m.shop.example/member/favorite", CollectionActivity.class, null, routeOptions8);
    ExtraTypes routeOptions9 = new ExtraTypes();
    routeOptions9.setTransfer(null);
    // tab is the only int key for the coupon list.
    String[] routeOptions90 = "tab".split(",");
    routeOptions9.setIntExtra(routeOptions90);
    Routers.map("https://m.shop.example/member/coupon", MyCouponListActivity.class, null, routeOptions9);
    ExtraTypes routeOptions10 = new ExtraTypes();
    routeOptions10.setTransfer(null);
    // type becomes a one-element array for setIntExtra on the unbind screen.
    String[] routeOptions100 = "type".split(",");
    routeOptions10.setIntExtra(routeOptions100);
    Routers.map("accountUnbind", AccountUnbindActivity.class, null, routeOptions10);
    ExtraTypes routeOptions11 = new ExtraTypes();
    routeOptions11.setTransfer(null);
    Routers.map("member/history", HistoryActivity.class, null, routeOptions11);
    ExtraTypes routeOptions12 = new ExtraTypes();
    routeOptions12.setTransfer(null);
    // The user center answers to the short name user and to the bare /member path.
    Routers.map("user", UserCenterActivity.class, null, routeOptions12);
    Routers.map("https://m.shop.example/member", UserCenterActivity.class, null, routeOptions12);
    ExtraTypes routeOptions13 = new ExtraTypes();
    routeOptions13.setTransfer(null);
    // action is the int key for the password recovery page.
    String[] routeOptions130 = "action".split(",");
    routeOptions13.setIntExtra(routeOptions130);
    Routers.map("https://m.shop.example/account/findpwd", LoginFindPwdActivity.class, null, routeOptions13);
    ExtraTypes routeOptions14 = new ExtraTypes();
    routeOptions14.setTransfer(null);
    // The pc-login path opens the authorization login screen without any declared keys.
    Routers.map("https://m.shop.example/account/pc-login", AuthorizationLoginActivity.class, null, routeOptions14);
    ExtraTypes routeOptions15 = new ExtraTypes();
    routeOptions15.setTransfer(null);
    Routers.map("https://m.shop.example/member/setting", UserSettingActivity.class, null, routeOptions15);
    ExtraTypes routeOptions16 = new ExtraTypes();
    routeOptions16.setTransfer(null);
    // Three myinfo paths open the user info screen: with and without .aspx under /user, and again
    // under /member.
    Routers.map("https://m.shop.example/user/myinfo.aspx", UserInfoActivity.class, null, routeOptions16);
    Routers.map("https://m.shop.example/user/myinfo", UserInfoActivity.class, null, routeOptions16);
    Routers.map("https://m.shop.example/member/myinfo", UserInfoActivity.class, null, routeOptions16);
    ExtraTypes routeOptions17 = new ExtraTypes();
    routeOptions17.setTransfer(null);
    Routers.map("member/theme", ThemeSettingActivity.class, null, routeOptions17);
    ExtraTypes routeOptions18 = new ExtraTypes();
    routeOptions18.setTransfer(null);
    // flag goes to setIntExtra and isBaitiao to setBooleanExtra, each from a single-name split.
    String[] routeOptions180 = "flag".split(",");
    routeOptions18.setIntExtra(routeOptions180);
    String[] routeOptions181 = "isBaitiao".split(",");
    routeOptions18.setBooleanExtra(routeOptions181);
    // payPassword is the only route given routeOptions18, so these two keys apply to it alone.
    Routers.map("payPassword", PayPasswordActivity.class, null, routeOptions18);
    ExtraTypes routeOptions19 = new ExtraTypes();
    routeOptions19.setTransfer(null);
    Routers.map("member/code", UserMemberCodeActivity.class, null, routeOptions19);
    ExtraTypes routeOptions20 = new ExtraTypes();
    routeOptions20.setTransfer(null);
    Routers.map("app/native/clipBoardPage", ClipBoardActivity.class, null, routeOptions20);
    ExtraTypes routeOptions21 = new ExtraTypes();
    routeOptions21.setTransfer(null);
    Routers.map("app/native/permissionPage", PermissionsManagementActivity.class, null, routeOptions21);
    ExtraTypes routeOptions22 = new ExtraTypes();
    routeOptions22.setTransfer(null);
    // select and flag split into two int keys for the password-choice screen.
    String[] routeOptions220 = "select,flag".split(",");
    routeOptions22.setIntExtra(routeOptions220);
    Routers.map("selectUpdatePwd", SelectUpdatePwdActivity.class, null, routeOptions22);
    ExtraTypes routeOptions23 = new ExtraTypes();
    routeOptions23.setTransfer(null);
    Routers.map("https://m.shop.example/operator/recharge", RechargeablePhoneActivity.class, null, routeOptions23);
    ExtraTypes routeOptions24 = new ExtraTypes();
    routeOptions24.setTransfer(null);
    // flag is declared again on a fresh options object. It is not shared with routeOptions18 even
    // though the key name matches.
    String[] routeOptions240 = "flag".split(",");
    routeOptions24.setIntExtra(routeOptions240);
    // updatepwd and the login-password edit path both open UpdatePwdActivity with the flag key.
    Routers.map("updatepwd", UpdatePwdActivity.class, null, routeOptions24);
    Routers.map("https://m.shop.example/member/edit/login-password", UpdatePwdActivity.class, null, routeOptions24);
    ExtraTypes routeOptions25 = new ExtraTypes();
    routeOptions25.setTransfer(null);
    // The last block registers the VIP club under the single short name user_vipclub, with no
    // extra keys.
    Routers.map("user_vipclub", VipClubActivity.class, null, routeOptions25);
  }
}
