/*
 * Binds the adapter_save_mp3_audio layout, a LinearLayout root with one required TextView,
 * tvAudioFileName, so callers can set the text without searching the tree. inflate builds the
 * views and hands the root to bind, which either returns the binding or throws a
 * NullPointerException naming the missing ID.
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

public final class AdapterSaveMp3AudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAudioFileName;

  private AdapterSaveMp3AudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAudioFileName) {
    this.rootView = rootView;
    this.tvAudioFileName = tvAudioFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaveMp3AudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaveMp3AudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attachment happens
    // on the next lines, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.adapter_save_mp3_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaveMp3AudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Since id holds this value before the search, the exception below can name
      // R.id.tvAudioFileName when the TextView is absent; the root itself is not returned for this
      // ID.
      id = R.id.tvAudioFileName;
      TextView tvAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFileName == null) {
        break missingId;
      }

      return new AdapterSaveMp3AudioBinding((LinearLayout) rootView, tvAudioFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
