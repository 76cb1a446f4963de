/*
 * Binds the fragment_favorite layout, a RelativeLayout root with a RecyclerView, favoriteRv, and a
 * LinearLayout, noDataLout. inflate creates the layout unattached, optionally adds it to parent,
 * and then calls bind. bind finds favoriteRv and then noDataLout, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView favoriteRv;

  @NonNull
  public final LinearLayout noDataLout;

  private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView favoriteRv, @NonNull LinearLayout noDataLout) {
    this.rootView = rootView;
    this.favoriteRv = favoriteRv;
    this.noDataLout = noDataLout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the root view itself, which bind needs for
    // its search and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error message. For example, if only noDataLout is absent,
      // favoriteRv is found first, id moves on to R.id.noDataLout, and that name is reported.
      id = R.id.favoriteRv;
      RecyclerView favoriteRv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRv == null) {
        break missingId;
      }

      id = R.id.noDataLout;
      LinearLayout noDataLout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLout == null) {
        break missingId;
      }

      // Reached only when both views were found, so neither field is ever null in a returned
      // binding.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, favoriteRv, noDataLout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
