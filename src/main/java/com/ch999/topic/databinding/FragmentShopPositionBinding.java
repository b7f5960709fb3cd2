/*
 * Wraps the shop-position layout. inflate builds the view tree from
 * R.layout.fragment_shop_position and hands its root to bind. bind looks up fifteen child views by
 * id and stores them in public final fields, so callers read them from the binding instead of
 * calling findViewById again. The ids are checked one at a time in a fixed order, and the first
 * one not found ends bind with a NullPointerException naming it, so a returned binding has every
 * field set. The after-sales section is kept as its own nested binding, and getRoot returns the
 * CoordinatorLayout at the top.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentShopPositionBinding implements ViewBinding {
  /**
   * The root view, kept private and handed out only through getRoot. bind casts it to
   * CoordinatorLayout, so a tree with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView addressInfoTv;

  @NonNull
  public final AppBarLayout appBarlayout;

  @NonNull
  public final AppCompatTextView businessHoursTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarlayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final FlowLayout descl;

  /**
   * This field holds the binding of the included layout, not a View. bind builds it from the view
   * found under R.id.layoutAfterSales, so that section's children are reached through this object.
   */
  @NonNull
  public final LayoutStoreAfterSaleInfoBinding layoutAfterSales;

  @NonNull
  public final AppCompatImageView masterImg;

  @NonNull
  public final TextImageView navigateBt;

  @NonNull
  public final TextImageView phoneCallIv;

  @NonNull
  public final AppCompatTextView shopNameTv;

  @NonNull
  public final RoundButton shopPromptBt;

  @NonNull
  public final TextImageView shopRatingTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundButton tvOpenTimeTag;

  private FragmentShopPositionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addressInfoTv, @NonNull AppBarLayout appBarlayout,
      @NonNull AppCompatTextView businessHoursTv,
      @NonNull CollapsingToolbarLayout collapsingToolbarlayout,
      @NonNull RecyclerView contentList, @NonNull FlowLayout descl,
      @NonNull LayoutStoreAfterSaleInfoBinding layoutAfterSales,
      @NonNull AppCompatImageView masterImg, @NonNull TextImageView navigateBt,
      @NonNull TextImageView phoneCallIv, @NonNull AppCompatTextView shopNameTv,
      @NonNull RoundButton shopPromptBt, @NonNull TextImageView shopRatingTv,
      @NonNull Toolbar toolbar, @NonNull RoundButton tvOpenTimeTag) {
    this.rootView = rootView;
    this.addressInfoTv = addressInfoTv;
    this.appBarlayout = appBarlayout;
    this.businessHoursTv = businessHoursTv;
    this.collapsingToolbarlayout = collapsingToolbarlayout;
    this.contentList = contentList;
    this.descl = descl;
    this.layoutAfterSales = layoutAfterSales;
    this.masterImg = masterImg;
    this.navigateBt = navigateBt;
    this.phoneCallIv = phoneCallIv;
    this.shopNameTv = shopNameTv;
    this.shopPromptBt = shopPromptBt;
    this.shopRatingTv = shopRatingTv;
    this.toolbar = toolbar;
    this.tvOpenTimeTag = tvOpenTimeTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent the inflater has no container to
   * build LayoutParams from, so the root's layout_ attributes in the XML are not applied. Use the
   * three-argument form when the result will go into a known container.
   */
  @NonNull
  public static FragmentShopPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams that suit that container, but always passes
    // false for attaching. With true, LayoutInflater.inflate would return the parent instead of
    // the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_shop_position, parent, false);
    // Attaching is done by hand here instead, so parent must be non-null whenever attachToParent
    // is true, or the addView call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding these ids, whether it was
   * just inflated or is already on screen. id is declared outside the labeled block so that the
   * failure path after the block can still read the last id tried.
   */
  @NonNull
  public static FragmentShopPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, then breaks out of this block on null; control reaches the return
    // at the end only when all lookups succeed. For example, if shop_name_tv is absent, the ten
    // checks before it pass, id is left at R.id.shop_name_tv, and the break jumps straight to the
    // throw below.
    missingId: {
      id = R.id.address_info_tv;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. It returns null rather than throwing when nothing matches, which is why every
      // lookup is followed by a null check.
      AppCompatTextView addressInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoTv == null) {
        break missingId;
      }

      id = R.id.appBarlayout;
      AppBarLayout appBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarlayout == null) {
        break missingId;
      }

      id = R.id.business_hours_tv;
      AppCompatTextView businessHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursTv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbarlayout;
      CollapsingToolbarLayout collapsingToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarlayout == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.descl;
      FlowLayout descl = ViewBindings.findChildViewById(rootView, id);
      if (descl == null) {
        break missingId;
      }

      id = R.id.layoutAfterSales;
      // The include is fetched as a plain View because its own binding class does the typed
      // lookups for the views inside it.
      View layoutAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSales == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a real view.
      LayoutStoreAfterSaleInfoBinding binding_layoutAfterSales = LayoutStoreAfterSaleInfoBinding.bind(layoutAfterSales);

      id = R.id.master_img;
      AppCompatImageView masterImg = ViewBindings.findChildViewById(rootView, id);
      if (masterImg == null) {
        break missingId;
      }

      id = R.id.navigate_bt;
      TextImageView navigateBt = ViewBindings.findChildViewById(rootView, id);
      if (navigateBt == null) {
        break missingId;
      }

      id = R.id.phone_call_iv;
      TextImageView phoneCallIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallIv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      AppCompatTextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.shop_prompt_bt;
      RoundButton shopPromptBt = ViewBindings.findChildViewById(rootView, id);
      if (shopPromptBt == null) {
        break missingId;
      }

      id = R.id.shop_rating_tv;
      TextImageView shopRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (shopRatingTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTag;
      RoundButton tvOpenTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTimeTag == null) {
        break missingId;
      }

      // All fields are known non-null at this point; the cast of rootView is the last step that
      // can fail.
      return new FragmentShopPositionBinding((CoordinatorLayout) rootView, addressInfoTv,
          appBarlayout, businessHoursTv, collapsingToolbarlayout, contentList, descl,
          binding_layoutAfterSales, masterImg, navigateBt, phoneCallIv, shopNameTv, shopPromptBt,
          shopRatingTv, toolbar, tvOpenTimeTag);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message names the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
