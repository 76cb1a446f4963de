/*
 * Binds the activity_video_to_mp3 layout under a ConstraintLayout root. It exposes a header
 * binding, a medium native ad binding, a RecyclerView and a text view. The inflate overloads end
 * in bind. bind checks each view in a fixed order, wraps the two included layouts in their own
 * bindings, and throws with the name of the first view it cannot find.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityVideoToMp3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBinding header;

  /**
   * A nested binding for the included medium ad layout, not a plain view.
   */
  @NonNull
  public final NativeMediumBinding nativeMediumAdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Only bind calls this, so every field is known to be present when an instance exists.
   */
  private ActivityVideoToMp3Binding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding header,
      @NonNull NativeMediumBinding nativeMediumAdLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.header = header;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.recyclerView = recyclerView;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToMp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correctly typed layout params even when the view is not attached, and
    // attaching with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.activity_video_to_mp3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToMp3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the exception below can name it.
    int id;
    // The header is checked first, then the ad include, the recycler and the text view; the first
    // gap decides which id ends up in the exception.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs right after the null check, so it can only receive a real view.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.native_medium_ad_layout;
      View native_medium_ad_layout = ViewBindings.findChildViewById(rootView, id);
      if (native_medium_ad_layout == null) {
        break missingId;
      }
      NativeMediumBinding binding_nativeMediumAdLayout = NativeMediumBinding.bind(native_medium_ad_layout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and it is reached only after all
      // four lookups succeed.
      return new ActivityVideoToMp3Binding((ConstraintLayout) rootView, binding_header,
          binding_nativeMediumAdLayout, recyclerView, tvNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
