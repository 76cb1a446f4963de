/*
 * Gives typed access to the admob_big_native_ad_layout layout, whose root must be a NativeAdView
 * from the Google Mobile Ads SDK. It mirrors AdmobBigNativeAdBtnTopLayoutBinding field for field,
 * and only the inflated layout resource differs. The inflate overloads build the tree and call
 * bind. bind looks up nine children in order and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.allara.lorvabex.R;

/**
 * The public fields are final and assigned once, so a binding cannot be repointed at another tree
 * after bind returns it.
 */
public final class AdmobBigNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * Holds the root, cast by bind, rather than a found child, so bigNative is the same object as
   * getRoot().
   */
  @NonNull
  public final NativeAdView bigNative;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageAdIcon;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutIcon;

  /**
   * This field is typed as the SDK's MediaView, so the view with this id in this layout must be
   * one.
   */
  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * This constructor is reachable only from bind, which has already rejected null children.
   */
  private AdmobBigNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView bigNative, @NonNull AppCompatButton buttonCallToAction,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageAdIcon,
      @NonNull LinearLayout layoutDetails, @NonNull ConstraintLayout layoutIcon,
      @NonNull MediaView nativeAdMediaView, @NonNull TextView textAdBody,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bigNative = bigNative;
    this.buttonCallToAction = buttonCallToAction;
    this.constraintLayout3 = constraintLayout3;
    this.imageAdIcon = imageAdIcon;
    this.layoutDetails = layoutDetails;
    this.layoutIcon = layoutIcon;
    this.nativeAdMediaView = nativeAdMediaView;
    this.textAdBody = textAdBody;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobBigNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobBigNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.admob_big_native_ad_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobBigNativeAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable tracks the current lookup, so breaking out on a null leaves it holding the
    // id to report. Lookups after the failing one are never tried.
    missingId: {
      // A root that is not a NativeAdView throws ClassCastException here, before any lookup.
      NativeAdView bigNative = (NativeAdView) rootView;

      id = R.id.button_call_to_action;
      AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.image_ad_icon;
      ImageView imageAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdIcon == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_MediaView;
      // A view found under this id but not of type MediaView fails with ClassCastException on
      // assignment instead of the missing-id exception.
      MediaView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.text_ad_body;
      TextView textAdBody = ViewBindings.findChildViewById(rootView, id);
      if (textAdBody == null) {
        break missingId;
      }

      id = R.id.text_ad_title;
      TextView textAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine children were found. The root is passed twice, once as
      // the private rootView and once as bigNative.
      return new AdmobBigNativeAdLayoutBinding((NativeAdView) rootView, bigNative,
          buttonCallToAction, constraintLayout3, imageAdIcon, layoutDetails, layoutIcon,
          nativeAdMediaView, textAdBody, textAdTitle, textTitle);
    }
    // Resolves the failing int id to its resource name. For example, if text_ad_body is the first
    // absent view, the message ends with id/text_ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
