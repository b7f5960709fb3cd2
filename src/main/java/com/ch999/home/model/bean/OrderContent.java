/*
 * Models one reminder card read from a JSON array: a content block with an optional progress
 * object, a list of buttons, a title and a link. getList converts each array entry into an
 * OrderContent with Gson, and the nested static classes mirror the nested JSON objects by field
 * name. Fields with no matching key keep Java defaults, which are null for objects and 0 for
 * numbers.
 */
package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class OrderContent {
    private ContentBean content;
    /**
     * Mapped from a JSON array under the key "button". A missing key leaves it null, not empty.
     */
    private List<ButtonBean> button;
    private TitleBean title;
    /**
     * Link for the card as a whole, separate from each button's own url.
     */
    private String url;

    /**
     * Returns an empty list, not null, for a null array. Each entry is parsed on its own. A
     * non-object entry makes optJSONObject return null, so toString throws. That error, or any
     * Gson failure, is swallowed and drops only that entry, while the rest keep their order.
     */
    public static List<OrderContent> getList(JSONArray array){
        List<OrderContent> list=new ArrayList<>();
        if(array!=null){
            for (int i=0;i<array.length();i++){
                try {
                    OrderContent o=GsonUtils.fromJson(array.optJSONObject(i).toString(),OrderContent.class);

                    list.add(o);
                }catch (Exception e){

                }
            }
        }
        return list;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    public ContentBean getContent() {
        return content;
    }

    public TitleBean getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setButton(List<ButtonBean> button) {
        this.button = button;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class ContentBean {
        private String description;
        /**
         * Gson must be able to read imageStyle and type as numbers. A value it cannot read fails
         * the whole entry, which getList then drops.
         */
        private int imageStyle;
        private String label;
        private String imagePath;
        private int type;
        private String labelRight;
        /**
         * Null when the entry's content object has no "progress" key.
         */
        private ProgressBean progress;

        public String getDescription() {
            return description;
        }

        public int getImageStyle() {
            return imageStyle;
        }

        public String getLabel() {
            return label;
        }

        public String getLabelRight() {
            return labelRight;
        }

        public ProgressBean getProgress() {
            return progress;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getType() {
            return type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImageStyle(int imageStyle) {
            this.imageStyle = imageStyle;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelRight(String labelRight) {
            this.labelRight = labelRight;
        }

        public void setProgress(ProgressBean progress) {
            this.progress = progress;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * current and percent are doubles and total is an int, stored as sent. No relation among
         * them is checked here.
         */
        public static class ProgressBean {
            private double current;
            private double percent;
            private String tail;
            private int total;

            public double getCurrent() {
                return current;
            }

            public double getPercent() {
                return percent;
            }

            public String getTail() {
                return tail;
            }

            public int getTotal() {
                return total;
            }

            public void setCurrent(double current) {
                this.current = current;
            }

            public void setPercent(double percent) {
                this.percent = percent;
            }

            public void setTail(String tail) {
                this.tail = tail;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }

    /**
     * One entry of the button array, holding a colour, a label and a link as text.
     */
    public static class ButtonBean {
        private String color;
        private String label;
        private String url;

        public String getColor() {
            return color;
        }

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Header of the card, holding a description, an icon and a label as text.
     */
    public static class TitleBean {
        private String description;
        private String icon;
        private String label;

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
