/*
 * Persists app-wide flags, counters, links and ad-styling values in one private SharedPreferences
 * file and reads them back with fixed defaults. Callers get an instance from init, which opens the
 * file named after the package, or wrap an existing SharedPreferences through the constructor.
 * Each setter writes one key through edit() and apply(), and its paired getter reads the same key.
 * A value written through one instance is therefore visible to any other instance over the same
 * file. There is no required call order: a getter called before its setter returns its hard-coded
 * default.
 */
package com.allara.lorvabex.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

    /**
     * Public and non-final, so callers can read it directly or replace it. Every accessor below
     * goes through whatever object it holds at call time, and a null here makes each accessor
     * throw NullPointerException.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Takes the preferences object as given, with no null check, which lets a caller point the
     * helper at any SharedPreferences instance.
     */
    public SharedPreferencesHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static SharedPreferencesHelper init(Context context) {
        // MODE_PRIVATE limits the file to this app's user ID. Android returns the same
        // SharedPreferences object for the same name within a process, so repeated init calls
        // share one in-memory map.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.allara.lorvabex", Context.MODE_PRIVATE);
        return new SharedPreferencesHelper(sharedPreferences);
    }

    //App Install Status
    public void setAppInstallStatus(Boolean status) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getter called right afterwards already sees the new value. A null Boolean argument
        // throws NullPointerException when it is unboxed for putBoolean; this holds for every
        // setter here that takes a boxed Boolean.
        sharedPreferences.edit().putBoolean(AdConstant.first_time_app_install, status).apply();
    }

    public Boolean getAppInstallStatus() {
        // Defaults to true, so a fresh install reads true until setAppInstallStatus(false) is
        // called. From then on it returns false for as long as the preferences file survives.
        return sharedPreferences.getBoolean(AdConstant.first_time_app_install, true);
    }

    //AMD Click Status
    public void setAMDStatus(boolean amdClickStatus) {
        sharedPreferences.edit().putBoolean(AdConstant.AMDClickStatus, amdClickStatus).apply();
    }

    public Boolean getAMDStatus() {
        // Unlike the install flag, this defaults to false, so an unset key and an explicit false
        // look the same to callers.
        return sharedPreferences.getBoolean(AdConstant.AMDClickStatus, false);
    }

    //App Open AdStatus
    public void setAppOpenaAd(boolean appopenad) {
        sharedPreferences.edit().putBoolean(AdConstant.appopenad, appopenad).apply();
    }

    public Boolean getAppOpenaAd() {
        return sharedPreferences.getBoolean(AdConstant.appopenad, false);
    }

    //Alert Interstitial App Open AdStatus
    public void setOpenAdStatus(boolean altIntAppopenad) {
        sharedPreferences.edit().putBoolean(AdConstant.AltIntAppOpenStuse, altIntAppopenad).apply();
    }

    public Boolean getOpenAdStatus() {
        return sharedPreferences.getBoolean(AdConstant.AltIntAppOpenStuse, false);
    }

    //IPTV Url
    public void setIPTVUrl(String iptvUrl) {
        sharedPreferences.edit().putString(AdConstant.IPTVUrl, iptvUrl).apply();
    }

    public String getIPTVUrl() {
        // putString treats null as a removal of the key. Passing null to setIPTVUrl therefore
        // makes the next read return this built-in fallback address again, rather than null.
        return sharedPreferences.getString(AdConstant.IPTVUrl, "https://github.com/iptv-restream/iptv-channels/blob/master/README.md");
    }

    public void setQurekaClose
    (Boolean qurekaClose) {
        sharedPreferences.edit().putBoolean(AdConstant.QurekaClose, qurekaClose).apply();
    }

    public Boolean getQurekaClose() {
        // Defaults to true, like getNativeAdShow and getInterstitialAdShow; getAdMobAdShow is the
        // one in this group that defaults to false.
        return sharedPreferences.getBoolean(AdConstant.QurekaClose, true);
    }

    public void setNativeAdShow
    (Boolean nativeAdShow) {
        sharedPreferences.edit().putBoolean(AdConstant.NativeAdShow, nativeAdShow).apply();
    }

    public Boolean getNativeAdShow() {
        return sharedPreferences.getBoolean(AdConstant.NativeAdShow, true);
    }

    public void setAdMobAdShow
    (Boolean adMobAdShow) {
        sharedPreferences.edit().putBoolean(AdConstant.AdMobAdShow, adMobAdShow).apply();
    }

    public Boolean getAdMobAdShow() {
        return sharedPreferences.getBoolean(AdConstant.AdMobAdShow, false);
    }

    public void setInterstitialAdShow
    (Boolean interstitialAdShow) {
        sharedPreferences.edit().putBoolean(AdConstant.InterstitialAdShow, interstitialAdShow).apply();
    }

    public Boolean getInterstitialAdShow() {
        return sharedPreferences.getBoolean(AdConstant.InterstitialAdShow, true);
    }

    public void setQurekaLink
    (String qurekaLink) {
        sharedPreferences.edit().putString(AdConstant.QurekaLink, qurekaLink).apply();
    }

    public String getQurekaLink() {
        // Returns a fixed fallback link until a value is stored. As with the IPTV URL, setting
        // null clears the key and brings the fallback back.
        return sharedPreferences.getString(AdConstant.QurekaLink, "http://871.win.qureka.com/");
    }

    public void setPredchampLink
    (String PredchampLink) {
        sharedPreferences.edit().putString(AdConstant.PredchampLink, PredchampLink).apply();
    }

    public String getPredchampLink() {
        return sharedPreferences.getString(AdConstant.PredchampLink, "https://472.game.predchamp.com/");
    }

    public void setTimerSecond
    (int TimerSecond) {
        sharedPreferences.edit().putInt(AdConstant.TimerSecond, TimerSecond).apply();
    }

    public int getTimerSecond() {
        // Returns 3 when nothing has been stored. Any int, including zero or a negative number, is
        // stored and returned unchanged, since no range check is made.
        return sharedPreferences.getInt(AdConstant.TimerSecond, 3);
    }

    public void setShowEntryScreen
    (int ShowEntryScreen) {
        sharedPreferences.edit().putInt(AdConstant.showEntryScreen, ShowEntryScreen).apply();
    }

    public int getShowEntryScreen() {
        // Returns 0 when unset, the same as an explicit 0, so callers cannot tell the two cases
        // apart from this value alone.
        return sharedPreferences.getInt(AdConstant.showEntryScreen, 0);
    }

    public void setExitScreen
    (boolean exitScreen) {
        sharedPreferences.edit().putBoolean(AdConstant.exitScreen, exitScreen).apply();
    }

    public Boolean getExitScreen() {
        return sharedPreferences.getBoolean(AdConstant.exitScreen, false);
    }

    public void setGridViewPerItemAdThree
    (int GridViewPerItemAdThree) {
        sharedPreferences.edit().putInt(AdConstant.GridViewAdPerItemThree, GridViewPerItemAdThree).apply();
    }

    public int getGridViewPerItemAdThree() {
        // This getter and the grid and list getters after it share the 0 default and return
        // whatever int was last stored, with no bounds applied.
        return sharedPreferences.getInt(AdConstant.GridViewAdPerItemThree, 0);
    }

    public void setGridViewPerItemAdTwo
    (int GridViewPerItemAdTwo) {
        sharedPreferences.edit().putInt(AdConstant.GridViewAdPerItemTwo, GridViewPerItemAdTwo).apply();
    }

    public int getGridViewPerItemAdTwo() {
        return sharedPreferences.getInt(AdConstant.GridViewAdPerItemTwo, 0);
    }

    public void setListViewAd
    (int ListViewAd) {
        sharedPreferences.edit().putInt(AdConstant.ListViewAd, ListViewAd).apply();
    }

    public int getListViewAd() {
        return sharedPreferences.getInt(AdConstant.ListViewAd, 0);
    }

    public void setRedirectOtherApp
    (Boolean redirectotherapp) {
        sharedPreferences.edit().putBoolean(AdConstant.redirectotherapp, redirectotherapp).apply();
    }

    public Boolean getRedirectOtherApp() {
        return sharedPreferences.getBoolean(AdConstant.redirectotherapp, false);
    }

    public void setProFeaturesCoin
    (int ProFeaturesCoin) {
        sharedPreferences.edit().putInt(AdConstant.ProFeaturesCoin, ProFeaturesCoin).apply();
    }

    public int getProFeaturesCoin() {
        // Stored as a plain int with no bounds or overflow check. There is no add method, so a
        // caller that changes the amount must read this value, adjust it and write it back through
        // setProFeaturesCoin.
        return sharedPreferences.getInt(AdConstant.ProFeaturesCoin, 0);
    }

    public void setVersionCode
    (String versionCode) {
        sharedPreferences.edit().putString(AdConstant.versioncode, versionCode).apply();
    }

    public String getVersionCode() {
        // The version code is kept as a String, not an int, and defaults to "1". A caller
        // comparing it numerically has to parse it first.
        return sharedPreferences.getString(AdConstant.versioncode, "1");
    }

    public void setVersionUpdateDialog
    (Boolean versionUpdateDialog) {
        sharedPreferences.edit().putBoolean(AdConstant.versionupdatedialog, versionUpdateDialog).apply();
    }

    public Boolean getVersionUpdateDialog() {
        return sharedPreferences.getBoolean(AdConstant.versionupdatedialog, false);
    }

    public void setAppAccountLink
    (String appAccountLink) {
        sharedPreferences.edit().putString(AdConstant.appaccountlink, appAccountLink).apply();
    }

    public String getAppAccountLink() {
        // Also defaults to the string "1" rather than null, so an unset link reads back as that
        // text.
        return sharedPreferences.getString(AdConstant.appaccountlink, "1");
    }

    public void setCountyClick
    (boolean countyClick) {
        sharedPreferences.edit().putBoolean(AdConstant.CountryClick, countyClick).apply();
    }

    public Boolean getCountyClick() {
        return sharedPreferences.getBoolean(AdConstant.CountryClick, false);
    }

    public void setShowCountyClick
    (boolean showCountyClick) {
        sharedPreferences.edit().putBoolean(AdConstant.showCountyClick, showCountyClick).apply();
    }

    public Boolean getShowCountyClick() {
        return sharedPreferences.getBoolean(AdConstant.showCountyClick, false);
    }

    public void setShowGame
    (boolean Game) {
        sharedPreferences.edit().putBoolean(AdConstant.Game, Game).apply();
    }

    public boolean getShowGame() {
        // Returns a primitive boolean, unlike most getters here, which box the result into
        // Boolean. Both forms read the same stored value.
        return sharedPreferences.getBoolean(AdConstant.Game, false);
    }

    public void setshowappinhouse
    (boolean showappinhouse) {
        sharedPreferences.edit().putBoolean(AdConstant.showappinhouse, showappinhouse).apply();
    }

   public Boolean getshowappinhouse() {
        return sharedPreferences.getBoolean(AdConstant.showappinhouse, false);
    }

    public void setQurekaLite
    (Boolean qurekaLite) {
        sharedPreferences.edit().putBoolean(AdConstant.QurekaLite, qurekaLite).apply();
    }

    public Boolean getQurekaLite() {
        return sharedPreferences.getBoolean(AdConstant.QurekaLite, false);
    }

    public void setShowIPTV
    (Boolean showIPTV) {
        sharedPreferences.edit().putBoolean(AdConstant.ShowIPTV, showIPTV).apply();
    }

    public boolean getShowIPTV() {
        // Like getShowGame, this returns a primitive boolean even though its setter accepts a
        // boxed Boolean.
        return sharedPreferences.getBoolean(AdConstant.ShowIPTV, false);
    }

    public void setAdButtonColor
    (String adButtonColor) {
        sharedPreferences.edit().putString(AdConstant.AdButtonColor, adButtonColor).apply();
    }

    public String getAdButtonColor() {
        // This getter and the other color getters through getAdDescriptionColor return whatever
        // text was stored. This class does not parse or check any color format.
        return sharedPreferences.getString(AdConstant.AdButtonColor, "");
    }

    public void setPrivacyPolicy
    (String privacypolicy) {
        sharedPreferences.edit().putString(AdConstant.privacypolicy, privacypolicy).apply();
    }

    public String getPrivacyPolicy() {
        return sharedPreferences.getString(AdConstant.privacypolicy, "");
    }

    public void setAdbgcolor
    (String Adbgcolor) {
        sharedPreferences.edit().putString(AdConstant.adbgcolor, Adbgcolor).apply();
    }

    public String getAdbgcolor() {
        return sharedPreferences.getString(AdConstant.adbgcolor, "");
    }

    public void setAdTitleColor
    (String AdTitleColor) {
        sharedPreferences.edit().putString(AdConstant.adtitlecolor, AdTitleColor).apply();
    }

    public String getAdTitleColor() {
        return sharedPreferences.getString(AdConstant.adtitlecolor, "");
    }

    public void setAdButtonTextColor
    (String ButtonTextColor) {
        sharedPreferences.edit().putString(AdConstant.adbuttontextcolor, ButtonTextColor).apply();
    }

    public String getAdButtonTextColor() {
        return sharedPreferences.getString(AdConstant.adbuttontextcolor, "");
    }

    public void setAdDescriptionColor
    (String DescriptionColor) {
        sharedPreferences.edit().putString(AdConstant.addescriptioncolor, DescriptionColor).apply();
    }

    public String getAdDescriptionColor() {
        return sharedPreferences.getString(AdConstant.addescriptioncolor, "");
    }

    public void setAdBgColorOpacity
    (int bgcolorOpacity) {
        sharedPreferences.edit().putInt(AdConstant.adbgcoloropacity, bgcolorOpacity).apply();
    }

    public int getAdBgColorOpacity() {
        // Defaults to -1, so an unset opacity reads differently from any zero or positive value
        // that was stored. getAdButtonColorOpacity uses the same default.
        return sharedPreferences.getInt(AdConstant.adbgcoloropacity, -1);
    }

    public void setAdButtonColorOpacity
    (int buttonColorOpacity) {
        sharedPreferences.edit().putInt(AdConstant.adbuttoncoloropacity, buttonColorOpacity).apply();
    }

    public int getAdButtonColorOpacity() {
        return sharedPreferences.getInt(AdConstant.adbuttoncoloropacity, -1);
    }

    public void setAdShowingPopup
    (boolean showingPopupStatus) {
        sharedPreferences.edit().putBoolean(AdConstant.adshowingpopup, showingPopupStatus).apply();
    }

    public Boolean getAdShowingPopup() {
        // Defaults to true, so this reports true before the first setAdShowingPopup call.
        return sharedPreferences.getBoolean(AdConstant.adshowingpopup, true);
    }

    public void setShowAdinApp
    (Boolean showAdinApp) {
        sharedPreferences.edit().putBoolean(AdConstant.showadinapp, showAdinApp).apply();
    }

    public Boolean getShowAdinApp() {
        return sharedPreferences.getBoolean(AdConstant.showadinapp, false);
    }

    public void setMainClick
    (int IntCounter) {
        // The method name and the key differ: setMainClick and getMainClick store the value under
        // AdConstant.IntCounter. Other code reading that key sees the same counter.
        sharedPreferences.edit().putInt(AdConstant.IntCounter, IntCounter).apply();
    }

    public int getMainClick() {
        return sharedPreferences.getInt(AdConstant.IntCounter, 0);
    }

    //Back click Counter
    public void setBackClick
    (int IntBackCounter) {
        sharedPreferences.edit().putInt(AdConstant.IntBackCounter, IntBackCounter).apply();
    }

    public int getBackClick() {
        // Starts at 0 when unset. There is no increment method, so a caller counting back presses
        // reads this value, adds one and writes it back through setBackClick.
        return sharedPreferences.getInt(AdConstant.IntBackCounter, 0);
    }

    public void setShowInterstitialClickCount
    (int Count) {
        sharedPreferences.edit().putInt(AdConstant.setShowInterstitialClickCount, Count).apply();
    }

    public int getShowInterstitialClickCount() {
        // The key constant shares its name with the setter, but the stored value is an ordinary
        // int that defaults to 0 and is returned unchanged.
        return sharedPreferences.getInt(AdConstant.setShowInterstitialClickCount, 0);
    }

}
