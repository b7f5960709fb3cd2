/*
 * Gives typed access to the item_product_detail_stage_dialog_list layout: a LinearLayoutCompat
 * holding an included line, a LinearLayout, a CheckBox, two TextViews and a RoundButton. inflate
 * builds the tree and passes its root to bind, which finds the children in a fixed order. The
 * included line is wrapped in its own TopLineNewBinding, so line exposes that nested binding
 * rather than a plain View. bind throws, naming the first missing ID, unless all six are found.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemProductDetailStageDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopLineNewBinding line;

  @NonNull
  public final LinearLayout llStageInfo;

  @NonNull
  public final CheckBox stageCheckbox;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final TextView stagePrice;

  @NonNull
  public final RoundButton tvTips;

  private ItemProductDetailStageDialogListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopLineNewBinding line, @NonNull LinearLayout llStageInfo,
      @NonNull CheckBox stageCheckbox, @NonNull TextView stageInfo, @NonNull TextView stagePrice,
      @NonNull RoundButton tvTips) {
    this.rootView = rootView;
    this.line = line;
    this.llStageInfo = llStageInfo;
    this.stageCheckbox = stageCheckbox;
    this.stageInfo = stageInfo;
    this.stagePrice = stagePrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailStageDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailStageDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; attaching is left to addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_detail_stage_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailStageDialogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // The included layout is first found as a plain View by its include ID, then handed to
      // TopLineNewBinding.bind.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // This nested bind runs its own checks and can throw before the remaining lookups here, with
      // a message naming an ID inside the included layout.
      TopLineNewBinding binding_line = TopLineNewBinding.bind(line);

      id = R.id.ll_stage_info;
      LinearLayout llStageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStageInfo == null) {
        break missingId;
      }

      // The lookup order, ll_stage_info then stage_checkbox, stage_info, stage_price and tvTips,
      // decides which ID is reported when several are missing.
      id = R.id.stage_checkbox;
      CheckBox stageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (stageCheckbox == null) {
        break missingId;
      }

      id = R.id.stage_info;
      TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.stage_price;
      TextView stagePrice = ViewBindings.findChildViewById(rootView, id);
      if (stagePrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      RoundButton tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast even when all
      // children were found.
      return new ItemProductDetailStageDialogListBinding((LinearLayoutCompat) rootView,
          binding_line, llStageInfo, stageCheckbox, stageInfo, stagePrice, tvTips);
    }
    // id holds the failed lookup's ID at this point, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
