/*
 * Holds the app's settings as mutable static fields, plus helpers that resolve color resources
 * through whichever Context is passed in. MainActivity reads SPLASH_TIMEOUT and the navigation and
 * theme colors. App reads ONESIGNAL_KEY, and NoInternetActivity reads NO_INTERNET_MESSAGE.
 */
package com.Telvirix.Church;

import android.content.Context;

public class AppConstants {
    public static String WEB_URL = "https://www.site.example/youth/";

    public static Boolean TURN_ON_PROGRESS_BAR = true;
    public static Boolean TURN_ON_SWIPE_TO_REFRESH = true;

    public static Boolean TURN_ON_CAMERA_PERMISSION = false;
    public static Boolean TURN_ON_LOCATION_PERMISSION = false;
    public static Boolean TURN_ON_STORAGE_PERMISSION = false;
    public static Boolean TURN_ON_AUDIO_PERMISSION = false;

    public static Boolean TURN_ON_OPEN_EXTERNAL_LINKS = true;

    public static String NO_INTERNET_MESSAGE = "Check your internet connection";
    public static String EXIT_DIALOG_MESSAGE = "Are you sure you want to exit?";
    /**
     * Measured in seconds, not milliseconds: MainActivity multiplies it by 1000, so 1 gives a 1000
     * ms splash delay and 0 forwards almost at once.
     */
    public static int SPLASH_TIMEOUT = 1;

    public static Boolean CLEAR_CACHE_ON_STARTUP_ENABLE = true;
    public static Boolean DARK_STATUS_BAR_TEXT_ENABLE = false;
    public static Boolean TURN_ON_ALL_LINKS_THAT_DO_NOT_BELONG_TO_WEBSITE = false;
    public static Boolean BOTTOM_MENU_ENABLE = false;


    public static String USER_AGENT = "Android";

    /**
     * Passed to OneSignal.setAppId in App.onCreate, right after initWithContext.
     */
    public static String ONESIGNAL_KEY = "YOUR_ONESIGNAL_APP_ID";

    /**
     * Each color helper resolves its resource to a packed ARGB int on every call, with nothing
     * cached. Callers must pass a Context whose resources define the color, or the lookup throws.
     */
    public static int getnavbarcolor(Context context) {
        return context.getResources().getColor(R.color.navbarcolor);
    }

    public static int getThemeColor(Context context) {
        return context.getResources().getColor(R.color.theme);
    }

    public static int bottomNavigationBgColor(Context context) {
        return context.getResources().getColor(R.color.bottom_nav_bg_color);
    }

    public static int bottomNavigationBgSelectedColor(Context context) {
        return context.getResources().getColor(R.color.bottom_nav_selected_color);
    }

    public static int bottomNavigationBgUnSelectedColor(Context context) {
        return context.getResources().getColor(R.color.bottom_nav_un_selected_color);
    }
}
