// Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib), a plain IM-SDK stand-in with no
// server: no message ever arrives, so the unread count is 0 (connecting is in RongIM).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> MESSAGE_TYPES = new ArrayList<>();

    public enum ErrorCode {
        UNKNOWN("unknown");

        public final String msg;

        ErrorCode(String msg) {
            this.msg = msg;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The classes are only kept in the list and are never used to decode anything. The SDK, by
     * contrast, uses the registered types to turn incoming messages of those kinds into content
     * objects.
     */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        MESSAGE_TYPES.addAll(types);
    }

    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0);
            }
        });
    }
}
