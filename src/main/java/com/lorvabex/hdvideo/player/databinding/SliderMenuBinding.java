/*
 * Binds the drawer menu: four row layouts, a version label and an embedded qureka_layout2 block.
 * ActivityMainBinding.bind finds this menu's root by the id drawer and calls bind here, so a
 * failure in this class aborts the main screen's binding too. bind looks up the rows and the label
 * by id and hands the embedded block to QurekaLayout2Binding.bind, which can throw for its own
 * inner views. All fields are set once in the constructor.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

/**
 * Holds the views of slider_menu, the drawer of activity_main. Every field is required: bind
 * throws rather than leave one null.
 */
public final class SliderMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llHowToUse;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRateApp;

  /**
   * Holds its own bound views, reached as qurekaLayout.textTitle and so on.
   */
  @NonNull
  public final QurekaLayout2Binding qurekaLayout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; only bind calls it, once every view including the nested block has been found.
   */
  private SliderMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llHowToUse, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRateApp, @NonNull QurekaLayout2Binding qurekaLayout,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llFeedBack = llFeedBack;
    this.llHowToUse = llHowToUse;
    this.llPolicy = llPolicy;
    this.llRateApp = llRateApp;
    this.qurekaLayout = qurekaLayout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the menu's root, since all lookups search below it and the final cast
   * needs a LinearLayout.
   */
  @NonNull
  public static SliderMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the declared order; if llFeedBack and tvVersion are both absent, llFeedBack
      // is the id reported.
      id = R.id.llFeedBack;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llHowToUse;
      LinearLayout llHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (llHowToUse == null) {
        break missingId;
      }

      id = R.id.llPolicy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.llRateApp;
      LinearLayout llRateApp = ViewBindings.findChildViewById(rootView, id);
      if (llRateApp == null) {
        break missingId;
      }

      id = R.id.qureka_layout;
      View qurekaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qurekaLayout == null) {
        break missingId;
      }
      // Runs before tvVersion is checked, so a missing view inside the nested block is reported
      // even when tvVersion is also absent.
      QurekaLayout2Binding binding_qurekaLayout = QurekaLayout2Binding.bind(qurekaLayout);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, but only after
      // every lookup has passed.
      return new SliderMenuBinding((LinearLayout) rootView, llFeedBack, llHowToUse, llPolicy,
          llRateApp, binding_qurekaLayout, tvVersion);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
