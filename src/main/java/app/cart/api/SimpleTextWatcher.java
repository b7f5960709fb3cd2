package app.cart.api;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty defaults; subclasses only implement onTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    /**
     * Left empty so subclasses only need to override onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
