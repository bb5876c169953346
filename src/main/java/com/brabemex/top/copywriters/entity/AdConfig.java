/*
 * Holds ad and server settings as static members shared across the process. These are a base URL,
 * a config path, two on/off switches, ad unit identifiers behind getters, and counters paired with
 * amounts. The public mutable fields keep their starting values until some code assigns them.
 */
package com.brabemex.top.copywriters.entity;

public class AdConfig {

    public static final String baseUrl = "http://203.0.113.10/m/";
    /**
     * baseUrl ends in a slash and this path has none at the front, so joining the two strings
     * gives a single separator.
     */
    public static final String queryConfigByKey = "api/queryConfigByKey";//获取配置

    //广告配置
    public static boolean isShowAd = false;
    public static boolean adDisable = false;
    private static final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static String getAdAppId() {
        return AD_APP_ID;
    }

    /**
     * app广告
     */
    private static final String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    private static final String BannerCodeId = "YOUR_BANNER_CODE_ID";
    private static final String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    private static final String VideoCodeId = "YOUR_VIDEO_CODE_ID";

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    //展示激励广告计数
    public static int showVideoCount = 0;
    /**
     * Both counters start at 0 and both amounts start at 1.
     */
    public static int rewardAmount = 1;
    //展示插页广告计数
    public static int showDialogAdCount = 0;
    public static int dialogAdAmount = 1;

}
