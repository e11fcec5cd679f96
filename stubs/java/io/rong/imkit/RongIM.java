// Stand-in for RongCloud IMKit's RongIM (io.rong.imkit), a plain IM-SDK stand-in with no server:
// connecting always succeeds and no message ever arrives for the receive listeners.
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final List<RongIMClient.OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Answers on the main thread after the call returns: the database opened, then success. With
     * no server to resolve the token, the token stands for the user id.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(token);
            }
        });
    }

    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RECEIVE_LISTENERS.remove(listener);
    }

    public void disconnect() {
    }
}
