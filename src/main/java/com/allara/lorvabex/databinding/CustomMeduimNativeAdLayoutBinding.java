/*
 * Binds the custom_meduim_native_ad_layout resource to typed fields, with the same fields and
 * lookup order as CustomMeduimNativeAdBtnToplayoutBinding. The inflate methods create the view
 * tree and pass it to bind. bind can also wrap a tree created elsewhere. It finds each required
 * child by ID and returns an instance only when all are present; otherwise it throws, naming the
 * first ID that was missing. The fields are final references into that single tree.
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

public final class CustomMeduimNativeAdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout that nativeMedium points to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is filled from a lookup in bind, and construction happens only when none of
   * them came back null.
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
   * Reached only from bind after all checks pass, so the constructor just stores its arguments.
   */
  private CustomMeduimNativeAdLayoutBinding(@NonNull LinearLayout rootView,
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
   * Inflates with no parent and no attachment. The root loses its layout_ attributes until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static CustomMeduimNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMeduimNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params. The flag below decides
    // whether the root is then added as parent's last child.
    View root = inflater.inflate(R.layout.custom_meduim_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMeduimNativeAdLayoutBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID whose lookup failed, which the message reports.
    int id;
    // Each null check breaks out of this block, so the return is skipped and the throw below runs.
    missingId: {
      // Children are checked in field-name order, and the first missing one ends the method. If
      // image_ad_icon and text_ad_title are both absent, the message names image_ad_icon. A view
      // with a matching ID but a different type throws ClassCastException.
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

      // The root is cast here, after six successful lookups. So a wrong root type shows up as
      // ClassCastException only when none of those earlier children is missing.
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

      return new CustomMeduimNativeAdLayoutBinding((LinearLayout) rootView, buttonCallToAction,
          constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, nativeAdMediaView, nativeMedium,
          textAdBody, textAdTitle, textTitle);
    }
    // Looks up the package:type/entry name of the numeric ID for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
