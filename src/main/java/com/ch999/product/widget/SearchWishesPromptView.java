package com.ch999.product.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ch999.product.R;

/**
 * The wish prompt of the search list: a line that asks the user to make a wish when the wanted
 * product is missing or out of stock.
 */
public class SearchWishesPromptView extends AppCompatTextView {

    public SearchWishesPromptView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setTextColor(ContextCompat.getColor(context, R.color.es_b));
        setVisibility(View.GONE);
    }

    public void setPromptText(CharSequence text) {
        setText(text);
    }

    public void showPrompt() {
        setVisibility(View.VISIBLE);
    }
}
