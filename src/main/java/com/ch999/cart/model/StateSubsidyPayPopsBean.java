/*
 * Holds one title shared by a list of options. convert turns them into standalone copies that each
 * carry that title, which is the form SubsidyPayPopsDialog.show reads: it takes options[0].title
 * as the dialog title.
 */
package com.ch999.cart.model;

import java.util.ArrayList;
import java.util.List;

/** The choice offered before paying an order that the state subsidy covers: use it or not. */
public class StateSubsidyPayPopsBean {
    private String title;
    private List<OptionBean> options;

    /**
     * False for both a null list and an empty one, so callers can skip the dialog before
     * converting.
     */
    public boolean isNotEmpty() {
        return options != null && !options.isEmpty();
    }

    /** The options as the dialog lists them, each with the title above it. */
    public List<OptionBean> convert() {
        // New objects are built so that marking a copy selected never changes the stored options.
        List<OptionBean> list = new ArrayList<>();
        // A null options list yields an empty list, never null.
        if (options != null) {
            for (OptionBean option : options) {
                OptionBean copy = new OptionBean();
                // The outer title replaces any title the option had. For example, title "T" with
                // two options gives two copies, both titled "T".
                copy.setTitle(title);
                copy.setText(option.getText());
                copy.setValue(option.getValue());
                copy.setSelected(option.isSelected());
                list.add(copy);
            }
        }
        return list;
    }

    public static class OptionBean {
        private String title;
        private String text;
        /**
         * The int handed back with the chosen option when the dialog result is reported.
         */
        private int value;
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<OptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionBean> options) {
        this.options = options;
    }
}

