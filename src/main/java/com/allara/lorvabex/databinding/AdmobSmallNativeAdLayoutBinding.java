/*
 * Binds a tree inflated from admob_small_native_ad_layout to eight typed fields. Unlike
 * AdmobSmallNativeAdBottomLayoutBinding, it also requires a text_ad_body view. inflate builds the
 * tree and calls bind. bind looks up every child, casts the root to NativeAdView and constructs
 * the instance only when nothing is missing. The fields never change after construction, so each
 * binding belongs to one view tree.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.allara.lorvabex.R;

public final class AdmobSmallNativeAdLayoutBinding implements ViewBinding {
  /**
   * Holds the same reference as smallNativeView; exposed through getRoot.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  @NonNull
  public final ImageView imageAdIcon;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * bind sets this to the cast root rather than finding it by id, so it and getRoot are one
   * object.
   */
  @NonNull
  public final NativeAdView smallNativeView;

  /**
   * Required here; bind throws if no text_ad_body view exists beneath the root.
   */
  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind creates instances, and it does so after every lookup has succeeded.
   */
  private AdmobSmallNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ImageView imageAdIcon,
      @NonNull RelativeLayout layoutIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull NativeAdView smallNativeView, @NonNull TextView textAdBody,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.imageAdIcon = imageAdIcon;
    this.layoutIcon = layoutIcon;
    this.mainLayout = mainLayout;
    this.smallNativeView = smallNativeView;
    this.textAdBody = textAdBody;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  /**
   * Gives callers the root already typed as NativeAdView.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The root is not attached and its layout_ attributes have no container to
   * apply against.
   */
  @NonNull
  public static AdmobSmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater; attaching is done afterwards with addView,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static AdmobSmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_small_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws bind's NullPointerException if the layout lacks a required view.
    return bind(root);
  }

  /**
   * Looks up button_call_to_action, image_ad_icon, layout_icon, main_layout, text_ad_body,
   * text_ad_title and text_title in that order. It reports the first one missing. A root that is
   * not a NativeAdView throws ClassCastException once main_layout is found.
   */
  @NonNull
  public static AdmobSmallNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // id is updated before each search, so it names the failed lookup when the block is left.
      id = R.id.button_call_to_action;
      AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.image_ad_icon;
      ImageView imageAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdIcon == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Placed after four lookups. A wrong root type that also lacks button_call_to_action
      // produces the missing-view error first.
      NativeAdView smallNativeView = (NativeAdView) rootView;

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

      return new AdmobSmallNativeAdLayoutBinding((NativeAdView) rootView, buttonCallToAction,
          imageAdIcon, layoutIcon, mainLayout, smallNativeView, textAdBody, textAdTitle, textTitle);
    }
    // Resolves the id to its full name. A missing text_ad_body, for example, produces a message
    // ending in a name of the form package:id/text_ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
