/*
 * Draws a logistics tracking history as a vertical timeline. The row at layout position 0 gets the
 * D74443 dot and text color, and all other rows get the gray dot with login_line text. Each row
 * shows the step's context text and its time.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.OrderLogisticsInfoEntity;

import java.util.List;

public class LogisticsMessageDetailsAdapter extends BaseQuickAdapter<OrderLogisticsInfoEntity.DataBeanX.DataBean, BaseViewHolder> {

    public LogisticsMessageDetailsAdapter(List<OrderLogisticsInfoEntity.DataBeanX.DataBean> list) {
        super(R.layout.item_logistics_message_details, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogisticsInfoEntity.DataBeanX.DataBean item) {
        View leftView01 = helper.getView(R.id.item_logistics_message_details_left_view01);
        View leftView02 = helper.getView(R.id.item_logistics_message_details_left_view02);
        TextView rightContent = helper.getView(R.id.item_logistics_message_details_right_content);
        TextView rightTime = helper.getView(R.id.item_logistics_message_details_right_time);

        //第一个位置
        if ((helper.getLayoutPosition() == 0)) {
            // INVISIBLE keeps the upper connector's space in the layout while hiding it for the
            // first row.
            leftView01.setVisibility(View.INVISIBLE);
            leftView02.setBackground(mContext.getDrawable(R.drawable.shape_d74443_100));

            rightContent.setTextColor(mContext.getResources().getColor(R.color.D74443));
            rightTime.setTextColor(mContext.getResources().getColor(R.color.D74443));

        } else {
            // Every other row resets all four views, since a recycled row may last have been bound
            // as the first one.
            leftView01.setVisibility(View.VISIBLE);
            leftView02.setBackground(mContext.getDrawable(R.drawable.shape_dddddd_100));

            rightContent.setTextColor(mContext.getResources().getColor(R.color.login_line));
            rightTime.setTextColor(mContext.getResources().getColor(R.color.login_line));
        }

        rightContent.setText(item.getContext());
        rightTime.setText(item.getFtime());
    }
}
