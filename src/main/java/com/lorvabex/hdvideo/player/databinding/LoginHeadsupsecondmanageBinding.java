/*
 * Wraps the inflated login_headsupsecondmanage layout, a RelativeLayout root holding a
 * LottieAnimationView and a LinearLayout, in one object with typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves each child by id and calls the
 * private constructor only once both are found, so a caller never gets a binding with a missing
 * view.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvabex.hdvideo.player.R;

/**
 * Instances come only from bind, so both public view fields are non-null and fixed for the life of
 * the object.
 */
@SuppressWarnings("CanBeFinal")
public final class LoginHeadsupsecondmanageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout contentLoginButton;

    private LoginHeadsupsecondmanageBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull LinearLayout contentLoginButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.contentLoginButton = contentLoginButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginHeadsupsecondmanageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the layout_
        // attributes on the root are dropped; use the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginHeadsupsecondmanageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, which
        // is what bind needs, while a non-null parent still supplies LayoutParams. When
        // attachToParent is true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.login_headsupsecondmanage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginHeadsupsecondmanageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block past the return and leaves id at that lookup.
        // For example, if animationView is found but contentLoginButton is not, id ends as
        // R.id.contentLoginButton.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.contentLoginButton;
            LinearLayout contentLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (contentLoginButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout.
            return new LoginHeadsupsecondmanageBinding((RelativeLayout) rootView, animationView,
                    contentLoginButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
