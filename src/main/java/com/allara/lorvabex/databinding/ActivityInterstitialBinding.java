/*
 * Gives typed access to the views of the activity_interstitial layout. Callers then avoid repeated
 * id lookups. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when all of them exist. Otherwise it throws an exception that names the first missing id.
 * The root must be a ConstraintLayout, and an instance holds only view references, with no other
 * state.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.allara.lorvabex.R;

/**
 * Every public field points at a view inside one inflated tree. All fields are final and set once
 * by the private constructor, so instances can only come from inflate or bind.
 */
public final class ActivityInterstitialBinding implements ViewBinding {
  /**
   * This is the same View object that bind received, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageButton houseAdsInterstitialButtonClose;

  @NonNull
  public final CardView houseAdsInterstitialButtonCloseCard;

  @NonNull
  public final ImageView imageView3;

  /**
   * This field is not a child lookup. bind casts the root itself and passes it here, so mainLayout
   * and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView nativeAdMediaView;

  @NonNull
  public final RatingBar ratingBarAd;

  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdDownloads;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textTitle;

  /**
   * The constructor is private so that every instance has passed the lookups in bind. It stores
   * its arguments without checking them again.
   */
  private ActivityInterstitialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIcon,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull ImageButton houseAdsInterstitialButtonClose,
      @NonNull CardView houseAdsInterstitialButtonCloseCard, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView nativeAdMediaView,
      @NonNull RatingBar ratingBarAd, @NonNull TextView textAdBody,
      @NonNull TextView textAdDownloads, @NonNull TextView textAdTitle,
      @NonNull TextView textDownload, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.floatingActionButton = floatingActionButton;
    this.houseAdsInterstitialButtonClose = houseAdsInterstitialButtonClose;
    this.houseAdsInterstitialButtonCloseCard = houseAdsInterstitialButtonCloseCard;
    this.imageView3 = imageView3;
    this.mainLayout = mainLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.ratingBarAd = ratingBarAd;
    this.textAdBody = textAdBody;
    this.textAdDownloads = textAdDownloads;
    this.textAdTitle = textAdTitle;
    this.textDownload = textDownload;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so LayoutInflater returns this layout's own root rather than
    // the parent. A non-null parent still supplies layout params. Attaching, if asked for, happens
    // separately through addView.
    View root = inflater.inflate(R.layout.activity_interstitial, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing a required id throws only after
    // the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the view that failed. Later lookups are skipped, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.houseAds_interstitial_button_close;
      ImageButton houseAdsInterstitialButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (houseAdsInterstitialButtonClose == null) {
        break missingId;
      }

      id = R.id.houseAds_interstitial_button_close_card;
      CardView houseAdsInterstitialButtonCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (houseAdsInterstitialButtonCloseCard == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first seven lookups have
      // succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_MediaView;
      ImageView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.rating_bar_ad;
      RatingBar ratingBarAd = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAd == null) {
        break missingId;
      }

      id = R.id.text_ad_body;
      TextView textAdBody = ViewBindings.findChildViewById(rootView, id);
      if (textAdBody == null) {
        break missingId;
      }

      id = R.id.text_ad_downloads;
      TextView textAdDownloads = ViewBindings.findChildViewById(rootView, id);
      if (textAdDownloads == null) {
        break missingId;
      }

      id = R.id.text_ad_title;
      TextView textAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdTitle == null) {
        break missingId;
      }

      id = R.id.text_download;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This line is reached only when all fourteen child lookups returned non-null views. The
      // root is cast again for the private rootView field, so rootView and mainLayout hold the
      // same object.
      return new ActivityInterstitialBinding((ConstraintLayout) rootView, adIcon, cardView,
          constraintLayout, floatingActionButton, houseAdsInterstitialButtonClose,
          houseAdsInterstitialButtonCloseCard, imageView3, main, nativeAdMediaView, ratingBarAd,
          textAdBody, textAdDownloads, textAdTitle, textDownload, textTitle);
    }
    // This line is reached only through a break. getResourceName turns the int id into a readable
    // resource name; for example, if text_title is the only absent view, every earlier lookup
    // succeeds and the message ends with id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
