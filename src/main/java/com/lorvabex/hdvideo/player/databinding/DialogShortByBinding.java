/*
 * Binds the dialog_short_by layout to typed view references: inflate builds the view tree, and
 * bind looks up each required child by id and then passes them all to the private constructor.
 * Callers get an instance only through inflate or bind, and afterwards read the public final
 * fields and getRoot; nothing is reassigned. A missing child stops bind with a
 * NullPointerException that names the first absent id, so a built instance always holds every
 * view. The root is expected to be a LinearLayout, and bind casts it to that type before
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class DialogShortByBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is private so callers reach it only as the
   * ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching R.id. Each is
   * non-null once construction finishes, because bind only constructs after every lookup has
   * succeeded.
   */
  @NonNull
  public final LinearLayout llBigSize;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFromNewToOld;

  @NonNull
  public final LinearLayout llFromOldToNew;

  @NonNull
  public final LinearLayout llMainDateView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSizeMainView;

  @NonNull
  public final LinearLayout llSmallSize;

  @NonNull
  public final LinearLayout llaToz;

  @NonNull
  public final LinearLayout llaTozMainView;

  @NonNull
  public final LinearLayout llzToa;

  @NonNull
  public final RelativeLayout rlSelectDate;

  @NonNull
  public final RelativeLayout rlSelectFromBigToSmall;

  @NonNull
  public final RelativeLayout rlSelectFromNewToOld;

  @NonNull
  public final RelativeLayout rlSelectFromOldToNew;

  @NonNull
  public final RelativeLayout rlSelectName;

  @NonNull
  public final RelativeLayout rlSelectSize;

  @NonNull
  public final RelativeLayout rlSelectSmallToBig;

  @NonNull
  public final RelativeLayout rlSelectaToz;

  @NonNull
  public final RelativeLayout rlSelectzToa;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * The constructor is private, so every instance comes from bind, which passes only non-null
   * views. It stores them without further checks, in the same order as the parameter list.
   */
  private DialogShortByBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBigSize,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llFromNewToOld,
      @NonNull LinearLayout llFromOldToNew, @NonNull LinearLayout llMainDateView,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llSizeMainView, @NonNull LinearLayout llSmallSize,
      @NonNull LinearLayout llaToz, @NonNull LinearLayout llaTozMainView,
      @NonNull LinearLayout llzToa, @NonNull RelativeLayout rlSelectDate,
      @NonNull RelativeLayout rlSelectFromBigToSmall, @NonNull RelativeLayout rlSelectFromNewToOld,
      @NonNull RelativeLayout rlSelectFromOldToNew, @NonNull RelativeLayout rlSelectName,
      @NonNull RelativeLayout rlSelectSize, @NonNull RelativeLayout rlSelectSmallToBig,
      @NonNull RelativeLayout rlSelectaToz, @NonNull RelativeLayout rlSelectzToa,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llBigSize = llBigSize;
    this.llDate = llDate;
    this.llFromNewToOld = llFromNewToOld;
    this.llFromOldToNew = llFromOldToNew;
    this.llMainDateView = llMainDateView;
    this.llName = llName;
    this.llSize = llSize;
    this.llSizeMainView = llSizeMainView;
    this.llSmallSize = llSmallSize;
    this.llaToz = llaToz;
    this.llaTozMainView = llaTozMainView;
    this.llzToa = llzToa;
    this.rlSelectDate = rlSelectDate;
    this.rlSelectFromBigToSmall = rlSelectFromBigToSmall;
    this.rlSelectFromNewToOld = rlSelectFromNewToOld;
    this.rlSelectFromOldToNew = rlSelectFromOldToNew;
    this.rlSelectName = rlSelectName;
    this.rlSelectSize = rlSelectSize;
    this.rlSelectSmallToBig = rlSelectSmallToBig;
    this.rlSelectaToz = rlSelectaToz;
    this.rlSelectzToa = rlSelectzToa;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets LayoutInflater create LayoutParams
    // that match the parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_short_by, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used here without a
    // check. addView then places root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view fails only after root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogShortByBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so a break leaves id pointing at the
      // view that was not found. Example: with both llName and tvOk absent, the search stops at
      // llName, the sixth lookup, and tvOk is never tried.
      id = R.id.llBigSize;
      LinearLayout llBigSize = ViewBindings.findChildViewById(rootView, id);
      if (llBigSize == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llFromNewToOld;
      LinearLayout llFromNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (llFromNewToOld == null) {
        break missingId;
      }

      id = R.id.llFromOldToNew;
      LinearLayout llFromOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (llFromOldToNew == null) {
        break missingId;
      }

      id = R.id.llMainDateView;
      LinearLayout llMainDateView = ViewBindings.findChildViewById(rootView, id);
      if (llMainDateView == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.llSizeMainView;
      LinearLayout llSizeMainView = ViewBindings.findChildViewById(rootView, id);
      if (llSizeMainView == null) {
        break missingId;
      }

      id = R.id.llSmallSize;
      LinearLayout llSmallSize = ViewBindings.findChildViewById(rootView, id);
      if (llSmallSize == null) {
        break missingId;
      }

      id = R.id.llaToz;
      LinearLayout llaToz = ViewBindings.findChildViewById(rootView, id);
      if (llaToz == null) {
        break missingId;
      }

      id = R.id.llaTozMainView;
      LinearLayout llaTozMainView = ViewBindings.findChildViewById(rootView, id);
      if (llaTozMainView == null) {
        break missingId;
      }

      id = R.id.llzToa;
      LinearLayout llzToa = ViewBindings.findChildViewById(rootView, id);
      if (llzToa == null) {
        break missingId;
      }

      id = R.id.rlSelectDate;
      RelativeLayout rlSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDate == null) {
        break missingId;
      }

      id = R.id.rlSelectFromBigToSmall;
      RelativeLayout rlSelectFromBigToSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFromBigToSmall == null) {
        break missingId;
      }

      id = R.id.rlSelectFromNewToOld;
      RelativeLayout rlSelectFromNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFromNewToOld == null) {
        break missingId;
      }

      id = R.id.rlSelectFromOldToNew;
      RelativeLayout rlSelectFromOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFromOldToNew == null) {
        break missingId;
      }

      id = R.id.rlSelectName;
      RelativeLayout rlSelectName = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectName == null) {
        break missingId;
      }

      id = R.id.rlSelectSize;
      RelativeLayout rlSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectSize == null) {
        break missingId;
      }

      id = R.id.rlSelectSmallToBig;
      RelativeLayout rlSelectSmallToBig = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectSmallToBig == null) {
        break missingId;
      }

      id = R.id.rlSelectaToz;
      RelativeLayout rlSelectaToz = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectaToz == null) {
        break missingId;
      }

      id = R.id.rlSelectzToa;
      RelativeLayout rlSelectzToa = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectzToa == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast assumes the layout's root element is
      // a LinearLayout; any other root type fails here with a ClassCastException rather than the
      // missing-view error.
      return new DialogShortByBinding((LinearLayout) rootView, llBigSize, llDate, llFromNewToOld,
          llFromOldToNew, llMainDateView, llName, llSize, llSizeMainView, llSmallSize, llaToz,
          llaTozMainView, llzToa, rlSelectDate, rlSelectFromBigToSmall, rlSelectFromNewToOld,
          rlSelectFromOldToNew, rlSelectName, rlSelectSize, rlSelectSmallToBig, rlSelectaToz,
          rlSelectzToa, tvCancel, tvOk);
    }
    // Reached only through a break, while id still holds the failed lookup. The message therefore
    // names that resource, for example "com.lorvabex.hdvideo.player:id/tvOk".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and both inflate
    // methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
