/*
 * Binds the fragment_site layout: a RelativeLayout root with six LinearLayout rows and one nested
 * binding for the nativeBig include. inflate inflates the layout, optionally adds it to a parent,
 * then defers to bind. bind resolves each id in declaration order and builds the instance through
 * the private constructor. A layout missing any of the seven ids makes bind throw rather than
 * return.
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

import com.lorvabex.hdvideo.player.R;

public final class FragmentSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInsta;

  @NonNull
  public final LinearLayout llMyCreation;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final LinearLayout llWhatsAppBusiness;

  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * Holds a binding for the included layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  private FragmentSiteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llInsta, @NonNull LinearLayout llMyCreation,
      @NonNull LinearLayout llTwitter, @NonNull LinearLayout llWhatsAppBusiness,
      @NonNull LinearLayout llWhatsapp, @NonNull NativeBigBinding nativeBig) {
    this.rootView = rootView;
    this.llFacebook = llFacebook;
    this.llInsta = llInsta;
    this.llMyCreation = llMyCreation;
    this.llTwitter = llTwitter;
    this.llWhatsAppBusiness = llWhatsAppBusiness;
    this.llWhatsapp = llWhatsapp;
    this.nativeBig = nativeBig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true it is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llFacebook;
      // findChildViewById searches the root's descendants, so each id must sit under the root
      // rather than on the root itself.
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llInsta;
      LinearLayout llInsta = ViewBindings.findChildViewById(rootView, id);
      if (llInsta == null) {
        break missingId;
      }

      id = R.id.llMyCreation;
      LinearLayout llMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (llMyCreation == null) {
        break missingId;
      }

      id = R.id.llTwitter;
      LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      id = R.id.llWhatsAppBusiness;
      LinearLayout llWhatsAppBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsAppBusiness == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      // Fetched as a plain View because only NativeBigBinding.bind below turns it into a typed
      // binding.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new FragmentSiteBinding((RelativeLayout) rootView, llFacebook, llInsta, llMyCreation,
          llTwitter, llWhatsAppBusiness, llWhatsapp, binding_nativeBig);
    }
    // Example: if llTwitter and nativeBig are both missing, the llTwitter check breaks first, so
    // only llTwitter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
