/*
 * Keeps a folder of hidden videos and lets the user add to it, move items back out, or move them
 * to a recycle folder. loadVideos reads every file in Utils.videos_path into videoList, and
 * updateVideoView shows that list in a three-column grid. onResume repeats the load so the grid
 * follows the folder. Picking a video costs one point; onActivityResult passes an .mp4 to
 * hideFile, which records its original path in the database and moves it in through deleteFile.
 * Unhide and delete walk the shared static selection on a worker thread and post each removal and
 * the final view update back to the UI thread.
 */
package com.lorvabex.hdvideo.player.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.allara.lorvabex.ad.AdShow;
import com.allara.lorvabex.ad.Qureka.QuerkaNative;
import com.allara.lorvabex.utils.AdUtils;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.adapter.VideoHiddenAdapter;
import com.lorvabex.hdvideo.player.database.Database;
import com.lorvabex.hdvideo.player.databinding.ActivityVideoHiddenBinding;
import com.lorvabex.hdvideo.player.model.DeleteData;
import com.lorvabex.hdvideo.player.model.HideData;
import com.lorvabex.hdvideo.player.model.MediaData;
import com.lorvabex.hdvideo.player.utils.KxApp;
import com.lorvabex.hdvideo.player.utils.Utils;
import com.lorvabex.hdvideo.player.utils.ImageFilePath;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class VideoHiddenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static view references are shared by every instance and hold the views of whichever instance
     * last ran initViews.
     */
    public static FloatingActionsMenu floating_btn_video;
    /**
     * Reset to -1 before each unhide or delete batch; it is not read anywhere else in this class.
     */
    public static int position = -1;
    /**
     * Reset to false in onCreate; this class does not read it.
     */
    public static boolean temp_ads_video = false;
    public static LinearLayout video_btn_lay;
    /**
     * Cleared after each unhide or delete batch and in onDestroy, together with
     * VideoHiddenAdapter.IsLongClick.
     */
    public static boolean IsSelectAll = false;
    /**
     * Static selection read by the unhide and delete handlers and cleared on the UI thread once a
     * batch ends; being static, it outlives any single instance until that clear runs.
     */
    public static ArrayList<MediaData> selected_hide_video_data = new ArrayList<>();
    ActivityVideoHiddenBinding binding;
    Activity activity;
    /**
     * The same list object is handed to the adapter, so removals made through removeOnUiThread
     * show up after notifyDataSetChanged.
     */
    ArrayList<MediaData> videoList = new ArrayList<>();
    File selectedFile;
    /**
     * Set to true on API 30 and above, where onActivityResult asks MediaStore to delete the picked
     * file's entry before hiding it.
     */
    Boolean useDeleteRequest = false;
    /**
     * Per-item flag in the unhide loop; true means a database record matched, so the fallback move
     * to Pictures is skipped.
     */
    Boolean deleted = false;
    VideoHiddenAdapter adapter;
    private int sdkVersion;
    private FloatingActionButton fabGallery;
    public Database database;
    private LinearLayout unhideButton;
    private LinearLayout deleteButton;
    public RecyclerView video_recycler;
    public LinearLayout no_video;
    public ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = Build.VERSION.SDK_INT;
        // Hides the system bars as soon as the window exists; the listener below and
        // onWindowFocusChanged restore this state when the bars come back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(
                visibility -> {
                    // A cleared fullscreen bit means the bars were shown, for example by a swipe,
                    // so the immersive flags are set again.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                });

        binding = ActivityVideoHiddenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // Must run after setContentView, because it reads binding.backImg.
        setupBackButton();
        temp_ads_video = false;
        initViews();
        setClickListeners();

        // MediaStore.createDeleteRequest exists only from API 30, so the delete request is used
        // only there.
        if (sdkVersion >= Build.VERSION_CODES.R) { // Build.VERSION_CODES.R = 30
            useDeleteRequest = true;
        }

    }

    private void initViews() {
        floating_btn_video = findViewById(R.id.floating_btn_video);
        fabGallery = findViewById(R.id.fab_gallery);
        video_recycler = findViewById(R.id.video_recycler);
        video_btn_lay = findViewById(R.id.video_btn_lay);
        unhideButton = findViewById(R.id.video_unhide);
        deleteButton = findViewById(R.id.video_delete);
        no_video = findViewById(R.id.no_video);
        progress = findViewById(R.id.progress);
        // Created here because the unhide, delete and hide paths all read and write hide records
        // through this instance.
        database = new Database(this);


        // onResume calls loadVideos right after onCreate, so on first start the folder is read
        // twice.
        loadVideos();

        QuerkaNative.getInstance(this).QuerkaAd(binding.gifImageView, null, binding.adTitle, null, binding.toolbarQurekaAd);
    }

    private void setClickListeners() {
        fabGallery.setOnClickListener(this);
        unhideButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IsSelectAll = false;
        VideoHiddenAdapter.IsLongClick = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a file moved in by hideFile is already in the
        // folder when this reload happens.
        loadVideos();
        AdShow.getInstance(activity).ShowNativeAd(binding.nativeSmallAdLayout.nativeAdLayout,AdUtils.NativeType.NATIVE_BOTTOM_BANNER);

        // Shows the balance that the gallery button spends one point from per pick.
        binding.freePoint.setText("Remain Point : " + KxApp.accountProvider.getPoints());
    }

    private void loadVideos() {
        videoList.clear();
        File path = new File(Utils.videos_path);
        // A missing folder leaves videoList empty, and updateVideoView then shows the empty-state
        // view.
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            for (int i = 0; i < files.length; i++) {
                MediaData video = new MediaData();
                video.setName(files[i].getName());
                video.setPath(files[i].getAbsolutePath());
                video.setFolder(files[i].getParent());
                File file = new File(files[i].getAbsolutePath());
                long length = file.length();
                // Length is stored as the byte count in text form, for example "1048576" for a 1
                // MiB file.
                video.setLength(String.valueOf(length));
                Date lastModDate = new Date(file.lastModified());
                video.setModifieddate(String.valueOf(lastModDate));
                // The added date is taken from the file's last-modified time, the same value as
                // the modified date.
                video.setAddeddate(String.valueOf(lastModDate));

                videoList.add(video);
            }
            // Reverses the order listFiles returned; no sort by name or date is applied.
            Collections.reverse(videoList);
        }
        updateVideoView();
    }

    private void removeOnUiThread(MediaData item) {
        // Worker threads call this, so videoList is only changed on the UI thread, where the
        // RecyclerView reads it.
        runOnUiThread(() -> {
            videoList.remove(item);
            adapter.notifyDataSetChanged();
        });
    }

    @SuppressLint("WrongConstant")
    private void updateVideoView() {
        if (videoList.size() > 0) {
            video_recycler.setVisibility(View.VISIBLE);
            no_video.setVisibility(View.GONE);
            // A new adapter is built on every call, so each reload rebinds the grid from scratch.
            adapter = new VideoHiddenAdapter(this, videoList);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            video_recycler.setLayoutManager(layoutManager);
            video_recycler.setAdapter(adapter);
        } else {
            video_recycler.setVisibility(View.GONE);
            no_video.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint({"WrongConstant", "NonConstantResourceId"})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_gallery:

                // The point is deducted before the picker opens, so cancelling the picker still
                // spends it; with 1 point the balance drops to 0 and the next tap opens
                // SpinWheelActivity.
                if (KxApp.accountProvider.getPoints() > 0) {
                    KxApp.accountProvider.setPoints(KxApp.accountProvider.getPoints() - 1);
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("*/*");
                    String[] types = {"video/*"};
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
                    // Request code 101 is the only one that onActivityResult acts on.
                    startActivityForResult(intent, 101);
                    floating_btn_video.collapse();
                } else {
                    Intent intent = new Intent(activity, SpinWheelActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.video_unhide:

                progress.setVisibility(View.VISIBLE);

                // File moves and database calls run off the UI thread; the progress bar shown
                // above is hidden by the final runOnUiThread block.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        position = -1;
                        for (int i = 0; i < selected_hide_video_data.size(); i++) {
                            File file = new File(selected_hide_video_data.get(i).getPath());
                            // Looks up the record by the stored file name, which hideFile set to
                            // the id-prefixed name.
                            HideData data = database.getHideData(file.getName());
                            deleted = false;
                            if (file.getName().equals(data.getName())) {
                                String oldpath = data.getPath();
                                File path;
                                // A null original path falls back to the public Pictures folder
                                // under the hidden name.
                                if (oldpath != null) {
                                    path = new File(oldpath);
                                } else {
                                    path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + file.getName());
                                }
                                try {
                                    deleteFile(file, path);
                                    database.deleteHide(data.getName());
                                    // The row leaves the grid only after both the move and the
                                    // record delete succeed; an IOException leaves the row in
                                    // place.
                                    removeOnUiThread(selected_hide_video_data.get(i));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Set even when the move threw, so the Pictures fallback below
                                // runs only when no record matched.
                                deleted = true;
                            }
                            if (!deleted) {
                                try {
                                    // With no matching record, the file goes to the public
                                    // Pictures folder and keeps its id prefix, for example
                                    // "7_clip.mp4".
                                    deleteFile(file, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + file.getName()));
                                    removeOnUiThread(selected_hide_video_data.get(i));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Runs after the earlier removals, because posts from this one thread are
                        // queued in order.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(VideoHiddenActivity.this, "Successful UnHide Video File", Toast.LENGTH_SHORT).show();
                                selected_hide_video_data.clear();
                                progress.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                                video_btn_lay.setVisibility(View.GONE);
                                VideoHiddenAdapter.IsLongClick = false;
                                IsSelectAll = false;
                                if (videoList.size() > 0) {
                                    video_recycler.setVisibility(View.VISIBLE);
                                    no_video.setVisibility(View.GONE);
                                } else {
                                    video_recycler.setVisibility(View.GONE);
                                    no_video.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }).start();
                break;
            case R.id.video_delete:

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure,you want to delete this videos?");
                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progress.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            public void run() {
                                position = -1;
                                for (int i = 0; i < selected_hide_video_data.size(); i++) {
                                    File file;
                                    file = new File(selected_hide_video_data.get(i).getPath());
                                    try {
                                        // The file moves to Utils.recycle_path under its shown
                                        // name, and a DeleteData record with today's date in
                                        // day/month/year form is added below.
                                        deleteFile(file, new File(Utils.recycle_path + "/" + selected_hide_video_data.get(i).getName()));
                                        DeleteData data = new DeleteData();
                                        Calendar cal = Calendar.getInstance();
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                                        data.setName(selected_hide_video_data.get(i).getName());
                                        data.setDate(sdf.format(cal.getTime()));
                                        database.addDelete(data);
                                        removeOnUiThread(selected_hide_video_data.get(i));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        Toast.makeText(activity, "Successful deleted", Toast.LENGTH_SHORT).show();
                                        selected_hide_video_data.clear();
                                        progress.setVisibility(View.GONE);
                                        adapter.notifyDataSetChanged();
                                        VideoHiddenAdapter.IsLongClick = false;
                                        IsSelectAll = false;
                                        video_btn_lay.setVisibility(View.GONE);

                                        if (videoList.size() > 0) {
                                            video_recycler.setVisibility(View.VISIBLE);
                                            no_video.setVisibility(View.GONE);
                                        } else {
                                            video_recycler.setVisibility(View.GONE);
                                            no_video.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });

                            }
                        }).start();
                        // Dismisses the dialog at once; the move work goes on in the worker thread
                        // started above.
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // getButton returns the buttons only after show(), so the colors are set here; the
                // negative button gets the first color and the positive button the second.
                Button delete_button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                delete_button.setTextColor(Color.parseColor("#FFFF0400"));
                Button cancel_button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                cancel_button.setTextColor(Color.parseColor("#FF0B8B42"));
                break;
        }

    }

    void hideFile(File file) {
        // The id from the database prefixes the new name: id 7 and "clip.mp4" give "7_clip.mp4"
        // inside Utils.videos_path.
        int id_count = database.getID();
        File newFile = new File(Utils.videos_path + "/" + id_count + "_" + file.getName());
        try {
            HideData data = new HideData();
            data.setName(newFile.getName());
            // The original path is saved so that unhide can move the file back to where it came
            // from.
            data.setPath(file.getPath());
            // The record is written before the move; any exception is only printed, and the record
            // stays.
            database.addHide(data);
            deleteFile(file, newFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void removeFromMediaStore(File file) {
        try {
            // The plain path is wrapped as a Uri so that getMediaUri can read it back with
            // getPath.
            requestDelete(getMediaUri(Uri.parse(file.getAbsolutePath())));
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    private Uri getMediaUri(Uri srcUri) {
        // Finds the video row whose DATA column equals the file path.
        Cursor cursor = getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                MediaStore.Audio.Media.DATA + "=?",
                new String[]{srcUri.getPath()},
                null
        );
        // The id stays 0 when no row matches, so the returned Uri then ends in "/0".
        long id = 0;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
        }
        cursor.close();
        // Builds the item Uri from the id, for example id 42 gives the video collection Uri
        // followed by "/42".
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) id));
    }

    private void requestDelete(Uri... srcUris) throws IntentSender.SendIntentException {
        ContentResolver cr = getContentResolver();
        ArrayList<Uri> uriList = new ArrayList<>();
        Collections.addAll(uriList, srcUris);
        PendingIntent pending = null;
        // Below API 30 pending stays null and nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pending = MediaStore.createDeleteRequest(cr, uriList);
        }
        if (pending != null) {
            // Request code 13 is not matched in onActivityResult, so the result of this dialog is
            // not read here.
            startIntentSenderForResult(pending.getIntentSender(), 13, null, 0, 0, 0, null);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (data != null) {
                    // ImageFilePath.getPath turns the picked Uri into the file path string that
                    // the move uses.
                    selectedFile = new File(ImageFilePath.getPath(this, data.getData()));
                    String file = selectedFile.getAbsolutePath();
                    int dot = file.lastIndexOf(".");
                    // Takes the text from the last dot: "/x/clip.MP4" gives ".MP4", which fails
                    // the exact ".mp4" check below; a path with no dot gives "".
                    String ext = dot >= 0 ? file.substring(dot) : "";
                    if (ext.equals(".mp4")) {
                        // The system delete request is asynchronous, so hideFile runs at once
                        // without waiting for the user's answer.
                        if (useDeleteRequest) {
                            removeFromMediaStore(selectedFile);
                        }
                        hideFile(selectedFile);
                    } else {
                        Toast.makeText(activity, "Please Select Video.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this moves src to dest. It tries a rename first. If the rename fails, it
     * copies the bytes and then deletes src. Any Throwable during the move is rethrown as an
     * IOException, so callers can tell that the move failed.
     */
    public void deleteFile(File src, File dest) throws IOException {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        // Creates the destination folder first, so that neither the rename nor the copy fails for
        // a missing directory.
        if (!dest.getParentFile().exists())
            dest.getParentFile().mkdirs();
        try {
            if (src.renameTo(dest)) {
                // The path is spliced between single quotes in the selection, so a path that
                // contains a quote skips the MediaStore delete.
                if (!src.getPath().contains("'")) {
                    if (src.exists()) {
                        getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + "=" + "'" + src.getPath() + "'", null);
                    }
                }
            } else {
                // The copy fallback runs when the rename fails, for example when the source and
                // destination are on different storage volumes.
                if (!dest.exists()) {
                    dest.createNewFile();
                }
                inputChannel = new FileInputStream(src).getChannel();
                outputChannel = new FileOutputStream(dest).getChannel();
                // Copies inputChannel.size() bytes from position 0, so the whole file is copied in
                // one call.
                outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
                inputChannel.close();
                src.delete();
            }

            // Both paths are scanned, so the media index drops the old location and picks up the
            // new one.
            MediaScannerConnection.scanFile(this, new String[]{src.getPath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

            MediaScannerConnection.scanFile(this, new String[]{dest.getPath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

        } catch (Throwable e) {
            // failures while moving are passed on to the caller
            throw new IOException(e);
        } finally {
            // Closes any channel still open when the move throws; on a normal copy the input
            // channel was already closed above.
            if (inputChannel != null) {
                inputChannel.close();
            }
            if (outputChannel != null) {
                outputChannel.close();
            }
        }
    }


    private void finishActivity(boolean isAdClosed) {
        // Finishes whatever isAdClosed says, so back always leaves once the ad flow calls back.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets the immersive flags again when the window regains focus, for example after a dialog
        // or the picker closes.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * setup back button click event
     */
    void setupBackButton() {
        binding.backImg.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the ad flow first; the activity closes in the callback.
        AdShow.getInstance(activity).ShowAd(isAdClosed -> {
            finishActivity(isAdClosed);
        }, AdUtils.ClickType.BACK_CLICK);
    }
}
