/*
 * Turns the activity_download_insta_posts layout into an object with typed references to a link
 * field, two image views, a constraint layout, three relative layouts, a title and an included
 * small native ad layout. Both inflate overloads end in bind, which runs nine id lookups in a
 * fixed order and stops at the first one that fails. Only a fully resolved tree reaches the
 * private constructor, so every field is non-null from then on. The instance only holds
 * references: it does no work on the views after bind returns.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

@SuppressWarnings("all")
public final class ActivityDownloadInstaPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Holds the binding object made for the included layout, not its view; that view is reached
   * through the binding's getRoot.
   */
  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlPasteLink;

  @NonNull
  public final RelativeLayout toolbarQurekaAd;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first.
   */
  private ActivityDownloadInstaPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adTitle, @NonNull EditText etLink, @NonNull ImageView gifImageView,
      @NonNull ImageView imageView7, @NonNull ConstraintLayout linearLayout3,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlPasteLink, @NonNull RelativeLayout toolbarQurekaAd) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.etLink = etLink;
    this.gifImageView = gifImageView;
    this.imageView7 = imageView7;
    this.linearLayout3 = linearLayout3;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.rlDownload = rlDownload;
    this.rlPasteLink = rlPasteLink;
    this.toolbarQurekaAd = toolbarQurekaAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so the root has no
   * container layout params.
   */
  @NonNull
  public static ActivityDownloadInstaPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadInstaPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachToParent is handled below, so a
    // true flag needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_download_insta_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadInstaPostsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The lookups run in the order adTitle, etLink, gifImageView, imageView7, linearLayout3,
    // native_small_ad_layout, rlDownload, rlPasteLink, toolbar_qureka_ad. If both etLink and
    // rlDownload are missing, the break happens at etLink and the message names only that view.
    missingId: {
      id = R.id.adTitle;
      // findChildViewById returns its generic type, so a view with this id that is not a TextView
      // fails with ClassCastException here, not with the missing-view error.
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
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      // The included layout's root is bound before later lookups run, so an exception from
      // NativeBottomSmallBinding.bind stops the search at this point.
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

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

      // The root is cast only after all nine children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityDownloadInstaPostsBinding((ConstraintLayout) rootView, adTitle, etLink,
          gifImageView, imageView7, linearLayout3, binding_nativeSmallAdLayout, rlDownload,
          rlPasteLink, toolbarQurekaAd);
    }
    // Converts the id left by the break into a name such as package:id/rlPasteLink for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
