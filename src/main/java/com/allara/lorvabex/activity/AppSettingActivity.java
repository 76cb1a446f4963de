/*
 * Fetches remote app settings with a Retrofit call, copies them into the shared preferences helper
 * and into static lists and fields of AdConstant and the AdMob ad classes, and then reports one
 * outcome to an AppSettingListeners callback. AppSettings(...) starts the request; on a successful
 * response whose status is true it runs saveFlagSettings, applyLinks, applyCounters, applyColors,
 * setAdFrequencies, loadAdModels, loadHiddenFeatures, applyCountryRules and dispatchResult in that
 * order. Later steps read values that earlier steps stored or cleared, so the order matters. The
 * listener is set to null after its first callback, so each request reports at most once. onCreate
 * and onDestroy keep AppOpenManager.Splash_Start true only while this activity exists.
 */
package com.allara.lorvabex.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.allara.lorvabex.ad.AdMob.AdMobBannerAd;
import com.allara.lorvabex.ad.AdMob.AdMobInterstitialAd;
import com.allara.lorvabex.ad.AdMob.AdMobNativeAd;
import com.allara.lorvabex.ad.AdMob.AdMobRecyclerViewNativeAd;
import com.allara.lorvabex.ad.AdMob.AdMobRewardedAd;
import com.allara.lorvabex.ad.AppOpenManager;
import com.allara.lorvabex.listeners.AppSettingListeners;
import com.allara.lorvabex.model.AdMobInterstitialAdModel;
import com.allara.lorvabex.model.AdMobNativeAdModel;
import com.allara.lorvabex.model.AdMobOpenAdModel;
import com.allara.lorvabex.model.AdMobRewadedAdModel;
import com.allara.lorvabex.model.AppSettings;
import com.allara.lorvabex.networking.Api;
import com.allara.lorvabex.networking.RetrofitClient;
import com.allara.lorvabex.utils.AdConstant;
import com.allara.lorvabex.utils.AdUtils;
import com.allara.lorvabex.utils.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppSettingActivity extends AppCompatActivity {
    /**
     * Assigned in AppSettings() from RetrofitClient before the request is made.
     */
    Api api;
    /**
     * The activity passed to AppSettings(); dispatchResult reads its package name and hands it to
     * the native ad loader.
     */
    Activity activity;
    Boolean testMode;
    /**
     * Gets at most one callback per request, because every path that calls it sets it back to null
     * right after.
     */
    AppSettingListeners listeners = null;
    /**
     * Network country code from TelephonyManager, read before the request; applyCountryRules
     * matches it case-insensitively against the server's country lists.
     */
    String countryIso;
    /**
     * Build version handed to AdUtils.checkUpdate when deciding whether to report an update.
     */
    int currentVersion;
    /**
     * Comma-separated country lists. They start empty and are overwritten only when the server
     * field is non-null, so a null field keeps the value from an earlier response on the same
     * instance.
     */
    private String clickCountries = "";
    private String hideCountries = "";

    /**
     * Copies the server's boolean switches into preferences unchanged. Later steps read several of
     * them back, for example the redirect and update flags in dispatchResult and the AdMob flag in
     * applyCountryRules.
     */
    private void saveFlagSettings(AppSettings appSettings) {
        MyApplication.sharedPreferencesHelper.setVersionUpdateDialog(appSettings.getaPP_SETTINGS().isVersionupdatedialog());
        MyApplication.sharedPreferencesHelper.setRedirectOtherApp(appSettings.getaPP_SETTINGS().isRedirectotherapp());
        MyApplication.sharedPreferencesHelper.setShowAdinApp(appSettings.getaPP_SETTINGS().isShowadinapp());
        MyApplication.sharedPreferencesHelper.setAdMobAdShow(appSettings.getpLACEMENT().getAdmob().isAd_showAdStatus());
        MyApplication.sharedPreferencesHelper.setOpenAdStatus(appSettings.getaPP_SETTINGS().isAltIntAppOpenStuse());
        MyApplication.sharedPreferencesHelper.setAMDStatus(appSettings.getaPP_SETTINGS().isaMDClickStatus());
        MyApplication.sharedPreferencesHelper.setAppOpenaAd(appSettings.getaPP_SETTINGS().isAppopenad());
        MyApplication.sharedPreferencesHelper.setAdShowingPopup(appSettings.getaPP_SETTINGS().isAdshowingpopup());
        MyApplication.sharedPreferencesHelper.setshowappinhouse(appSettings.getaPP_SETTINGS().isShowappinhouse());
        MyApplication.sharedPreferencesHelper.setQurekaLite(appSettings.getpLACEMENT().getQureka().isQurekaLiteShow());
        MyApplication.sharedPreferencesHelper.setQurekaClose(appSettings.getpLACEMENT().getQureka().isQurekaClose());
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other text, null
        // included, stores false.
        MyApplication.sharedPreferencesHelper.setExitScreen(Boolean.parseBoolean(appSettings.getpLACEMENT().getCommonSettings().getExitScreen()));
        // When the field is absent, the IPTV flag keeps whatever value was stored before.
        if (appSettings.getaPP_SETTINGS().getShowiptv() != null) {
            MyApplication.sharedPreferencesHelper.setShowIPTV(Boolean.parseBoolean(appSettings.getaPP_SETTINGS().getShowiptv()));
        }
        // Computed from the app-open flag as it stands here, before applyCountryRules may change
        // that flag for a hidden country.
        AdConstant.isResume = !MyApplication.sharedPreferencesHelper.getAppOpenaAd();
    }

    /**
     * Each numeric setting comes as a string. It is trimmed and parsed only when it is non-null
     * and non-blank; otherwise the stored value stays. Text that is not an integer makes
     * Integer.parseInt throw NumberFormatException out of onResponse.
     */
    private void applyCounters(AppSettings appSettings) {
        if (appSettings.getaPP_SETTINGS().getIntCounter() != null && !appSettings.getaPP_SETTINGS().getIntCounter().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setMainClick(Integer.parseInt(appSettings.getaPP_SETTINGS().getIntCounter().trim()));
        }
        if (appSettings.getaPP_SETTINGS().getIntBackCounter() != null && !appSettings.getaPP_SETTINGS().getIntBackCounter().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setBackClick(Integer.parseInt(appSettings.getaPP_SETTINGS().getIntBackCounter().trim()));
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getShowEntryScreen() != null && !appSettings.getpLACEMENT().getCommonSettings().getShowEntryScreen().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setShowEntryScreen(Integer.parseInt(appSettings.getpLACEMENT().getCommonSettings().getShowEntryScreen().trim()));
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getGridRecyclerviewPerItemTwo() != null && !appSettings.getpLACEMENT().getCommonSettings().getGridRecyclerviewPerItemTwo().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setGridViewPerItemAdTwo(Integer.parseInt(appSettings.getpLACEMENT().getCommonSettings().getGridRecyclerviewPerItemTwo().trim()));
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getGridRecyclerviewPerItemThree() != null && !appSettings.getpLACEMENT().getCommonSettings().getGridRecyclerviewPerItemThree().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setGridViewPerItemAdThree(Integer.parseInt(appSettings.getpLACEMENT().getCommonSettings().getGridRecyclerviewPerItemThree().trim()));
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getListRecyclerviewPerItem() != null && !appSettings.getpLACEMENT().getCommonSettings().getListRecyclerviewPerItem().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setListViewAd(Integer.parseInt(appSettings.getpLACEMENT().getCommonSettings().getListRecyclerviewPerItem().trim()));
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getShowInterstitialClickCount() != null && !appSettings.getpLACEMENT().getCommonSettings().getShowInterstitialClickCount().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setShowInterstitialClickCount(Integer.parseInt(appSettings.getpLACEMENT().getCommonSettings().getShowInterstitialClickCount().trim()));
        }
        // Unlike the other counters, a missing value here resets the count to 0 instead of keeping
        // the old one.
        if (appSettings.getpLACEMENT().getQureka().getQurekashowcount() != null && !appSettings.getpLACEMENT().getQureka().getQurekashowcount().trim().isEmpty()) {
            AdConstant.QUREKA_VIEW_PER_AD = Integer.parseInt(appSettings.getpLACEMENT().getQureka().getQurekashowcount().trim());
        } else {
            AdConstant.QUREKA_VIEW_PER_AD = 0;
        }
        if (appSettings.getaPP_SETTINGS().getTimerSecond() != null && !appSettings.getaPP_SETTINGS().getTimerSecond().trim().isEmpty()) {
            MyApplication.sharedPreferencesHelper.setTimerSecond(Integer.parseInt(appSettings.getaPP_SETTINGS().getTimerSecond().trim()));
        }
        // A coin value of 0 or a missing value hides the game; any other number shows it and
        // stores the number. For example " 25 " trims to 25, so the game is shown with 25 coins.
        if (appSettings.getaPP_SETTINGS().getProFeaturesCoin() != null && !appSettings.getaPP_SETTINGS().getProFeaturesCoin().trim().isEmpty()) {
            if (Integer.parseInt(appSettings.getaPP_SETTINGS().getProFeaturesCoin().trim()) == 0) {
                MyApplication.sharedPreferencesHelper.setShowGame(false);
            } else {
                MyApplication.sharedPreferencesHelper.setShowGame(true);
                MyApplication.sharedPreferencesHelper.setProFeaturesCoin(Integer.parseInt(appSettings.getaPP_SETTINGS().getProFeaturesCoin().trim()));
            }
        } else {
            MyApplication.sharedPreferencesHelper.setShowGame(false);
        }
    }

    /**
     * Stores the redirect package, version code and links. trim() is called directly on every
     * field except the privacy policy and the IPTV URL, so those other fields must be present in
     * the response.
     */
    private void applyLinks(AppSettings appSettings) {
        MyApplication.sharedPreferencesHelper.setAppAccountLink(appSettings.getaPP_SETTINGS().getRedirectotherapppackage().trim());
        MyApplication.sharedPreferencesHelper.setVersionCode(appSettings.getaPP_SETTINGS().getVersioncode().trim());
        MyApplication.sharedPreferencesHelper.setPrivacyPolicy(appSettings.getaPP_SETTINGS().getPrivacypolicy());
        MyApplication.sharedPreferencesHelper.setQurekaLink(appSettings.getpLACEMENT().getQureka().getQurekaLink().trim());
        MyApplication.sharedPreferencesHelper.setPredchampLink(appSettings.getpLACEMENT().getQureka().getPredchampLink().trim());
        if (appSettings.getaPP_SETTINGS().getIPTVUrl()!=null){
            MyApplication.sharedPreferencesHelper.setIPTVUrl(appSettings.getaPP_SETTINGS().getIPTVUrl().trim());
        }
    }

    /**
     * Picks exactly one outcome, in priority order: redirect, then update, then maintenance, then
     * plain success. The redirect target is the account link that applyLinks stored, so applyLinks
     * must run before this.
     */
    private void dispatchResult(Boolean underMaintenance) {
        if (MyApplication.sharedPreferencesHelper.getRedirectOtherApp()) {
            if (listeners != null) {
                listeners.onAppRedirect(MyApplication.sharedPreferencesHelper.getAppAccountLink());
                listeners = null;
            }
        } else if (MyApplication.sharedPreferencesHelper.getVersionUpdateDialog() && AdUtils.checkUpdate(currentVersion)) {
            if (listeners != null) {
                listeners.onAppUpdate("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                listeners = null;
            }
        } else if (underMaintenance) {
            // Native ads start loading in the maintenance case even when no listener is left to be
            // told.
            AdMobNativeAd.getInstance(activity).LoadNativeAds();
            if (listeners != null) {
                listeners.onUnderMaintenance();
                listeners = null;
            }
        } else if (listeners != null) {
            listeners.onResponseSuccess();
            listeners = null;
        }
    }

    /**
     * A text color is kept only when it matches # followed by exactly six hex digits; anything
     * else stores an empty string. For example "#1A2B3C" is kept, while "1A2B3C" or "#FFF" becomes
     * "".
     */
    private void applyColors(AppSettings appSettings) {
        if (appSettings.getpLACEMENT().getCommonSettings().getAdTitleColor() != null) {
            if (!appSettings.getpLACEMENT().getCommonSettings().getAdTitleColor().trim().isEmpty() && appSettings.getpLACEMENT().getCommonSettings().getAdTitleColor().trim().matches("^#([a-fA-F0-9]{6})$")) {
                MyApplication.sharedPreferencesHelper.setAdTitleColor(appSettings.getpLACEMENT().getCommonSettings().getAdTitleColor().trim());
            } else {
                MyApplication.sharedPreferencesHelper.setAdTitleColor("");
            }
        } else {
            MyApplication.sharedPreferencesHelper.setAdTitleColor("");
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getAdDescriptionColor() != null) {
            if (!appSettings.getpLACEMENT().getCommonSettings().getAdDescriptionColor().trim().isEmpty() && appSettings.getpLACEMENT().getCommonSettings().getAdDescriptionColor().trim().matches("^#([a-fA-F0-9]{6})$")) {
                MyApplication.sharedPreferencesHelper.setAdDescriptionColor(appSettings.getpLACEMENT().getCommonSettings().getAdDescriptionColor().trim());
            } else {
                MyApplication.sharedPreferencesHelper.setAdDescriptionColor("");
            }
        } else {
            MyApplication.sharedPreferencesHelper.setAdDescriptionColor("");

        }
        if (appSettings.getpLACEMENT().getCommonSettings().getAdButtonTextColor() != null) {
            if (!appSettings.getpLACEMENT().getCommonSettings().getAdButtonTextColor().trim().isEmpty() && appSettings.getpLACEMENT().getCommonSettings().getAdButtonTextColor().trim().matches("^#([a-fA-F0-9]{6})$")) {
                MyApplication.sharedPreferencesHelper.setAdButtonTextColor(appSettings.getpLACEMENT().getCommonSettings().getAdButtonTextColor().trim());
            } else {
                MyApplication.sharedPreferencesHelper.setAdButtonTextColor("");
            }
        } else {

            MyApplication.sharedPreferencesHelper.setAdButtonTextColor("");
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getAdBgColor() != null) {
            // Background and button colors may carry an opacity prefix, as in "80,#FF0000". That
            // splits into "80" and "#FF0000", storing opacity 80 and color #FF0000.
            if (appSettings.getpLACEMENT().getCommonSettings().getAdBgColor().trim().contains(",") && !appSettings.getpLACEMENT().getCommonSettings().getAdBgColor().trim().isEmpty()) {
                String[] bgColorSplit = appSettings.getpLACEMENT().getCommonSettings().getAdBgColor().trim().split(",");
                // Only the opacity part is trimmed before use. The color after the comma must have
                // no leading space: "80, #FF0000" fails the pattern and clears both values.
                if (!appSettings.getpLACEMENT().getCommonSettings().getAdBgColor().trim().isEmpty() && bgColorSplit[1].matches("^#([a-fA-F0-9]{6})$")) {
                    MyApplication.sharedPreferencesHelper.setAdBgColorOpacity(Integer.parseInt(bgColorSplit[0].trim()));
                    MyApplication.sharedPreferencesHelper.setAdbgcolor(bgColorSplit[1].trim());
                } else {
                    MyApplication.sharedPreferencesHelper.setAdbgcolor("");
                    MyApplication.sharedPreferencesHelper.setAdBgColorOpacity(-1);
                }
            } else {
                // A single color without a comma stores opacity -1 along with the color.
                if (!appSettings.getpLACEMENT().getCommonSettings().getAdBgColor().trim().isEmpty() && appSettings.getpLACEMENT().getCommonSettings().getAdBgColor().trim().matches("^#([a-fA-F0-9]{6})$")) {
                    MyApplication.sharedPreferencesHelper.setAdBgColorOpacity(-1);
                    MyApplication.sharedPreferencesHelper.setAdbgcolor(appSettings.getpLACEMENT().getCommonSettings().getAdBgColor().trim());
                } else {
                    MyApplication.sharedPreferencesHelper.setAdbgcolor("");
                    MyApplication.sharedPreferencesHelper.setAdBgColorOpacity(-1);
                }
            }
        } else {
            // When the field is null, only the color is cleared; the stored opacity keeps its
            // earlier value. The button color below behaves the same.
            MyApplication.sharedPreferencesHelper.setAdbgcolor("");
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor() != null) {
            if (appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor().trim().contains(",") && !appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor().trim().isEmpty()) {
                String[] btnColorSplit = appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor().trim().split(",");
                if (!appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor().trim().isEmpty() && btnColorSplit[1].matches("^#([a-fA-F0-9]{6})$")) {
                    MyApplication.sharedPreferencesHelper.setAdButtonColorOpacity(Integer.parseInt(btnColorSplit[0].trim()));
                    MyApplication.sharedPreferencesHelper.setAdButtonColor(btnColorSplit[1].trim());
                } else {
                    MyApplication.sharedPreferencesHelper.setAdButtonColor("");
                    MyApplication.sharedPreferencesHelper.setAdButtonColorOpacity(-1);
                }
            } else {
                if (!appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor().trim().isEmpty() && appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor().trim().matches("^#([a-fA-F0-9]{6})$")) {
                    MyApplication.sharedPreferencesHelper.setAdButtonColorOpacity(-1);
                    MyApplication.sharedPreferencesHelper.setAdButtonColor(appSettings.getpLACEMENT().getCommonSettings().getAdButtonColor().trim());
                } else {
                    MyApplication.sharedPreferencesHelper.setAdButtonColor("");
                    MyApplication.sharedPreferencesHelper.setAdButtonColorOpacity(-1);
                }
            }
        } else {
            MyApplication.sharedPreferencesHelper.setAdButtonColor("");
        }
    }

    /**
     * Rebuilds every static ad-unit list from this response. The six lists are cleared first, so
     * ids from an earlier response never mix with new ones.
     */
    private void loadAdModels(AppSettings appSettings) {
        AppOpenManager.adMobOpenAdModels.clear();
        AdConstant.adMobNativeAdModels.clear();
        AdMobRecyclerViewNativeAd.adMobNativeAdModels.clear();
        AdMobInterstitialAd.adMobInterstitialAds.clear();
        AdMobRewardedAd.adMobRewardedAds.clear();
        AdMobBannerAd.bannerAdIds.clear();
        // Ad units are loaded only when both the app-wide ad switch and the AdMob switch are on.
        if (appSettings.getaPP_SETTINGS().isShowadinapp()) {
            if (appSettings.getpLACEMENT().getAdmob().isAd_showAdStatus()) {
                for (int i = 0; i < appSettings.getpLACEMENT().getAdmob().getAppOpen().size(); i++) {
                    // Blank app-open, native and interstitial ids are skipped. Each kept id
                    // becomes a model with a null ad, and app-open models also get 0L as their
                    // third argument.
                    if (!appSettings.getpLACEMENT().getAdmob().getAppOpen().get(i).getId().toString().trim().isEmpty()) {
                        AdMobOpenAdModel adMobOpenAdModel = new AdMobOpenAdModel(appSettings.getpLACEMENT().getAdmob().getAppOpen().get(i).getId().trim(), null, 0L);
                        AppOpenManager.adMobOpenAdModels.add(adMobOpenAdModel);
                    }
                }
                for (int i = 0; i < appSettings.getpLACEMENT().getAdmob().getNativeX().size(); i++) {
                    if (!appSettings.getpLACEMENT().getAdmob().getNativeX().get(i).getId().toString().trim().isEmpty()) {
                        AdMobNativeAdModel adMobNativeAdModel = new AdMobNativeAdModel(appSettings.getpLACEMENT().getAdmob().getNativeX().get(i).getId().trim(), null);
                        AdConstant.adMobNativeAdModels.add(adMobNativeAdModel);
                    }
                }
                // The same native ids are added a second time into a separate list, the one
                // AdMobRecyclerViewNativeAd uses.
                for (int i = 0; i < appSettings.getpLACEMENT().getAdmob().getNativeX().size(); i++) {
                    if (!appSettings.getpLACEMENT().getAdmob().getNativeX().get(i).getId().toString().trim().isEmpty()) {
                        AdMobNativeAdModel adMobNativeAdModel = new AdMobNativeAdModel(appSettings.getpLACEMENT().getAdmob().getNativeX().get(i).getId().trim(), null);
                        AdMobRecyclerViewNativeAd.adMobNativeAdModels.add(adMobNativeAdModel);
                    }
                }
                for (int i = 0; i < appSettings.getpLACEMENT().getAdmob().getInterstitial().size(); i++) {
                    if (!appSettings.getpLACEMENT().getAdmob().getInterstitial().get(i).getId().toString().trim().isEmpty()) {
                        AdMobInterstitialAdModel adMobInterstitialAdModel = new AdMobInterstitialAdModel(appSettings.getpLACEMENT().getAdmob().getInterstitial().get(i).getId().trim(), null);
                        AdMobInterstitialAd.adMobInterstitialAds.add(adMobInterstitialAdModel);
                    }
                }
                // Rewarded and banner ids are added without the blank-id check the other types
                // get.
                for (int i = 0; i < appSettings.getpLACEMENT().getAdmob().getRewardedVideo().size(); i++) {
                    AdMobRewadedAdModel adMobRewadedAdModel = new AdMobRewadedAdModel(appSettings.getpLACEMENT().getAdmob().getRewardedVideo().get(i).getId().trim(), null);
                    AdMobRewardedAd.adMobRewardedAds.add(adMobRewadedAdModel);
                }
                for (int i = 0; i < appSettings.getpLACEMENT().getAdmob().getBanner().size(); i++) {
                    AdMobBannerAd.bannerAdIds.add(appSettings.getpLACEMENT().getAdmob().getBanner().get(i).getId().trim());
                }
            }
            if (appSettings.getaPP_SETTINGS().isShowappinhouse()) {
                // The in-house list is replaced only when that flag is on; otherwise AdConstant
                // keeps its previous list.
                AdConstant.appInhouses = appSettings.getApp_Inhouse();
            }
            if (appSettings.getpLACEMENT().getQureka().isQurekaLiteShow()) {
                // These three URL lists are emptied first so each successful response replaces
                // what they held.
                AdConstant.iconUrlList.clear();
                AdConstant.interstitialImagesUrlList.clear();
                AdConstant.nativeImagesUrlList.clear();
                for (int i = 0; i < appSettings.getpLACEMENT().getQureka().getIconUrls().size(); i++) {
                    AdConstant.iconUrlList.add(appSettings.getpLACEMENT().getQureka().getIconUrls().get(i).getUrl().trim());
                }
                for (int i = 0; i < appSettings.getpLACEMENT().getQureka().getInterstitialImageUrls().size(); i++) {
                    AdConstant.interstitialImagesUrlList.add(appSettings.getpLACEMENT().getQureka().getInterstitialImageUrls().get(i).getUrl().trim());
                }
                for (int i = 0; i < appSettings.getpLACEMENT().getQureka().getNativeImageUrls().size(); i++) {
                    AdConstant.nativeImagesUrlList.add(appSettings.getpLACEMENT().getQureka().getNativeImageUrls().get(i).getUrl().trim());
                }
                // When the response has no icon URLs, this flag is switched off even though the
                // server asked for it.
                if (AdConstant.iconUrlList.isEmpty()) {
                    MyApplication.sharedPreferencesHelper.setQurekaLite(false);
                }
            }
        } else {
            // With in-app ads off, every frequency set at step 403 is zeroed again and the
            // getQureka() flag is switched off.
            setAdFrequencies(0, 0, 0);
            MyApplication.sharedPreferencesHelper.setQurekaLite(false);
        }
    }

    /**
     * Splits the comma-separated list into trimmed entries, so "a, b" gives "a" and "b". A null
     * field leaves the list empty after the clear.
     */
    private void loadHiddenFeatures(AppSettings appSettings) {
        AdConstant.commonFeatureHideList.clear();
        if (appSettings.getpLACEMENT().getCommonSettings().getCommonFeatureHide() != null) {
            String[] commonFeatureHideSplit = appSettings.getpLACEMENT().getCommonSettings().getCommonFeatureHide().split(",");
            for (String hide : commonFeatureHideSplit) {
                AdConstant.commonFeatureHideList.add(hide.trim());
            }
        }
    }

    /**
     * A zero argument turns that placement off by setting both of its fields to 0. Grid values get
     * a multiplied field of 2n-1 and the list value gets 2n. For example gridThree 4 gives 4 and
     * 7, gridTwo 3 gives 3 and 5, and listItems 5 gives 5 and 10.
     */
    private void setAdFrequencies(int gridTwo, int gridThree, int listItems) {
        if (gridThree != 0) {
            AdConstant.GRID_VIEW_PER_THREE_ITEM_AD = gridThree;
            AdConstant.GRID_VIEW_PER_THREE_ITEM_AD_MULTIPLY = (gridThree * 2) - 1;
        } else {
            AdConstant.GRID_VIEW_PER_THREE_ITEM_AD = 0;
            AdConstant.GRID_VIEW_PER_THREE_ITEM_AD_MULTIPLY = 0;
        }
        if (gridTwo != 0) {
            AdConstant.GRID_VIEW_PER_TWO_ITEM_AD = gridTwo;
            AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY = (gridTwo * 2) - 1;
        } else {
            AdConstant.GRID_VIEW_PER_TWO_ITEM_AD = 0;
            AdConstant.GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY = 0;
        }
        if (listItems != 0) {
            AdConstant.LIST_VIEW_PER_AD = listItems;
            AdConstant.LIST_VIEW_PER_AD_MULTIPLY = listItems * 2;
        } else {
            AdConstant.LIST_VIEW_PER_AD = 0;
            AdConstant.LIST_VIEW_PER_AD_MULTIPLY = 0;
        }
    }

    /**
     * Applies per-country overrides on top of the ad models and counters stored earlier, so it
     * must run after loadAdModels, loadHiddenFeatures and applyCounters.
     */
    private void applyCountryRules(AppSettings appSettings) {
        if (appSettings.getpLACEMENT().getCommonSettings().getClickCountryList() != null) {
            clickCountries = "" + appSettings.getpLACEMENT().getCommonSettings().getClickCountryList().trim();
        }
        if (appSettings.getpLACEMENT().getCommonSettings().getAppOpenNativeHideCountry() != null) {
            hideCountries = "" + appSettings.getpLACEMENT().getCommonSettings().getAppOpenNativeHideCountry().trim();
        }
        // Each entry that does not match turns native ads on, and app-open ads too when the server
        // flag allows it, before a later entry can match and break. With "in,us" and country "us",
        // entry "in" turns them on and then "us" turns them off, so the final state is decided by
        // the match.
        for (String hide : hideCountries.split(",")) {
            if (hide.trim().equalsIgnoreCase(countryIso)) {
                MyApplication.sharedPreferencesHelper.setAppOpenaAd(false);
                MyApplication.sharedPreferencesHelper.setNativeAdShow(Boolean.FALSE);
                // Clearing the lists here is why the check below takes the else-if branch for a
                // hidden country.
                AppOpenManager.adMobOpenAdModels.clear();
                AdConstant.adMobNativeAdModels.clear();
                AdMobRecyclerViewNativeAd.adMobNativeAdModels.clear();
                setAdFrequencies(0, 0, 0);
                break;
            } else {
                if (appSettings.getaPP_SETTINGS().isAppopenad()) {
                    MyApplication.sharedPreferencesHelper.setAppOpenaAd(true);
                }
                MyApplication.sharedPreferencesHelper.setNativeAdShow(Boolean.TRUE);
            }
        }
        // With native ids present, the country check is repeated just for the native-show flag.
        // With no native ids while AdMob is on, native ads are turned off and every frequency is
        // zeroed.
        if (!AdConstant.adMobNativeAdModels.isEmpty()) {
            for (String hide : hideCountries.split(",")) {
                if (hide.trim().equalsIgnoreCase(countryIso)) {
                    MyApplication.sharedPreferencesHelper.setNativeAdShow(Boolean.FALSE);
                    setAdFrequencies(0, 0, 0);
                    break;
                } else {
                    MyApplication.sharedPreferencesHelper.setNativeAdShow(Boolean.TRUE);
                }
            }
        } else if (MyApplication.sharedPreferencesHelper.getAdMobAdShow()) {
            MyApplication.sharedPreferencesHelper.setNativeAdShow(Boolean.FALSE);
            setAdFrequencies(0, 0, 0);
        }
        // The interstitial flag simply follows whether loadAdModels kept any interstitial ids.
        if (AdMobInterstitialAd.adMobInterstitialAds.isEmpty()) {
            MyApplication.sharedPreferencesHelper.setInterstitialAdShow(Boolean.FALSE);
        } else {
            MyApplication.sharedPreferencesHelper.setInterstitialAdShow(Boolean.TRUE);
        }

        // In a click country both click counters take the show-interstitial click count stored by
        // applyCounters, the entry screen goes to 0, the getQureka() flag is turned off and
        // frequencies are zeroed.
        for (String click : clickCountries.split(",")) {
            if ((click.trim().equalsIgnoreCase(countryIso))) {
                MyApplication.sharedPreferencesHelper.setMainClick(MyApplication.sharedPreferencesHelper.getShowInterstitialClickCount());
                MyApplication.sharedPreferencesHelper.setBackClick(MyApplication.sharedPreferencesHelper.getShowInterstitialClickCount());
                MyApplication.sharedPreferencesHelper.setShowCountyClick(true);
                MyApplication.sharedPreferencesHelper.setShowEntryScreen(0);
                MyApplication.sharedPreferencesHelper.setCountyClick(true);
                MyApplication.sharedPreferencesHelper.setQurekaLite(false);
                setAdFrequencies(0, 0, 0);
                // Entries before the match have already cleared the hidden-feature list in the
                // else branch, so it is rebuilt here. When no entry matches, the list loaded at
                // step 405 ends up empty.
                loadHiddenFeatures(appSettings);
                break;
            } else {
                MyApplication.sharedPreferencesHelper.setCountyClick(false);
                MyApplication.sharedPreferencesHelper.setShowCountyClick(false);
                AdConstant.commonFeatureHideList.clear();
            }
        }
    }

    /**
     * Entry point despite its name: it is a method, not a constructor. It records the arguments
     * and starts the asynchronous request. The result arrives later through the listener.
     */
    public void AppSettings(Activity activity, String packageName, String id, int currentVersionCode, boolean testMode, AppSettingListeners listeners) {
        this.activity = activity;
        this.currentVersion = currentVersionCode;
        this.listeners = listeners;
        this.testMode = testMode;
        // getSystemService is called on this activity, not on the activity argument, so this
        // instance must already be attached to a context.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        countryIso=telephonyManager.getNetworkCountryIso();
        api = RetrofitClient.getInstance().getApi();
        // Sends the stored install-status flag along with the request. Any successful HTTP
        // response then stores false, so later requests send false.
        api.addapikey(packageName, id, testMode, MyApplication.sharedPreferencesHelper.getAppInstallStatus()).enqueue(new Callback<AppSettings>() {
            @Override
            public void onResponse(@NonNull Call<AppSettings> call, @NonNull Response<AppSettings> response) {
                if (response.isSuccessful()) {
                    MyApplication.sharedPreferencesHelper.setAppInstallStatus(false);
                    // The body is turned back into JSON, logged, and parsed into a new AppSettings
                    // object, so all steps below work on that copy.
                    String responseForm = new Gson().toJson(response.body());
                    Log.d("TAG", "onResponse: " + responseForm);
                    AppSettings appSettings = new Gson().fromJson(responseForm, AppSettings.class);
                    // A false status skips every settings step and only reports onStatusChange, so
                    // everything stored earlier stays as it was.
                    if (appSettings.issTATUS()) {
                        saveFlagSettings(appSettings);
                        applyLinks(appSettings);
                        applyCounters(appSettings);
                        applyColors(appSettings);
                        setAdFrequencies(MyApplication.sharedPreferencesHelper.getGridViewPerItemAdTwo(), MyApplication.sharedPreferencesHelper.getGridViewPerItemAdThree(), MyApplication.sharedPreferencesHelper.getListViewAd());
                        loadAdModels(appSettings);
                        loadHiddenFeatures(appSettings);
                        applyCountryRules(appSettings);
                        dispatchResult(Boolean.valueOf(appSettings.getpLACEMENT().getCommonSettings().getUnderMaintenance()));
                    } else {
                        if (AppSettingActivity.this.listeners != null) {
                            AppSettingActivity.this.listeners.onStatusChange();
                            AppSettingActivity.this.listeners = null;
                        }
                    }
                } else {
                    // A non-2xx response and a network failure both report onResponseFail and
                    // leave every stored setting untouched.
                    if (AppSettingActivity.this.listeners != null) {
                        AppSettingActivity.this.listeners.onResponseFail();
                        AppSettingActivity.this.listeners = null;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppSettings> call, @NonNull Throwable t) {
                if (AppSettingActivity.this.listeners != null) {
                    AppSettingActivity.this.listeners.onResponseFail();
                    AppSettingActivity.this.listeners = null;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set true while this activity exists and reset in onDestroy.
        AppOpenManager.Splash_Start=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppOpenManager.Splash_Start=false;
    }
}
