/*
 * Supplies the load-more footer as one centred grey line of text, 60 dp tall. The text is stored,
 * so setTest works before or after the view exists: getView applies the stored text, and later
 * calls update the live view.
 */
package com.meltavik.client.utils.view.springview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseFooter;

/**
 * Load-more footer: a line of text that the list sets with setTest ("加载中..." while there are
 * more pages, "没有更多了!" after the last one).
 */
public class DefaultFooter extends BaseFooter {

    private Context context;
    private TextView textView;
    /**
     * Shown until setTest gives other text.
     */
    private String text = "加载中...";

    public DefaultFooter(Context context) {
        this.context = context;
    }

    public void setTest(String text) {
        this.text = text;
        // The view is null before getView runs; the stored text is applied when it is built.
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // Each call builds a new TextView, and the field keeps the latest one.
        textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText(text);
        return textView;
    }
}
