/*
 * Binds the adapter_folder_list layout: a LinearLayout root holding a more-button image, a nested
 * RecyclerView and two text views. Callers inflate through one of the overloads or call bind on an
 * existing tree. bind resolves all four children in sequence and reports the first missing one by
 * its resource name instead of returning a partial binding.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class AdapterFolderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewMore;

  @NonNull
  public final RecyclerView rlFolderListRecyclerView;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvFolderTotalVideo;

  /**
   * Private, so every instance comes from bind with all four references already resolved.
   */
  private AdapterFolderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivViewMore,
      @NonNull RecyclerView rlFolderListRecyclerView, @NonNull TextView tvFolderName,
      @NonNull TextView tvFolderTotalVideo) {
    this.rootView = rootView;
    this.ivViewMore = ivViewMore;
    this.rlFolderListRecyclerView = rlFolderListRecyclerView;
    this.tvFolderName = tvFolderName;
    this.tvFolderTotalVideo = tvFolderTotalVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; addView below attaches only when asked, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFolderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception below can name it.
    int id;
    // Checks run in field order; if both tvFolderName and tvFolderTotalVideo were missing, the
    // exception would name tvFolderName because that check comes first.
    missingId: {
      id = R.id.ivViewMore;
      ImageView ivViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewMore == null) {
        break missingId;
      }

      id = R.id.rlFolderListRecyclerView;
      RecyclerView rlFolderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rlFolderListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvFolderTotalVideo;
      TextView tvFolderTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTotalVideo == null) {
        break missingId;
      }

      // Builds the binding only after all checks have passed, and the cast requires the root to be
      // a LinearLayout.
      return new AdapterFolderListBinding((LinearLayout) rootView, ivViewMore,
          rlFolderListRecyclerView, tvFolderName, tvFolderTotalVideo);
    }
    // id still holds the failed lookup's id, which getResourceName turns into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
