/*
 * Gives typed access to seven views of a tree inflated from admob_small_native_ad_bottom_layout: a
 * call-to-action button, an icon, two titles and their containers. It has no media view or body
 * text. inflate creates the tree and passes it to bind. bind finds each child by id, casts the
 * root to NativeAdView and only then builds the instance. Fields are final and all set at
 * construction.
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

public final class AdmobSmallNativeAdBottomLayoutBinding implements ViewBinding {
  /**
   * This is the same object as smallNativeView and is what getRoot returns.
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
   * Filled by casting the root, not by an id search, so it always matches getRoot.
   */
  @NonNull
  public final NativeAdView smallNativeView;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * The constructor is reachable only through bind, which passes it non-null views.
   */
  private AdmobSmallNativeAdBottomLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ImageView imageAdIcon,
      @NonNull RelativeLayout layoutIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull NativeAdView smallNativeView, @NonNull TextView textAdTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.imageAdIcon = imageAdIcon;
    this.layoutIcon = layoutIcon;
    this.mainLayout = mainLayout;
    this.smallNativeView = smallNativeView;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  /**
   * Returns the root as a NativeAdView so ad-specific calls need no cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the view is not attached and gets no LayoutParams from a container.
   */
  @NonNull
  public static AdmobSmallNativeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView does that afterwards. Because of that, a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static AdmobSmallNativeAdBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_small_native_ad_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the inflated layout makes this call throw NullPointerException.
    return bind(root);
  }

  /**
   * Tries button_call_to_action, image_ad_icon, layout_icon, main_layout, text_ad_title and
   * text_title in that order and names the first that is missing. After main_layout is found, a
   * root of another type causes a ClassCastException.
   */
  @NonNull
  public static AdmobSmallNativeAdBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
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

      // The cast comes after four lookups, so a wrong root that also lacks an earlier child gives
      // the missing-view message.
      NativeAdView smallNativeView = (NativeAdView) rootView;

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

      return new AdmobSmallNativeAdBottomLayoutBinding((NativeAdView) rootView, buttonCallToAction,
          imageAdIcon, layoutIcon, mainLayout, smallNativeView, textAdTitle, textTitle);
    }
    // Builds the message from the full resource name. A missing main_layout, for example, ends the
    // message with a name of the form package:id/main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
