/*
 * Inflates the chat screen layout, or wraps one already inflated, and exposes each of its named
 * views as a final field so callers need no lookups of their own. Both inflate overloads hand the
 * new root to bind. bind resolves every view by resource id under that root, in a fixed order, and
 * passes them all to the private constructor in one call. The first id that resolves to nothing
 * stops the lookups and becomes a NullPointerException naming that id. The root must be a
 * RelativeLayout and is also published as chatView.
 */
package com.torvinor.imkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.bauhinia.view.QRecyclerView;
import com.torvinor.imkit.R;
import com.ch999.im.imui.kulakeyboard.panel.CBlankPanel;
import com.ch999.im.imui.kulakeyboard.panel.CExpressionPanel;
import com.ch999.im.imui.kulakeyboard.panel.CInputPanel;
import com.ch999.im.imui.kulakeyboard.panel.CMorePanel;
import com.ch999.im.imui.kulakeyboard.panel.CWordsPanel;

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot. Every public
 * field refers to a view inside that root, typed as the layout declares it.
 */
public final class ImActivityChatBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind fills it with the same object that
   * chatView exposes publicly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CBlankPanel blankPanel;

  @NonNull
  public final TextView btPaste;

  @NonNull
  public final CInputPanel chatInputPanel;

  /**
   * Not looked up by id. bind sets it to the root view itself, so this field and getRoot always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout chatView;

  @NonNull
  public final CExpressionPanel expressionPanel;

  /**
   * Typed as a plain View, so any widget under fake_status_bar satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CardView floatViewMoreDown;

  @NonNull
  public final AppCompatImageView floatViewMoreDownIv;

  @NonNull
  public final LinearLayout floatViewMoreDownLl;

  @NonNull
  public final TextView floatViewMoreDownTv;

  @NonNull
  public final CardView floatViewMoreUp;

  @NonNull
  public final AppCompatImageView floatViewMoreUpIv;

  @NonNull
  public final TextView floatViewMoreUpTv;

  @NonNull
  public final ImageView ivChatBg;

  @NonNull
  public final ImageView ivPicHint;

  @NonNull
  public final ImageView ivTopBg1;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llClipHint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentInnerWithInputPanel;

  @NonNull
  public final LinearLayout llContentInnerWithPanels;

  /**
   * Typed as RelativeLayout, so the view under ll_picHint must be a RelativeLayout for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout llPicHint;

  @NonNull
  public final QRecyclerView lvChat;

  @NonNull
  public final CMorePanel morePanel;

  @NonNull
  public final RelativeLayout rlContentCoverMessage;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout scrollLayout;

  @NonNull
  public final TextView tvClipHint;

  @NonNull
  public final TextView tvPicHint;

  @NonNull
  public final CWordsPanel wordsPanel;

  /**
   * Private, so instances come only from bind after every view has been found. It stores each
   * argument unchanged and checks nothing itself, relying on bind having already rejected any
   * null.
   */
  private ImActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull CBlankPanel blankPanel,
      @NonNull TextView btPaste, @NonNull CInputPanel chatInputPanel,
      @NonNull RelativeLayout chatView, @NonNull CExpressionPanel expressionPanel,
      @NonNull View fakeStatusBar, @NonNull FrameLayout flContent,
      @NonNull CardView floatViewMoreDown, @NonNull AppCompatImageView floatViewMoreDownIv,
      @NonNull LinearLayout floatViewMoreDownLl, @NonNull TextView floatViewMoreDownTv,
      @NonNull CardView floatViewMoreUp, @NonNull AppCompatImageView floatViewMoreUpIv,
      @NonNull TextView floatViewMoreUpTv, @NonNull ImageView ivChatBg, @NonNull ImageView ivPicHint,
      @NonNull ImageView ivTopBg1, @NonNull ImageView ivTopBg2,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llClipHint,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentInnerWithInputPanel,
      @NonNull LinearLayout llContentInnerWithPanels, @NonNull RelativeLayout llPicHint,
      @NonNull QRecyclerView lvChat, @NonNull CMorePanel morePanel,
      @NonNull RelativeLayout rlContentCoverMessage, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout scrollLayout,
      @NonNull TextView tvClipHint, @NonNull TextView tvPicHint, @NonNull CWordsPanel wordsPanel) {
    this.rootView = rootView;
    this.blankPanel = blankPanel;
    this.btPaste = btPaste;
    this.chatInputPanel = chatInputPanel;
    this.chatView = chatView;
    this.expressionPanel = expressionPanel;
    this.fakeStatusBar = fakeStatusBar;
    this.flContent = flContent;
    this.floatViewMoreDown = floatViewMoreDown;
    this.floatViewMoreDownIv = floatViewMoreDownIv;
    this.floatViewMoreDownLl = floatViewMoreDownLl;
    this.floatViewMoreDownTv = floatViewMoreDownTv;
    this.floatViewMoreUp = floatViewMoreUp;
    this.floatViewMoreUpIv = floatViewMoreUpIv;
    this.floatViewMoreUpTv = floatViewMoreUpTv;
    this.ivChatBg = ivChatBg;
    this.ivPicHint = ivPicHint;
    this.ivTopBg1 = ivTopBg1;
    this.ivTopBg2 = ivTopBg2;
    this.llBottomContent = llBottomContent;
    this.llClipHint = llClipHint;
    this.llContent = llContent;
    this.llContentInnerWithInputPanel = llContentInnerWithInputPanel;
    this.llContentInnerWithPanels = llContentInnerWithPanels;
    this.llPicHint = llPicHint;
    this.lvChat = lvChat;
    this.morePanel = morePanel;
    this.rlContentCoverMessage = rlContentCoverMessage;
    this.rlHeader = rlHeader;
    this.rlToolbar = rlToolbar;
    this.scrollLayout = scrollLayout;
    this.tvClipHint = tvClipHint;
    this.tvPicHint = tvPicHint;
    this.wordsPanel = wordsPanel;
  }

  /**
   * Returns the view the binding was built on. After inflate, that is the freshly inflated layout
   * root, which is attached to a parent only when the caller asked for it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container-specific layout parameters are generated for the
   * root, and the caller must add it somewhere, for example through setContentView.
   */
  @NonNull
  public static ImActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root gets matching layout parameters, and never attaches
    // here. With attachment on, the inflater would return the parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.im_activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that matches the chat layout, whether it came from inflate or from
   * elsewhere. It either returns a binding in which every field is set or throws; it never returns
   * a partial binding.
   */
  @NonNull
  public static ImActivityChatBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup leave through a single break. The block ends in a
    // return, so the code after it runs only after a break.
    missingId: {
      // Each step assigns id before its lookup, so when a break fires, id still holds the id that
      // was not found.
      id = R.id.blank_panel;
      // The lookup searches the descendants of rootView rather than rootView itself. The result is
      // assigned straight to the declared type, so a view of another type under this id raises
      // ClassCastException instead of the missing-view error.
      CBlankPanel blankPanel = ViewBindings.findChildViewById(rootView, id);
      if (blankPanel == null) {
        break missingId;
      }

      id = R.id.bt_paste;
      TextView btPaste = ViewBindings.findChildViewById(rootView, id);
      if (btPaste == null) {
        break missingId;
      }

      id = R.id.chat_input_panel;
      CInputPanel chatInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatInputPanel == null) {
        break missingId;
      }

      // The root is bound directly instead of by id because the child search never matches the
      // root. This cast throws ClassCastException if the root is not a RelativeLayout, and that
      // happens before any later id is checked.
      RelativeLayout chatView = (RelativeLayout) rootView;

      // Example: if the tree holds blank_panel, bt_paste and chat_input_panel but no
      // expression_panel, control breaks here with id equal to R.id.expression_panel. The lookups
      // that follow never run.
      id = R.id.expression_panel;
      CExpressionPanel expressionPanel = ViewBindings.findChildViewById(rootView, id);
      if (expressionPanel == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.float_view_more_down;
      CardView floatViewMoreDown = ViewBindings.findChildViewById(rootView, id);
      if (floatViewMoreDown == null) {
        break missingId;
      }

      id = R.id.float_view_more_down_iv;
      AppCompatImageView floatViewMoreDownIv = ViewBindings.findChildViewById(rootView, id);
      if (floatViewMoreDownIv == null) {
        break missingId;
      }

      id = R.id.float_view_more_down_ll;
      LinearLayout floatViewMoreDownLl = ViewBindings.findChildViewById(rootView, id);
      if (floatViewMoreDownLl == null) {
        break missingId;
      }

      id = R.id.float_view_more_down_tv;
      TextView floatViewMoreDownTv = ViewBindings.findChildViewById(rootView, id);
      if (floatViewMoreDownTv == null) {
        break missingId;
      }

      id = R.id.float_view_more_up;
      CardView floatViewMoreUp = ViewBindings.findChildViewById(rootView, id);
      if (floatViewMoreUp == null) {
        break missingId;
      }

      id = R.id.float_view_more_up_iv;
      AppCompatImageView floatViewMoreUpIv = ViewBindings.findChildViewById(rootView, id);
      if (floatViewMoreUpIv == null) {
        break missingId;
      }

      id = R.id.float_view_more_up_tv;
      TextView floatViewMoreUpTv = ViewBindings.findChildViewById(rootView, id);
      if (floatViewMoreUpTv == null) {
        break missingId;
      }

      id = R.id.iv_chat_bg;
      ImageView ivChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBg == null) {
        break missingId;
      }

      id = R.id.iv_picHint;
      ImageView ivPicHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPicHint == null) {
        break missingId;
      }

      id = R.id.iv_top_bg1;
      ImageView ivTopBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg1 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg2;
      ImageView ivTopBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_clipHint;
      LinearLayout llClipHint = ViewBindings.findChildViewById(rootView, id);
      if (llClipHint == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_inner_with_input_panel;
      LinearLayout llContentInnerWithInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (llContentInnerWithInputPanel == null) {
        break missingId;
      }

      id = R.id.ll_content_inner_with_panels;
      LinearLayout llContentInnerWithPanels = ViewBindings.findChildViewById(rootView, id);
      if (llContentInnerWithPanels == null) {
        break missingId;
      }

      id = R.id.ll_picHint;
      RelativeLayout llPicHint = ViewBindings.findChildViewById(rootView, id);
      if (llPicHint == null) {
        break missingId;
      }

      // The chat list view must be a QRecyclerView for the lookup's assignment to succeed.
      id = R.id.lv_chat;
      QRecyclerView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.more_panel;
      CMorePanel morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.rl_content_cover_message;
      RelativeLayout rlContentCoverMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlContentCoverMessage == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      RelativeLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tv_clipHint;
      TextView tvClipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvClipHint == null) {
        break missingId;
      }

      id = R.id.tv_picHint;
      TextView tvPicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPicHint == null) {
        break missingId;
      }

      id = R.id.words_panel;
      CWordsPanel wordsPanel = ViewBindings.findChildViewById(rootView, id);
      if (wordsPanel == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The root is cast again for the private
      // rootView field, so rootView and chatView hold the same object.
      return new ImActivityChatBinding((RelativeLayout) rootView, blankPanel, btPaste,
          chatInputPanel, chatView, expressionPanel, fakeStatusBar, flContent, floatViewMoreDown,
          floatViewMoreDownIv, floatViewMoreDownLl, floatViewMoreDownTv, floatViewMoreUp,
          floatViewMoreUpIv, floatViewMoreUpTv, ivChatBg, ivPicHint, ivTopBg1, ivTopBg2,
          llBottomContent, llClipHint, llContent, llContentInnerWithInputPanel,
          llContentInnerWithPanels, llPicHint, lvChat, morePanel, rlContentCoverMessage, rlHeader,
          rlToolbar, scrollLayout, tvClipHint, tvPicHint, wordsPanel);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message identifies the view by its layout id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; ids later in the sequence are not
    // checked before the throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
