/*
 * Holds one product's price and tag data and copies part of it onto a product list item in fill.
 * Prices are kept as strings and are parsed only where a decision needs a number:
 * checkIsSpecialPrice parses specialPrice, and fill parses limitBuyPrice. fill first links the
 * item back to this object and copies the hint tags and mobile flag. It then picks a status badge:
 * a new 抢购中 status when the item has no status text and a limit-buy price above 0, otherwise the
 * onHandPrice status on non-partner platforms. Last, it sets the image template and the url.
 */
package com.ch999.product.data;

import android.text.TextUtils;

import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.data.ProductBestDiscountBean;
import com.ch999.jiujibase.util.CommonUtils;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.List;

public class SpaciaPriceEntity {
    /**
     * Counts as a special price only through checkIsSpecialPrice, which also needs isSetSpecial to
     * be true.
     */
    private String specialPrice;

    private boolean isSetSpecial;
    /**
     * fill parses this with parseFloatSafe; any value above 0, for example "99", can trigger the
     * 抢购中 status, while "0" cannot.
     */
    private String limitBuyPrice;
    /**
     * Read through getLimitBuyText, which turns null or empty into "".
     */
    private String limitBuyText;
    private String areaPrice; //地区价
    private String marketPrice; //市场价 =>划去的价格
    private String memberPrice; //会员价

    private String description; //短描述
    private List<HintTag> hintTags;
    private HintTag tradeIn;
    private String ppid;

    private String url;
    /**
     * 主图角标
     */
    private String mainImageMark;
    /**
     * Second source for hasMainImgMark, consulted only when the mainImageMark string is empty.
     */
    private MainImageMarkBO mainImageMarkBO;

    /**
     * Copied to the item by fill; when true it also lets the 抢购中 status appear even if a main
     * image mark exists.
     */
    private boolean ismobile;
    private boolean needCheckQualifications;

    /**
     * Fallback status that fill puts into the item's productStatusV1 slot, never into
     * productStatus.
     */
    private ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean onHandPrice;

    private String listImg;

    private String imgForPriceBg;

    /**
     * 实名等级信息，比如实名认证、一级实名等
     */
    private String realNameText;

    private ProductImageMarkBeanNew.MainImageTemplateProductVo mainImageTemplate;

    /**
     * 会员价标
     */
    private DetailNoCacheEntity.MemberDiscountTagBean memberDiscountTag;



    public MainImageMarkBO getMainImageMarkBO() {
        return mainImageMarkBO;
    }

    public void setMainImageMarkBO(MainImageMarkBO mainImageMarkBO) {
        this.mainImageMarkBO = mainImageMarkBO;
    }

    /**
     * 判断是否有图片角标，
     * new/新样式角标
     * @return
     */
    public boolean hasMainImgMark(){
        // The string mark wins when it is non-empty; otherwise the result is true only if the BO
        // exists and reports data. Example: mark "" and BO null gives false.
        if (TextUtils.isEmpty(getMainImageMark())){
            if (getMainImageMarkBO() != null && getMainImageMarkBO().isDataNotEmpty()){
                return true;
            }else {
                return false;
            }
        }else {
            return true;
        }
    }

    /**
     * 如果特价存在
     *
     * @return
     */
    public boolean checkIsSpecialPrice() {
        // Both conditions must hold: isSetSpecial true with specialPrice "0" still gives false.
        return isIsSetSpecial() && CommonUtils.parseDoubleSafe(getSpecialPrice()) > 0;
    }

    public boolean isNeedCheckQualifications() {
        return needCheckQualifications;
    }


    public void setNeedCheckQualifications(boolean needCheckQualifications) {
        this.needCheckQualifications = needCheckQualifications;
    }

    public boolean isIsmobile() {
        return ismobile;
    }

    public void setIsmobile(boolean ismobile) {
        this.ismobile = ismobile;
    }

    public String getMainImageMark() {
        return mainImageMark;
    }

