/*
 * Renders a delivery-tracking timeline. Each row shows an entry's time and context text, and the
 * row's position picks its dot, its connecting line and its text color. The adapter keeps its own
 * reference to the data list so it can tell which row is last.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class KdAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    /**
     * This is the same list given to the base adapter; it is used here only to find the last
     * index.
     */
    List<EntityForSimple> data;

    public KdAdapter(List<EntityForSimple> data) {
        super(R.layout.item_kd, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        int pos = helper.getAdapterPosition();
        TextView tvDot = helper.getView(R.id.tvDot);
        TextView tvLine = helper.getView(R.id.tv_line);
        TextView tvAcceptStation = helper.getView(R.id.tvAcceptStation);
        TextView tvAcceptTime = helper.getView(R.id.tvAcceptTime);
        // Any exception thrown while styling is caught and ignored, and the two text fields below
        // are still set.
        try {
            // Position 0 gets the normal dot and #D74443 text; the last position hides the line
            // and turns gray; every other row is gray with the line shown. A one-item list matches
            // the first branch, so its line stays visible.
            if (pos == 0) {
                //第一个--红色
                tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
                tvLine.setVisibility(View.VISIBLE);
                tvAcceptStation.setTextColor(Color.parseColor("#D74443"));
                tvAcceptTime.setTextColor(Color.parseColor("#D74443"));
            } else if (pos == data.size() - 1) {
                tvLine.setVisibility(View.GONE);
                tvDot.setBackgroundResource(R.drawable.timelline_dot_normal_gray);
                tvAcceptStation.setTextColor(Color.parseColor("#999999"));
                tvAcceptTime.setTextColor(Color.parseColor("#999999"));
            } else {
                tvDot.setBackgroundResource(R.drawable.timelline_dot_normal_gray);
                tvLine.setVisibility(View.VISIBLE);
                tvAcceptStation.setTextColor(Color.parseColor("#999999"));
                tvAcceptTime.setTextColor(Color.parseColor("#999999"));
            }
        }catch (Exception e){
        }

        helper.setText(R.id.tvAcceptTime, item.getTime());
        helper.setText(R.id.tvAcceptStation, item.getContext());

    }


}
