package com.meltavik.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.utils.MySharePerference;

import io.paperdb.Paper;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The application and the app-wide session: token, user id and the user's name, avatar, phone,
 * invitation code and push token are kept in MySharePerference, so they survive a restart; the
 * static fields hold them for the rest of the app.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static String token = "";
    public static String userId = "";
    private static String username = "";
    private static String avatar = "";
    private static String phone = "";
    private static String code = "";
    private static String pushToken = "";
    private static String storeImId = "";
    private static String agreeStates = "";

    /**
     * Set before a logout opens LoginActivity, so a login from there returns to MainActivity.
     */
    public static boolean toMain = false;
    public static boolean isNewPeople = false;
    public static boolean isImLogin = false;
    public static boolean isImLogin2 = false;
    /**
     * Height of a square goods item: half the screen width less the margins (set by GuidanceActivity).
     */
    public static int itemHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Paper.init(this);
        token = MySharePerference.getShardPerferience(this, "token", "");
        userId = MySharePerference.getShardPerferience(this, "userId", "");
        username = MySharePerference.getShardPerferience(this, "username", "");
        avatar = MySharePerference.getShardPerferience(this, "avatar", "");
        phone = MySharePerference.getShardPerferience(this, "phone", "");
        code = MySharePerference.getShardPerferience(this, "code", "");
        pushToken = MySharePerference.getShardPerferience(this, "pushToken", "");
        storeImId = MySharePerference.getShardPerferience(this, "storeImId", "");
        agreeStates = MySharePerference.getShardPerferience(this, "agreeStates", "");
    }

    public static MyApplication getInstance() {
        return instance;
    }

    private static String save(String key, String value) {
        if (value == null) {
            value = "";
        }
        MySharePerference.addSharePerference(instance, key, value);
        return value;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        MyApplication.token = save("token", token);
    }

    public static void setUserId(String userId) {
        MyApplication.userId = save("userId", userId);
    }

    /**
     * The logged-in user's id, "" when logged out (never null, unlike the field).
     */
    public static String getUserId_2() {
        return userId == null ? "" : userId;
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String username) {
        MyApplication.username = save("username", username);
    }

    public static String getAvatar() {
        return avatar;
    }

    public static void setAvatar(String avatar) {
        MyApplication.avatar = save("avatar", avatar);
    }

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String phone) {
        MyApplication.phone = save("phone", phone);
    }

    /**
     * The user's own invitation code.
     */
    public static String getCode() {
        return code;
    }

    public static void setCode(String code) {
        MyApplication.code = save("code", code);
    }

    public static void setPushToken(String pushToken) {
        MyApplication.pushToken = save("pushToken", pushToken);
    }

    public static String getStoreImId() {
        return storeImId;
    }

    public static void setStoreImId(String storeImId) {
        MyApplication.storeImId = save("storeImId", storeImId);
    }

    /**
     * "1" once the user has agreed to the privacy terms.
     */
    public static String getAgreeStates() {
        return agreeStates;
    }

    public static void setAgreeStates(String agreeStates) {
        MyApplication.agreeStates = save("agreeStates", agreeStates);
    }

    public static void toLogin(Activity activity) {
        LoginActivity.startActivityInstance(activity);
    }

    /**
     * Height of the status bar in px; screens pad their top by it because they draw under it.
     */
    public static int getStateBar(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getVersionCode() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Rounds an amount half up to two decimals, e.g. "12.345" gives "12.35".
     */
    public static String fourAndFive(String number) {
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Drops trailing zeros and a trailing dot, e.g. "12.50" gives "12.5" and "12.00" gives "12".
     */
    public static String rvZeroAndDot(String number) {
        if (number.indexOf(".") > 0) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }

    /**
     * Hides the middle four digits of an 11-digit phone number; other text is returned as it is.
     */
    public static String getPhonePass(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Halves the list's fling speed, so a flick scrolls the list less far.
     */
    public static void setMaxFlingVelocity(RecyclerView recyclerView) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.setInt(recyclerView, recyclerView.getMaxFlingVelocity() / 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
