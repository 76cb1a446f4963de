/*
 * Holds a settings response as plain objects that Gson fills by reflection: a status flag and
 * message, one APPSETTINGS block, one PLACEMENT block of per-key placement blocks and common
 * settings, and a list of AppInhouse entries. Each field's JSON key is its @SerializedName value
 * where present and otherwise, under Gson's default naming policy, the field name itself, so names
 * and annotations together are the wire format. Nothing here validates, converts or defaults
 * values: absent objects and lists stay null, absent booleans stay false, and numeric-looking
 * values stay raw Strings for callers to parse. The getters only return fields.
 */
package com.allara.lorvabex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response type; unlike AppInhouse it does not implement Serializable, so it cannot go
 * whole through Java serialization.
 */
public class AppSettings {

    /**
     * Primitive boolean, so a response without the STATUS key reads as false, the same as an
     * explicit false.
     */
    @SerializedName("STATUS")
    public boolean sTATUS;
    @SerializedName("MSG")
    public String mSG;
    /**
     * Stays null if the APP_SETTINGS object is missing, so callers of getaPP_SETTINGS must check
     * for null before reading any setting.
     */
    @SerializedName("APP_SETTINGS")
    public APPSETTINGS aPP_SETTINGS;
    @SerializedName("PLACEMENT")
    public PLACEMENT pLACEMENT;
    /**
     * Null when the key is absent, and a distinct empty list when the JSON array is empty; callers
     * must handle both.
     */
    @SerializedName("App_Inhouse")
    public List<AppInhouse> app_Inhouse;

    public List<AppInhouse> getApp_Inhouse() {
        return app_Inhouse;
    }

    public APPSETTINGS getaPP_SETTINGS() {
        return aPP_SETTINGS;
    }

    public String getmSG() {
        return mSG;
    }

    public PLACEMENT getpLACEMENT() {
        return pLACEMENT;
    }

    public boolean issTATUS() {
        return sTATUS;
    }

    /**
     * Most fields here carry no annotation, so their JSON key is the Java field name; renaming a
     * field silently stops it from being filled, and it keeps its default of null or false.
     */
    public static class APPSETTINGS {
        public String id;
        public String appname;
        public String logo;
        public String appid;
        public String versioncode;
        public boolean moreapp;
        public boolean showtestad;
        public boolean versionupdatedialog;
        public boolean needinternet;
        public boolean redirectotherapp;
        public String redirectotherapppackage;
        public String packname;
        public boolean appopenad;
        public boolean showadinapp;
        public String privacypolicy;
        public boolean showappinhouse;
        public String accid;
        public String catid;
        public String policylink;
        public String appaccountlink;
        public boolean adshowingpopup;
        public String appsequence;
        public String notificationkey;
        public String notificationid;
        public String alernateAdShow;
        public String adPlatformSequenceRewardvideo;
        public String alernateAdShowRewardvideo;
        public String adPlatformSequenceInterstitial;
        public String alernateAdShowInterstitial;
        public String adPlatformSequenceNativead;
        public String alernateAdShowNativead;
        public String alladdformat;
        /**
         * Like every unannotated boolean here, a missing key gives false rather than an error.
         */
        public boolean howshowaddequence;
        public boolean howshowrewardvideoadsequence;
        public boolean howshowinterstailadsequence;
        public boolean howshownativeadsequence;
        /**
         * The annotation is needed because the key "AMDClickStatus" differs in case from the field
         * name, and the default key mapping is case-sensitive.
         */
        @SerializedName("AMDClickStatus")
        public boolean aMDClickStatus;
        @SerializedName("Timer Second")
        public String TimerSecond;
        @SerializedName("Pro Features Purchase Coin")
        public String ProFeaturesCoin;
        @SerializedName("IPTV Url")
        public String IPTVUrl;
        @SerializedName("CountryList")
        public String countryList;
        @SerializedName("Show IPTV")
        public String showiptv;
        /**
         * Both counters are Strings: null if absent, and something like Integer.parseInt on them
         * throws NumberFormatException when the value is null, empty or not a number.
         */
        @SerializedName("IntBackCounter")
        public String intBackCounter;
        @SerializedName("IntCounter")
        public String intCounter;
        /**
         * A boolean among otherwise String-typed annotated fields, so it defaults to false when
         * missing.
         */
        @SerializedName("AltIntAppOpenStuse")
        public boolean altIntAppOpenStuse;

        public String getAccid() {
            return accid;
        }

        public String getAdPlatformSequenceInterstitial() {
            return adPlatformSequenceInterstitial;
        }

        public String getAdPlatformSequenceNativead() {
            return adPlatformSequenceNativead;
        }

