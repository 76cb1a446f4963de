/*
 * Static helpers shared across the app's screens: they build download folder paths, start store,
 * share, cast and launch intents, queue downloads through the platform DownloadManager, copy and
 * rename media files, convert bitmaps to and from Base64, and check connectivity. Progress UI is
 * kept in static fields, one dialog per kind. Each show method dismisses the held dialog, then
 * reuses or replaces it. The matching hide method dismisses it and, except for customDialog, sets
 * the field to null so the next show builds a fresh dialog with the caller's context. The folder
 * paths are computed once at class initialization from the name fields declared above them.
 */
package com.lorvabex.hdvideo.player.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvabex.hdvideo.player.CustomView.CustomProgress;
import com.lorvabex.hdvideo.player.CustomView.CustomProgress2;
import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.activity.InstaLoginActivity;
import com.lorvabex.hdvideo.player.dialog.DownloadProgressDialog;
import com.lorvabex.hdvideo.player.dialog.FetchDataProgressDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class Utils {

    /**
     * Written by the constructor, so each new Utils replaces the value for every caller. The
     * static methods that need a context take it as a parameter, or, in isConnected, get it
     * through KxApp.
     */
    private static Context context;
    public static final String APIKey = "YOUR_API_KEY";
    /**
     * Both paths sit under the public Pictures directory, in a folder whose name starts with a
     * dot, which makes it a hidden directory name.
     */
    public static String videos_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/.Calculator Lock/Videos";
    public static String recycle_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/.Calculator Lock/Recyclebin";
    /**
     * Set by showProgressDialog. hideProgressDialog dismisses it but keeps the reference, and the
     * next showProgressDialog dismisses and replaces it.
     */
    public static Dialog customDialog;
    public static String FolderName = "/Video Player/";
    public static String InstaPostName = "Post";
    public static String InstaReelsName = "Reels";
    public static String InstaStoryName = "Story";
    public static String Twitter = "Twitter";
    public static String Facebook = "Facebook";
    public static String WhatsApp = "WhatsApp";
    public static String WhatsAppBusiness = "WhatsAppBusiness";
    public static String VideoToMp3 = "Video To Mp3";
    public static String VideoCutter = "Video Cutter";
    public static String FBUrl = "http://videoapi.example/tiktokapi/fbapi.php";
    /**
     * Single shared instances, null when no dialog is held. The show methods create one only when
     * the field is null.
     */
    public static FetchDataProgressDialog fetchDataProgressDialog = null;
    public static DownloadProgressDialog downloadProgressDialog = null;
    public static String TikTokUrl = "http://videoapi.example/tiktokapi/api.php";
    /**
     * Relative save paths, passed as savePath to startDownload, which resolves them under the
     * public Pictures directory. For example, FolderName plus InstaPostName plus a slash gives
     * "/Video Player/Post/". The trailing slash matters because startDownload appends the file
     * name directly.
     */
    public static String RootDirInstaPostSavePath = FolderName + InstaPostName + "/";
    /**
     * Each File field names the same folder as the RootDir string before it, but as an absolute
     * path under external storage plus "/Pictures". So "a.mp4" downloaded with
     * RootDirInstaPostSavePath lands inside getInstaPostDataFolderPath. These values are evaluated
     * once, so reassigning FolderName or the name fields later does not change them.
     */
    public static File getInstaPostDataFolderPath = new File(Environment.getExternalStorageDirectory() + "/Pictures" + FolderName + InstaPostName);
    public static String RootDirInstaReelsSavePath = FolderName + InstaReelsName + "/";
    public static File getInstaReelsDataFolderPath = new File(Environment.getExternalStorageDirectory() + "/Pictures" + FolderName + InstaReelsName);
    public static String RootDirInstaStorySavePath = FolderName + InstaStoryName + "/";
    public static File getInstaStoryDataFolderPath = new File(Environment.getExternalStorageDirectory() + "/Pictures" + FolderName + InstaStoryName);
    public static String RootDirTwitterSavePath = FolderName + Twitter + "/";
    public static File getTwitterVideoFolderPath = new File(Environment.getExternalStorageDirectory() + "/Pictures" + FolderName + Twitter);
    public static String RootDirFacebookSavePath = FolderName + Facebook + "/";
    public static File getFacebookVideoFolderPath = new File(Environment.getExternalStorageDirectory() + "/Pictures" + FolderName + Facebook);
    public static String RootDirWhatsAppSavePath = FolderName + WhatsApp + "/";
    public static File getWhatsAppVideoFolderPath = new File(Environment.getExternalStorageDirectory() + "/Pictures" + FolderName + WhatsApp);
    public static String RootDirWhatsAppBusinessSavePath = FolderName + WhatsAppBusiness + "/";
    public static File getWhatsAppBusinessVideoFolderPath = new File(Environment.getExternalStorageDirectory() + "/Pictures" + FolderName + WhatsAppBusiness);
    /**
     * These two folders sit under the public Music and Movies directories instead of Pictures, and
     * they have no matching RootDir string.
     */
    public static File getVideoToMp3VideoFolderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + FolderName + VideoToMp3);
    public static File getVideoCutterFolderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + FolderName + VideoCutter);
    /**
     * Set by adProgress and showProgress respectively, and set back to null by dismissAdProgress
     * and dismissProgress.
     */
    public static CustomProgress customProgress = null;
    public static CustomProgress2 customProgress2 = null;
    /**
     * Filled by AddIndianGirlsData. It is shared static state, so every reader sees the most
     * recent fill.
     */
    public static ArrayList<String> minList = new ArrayList<>();
    public static String Next_try="Next Try";

    public Utils(Context context) {
        Utils.context = context;
    }

    /**
     * Clears minList first, so repeated calls leave exactly eight entries instead of a growing
     * list. Entries are stored in the order written, with Next_try last.
     */
    public static void AddIndianGirlsData(){
        minList.clear();
        minList.add("1 min");
        minList.add("2 min");
        minList.add("3 min");
        minList.add("5 min");
        minList.add("6 min");
        minList.add("4 min");
        minList.add("8 min");
        minList.add(Next_try);
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity. In that case the app_not_available toast is shown and nothing is started.
     */
    public static void OpenApp(Context activity, String OpenApppackage) {
        Intent launchApp = activity.getPackageManager().getLaunchIntentForPackage(OpenApppackage);
        if (launchApp != null) {
            activity.startActivity(launchApp);
        } else {
            setToast(activity, activity.getResources().getString(R.string.app_not_available));
        }
    }

    /**
     * Opens the store app through the market scheme. If no installed app handles that scheme,
     * startActivity throws ActivityNotFoundException and the same package id is opened as a web
     * page instead. An exception from the fallback call reaches the caller.
     */
    public static void RateApp(Context context) {
        final String app_package_name = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("market://details?id=").append(app_package_name).toString())));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("http://play.google.com/store/apps/details?id=").append(app_package_name).toString())));
        }
    }

    /**
     * The link text starts with a newline, so it sits on its own line after the share_app_message
     * text. Wrapping the intent in a chooser always shows the picker, even when a default sharing
     * app is set.
     */
    public static void ShareApp(Context context) {
        final String app_package_name = context.getPackageName();
        String strAppLink = new StringBuilder().append("\nhttps://play.google.com/store/apps/details?id=").append(app_package_name).toString();

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_message) + strAppLink);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    /**
     * A held dialog that is showing is dismissed and then shown again from the same instance. A
     * new CustomProgress is built only when the field is null, so the first caller's context is
     * kept until dismissAdProgress clears it. Making it non-cancelable stops the back key from
     * closing it, and any exception is printed rather than thrown.
     */
    public static void adProgress(Context mContext) {
        try {
            if (customProgress != null) {
                if (customProgress.isShowing()) {
                    customProgress.dismiss();
                }
            }
            if (customProgress == null) {
                customProgress = new CustomProgress(mContext);
            }
            customProgress.setCancelable(false);
            customProgress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT, the same flag encodeTobase64 uses, so that method's output decodes
     * back here. BitmapFactory returns null when the bytes are not a decodable image, while
     * malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    /**
     * Setting the field to null after dismissing makes the next adProgress build a new dialog for
     * its own context.
     */
    public static void dismissAdProgress() {
        if (customProgress != null) {
            if (customProgress.isShowing()) {
                customProgress.dismiss();
            }
        }
        customProgress = null;
    }

    /**
     * Works like dismissAdProgress for customProgress2; the null reset makes showProgress create a
     * new CustomProgress2.
     */
    public static void dismissProgress() {
        if (customProgress2 != null) {
            if (customProgress2.isShowing()) {
                customProgress2.dismiss();
            }
        }
        customProgress2 = null;
    }

    /**
     * mkdir creates only the last path element, so the parent must already exist. Its false result
     * is ignored and exceptions are only printed, so callers cannot tell whether the folder exists
     * afterwards.
     */
    public static void downloadPath(String downloadPath) {
        try {
            File folder = new File(downloadPath);
            if (!folder.exists()) {
                folder.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PNG is lossless, so compress ignores the quality value 100. The full encoded string is
     * written to the debug log. DEFAULT encoding inserts line breaks every 76 characters, which
     * decodeBase64 accepts.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, 0);
        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }

    /**
     * Dismisses only when showing, then always sets the field to null, so calling it when nothing
     * is held does nothing.
     */
    public static void hiddenDownloadDialog() {
        if (downloadProgressDialog != null) {
            if (downloadProgressDialog.isShowing()) {
                downloadProgressDialog.dismiss();
            }
        }
        downloadProgressDialog = null;
    }

    /**
     * Same reset as hiddenDownloadDialog, so the next showFetchDataDialog builds a new dialog for
     * its activity.
     */
    public static void hiddenFetchDataDialog() {
        if (fetchDataProgressDialog != null) {
            if (fetchDataProgressDialog.isShowing()) {
                fetchDataProgressDialog.dismiss();
            }
        }
        fetchDataProgressDialog = null;
    }

    /**
     * The context is cast to Activity, so passing an application or service context throws
     * ClassCastException. When nothing has focus, a new unattached View stands in, so
     * getWindowToken is called on an object rather than on null.
     */
    public static void hideKeyBoardFromView(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * customDialog is dismissed only when it is showing, and the reference stays set;
     * showProgressDialog replaces it on its next call.
     */
    public static void hideProgressDialog(Activity instance) {
        System.out.println("Hide");
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
        }
    }

    /**
     * Gets the system service through KxApp's application context, so no caller context is needed.
     * It checks only the active network and treats a connecting state as connected, whereas
     * isNetworkAvailable needs some network fully CONNECTED.
     */
    public static boolean isConnected() {
        NetworkInfo activeNetwork = ((ConnectivityManager) KxApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Walks every network the manager reports and returns true at the first one in CONNECTED
     * state. A null manager or null array gives false, and so does a list where no entry is
     * CONNECTED.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfos[] = cm != null ? cm.getAllNetworkInfo() : null;
        if (networkInfos != null) {
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        }
        return false;
    }

    /**
     * Besides null and the empty string, the texts "null" and "0" in any letter case count as
     * empty. So "NULL" and "0" give true, while "00" or a single space give false.
     */
    public static boolean isNullOrEmpty(String gettername) {
        if (gettername == null || gettername.length() == 0 || gettername.equalsIgnoreCase("null") || gettername.equalsIgnoreCase("0")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a publisher search from temp, first through the market scheme and, when no app
     * handles it, as a web search page. An exception from the fallback call reaches the caller.
     */
    public static void moreApp(Context context) {
        String temp = "";
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("market://search?q=pub:").append(temp).toString())));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("https://play.google.com/store/search?q=pub:").append(temp).toString())));
        }
    }

    /**
     * Copies the file at sourceUri into the directory source, asks the media scanner to index
     * rootDir + name, and renames rootDir/name2 to rootDir/name. An IOException from the copy
     * stops the method before the scan.
     */
    public static void saveWhatsAppImage(String rootDir, String source, String sourceUri, Activity activity) {
        String name2 = sourceUri.substring(sourceUri.lastIndexOf("/") + 1);

        File sourceFile = new File(sourceUri);
        File destinationFile = new File(source);

        try {
            // A failed copy is logged, and the scan and rename below are skipped.
            org.apache.commons.io.FileUtils.copyFileToDirectory(sourceFile, destinationFile);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // name2 is the last path segment of sourceUri, and name drops its first 12 characters. For
        // example, "abcdefghijklclip.mp4" becomes "clip.mp4". A segment shorter than 12 characters
        // makes substring throw.
        String name = name2.substring(12);
        // rootDir is joined here by plain concatenation, but in file1 and file2 it is used as a
        // parent directory. It must end with a separator for the scanned path to match the renamed
        // one.
        File file = new File(rootDir + name);

        String mimeType = "image/*";
        String requiredExtension = ".mp4";

        // The extension is taken from the last dot in the source path and compared
        // case-sensitively, so only a lowercase ".mp4" is scanned as video. A path with no dot
        // makes substring(-1) throw.
        if (sourceFile.getAbsolutePath().substring(sourceFile.getAbsolutePath().lastIndexOf(".")).equals(requiredExtension)) {
            mimeType = "video/*";
        }
        // scanFile returns at once and reports back through the client, whose callbacks are empty
        // here, so the rename below runs without waiting for the scan.
        MediaScannerConnection.scanFile(
                activity,
                new String[]{file.getAbsolutePath()},
                new String[]{mimeType},
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }

                    @Override
                    public void onMediaScannerConnected() {
                    }
                }
        );
        File file1 = new File(rootDir, name2);
        File file2 = new File(rootDir, name);
        // renameTo reports failure only through its boolean result, which is discarded.
        file1.renameTo(file2);
    }

    /**
     * NEW_TASK lets a non-Activity context start the settings screen. NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep that screen off the back stack and out of the recents list. Any
     * failure, such as no activity for the cast settings action, becomes a toast on the
     * application context.
     */
    public static void screenCast(Context mContext) {
        try {
            Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            mContext.startActivity(intent);
        } catch (Exception e) {
            setToast(mContext.getApplicationContext(), "Device not supported");
        }
    }

    /**
     * A short toast anchored at the bottom and raised 50 pixels. Toast offsets are in pixels, so
     * the gap looks different on screens of different density.
     */
    public static void setToast(Context context, String mess) {
        Toast toast = Toast.makeText(context, mess, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 50);
        toast.show();
    }

    /**
     * insertImage copies the file at path into the shared image store and returns a content URI
     * string, and that URI is attached as the stream. Any exception from the insert, the parse or
     * the chooser is only printed.
     */
    public static void shareImage(Context mContext, String path) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.share_txt));
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), path, "", null)));
            shareIntent.setType("image/*");
            mContext.startActivity(Intent.createChooser(shareIntent, mContext.getResources().getString(R.string.share_image_via)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setPackage limits the send to the one named app and skips the chooser. The path is parsed as
     * given, so a path without a scheme becomes a bare-path URI. If that app is missing,
     * startActivity throws and the catch turns it into the not-installed toast.
     */
    public static void shareImageVideoOnWhatsapp(Context mContext, String imageFilePath, boolean isVideo) {
        Uri uri = Uri.parse(imageFilePath);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setPackage("com.whatsapp");
        share.putExtra(Intent.EXTRA_TEXT, "");// If you want add any text.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        if (isVideo) {
            share.setType("video/*");
        } else {
            share.setType("image/*");
        }
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        try {
            mContext.startActivity(share);
        } catch (Exception e) {
            setToast(mContext, mContext.getResources().getString(R.string.whatsapp_not_installed));
        }
    }

    /**
     * The type is fixed to video/mp4 whatever the file holds, and the receiving app is granted
     * read permission on the URI. Only ActivityNotFoundException becomes the no_app_installed
     * toast; other exceptions reach the caller.
     */
    public static void shareVideo(Context mContext, String path) {
        Uri uri = Uri.parse(path);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/mp4");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(Intent.createChooser(share, "Share Video using"));
        } catch (ActivityNotFoundException ex) {
            setToast(mContext, mContext.getResources().getString(R.string.no_app_installed));
        }
    }

    /**
     * Same reuse pattern as adProgress: dismiss if showing, build a DownloadProgressDialog only
     * when none is held, make it non-cancelable and show it. Until hiddenDownloadDialog clears the
     * field, later calls reuse the dialog built for the first activity.
     */
    public static void showDownloadDialog(Activity activity) {
        try {
            if (downloadProgressDialog != null) {
                if (downloadProgressDialog.isShowing()) {
                    downloadProgressDialog.dismiss();
                }
            }

            if (downloadProgressDialog == null) {
                downloadProgressDialog = new DownloadProgressDialog(activity);
            }
            downloadProgressDialog.setCancelable(false);

            downloadProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lifecycle as showDownloadDialog, using fetchDataProgressDialog, which
     * hiddenFetchDataDialog clears.
     */
    public static void showFetchDataDialog(Activity activity) {
        try {
            if (fetchDataProgressDialog != null) {
                if (fetchDataProgressDialog.isShowing()) {
                    fetchDataProgressDialog.dismiss();
                }
            }

            if (fetchDataProgressDialog == null) {
                fetchDataProgressDialog = new FetchDataProgressDialog(activity);
            }
            fetchDataProgressDialog.setCancelable(false);

            fetchDataProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new dialog is built on every call and not stored, so only its own button or the default
     * cancel behavior closes it. requestWindowFeature is called before setContentView, as the
     * platform requires.
     */
    public static void showLoginRequiredDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_login);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.login_headsupsecondmanage);
        View llLogin = dialog.findViewById(R.id.contentLoginButton);

        // The button starts InstaLoginActivity from the calling activity and then dismisses this
        // dialog.
        llLogin.setOnClickListener(view -> openInstaLogin(activity, dialog, view));
        dialog.show();
    }

    private static void openInstaLogin(Activity activity, Dialog dialog, View view) {
        activity.startActivity(new Intent(activity, InstaLoginActivity.class));
        dialog.dismiss();
    }

    /**
     * Same pattern as adProgress, applied to customProgress2 and paired with dismissProgress.
     */
    public static void showProgress(Context mContext) {
        try {
            if (customProgress2 != null) {
                if (customProgress2.isShowing()) {
                    customProgress2.dismiss();
                }
            }
            if (customProgress2 == null) {
                customProgress2 = new CustomProgress2(mContext);
            }
            customProgress2.setCancelable(false);
            customProgress2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other show methods, this one always discards the held dialog and inflates a fresh
     * progress_dialog layout for the given activity. The isFinishing check skips show on a closing
     * activity, where attaching a window can throw. The isShowing test is always false for a
     * dialog that was just created.
     */
    public static void showProgressDialog(Activity instance) {
        System.out.println("Show");
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
        customDialog = new Dialog(instance);
        View view = LayoutInflater.from(instance).inflate(R.layout.progress_dialog, null);
        customDialog.setCancelable(false);
        customDialog.setContentView(view);
        if (!customDialog.isShowing() && !(instance).isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Builds the toast from the custom_toast layout, with the text placed in custom_toast_text,
     * centered at the bottom. Any failure, such as a missing view id, is printed and no toast
     * appears.
     */
    public static void showToast(Context mcontext, String text) {
        try {
            Toast toast = new Toast(mcontext);
            LayoutInflater lynfltr = LayoutInflater.from(mcontext);
            @SuppressLint("InflateParams") View layout = lynfltr.inflate(R.layout.custom_toast, null);
            TextView toastTxtView = (TextView) layout.findViewById(R.id.custom_toast_text);
            toastTxtView.setText(text);
            toast.setView(layout);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the download with the platform DownloadManager on Wi-Fi or mobile networks, with a
     * notification while it runs and when it completes. The file goes to the public Pictures
     * directory at savePath + fileName, so savePath must end with a slash: "/Video
     * Player/Twitter/" plus "a.mp4" gives Pictures/Video Player/Twitter/a.mp4. The started toast
     * appears before enqueue, which returns at once while the transfer runs in the background.
     */
    public static void startDownload(String url, final String savePath, Context context, String fileName) {
        final String name = fileName;

        Utils.setToast(context, context.getResources().getString(R.string.download_started));

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Concatenating with "" turns a null name into the title "null" instead of passing null.
        request.setTitle("" + name);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, savePath + fileName);
        request.allowScanningByMediaScanner();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

        try {
            // A null MIME array lets the scanner infer the type from the file extension. The
            // callback goes to onMediaScanned, which does nothing, and exceptions are only
            // printed.
            MediaScannerConnection.scanFile(context, new String[]{new File(Environment.DIRECTORY_PICTURES + "/" + savePath + fileName).getAbsolutePath()}, null, (s, uri) -> onMediaScanned(s, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onMediaScanned(String path, Uri uri) {
    }
}