    public void setMainImageMark(String mainImageMark) {
        this.mainImageMark = mainImageMark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HintTag getTradeIn() {
        return tradeIn;
    }

    public void setTradeIn(HintTag tradeIn) {
        this.tradeIn = tradeIn;
    }


    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean getOnHandPrice() {
        return onHandPrice;
    }

    public void setOnHandPrice(ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean onHandPrice) {
        this.onHandPrice = onHandPrice;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getLimitBuyPrice() {
        return limitBuyPrice;
    }

    public void setLimitBuyPrice(String limitBuyPrice) {
        this.limitBuyPrice = limitBuyPrice;
    }

    public String getLimitBuyText() {
        // Callers get "" instead of null, so they can display the result without a null check.
        if (TextUtils.isEmpty(limitBuyText)) {
            return "";
        } else {
            return limitBuyText;
        }
    }

    public void setLimitBuyText(String limitBuyText) {
        this.limitBuyText = limitBuyText;
    }

    public String getAreaPrice() {
        return areaPrice;
    }

    public void setAreaPrice(String areaPrice) {
        this.areaPrice = areaPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public boolean isIsSetSpecial() {
        return isSetSpecial;
    }

    public void setIsSetSpecial(boolean isSetSpecial) {
        this.isSetSpecial = isSetSpecial;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<HintTag> getHintTags() {
        return hintTags;
    }

    public void setHintTags(List<HintTag> hintTags) {
        this.hintTags = hintTags;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public String getImgForPriceBg() {
        return imgForPriceBg;
    }

    public void setImgForPriceBg(String imgForPriceBg) {
        this.imgForPriceBg = imgForPriceBg;
    }

    public String getRealNameText() {
        return realNameText;
    }

    public void setRealNameText(String realNameText) {
        this.realNameText = realNameText;
    }

    public ProductImageMarkBeanNew.MainImageTemplateProductVo getMainImageTemplate() {
        return mainImageTemplate;
    }

    public void setMainImageTemplate(ProductImageMarkBeanNew.MainImageTemplateProductVo mainImageTemplate) {
        this.mainImageTemplate = mainImageTemplate;
    }

    public DetailNoCacheEntity.MemberDiscountTagBean getMemberDiscountTag() {
        return memberDiscountTag;
    }

    public void setMemberDiscountTag(DetailNoCacheEntity.MemberDiscountTagBean memberDiscountTag) {
        this.memberDiscountTag = memberDiscountTag;
    }

    /**
     * 数据填充
     */
    public void fill(ProducListSearchEntity.ProductBean.PorductListEntity item) {
        // Back reference from the item to this object, set before any other copy.
        item.setSpaciaPriceEntity(this);
        //专项标
        item.setSpecialHintTags(getHintTags());
        item.setIsmobile(isIsmobile());

        // The item's existing status is read before fill changes anything, so both branches below
        // test the status the item arrived with.
        ProductBestDiscountBean status = item.getProductStatus();
        ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean v1Price = getOnHandPrice();
        float limitPrice = CommonUtils.parseFloatSafe(getLimitBuyPrice());
        // 如果当前状态文字为空，且限时价大于0，则显示抢购中
        if (
                (
                        (status == null || StringUtils2.isEmpty(status.getText()))
                                &&
                                (limitPrice > 0)
                                && (isIsmobile() || !hasMainImgMark())
                )
        ) {
            // Reached only with no status text, limit price above 0, and either the mobile flag
            // set or no main image mark. Example: status null, limitBuyPrice "99", ismobile false,
            // no mark gives this branch; the same values with a mark take the else branch.
            ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean groupStatus =
                    new ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean();
            groupStatus.setText("抢购中");
            // Colors use the Android #AARRGGBB form, so CC sets the same partial alpha on both
            // gradient ends.
            groupStatus.setStartColor("#CCFF6404");
            groupStatus.setEndColor("#CCF21C1C");
            // Replaces the item's productStatus object outright; the earlier status is not kept.
            item.setProductStatus(groupStatus);
        } else {
            // The else branch also runs when the item already has status text; then the inner test
            // fails and neither status is touched.
            if (!CommonUtils.isPartnerPlatform()) {
                // 非该平台，如果当前没有状态文字，且v1价格非空，则显示v1的
                if ((status == null || StringUtils2.isEmpty(status.getText()))
                        && v1Price != null
                        && !StringUtils2.isEmpty(v1Price.getText())) {
                    // Sets the separate V1 slot, so any existing productStatus object on the item
                    // stays as it is.
                    item.setProductStatusV1(v1Price);
                }
            }
        }

        /**
         * 主图模板
         */
        item.setImageMarkBean(getMainImageTemplate());
        // The image template above is set even when it is null, but the url only overrides the
        // item's url when it is non-empty, so an empty url keeps the item's own.
        if (!TextUtils.isEmpty(getUrl())) {
            item.setUrl(getUrl());
        }
    }
}
