/*
 * Holds mutable static strings that choose the ad network and the unit ids, plus the keywords for
 * AdMob requests. Screens read them directly, and because they are not final, a change made at run
 * time is seen by every later read.
 */
package config;

/**
 * Ad settings read by every screen. adNetwork picks the network whose ads the screens load; the
 * ids are placeholders for the app's own.
 */
public class AdConfig {

    // One of GOOGLE-ADS, FAN, IRON, ADMOB, UNITY, APPLOVIN-D, APPLOVIN-M, STARTAPP
    public static String adNetwork = "ADMOB";

    public static String appId = "YOUR_APP_ID";
    public static String bannerId = "YOUR_BANNER_AD_UNIT_ID";
    public static String mrecId = "YOUR_MREC_AD_UNIT_ID";
    public static String interstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String interstitialAltId = "YOUR_ALT_INTERSTITIAL_AD_UNIT_ID";

    public static String admobBannerId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static String admobNativeId = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    public static String admobRewardedId = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    public static String admobAppOpenId = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";

    // The list screens' banner: mainAdId on adNetwork and, when it fails, backupAdId on
    // backupAdNetwork, one of ADMOB, GOOGLE-ADS, APPLOVIN-M, APPLOVIN-D, STARTAPP, IRON, FACEBOOK,
    // UNITY.
    public static String mainAdId = "YOUR_MAIN_BANNER_AD_UNIT_ID";
    /**
     * backupAdNetwork defaults to APPLOVIN-M while adNetwork defaults to ADMOB, so by default the
     * banner falls back to a different network.
     */
    public static String backupAdNetwork = "APPLOVIN-M";
    public static String backupAdId = "YOUR_BACKUP_BANNER_AD_UNIT_ID";

    /**
     * Five keywords, one for each keyword slot that InterstitialAds.loadAdMobInterstitial adds to
     * its request.
     */
    public static String admobKeyword1 = "minecraft";
    public static String admobKeyword2 = "skins";
    public static String admobKeyword3 = "superhero";
    public static String admobKeyword4 = "addons";
    public static String admobKeyword5 = "maps";
}