        public String getAdPlatformSequenceRewardvideo() {
            return adPlatformSequenceRewardvideo;
        }

        public String getAlernateAdShow() {
            return alernateAdShow;
        }

        public String getAlernateAdShowInterstitial() {
            return alernateAdShowInterstitial;
        }

        public String getAlernateAdShowNativead() {
            return alernateAdShowNativead;
        }

        public String getAlernateAdShowRewardvideo() {
            return alernateAdShowRewardvideo;
        }

        public String getAlladdformat() {
            return alladdformat;
        }

        public String getAppaccountlink() {
            return appaccountlink;
        }

        public String getAppid() {
            return appid;
        }

        public String getAppname() {
            return appname;
        }

        public String getAppsequence() {
            return appsequence;
        }

        public String getCatid() {
            return catid;
        }

        public String getIPTVUrl() {
            return IPTVUrl;
        }

        public String getId() {
            return id;
        }

        public String getIntBackCounter() {
            return intBackCounter;
        }

        public String getIntCounter() {
            return intCounter;
        }

        public String getLogo() {
            return logo;
        }

        public String getNotificationid() {
            return notificationid;
        }

        public String getNotificationkey() {
            return notificationkey;
        }

        public String getPackname() {
            return packname;
        }

        public String getPolicylink() {
            return policylink;
        }

        public String getPrivacypolicy() {
            return privacypolicy;
        }

        public String getProFeaturesCoin() {
            return ProFeaturesCoin;
        }

        public String getRedirectotherapppackage() {
            return redirectotherapppackage;
        }

        public String getShowiptv() {
            return showiptv;
        }

        public String getTimerSecond() {
            return TimerSecond;
        }

        public String getVersioncode() {
            return versioncode;
        }

        public boolean isAdshowingpopup() {
            return adshowingpopup;
        }

        public boolean isAltIntAppOpenStuse() {
            return altIntAppOpenStuse;
        }

        public boolean isAppopenad() {
            return appopenad;
        }

        /**
         * Getter names repeat the field spellings exactly, so searching for a setting by one name
         * finds both the field and its getter.
         */
        public boolean isHowshowaddequence() {
            return howshowaddequence;
        }

        public boolean isHowshowinterstailadsequence() {
            return howshowinterstailadsequence;
        }

        public boolean isHowshownativeadsequence() {
            return howshownativeadsequence;
        }

        public boolean isHowshowrewardvideoadsequence() {
            return howshowrewardvideoadsequence;
        }

        public boolean isMoreapp() {
            return moreapp;
        }

        public boolean isNeedinternet() {
            return needinternet;
        }

        public boolean isRedirectotherapp() {
            return redirectotherapp;
        }

        public boolean isShowadinapp() {
            return showadinapp;
        }

        public boolean isShowappinhouse() {
            return showappinhouse;
        }

        public boolean isShowtestad() {
            return showtestad;
        }

        public boolean isVersionupdatedialog() {
            return versionupdatedialog;
        }

        /**
         * The getter keeps the field's lowercase "a" after "is", so it does not follow the usual
         * bean naming for aMDClickStatus.
         */
        public boolean isaMDClickStatus() {
            return aMDClickStatus;
        }
    }

    /**
     * Groups the placement blocks; each one is read from its own key and is independently null
     * when that key is missing.
     */
    public static class PLACEMENT {
        @SerializedName("Admob")
        public Admob admob;
        @SerializedName("MoPub")
        public MoPub moPub;
        @SerializedName("Unity")
        public Unity unity;
        @SerializedName("Qureka")
        public Qureka qureka;
        /**
         * The field has the same name as its type; inside PLACEMENT a bare CommonSettings in an
         * expression means the field, since Java prefers a variable to a type of the same name.
         */
        @SerializedName("Common Settings")
        public CommonSettings CommonSettings;

        public Admob getAdmob() {
            return admob;
        }

        public CommonSettings getCommonSettings() {
            return CommonSettings;
        }

        public MoPub getMoPub() {
            return moPub;
        }

        public Qureka getQureka() {
            return qureka;
        }

        public Unity getUnity() {
            return unity;
        }

        /**
         * This block has no getters, so callers read its public fields directly.
         */
        public static class Unity {
            public boolean ad_showAdStatus;
            @SerializedName("AppID")
            public String appID;
            @SerializedName("RewardedVideo")
            public String rewardedVideo;
            @SerializedName("Interstitial")
            public String interstitial;

        }
        /**
         * Each list holds small wrapper objects, so the JSON must give an array of objects with an
         * "id" key, not an array of plain strings.
         */
        public static class MoPub {
            public boolean ad_showAdStatus;
            @SerializedName("Banner")
            public List<Banner> banner;
            @SerializedName("Interstitial")
            public List<Interstitial> interstitial;
            /**
             * Named nativeX because native is a Java keyword; the annotation maps it back to the
             * "Native" key.
             */
            @SerializedName("Native")
            public List<Native> nativeX;
            @SerializedName("RewardedVideo")
            public List<RewardedVideo> rewardedVideo;

