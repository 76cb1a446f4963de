/*
 * Binds the activity_song player layout to typed view references. Both inflate overloads hand the
 * inflated root to bind, which looks up eleven required children in a fixed order, wraps the
 * included header view in a HeaderBinding, and reuses the root itself as the main field. The first
 * child not found stops the search, and its resource name goes into a NullPointerException.
 */
package com.lorvabex.hdvideo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalix.waveformseekbar.WaveformSeekBar;
import com.lorvabex.hdvideo.player.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView lblCurrentTime;

  @NonNull
  public final TextView lblSongName;

  @NonNull
  public final TextView lblTotalTime;

  /**
   * Not a child lookup: bind fills this with the root itself, so main and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CircleImageView musicImg;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView playPauseImg;

  @NonNull
  public final ImageView prevImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final WaveformSeekBar waveformSeekBar;

  /**
   * Private, so bind is the only way to get an instance, and it passes nothing that has not passed
   * a null check.
   */
  private ActivitySongBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBinding header,
      @NonNull TextView lblCurrentTime, @NonNull TextView lblSongName,
      @NonNull TextView lblTotalTime, @NonNull RelativeLayout main,
      @NonNull CircleImageView musicImg, @NonNull ImageView nextImg, @NonNull ImageView playPauseImg,
      @NonNull ImageView prevImg, @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar seekbar,
      @NonNull WaveformSeekBar waveformSeekBar) {
    this.rootView = rootView;
    this.header = header;
    this.lblCurrentTime = lblCurrentTime;
    this.lblSongName = lblSongName;
    this.lblTotalTime = lblTotalTime;
    this.main = main;
    this.musicImg = musicImg;
    this.nextImg = nextImg;
    this.playPauseImg = playPauseImg;
    this.prevImg = prevImg;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params and returns the
    // layout root, not parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks run in this order, so only the first missing child is reported. For example, if
      // both lblSongName and seekbar are absent, the message names lblSongName.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind gets the included header view found above, not the activity root.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.lblCurrentTime;
      TextView lblCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentTime == null) {
        break missingId;
      }

      id = R.id.lblSongName;
      TextView lblSongName = ViewBindings.findChildViewById(rootView, id);
      if (lblSongName == null) {
        break missingId;
      }

      id = R.id.lblTotalTime;
      TextView lblTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalTime == null) {
        break missingId;
      }

      // This cast runs between the lblTotalTime and musicImg lookups. If the root is not a
      // RelativeLayout, it throws ClassCastException, and the later children are never checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.musicImg;
      CircleImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.playPauseImg;
      ImageView playPauseImg = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImg == null) {
        break missingId;
      }

      id = R.id.prevImg;
      ImageView prevImg = ViewBindings.findChildViewById(rootView, id);
      if (prevImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.waveformSeekBar;
      // findChildViewById is generic, so the cast to WaveformSeekBar happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of taking the null
      // branch.
      WaveformSeekBar waveformSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored as
      // main.
      return new ActivitySongBinding((RelativeLayout) rootView, binding_header, lblCurrentTime,
          lblSongName, lblTotalTime, main, musicImg, nextImg, playPauseImg, prevImg, recyclerView, seekbar,
          waveformSeekBar);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
