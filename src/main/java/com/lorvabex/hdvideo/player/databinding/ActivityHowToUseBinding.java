/*
 * Binds the activity_how_to_use layout, whose required children are five included sections. Each
 * section is exposed as its own binding class rather than as a raw view. inflate produces the root
 * and passes it to bind, which finds each include by id in a fixed order and converts it with that
 * include's bind method. The instance is built only once all five are found; a missing include
 * stops the sequence and raises an exception naming its id.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvabex.hdvideo.player.R;

public final class ActivityHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five public fields are bindings of included layouts; none of them is a plain view.
   */
  @NonNull
  public final UseSpinBinding spin;

  @NonNull
  public final UseVideoCutterBinding videoCutter;

  @NonNull
  public final UseHideVideoBinding videoHide;

  @NonNull
  public final UseMp4ToMp3Binding videoToMp3;

  @NonNull
  public final UseWelcomeBinding welcome;

  private ActivityHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull UseSpinBinding spin,
      @NonNull UseVideoCutterBinding videoCutter, @NonNull UseHideVideoBinding videoHide,
      @NonNull UseMp4ToMp3Binding videoToMp3, @NonNull UseWelcomeBinding welcome) {
    this.rootView = rootView;
    this.spin = spin;
    this.videoCutter = videoCutter;
    this.videoHide = videoHide;
    this.videoToMp3 = videoToMp3;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The caller's attachToParent flag is honoured
    // by the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in the order spin, videoCutter, videoHide, videoToMp3, welcome. If, say,
    // spin and videoCutter are found but videoHide is not, no later lookup runs and the error
    // names R.id.videoHide.
    missingId: {
      id = R.id.spin;
      View spin = ViewBindings.findChildViewById(rootView, id);
      if (spin == null) {
        break missingId;
      }
      // Each include is bound right after its own null check, so an include's bind is never called
      // on a missing view.
      UseSpinBinding binding_spin = UseSpinBinding.bind(spin);

      id = R.id.videoCutter;
      View videoCutter = ViewBindings.findChildViewById(rootView, id);
      if (videoCutter == null) {
        break missingId;
      }
      UseVideoCutterBinding binding_videoCutter = UseVideoCutterBinding.bind(videoCutter);

      id = R.id.videoHide;
      View videoHide = ViewBindings.findChildViewById(rootView, id);
      if (videoHide == null) {
        break missingId;
      }
      UseHideVideoBinding binding_videoHide = UseHideVideoBinding.bind(videoHide);

      id = R.id.videoToMp3;
      View videoToMp3 = ViewBindings.findChildViewById(rootView, id);
      if (videoToMp3 == null) {
        break missingId;
      }
      UseMp4ToMp3Binding binding_videoToMp3 = UseMp4ToMp3Binding.bind(videoToMp3);

      id = R.id.welcome;
      View welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }
      UseWelcomeBinding binding_welcome = UseWelcomeBinding.bind(welcome);

      // The cast of the root to ConstraintLayout happens only here, after all five lookups. A root
      // of another type throws ClassCastException instead of the missing-view error.
      return new ActivityHowToUseBinding((ConstraintLayout) rootView, binding_spin,
          binding_videoCutter, binding_videoHide, binding_videoToMp3, binding_welcome);
    }
    // Resolves the id of the first missing include into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
