/*
 * Static helpers for runtime permissions, file names, sizes, durations and building share intents.
 * The permission helpers that read context or sharedPreferences depend on init() having stored
 * both, so init must be called first. checkPermission and getGrantedPermissions throw a
 * RuntimeException without it. The preference readers and refreshMonitoredList would hit a null
 * sharedPreferences. Sharing turns file paths into content URIs through VideoPlayerProvider and
 * skips or blanks out anything that cannot be mapped.
 */
package com.lorvabex.hdvideo.player.kxUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.PermissionRequest;

import com.lorvabex.hdvideo.player.R;
import com.lorvabex.hdvideo.player.model.VideoItem;
import com.lorvabex.hdvideo.player.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class kxUtils {
    public final static String about = "";
    private final static String TAG = "kxUtils";
    private final static String KEY_PREV_PERMISSIONS = "previous_permissions";
    private final static String KEY_IGNORED_PERMISSIONS = "ignored_permissions";
    private static ArrayList<PermissionRequest> permissionRequests = new ArrayList<>();
    /**
     * Whatever context was last given to init(). A later init() call replaces it.
     */
    private static Context context;
    private static SharedPreferences sharedPreferences;

    /**
     * Check if given permission is basically granted.
     *
     * @param permission one of the values of Manifest.permissions
     * @return true if user already granted permission, otherwise (not asked yet or rejected) false
     * @throws RuntimeException if you didn't call init() first
     */
    @TargetApi(23)
    public static boolean checkPermission(String permission) {
        if (context == null) {
            throw new RuntimeException("Before comparing permissions you need to call kxUtils.init(context)");
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getFileExtension(String uri) {
        // The dot is escaped because split takes a regex. "a/b.tar.mp4" gives "mp4". A name with
        // no dot gives the whole string back. A trailing dot gives the part before it, because
        // split drops trailing empty strings.
        String[] parts = uri.split("\\.");
        return parts[parts.length - 1];
    }

    public static String getFileNameFromPath(String filepath) {
        if (filepath == null) {
            return "Unknown File";
        }
        int ixLastSlash = filepath.lastIndexOf("/");
        // Only a path whose sole slash is the first character is returned whole, so "/b.mp4" stays
        // "/b.mp4". With no slash at all, lastIndexOf gives -1 and substring(0) also returns the
        // whole string.
        if (ixLastSlash == 0) {
            return filepath;
        }
        // The substring starts after the slash, so "/a/b.mp4" yields "b.mp4".
        return filepath.substring(ixLastSlash + 1);
    }

    /**
     * Get all permissions granted by user for your app. Every permission of a fixed list
     * is checked one by one.
     *
     * @return array of permissions granted by user for this application
     */
    @TargetApi(23)
    public static ArrayList<String> getGrantedPermissions() {
        if (context == null) {
            throw new RuntimeException("Must call init() earlier");
        }
        ArrayList<String> allPermissions = new ArrayList<>();
        ArrayList<String> grantedPermissions = new ArrayList<>();

        allPermissions.add("android.permission.ACCESS_FINE_LOCATION");
        allPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
        allPermissions.add("android.permission.WRITE_CALENDAR");
        allPermissions.add("android.permission.READ_CALENDAR");
        allPermissions.add("android.permission.CAMERA");

        allPermissions.add("android.permission.WRITE_CONTACTS");
        allPermissions.add("android.permission.READ_CONTACTS");
        allPermissions.add("android.permission.GET_ACCOUNTS");

        allPermissions.add("android.permission.RECORD_AUDIO");

        allPermissions.add("android.permission.CALL_PHONE");
        allPermissions.add("android.permission.READ_PHONE_STATE");
        allPermissions.add("android.permission.READ_CALL_LOG");

        allPermissions.add("android.permission.WRITE_CALL_LOG");
        allPermissions.add("com.android.voicemail.permission.ADD_VOICEMAIL");
        allPermissions.add("android.permission.USE_SIP");
        allPermissions.add("android.permission.PROCESS_OUTGOING_CALLS");
        allPermissions.add("android.permission.BODY_SENSORS");
        allPermissions.add("android.permission.SEND_SMS");
        allPermissions.add("android.permission.READ_SMS");
        allPermissions.add("android.permission.RECEIVE_SMS");
        allPermissions.add("android.permission.RECEIVE_WAP_PUSH");
        allPermissions.add("android.permission.RECEIVE_MMS");

        allPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        allPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");

        String[] permissions = allPermissions.toArray(new String[allPermissions.size()]);
        for (String permission : permissions) {
            // Each permission is checked separately. The result keeps the order of the fixed list
            // and holds only the granted entries.
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission);
            }
        }
        return grantedPermissions;
    }

    public static ArrayList<String> getIgnoredPermissions() {
        ArrayList<String> permissionsList = new ArrayList<>();
        // A key that was never stored falls back to an empty set, so the result is an empty list.
        // The list order follows the set's iteration order, which is not defined.
        Set<String> permissionsSet = sharedPreferences.getStringSet(KEY_IGNORED_PERMISSIONS, new HashSet<String>());
        permissionsList.addAll(permissionsSet);
        return permissionsList;
    }

    public static ArrayList<String> getPreviousPermissions() {
        ArrayList<String> permissionsList = new ArrayList<>();
        Set<String> permissionsSet = sharedPreferences.getStringSet(KEY_PREV_PERMISSIONS, new HashSet<String>());
        permissionsList.addAll(permissionsSet);
        return permissionsList;
    }

    /**
     * Units are binary, with 1 Kb = 1024. For example, 1536 gives 1536/1024 = "1.50 Kb". Anything
     * under 1 Mb, including 512, which gives "0.50 Kb", is shown in Kb.
     */
    public static String getStringSizeLengthFile(long size) {

        // DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
        // separator may be a comma.
        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;


        if (size < sizeMb)
            return df.format(size / sizeKb) + " Kb";
        else if (size < sizeGb)
            return df.format(size / sizeMb) + " Mb";
        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " Gb";

        // Reached only when size is at least 1024^4 bytes.
        return "";
    }

    /**
     * Check if this permission is granted by user (so can be used).
     *
     * @param context    app context
     * @param permission one of the value from Manifest.permission...
     * @return true if permission is granted, otherwise false
     */
    @TargetApi(23)
    public static boolean hasPermission(Activity context, String permission) {
        return (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    @TargetApi(23)
    public static boolean hasPermission(Activity context, String[] permissions) {
        // Stops at the first permission that is not granted. An empty array returns true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Required method to start using kxUtils. You need to call it before any other methods.
     *
     * @param context app context
     */
    public static void init(Context context) {
        // Both static fields are set here. Calling again replaces the stored context and
        // preferences.
        sharedPreferences = context.getSharedPreferences("pl.tajchert.runtimepermissionhelper", Context.MODE_PRIVATE);
        kxUtils.context = context;
    }

    /**
     * Check if current permission is ignored.
     *
     * @param permission one of the value from Manifest.permission...
     * @return true if permissions is actually ignored, otherwise false
     */
    public static boolean isIgnoredPermission(String permission) {
        if (permission == null) {
            // A null permission returns false before the preferences are read.
            return false;
        }
        return getIgnoredPermissions().contains(permission);
    }

    /**
     * Is this device running Marshmallow or higher version of android
     *
     * @return true if current device is running Android 6.0 or higher
     */
    public static boolean isMarshmallow() {
        // Build.VERSION_CODES.M is API level 23, the level the @TargetApi(23) methods here assume.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @TargetApi(23)
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean verifyPermissions(int[] grantResults) {
        // An empty result array counts as all granted and returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String makeShortTimeString(final Context context, long duration) {
        long hours, minutes, seconds;

        // duration is taken as seconds. For example, 3725 gives hours 1, remainder 125, minutes 2
        // and seconds 5.
        seconds = duration;
        hours = seconds / 3600;
        seconds = (seconds % 3600);
        minutes = seconds / 60;
        seconds = seconds % 60;

        // Both formats get hours, minutes and seconds
        String durationFormat = context.getResources().getString(hours == 0 ? R.string.durationformatshort : R.string.durationformatlong);
        return String.format(durationFormat, hours, minutes, seconds);
    }

    public static void refreshMonitoredList() {
        ArrayList<String> granted = getGrantedPermissions();
        Set<String> permissionsSet = new HashSet<>();
        for (String permission : granted) {
            permissionsSet.add(permission);
        }
        // Overwrites the stored previous set with what is granted now. Permissions no longer
        // granted drop out of it.
        sharedPreferences.edit().putStringSet(KEY_PREV_PERMISSIONS, permissionsSet).apply();
    }

    public static void shareMultiVideo(Context context, List<VideoItem> videoItems) {
        File file;
        Uri uri;

        ArrayList<Uri> uris = new ArrayList<>();

        for (VideoItem videoItem : videoItems) {
            file = new File(videoItem.getPath());
            // Missing files are skipped, as are files the provider cannot map. Their exception is
            // printed and no URI is added.
            if (file.exists()) {
                try {
                    uri = VideoPlayerProvider.getUri(context, file);
                } catch (IllegalArgumentException e) {
                    uri = null;
                    e.printStackTrace();
                }
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }

        // When no file could be mapped, no chooser is shown at all.
        if (uris.size() > 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Share all video files.");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                // The read grant lets the chosen receiver open the content URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("video/*");
                context.startActivity(Intent.createChooser(intent, "Share To"));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public static Intent shareVideo(Context context, VideoItem currentItem) {

        // Each early return gives an empty Intent with no action, whether the item is null, the
        // path is null or the file is missing. Callers get that instead of null.
        if (currentItem == null) {
            return new Intent();
        }

        String video = currentItem.getPath();

        if (video == null) {
            return new Intent();
        }

        File file = new File(video);
        if (!file.exists()) {
            return new Intent();
        }

        String ext = getFileExtension(video);

        Intent share = new Intent();

        if (file.exists()) {
            try {
                if (ext.equals("Mp4") || ext.equals("mp4") || ext.equals("MP4")) {
                    share = new Intent()
                            .setAction(Intent.ACTION_SEND)
                            .putExtra(Intent.EXTRA_STREAM, VideoPlayerProvider.getUri(context, file))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .setType("video/mp4");
                } else {
                    share = new Intent()
                            .setAction(Intent.ACTION_SEND)
                            .putExtra(Intent.EXTRA_STREAM, VideoPlayerProvider.getUri(context, file))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .setType("video/*");
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                // When the provider rejects the file, the user sees the exception message in a
                // toast and an empty Intent is returned.
                Utils.setToast(context, e.getMessage());
                return new Intent();
            }
        }

        return share;
    }
}
