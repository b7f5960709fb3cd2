/*
 * Models a product bundle for display and pricing in two shapes: legacy data (isOldData true,
 * built by ProductPackageBean.getBean with one group of goods and prices held in the oldPackage
 * fields), and current data, where a main product and grouped add-on goods carry their own prices
 * and selection flags. getPackageOriginalPrice and getPackagePriceTxt total prices, reductions and
 * counts, branching on isOldData. ComboBean carries the getPackagePriceTxt result and can add a
 * main product's price to its combo price. getSelectedPpid and showMoneySavingTags turn the same
 * state into a ppid string and a styled price label.
 */
package com.ch999.jiujibase.data;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductNewPackageBean {

    private int id;
    private int groupId;
    private String name;
    private String description;// 描述
    private String dynamicLink;
    //旧套餐独有字段
    private boolean isOldData;
    /**
     * Legacy prices stay as strings; getOldPackagePrice picks one of these two, and getBean fills
     * the special price from a double turned into text, e.g. "0.0".
     */
    private String oldPackagePrice;
    private String oldPackageSpecialPrice;
    /**
     * Legacy package saving: added back in getPackageOriginalPrice, passed on by
     * getPackagePriceTxt, and shown by showMoneySavingTags only when above zero; current data
     * leaves it at 0 unless set.
     */
    private double oldPackageReducePrice;

    /**
     * For legacy packages getBean sets a fresh GoodsBean here holding only the picture URL, so its
     * prices stay 0; only the current-data branches read its prices, and they dereference it
     * without a null check.
     */
    private GoodsBean mainProduct;
    /**
     * Current-data pricing loops over this list and each group's goods without null checks, so
     * both must be non-null there; getSelectedPpid and countAllSubGoods tolerate nulls.
     */
    private List<GroupInfosBean> groupInfos;

    private String originalPrice;// 原价，数据
    private String packageSavings;//套餐节省，数据

    private String remark;//套餐备注

    private String imagePath;

    private String link;
    private String linkName;

    private String tag;
    private boolean isShowTag;// 是否显示标签
    /**
     * On legacy data, true means goods start unselected and getPackagePriceTxt totals only those
     * the user selects; false means the whole fixed package price and all goods count.
     */
    private boolean selectSelfPick;//自选
    private boolean oneForEachGroupFlag;
    private List<String> packagePicList;

    private List<ProductPackageBean.TypeBean> types;

    /**
     * Converts each legacy bean through its getBean in input order; a null input yields an empty
     * list rather than null.
     */
    public static List<ProductNewPackageBean> getPackageListBean(List<ProductPackageBean> itemsList) {
        List<ProductNewPackageBean> packageList = new ArrayList<>();
        if (itemsList != null) {
            for (ProductPackageBean productPackageBean : itemsList) {
                packageList.add(productPackageBean.getBean());
            }
        }
        return packageList;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public boolean isOneForEachGroupFlag() {
        return oneForEachGroupFlag;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<String> getPackagePicList() {
        return packagePicList;
    }

    public void setPackagePicList(List<String> packagePicList) {
        this.packagePicList = packagePicList;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Result of getPackagePriceTxt: whether any goods make up the combo, the normalized combo
     * price, the summed reduction and how many goods were counted.
     */
    public static class ComboBean {
        private boolean isHasCombo;
        private String comboPrice;
        private double reducedPrice;
        private int count;

        public boolean isHasCombo() {
            return isHasCombo;
        }

        public void setHasCombo(boolean hasCombo) {
            isHasCombo = hasCombo;
        }

        public String getComboPrice() {
            return comboPrice;
        }

        public void setComboPrice(String comboPrice) {
            this.comboPrice = comboPrice;
        }

        public double getReducedPrice() {
            return reducedPrice;
        }

        public void setReducedPrice(double reducedPrice) {
            this.reducedPrice = reducedPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Adds comboPrice to the main product's price, taking the special price only when
         * isSetSpecial is set and the special price is a whole number such as "0" or "128"; a
         * value like "99.5" does not match, so mainPrice is used. Example: special "100" with
         * comboPrice "50.5" gives 150.5 before normalizing.
         */
        public String getProductPackages(String mainPrice, String mainSpecialPrice, boolean isSetSpecial) {
            // RegexUtils.isMatch must match the whole string, so only "0" or digits without a
            // leading zero pass; note "0" passes, giving just the combo price.
            if (isSetSpecial && RegexUtils.isMatch("^[1-9]\\d*|0$", mainSpecialPrice)) {
                return CommonUtils.normalizePrice(CommonUtils.parseDoubleSafe(mainSpecialPrice) + CommonUtils.parseDoubleSafe(comboPrice) + "");
            } else {
                return CommonUtils.normalizePrice(CommonUtils.parseDoubleSafe(mainPrice) + CommonUtils.parseDoubleSafe(comboPrice) + "");
            }
        }

        /**
         * Same as the three-argument overload, but a positive mainOriginalPrice takes precedence
         * over both other prices.
         */
        public String getProductPackages(double mainOriginalPrice, String mainPrice, String mainSpecialPrice, boolean isSetSpecial) {
            // Example: mainOriginalPrice 299 with comboPrice "50" gives 349; with 0 or less, the
            // special-or-regular rule applies instead.
            if (mainOriginalPrice > 0) {
                return CommonUtils.normalizePrice(mainOriginalPrice + CommonUtils.parseDoubleSafe(comboPrice) + "");
            } else {
                if (isSetSpecial && RegexUtils.isMatch("^[1-9]\\d*|0$", mainSpecialPrice)) {
                    return CommonUtils.normalizePrice(CommonUtils.parseDoubleSafe(mainSpecialPrice) + CommonUtils.parseDoubleSafe(comboPrice) + "");
                } else {
                    return CommonUtils.normalizePrice(CommonUtils.parseDoubleSafe(mainPrice) + CommonUtils.parseDoubleSafe(comboPrice) + "");
                }
            }
        }
    }

    public boolean isSelectSelfPick() {
        return selectSelfPick;
    }

    public void setSelectSelfPick(boolean selectSelfPick) {
        this.selectSelfPick = selectSelfPick;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isShowTag() {
        return isShowTag;
    }

    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }

    public static class GroupInfosBean {

        private String groupName;
        private List<GoodsBean> goods;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }
    }

    /**
     * One product in a package; reducedPrice is text parsed when summed, and a specialPrice above
     * 0 replaces price whenever member pricing is shown.
     */
    public static class GoodsBean {
        private int ppid;
        private String groupName;
        private String name;
        private String picUrl;
        private double price;
        private double originalPrice;
        private boolean isSelected;
        private String reducedPrice;
        private double specialPrice;

        public double getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getReducedPrice() {
            return reducedPrice;
        }

        public void setReducedPrice(String reducedPrice) {
            this.reducedPrice = reducedPrice;
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns groupId when CommonUtils.isGroupIdMode() is on, otherwise id, so callers get
     * whichever key the current mode uses.
     */
    public int getIdCompact() {
        return CommonUtils.isGroupIdMode() ? groupId : id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GoodsBean getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(GoodsBean mainProduct) {
        this.mainProduct = mainProduct;
    }

    public List<GroupInfosBean> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<GroupInfosBean> groupInfos) {
        this.groupInfos = groupInfos;
    }

    /**
     * @return 套餐价格取值：
     * showMemberPrice 为 true 且 special_price > 0 取 special，否则取 price
     */
    public String getOldPackagePrice(boolean showMemberPrice) {
        // The special price is parsed only for the comparison; the string itself is returned
        // unchanged.
        if (showMemberPrice && CommonUtils.parseDoubleSafe(oldPackageSpecialPrice) > 0) {
            return oldPackageSpecialPrice;
        } else {
            return oldPackagePrice;
        }
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Rebuilds the pre-discount total: the package price plus everything it saves, so reductions
     * are added, not subtracted.
     */
    public String getPackageOriginalPrice(boolean showMemberPrice) {
        if (isOldData()) {
            // Legacy example: old package price "199" and reduce price 20 give 219.
            return CommonUtils.normalizePrice(CommonUtils.parseDoubleSafe(getOldPackagePrice(showMemberPrice)) + getOldPackageReducePrice() + "");
        } else {
            // Member pricing uses the main product's special price only when it is above 0, else
            // its regular price.
            double originalPrice = showMemberPrice
                    && getMainProduct().getSpecialPrice() > 0
                    ? getMainProduct().getSpecialPrice() : getMainProduct().getPrice();
            originalPrice += CommonUtils.parseDoubleSafe(getMainProduct().getReducedPrice());
            List<GroupInfosBean> groupInfos = getGroupInfos();
            // Only goods with isSelected set contribute; unselected goods are skipped entirely.
            for (GroupInfosBean groupInfosBean : groupInfos) {
                List<GoodsBean> goodsBeans = groupInfosBean.getGoods();
                for (GoodsBean goodsBean : goodsBeans) {
                    if (goodsBean.isSelected()) {
                        // Example with member pricing: main price 100 and reduced "10", one
                        // selected good with price 50, special 45 and reduced "5", gives
                        // 100+10+45+5 = 160.
                        originalPrice += (showMemberPrice
                                && goodsBean.getSpecialPrice() > 0
                                ? goodsBean.getSpecialPrice() : goodsBean.getPrice())
                                + CommonUtils.parseDoubleSafe(goodsBean.getReducedPrice());
                    }
                }
            }
            return CommonUtils.normalizePrice(originalPrice + "");
        }
    }

    public String getPackageSavings() {
        return packageSavings;
    }

    public void setPackageSavings(String packageSavings) {
        this.packageSavings = packageSavings;
    }

    public double getOldPackageReducePrice() {
        return oldPackageReducePrice;
    }

    public void setOldPackageReducePrice(double oldPackageReducePrice) {
        this.oldPackageReducePrice = oldPackageReducePrice;
    }

    public void setOldPackagePrice(String oldPackagePrice) {
        this.oldPackagePrice = oldPackagePrice;
    }

    public void setOldPackageSpecialPrice(String oldPackageSpecialPrice) {
        this.oldPackageSpecialPrice = oldPackageSpecialPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTypes(List<ProductPackageBean.TypeBean> types) {
        this.types = types;
    }

    /**
     * Writes the label straight into tvComboPrice: the stored originalPrice string, plus a red
     * saving amount when the legacy reduction is above 0. In SpanUtils each setter styles the text
     * appended just before it.
     */
    public void showMoneySavingTags(AppCompatTextView tvComboPrice) {
        SpanUtils spanUtils = SpanUtils.with(tvComboPrice)
                .append("套餐原价 ¥")
                .append(getOriginalPrice())
                .setFontSize(12, true);
        // Skipped when the reduction is 0, which is the default for current data, so only the
        // original price shows.
        if (getOldPackageReducePrice() > 0) {
            spanUtils = spanUtils.append("，立省")
                    .setFontSize(12, true).
                            append(" ¥" + CommonUtils.normalizePrice(getOldPackageReducePrice() + ""))
                    .setForegroundColor(ColorUtils.getColor(R.color.es_red1))
                    .setFontSize(14, true);
        }
        // Applies the built text to the view passed to SpanUtils.with; without this call the view
        // stays unchanged.
        spanUtils.create();
    }

    public List<ProductPackageBean.TypeBean> getTypes() {
        return types;
    }

    /**
     * Joins mainProductPpid with the ppid of every selected good in group order, e.g. "1001" with
     * selected goods 5 and 7 gives "1001,5,7"; mainProductPpid must be non-null because
     * StringBuilder(String) throws on null.
     */
    public String getSelectedPpid(String mainProductPpid) {
        StringBuilder ppidList = new StringBuilder(mainProductPpid);
        if (getGroupInfos() != null) {
            for (GroupInfosBean groupInfosBean : getGroupInfos()) {
                if (groupInfosBean.getGoods() != null) {
                    for (GoodsBean goodsBean : groupInfosBean.getGoods()) {
                        if (goodsBean.isSelected()) {
                            ppidList.append(",");
                            ppidList.append(goodsBean.getPpid());
                        }
                    }
                }
            }
        }

        return ppidList.toString();
    }

    public boolean isOldData() {
        return isOldData;
    }

    public void setOldData(boolean oldData) {
        isOldData = oldData;
    }

    /**
     * Sums price, reduction and count for what is currently chosen, in one of three ways: legacy
     * self-pick, legacy fixed package, or current data; hasCombo starts false and only certain
     * branches raise it.
     */
    public ComboBean getPackagePriceTxt(boolean showMemberPrice) {
        ComboBean comboBean = new ComboBean();
        comboBean.setHasCombo(false);
        double comboPrice = 0;
        int count = 0;
        if (isOldData()) {
            // Legacy self-pick totals only selected goods, and hasCombo becomes true only when at
            // least one is selected; nothing selected yields price 0 and count 0.
            if (this.isSelectSelfPick()) {
                double reducePrice = 0;
                for (GroupInfosBean groupInfos : getGroupInfos()) {
                    for (GoodsBean goodsBean : groupInfos.getGoods()) {
                        if (goodsBean.isSelected()) {
                            comboBean.setHasCombo(true);
                            // Uses the plain price even when showMemberPrice is set, unlike the
                            // current-data branch.
                            comboPrice += goodsBean.getPrice();
                            reducePrice += CommonUtils.parseDoubleSafe(goodsBean.getReducedPrice());
                            count++;
                        }
                    }
                }
                comboBean.setComboPrice(CommonUtils.normalizePrice(comboPrice + ""));
                comboBean.setReducedPrice(reducePrice);
                comboBean.setCount(count);
            } else {
                // A fixed legacy package always counts as a combo, priced as a whole via
                // getOldPackagePrice.
                comboBean.setHasCombo(true);
                comboBean.setComboPrice(CommonUtils.normalizePrice(this.getOldPackagePrice(showMemberPrice)));
                comboBean.setReducedPrice(this.getOldPackageReducePrice());
                // Counts every good in every group, selected or not, since a fixed package sells
                // all of them.
                comboBean.setCount(this.countAllSubGoods());
            }
        } else {
            // The main product's price is the starting total but is not counted; count covers only
            // selected add-on goods.
            comboPrice = showMemberPrice
                    && getMainProduct().getSpecialPrice() > 0 ? getMainProduct().getSpecialPrice() : getMainProduct().getPrice();
            double reducedPrice = CommonUtils.parseDoubleSafe(getMainProduct().getReducedPrice());
            List<GroupInfosBean> groupInfos = getGroupInfos();
            for (GroupInfosBean groupInfosBean : groupInfos) {
                List<GoodsBean> goodsBeans = groupInfosBean.getGoods();
                for (GoodsBean goodsBean : goodsBeans) {
                    // hasCombo turns true only once an add-on is selected, so a main product alone
                    // reports no combo even though its price is in comboPrice.
                    if (goodsBean.isSelected()) {
                        comboBean.setHasCombo(true);
                        comboPrice += showMemberPrice
                                && goodsBean.getSpecialPrice() > 0
                                ? goodsBean.getSpecialPrice() : goodsBean.getPrice();
                        reducedPrice += CommonUtils.parseDoubleSafe(goodsBean.getReducedPrice());
                        count++;
                    }
                }
            }
            comboBean.setComboPrice(CommonUtils.normalizePrice(comboPrice + ""));
            comboBean.setReducedPrice(reducedPrice);
            comboBean.setCount(count);
        }
        return comboBean;
    }

    /**
     * Total goods across all groups regardless of selection; null groups lists or null goods lists
     * count as 0.
     */
    private int countAllSubGoods() {
        int count = 0;
        if (getGroupInfos() != null) {
            for (GroupInfosBean groupInfos1 : getGroupInfos()) {
                if (groupInfos1.getGoods() != null) {
                    count += groupInfos1.getGoods().size();
                }
            }
        }
        return count;
    }

    public void setOneForEachGroupFlag(boolean oneForEachGroupFlag) {
        this.oneForEachGroupFlag = oneForEachGroupFlag;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }
}
