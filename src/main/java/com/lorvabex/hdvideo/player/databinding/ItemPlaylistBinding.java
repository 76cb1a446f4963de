/*
 * Binds one item_playlist row to typed fields: the ConstraintLayout root, the rl_view container
 * and the title text. inflate creates the row and passes its root to bind, which requires both
 * children and throws NullPointerException naming the first missing id.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView title;

  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linear, @NonNull RelativeLayout rlView, @NonNull TextView title) {
    this.rootView = rootView;
    this.linear = linear;
    this.rlView = rlView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linear is the root itself, not a looked-up child, so linear and getRoot() return the same
      // object; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linear = (ConstraintLayout) rootView;

      // First id recorded, so id is always set before any break can reach the throw below.
      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPlaylistBinding((ConstraintLayout) rootView, linear, rlView, title);
    }
    // Names the missing child by its resource name; the root cannot be missing, because linear is
    // never null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
