/*
 * Holds direct references to the views of one adapter_only_folder layout, which has a LinearLayout
 * root and two TextViews, so callers can read tvTotalVideoSize and txtFolderName without repeated
 * lookups. The inflate overloads build the view tree and pass it to bind. bind finds each required
 * child, throws a NullPointerException when one is absent, and otherwise constructs the instance.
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

public final class AdapterOnlyFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalVideoSize;

  @NonNull
  public final TextView txtFolderName;

  private AdapterOnlyFolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotalVideoSize, @NonNull TextView txtFolderName) {
    this.rootView = rootView;
    this.tvTotalVideoSize = tvTotalVideoSize;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlyFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; the view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_only_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlyFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first absent
    // view: with tvTotalVideoSize present and txtFolderName absent, the message ends with a name
    // of the form package:id/txtFolderName.
    missingId: {
      id = R.id.tvTotalVideoSize;
      TextView tvTotalVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideoSize == null) {
        break missingId;
      }

      id = R.id.txtFolderName;
      TextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      return new AdapterOnlyFolderBinding((LinearLayout) rootView, tvTotalVideoSize,
          txtFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
