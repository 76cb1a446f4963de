/*
 * Binds the views of the activity_get_start layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either calls an inflate overload, which inflates the
 * layout and passes the root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each required child by id in a fixed order and wraps the three included layouts in
 * their own binding classes. It builds an instance only once every lookup succeeds; otherwise it
 * throws an exception that names the first missing id.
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

public final class ActivityGetStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView5;

  /**
   * This field and the next two hold bindings of included layouts rather than raw views. Each is
   * built by that class's own bind from the view found under the matching id.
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

  private ActivityGetStartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView5,
      @NonNull NativeMediumBinding nativeMediumAdLayout,
      @NonNull NativeBottomSmallBinding nativeSmallAdLayout, @NonNull QurekaLayout2Binding qureka,
      @NonNull ScrollView scrollView2, @NonNull TextView textViewGetStartApp,
      @NonNull TextView tittlecontent) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and is always told not to attach. It
    // therefore returns the layout's own root, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_get_start, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The label lets any failed lookup skip the constructor call and go straight to the error
    // path. For example, if cardView2 and constraintLayout6 are found but imageView5 is not, the
    // block exits with id equal to R.id.imageView5, and the exception names that resource.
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

      id = R.id.native_medium_ad_layout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      // The include's view is handed to NativeMediumBinding.bind only after its null check. The
      // binding that bind returns, not the view itself, is what gets stored.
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

      // Reached only when all nine lookups returned non-null views. The root cast to
      // ConstraintLayout also happens here, after every lookup.
      return new ActivityGetStartBinding((ConstraintLayout) rootView, cardView2, constraintLayout6,
          imageView5, binding_nativeMediumAdLayout, binding_nativeSmallAdLayout, binding_qureka,
          scrollView2, textViewGetStartApp, tittlecontent);
    }
    // Turns the numeric id left by the break into its resource name in package:type/entry form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, and no partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
