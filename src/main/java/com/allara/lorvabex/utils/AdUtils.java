/*
 * Static helpers used around ad display. They check connectivity, hash the app's signing
 * certificate, show and dismiss three loading dialogs, tint ad backgrounds and buttons from stored
 * colours, sort an ad container into small, medium or big by its height, open store or web links,
 * and check for a newer version. State is shared statically: the three dialog fields, the activity
 * used for display metrics, and MyApplication.sharedPreferencesHelper. That helper must be
 * initialised before the colour and update methods run.
 */
package com.allara.lorvabex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import com.allara.lorvabex.listeners.OnAdSizeHandel;

import java.security.MessageDigest;

public class AdUtils {

    /**
     * Set only by the constructor, so it holds the activity from the first getInstance call;
     * placeAdBySize reads its display metrics.
     */
    static Activity activity;
    public static AdProgress adProgress;
    public static AdFetchData adFetchData;
    public static AdLoading adLoading;
    static AdUtils mInstance;

    public enum ClickType {
        MAIN_CLICK, BACK_CLICK, EVERY_CLICK
    }

    public enum NativeType {
        NATIVE_BOTTOM_BANNER, NATIVE_BANNER, NATIVE_MEDIUM, NATIVE_MEDIUM_BTN_TOP, NATIVE_BIG, NATIVE_BIG_BTN_TOP
    }
    public enum QurekaType {
        WIN_QUREKA, GAME_PREDCHAMP
    }


    /**
     * Returns true only when an active network exists and reports itself connected. Any exception,
     * such as a null activity, yields false.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        boolean i = false;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                i = true;
            }
        } catch (Exception unused) {
        }
        return i;
    }

    public AdUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Single-instance accessor. The constructor, and so the activity field, runs only on the first
     * call. Every call passes its activity to ExitUtils.activity.
     */
    public static AdUtils getInstance(Activity activity) {
        ExitUtils.activity = activity;
        if (mInstance == null) {
            mInstance = new AdUtils(activity);
        }
        return mInstance;
    }


