/*
 * Called from a touch handler with the currently focused view, it measures that field's rectangle
 * in the window and hides the keyboard only when the touch point lies outside it.
 */
package com.meltavik.client.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when a touch lands outside the focused input field.
 */
public class HideKeyboard {

    public static void hideKeyboard(MotionEvent event, View focused, Activity activity) {
        // A focused view that is not a text field, including null, returns here because there is
        // no keyboard to hide.
        if (!(focused instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focused.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // The comparisons are strict, so a touch exactly on the field's border counts as outside.
        boolean inside = x > location[0] && x < location[0] + focused.getWidth()
                && y > location[1] && y < location[1] + focused.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
