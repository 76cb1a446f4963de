/*
 * Binds a tree inflated from admob_meduim_top_native_ad_layout to ten typed fields. It expects the
 * same ids and view types as AdmobMeduimNativeAdLayoutBinding. inflate creates the tree and
 * delegates to bind, which looks up every child, casts the root to NativeAdView and only then
 * builds the instance. A layout that lacks any listed id cannot produce a binding; bind throws
 * instead. Each field is assigned once in the constructor and never changes.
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

public final class AdmobMeduimTopNativeAdLayoutBinding implements ViewBinding {
  /**
   * This is the same object as mediumNative; getRoot hands it out.
   */
  @NonNull
  private final NativeAdView rootView;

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
   * bind assigns the root itself here instead of searching by id, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final NativeAdView mediumNative;

  /**
   * The MediaView must exist beneath the root under native_ad_MediaView, or bind throws.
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
   * Only bind calls this constructor, after confirming each view exists.
   */
  private AdmobMeduimTopNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageAdIcon, @NonNull LinearLayout layoutDetails,
      @NonNull ConstraintLayout layoutIcon, @NonNull NativeAdView mediumNative,
      @NonNull MediaView nativeAdMediaView, @NonNull TextView textAdBody,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.constraintLayout3 = constraintLayout3;
    this.imageAdIcon = imageAdIcon;
    this.layoutDetails = layoutDetails;
    this.layoutIcon = layoutIcon;
    this.mediumNative = mediumNative;
    this.nativeAdMediaView = nativeAdMediaView;
    this.textAdBody = textAdBody;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  /**
   * Narrows the ViewBinding root type to NativeAdView, so callers get it without a cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is neither attached nor given container LayoutParams; adding it
   * somewhere is the caller's job.
   */
  @NonNull
  public static AdmobMeduimTopNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the view is added afterwards
   * with addView. That call needs a non-null parent. A non-null parent also supplies LayoutParams
   * even when not attaching.
   */
  @NonNull
  public static AdmobMeduimTopNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_meduim_top_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with bind's NullPointerException if the inflated layout lacks a required child.
    return bind(root);
  }

  /**
   * Reports only the first absent id, in this order: button_call_to_action, constraintLayout3,
   * image_ad_icon, layout_details, layout_icon, native_ad_MediaView, text_ad_body, text_ad_title,
   * text_title. A root that is not a NativeAdView throws ClassCastException once layout_icon has
   * been found.
   */
  @NonNull
  public static AdmobMeduimTopNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Setting id before every search leaves the unfound id in place when the block is left
      // early.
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

      // The cast happens after five lookups. A wrong root type that also lacks an earlier child is
      // therefore reported as a missing view.
      NativeAdView mediumNative = (NativeAdView) rootView;

      id = R.id.native_ad_MediaView;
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

      return new AdmobMeduimTopNativeAdLayoutBinding((NativeAdView) rootView, buttonCallToAction,
          constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, mediumNative,
          nativeAdMediaView, textAdBody, textAdTitle, textTitle);
    }
    // Looks up the full resource name of the id. A missing text_ad_body, for instance, yields a
    // message ending in a name of the form package:id/text_ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
