/*
 * Binds the activity_spin_wheel layout, which has a LinearLayout root, to typed view references.
 * Both inflate overloads only inflate the layout and delegate, so bind does all the checking. bind
 * looks up twelve required children in a fixed order, including a LuckyWheel view under lwv. It
 * wraps native_medium_ad_layout in a NativeMediumBinding and throws NullPointerException naming
 * the first child it cannot find.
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

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.lorvabex.hdvideo.player.R;

public final class ActivitySpinWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView freePoint;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView imageViewBottom;

  @NonNull
  public final ImageView imageViewSpinWheel;

  @NonNull
  public final ImageView imageViewWheel;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RelativeLayout, the class bind looks it up as, whatever its prefix suggests; treating
   * it as an ImageView will not compile.
   */
  @NonNull
  public final RelativeLayout ivSpinner;

  @NonNull
  public final RelativeLayout layoutSpinWheel;

  @NonNull
  public final LuckyWheel lwv;

  /**
   * Holds the nested binding built from the native_medium_ad_layout view, not the raw view.
   */
  @NonNull
  public final NativeMediumBinding nativeMediumAdLayout;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Private; bind builds instances only after each of the twelve lookups has returned non-null.
   */
  private ActivitySpinWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull TextView freePoint, @NonNull ImageView gifImageView,
      @NonNull ImageView imageViewBottom, @NonNull ImageView imageViewSpinWheel,
      @NonNull ImageView imageViewWheel, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivSpinner, @NonNull RelativeLayout layoutSpinWheel,
      @NonNull LuckyWheel lwv, @NonNull NativeMediumBinding nativeMediumAdLayout,
      @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.freePoint = freePoint;
    this.gifImageView = gifImageView;
    this.imageViewBottom = imageViewBottom;
    this.imageViewSpinWheel = imageViewSpinWheel;
    this.imageViewWheel = imageViewWheel;
    this.ivBack = ivBack;
    this.ivSpinner = ivSpinner;
    this.layoutSpinWheel = layoutSpinWheel;
    this.lwv = lwv;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params until some caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs.
    // Attaching is then done by hand, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If adTitle and lwv are both missing, the
      // error names adTitle, because the search stops at the first null.
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.freePoint;
      TextView freePoint = ViewBindings.findChildViewById(rootView, id);
      if (freePoint == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // Underscored resource ids such as imageView_bottom map to camelCase fields such as
      // imageViewBottom, so search the layout by the underscored form.
      id = R.id.imageView_bottom;
      ImageView imageViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottom == null) {
        break missingId;
      }

      id = R.id.imageView_SpinWheel;
      ImageView imageViewSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinWheel == null) {
        break missingId;
      }

      id = R.id.imageView_wheel;
      ImageView imageViewWheel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWheel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSpinner;
      RelativeLayout ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.layout_spin_wheel;
      RelativeLayout layoutSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinWheel == null) {
        break missingId;
      }

      id = R.id.lwv;
      // The generic lookup casts to LuckyWheel at this assignment. A different view class under
      // lwv throws ClassCastException rather than reaching the null check.
      LuckyWheel lwv = ViewBindings.findChildViewById(rootView, id);
      if (lwv == null) {
        break missingId;
      }

      id = R.id.native_medium_ad_layout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      // This runs before toolbar_qureka_ad is checked, so any exception raised by the nested bind
      // surfaces ahead of a later missing child.
      NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(nativeMediumAdLayout);

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // child lookups have succeeded.
      return new ActivitySpinWheelBinding((LinearLayout) rootView, adTitle, freePoint, gifImageView,
          imageViewBottom, imageViewSpinWheel, imageViewWheel, ivBack, ivSpinner, layoutSpinWheel,
          lwv, binding_nativeMediumAdLayout, toolbarQurekaAd);
    }
    // Only a break reaches this point, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
