/*
 * Holds typed references to the views of the adlayoutview layout so callers can reach them without
 * repeated lookups. A caller gets an instance from inflate, which creates the view tree and hands
 * it to bind, or calls bind directly on a tree that is already inflated. bind checks each required
 * ID in a fixed order and either builds the object or throws. The fields are final and set once in
 * the private constructor, so each instance stays tied to the one tree it was bound to.
 */
package com.lorvabex.hdvideo.player.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvabex.hdvideo.player.R;

public final class AdlayoutviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Refers to the same LinearLayout object as rootView, because bind takes it by casting the root
   * rather than by searching beneath it.
   */
  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final ConstraintLayout nativeAdMediaView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that every instance comes through bind, which has already checked that none of
   * these arguments is null.
   */
  private AdlayoutviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageAdIcon, @NonNull LinearLayout layoutDetails,
      @NonNull ConstraintLayout layoutIcon, @NonNull LinearLayout nativeAdLayout,
      @NonNull ConstraintLayout nativeAdMediaView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAdBody,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.constraintLayout3 = constraintLayout3;
    this.imageAdIcon = imageAdIcon;
    this.layoutDetails = layoutDetails;
    this.layoutIcon = layoutIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.shimmerViewContainer = shimmerViewContainer;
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
   * Shortcut for inflating without a parent: the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static AdlayoutviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlayoutviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent to build layout parameters
    // for the root. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adlayoutview, parent, false);
    // Precondition: when attachToParent is true the parent must be non-null, otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and stops at the first one that is absent.
   * For example, if button_call_to_action exists but constraintLayout3 does not, id still holds
   * R.id.constraintLayout3 when the block is left, and that is the name reported.
   */
  @NonNull
  public static AdlayoutviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break is the only way to reach the throw below; a successful
    // run returns from inside it.
    missingId: {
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

      // The root must be a LinearLayout. This cast runs after five lookups, so a tree missing one
      // of those views fails with the missing-ID exception before any ClassCastException could
      // occur.
      LinearLayout nativeAdLayout = (LinearLayout) rootView;

      id = R.id.native_ad_MediaView;
      ConstraintLayout nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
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

      return new AdlayoutviewBinding((LinearLayout) rootView, buttonCallToAction,
          constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, nativeAdLayout,
          nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle, textTitle);
    }
    // id keeps the last value assigned before the break, so getResourceName turns the missing ID
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
