/*
 * Binds the activity_scan_cart layout, whose root is a ConstraintLayout, to typed view references.
 * Both inflate overloads build the tree and pass it to bind. bind resolves nineteen children by
 * resource ID and hands them, with the root, to the private constructor, and getRoot later returns
 * that root. A missing child aborts with NullPointerException naming its ID, so any binding that
 * is returned has every field filled.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.view.textview.PririlixClearableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityScanCartBinding implements ViewBinding {
  /**
   * The only field not found by ID: bind casts the view it was given to ConstraintLayout, and
   * getRoot is the accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTopIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomBoldTextView buyButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * dividerLine and fakeStatusBar are typed as plain View, so bind accepts any view class under
   * lineDivider and fake_status_bar without a cast failure.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextImageView selectAllButton;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final PririlixClearableEditText searchInput;

  /**
   * A ConstraintLayout Group is itself a child view with an ID and is found like the others;
   * setting its visibility also applies to the views it references.
   */
  @NonNull
  public final Group staffInfoGroup;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RoundButton searchButton;

  @NonNull
  public final CircleImageView staffIcon;

  @NonNull
  public final RoundButton staffNameButton;

  @NonNull
  public final CustomBoldTextView titleText;

  @NonNull
  public final TextImageView storeNameText;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded; the parameter
   * order must match the positional call there.
   */
  private ActivityScanCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTopIcon,
      @NonNull LinearLayout bottomLayout, @NonNull CustomBoldTextView buyButton,
      @NonNull ImageView closeButton, @NonNull View dividerLine, @NonNull View fakeStatusBar,
      @NonNull TextImageView selectAllButton, @NonNull TextView totalPriceText,
      @NonNull PririlixClearableEditText searchInput, @NonNull Group staffInfoGroup,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView listView,
      @NonNull ImageView scanButton, @NonNull ImageView searchIcon,
      @NonNull RoundButton searchButton, @NonNull CircleImageView staffIcon,
      @NonNull RoundButton staffNameButton, @NonNull CustomBoldTextView titleText,
      @NonNull TextImageView storeNameText) {
    this.rootView = rootView;
    this.bgTopIcon = bgTopIcon;
    this.bottomLayout = bottomLayout;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.dividerLine = dividerLine;
    this.fakeStatusBar = fakeStatusBar;
    this.selectAllButton = selectAllButton;
    this.totalPriceText = totalPriceText;
    this.searchInput = searchInput;
    this.staffInfoGroup = staffInfoGroup;
    this.searchLayout = searchLayout;
    this.listView = listView;
    this.scanButton = scanButton;
    this.searchIcon = searchIcon;
    this.searchButton = searchButton;
    this.staffIcon = staffIcon;
    this.staffNameButton = staffNameButton;
    this.titleText = titleText;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout_ attributes have no parent
   * to produce layout parameters; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityScanCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; inflating
   * with attachToRoot false first makes the inflated layout, not parent, the view passed to bind.
   */
  @NonNull
  public static ActivityScanCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCartBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block with id still set to the ID just tried; skipping past
    // the return this way is the only path to the throw below.
    missingId: {
      // Lookups follow alphabetical order of ID name, so if both staff_name and btnSearch are
      // missing, the error reports btnSearch.
      id = R.id.bgTop;
      // The generic result is cast implicitly to ImageView, so a view under bgTop of an unrelated
      // class throws ClassCastException rather than reaching the null check.
      ImageView bgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgTopIcon == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      RoundButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      TextImageView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.cart_buy_btn;
      CustomBoldTextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cart_total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.clSearch;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.groupStaffInfo;
      Group staffInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (staffInfoGroup == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      PririlixClearableEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.staff_icon;
      CircleImageView staffIcon = ViewBindings.findChildViewById(rootView, id);
      if (staffIcon == null) {
        break missingId;
      }

      id = R.id.staff_name;
      RoundButton staffNameButton = ViewBindings.findChildViewById(rootView, id);
      if (staffNameButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextImageView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityScanCartBinding((ConstraintLayout) rootView, bgTopIcon, bottomLayout,
          buyButton, closeButton, dividerLine, fakeStatusBar, selectAllButton, totalPriceText,
          searchInput, staffInfoGroup, searchLayout, listView, scanButton, searchIcon, searchButton,
          staffIcon, staffNameButton, titleText, storeNameText);
    }
    // getResourceName yields package:type/entry, so a missing rv_list gives a message ending in
    // :id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
