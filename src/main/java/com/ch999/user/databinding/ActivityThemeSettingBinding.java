/*
 * Gives typed access to the six id-bearing views of the activity_theme_setting layout, whose root
 * is a LinearLayout. Several ids are exposed under different field names; for example, rvIcons
 * becomes iconsRecycler and tvSkinTitle becomes skinTitle. inflate creates the view tree and
 * passes it to bind, which either returns the holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ActivityThemeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final LinearLayout skinContainer;

  @NonNull
  public final RecyclerView iconsRecycler;

  @NonNull
  public final RecyclerView skinsRecycler;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView skinTitle;

  private ActivityThemeSettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundButton btnConfirm, @NonNull LinearLayout skinContainer,
      @NonNull RecyclerView iconsRecycler, @NonNull RecyclerView skinsRecycler,
      @NonNull MDToolbar toolbar, @NonNull TextView skinTitle) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.skinContainer = skinContainer;
    this.iconsRecycler = iconsRecycler;
    this.skinsRecycler = skinsRecycler;
    this.toolbar = toolbar;
    this.skinTitle = skinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the root is added by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each stores its id first, so a break leaves id naming the
    // first view missing from the layout.
    missingId: {
      id = R.id.btnConfirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llSkinContainer;
      LinearLayout skinContainer = ViewBindings.findChildViewById(rootView, id);
      if (skinContainer == null) {
        break missingId;
      }

      id = R.id.rvIcons;
      RecyclerView iconsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (iconsRecycler == null) {
        break missingId;
      }

      id = R.id.rvSkins;
      RecyclerView skinsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skinsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSkinTitle;
      TextView skinTitle = ViewBindings.findChildViewById(rootView, id);
      if (skinTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ActivityThemeSettingBinding((LinearLayout) rootView, btnConfirm, skinContainer,
          iconsRecycler, skinsRecycler, toolbar, skinTitle);
    }
    // This is reached only through a break, and the id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
