package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.dialog_level_product.
 */
public final class DialogLevelProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView advImage;

  @NonNull
  public final RecyclerView levelListRv;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView titleBackground;

  @NonNull
  public final RecyclerView prosList;

  @NonNull
  public final TextView btnMoreRank;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final TextView subTitle;

  private DialogLevelProductBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView image, @NonNull ImageView advImage, @NonNull RecyclerView levelListRv, @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView, @NonNull TextView rankTitle, @NonNull TextView titleBackground, @NonNull RecyclerView prosList, @NonNull TextView btnMoreRank, @NonNull LinearLayout titleLayout, @NonNull RecyclerView recommendRecycler, @NonNull TextView bigTitle, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
    this.advImage = advImage;
    this.levelListRv = levelListRv;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.rankTitle = rankTitle;
    this.titleBackground = titleBackground;
    this.prosList = prosList;
    this.btnMoreRank = btnMoreRank;
    this.titleLayout = titleLayout;
    this.recommendRecycler = recommendRecycler;
    this.bigTitle = bigTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_level_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.advImage;
      ImageView advImage = ViewBindings.findChildViewById(rootView, id);
      if (advImage == null) {
        break missingId;
      }

      id = R.id.levelListRv;
      RecyclerView levelListRv = ViewBindings.findChildViewById(rootView, id);
      if (levelListRv == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rankTitle;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.titleBackground;
      TextView titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.prosList;
      RecyclerView prosList = ViewBindings.findChildViewById(rootView, id);
      if (prosList == null) {
        break missingId;
      }

      id = R.id.btnMoreRank;
      TextView btnMoreRank = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRank == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recommendRecycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.bigTitle;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new DialogLevelProductBinding((LinearLayout) rootView, title, image, advImage, levelListRv, ivTitle, recyclerView, rankTitle, titleBackground, prosList, btnMoreRank, titleLayout, recommendRecycler, bigTitle, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
