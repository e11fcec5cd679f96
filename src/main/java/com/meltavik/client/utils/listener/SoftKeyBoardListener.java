/*
 * Watches every global layout of the decor view and compares the visible frame height with the
 * last stable height it recorded. A drop of more than 200 px reports the keyboard as shown, and a
 * rise of more than 200 px reports it as hidden; each report also records the new height.
 * setListener is the only way to create one.
 */
package com.meltavik.client.utils.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing, found from the change of the window's visible
 * height, with the keyboard height.
 */
public class SoftKeyBoardListener {

    /** Height changes smaller than this are bars or insets, not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // Zero means nothing has been measured yet, so the first layout only records the
                // starting height and reports nothing.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                } else if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    SoftKeyBoardListener.this.listener.keyBoardShow(visibleHeight - height);
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    SoftKeyBoardListener.this.listener.keyBoardHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new object is not kept here; the layout listener that the constructor registers
        // holds on to it.
        new SoftKeyBoardListener(activity, listener);
    }
}