            /**
             * These nested Banner, Interstitial, Native and RewardedVideo types share simple names
             * with the ones in the next block, so code that uses both must qualify them by their
             * outer class.
             */
            public static class Banner {
                public String id;
            }

            public static class Interstitial {
                public String id;
            }

            public static class Native {
                public String id;
            }

            public static class RewardedVideo {
                public String id;
            }

        }
        /**
         * Same shape as the block above plus an AppOpen list and getters for every field.
         */
        public static class Admob {
            /**
             * Unannotated, so its JSON key is "ad_showAdStatus" as written; a missing key gives
             * false.
             */
            public boolean ad_showAdStatus;
            @SerializedName("AppID")
            public String appID;
            /**
             * Any of these lists may be null or empty; taking element 0 without a check throws
             * NullPointerException or IndexOutOfBoundsException.
             */
            @SerializedName("AppOpen")
            public List<AppOpen> appOpen;
            @SerializedName("Banner")
            public List<Banner> banner;
            @SerializedName("Interstitial")
            public List<Interstitial> interstitial;
            @SerializedName("Native")
            public List<Native> nativeX;
            @SerializedName("RewardedVideo")
            public List<RewardedVideo> rewardedVideo;

            public String getAppID() {
                return appID;
            }

            public List<AppOpen> getAppOpen() {
                return appOpen;
            }

            public List<Banner> getBanner() {
                return banner;
            }

            public List<Interstitial> getInterstitial() {
                return interstitial;
            }

            public List<Native> getNativeX() {
                return nativeX;
            }

            public List<RewardedVideo> getRewardedVideo() {
                return rewardedVideo;
            }

            public boolean isAd_showAdStatus() {
                return ad_showAdStatus;
            }

            /**
             * Each list element is a wrapper whose only content is the string read from the "id"
             * key.
             */
            public static class AppOpen {
                public String id;

                public String getId() {
                    return id;
                }

            }

            public static class Interstitial {
                public String id;

                public String getId() {
                    return id;
                }

            }

            public static class Banner {
                public String id;

                public String getId() {
                    return id;
                }

            }

            public static class Native {
                public String id;

                public String getId() {
                    return id;
                }

            }

            public static class RewardedVideo {
                public String id;

                public String getId() {
                    return id;
                }

            }

        }
        /**
         * Declared without static, unlike its sibling blocks, so Java only lets code build one
         * through an enclosing PLACEMENT instance, as in placement.new Qureka().
         */
        public class Qureka {
            /**
             * The count is a String, so comparing or counting with it needs parsing and a null
             * check first.
             */
            @SerializedName("Qureka Show Count")
            public String qurekashowcount;
            @SerializedName("QurekaLink")
            public String qurekaLink;
            @SerializedName("PredchampLink")
            public String predchampLink;
            /**
             * Each URL list holds wrapper objects of the non-static inner classes below, read from
             * "id" keys.
             */
            @SerializedName("Interstitial Image Urls")
            public List<InterstitialImageUrls> interstitialImageUrls;
            @SerializedName("Native Image Urls")
            public List<NativeImageUrls> nativeImageUrls;
            @SerializedName("Icon Urls")
            public List<QurekaIconLink> iconUrls;
            /**
             * Both flags are primitive booleans and read as false when their keys are missing.
             */
            @SerializedName("Qureka Close")
            public boolean qurekaClose;
            @SerializedName("Qureka Lite Show")
            public boolean qurekaLiteShow;

            public String getQurekashowcount() {
                return qurekashowcount;
            }

            public List<QurekaIconLink> getIconUrls() {
                return iconUrls;
            }

            public List<InterstitialImageUrls> getInterstitialImageUrls() {
                return interstitialImageUrls;
            }

            public List<NativeImageUrls> getNativeImageUrls() {
                return nativeImageUrls;
            }

            public String getPredchampLink() {
                return predchampLink;
            }

            public String getQurekaLink() {
                return qurekaLink;
            }

            public boolean isQurekaClose() {
                return qurekaClose;
            }

            public boolean isQurekaLiteShow() {
                return qurekaLiteShow;
            }

            /**
             * getUrl returns the value of the id field, so in the JSON the URL must sit under an
             * "id" key.
             */
            public class InterstitialImageUrls {
                public String id;

