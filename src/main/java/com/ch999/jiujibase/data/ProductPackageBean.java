/*
 * Holds a package in its legacy shape, with one flat goods list, a separate main good and string
 * prices, and getBean converts it into a ProductNewPackageBean marked as old data. Conversion
 * presets selection on the goods, inserts mainGood at the head of goodsList and wraps that same
 * list as the new bean's single group, so both objects share the goods and their selection state
 * afterwards. getTypes lazily derives TypeBean entries from groupNameList, and getGoodsPPidList
 * reads the ppids after the main good's slot.
 */
package com.ch999.jiujibase.data;

import com.ch999.jiujibase.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPackageBean {

    private int id;
    private int groupId;
    private String name;
    private String price;
    private double specialPrice;
    private String reducedPrice;
    private String description;
    private String originalPrice;
    private String tag;
    private Boolean isShowTag;
    private ProductNewPackageBean.GoodsBean mainGood;
    private List<String> groupNameList;
    /**
     * Transient, so not part of the serialized form; getTypes rebuilds it from groupNameList when
     * it is null.
     */
    private transient List<TypeBean> types;
    private List<ProductNewPackageBean.GoodsBean> goodsList;
    private boolean selectSelfPick;
    private List<String> packagePicList;
    private String imagePath;

    /**
     * Each call builds a new bean but reuses and mutates goodsList; selection flags are reset on
     * every call, and the main good is kept from being inserted twice in a row by the index-0
     * reference check.
     */
    public ProductNewPackageBean getBean() {
        ProductNewPackageBean bean = new ProductNewPackageBean();
        bean.setOldData(true);
        bean.setId(id);
        bean.setGroupId(groupId);
        bean.setName(name);
        bean.setOldPackagePrice(price);
        // Stored as text such as "0.0"; getOldPackagePrice parses it and falls back to price when
        // it is not above 0.
        bean.setOldPackageSpecialPrice(specialPrice + "");
        bean.setOldPackageReducePrice(CommonUtils.parseDoubleSafe(reducedPrice));
        bean.setPackageSavings("立省 <font color=\"#f21c1c\" >¥" + CommonUtils.normalizePrice(reducedPrice) + "</font>");
        bean.setTag(tag);
        // isShowTag is a Boolean unboxed here, so a null value throws NullPointerException.
        bean.setShowTag(isShowTag);
        List<ProductNewPackageBean.GroupInfosBean> subGroups = new ArrayList<>();
        ProductNewPackageBean.GroupInfosBean subGroupInfosBean = new ProductNewPackageBean.GroupInfosBean();
        // Fixed packages preselect every good and self-pick packages preselect none; goodsList
        // must be non-null or this loop throws.
        for (ProductNewPackageBean.GoodsBean subItem : getGoodsList()) {
            subItem.setSelected(!selectSelfPick);
        }
        bean.setSelectSelfPick(selectSelfPick);
        if (mainGood != null && (goodsList.isEmpty() || goodsList.get(0) != mainGood)) {
            // Inserts mainGood at index 0 of the shared goodsList itself, after the selection
            // loop, so mainGood keeps its own selection state. It is inserted only when not
            // already at the front.
            goodsList.add(0,mainGood);
        }
        // Parsed and re-normalized so the new bean gets a consistently formatted original price
        // string.
        bean.setOriginalPrice(CommonUtils.normalizePrice(CommonUtils.parseDoubleSafe(originalPrice) + ""));
        subGroupInfosBean.setGoods(goodsList);
        subGroups.add(subGroupInfosBean);
        bean.setGroupInfos(subGroups);
        // Only the picture carries over; the main bean's prices stay 0, which the legacy pricing
        // paths never read.
        ProductNewPackageBean.GoodsBean mainBean = new ProductNewPackageBean.GoodsBean();
        mainBean.setPicUrl(imagePath);
        bean.setMainProduct(mainBean);
        bean.setPackagePicList(packagePicList);
        bean.setTypes(getTypes());
        return bean;
    }

    public String getDescription() {
        return description;
    }

    public List<ProductNewPackageBean.GoodsBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Skips index 0, where getBean places mainGood, and returns the remaining ppids as strings;
     * e.g. goods with ppids 1, 5, 7 give ["5","7"]. Before getBean runs, index 0 is simply the
     * first good.
     */
    public List<String> getGoodsPPidList() {
        List<String> ppidList = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            if (i > 0) {
                ppidList.add(String.valueOf(goodsList.get(i).getPpid()));
            }
        }
        return ppidList;
    }

    public int getGroupId() {
        return groupId;
    }

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns groupId when CommonUtils.isGroupIdMode() is on, otherwise id.
     */
    public int getIdCompact() {
        return CommonUtils.isGroupIdMode() ? groupId : id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public ProductNewPackageBean.GoodsBean getMainGood() {
        return mainGood;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getPackagePicList() {
        return packagePicList;
    }

    public String getPrice() {
        return price;
    }

    public String getReducedPrice() {
        return reducedPrice;
    }

    public Boolean getShowTag() {
        return isShowTag;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Builds one TypeBean per group name on first use and caches it in types; returns null when
     * nothing was set and groupNameList is null or empty.
     */
    public List<TypeBean> getTypes() {
        if (types == null && groupNameList != null && !groupNameList.isEmpty()) {
            types = new ArrayList<>();
            for (String groupName : groupNameList) {
                TypeBean typeBean = new TypeBean();
                typeBean.setGroupName(groupName);
                types.add(typeBean);
            }
        }
        return types;
    }

    public boolean isSelectSelfPick() {
        return selectSelfPick;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodsList(List<ProductNewPackageBean.GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupNameList(List<String> groupNameList) {
        this.groupNameList = groupNameList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMainGood(ProductNewPackageBean.GoodsBean mainGood) {
        this.mainGood = mainGood;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackagePicList(List<String> packagePicList) {
        this.packagePicList = packagePicList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReducedPrice(String reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public void setSelectSelfPick(boolean selectSelfPick) {
        this.selectSelfPick = selectSelfPick;
    }

    public void setShowTag(Boolean showTag) {
        isShowTag = showTag;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTypes(List<TypeBean> types) {
        this.types = types;
    }

    /**
     * Group label with per-group count and selection state; count and isSelected are transient, so
     * only groupName is part of the serialized form.
     */
    public static class TypeBean {
        private transient int count;
        private transient boolean isSelected;
        private String groupName;

        public int getCount() {
            return count;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
