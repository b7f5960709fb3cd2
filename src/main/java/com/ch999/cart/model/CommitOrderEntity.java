/*
 * Gathers the parameters for submitting an order, mostly as public mutable fields, plus isPhoneNum
 * to check the appointment phone number.
 */
package com.ch999.cart.model;

import android.text.TextUtils;

import com.gardevex.mylib.Tools.StringUtils2;

public class CommitOrderEntity {
    private String basketIds; // 购物车商品ID,多个以逗号分隔

    public String getBasketIds() {
        return basketIds;
    }

    /**
     * True only when appointToShopPhone is non-empty, exactly 11 characters long and accepted by
     * StringUtils2.isMobileNumber. A null or empty value returns false at the first check. A
     * 10-character value returns false without calling isMobileNumber, because && stops at the
     * length test.
     */
    public boolean isPhoneNum() {
        if (TextUtils.isEmpty(appointToShopPhone)) {
            return false;
        }
        if (appointToShopPhone.length() == 11 && StringUtils2.isMobileNumber(appointToShopPhone)) {
            return true;
        }
        return false;
    }

    /**
     * Most String fields start as an empty string rather than null; actualFee and id have no
     * initializer, so they start null.
     */
    public String type = "";   //购买类型
    public boolean useMemberInterest;//是否使用福利
    public String distribution = "";//配送方式
    public String address = "";//地址ID
    public String store = "";//门店ID,如果有多个用","分开
    public int splitOrder = 0;//分单字段(0:否,1:是)
    public String appointArriveTime = "";//预约送达时间
    public String appointToShopTime = "";//预约到店时间
    public String appointToShopPhone = "";//预约到店电话
    public String appointToShopName = "";//预约到店预留姓名
    public String backup = "";//订单备注
    public String coupon = "";//电子券ID
    public String pririlixCorn = "";
    public boolean selectRecover;
    public String balance = "";//积分
    public int selectQuickPickUp; // 是否选择预留到店自提（0.不选择，1.选择）
    public boolean selectStreetPickUp; // 是否选择预留街边自提
    public boolean selectFastSend; // 是否选择极速送达

    public String verify = "";//防伪码,回收的时候带入此参数
    public String stockPosition = "";//设置库存地点id
    public boolean selectExpedited; // 是否加急
    public String payPwd = "";

    public String ch999_id = "";//工作人员沟通工具销售人员ch999Id
    /**
     * Holds 0 when no old device is chosen; otherwise it holds the old device's ID, per the
     * comment beside it.
     */
    public int selectTradeInTheOld;//是否选择旧机(不选 0,选择 旧机ID)

    public String invoiceTitle = ""; // 个人或者公司抬头，如果为个人就是个人姓名，如果为公司，就是公司名称 string
    public String invoiceIdCard = ""; // 增值税号  string
    public String invoiceReceivedEmail = ""; // 接收邮箱 string
    public String invoiceContactMobile = ""; // 联系电话 string
    public String realNameId = ""; // 实名制认证姓名 string
    public String notUseHalfPriceIds = "";//不参与半价购的商品id
    public int useStateSubsidy;//是否使用国家补贴，1：使用
    public String shareCode = ""; //分享码
    public String actualFee;
    public String id;
    public double integral;
    public int integralUse;
    public int pay;
}
