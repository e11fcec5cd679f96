// Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push-SDK stand-in: there is no
// push service here, so starting it and setting the device's alias do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
