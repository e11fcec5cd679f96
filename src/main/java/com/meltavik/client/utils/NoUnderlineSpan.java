package com.meltavik.client.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text span drawn in the link colour without an underline; callers supply onClick.
 */
public abstract class NoUnderlineSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
