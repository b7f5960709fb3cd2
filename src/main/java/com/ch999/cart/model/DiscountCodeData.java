/*
 * Keeps the discount code lists one level down under data, so readers go through getData() before
 * reaching codes or unusableCodes. Both lists share the CodesBean shape, so one item type serves
 * either list.
 */
package com.ch999.cart.model;

import java.util.List;

/** The discount codes of an order: the usable ones and those that can't be used on it. */
public class DiscountCodeData {
    /**
     * This is null until set, so getData().getCodes() throws NullPointerException when the wrapper
     * is absent.
     */
    private DataBean data;

    public static class DataBean {
        private List<CodesBean> codes;
        /**
         * Uses the same element type as codes; CodesBean has no unusable flag of its own, so the
         * list an item sits in is the only mark that it is unusable.
         */
        private List<CodesBean> unusableCodes;

        public static class CodesBean {
            private String code;
            private String name;
            /**
             * The amount is text as received and must be parsed before summing or comparing.
             */
            private String price;
            private String description;
            /**
             * A per-code flag with no cross-check, so several codes in a list can be marked
             * selected at once.
             */
            private boolean selected;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public List<CodesBean> getCodes() {
            return codes;
        }

        public void setCodes(List<CodesBean> codes) {
            this.codes = codes;
        }

        public List<CodesBean> getUnusableCodes() {
            return unusableCodes;
        }

        public void setUnusableCodes(List<CodesBean> unusableCodes) {
            this.unusableCodes = unusableCodes;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}

