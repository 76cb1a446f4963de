/*
 * Holds typed references to the required views of the activity_next_start layout, three of which
 * are included sections wrapped in their own binding classes. inflate builds the tree and hands
 * the root to bind. bind checks each id in a fixed order and constructs the instance only when all
 * of them are present. If any is absent, it throws naming that id, and getRoot returns the same
 * root that bind received.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityNextStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView5;

  /**
   * This field and the next two hold nested bindings; the included root views themselves are not
   * stored, and each is reached only through its binding.
   */
  @NonNull
  public final NativeMediumBinding nativeMediumAdLayout;

  @NonNull
  public final NativeBottomSmallBinding nativeSmallAdLayout;

  @NonNull
  public final QurekaLayout2Binding qureka;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textViewGetStartApp;

  @NonNull
  public final TextView tittlecontent;

  private ActivityNextStartBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView5,
      @NonNull NativeMediumBinding nativeMediumAdLayout,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull QurekaLayout2Binding qureka,
      @NonNull ScrollView scrollView2, @NonNull TextView textViewGetStartApp,
      @NonNull TextView tittlecontent) {
    this.rootLayout = rootLayout;
    this.cardView2 = cardView2;
    this.constraintLayout6 = constraintLayout6;
    this.imageView5 = imageView5;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.nativeSmallAdLayout = nativeSmallAdLayout;
    this.qureka = qureka;
    this.scrollView2 = scrollView2;
    this.textViewGetStartApp = textViewGetStartApp;
    this.tittlecontent = tittlecontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNextStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_next_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below; lookups after it are never tried, so the error
    // reports only the first gap in this order.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The layout id native_medium_ad_layout is in snake case while the field is camelCase;
      // search the layout by the id, not by the field name.
      id = R.id.native_medium_ad_layout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is checked.
      NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(nativeMediumAdLayout);

      id = R.id.native_small_ad_layout;
      View nativeSmallAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallAdLayout == null) {
        break missingId;
      }
      NativeBottomSmallBinding binding_nativeSmallAdLayout = NativeBottomSmallBinding.bind(nativeSmallAdLayout);

      id = R.id.qureka;
      View qureka = ViewBindings.findChildViewById(rootView, id);
      if (qureka == null) {
        break missingId;
      }
      QurekaLayout2Binding binding_qureka = QurekaLayout2Binding.bind(qureka);

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The layout id textView_get_start_app becomes the field textViewGetStartApp.
      id = R.id.textView_get_start_app;
      TextView textViewGetStartApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetStartApp == null) {
        break missingId;
      }

      id = R.id.tittlecontent;
      TextView tittlecontent = ViewBindings.findChildViewById(rootView, id);
      if (tittlecontent == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The cast expects a
      // ConstraintLayout root and throws ClassCastException for any other type.
      return new ActivityNextStartBinding((ConstraintLayout) rootView, cardView2,
          constraintLayout6, imageView5, binding_nativeMediumAdLayout, binding_nativeSmallAdLayout,
          binding_qureka, scrollView2, textViewGetStartApp, tittlecontent);
    }
    // Example: if cardView2 and constraintLayout6 are found but imageView5 is not, id still holds
    // imageView5's id and the message names imageView5, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
