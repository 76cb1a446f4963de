package com.allara.lorvabex.utils;

import android.view.View;

import com.allara.lorvabex.model.AdMobNativeAdModel;
import com.allara.lorvabex.model.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shared ad state for the whole process: the SharedPreferencesHelper keys, the list and grid ad
 * frequencies, and the lists filled from the settings response.
 */
public class AdConstant {

    /**
     * Preference keys. Each key is its own name, so all of them are distinct.
     */
    public static final String first_time_app_install = "first_time_app_install";
    public static final String AMDClickStatus = "AMDClickStatus";
    public static final String appopenad = "appopenad";
    public static final String AltIntAppOpenStuse = "AltIntAppOpenStuse";
    public static final String IPTVUrl = "IPTVUrl";
    public static final String QurekaClose = "QurekaClose";
    public static final String NativeAdShow = "NativeAdShow";
    public static final String AdMobAdShow = "AdMobAdShow";
    public static final String InterstitialAdShow = "InterstitialAdShow";
    public static final String QurekaLink = "QurekaLink";
    public static final String PredchampLink = "PredchampLink";
    public static final String TimerSecond = "TimerSecond";
    public static final String showEntryScreen = "showEntryScreen";
    public static final String exitScreen = "exitScreen";
    public static final String GridViewAdPerItemThree = "GridViewAdPerItemThree";
    public static final String GridViewAdPerItemTwo = "GridViewAdPerItemTwo";
    public static final String ListViewAd = "ListViewAd";
    public static final String redirectotherapp = "redirectotherapp";
    public static final String ProFeaturesCoin = "ProFeaturesCoin";
    public static final String versioncode = "versioncode";
    public static final String versionupdatedialog = "versionupdatedialog";
    public static final String appaccountlink = "appaccountlink";
    public static final String CountryClick = "CountryClick";
    public static final String showCountyClick = "showCountyClick";
    public static final String Game = "Game";
    public static final String showappinhouse = "showappinhouse";
    public static final String QurekaLite = "QurekaLite";
    public static final String ShowIPTV = "ShowIPTV";
    public static final String AdButtonColor = "AdButtonColor";
    public static final String privacypolicy = "privacypolicy";
    public static final String adbgcolor = "adbgcolor";
    public static final String adtitlecolor = "adtitlecolor";
    public static final String adbuttontextcolor = "adbuttontextcolor";
    public static final String addescriptioncolor = "addescriptioncolor";
    public static final String adbgcoloropacity = "adbgcoloropacity";
    public static final String adbuttoncoloropacity = "adbuttoncoloropacity";
    public static final String adshowingpopup = "adshowingpopup";
    public static final String showadinapp = "showadinapp";
    public static final String IntCounter = "IntCounter";
    public static final String IntBackCounter = "IntBackCounter";
    public static final String setShowInterstitialClickCount = "setShowInterstitialClickCount";

    /**
     * Features the server can hide through "Common Feature Hide"; the list holds their names.
     */
    public enum APP_FUNCTION {
        SOCIAL_MEDIA_DOWNLOADER
    }

    /**
     * Ad frequencies in lists and grids, set by AppSettingActivity.setAdFrequencies; 0 means no ad.
     */
    public static int GRID_VIEW_PER_TWO_ITEM_AD = 0, GRID_VIEW_PER_TWO_ITEM_AD_MULTIPLY = 0;
    public static int GRID_VIEW_PER_THREE_ITEM_AD = 0, GRID_VIEW_PER_THREE_ITEM_AD_MULTIPLY = 0;
    public static int LIST_VIEW_PER_AD = 0, LIST_VIEW_PER_AD_MULTIPLY = 0;
    public static int QUREKA_VIEW_PER_AD = 0;

    /**
     * How long, in milliseconds, the loading popup is shown before a full-screen ad.
     */
    public static long adProgressTime = 1000;

    /**
     * False while an app-open ad is still due, so screens hold their native ads; AppOpenManager
     * sets it true when the open-ad flow ends.
     */
    public static boolean isResume = false;

    public static ArrayList<AdMobNativeAdModel> adMobNativeAdModels = new ArrayList<>();
    public static List<AppSettings.AppInhouse> appInhouses = new ArrayList<>();
    public static ArrayList<String> commonFeatureHideList = new ArrayList<>();
    public static ArrayList<String> iconUrlList = new ArrayList<>();
    public static ArrayList<String> interstitialImagesUrlList = new ArrayList<>();
    public static ArrayList<String> nativeImagesUrlList = new ArrayList<>();

    /**
     * Inflated recycler-view native ads, keyed by adapter position.
     */
    public static HashMap<Integer, View> nativeAdViewHashMapBig = new HashMap<>();
    public static HashMap<Integer, View> nativeAdViewHashMapMedium = new HashMap<>();
    public static HashMap<Integer, View> nativeAdViewHashMapSmall = new HashMap<>();
}
