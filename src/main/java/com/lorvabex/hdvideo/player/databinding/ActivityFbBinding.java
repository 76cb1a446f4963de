/*
 * Turns the activity_fb layout into an object whose root is a LinearLayout. It holds typed
 * references to a link field, a GifImageView from the pl.droidsonroids.gif library, an image view,
 * three relative layouts, a title and an included big native ad layout held as its own binding.
 * The inflate overloads create the tree and pass its root to bind. bind resolves eight ids in a
 * fixed order and builds the object only when all of them are found.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("all")
public final class ActivityFbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final EditText etLink;

  /**
   * Typed as the library's GifImageView, not a plain ImageView, so the layout must use that class
   * for this id.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final NativeBigBinding nativeAd;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlPasteLink;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Private, so bind is the only way to get an instance, after every argument has passed its null
   * check.
   */
  private ActivityFbBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull EditText etLink, @NonNull GifImageView gifImageView, @NonNull ImageView imageView6,
      @NonNull NativeBigBinding nativeAd, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlPasteLink, @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.etLink = etLink;
    this.gifImageView = gifImageView;
    this.imageView6 = imageView6;
    this.nativeAd = nativeAd;
    this.rlDownload = rlDownload;
    this.rlPasteLink = rlPasteLink;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFbBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The order is adTitle, etLink, gifImageView, imageView6, nativeAd, rlDownload, rlPasteLink,
    // toolbar_qureka_ad. The first absent id in that order is the one the exception names.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      // The generic result is cast here, so a plain ImageView under this id fails with
      // ClassCastException rather than the missing-view error.
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      View nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups, so an exception from
      // NativeBigBinding.bind ends bind at this point.
      NativeBigBinding binding_nativeAd = NativeBigBinding.bind(nativeAd);

      id = R.id.rlDownload;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rlPasteLink;
      RelativeLayout rlPasteLink = ViewBindings.findChildViewById(rootView, id);
      if (rlPasteLink == null) {
        break missingId;
      }

      id = R.id.toolbar_qureka_ad;
      RelativeLayout toolbarQurekaAd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQurekaAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException here,
      // even when all eight children exist.
      return new ActivityFbBinding((LinearLayout) rootView, adTitle, etLink, gifImageView,
          imageView6, binding_nativeAd, rlDownload, rlPasteLink, toolbarQurekaAd);
    }
    // The id left by the break becomes a name such as package:id/imageView6 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
