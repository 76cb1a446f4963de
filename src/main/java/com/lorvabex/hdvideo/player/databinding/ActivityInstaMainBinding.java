/*
 * Binds the activity_insta_main layout, exposing a card, a back image, two title texts, two
 * RecyclerViews and an included small ad layout from a LinearLayout root. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up the seven required children in a fixed
 * order and converts the include into a NativeBottomSmallBinding. It constructs the binding only
 * when every lookup succeeds; otherwise it stops at the first missing child and throws with that
 * child's resource name.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityInstaMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLogOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final RecyclerView storyListRecyclerView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView userListRecyclerView;

  private ActivityInstaMainBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLogOut,
      @NonNull ImageView ivBack, @NonNull NativeBottomSmallBinding nativeSmallAdLayout,
      @NonNull RecyclerView storyListRecyclerView, @NonNull TextView tvLogin,
      @NonNull TextView tvTitle, @NonNull RecyclerView userListRecyclerView) {
    this.rootView = rootView;
    this.cvLogOut = cvLogOut;
    this.ivBack = ivBack;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.storyListRecyclerView = storyListRecyclerView;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.userListRecyclerView = userListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_insta_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstaMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order is cvLogOut, ivBack, native_small_ad_layout, storyListRecyclerView, tvLogin, tv_title,
    // userListRecyclerView. If only the last one is absent, the six earlier lookups succeed but
    // are discarded, and the error names R.id.userListRecyclerView.
    missingId: {
      id = R.id.cvLogOut;
      CardView cvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (cvLogOut == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // The include is bound only after its view has passed the null check.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.storyListRecyclerView;
      RecyclerView storyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The field tvTitle comes from the id tv_title. Error messages show the id form, not the
      // field name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userListRecyclerView;
      RecyclerView userListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userListRecyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast happens here.
      return new ActivityInstaMainBinding((LinearLayout) rootView, cvLogOut, ivBack,
          binding_nativeSmallAdLayout, storyListRecyclerView, tvLogin, tvTitle,
          userListRecyclerView);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
