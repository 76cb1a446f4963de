/*
 * Gives typed access to the views of the native_big layout, whose root is a LinearLayout holding a
 * button, an image, three text views, a shimmer container and several nested layouts. inflate
 * builds the view tree and passes its root to bind. bind resolves eleven child ids in a fixed
 * order and reaches the private constructor only when all of them are found; otherwise it throws a
 * NullPointerException naming the first id that is missing. The root also serves as llNativeAd, so
 * that field and getRoot return the same object.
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
 * Instances are created only by bind after every lookup has succeeded, so each public field is
 * non-null and never reassigned.
 */
@SuppressWarnings("CanBeFinal")
public final class NativeBigBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot as a LinearLayout.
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
     * This field is never looked up by id; bind assigns it the root view itself, so it is
     * identical to what getRoot returns.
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
     * Private so that the checks in bind cannot be bypassed. The arguments are stored as given,
     * with no copying or validation.
     */
    private NativeBigBinding(@NonNull LinearLayout rootView,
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
    public static NativeBigBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without parent LayoutParams; callers
        // that need them should pass the real parent to the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the inflater returns the layout root, not the parent,
        // while a non-null parent still shapes the LayoutParams. If attachToParent is true, parent
        // must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.native_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeBigBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks to the code after this block with id still holding the id that
        // failed. Reordering the checks changes which id is reported when several are missing.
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

            // This cast has no null check and throws ClassCastException when bind receives a root
            // that is not a LinearLayout.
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

            // This is reached only if all eleven lookups returned non-null views.
            return new NativeBigBinding((LinearLayout) rootView, buttonCallToAction,
                    constraintLayout3, imageAdIcon, layoutDetails, layoutIcon, llNativeAd,
                    nativeAdLayout, nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle,
                    textTitle);
        }
        // getResourceName gives the full package:id/entry form. For example, if only the last
        // lookup fails, the message ends in id/text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