    /**
     * Returns the Base64 SHA-1 digest of the package's first signing certificate, with each '+'
     * replaced by '*'. It returns null when the package is not found, when there are no
     * signatures, or on any other exception.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getKeyHash(Activity activity1, String packageName) {
        try {
            PackageInfo info = activity1.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                // MessageDigest treats "SHA" as SHA-1, so the digest is 20 bytes and encodes to a
                // 28-character string with no line breaks.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                return hashKey.replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception we) {

        }
        return null;
    }


    /**
     * Shows the shared AdLoading dialog, closing it first if it is already visible. An existing
     * instance is reused with the context it was built with; only after dismissAdLoading cleared
     * it does a new one take this context. Exceptions are printed, not thrown, so a failure such
     * as showing on a finishing activity is swallowed.
     */
    public static void showAdLoading(Context context) {
        try {
            if (adLoading != null && adLoading.isShowing()) {
                adLoading.dismiss();
            }

            if (adLoading == null) {
                adLoading = new AdLoading(context);
            }

            // Each show makes the dialog non-cancelable, so back presses and outside taps cannot
            // close it; only the matching dismiss method can.
            adLoading.setCancelable(false);
            adLoading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clearing the field after dismissing makes the next showAdLoading build a fresh dialog on its
     * new context.
     */
    public static void dismissAdLoading() {
        try {
            if (adLoading != null && adLoading.isShowing()) {
                adLoading.dismiss();
            }

            adLoading = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as showAdLoading, applied to the AdProgress dialog.
     */
    public static void showAdProgress(Context context) {
        try {
            if (adProgress != null && adProgress.isShowing()) {
                adProgress.dismiss();
            }

            if (adProgress == null) {
                adProgress = new AdProgress(context);
            }

            adProgress.setCancelable(false);
            adProgress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike dismissAdLoading, this has no try block, so an exception from dismiss reaches the
     * caller.
     */
    public static void dismissAdProgress() {
        if (adProgress != null && adProgress.isShowing()) {
            adProgress.dismiss();
        }

        adProgress = null;
    }

    /**
     * Same pattern as showAdLoading, applied to the AdFetchData dialog.
     */
    public static void showFetchingProgress(Context context) {
        try {
            if (adFetchData != null && adFetchData.isShowing()) {
                adFetchData.dismiss();
            }

            if (adFetchData == null) {
                adFetchData = new AdFetchData(context);
            }

            adFetchData.setCancelable(false);
            adFetchData.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with showFetchingProgress. It is also not guarded, and it always leaves the field
     * null.
     */
    public static void dismissFetchingProgress() {
        if (adFetchData != null && adFetchData.isShowing()) {
            adFetchData.dismiss();
        }

        adFetchData = null;
    }

    /**
     * Tints the drawable with the stored ad background colour (isbg true) or ad button colour
     * (isbg false). The opacity argument, a percentage, becomes a two-hex-digit alpha that is
     * placed in front of the stored RGB.
     */
    public static void getOpacityColor(Drawable drawable, int opacity, boolean isbg) {
        // Any opacity outside 0 to 100 keeps this default, which is the same alpha the table gives
        // 5.
        String hex_opacity = "0D";
        // Each percentage p maps to round(p × 255 / 100) in hex. For example, 50 gives 127.5,
        // rounded to 128, which is "80", and 100 gives 255, which is "FF".
        switch (opacity) {
            case 100:
                hex_opacity = "FF";
                break;
            case 99:
                hex_opacity = "FC";
                break;
            case 98:
                hex_opacity = "FA";
                break;
            case 97:
                hex_opacity = "F7";
                break;
            case 96:
                hex_opacity = "F5";
                break;
            case 95:
                hex_opacity = "F2";
                break;
            case 94:
                hex_opacity = "F0";
                break;
            case 93:
                hex_opacity = "ED";
                break;
            case 92:
                hex_opacity = "EB";
                break;
            case 91:
                hex_opacity = "E8";
                break;
            case 90:
                hex_opacity = "E6";
                break;
            case 89:
                hex_opacity = "E3";
                break;
            case 88:
                hex_opacity = "E0";
                break;
            case 87:
                hex_opacity = "DE";
                break;
            case 86:
                hex_opacity = "DB";
                break;
            case 85:
                hex_opacity = "D9";
                break;
            case 84:
                hex_opacity = "D6";
                break;
            case 83:
                hex_opacity = "D4";
                break;
            case 82:
                hex_opacity = "D1";
                break;
            case 81:
                hex_opacity = "CF";
                break;
            case 80:
                hex_opacity = "CC";
                break;
            case 79:
                hex_opacity = "C9";
                break;
            case 78:
                hex_opacity = "C7";
                break;
            case 77:
                hex_opacity = "C4";
                break;
            case 76:
                hex_opacity = "C2";
                break;
            case 75:
                hex_opacity = "BF";
                break;
            case 74:
                hex_opacity = "BD";
                break;
            case 73:
                hex_opacity = "BA";
                break;
            case 72:
                hex_opacity = "B8";
                break;
            case 71:
                hex_opacity = "B5";
                break;
            case 70:
                hex_opacity = "B3";
                break;
            case 69:
                hex_opacity = "B0";
                break;
            case 68:
                hex_opacity = "AD";
                break;
            case 67:
                hex_opacity = "AB";
                break;
            case 66:
                hex_opacity = "A8";
                break;
            case 65:
                hex_opacity = "A6";
                break;
            case 64:
                hex_opacity = "A3";
                break;
            case 63:
                hex_opacity = "A1";
                break;
            case 62:
                hex_opacity = "9E";
                break;
            case 61:
                hex_opacity = "9C";
                break;
            case 60:
                hex_opacity = "99";
                break;
            case 59:
                hex_opacity = "96";
                break;
            case 58:
                hex_opacity = "94";
                break;
            case 57:
                hex_opacity = "91";
                break;
            case 56:
                hex_opacity = "8F";
                break;
            case 55:
                hex_opacity = "8C";
                break;
            case 54:
                hex_opacity = "8A";
                break;
            case 53:
                hex_opacity = "87";
                break;
            case 52:
                hex_opacity = "85";
                break;
            case 51:
                hex_opacity = "82";
                break;
            case 50:
                hex_opacity = "80";
                break;
            case 49:
                hex_opacity = "7D";
                break;
            case 48:
                hex_opacity = "7A";
                break;
            case 47:
                hex_opacity = "78";
                break;
            case 46:
                hex_opacity = "75";
                break;
            case 45:
                hex_opacity = "73";
                break;
            case 44:
                hex_opacity = "70";
                break;
            case 43:
                hex_opacity = "6E";
                break;
            case 42:
                hex_opacity = "6B";
                break;
            case 41:
                hex_opacity = "69";
                break;
            case 40:
                hex_opacity = "66";
                break;
            case 39:
                hex_opacity = "63";
                break;
            case 38:
                hex_opacity = "61";
                break;
            case 37:
                hex_opacity = "5E";
                break;
            case 36:
                hex_opacity = "5C";
                break;
            case 35:
                hex_opacity = "59";
                break;
            case 34:
                hex_opacity = "57";
                break;
            case 33:
                hex_opacity = "54";
                break;
            case 32:
                hex_opacity = "52";
                break;
            case 31:
                hex_opacity = "4F";
                break;
            case 30:
                hex_opacity = "4D";
                break;
            case 29:
                hex_opacity = "4A";
                break;
            case 28:
                hex_opacity = "47";
                break;
            case 27:
                hex_opacity = "45";
                break;
            case 26:
                hex_opacity = "42";
                break;
            case 25:
                hex_opacity = "40";
                break;
            case 24:
                hex_opacity = "3D";
                break;
            case 23:
                hex_opacity = "3B";
                break;
            case 22:
                hex_opacity = "38";
                break;
            case 21:
                hex_opacity = "36";
                break;
            case 20:
                hex_opacity = "33";
                break;
            case 19:
                hex_opacity = "30";
                break;
            case 18:
                hex_opacity = "2E";
                break;
            case 17:
                hex_opacity = "2B";
                break;
            case 16:
                hex_opacity = "29";
                break;
            case 15:
                hex_opacity = "26";
                break;
            case 14:
                hex_opacity = "24";
                break;
            case 13:
                hex_opacity = "21";
                break;
            case 12:
                hex_opacity = "1F";
                break;
            case 11:
                hex_opacity = "1C";
                break;
            case 10:
                hex_opacity = "1A";
                break;
            case 9:
                hex_opacity = "17";
                break;
            case 8:
                hex_opacity = "14";
                break;
            case 7:
                hex_opacity = "12";
                break;
            case 6:
                hex_opacity = "0F";
                break;
            case 5:
                hex_opacity = "0D";
                break;
            case 4:
                hex_opacity = "0A";
                break;
            case 3:
                hex_opacity = "08";
                break;
            case 2:
                hex_opacity = "05";
                break;
            case 1:
                hex_opacity = "03";
                break;
            case 0:
                hex_opacity = "00";
                break;
            default:
                break;
        }

        // The background and button branches differ only in which stored colour and opacity they
        // read.
        if (isbg) {
            StringBuilder sb = new StringBuilder();
            sb.setLength(0);
            // A stored opacity of -1 uses the stored colour string unchanged and ignores the
            // opacity argument; any other value uses the argument's alpha.
            if (MyApplication.sharedPreferencesHelper.getAdBgColorOpacity() == -1) {
                sb.append(MyApplication.sharedPreferencesHelper.getAdbgcolor().trim());
            } else {
                sb.append("#");
                sb.append(hex_opacity);
                // The stored colour is trimmed and stripped of '#'. With "#FFFFFF" and opacity 50
                // this builds "#80FFFFFF". Color.parseColor accepts only #RRGGBB or #AARRGGBB, so
                // a stored value that already has 8 hex digits gives 10 digits and throws, and
                // nothing here catches it.
                sb.append(MyApplication.sharedPreferencesHelper.getAdbgcolor().trim().replace("#", ""));
            }
            // Drawables other than these three types are left untinted.
            if (drawable instanceof ShapeDrawable) // drawable is instance of shapedrawable
            {
                ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;
                shapeDrawable.getPaint().setColor(Color.parseColor(sb.toString()));
            } else if (drawable instanceof GradientDrawable) // drawable is instance of gradientdrawable
            {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                gradientDrawable.setColor(Color.parseColor(sb.toString()));
            } else if (drawable instanceof ColorDrawable) // drawable is instance of colordrawable
            {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                colorDrawable.setColor(Color.parseColor(sb.toString()));
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.setLength(0);
            if (MyApplication.sharedPreferencesHelper.getAdButtonColorOpacity() == -1) {
                sb.append(MyApplication.sharedPreferencesHelper.getAdButtonColor().trim());
            } else {
                sb.append("#");
                sb.append(hex_opacity);
                sb.append(MyApplication.sharedPreferencesHelper.getAdButtonColor().trim().replace("#", ""));
            }
            if (drawable instanceof ShapeDrawable) // drawable is instance of shapedrawable
            {
                ShapeDrawable shapeDrawable = (ShapeDrawable) drawable;
                shapeDrawable.getPaint().setColor(Color.parseColor(sb.toString()));
            } else if (drawable instanceof GradientDrawable) // drawable is instance of gradientdrawable
            {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                gradientDrawable.setColor(Color.parseColor(sb.toString()));
            } else if (drawable instanceof ColorDrawable) // drawable is instance of colordrawable
            {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                colorDrawable.setColor(Color.parseColor(sb.toString()));
            }
        }
    }

    /**
     * Converts the container's pixel height to dp and reports its size class. For example, 300 px
     * at density 2.0 is 150 dp, which is small. Heights of 70 dp or less, exactly 259 dp, or
     * exactly 310 dp trigger no callback.
     */
    private static void placeAdBySize(ViewGroup viewGroup, OnAdSizeHandel onAdSizeHandel) {
        // Relies on the static activity set by the constructor; it is null if no AdUtils instance
        // was ever built.
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = dm.density;
        float dpHeight = viewGroup.getHeight() / density;
        Log.d("TAG", "placeAdsSize: " + (int) dpHeight);
        // The float is truncated by the int cast, so 259.9 dp counts as 259 and matches no branch.
        if ((int) dpHeight > 70 && (int) dpHeight < 259) {
            onAdSizeHandel.onSmallAd();
        } else if ((int) dpHeight > 259 && (int) dpHeight < 310) {
            onAdSizeHandel.onMediumAd();
        } else if ((int) dpHeight > 310) {
            onAdSizeHandel.onBigAd();
        }
    }

    /**
     * Opens a link. Play Store links, https or http, are opened as a plain VIEW intent. Any other
     * link is first tried in the Chrome package and otherwise handed to any app that accepts the
     * URL. Failures, including a null link or no matching activity, are printed and swallowed.
     */
    public static void PlayStore(Context context, String link) {
        try {
            if (link.startsWith("https://play.google.com/store/apps/details?id=")) {
                // Stripping the prefix and then adding it back rebuilds the same address that was
                // passed in.
                String packageName = link.replace("https://play.google.com/store/apps/details?id=", "");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } else if (link.startsWith("http://play.google.com/store/apps/details?id=")) {
                String packageName = link.replace("http://play.google.com/store/apps/details?id=", "");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.setPackage("com.android.chrome");
                // resolveActivity returns null when Chrome is not installed, which leads to the
                // unrestricted fallback intent.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The 100 ms delay lets the view be laid out before its height is read; before layout,
     * getHeight returns 0, which would match no size. new Handler() binds to the calling thread's
     * Looper, so this must run on a thread that has one, normally the main thread.
     */
    public void getAdsSize(ViewGroup viewGroup, OnAdSizeHandel onAdSizeHandel) {
        new Handler().postDelayed(() -> placeAdBySize(viewGroup, onAdSizeHandel), 100);

    }

    /**
     * Returns true only when the stored update-dialog flag is on and the installed version code is
     * below the stored one. For example, current 11 with stored "12" gives true. The stored value
     * is parsed as a float, so "12.0" also works. A non-numeric value throws NumberFormatException
     * to the caller.
     */
    public static boolean checkUpdate(int currentVersionCode) {
        if (MyApplication.sharedPreferencesHelper.getVersionUpdateDialog()) {
            if (currentVersionCode < Float.parseFloat(MyApplication.sharedPreferencesHelper.getVersionCode())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads the installed versionCode of this app. The fallback 0 after a failed lookup would make
     * checkUpdate report an update for any positive stored version.
     */
    public static int getCurrentVersionCode(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


}
