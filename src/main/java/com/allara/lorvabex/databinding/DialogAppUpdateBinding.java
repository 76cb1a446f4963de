/*
 * Inflates or binds R.layout.dialog_app_update and exposes its three text views as fields. Each
 * inflate path ends in bind, which looks up the title, description and retry views by id. It
 * returns the binding only when all three are found; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.allara.lorvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allara.lorvabex.R;

/**
 * Typed references to the views of R.layout.dialog_app_update. The root must be a LinearLayout.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonRetry;

  @NonNull
  public final TextView txtDecription;

  @NonNull
  public final TextView txtTitle;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonRetry,
      @NonNull TextView txtDecription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.txtDecription = txtDecription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the result, and passing
    // parent still gives it matching layout params; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first gap is reported: if txt_decription and
      // txt_title are both absent, the message names txt_decription.
      id = R.id.button_retry;
      TextView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.txt_decription;
      TextView txtDecription = ViewBindings.findChildViewById(rootView, id);
      if (txtDecription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, but only after
      // every lookup has passed.
      return new DialogAppUpdateBinding((LinearLayout) rootView, buttonRetry, txtDecription,
          txtTitle);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
