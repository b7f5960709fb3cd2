/*
 * Inflates or wraps the search-view layout and exposes its five child views as final typed fields.
 * Both inflate overloads lead into bind, which runs the child lookups in a fixed order. The
 * constructor is private, so bind is the only way to get an instance. A view that fails a lookup
 * produces an exception instead of a partly filled binding.
 */
package com.ch999.lib.view.searchview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.view.searchview.DropDownMenu;
import com.ch999.lib.view.searchview.R;

/**
 * Binding for lib_layout_pririlix_search_view: a LinearLayout root with five required children.
 */
public final class LibLayoutPririlixSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView leftIcon;

  private LibLayoutPririlixSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull TextView btnSearch,
      @NonNull DropDownMenu dropDownMenu, @NonNull EditText input, @NonNull ImageView leftIcon) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSearch = btnSearch;
    this.dropDownMenu = dropDownMenu;
    this.input = input;
    this.leftIcon = leftIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLayoutPririlixSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLayoutPririlixSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params and returns the
    // layout's own root, not the parent. Adding it afterwards lets bind receive the bare root.
    // Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.lib_layout_pririlix_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLayoutPririlixSearchViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the lookup that failed, so the code after the block can name
    // it. Reaching the return inside means all five children were found.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The dropDownMenu field is looked up under R.id.drop_down_text.
      id = R.id.drop_down_text;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LibLayoutPririlixSearchViewBinding((LinearLayout) rootView, btnDelete, btnSearch,
          dropDownMenu, input, leftIcon);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
