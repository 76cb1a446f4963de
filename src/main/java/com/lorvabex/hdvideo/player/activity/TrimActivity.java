/*
 * Lets the user pick a start and end second of one local video and cuts that span into a new MP4
 * with FFmpeg. onCreate reads the path and duration extras and builds the player. Once storage
 * permissions are granted, setupVideo resolves the file path, measures the duration, starts
 * playback, fills eight thumbnails and configures the range seekbar. Range-seekbar callbacks keep
 * startSec/endSec and trimStartSec/trimEndSec in step, while progressRunnable polls the player
 * every second to move the position controller and to pause past endSec. Tapping the trim label
 * runs FFmpeg asynchronously; on success the output is media-scanned and MainActivity is opened
 * after the ad callback.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoSize;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.HandleClick.HandleClick;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.linkedin.android.litr.MediaTransformer;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.databinding.ActivityTrimBinding;
import com.lorvabex.hdvideo.player.utils.CompressOption;
import com.lorvabex.hdvideo.player.utils.FileUtils;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.util.List;

public class TrimActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys read in onCreate: DURATION carries display text, DURATION2 a long in
     * milliseconds, PATH the video file path and VIDEO_NAME its name.
     */
    public static final String DURATION = "duration";
    public static final String DURATION2 = "duration2";
    public static final String PATH = "path";
    public static final String VIDEO_NAME = "video_name";
    ActivityTrimBinding binding;
    Activity activity;
    private MediaTransformer mediaTransformer;
    private SimpleExoPlayer player;
    private Handler handler;
    String videoName;
    String videoPath;
    String durationText;
    long durationMillis;
    private String outputPath;
    String outputFolder = "/storage/emulated/0/Video Player/Trim Video";
    private CompressOption compressOption;
    private boolean hideController;
    /**
     * Chooses the gap rule in setupTrimView: 1 applies fixedGap, 2 and 3 apply twoPartGap or
     * rangeGap and cap the start thumb, and any other value, including the default 0, applies a
     * gap of 2.
     */
    private int trimMode;
    /**
     * Every position and duration in this class is in whole seconds; the player works in
     * milliseconds, so seekPlayerTo multiplies by 1000 and the polling loop divides by 1000.
     */
    private long fixedGap, videoDurationSec, selectionDurationSec, currentPositionSec;
    /**
     * Current selection bounds mirrored from the range seekbar. The polling loop pauses once the
     * position passes endSec, and togglePlayback rewinds to startSec.
     */
    private long startSec = 0;
    private long endSec = 0;
    private ImageView[] frameViews;
    /**
     * Bounds handed to FFmpeg by cutVideo. They change only in onRangeChanged, so both stay 0
     * until the range seekbar reports a value.
     */
    private long trimStartSec, trimEndSec;
    /**
     * isPlaybackEnded is set by the player listener on STATE_ENDED and cleared on STATE_READY;
     * togglePlayback reads it to decide whether to rewind to startSec before playing.
     */
    private boolean isPlaybackEnded, autoPlay = true;
    private long twoPartGap, rangeGap, rangeMaxStart;
    private String outputName, inputPath;
    private Uri sourceUri;
    private DefaultTrackSelector trackSelector;
    private int sdkVersion;
    private long pausedPositionSec;
    private long lastClickTime = 0;
    private Uri videoUri;
    private static final String EXTERNAL_STORAGE_DIR = Environment.getExternalStorageDirectory().toString();
    private static final String TRIM_VIDEO_DIR = EXTERNAL_STORAGE_DIR + "/TrimVideo";
    private static final int REQUEST_CODE = 115;

    /**
     * Always shows hours, zero-padded below 10, followed by two-digit minutes and seconds. For
     * example, 3725 gives 01:02:05 and 45 gives 00:00:45.
     */
    public static String formatCSeconds(long seconds) {
        long hours = seconds / 3600;
        seconds -= 3600 * hours;
        long minutes = seconds / 60;
        seconds -= minutes * 60;
        String str = hours < 10 ? "" + "0" : "";
        String str2 = str + hours + ":";
        if (minutes < 10) {
            str2 = str2 + "0";
        }
        String str3 = str2 + minutes + ":";
        if (seconds < 10) {
            str3 = str3 + "0";
        }
        return str3 + seconds;
    }

    /**
     * Used for the selection labels and for the FFmpeg -ss and -t values. Minutes and seconds come
     * from the remainder after whole hours, so each stays below 60. For example, 125 gives 02:05
     * and 3725 gives 01:02:05.
     */
    public static String formatSeconds(long seconds) {
        long hours = seconds / 3600;
        seconds -= 3600 * hours;
        long minutes = seconds / 60;
        seconds -= minutes * 60;
        String str = "";
        // Hours are only shown for one-digit, non-zero values
        if (hours < 10 && hours != 0) {
            str = str + "0" + hours + ":";
        }
        String str2 = str;
        if (minutes < 10) {
            str2 = str2 + "0";
        }
        String str3 = str2 + minutes + ":";
        if (seconds < 10) {
            str3 = str3 + "0";
        }
        return str3 + seconds;
    }

    /**
     * Reads the container duration in milliseconds and returns whole seconds, truncated, so 90500
     * ms gives 90. Any failure, including a missing duration key that makes parseLong throw,
     * returns 0. The retriever is released in the finally block on both paths.
     */
    public static long getDuration(Activity activity, Uri uri) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(activity, uri);
                long parseLong = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                return parseLong / 1000;
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * For content URIs the extension comes from the MIME type the resolver reports; other URIs
     * take it from the URL form of their path. A null or empty result falls back to ".mp4", and an
     * exception returns "mp4".
     */
    public static String getFileExtension(Context context, Uri uri) {
        try {
            String extensionFromMimeType = null;
            if (uri.getScheme() != null && uri.getScheme().equals("content")) {
                extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            } else {
                String fromFile = Uri.fromFile(new File(uri.getPath())).toString();
                extensionFromMimeType = MimeTypeMap.getFileExtensionFromUrl(fromFile);
            }
            return extensionFromMimeType == null || extensionFromMimeType.isEmpty() ? ".mp4" : extensionFromMimeType;
        } catch (Exception e) {
            e.printStackTrace();
            return "mp4";
        }
    }

    /**
     * Below API 23 permissions are granted at install, so setup runs at once. On newer versions
     * any missing storage permission is requested with request code 1, and setup waits for
     * onRequestPermissionsResult.
     */
    @SuppressLint({"NewApi"})
    void checkPermissionsAndSetup() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setupVideo();
        } else if (isAnyPermissionMissing(getPermission())) {
            requestPermissions(getPermission(), 1);
        } else {
            setupVideo();
        }
    }

    /**
     * Returns true at the first permission that is not granted; an empty array returns false.
     */
    @SuppressLint({"NewApi"})
    public boolean isAnyPermissionMissing(String[] strArr) {
        for (String str : strArr) {
            if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A result for request code 99 re-runs the permission check, whatever its result code.
        if (i == 99) {
            checkPermissionsAndSetup();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Setup proceeds only if every storage permission is now granted. After a denial nothing
        // here prompts again, and no video is loaded.
        if (requestCode == 1 && !isAnyPermissionMissing(getPermission())) {
            setupVideo();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backImg) {
            onBackPressed();
        } else if (id == R.id.lblTrim) {
            lastClickTime = SystemClock.elapsedRealtime();
            cutVideo();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sdkVersion = Build.VERSION.SDK_INT;
        // The same flag set is applied again whenever onSystemUiVisibilityChange finds the
        // fullscreen bit cleared and whenever the window regains focus.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiVisibilityChange(decorView, visibility));

        binding = ActivityTrimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        videoName = getIntent().getStringExtra(VIDEO_NAME);
        videoPath = getIntent().getStringExtra(PATH);
        durationText = getIntent().getStringExtra(DURATION);
        durationMillis = getIntent().getLongExtra(DURATION2, 60000);

        // videoUri starts as a file URI built from the path. setupVideo then replaces it with the
        // path FileUtils resolves, and cutVideo passes its string form to FFmpeg as the input.
        videoUri = Uri.fromFile(new File(videoPath));
        binding.lblTrim.setOnClickListener(this);
        binding.lblDuration.setText("Duration : " + durationText);

        handler = new Handler(getMainLooper());
        // Eight thumbnail slots. extractFrames divides the duration by this array's length to
        // space the frames.
        frameViews = new ImageView[]{
                binding.trimView.imageOne, binding.trimView.imageTwo,
                binding.trimView.imageThree, binding.trimView.imageFour,
                binding.trimView.imageFive, binding.trimView.imageSix,
                binding.trimView.imageSeven, binding.trimView.imageEight
        };

        mediaTransformer = new MediaTransformer(this);
        // The player must exist before checkPermissionsAndSetup, because setupVideo can run
        // synchronously on the next line and calls prepareMedia on it.
        initPlayer();
        checkPermissionsAndSetup();

        binding.tvCancel.setOnClickListener(view -> onCancelClick(view));
        QuerkaNative.getInstance(activity).QuerkaAd(binding.gifImageView, null, binding.adTitle, null, binding.toolbarQurekaAd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaTransformer.release();
        if (player != null) {
            player.release();
        }
        // Removes the pending polling tick; each tick re-posts itself, so without this removal it
        // would keep reading the released player.
        stopProgressUpdates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here leaves the polling loop running: each tick still reschedules itself and
        // returns early while play-when-ready is false.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The native ad is requested again on every resume, not only on first creation.
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeAd.llNativeAd, AdUtils.NativeType.NATIVE_BIG);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    /**
     * Builds the player once and binds it to the view. Passing true to setAudioAttributes lets the
     * player manage audio focus for media playback. A failure is only logged.
     */
    private void initPlayer() {
        try {
            player = new SimpleExoPlayer.Builder(this).build();
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            binding.playerView.setPlayer(player);
            AudioAttributes build = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();
            player.setAudioAttributes(build, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the command -y -ss START -t LENGTH -i INPUT -vcodec copy OUTPUT. The -y flag
     * overwrites the output, -ss placed before -i seeks the input, -t gives the selection length,
     * and copying the video stream avoids re-encoding it. For example, a selection of 65 to 130
     * seconds gives -ss 01:05 -t 01:05. The output name is the current time in milliseconds, in
     * the cutter folder.
     */
    void cutVideo() {
        if (!Utils.getVideoCutterFolderPath.exists()) {
            Utils.getVideoCutterFolderPath.mkdirs();
        }
        // The progress view opened here is dismissed in every branch of onTrimFinished.
        Utils.showProgress(this);
        outputPath = new File(Utils.getVideoCutterFolderPath, System.currentTimeMillis() + ".mp4").getAbsolutePath();
        String[] strArr = new String[10];
        strArr[0] = "-y";
        strArr[1] = "-ss";
        strArr[2] = formatSeconds(trimStartSec);
        strArr[3] = "-t";
        strArr[4] = formatSeconds(trimEndSec - trimStartSec);
        strArr[5] = "-i";
        strArr[6] = String.valueOf(videoUri);
        strArr[7] = "-vcodec";
        strArr[8] = "copy";
        strArr[9] = outputPath;
        try {
            // executeAsync returns at once and later reports the execution id and FFmpeg return
            // code to onTrimFinished.
            FFmpeg.executeAsync(strArr, (executionId, returnCode) -> onTrimFinished(executionId, returnCode));
        } catch (Exception e) {

        }
    }

    /**
     * Keeps the original file URI in sourceUri for Glide thumbnails and swaps videoUri for the
     * path FileUtils resolves. It then measures the duration that extractFrames and setupTrimView
     * depend on. An exception stops the remaining steps and is only logged.
     */
    private void setupVideo() {
        try {
            sourceUri = videoUri;
            // Uri.parse on a plain path gives a URI with no scheme whose string form is the path
            // itself; this is what FFmpeg later receives as -i.
            videoUri = Uri.parse(FileUtils.getPath(this, sourceUri));
            videoDurationSec = getDuration(this, videoUri);
            binding.imagePlayPause.setOnClickListener(view -> onPlayPauseClick(view));
            binding.playerView.getVideoSurfaceView().setOnClickListener(view -> onSurfaceClick(view));
            prepareMedia(videoUri);
            extractFrames();
            setupTrimView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the URI as the player's single item, starts preparing it and plays as soon as it is
     * ready. Of the listener's overrides, only onPlayerStateChanged has logic; the rest forward to
     * the interface defaults or are empty.
     */
    private void prepareMedia(Uri uri) {
        try {
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, getString(R.string.app_name));
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
            player.setPlayWhenReady(true);
            player.addListener(new Player.Listener() {
                @Override
                public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                    Player.Listener.super.onAudioAttributesChanged(audioAttributes);
                }

                @Override
                public void onAudioSessionIdChanged(int i) {
                    Player.Listener.super.onAudioSessionIdChanged(i);
                }

                @Override
                public void onAvailableCommandsChanged(Player.Commands commands) {
                    Player.Listener.super.onAvailableCommandsChanged(commands);
                }

                @Override
                public void onCues(CueGroup cueGroup) {
                    Player.Listener.super.onCues(cueGroup);
                }

                @Override
                public void onCues(List list) {
                    Player.Listener.super.onCues(list);
                }

                @Override
                public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                    Player.Listener.super.onDeviceInfoChanged(deviceInfo);
                }

                @Override
                public void onDeviceVolumeChanged(int i, boolean z) {
                    Player.Listener.super.onDeviceVolumeChanged(i, z);
                }

                @Override
                public void onEvents(Player player, Player.Events events) {
                    Player.Listener.super.onEvents(player, events);
                }

                @Override
                public void onIsLoadingChanged(boolean z) {
                    Player.Listener.super.onIsLoadingChanged(z);
                }

                @Override
                public void onIsPlayingChanged(boolean z) {
                    Player.Listener.super.onIsPlayingChanged(z);
                }

                @Override
                @Deprecated
                public void onLoadingChanged(boolean z) {
                }

                @Override
                public void onMaxSeekToPreviousPositionChanged(long j) {
                    Player.Listener.super.onMaxSeekToPreviousPositionChanged(j);
                }

                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int i) {
                    Player.Listener.super.onMediaItemTransition(mediaItem, i);
                }

                @Override
                public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                    Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                }

                @Override
                public void onMetadata(Metadata metadata) {
                    Player.Listener.super.onMetadata(metadata);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean z, int i) {
                    Player.Listener.super.onPlayWhenReadyChanged(z, i);
                }

                @Override
                @Deprecated
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }

                @Override
                public void onPlaybackStateChanged(int i) {
                    Player.Listener.super.onPlaybackStateChanged(i);
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int i) {
                    Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
                }

                @Override
                public void onPlayerError(PlaybackException playbackException) {
                    Player.Listener.super.onPlayerError(playbackException);
                }

                @Override
                public void onPlayerErrorChanged(PlaybackException playbackException) {
                    Player.Listener.super.onPlayerErrorChanged(playbackException);
                }

                @Override
                @Deprecated
                public void onPlayerStateChanged(boolean z, int i) {
                    // The play button is visible whenever play-when-ready is false and hidden
                    // while playback is requested. STATE_ENDED also forces it visible.
                    if (z) {
                        binding.imagePlayPause.setVisibility(View.GONE);
                    } else {
                        binding.imagePlayPause.setVisibility(View.VISIBLE);
                    }
                    // On STATE_READY the ended flag clears and progress polling starts. Buffering
                    // and idle states change neither.
                    if (i != Player.STATE_READY) {
                        if (i == Player.STATE_ENDED) {
                            binding.imagePlayPause.setVisibility(View.VISIBLE);
                            isPlaybackEnded = true;
                        }
                    } else {
                        isPlaybackEnded = false;
                        startProgressUpdates();
                    }
                }

                @Override
                public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                    Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
                }

                @Override
                public void onPositionDiscontinuity(int i) {

                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
                    Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
                }

                @Override
                public void onRenderedFirstFrame() {
                    Player.Listener.super.onRenderedFirstFrame();
                }

                @Override
                public void onRepeatModeChanged(int i) {

                }

                @Override
                public void onSeekBackIncrementChanged(long j) {
                    Player.Listener.super.onSeekBackIncrementChanged(j);
                }

                @Override
                public void onSeekForwardIncrementChanged(long j) {
                    Player.Listener.super.onSeekForwardIncrementChanged(j);
                }

                @Deprecated
                public void onSeekProcessed() {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean z) {

                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean z) {
                    Player.Listener.super.onSkipSilenceEnabledChanged(z);
                }

                @Override
                public void onSurfaceSizeChanged(int i, int i2) {
                    Player.Listener.super.onSurfaceSizeChanged(i, i2);
                }

                @Override
                public void onTimelineChanged(Timeline timeline, int i) {
                    Player.Listener.super.onTimelineChanged(timeline, i);
                }

                @Override
                public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
                    Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
                }

                @Override
                public void onTracksChanged(Tracks tracks) {
                    Player.Listener.super.onTracksChanged(tracks);
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    Player.Listener.super.onVideoSizeChanged(videoSize);
                }

                @Override
                public void onVolumeChanged(float f) {
                    Player.Listener.super.onVolumeChanged(f);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spaces the thumbnails duration / 8 whole seconds apart and asks Glide for the frame at
     * frameTime * increment seconds, converted to the microseconds RequestOptions.frame expects.
     * For example, an 80-second video gives an increment of 10 and frames at 10, 20, up to 80 s.
     * Under 8 seconds the increment is 0, so every slot shows the frame at time 0.
     */
    private void extractFrames() {
        try {
            long increment = videoDurationSec / frameViews.length;
            long frameTime = 1L;
            for (ImageView imageView : frameViews) {
                RequestOptions frameOption = new RequestOptions().frame(frameTime * increment * 1_000_000L);
                Glide.with(this).load(sourceUri).apply(frameOption).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
                if (frameTime < videoDurationSec) frameTime++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes both seekbars to the duration in seconds, applies the gap rule for trimMode and sets
     * the initial endSec, then wires three listeners. The range seekbar drives the selection
     * through onRangeChanged, while the single-value controller marks the playback position and
     * feeds onStartSeekFinal.
     */
    private void setupTrimView() {
        binding.trimView.seekbar.setVisibility(View.VISIBLE);
        binding.lblTime.setVisibility(View.VISIBLE);
        binding.lblTime2.setVisibility(View.VISIBLE);

        binding.trimView.seekbarController.setMaxValue(videoDurationSec).apply();

        binding.trimView.seekbar.setMaxValue(videoDurationSec).apply();
        binding.trimView.seekbar.setMaxStartValue(videoDurationSec).apply();

        // Modes 2 and 3 also cap the start thumb. Mode 3 sets the initial selection end to
        // rangeMaxStart instead of the full duration.
        if (trimMode == 1) {
            binding.trimView.seekbar.setFixGap(fixedGap).apply();
            endSec = videoDurationSec;
        } else if (trimMode == 2) {
            binding.trimView.seekbar.setMaxStartValue(twoPartGap);
            binding.trimView.seekbar.setGap(twoPartGap).apply();
            endSec = videoDurationSec;
        } else if (trimMode == 3) {
            binding.trimView.seekbar.setMaxStartValue(rangeMaxStart);
            binding.trimView.seekbar.setGap(rangeGap).apply();
            endSec = rangeMaxStart;
        } else {
            binding.trimView.seekbar.setGap(2).apply();
            endSec = videoDurationSec;
        }

        // When hideController is set, the position controller stays hidden, and both range
        // listeners skip changing its visibility.
        if (hideController) binding.trimView.seekbarController.setVisibility(View.GONE);

        binding.trimView.seekbar.setOnRangeSeekbarFinalValueListener((minValue, maxValue) -> onSeekbarFinalChanged(minValue, maxValue));

        binding.trimView.seekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> onRangeChanged(minValue, maxValue));

        binding.trimView.seekbarController.setOnSeekbarFinalValueListener(value -> onStartSeekFinal(value));
    }

    /**
     * Shows the position controller again once the range is released, undoing the hide done during
     * the drag in onRangeChanged.
     */
    private void onSeekbarFinalChanged(Number minValue, Number maxValue) {
        if (!hideController)
            binding.trimView.seekbarController.setVisibility(View.VISIBLE);
    }

    /**
     * Only a change in the start thumb seeks the player and hides the controller; moving just the
     * end thumb updates the bounds and labels. For example, a range of 30 to 95 seeks to 30 s and
     * shows 00:30 - 01:35 and 01:05.
     */
    private void onRangeChanged(Number minValue, Number maxValue) {
        long minSec = minValue.longValue();
        long maxSec = maxValue.longValue();

        if (startSec != minSec) {
            seekPlayerTo(minSec);
            if (!hideController)
                binding.trimView.seekbarController.setVisibility(View.INVISIBLE);
        }

        // The trim bounds and the playback bounds are updated together, so cutVideo and the
        // polling loop always see the same selection.
        trimStartSec = minSec;
        trimEndSec = maxSec;
        startSec = minSec;
        endSec = maxSec;
        selectionDurationSec = maxSec - minSec;

        binding.lblTime.setText(formatSeconds(minSec) + " - " + formatSeconds(maxSec));
        binding.lblTime2.setText(formatSeconds(selectionDurationSec));
    }

    /**
     * Runs when the position controller is released. Inside the selection it seeks there. Past
     * endSec it snaps back to endSec. Before startSec it snaps to startSec and seeks only while
     * play-when-ready is set. A value exactly at startSec or endSec matches no branch and changes
     * nothing.
     */
    private void onStartSeekFinal(Number value) {
        long sec = value.longValue();

        if (sec < endSec && sec > startSec) {
            seekPlayerTo(sec);
        } else if (sec > endSec) {
            binding.trimView.seekbarController.setMinStartValue((int) endSec).apply();
        } else if (sec < startSec) {
            binding.trimView.seekbarController.setMinStartValue((int) startSec).apply();
            if (player.getPlayWhenReady()) {
                seekPlayerTo(startSec);
            }
        }
    }

    private void onPlayPauseClick(View v) {
        togglePlayback();
    }

    private void onSurfaceClick(View v) {
        togglePlayback();
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * After the media has ended, it rewinds to startSec and resumes. Otherwise it flips
     * play-when-ready, first rewinding if the last polled position passed endSec, for example
     * after the loop paused at 96 s with endSec 95. currentPositionSec is only as fresh as the
     * last one-second poll.
     */
    private void togglePlayback() {
        try {
            if (isPlaybackEnded) {
                seekPlayerTo(startSec);
                player.setPlayWhenReady(true);
                binding.imagePlayPause.setVisibility(View.GONE);
            } else {
                if (currentPositionSec - endSec > 0) {
                    seekPlayerTo(startSec);
                }
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the player was never built.
     */
    private void seekPlayerTo(long sec) {
        if (player != null) {
            player.seekTo(sec * 1000);
        }
    }

    /**
     * Runs on the main looper once per second. It records the position in whole seconds, moves the
     * controller thumb while inside the selection, and pauses once the position passes endSec. The
     * finally block re-posts on every path, including the early return while paused, so the loop
     * runs until stopProgressUpdates removes it.
     */
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                currentPositionSec = player.getCurrentPosition() / 1000;

                if (!player.getPlayWhenReady()) return;

                if (currentPositionSec <= endSec) {
                    binding.trimView.seekbarController.setMinStartValue((int) currentPositionSec).apply();
                } else {
                    player.setPlayWhenReady(false);
                }
            } finally {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Runs one tick immediately, and that tick schedules the next one.
     */
    void startProgressUpdates() {
        progressRunnable.run();
    }

    void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    private static void onMediaScanned(String path, Uri uri) {

    }

    private static void onSystemUiVisibilityChange(View decorView, int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(5894);
        }
    }

    /**
     * On success the new file is passed to the media scanner so it shows up in media queries, and
     * the progress view closes. When the ad helper calls back, MainActivity starts with
     * completeCutter set and this screen finishes. On cancel or failure only the progress view
     * closes, and the user stays here.
     */
    private void onTrimFinished(long executionId, int returnCode) {
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            MediaScannerConnection.scanFile(this, new String[]{outputPath}, null, (path, uri) -> onMediaScanned(path, uri));
            Utils.dismissProgress();
            AdShow.getInstance(activity).ShowAd(new HandleClick() {
                @Override
                public void Show(boolean isSuccess) {
                    // Continues whether or not the ad was shown, because isSuccess is not read.
                    startActivity(new Intent(activity, MainActivity.class).putExtra("completeCutter", true));
                    finish();
                }
            }, AdUtils.ClickType.MAIN_CLICK);
        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
            Utils.dismissProgress();
        } else {
            Utils.dismissProgress();
        }
    }

    /**
     * Storage permissions checked by isAnyPermissionMissing and requested by
     * checkPermissionsAndSetup; each call builds a new array.
     */
    public String[] getPermission() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
