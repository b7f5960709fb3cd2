/*
 * Holds a coupon list response: an enable flag with its reason, plain coupons, coupons bought with
 * member points, the user's point balance and a display flag, with each coupon carrying a type
 * bean and a color bean. All four classes are Android Parcelables: each writeToParcel writes
 * fields in a fixed order, and the matching Parcel constructor must read them back in that same
 * order. getAllList merges the two coupon lists into one new list, point-exchange coupons first.
 * Only part of each class's fields goes into the parcel, so the rest come back at their defaults
 * after a round trip.
 */
package com.ch999.jiujibase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable bean; no setter validates or copies its argument, so a list passed to a setter
 * stays shared with the caller.
 */
public class CouponBean implements Parcelable {
    /**
     * Written to the parcel as one byte, 1 for true and 0 for false; disableInfo is the text kept
     * alongside it.
     */
    private boolean enable;
    private String disableInfo;

    /**
     * 优惠券列表
     */
    private List<ListBean> list;
    /**
     * 会员点兑换的优惠券列表
     */
    private List<ListBean> memberPointExchangeList;
    /**
     * 会员点兑换优惠券的展示文案
     */
    private String memberPointExchangeStr;

    /**
     * 用户会员点
     */
    private int userPoint;

    /**
     * Neither this field nor memberPointExchangeList, memberPointExchangeStr or userPoint is
     * written to the parcel, so after unparceling display is false, those two are null and
     * userPoint is 0.
     */
    private boolean display;
    /**
     * Parcel uses this to rebuild a CouponBean from the bytes writeToParcel produced; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    public static final int USE_IN_ORDER_CONFIRM = 1;
    public static final int USE_IN_ORDER_DETAIL = 2;

    public CouponBean() {
    }


    /**
     * Reads in exactly the order writeToParcel writes: enable byte, disableInfo, then list;
     * changing one side without the other misaligns every later read.
     */
    protected CouponBean(Parcel in) {
        enable = in.readByte() != 0;
        disableInfo = in.readString();
        // list starts as an empty ArrayList so readList has a target to append into; each element
        // is rebuilt through ListBean's CREATOR using ListBean's class loader.
        list = new ArrayList<ListBean>();
        in.readList(list, ListBean.class.getClassLoader());
    }

    /**
     * @return 会员点兑换的优惠券在前，普通优惠券在后的合并列表
     */
    public List<ListBean> getAllList() {
        // A fresh list is built on every call, so adding to or removing from the result leaves
        // both fields unchanged, though the coupon objects are the same references.
        List<ListBean> list = new ArrayList<>();
        // Null or empty sources are skipped instead of throwing. Example: 2 point-exchange coupons
        // and 3 plain ones give 5 items, with the point-exchange ones at indexes 0 and 1.
        if (CollectionUtils.isNotEmpty(getMemberPointExchangeList()))
            list.addAll(getMemberPointExchangeList());
        if (CollectionUtils.isNotEmpty(getList()))
            list.addAll(getList());
        // Result is empty, not null, when both sources are null or empty.
        return list;
    }

