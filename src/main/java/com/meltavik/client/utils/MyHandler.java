/*
 * Lazily creates one Handler bound to the main Looper, so handleMessage runs on the UI thread;
 * each setHandleMsgListener call replaces the previous listener, and the latest one receives every
 * message.
 */
package com.meltavik.client.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler shared by the app; each message goes to the listener set last.
 */
public class MyHandler extends Handler {

    private static MyHandler instance;
    private HandleMsgListener listener;

    public interface HandleMsgListener {
        void handleMsg(Message msg);
    }

    private MyHandler() {
        super(Looper.getMainLooper());
    }

    public static MyHandler getInstance() {
        if (instance == null) {
            instance = new MyHandler();
        }
        return instance;
    }

    public void setHandleMsgListener(HandleMsgListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        // A message that arrives while no listener is set is dropped.
        if (listener != null) {
            listener.handleMsg(msg);
        }
    }
}
