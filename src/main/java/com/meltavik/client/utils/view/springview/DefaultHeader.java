/*
 * Supplies the pull-to-refresh header as one centred grey line of text, 60 dp tall, whose words
 * follow the pull. The callbacks switch it from the pull prompt to the release prompt once the
 * limit is reached, to the refreshing text when the refresh starts, and back to the pull prompt
 * when it finishes.
 */
package com.meltavik.client.utils.view.springview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * Pull-to-refresh header: a line of text that tells the user to pull, to let go, and that the
 * list is refreshing.
 */
public class DefaultHeader extends BaseHeader {

    /**
     * Used to build the view in getView; the inflater there is not used.
     */
    private Context context;
    private TextView textView;

    public DefaultHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText("下拉刷新");
        return textView;
    }

    @Override
    public void onLimitDes(View rootView, boolean reached) {
        // reached turns true once the pull passes the limit and false again if the user drags
        // back.
        textView.setText(reached ? "松开刷新" : "下拉刷新");
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在刷新...");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("下拉刷新");
    }
}