    public String getDisableInfo() {
        return disableInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getMemberPointExchangeList() {
        return memberPointExchangeList;
    }

    public String getMemberPointExchangeStr() {
        return memberPointExchangeStr;
    }

    public int getUserPoint() {
        return userPoint;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDisableInfo(String disableInfo) {
        this.disableInfo = disableInfo;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMemberPointExchangeList(List<ListBean> memberPointExchangeList) {
        this.memberPointExchangeList = memberPointExchangeList;
    }

    public void setMemberPointExchangeStr(String memberPointExchangeStr) {
        this.memberPointExchangeStr = memberPointExchangeStr;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor turns any non-zero byte back into true, so only the 0/1 distinction
        // matters.
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(disableInfo);
        // writeList records the size and then each ListBean through its own writeToParcel;
        // memberPointExchangeList is not written.
        dest.writeList(list);
    }

    /**
     * One coupon entry. Its parcel format covers fields in declaration order from code to
     * youHuiMaColorV1, except confId, point and status, which are not written and read back as
     * null, 0 and 0.
     */
    public static class ListBean implements Parcelable {
        private String code;
        /**
         * 标识是否叠加使用。
         */
        private boolean overlay;
        private String confId;
        /**
         * 优惠金额。
         */
        private String price;
        /**
         * limitPrice, limitPriceStr and price are kept as strings and passed through unchanged;
         * nothing in this class parses them as numbers.
         */
        private String limitPrice;
        private String limitPriceStr;
        /**
         * 是否可用。
         */
        private boolean enable;
        /**
         * 不可用说明。
         */
        private String disableInfo;
        /**
         * 是否使用。
         */
        private boolean use;
        /**
         * 商品限制。
         */
        private List<String> limit;
        /**
         *优惠券类型。
         */
        private TypeBean type;
        private YouHuiMaColor youHuiMaColorV1;
        /**
         * 兑换所需会员点数
         */
        private int point;

        /**
         * 优惠券状态
         */
        private int status;

        public ListBean() {
        }

        /**
         * Mirrors writeToParcel field for field; the three booleans come back from bytes where any
         * non-zero value means true.
         */
        protected ListBean(Parcel in) {
            code = in.readString();
            overlay = in.readByte() != 0;
            price = in.readString();
            limitPrice = in.readString();
            limitPriceStr = in.readString();
            enable = in.readByte() != 0;
            disableInfo = in.readString();
            use = in.readByte() != 0;
            // createStringArrayList builds a new list from what writeStringList wrote, and gives
            // null back when null was written.
            limit = in.createStringArrayList();
            // type and youHuiMaColorV1 may be null: writeParcelable records null and
            // readParcelable returns it; otherwise the nested class is rebuilt through its
            // CREATOR.
            type = in.readParcelable(TypeBean.class.getClassLoader());
            youHuiMaColorV1 = in.readParcelable(YouHuiMaColor.class.getClassLoader());
        }

        public String getCode() {
            return code;
        }

        public String getConfId() {
            return confId;
        }

        public String getDisableInfo() {
            return disableInfo;
        }

        public List<String> getLimit() {
            return limit;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getLimitPriceStr() {
            return limitPriceStr;
        }

        public int getPoint() {
            return point;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public TypeBean getType() {
            return type;
        }

        public YouHuiMaColor getYouHuiMaColorV1() {
            return youHuiMaColorV1;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isOverlay() {
            return overlay;
        }

        public boolean isUse() {
            return use;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setConfId(String confId) {
            this.confId = confId;
        }

        public void setDisableInfo(String disableInfo) {
            this.disableInfo = disableInfo;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public void setLimitPriceStr(String limitPriceStr) {
            this.limitPriceStr = limitPriceStr;
        }

        public void setOverlay(boolean overlay) {
            this.overlay = overlay;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public void setUse(boolean use) {
            this.use = use;
        }

        public void setYouHuiMaColorV1(YouHuiMaColor youHuiMaColorV1) {
            this.youHuiMaColorV1 = youHuiMaColorV1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds a ListBean through the Parcel constructor; CouponBean's readList relies on it
         * for each list element.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * The order of these writes is the parcel format; keep it identical to the Parcel
         * constructor's reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeByte((byte) (overlay ? 1 : 0));
            dest.writeString(price);
            dest.writeString(limitPrice);
            dest.writeString(limitPriceStr);
            dest.writeByte((byte) (enable ? 1 : 0));
            dest.writeString(disableInfo);
            dest.writeByte((byte) (use ? 1 : 0));
            dest.writeStringList(limit);
            // flags are passed on unchanged to the nested beans.
            dest.writeParcelable(type, flags);
            dest.writeParcelable(youHuiMaColorV1, flags);
        }

        /**
         * Type of a coupon. Its parcel order is id, name, icon, largeName, which differs from the
         * field declaration order; the constructor and writeToParcel must keep to that same order.
         */
        public static class TypeBean implements Parcelable {
            private int id;
            private String icon;
            private String name;
            private String largeName;

            public TypeBean() {
            }

            /**
             * Reads the int first, then the three strings in the order writeToParcel writes them.
             */
            protected TypeBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
                icon = in.readString();
                largeName = in.readString();
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getLargeName() {
                return largeName;
            }

            public String getName() {
                return name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLargeName(String largeName) {
                this.largeName = largeName;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }


            public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
                @Override
                public TypeBean createFromParcel(Parcel in) {
                    return new TypeBean(in);
                }

                @Override
                public TypeBean[] newArray(int size) {
                    return new TypeBean[size];
                }
            };


            @Override
            public void writeToParcel(Parcel dest, int i) {
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeString(icon);
                dest.writeString(largeName);
            }
        }


        /**
         * Seven color strings for parts of a coupon card, label, card top and bottom, button back
         * and text, border line and sub-label, kept raw; nothing here parses or validates their
         * format.
         */
        public static class YouHuiMaColor implements Parcelable {
            private String labelColor;
            private String cardUpColor;
            private String cardDownColor;
            private String buttonBackColor;
            private String buttonTextColor;
            private String borderLineColor;
            private String subLabelColor;

            public YouHuiMaColor() {
            }

            /**
             * Reads the seven strings in the same order writeToParcel writes them; any of them may
             * be null.
             */
            protected YouHuiMaColor(Parcel in) {
                labelColor = in.readString();
                cardUpColor = in.readString();
                cardDownColor = in.readString();
                buttonBackColor = in.readString();
                buttonTextColor = in.readString();
                borderLineColor = in.readString();
                subLabelColor = in.readString();
            }

            public String getBorderLineColor() {
                return borderLineColor;
            }

            public String getButtonBackColor() {
                return buttonBackColor;
            }

            public String getButtonTextColor() {
                return buttonTextColor;
            }

            public String getCardDownColor() {
                return cardDownColor;
            }

            public String getCardUpColor() {
                return cardUpColor;
            }

            public String getLabelColor() {
                return labelColor;
            }

            public String getSubLabelColor() {
                return subLabelColor;
            }

            public void setBorderLineColor(String borderLineColor) {
                this.borderLineColor = borderLineColor;
            }

            public void setButtonBackColor(String buttonBackColor) {
                this.buttonBackColor = buttonBackColor;
            }

            public void setButtonTextColor(String buttonTextColor) {
                this.buttonTextColor = buttonTextColor;
            }

            public void setCardDownColor(String cardDownColor) {
                this.cardDownColor = cardDownColor;
            }

            public void setCardUpColor(String cardUpColor) {
                this.cardUpColor = cardUpColor;
            }

            public void setLabelColor(String labelColor) {
                this.labelColor = labelColor;
            }

            public void setSubLabelColor(String subLabelColor) {
                this.subLabelColor = subLabelColor;
            }

            public static final Creator<YouHuiMaColor> CREATOR = new Creator<YouHuiMaColor>() {
                @Override
                public YouHuiMaColor createFromParcel(Parcel in) {
                    return new YouHuiMaColor(in);
                }

                @Override
                public YouHuiMaColor[] newArray(int size) {
                    return new YouHuiMaColor[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order here is the parcel format and must match the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(labelColor);
                parcel.writeString(cardUpColor);
                parcel.writeString(cardDownColor);
                parcel.writeString(buttonBackColor);
                parcel.writeString(buttonTextColor);
                parcel.writeString(borderLineColor);
                parcel.writeString(subLabelColor);
            }
        }
    }
}
