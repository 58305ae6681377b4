/*
 * Stores app settings and cached lists through Hawk under fixed keys, with a static setter and
 * getter for each value. When a key is absent, the getters return a default: an empty string for
 * the two Startapp strings, false for the splash flag, and null for the lists and for the auto
 * inters limit and count. Hawk must be initialised before any of these are called.
 */
package com.brivetec.home.company_03.localData;

import androidx.annotation.Nullable;

import com.brivetec.home.company_03.model.HomeModel;
import com.brivetec.home.company_03.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    private static final String SPLASH_ADS = "SPLASH_ADS";
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    /**
     * The key strings are what identifies the stored data, so changing one leaves values saved
     * under the old string unread.
     */
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";



    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setStartappDevid(@Nullable String devid) {
        Hawk.put(STARTAPP_DEVID, devid);
    }

    public static String getStartappDevid() {
        return Hawk.get(STARTAPP_DEVID, "");
    }

    public static void setStartappId(@Nullable String id) {
        Hawk.put(STARTAPP_ID, id);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }

    public static void setSplashAds(boolean isShow) {
        Hawk.put(SPLASH_ADS, isShow);
    }

    public static boolean getSplashAds() {
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(@Nullable List<HomeModel> home) {
        Hawk.put(HOME, home);
    }

    public static List<HomeModel> getHome() {
        return Hawk.get(HOME, null);
    }

    public static void setMenu(@Nullable List<MenuModel> menu) {
        Hawk.put(MENU, menu);
    }

    public static List<MenuModel> getMenu() {
        if (Hawk.get(MENU) == null) {
            return null;
        } else {
            return Hawk.get(MENU, null);
        }

    }

    public static void setMenu2(@Nullable List<MenuModel> menu) {
        Hawk.put(MENU2, menu);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null) {
            return null;
        } else {
            return Hawk.get(MENU2, null);
        }

    }
    public static void setAutoIntersDate(@Nullable Date date){
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    public static Date getAutoIntersDate(){
        // The first read with nothing stored saves the current time and returns it. Later reads
        // return that same time until setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(@Nullable Integer limit){
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    public static Integer getAutoIntersLimit(){
        // Returns null when the value has never been set, so callers must check for null before
        // unboxing to int.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(@Nullable Integer count){
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount(){
        // Like the limit, the count is null until a value has been stored.
        return Hawk.get(AUTO_INTERS_COUNT);
    }


}
