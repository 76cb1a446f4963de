/*
 * Gives typed access to the views of the native_bottom_small layout: a LinearLayout root holding a
 * button, an image, two text views, a shimmer container and nested layouts. The inflate overloads
 * create the tree and pass its root to bind. bind looks up eight child ids in a fixed order and
 * calls the private constructor only when all of them resolve; otherwise it throws a
 * NullPointerException built from the resource name of the first missing id.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Because the constructor is private and only bind calls it, every public view field of an
 * instance is non-null and final.
 */
@SuppressWarnings("CanBeFinal")
public final class NativeBottomSmallBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the larger layouts, no public field refers to the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton buttonCallToAction;

    @NonNull
    public final ImageView imageAdIcon;

    /**
     * Typed as RelativeLayout here, so a layout_icon declared as another ViewGroup type fails when
     * bind assigns the lookup result.
     */
    @NonNull
    public final RelativeLayout layoutIcon;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout nativeAdLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView textAdTitle;

    @NonNull
    public final TextView textTitle;

    /**
     * Stores the already-checked views as given, without validation of its own.
     */
    private NativeBottomSmallBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonCallToAction, @NonNull ImageView imageAdIcon,
            @NonNull RelativeLayout layoutIcon, @NonNull ConstraintLayout mainLayout,
            @NonNull LinearLayout nativeAdLayout,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAdTitle,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonCallToAction = buttonCallToAction;
        this.imageAdIcon = imageAdIcon;
        this.layoutIcon = layoutIcon;
        this.mainLayout = mainLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textAdTitle = textAdTitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeBottomSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build LayoutParams for the root, so its layout_
        // attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeBottomSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root for bind,
        // and the parent, when given, still provides LayoutParams. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.native_bottom_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeBottomSmallBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A lookup that returns null exits this block past the return, so id names the view that
        // failed. For example, if the button, icon and layout_icon resolve but main_layout does
        // not, id is R.id.main_layout.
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

            id = R.id.native_ad_layout;
            LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // eight lookups have succeeded.
            return new NativeBottomSmallBinding((LinearLayout) rootView, buttonCallToAction,
                    imageAdIcon, layoutIcon, mainLayout, nativeAdLayout, shimmerViewContainer,
                    textAdTitle, textTitle);
        }
        // Yields the full package:id/entry name of the failed id, which is appended to the fixed
        // message prefix below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