                public String getUrl() {
                    return id;
                }

            }

            public class NativeImageUrls {
                public String id;

                public String getUrl() {
                    return id;
                }

            }

            /**
             * Same pattern as the two classes above: the URL is read from "id" and returned by
             * getUrl.
             */
            public class QurekaIconLink {
                public String id;

                public String getUrl() {
                    return id;
                }

            }

        }
        /**
         * Every setting here is a String, including on/off style and count style values, so each
         * caller decides how to read it; none is parsed or defaulted in this class.
         */
        public static class CommonSettings {
            @SerializedName("Click Country List")
            public String clickCountryList;
            /**
             * Read from the "Under Maintenance" key; a missing key leaves null, which callers must
             * tell apart from any value they treat as off.
             */
            @SerializedName("Under Maintenance")
            public String underMaintenance;
            @SerializedName("App Open Native Hide Country List")
            public String appOpenNativeHideCountry;
            @SerializedName("Common Feature Hide")
            public String commonFeatureHide;
            @SerializedName("Exit Screen")
            public String exitScreen;
            @SerializedName("Show Entry Screen")
            public String showEntryScreen;
            @SerializedName("Show Interstitial Click Count")
            public String showInterstitialClickCount;
            @SerializedName("List Recyclerview Per Item")
            public String listRecyclerviewPerItem;
            @SerializedName("Grid Recyclerview Per Item Two")
            public String gridRecyclerviewPerItemTwo;
            @SerializedName("Grid Recyclerview Per item Three")
            public String gridRecyclerviewPerItemThree;
            /**
             * Color values are stored exactly as received; no format is checked here, so a bad
             * value only shows up where a caller parses it.
             */
            @SerializedName("Ad Title Color")
            public String AdTitleColor;
            @SerializedName("Ad Disc Color")
            public String AdDescriptionColor;
            @SerializedName("Ad Bg Color")
            public String AdBgColor;
            @SerializedName("Ad Button Text Color")
            public String AdButtonTextColor;
            /**
             * Only this color field starts with a lowercase letter; the getters give all five the
             * same getAd... naming.
             */
            @SerializedName("Ad Button Color")
            public String adButtonColor;

            public String getAdBgColor() {
                return AdBgColor;
            }

            public String getAdButtonColor() {
                return adButtonColor;
            }

            public String getAdButtonTextColor() {
                return AdButtonTextColor;
            }

            public String getAdDescriptionColor() {
                return AdDescriptionColor;
            }

            public String getAdTitleColor() {
                return AdTitleColor;
            }

            public String getAppOpenNativeHideCountry() {
                return appOpenNativeHideCountry;
            }

            public String getClickCountryList() {
                return clickCountryList;
            }

            public String getCommonFeatureHide() {
                return commonFeatureHide;
            }

            public String getExitScreen() {
                return exitScreen;
            }

            public String getGridRecyclerviewPerItemThree() {
                return gridRecyclerviewPerItemThree;
            }

            public String getGridRecyclerviewPerItemTwo() {
                return gridRecyclerviewPerItemTwo;
            }

            public String getListRecyclerviewPerItem() {
                return listRecyclerviewPerItem;
            }

            public String getShowEntryScreen() {
                return showEntryScreen;
            }

            public String getShowInterstitialClickCount() {
                return showInterstitialClickCount;
            }

            /**
             * Returns the raw String; any yes/no meaning is decided by the caller.
             */
            public String getUnderMaintenance() {
                return underMaintenance;
            }

        }
    }
    /**
     * The only Serializable type here, and all its fields are Strings, so an entry can go through
     * Java serialization on its own. No serialVersionUID is declared, so the JVM computes one from
     * the class shape, and adding or removing fields changes it.
     */
    public static class AppInhouse implements Serializable {
        public String app_header_image;
        public String app_icon;
        public String app_title;
        public String app_desc;
        public String app_price;
        public String app_rating;
        public String app_download;
        public String app_cta_text;
        /**
         * Like the other fields, read from the key with the same name, and null when absent.
         */
        public String app_uri;

        public String getApp_cta_text() {
            return app_cta_text;
        }

        public String getApp_desc() {
            return app_desc;
        }

        public String getApp_download() {
            return app_download;
        }

        public String getApp_header_image() {
            return app_header_image;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public String getApp_price() {
            return app_price;
        }

        public String getApp_rating() {
            return app_rating;
        }

        public String getApp_title() {
            return app_title;
        }

        /**
         * Returns the stored app_uri unchanged; an empty or missing value is passed through as is.
         */
        public String getApp_uri() {
            return app_uri;
        }

    }
}
