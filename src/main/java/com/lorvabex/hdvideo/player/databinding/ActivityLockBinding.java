/*
 * Gives typed access to activity_lock. inflate builds the view tree, and bind looks up nineteen
 * children by id, one after another in field order, then stores them with the LinearLayout root.
 * Unlike the bindings that wrap included layouts, every field here is a plain view, so one lookup
 * per field is the whole check. Each lookup is generic over its result type. A view whose id
 * matches but whose class differs from the field, such as a non-PinView under firstPinView,
 * therefore fails with ClassCastException rather than the missing-view error.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.lorvabex.hdvideo.player.R;

/**
 * Holds the views of activity_lock: the PIN field, the ten digit keys and the delete key. All
 * fields are assigned once in bind and are never null.
 */
public final class ActivityLockBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adTitle2;

  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView gifImageView2;

  @NonNull
  public final RelativeLayout qurekaButton;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvPassword;

  /**
   * Thirteen of the arguments are TextViews, so swapping two of them still compiles but links each
   * field to the wrong view. Keep bind's call and the field list in the same order.
   */
  private ActivityLockBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull TextView adTitle2, @NonNull PinView firstPinView, @NonNull ImageView gifImageView,
      @NonNull ImageView gifImageView2, @NonNull RelativeLayout qurekaButton,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout toolbarQurekaAd,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.adTitle2 = adTitle2;
    this.firstPinView = firstPinView;
    this.gifImageView = gifImageView;
    this.gifImageView2 = gifImageView2;
    this.qurekaButton = qurekaButton;
    this.rlClose = rlClose;
    this.toolbarQurekaAd = toolbarQurekaAd;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added to parent
    // afterwards, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If adTitle and tv5 were both missing, only adTitle would be
      // reported.
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.adTitle2;
      TextView adTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (adTitle2 == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      // PinView comes from the com.chaos.view library. The view with this id must be of that
      // class, not a plain text field, or the assignment throws.
      PinView firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.gifImageView2;
      ImageView gifImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView2 == null) {
        break missingId;
      }

      id = R.id.qureka_button;
      RelativeLayout qurekaButton = ViewBindings.findChildViewById(rootView, id);
      if (qurekaButton == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The ten tv lookups run in numeric order, tv0 through tv9, so a missing tv3 is reported
      // only after tv0 to tv2 have been found.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all nineteen views were found.
      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, but only after
      // every lookup has passed.
      return new ActivityLockBinding((LinearLayout) rootView, adTitle, adTitle2, firstPinView,
          gifImageView, gifImageView2, qurekaButton, rlClose, toolbarQurekaAd, tv0, tv1, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tv9, tvPassword);
    }
    // The message uses the resource's full name, so when tvPassword is missing it ends in
    // id/tvPassword rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate forms end in bind, so callers of inflate can get this NullPointerException as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
