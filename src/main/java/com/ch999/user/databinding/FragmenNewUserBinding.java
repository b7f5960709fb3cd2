/*
 * Holds the nineteen required child views of the fragmen_new_user layout, whose ConstraintLayout
 * root has descendants including a SmartRefreshLayout, a ClassicsHeader, a TwoLevelHeader, a
 * ClassicsFooter, a RecyclerView, a ViewStub and several toolbar views. inflate builds the view
 * tree and hands its root to bind. bind resolves each id in field order and returns an instance
 * only if every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * not found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.dd.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and assigned once in the private constructor, whose only caller is bind, so
 * a live instance never holds a null view reference.
 */
public final class FragmenNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShadowLayout btnUp;

  @NonNull
  public final ClassicsHeader classics;

  /**
   * Typed as plain View, so any view class under this id passes bind, and callers get only the
   * View API, such as visibility and layout params.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final View fakeStatusBar1;

  @NonNull
  public final ImageView ivBgToolbar1;

  @NonNull
  public final TextImageView ivMemberCode;

  @NonNull
  public final TextImageView ivSetting1;

  @NonNull
  public final CircleImageView ivUserFace1;

  @NonNull
  public final ImageView ivUserFaceAnim;

  @NonNull
  public final RelativeLayout llToolbar1;

  @NonNull
  public final RecyclerView mlyFunction;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * References the stub itself. Calling inflate() on a ViewStub removes the stub from the
   * hierarchy, after which this field points at a detached view, so use the view that inflate()
   * returns. Binding a tree whose stub was already inflated cannot yield a ViewStub for this id.
   */
  @NonNull
  public final ViewStub secondFloor;

  @NonNull
  public final LinearLayout tb1;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final View viewRedDot;

  /**
   * Stores the checked references without further validation. Argument order must match the order
   * bind passes them, because many parameters share a type such as View or ImageView and a swap
   * would still compile.
   */
  private FragmenNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ShadowLayout btnUp, @NonNull ClassicsHeader classics, @NonNull View fakeStatusBar,
      @NonNull View fakeStatusBar1, @NonNull ImageView ivBgToolbar1,
      @NonNull TextImageView ivMemberCode, @NonNull TextImageView ivSetting1,
      @NonNull CircleImageView ivUserFace1, @NonNull ImageView ivUserFaceAnim,
      @NonNull RelativeLayout llToolbar1, @NonNull RecyclerView mlyFunction,
      @NonNull ClassicsFooter refreshFooter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewStub secondFloor, @NonNull LinearLayout tb1, @NonNull TextView tvUserName1,
      @NonNull TwoLevelHeader twoLevelHeader, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUp = btnUp;
    this.classics = classics;
    this.fakeStatusBar = fakeStatusBar;
    this.fakeStatusBar1 = fakeStatusBar1;
    this.ivBgToolbar1 = ivBgToolbar1;
    this.ivMemberCode = ivMemberCode;
    this.ivSetting1 = ivSetting1;
    this.ivUserFace1 = ivUserFace1;
    this.ivUserFaceAnim = ivUserFaceAnim;
    this.llToolbar1 = llToolbar1;
    this.mlyFunction = mlyFunction;
    this.refreshFooter = refreshFooter;
    this.refreshLayout = refreshLayout;
    this.secondFloor = secondFloor;
    this.tb1 = tb1;
    this.tvUserName1 = tvUserName1;
    this.twoLevelHeader = twoLevelHeader;
    this.viewRedDot = viewRedDot;
  }

  /**
   * Returns the view given to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * produce no LayoutParams until it is added somewhere.
   */
  @NonNull
  public static FragmenNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the return value the layout root rather than the
   * parent, while still letting the parent generate LayoutParams; attachment is then done
   * explicitly. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmenNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmen_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenNewUserBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Each lookup searches rootView's descendants. A null result means the id is absent and ends
      // the block, while a view of the wrong class under the id throws ClassCastException at this
      // assignment instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Example: with btn_back present and btn_up absent, the block exits here, id stays
      // R.id.btn_up, and the thrown message reports that name; classics and every later id are
      // never looked up.
      id = R.id.btn_up;
      ShadowLayout btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.classics;
      ClassicsHeader classics = ViewBindings.findChildViewById(rootView, id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar1;
      View fakeStatusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_toolbar1;
      ImageView ivBgToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgToolbar1 == null) {
        break missingId;
      }

      id = R.id.iv_member_code;
      TextImageView ivMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCode == null) {
        break missingId;
      }

      id = R.id.iv_setting1;
      TextImageView ivSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting1 == null) {
        break missingId;
      }

      id = R.id.iv_user_face1;
      CircleImageView ivUserFace1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFace1 == null) {
        break missingId;
      }

      id = R.id.iv_user_face_anim;
      ImageView ivUserFaceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFaceAnim == null) {
        break missingId;
      }

      id = R.id.ll_toolbar1;
      RelativeLayout llToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar1 == null) {
        break missingId;
      }

      id = R.id.mly_function;
      RecyclerView mlyFunction = ViewBindings.findChildViewById(rootView, id);
      if (mlyFunction == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.second_floor;
      ViewStub secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }

      id = R.id.tb1;
      LinearLayout tb1 = ViewBindings.findChildViewById(rootView, id);
      if (tb1 == null) {
        break missingId;
      }

      id = R.id.tv_userName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      TwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      id = R.id.viewRedDot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the cast fails with ClassCastException if
      // rootView, as passed to bind, is not a ConstraintLayout.
      return new FragmenNewUserBinding((ConstraintLayout) rootView, btnBack, btnUp, classics,
          fakeStatusBar, fakeStatusBar1, ivBgToolbar1, ivMemberCode, ivSetting1, ivUserFace1,
          ivUserFaceAnim, llToolbar1, mlyFunction, refreshFooter, refreshLayout, secondFloor, tb1,
          tvUserName1, twoLevelHeader, viewRedDot);
    }
    // Resolves the failed id to its package:type/entry resource name for the message, and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
