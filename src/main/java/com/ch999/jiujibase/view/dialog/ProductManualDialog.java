/*
 * Builds the sheet once in the constructor and refills it on each show(manual) call. The
 * constructor wraps a single vertical white LinearLayout in a ScrollView and hands it to the base
 * dialog at full width, wrap-content height and bottom gravity. show empties that layout, adds a
 * fixed header, then rows for the items, then the optional ask row, and finally opens the dialog.
 * addLine is the one place rows are made, and dp turns every padding size into pixels.
 */
package com.ch999.jiujibase.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ch999.commonUI.BaseDialog;
import com.ch999.jiujibase.data.ProductManual;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.Map;

/**
 * A product's manual in a bottom sheet: its entries one under another (an entry with a title and a
 * content shows both), and an "ask" row that opens the manual's question page when it has one.
 */
public class ProductManualDialog extends BaseDialog {
    /**
     * The only container rows go into: addLine appends to it and show empties it first, so a
     * second call shows just the new manual rather than appending.
     */
    private final LinearLayout content;

    public ProductManualDialog(Context context) {
        super(context);
        int padding = dp(16);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        setCustomView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
    }

    public void show(ProductManual manual) {
        // Cleared before the null check, so a null manual leaves the sheet empty, and because it
        // returns before show() the sheet is not opened.
        content.removeAllViews();
        if (manual == null) {
            return;
        }
        addLine("使用说明", 16, Color.parseColor("#333333"));
        if (manual.getItems() != null) {
            // Items are untyped. A Map gives its "title" and "content" values, each as its own row
            // and only when non-null. Any other non-null item becomes one grey row through
            // String.valueOf.
            for (Object item : manual.getItems()) {
                if (item instanceof Map) {
                    Map<?, ?> entry = (Map<?, ?>) item;
                    Object title = entry.get("title");
                    Object text = entry.get("content");
                    if (title != null) addLine(String.valueOf(title), 14, Color.parseColor("#333333"));
                    if (text != null) addLine(String.valueOf(text), 13, Color.parseColor("#666666"));
                } else if (item != null) {
                    addLine(String.valueOf(item), 13, Color.parseColor("#666666"));
                }
            }
        }
        if (!TextUtils.isEmpty(manual.getAskUrl())) {
            TextView ask = addLine("咨询客服", 14, Color.parseColor("#F21C1C"));
            ask.setGravity(Gravity.CENTER);
            // The tap closes the sheet before routing, and getAskUrl is read again at tap time
            // rather than when the row was built.
            ask.setOnClickListener(v -> {
                dismiss();
                new RouterHelper.RouterBuilder().url(manual.getAskUrl()).context(getContext()).go();
            });
        }
        show();
    }

    private TextView addLine(String text, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setPadding(0, dp(6), 0, dp(6));
        content.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Converts dp to pixels, rounded to nearest: at density 2.75, dp(6) is 16.5 and becomes 17.
     */
    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
