/*
 * Binds a layout_product_image_mark_grid tree rooted at a ConstraintLayout to fifteen typed views
 * plus a nested LayoutProductImageMarkBottomPriceBinding. The views form four numbered groups,
 * each with a LinearLayout, a label and a price text. Alongside them sit an outer LinearLayout, a
 * FrameLayout, a max text and the shared price block. Both inflate overloads end in bind, which
 * walks sixteen ids in a fixed order and throws on the first that is absent. A returned binding
 * therefore always has every field set, and the private constructor stores each reference under a
 * renamed public field.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class LayoutProductImageMarkGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its general name, this holds the FrameLayout found under R.id.fl_grid4. That id ties
   * it to the fourth group, not to the grid as a whole.
   */
  @NonNull
  public final FrameLayout gridFrame;

  /**
   * Only the first label is declared as CustomBoldTextView; grid2Label to grid4Label are declared
   * as TextView. Code that treats all four labels alike has to account for the first one's
   * different declared type.
   */
  @NonNull
  public final CustomBoldTextView grid1Label;

  @NonNull
  public final TextView grid1Price;

  @NonNull
  public final TextView grid2Label;

  @NonNull
  public final TextView grid2Price;

  @NonNull
  public final TextView grid3Label;

  @NonNull
  public final TextView grid3Price;

  @NonNull
  public final TextView grid4Label;

  @NonNull
  public final TextView grid4Price;

  /**
   * gridLayout comes from ll_grid, and grid1Layout to grid4Layout come from ll_grid1 to ll_grid4.
   * A group's layout, label and price therefore share one digit.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout grid1Layout;

  @NonNull
  public final LinearLayout grid2Layout;

  @NonNull
  public final LinearLayout grid3Layout;

  @NonNull
  public final LinearLayout grid4Layout;

  /**
   * This is the same binding class the mark-9 layout uses for its llPrice subtree, so both layouts
   * expose the market and on-hand price texts in the same way.
   */
  @NonNull
  public final LayoutProductImageMarkBottomPriceBinding priceBinding;

  /**
   * Bound from R.id.tv_max.
   */
  @NonNull
  public final TextView maxText;

  /**
   * The parameters keep the id-derived names, such as flGrid4 and llGrid3, and are stored under
   * the renamed public fields. Their order must match the single call at the end of bind, since
   * several adjacent parameters share a type and a swap would still compile.
   */
  private LayoutProductImageMarkGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGrid4, @NonNull CustomBoldTextView grid1Label,
      @NonNull TextView grid1Price, @NonNull TextView grid2Label, @NonNull TextView grid2Price,
      @NonNull TextView grid3Label, @NonNull TextView grid3Price, @NonNull TextView grid4Label,
      @NonNull TextView grid4Price, @NonNull LinearLayout llGrid, @NonNull LinearLayout llGrid1,
      @NonNull LinearLayout llGrid2, @NonNull LinearLayout llGrid3, @NonNull LinearLayout llGrid4,
      @NonNull LayoutProductImageMarkBottomPriceBinding llPrice, @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.gridFrame = flGrid4;
    this.grid1Label = grid1Label;
    this.grid1Price = grid1Price;
    this.grid2Label = grid2Label;
    this.grid2Price = grid2Price;
    this.grid3Label = grid3Label;
    this.grid3Price = grid3Price;
    this.grid4Label = grid4Label;
    this.grid4Price = grid4Price;
    this.gridLayout = llGrid;
    this.grid1Layout = llGrid1;
    this.grid2Layout = llGrid2;
    this.grid3Layout = llGrid3;
    this.grid4Layout = llGrid4;
    this.priceBinding = llPrice;
    this.maxText = tvMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductImageMarkGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductImageMarkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params; it is attached below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_image_mark_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductImageMarkGridBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // The sequence starts with fl_grid4, not grid1. If several views are missing, the earliest
      // one in this order is the one named in the exception.
      id = R.id.fl_grid4;
      FrameLayout flGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (flGrid4 == null) {
        break missingId;
      }

      id = R.id.grid1_label;
      CustomBoldTextView grid1Label = ViewBindings.findChildViewById(rootView, id);
      if (grid1Label == null) {
        break missingId;
      }

      id = R.id.grid1_price;
      TextView grid1Price = ViewBindings.findChildViewById(rootView, id);
      if (grid1Price == null) {
        break missingId;
      }

      id = R.id.grid2_label;
      TextView grid2Label = ViewBindings.findChildViewById(rootView, id);
      if (grid2Label == null) {
        break missingId;
      }

      id = R.id.grid2_price;
      TextView grid2Price = ViewBindings.findChildViewById(rootView, id);
      if (grid2Price == null) {
        break missingId;
      }

      id = R.id.grid3_label;
      TextView grid3Label = ViewBindings.findChildViewById(rootView, id);
      if (grid3Label == null) {
        break missingId;
      }

      id = R.id.grid3_price;
      TextView grid3Price = ViewBindings.findChildViewById(rootView, id);
      if (grid3Price == null) {
        break missingId;
      }

      id = R.id.grid4_label;
      TextView grid4Label = ViewBindings.findChildViewById(rootView, id);
      if (grid4Label == null) {
        break missingId;
      }

      id = R.id.grid4_price;
      TextView grid4Price = ViewBindings.findChildViewById(rootView, id);
      if (grid4Price == null) {
        break missingId;
      }

      id = R.id.ll_grid;
      LinearLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.ll_grid1;
      LinearLayout llGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (llGrid1 == null) {
        break missingId;
      }

      id = R.id.ll_grid2;
      LinearLayout llGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (llGrid2 == null) {
        break missingId;
      }

      id = R.id.ll_grid3;
      LinearLayout llGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (llGrid3 == null) {
        break missingId;
      }

      id = R.id.ll_grid4;
      LinearLayout llGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (llGrid4 == null) {
        break missingId;
      }

      id = R.id.llPrice;
      View llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      // The nested bind can throw for a missing tvMarketPrice, tvOnHandLabel or tvOnHandPrice
      // inside llPrice. That happens before tv_max is searched.
      LayoutProductImageMarkBottomPriceBinding binding_llPrice = LayoutProductImageMarkBottomPriceBinding.bind(llPrice);

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all sixteen lookups succeed. A tree whose
      // root has another type passes every check and then fails here.
      return new LayoutProductImageMarkGridBinding((ConstraintLayout) rootView, flGrid4, grid1Label,
          grid1Price, grid2Label, grid2Price, grid3Label, grid3Price, grid4Label, grid4Price, llGrid,
          llGrid1, llGrid2, llGrid3, llGrid4, binding_llPrice, tvMax);
    }
    // Each step sets id before searching, so id still holds the failing lookup. For example, if
    // ll_grid3 is absent, getResourceName returns a package-qualified name ending in ll_grid3, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
