/*
 * Turns the activity_exit layout into an object with typed references to ten child views. Among
 * them are two text views named ivNo and ivYes, a NestedScrollView and an included big native ad
 * layout held as its own binding. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each id in a fixed order and throws on the first absent one, so an instance exists
 * only when every field can be filled.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

@SuppressWarnings("all")
public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView imageView7;

  /**
   * Typed as TextView despite the iv prefix; the lookup in bind assigns to this type, so the
   * layout must give this id a TextView subclass.
   */
  @NonNull
  public final TextView ivNo;

  @NonNull
  public final TextView ivYes;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Keeps the binding for the included layout found under nativeAd, not the view itself; the view
   * is reached through that binding's getRoot.
   */
  @NonNull
  public final NativeBigBinding nativeAd;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has passed.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adTitle,
      @NonNull ImageView gifImageView, @NonNull ImageView imageView7, @NonNull TextView ivNo,
      @NonNull TextView ivYes, @NonNull ConstraintLayout linearLayout3,
      @NonNull NativeBigBinding nativeAd, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView textView9, @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.gifImageView = gifImageView;
    this.imageView7 = imageView7;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.linearLayout3 = linearLayout3;
    this.nativeAd = nativeAd;
    this.nestedScrollView2 = nestedScrollView2;
    this.textView9 = textView9;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params are not taken from
   * any container.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The ten lookups run in the order adTitle, gifImageView, imageView7, ivNo, ivYes,
    // linearLayout3, nativeAd, nestedScrollView2, textView9, toolbar_qureka_ad. Reordering them
    // changes which id is reported when more than one is missing.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivNo;
      // The generic return is cast at this assignment, so a non-TextView under ivNo raises
      // ClassCastException rather than the missing-view error.
      TextView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivYes;
      TextView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The included view is bound right away, so an exception from NativeBigBinding.bind stops
      // the search before nestedScrollView2 is looked up.
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The root is cast only once all ten children exist, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityExitBinding((ConstraintLayout) rootView, adTitle, gifImageView, imageView7,
          ivNo, ivYes, linearLayout3, binding_nativeAd, nestedScrollView2, textView9,
          toolbarQurekaAd);
    }
    // Maps the id left by the break to a name such as package:id/textView9, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
