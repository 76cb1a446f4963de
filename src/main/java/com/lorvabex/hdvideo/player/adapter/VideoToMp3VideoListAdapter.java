/*
 * Lists videos in a RecyclerView, showing a native ad slot wherever the list holds null, and opens
 * an options dialog when a video row is tapped. Depending on convertToMp3Mode, the dialog offers
 * either audio extraction or trimming. Each costs one point from KxApp.accountProvider and sends
 * the user to SpinWheelActivity when no points remain. Extraction first shows a non-cancellable
 * progress dialog, then runs FFmpeg through the VideoToMp3 task. That task's statistics callback
 * drives progressBar and progressText, and its result callback shows a toast with the outcome and
 * hands control to onConversionFinished. The progress dialog and its two views are shared fields,
 * so showProgressDialog has to run before the task starts.
 */
package com.lorvabex.hdvideo.player.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.MainActivity;
import com.lorvabex.hdvideo.player.activity.SpinWheelActivity;
import com.lorvabex.hdvideo.player.activity.TrimActivity;
import com.lorvabex.hdvideo.player.databinding.AdlayoutviewBinding;
import com.lorvabex.hdvideo.player.databinding.DialogShareBinding;
import com.lorvabex.hdvideo.player.databinding.DialogVideoToAudioBinding;
import com.lorvabex.hdvideo.player.kxUtil.kxUtils;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class VideoToMp3VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType: a real VideoItem maps to TYPE_ITEM and a null list
     * entry maps to TYPE_AD.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_NO_VIEW = 2;
    Activity activity;
    ArrayList<VideoItem> videoItems;
    /**
     * These three are set by showProgressDialog and read by the FFmpeg callbacks and
     * onConversionFinished. They stay null until the first conversion starts.
     */
    Dialog progressDialog;
    ProgressBar progressBar;
    TextView progressText;
    /**
     * Chooses which action the options dialog offers: true shows the convert row and hides the
     * trimmer row, false does the reverse.
     */
    Boolean convertToMp3Mode;

    public VideoToMp3VideoListAdapter(Activity context, ArrayList<VideoItem> videoItems, Boolean convertToMp3Mode) {

        this.activity = context;
        this.videoItems = videoItems;
        this.convertToMp3Mode = convertToMp3Mode;

    }

    /**
     * Opens the bottom sheet fully when it is shown, so the whole info panel appears at once
     * instead of at the collapsed peek height. The cast relies on the dialog being a
     * BottomSheetDialog, as it is in showVideoInfo.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void onShareClick(Dialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        activity.startActivity(Intent.createChooser(kxUtils.shareVideo(activity, videoItem), activity.getString(R.string.share_video)));
    }

    private void onInfoClick(Dialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        showVideoInfo(videoItem);
    }

    /**
     * The point is taken before FFmpeg runs, and nothing here gives it back on failure or cancel:
     * a user with 3 points has 2 as soon as the task starts. The output folder is created first
     * because FFmpeg writes into it and does not create missing directories.
     */
    private void onConvertClick(Dialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        if (KxApp.accountProvider.getPoints() > 0) {
            if (!Utils.getVideoToMp3VideoFolderPath.exists()) {
                Utils.getVideoToMp3VideoFolderPath.mkdirs();
            }
            KxApp.accountProvider.setPoints(KxApp.accountProvider.getPoints() - 1);
            showProgressDialog();
            new VideoToMp3().execute(videoItem);
        } else {
            activity.startActivity(new Intent(activity, SpinWheelActivity.class));
        }
    }

    /**
     * Follows the same point rule as onConvertClick. The trimming itself happens in TrimActivity,
     * which receives the title, the path and both duration values as extras.
     */
    private void onTrimClick(Dialog dialog, VideoItem videoItem, View view) {
        dialog.dismiss();
        if (KxApp.accountProvider.getPoints() > 0) {
            KxApp.accountProvider.setPoints(KxApp.accountProvider.getPoints() - 1);
            activity.startActivity((new Intent(activity, TrimActivity.class)).putExtra("video_name", videoItem.getVideoTitle()).putExtra("path", videoItem.getPath()).putExtra("duration", videoItem.getDuration()).putExtra("duration2", videoItem.getDuration2()));
        } else {
            activity.startActivity(new Intent(activity, SpinWheelActivity.class));
        }
    }

    /**
     * Fills a bottom sheet with the item's stored metadata. Only the format is computed here,
     * taken from the file extension of the path.
     */
    void showVideoInfo(VideoItem videoItem) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyDialog);
        dialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        ((TextView) contentView.findViewById(R.id.txtLocation_value)).setText(videoItem.getPath());
        ((TextView) contentView.findViewById(R.id.txtFormat_value)).setText(kxUtils.getFileExtension(videoItem.getPath()));
        ((TextView) contentView.findViewById(R.id.txtDuration_value)).setText(videoItem.getDuration());
        ((TextView) contentView.findViewById(R.id.txtDateAdded_value)).setText(videoItem.getDate_added());
        ((TextView) contentView.findViewById(R.id.txtFileSize_value)).setText(videoItem.getFileSize());
        ((TextView) contentView.findViewById(R.id.txResolution_value)).setText(videoItem.getResolution());
        dialog.show();
    }

    /**
     * Called from the FFmpeg result callback once FFmpeg has ended, whatever its return code.
     */
    void onConversionFinished(boolean converted) {
        // The isShowing check turns a second call into a no-op once the dialog has been dismissed,
        // so MainActivity is started at most once per progress dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressBar.setProgress(0);
            progressText.setText("0");
            progressDialog.dismiss();
            // The "complete" extra tells MainActivity a conversion succeeded, so that it opens the
            // song player. This activity is finished so that Back does not return to the list.
            activity.startActivity(new Intent(activity, MainActivity.class).putExtra("complete", converted));
            activity.finish();
        }
    }

    /**
     * Builds the progress dialog and stores its progress bar and count text in fields for
     * updateProgress. Cancelling is turned off so the dialog cannot be dismissed while FFmpeg is
     * still writing the file.
     */
    @SuppressLint("SetTextI18n")
    void showProgressDialog() {
        progressDialog = new Dialog(activity);
        DialogVideoToAudioBinding binding = DialogVideoToAudioBinding.inflate(LayoutInflater.from(activity));
        progressDialog.setContentView(binding.getRoot());
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        progressDialog.show();
        progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar);
        progressText = (TextView) progressDialog.findViewById(R.id.tvCount);
        LinearLayout nativeAdLayout = (LinearLayout) progressDialog.findViewById(R.id.nativeAd);
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BANNER);
        progressDialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos1) {
        // The view type depends only on whether the list entry at this position is null.
        switch (getItemViewType(pos1)) {
            case TYPE_ITEM:
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                VideoItem videoItem = videoItems.get(pos1);
                Glide.with(activity.getApplicationContext()).load(videoItem.getPath()).into(myViewHolder.imageView);
                myViewHolder.optionLayout.setVisibility(View.GONE);
                myViewHolder.title.setText(videoItem.getVideoTitle());
                myViewHolder.tvVideoSize.setText(videoItem.getFileSize());
                myViewHolder.duration.setText(videoItem.getDuration());
                myViewHolder.tvSizeResolution.setText(videoItem.getResolution() + " | " + videoItem.getFileSize());

                // A folder name of "0" is displayed as "Root", compared without regard to case.
                if (videoItem.getFolderName().equalsIgnoreCase("0")) {
                    myViewHolder.tvFolderName.setText("Root");
                } else {
                    myViewHolder.tvFolderName.setText(videoItem.getFolderName());
                }
                // Selected items get a white background and all others a transparent one. The
                // colour is set on every bind because a recycled holder keeps the previous item's
                // colour.
                myViewHolder.itemContainer.setBackgroundColor(videoItem.isSelected() ? ContextCompat.getColor(activity, R.color.white) : Color.TRANSPARENT);
                myViewHolder.itemView.setOnClickListener(view -> onItemClick(videoItem, view));
                break;
            case TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Native ad views are cached by adapter position. When nothing is cached for this
                // position, ShowRecyclerViewNativeAd loads an ad into the slot and is given the
                // position.
                View nativeView = AdConstant.nativeAdViewHashMapBig.get(pos1);
                if (nativeView == null) {
                    AdShow.getInstance(activity).ShowRecyclerViewNativeAd(adViewHolder.binding.nativeAdLayout, AdUtils.NativeType.NATIVE_BIG, pos1);
                } else {
                    // A cached view may still be attached to a holder that showed this position
                    // earlier, and Android will not add a view that already has a parent. So the
                    // view is detached first and the slot is cleared of any previous ad.
                    if (nativeView.getParent() != null) {
                        ((ViewGroup) nativeView.getParent()).removeView(nativeView);
                    }
                    adViewHolder.binding.nativeAdLayout.removeAllViews();
                    adViewHolder.binding.nativeAdLayout.addView(nativeView);
                }
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, null));
            case TYPE_AD:
                return new AdViewHolder(AdlayoutviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_NO_VIEW:
                View noView = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new NoViewHolder(noView);
        }
        return null;
    }

    void showOptionsDialog(VideoItem videoItem) {
        Dialog dialog = new Dialog(activity);
        DialogShareBinding binding = DialogShareBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout, AdUtils.NativeType.NATIVE_BANNER);
        LinearLayout shareVideo = (LinearLayout) dialog.findViewById(R.id.llShare);
        LinearLayout convertToMp3 = (LinearLayout) dialog.findViewById(R.id.llConvertMp3);
        LinearLayout videoTrimmer = (LinearLayout) dialog.findViewById(R.id.llVideoCutter);
        LinearLayout videoInformation = (LinearLayout) dialog.findViewById(R.id.llVideoInformation);
        if (convertToMp3Mode) {
            convertToMp3.setVisibility(View.VISIBLE);
            videoTrimmer.setVisibility(View.GONE);
        } else {
            convertToMp3.setVisibility(View.GONE);
            videoTrimmer.setVisibility(View.VISIBLE);
        }
        shareVideo.setOnClickListener(view -> onShareClick(dialog, videoItem, view));
        videoInformation.setOnClickListener(view -> onInfoClick(dialog, videoItem, view));
        convertToMp3.setOnClickListener(view -> onConvertClick(dialog, videoItem, view));
        videoTrimmer.setOnClickListener(view -> onTrimClick(dialog, videoItem, view));
    }

    private void onItemClick(VideoItem videoItem, View view) {
        showOptionsDialog(videoItem);
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot. Ads and videos therefore share one index space, and the
        // same position addresses both in onBindViewHolder.
        if (videoItems.get(position) == null) {
            return TYPE_AD;
        } else {
            return TYPE_ITEM;
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdlayoutviewBinding binding;

        public AdViewHolder(AdlayoutviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NoViewHolder extends RecyclerView.ViewHolder {
        public NoViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View itemContainer;
        protected TextView duration;
        protected ImageView imageView;
        protected TextView title;
        protected TextView tvVideoSize;
        protected TextView tvSizeResolution;
        protected TextView tvFolderName;
        RelativeLayout optionLayout;

        public MyViewHolder(View view) {
            super(view);
            // The row's root view, whose background colour marks selection.
            itemContainer = view;
            tvSizeResolution = (TextView) view.findViewById(R.id.tvSizeResolution);
            tvVideoSize = (TextView) view.findViewById(R.id.tvVideoSize);
            title = (TextView) view.findViewById(R.id.txtVideoTitle);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            tvFolderName = (TextView) view.findViewById(R.id.tvFolderName);
            duration = (TextView) view.findViewById(R.id.txtVideoDuration);
            optionLayout = view.findViewById(R.id.imageViewOption);
        }
    }

    /**
     * Starts the FFmpeg run from doInBackground. Because executeAsync returns at once, the
     * background work ends immediately, and results arrive later through onFFmpegResult and
     * updateProgress.
     */
    public class VideoToMp3 extends AsyncTask<VideoItem, Void, Void> {

        private void onFFmpegResult(File file, long executionId, int returnCode) {
            // Clears the global statistics callback first, so later FFmpeg runs no longer push
            // progress into this dialog's views.
            Config.enableStatisticsCallback(null);
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                // Only a successful output is passed to the media scanner, so the new MP3 becomes
                // visible through the media store. The scan completion handler, onMediaScanned,
                // has an empty body.
                MediaScannerConnection.scanFile(activity, new String[]{String.valueOf(file)}, null, (path, uri) -> onMediaScanned(path, uri));
                Utils.setToast(activity, activity.getString(R.string.successfully_convert_mp3));
            } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                Utils.setToast(activity, activity.getString(R.string.cancelled));
            } else {
                Utils.setToast(activity, activity.getString(R.string.fail_to_save_video));
            }
            // Cancel and failure also reach onConversionFinished, with false, so the progress
            // dialog closes whatever the outcome.
            onConversionFinished(returnCode == Config.RETURN_CODE_SUCCESS);
        }

        private void onMediaScanned(String str, Uri uri) {
        }

        private void updateProgress(Statistics statistics) {
            // Integer division scales the reported time down: a time of 250000 gives 25, and the
            // same number goes to both the bar and the count text. The views are updated through
            // runOnUiThread because they belong to the main thread.
            int time = statistics.getTime() / 10000;
            activity.runOnUiThread(() -> {
                progressBar.setProgress(time);
                progressText.setText("" + time);
            });
        }

        @Override
        protected Void doInBackground(VideoItem... videoItemArr) {
            // Named after the current time in milliseconds, so each conversion gets its own file
            // in the output folder.
            File audioFilePath = new File(Utils.getVideoToMp3VideoFolderPath, System.currentTimeMillis() + ".mp3");
            // -y overwrites an existing file, -vn drops the video stream, and the audio is encoded
            // as 44.1 kHz stereo MP3 at 256 kbit/s.
            String[] command = {"-y", "-i", videoItemArr[0].getPath(), "-vn", "-ar", "44100", "-ac", "2", "-b:a", "256k", "-f", "mp3", String.valueOf(audioFilePath)};
            try {
                VideoToMp3 ffmpegTask = this;
                FFmpeg.executeAsync(command, (executionId, returnCode) -> ffmpegTask.onFFmpegResult(audioFilePath, executionId, returnCode));
                // The statistics callback is set globally on FFmpeg's Config rather than tied to
                // this execution, and it is registered just after the run has been started.
                Config.enableStatisticsCallback(newStatistics -> updateProgress(newStatistics));
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
