/*
 * Gives static access to the "setting" preferences through the application instance, so callers
 * need no Context. Values go in through setString or setInt, and each getter reads one fixed key.
 * String getters return "" and the two int getters return 0 when the key is absent. Writes use
 * commit(), so each write reaches storage before it returns. clear() empties the file, which
 * removes every key read here.
 */
package com.ixleno.rclh.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixleno.rclh.app.RclhApplication;

/**
 * The signed-in session and the values screens hand each other, kept in the "setting" preferences
 * (the same file BaseActivity and BaseFragment open as userSettings).
 */
public class SharedPre {

    /**
     * Public because PreferenceUtils opens the same file by this name; changing it moves both
     * classes to another file.
     */
    public static final String FILE_NAME = "setting";

    private static SharedPreferences sp() {
        return RclhApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // An absent key reads as "", so callers cannot tell a missing value from a stored empty
        // one.
        return sp().getString(key, "");
    }

    public static void setString(String key, String value) {
        // commit() writes on the calling thread; its success flag is dropped.
        sp().edit().putString(key, value).commit();
    }

    public static void setInt(String key, int value) {
        // Only getenterCredit and getIsVoucher read ints. Reading a key through the getter of the
        // other type makes SharedPreferences throw ClassCastException.
        sp().edit().putInt(key, value).commit();
    }

    public static void clear(Context context) {
        // Empties the same file sp() opens, but through the given context rather than the
        // application instance.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public static int getenterCredit() {
        // Stays 0 until a value is stored with setInt under "enterCredit".
        return sp().getInt("enterCredit", 0);
    }

    public static int getIsVoucher() {
        return sp().getInt("isVoucher", 0);
    }

    public static String getBaseTokenInfo() {
        return getString("baseTokenInfo");
    }

    public static String getHumanId() {
        return getString("humanId");
    }

    public static String getHumanPhone() {
        return getString("humanPhone");
    }

    public static String gethumanName() {
        return getString("humanName");
    }

    public static String getname() {
        return getString("name");
    }

    public static String getjobAttributecc() {
        return getString("jobAttributecc");
    }

    public static String getQianmm() {
        return getString("qianmm");
    }

    /**
     * Reads the key "getEnterId", which is separate from the "enterId" key read by getEnterId
     * below; a value stored under one is not seen by the other.
     */
    public static String getgetEnterId() {
        return getString("getEnterId");
    }

    public static String getEnterId() {
        return getString("enterId");
    }

    public static String getenterPerId() {
        return getString("enterPerId");
    }

    public static String gethunting() {
        return getString("hunting");
    }

    public static String getbalancemoney() {
        return getString("balancemoney");
    }

    public static String getfunctionId() {
        return getString("functionId");
    }

    public static String getindustryid() {
        return getString("industryid");
    }

    public static String gettitlId() {
        return getString("titlId");
    }

    public static String getareaID() {
        return getString("areaID");
    }

    public static String getworkArdessDed() {
        return getString("workArdessDed");
    }

    public static String getworkArdessX() {
        return getString("workArdessX");
    }

    public static String getworkArdessY() {
        return getString("workArdessY");
    }

    public static String getrecruitmentrules() {
        return getString("recruitmentrules");
    }

    public static String getrecruitmens() {
        return getString("recruitmens");
    }

    public static String getjobDescribe() {
        return getString("jobDescribe");
    }

    public static String gethuntingNumber() {
        return getString("huntingNumber");
    }

    public static String gethelpWanfedNumber() {
        return getString("helpWanfedNumber");
    }

    public static String gethelpWanfedMoery() {
        return getString("helpWanfedMoery");
    }

    public static String getxuyaomianshi() {
        return getString("xuyaomianshi");
    }

    public static String getcommission() {
        return getString("commission");
    }

    public static String getcommissioncc() {
        return getString("commissioncc");
    }

    public static String getskillListBean() {
        return getString("skillListBean");
    }

    /** The job the bole help lists are for: the one the job lists store as NEW_JOBID. */
    public static String getjobWanfedIdbole() {
        return getString("NEW_JOBID");
    }

    public static String getpipeiJobWanfedId() {
        return getString("pipeiJobWanfedId");
    }

    public static String getfullPayStartrecurit() {
        return getString("fullPayStartrecurit");
    }

    public static String getfullPayEndrecurit() {
        return getString("fullPayEndrecurit");
    }

    public static String getworkinglifeName() {
        return getString("workinglifeName");
    }

    public static String getworkingLifehuntingId() {
        return getString("workingLifehuntingId");
    }

    public static String getworkingLifeRecruitId() {
        return getString("workingLifeRecruitId");
    }

    public static String getworkJobLifeUrgent() {
        return getString("workJobLifeUrgent");
    }

    public static String getworkJobLifeId() {
        return getString("workJobLifeId");
    }

    public static String getworkArrivalEndUrgent() {
        return getString("workArrivalEndUrgent");
    }

    public static String getstate() {
        return getString("state");
    }

    public static String getmembershipactiviies() {
        return getString("membershipactiviies");
    }

    public static String getjipinxinzuIdstart() {
        return getString("jipinxinzuIdstart");
    }

    /**
     * Keys are case-sensitive: this one starts with a capital U, as do "HuntingIdstart" and
     * "EducationName", so writers must use exactly that spelling.
     */
    public static String getUrgentIdstart() {
        return getString("UrgentIdstart");
    }

    public static String getHuntingIdstart() {
        return getString("HuntingIdstart");
    }

    public static String getEducationName() {
        return getString("EducationName");
    }

    public static String getEducationRecruitId() {
        return getString("EducationRecruitId");
    }

    public static String geteducationJobhuntingId() {
        return getString("educationJobhuntingId");
    }

    public static String geteducationJobUrgent() {
        return getString("educationJobUrgent");
    }

    public static String geturgentLeaningId() {
        return getString("urgentLeaningId");
    }

    public static String gethuntingxueliID() {
        return getString("huntingxueliID");
    }

    /**
     * Reads "walletId" in lower camel case, although the method name ends in "ID".
     */
    public static String getWalletID() {
        return getString("walletId");
    }

}
