/*
 * Wraps the layout it inflates in one object with a public final field per view. That layout is a
 * ConstraintLayout root holding three LinearLayouts, three TextViews, the tabLout RelativeLayout
 * and a ViewPager. Inflation goes through either inflate overload into bind, and bind alone calls
 * the private constructor, so every instance has all eight views found and non-null. bind checks
 * the ids one after another and stops at the first absent one, throwing with that id's resource
 * name instead of returning a partial object.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvabex.hdvideo.player.R;

public final class FragmentThopTVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final RelativeLayout tabLout;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewLanguage;

  @NonNull
  public final TextView textViwCountry;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references; all null checks happen in bind before this is reached.
   */
  private FragmentThopTVBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutCountry,
      @NonNull LinearLayout layoutLanguage, @NonNull RelativeLayout tabLout,
      @NonNull TextView textViewCategory, @NonNull TextView textViewLanguage,
      @NonNull TextView textViwCountry, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutCategory = layoutCategory;
    this.layoutCountry = layoutCountry;
    this.layoutLanguage = layoutLanguage;
    this.tabLout = tabLout;
    this.textViewCategory = textViewCategory;
    this.textViewLanguage = textViewLanguage;
    this.textViwCountry = textViwCountry;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThopTVBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated with no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThopTVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflater uses parent only for layout params;
    // addView below attaches when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_thop_t_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThopTVBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and id always holds the one most recently tried, which is
      // what the throw below reports.
      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.tabLout;
      // Each lookup is typed by its local variable, so a view found under this id but of another
      // type fails with ClassCastException rather than breaking out.
      RelativeLayout tabLout = ViewBindings.findChildViewById(rootView, id);
      if (tabLout == null) {
        break missingId;
      }

      id = R.id.textView_category;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textView_language;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      id = R.id.textViw_country;
      TextView textViwCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViwCountry == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new FragmentThopTVBinding((ConstraintLayout) rootView, layoutCategory, layoutCountry,
          layoutLanguage, tabLout, textViewCategory, textViewLanguage, textViwCountry, viewPager);
    }
    // Example: with textViewLanguage and viewPager both absent, the textView_language check breaks
    // first and viewPager is never looked up, so only textView_language is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
