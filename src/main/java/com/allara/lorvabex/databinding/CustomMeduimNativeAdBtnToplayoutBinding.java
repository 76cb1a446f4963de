/*
 * Binds the custom_meduim_native_ad_btn_toplayout resource to typed final fields, so callers can
 * use its button, icons, texts and containers directly. inflate builds the tree and delegates to
 * bind, which also works on a tree inflated by other code. bind resolves each required child by ID
 * and throws on the first missing one, so a returned instance always has every field set. Here the
 * root is held in nativeMedium, and it is cast partway through the lookups rather than first.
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

import com.allara.lorvabex.R;

public final class CustomMeduimNativeAdBtnToplayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot for the ViewBinding interface. It is the same object that nativeMedium
   * holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All child fields are resolved by ID in bind. The private constructor runs only after every
   * lookup has returned a view.
   */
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

  @NonNull
  public final ImageView nativeAdMediaView;

  @NonNull
  public final LinearLayout nativeMedium;

  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private CustomMeduimNativeAdBtnToplayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageAdIcon, @NonNull LinearLayout layoutDetails,
      @NonNull ConstraintLayout layoutIcon, @NonNull ImageView nativeAdMediaView,
      @NonNull LinearLayout nativeMedium, @NonNull TextView textAdBody,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.constraintLayout3 = constraintLayout3;
    this.imageAdIcon = imageAdIcon;
    this.layoutDetails = layoutDetails;
    this.layoutIcon = layoutIcon;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeMedium = nativeMedium;
    this.textAdBody = textAdBody;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither parent nor attachment is used. The root's layout_ attributes are dropped, and the
   * caller must add getRoot() to a container.
   */
  @NonNull
  public static CustomMeduimNativeAdBtnToplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMeduimNativeAdBtnToplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params built for parent's type.
    // Attaching is left to attachToParent, which adds the root as parent's last child.
    View root = inflater.inflate(R.layout.custom_meduim_native_ad_btn_toplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMeduimNativeAdBtnToplayoutBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress, so after a break it identifies the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this labelled block, past the return, into the exception
    // below.
    missingId: {
      // Lookups follow field-name order and stop at the first null. With layout_icon and
      // text_title both missing, only layout_icon is reported. A view found with the wrong type
      // throws ClassCastException on assignment.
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
      ImageView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      // The root itself cast to LinearLayout. Because this cast sits after the native_ad_MediaView
      // lookup, a missing earlier child is reported before a wrong root type would surface as
      // ClassCastException.
      LinearLayout nativeMedium = (LinearLayout) rootView;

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

      return new CustomMeduimNativeAdBtnToplayoutBinding((LinearLayout) rootView,
          buttonCallToAction, constraintLayout3, imageAdIcon, layoutDetails, layoutIcon,
          nativeAdMediaView, nativeMedium, textAdBody, textAdTitle, textTitle);
    }
    // getResourceName gives the package:type/entry name of the numeric ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
