/*
 * Gives typed access to the views of the native_medium layout, whose LinearLayout root holds a
 * call-to-action button, an icon image, three text views, a shimmer container and nested
 * constraint and linear layouts. inflate creates the tree and hands its root to bind. bind checks
 * eleven child ids in a fixed order and calls the private constructor only when every one
 * resolves; the first missing id ends the checks with a NullPointerException carrying its resource
 * name. llNativeAd is the root itself, so it and getRoot return the same object.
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

/**
 * An instance exists only after bind has found every required view, so each public field is
 * non-null for the life of the binding.
 */
@SuppressWarnings("CanBeFinal")
public final class NativeMediumBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it as a LinearLayout.
     */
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
     * bind fills this field from the root view rather than by an id lookup, so it never triggers
     * the missing-view error and always equals getRoot().
     */
    @NonNull
    public final LinearLayout llNativeAd;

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
     * The constructor is private so that instances come from bind alone. It stores each argument
     * as passed.
     */
    private NativeMediumBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonCallToAction,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageAdIcon,
            @NonNull LinearLayout layoutDetails, @NonNull ConstraintLayout layoutIcon,
            @NonNull LinearLayout llNativeAd, @NonNull LinearLayout nativeAdLayout,
            @NonNull ConstraintLayout nativeAdMediaView,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAdBody,
            @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonCallToAction = buttonCallToAction;
        this.constraintLayout3 = constraintLayout3;
        this.imageAdIcon = imageAdIcon;
        this.layoutDetails = layoutDetails;
        this.layoutIcon = layoutIcon;
        this.llNativeAd = llNativeAd;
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

    @NonNull
    public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent drops the root's layout_ attributes, because the inflater has
        // no parent to generate LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root, which bind needs,
        // instead of the parent; the parent, if given, still shapes the LayoutParams. addView runs
        // on parent when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.native_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeMediumBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A null result breaks to the code after this block with id holding the id of the failed
        // lookup. Only the first missing view in this order is reported, even if others are also
        // absent.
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

            // This unchecked cast throws ClassCastException if the view given to bind is not a
            // LinearLayout, before the remaining lookups run.
            LinearLayout llNativeAd = (LinearLayout) rootView;

            id = R.id.native_ad_layout;
            LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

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

            // This is reached only when all eleven lookups have produced views.
            return new NativeMediumBinding((LinearLayout) rootView, buttonCallToAction,
                    constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, llNativeAd,
                    nativeAdLayout, nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle,
                    textTitle);
        }
        // The name has the form package:id/entry. For example, if native_ad_MediaView is the first
        // id not found, the message ends in id/native_ad_MediaView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
