/*
 * Binds the custom_big_native_ad_layout resource to typed fields, with the same field set and
 * lookup order as CustomBigNativeAdBtnTopLayoutBinding. The inflate methods create the tree and
 * hand it to bind. bind can also wrap a tree that is already inflated. bind resolves every
 * required child by ID and returns an instance only when all are present; otherwise it throws with
 * the name of the first missing ID. The fields are final references into that tree and hold no
 * other state.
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

public final class CustomBigNativeAdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout object that bigNative holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigNative;

  /**
   * This field and the ones after it are filled by ID lookups in bind. The constructor is reached
   * only after every lookup succeeds, so none of them is null.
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
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after checking each view, so the constructor does nothing but store
   * them.
   */
  private CustomBigNativeAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigNative, @NonNull AppCompatButton buttonCallToAction,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageAdIcon,
      @NonNull LinearLayout layoutDetails, @NonNull ConstraintLayout layoutIcon,
      @NonNull ImageView nativeAdMediaView, @NonNull TextView textAdBody,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root's layout_ attributes are not
   * applied, and the caller must place getRoot() into a container.
   */
  @NonNull
  public static CustomBigNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBigNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Giving parent still lets the inflater make layout params
    // for parent's type, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.custom_big_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBigNativeAdLayoutBinding bind(@NonNull View rootView) {
    // After a break, this holds the ID whose lookup returned null, which the exception message
    // then names.
    int id;
    // Every null check breaks out of this block, skipping the return and reaching the throw after
    // it.
    missingId: {
      // The root itself is cast first, so a non-LinearLayout root throws ClassCastException before
      // any child is searched.
      LinearLayout bigNative = (LinearLayout) rootView;

      // Children are checked in field-name order and the first absent one stops the method. For
      // example, if constraintLayout3 and text_ad_body are both missing, the message names
      // constraintLayout3. A found view of another type throws ClassCastException when assigned.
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

      return new CustomBigNativeAdLayoutBinding((LinearLayout) rootView, bigNative,
          buttonCallToAction, constraintLayout3, imageAdIcon, layoutDetails, layoutIcon,
          nativeAdMediaView, textAdBody, textAdTitle, textTitle);
    }
    // Converts the numeric ID to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
