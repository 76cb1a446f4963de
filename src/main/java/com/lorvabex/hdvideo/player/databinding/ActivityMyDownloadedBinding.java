/*
 * Turns the activity_my_downloaded layout into typed references so callers need no id lookups of
 * their own. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child under that root and wraps the header and nativeBig includes in their own binding
 * classes. It builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityMyDownloadedBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the nested binding built from the included header view, not the view itself, so the
   * header's children are reached as fields of this object.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInsta;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final LinearLayout llWhatsAppBusiness;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final NativeBigBinding nativeBig;

  private ActivityMyDownloadedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull HeaderBinding header, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llInsta, @NonNull LinearLayout llTwitter,
      @NonNull LinearLayout llWhatsAppBusiness, @NonNull LinearLayout llWhatsapp,
      @NonNull NativeBigBinding nativeBig) {
    this.rootLayout = rootLayout;
    this.header = header;
    this.llFacebook = llFacebook;
    this.llInsta = llInsta;
    this.llTwitter = llTwitter;
    this.llWhatsAppBusiness = llWhatsAppBusiness;
    this.llWhatsapp = llWhatsapp;
    this.nativeBig = nativeBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root takes no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // add happens separately below; a true attachToParent therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This is reached only after header is found, so the nested bind always gets a non-null
      // view.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.llFacebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llInsta;
      LinearLayout llInsta = ViewBindings.findChildViewById(rootView, id);
      if (llInsta == null) {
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
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      // The cast expects the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ActivityMyDownloadedBinding((ConstraintLayout) rootView, binding_header,
          llFacebook, llInsta, llTwitter, llWhatsAppBusiness, llWhatsapp, binding_nativeBig);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing llInsta
    // is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
