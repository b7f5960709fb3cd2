/*
 * Wraps a spec option row: a LinearLayout root holding one RoundButton. The inflate overloads
 * create the row, and bind resolves the button by id. Callers get the button directly or an error
 * naming its missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

/**
 * Binding for R.layout.radiobutton_product_spec.
 */
public final class RadiobuttonProductSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbSpec;

  private RadiobuttonProductSpecBinding(@NonNull LinearLayout rootView, @NonNull RoundButton rbSpec) {
    this.rootView = rootView;
    this.rbSpec = rbSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiobuttonProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params. It gets params only when a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiobuttonProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radiobutton_product_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiobuttonProductSpecBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the shape of the multi-view bindings even with one child. A null
    // button breaks out, and id still holds R.id.rbSpec for the message.
    missingId: {
      id = R.id.rbSpec;
      RoundButton rbSpec = ViewBindings.findChildViewById(rootView, id);
      if (rbSpec == null) {
        break missingId;
      }

      return new RadiobuttonProductSpecBinding((LinearLayout) rootView, rbSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
