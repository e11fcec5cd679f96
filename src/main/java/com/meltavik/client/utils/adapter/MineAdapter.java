/*
 * Binds each pre-pay order to an item_mine row with its image and a payment notice that shows the
 * time left before the order's end time.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.PrePayListEntity;
import com.meltavik.client.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class MineAdapter extends BaseQuickAdapter<PrePayListEntity.DataBean, BaseViewHolder> {
    public MineAdapter(List<PrePayListEntity.DataBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrePayListEntity.DataBean item) {
        Glide.with(helper.getView(R.id.mineImageView))
                .load(item.getImageUrl()).into((ImageView) helper.getView(R.id.mineImageView));
        Date date = new Date();
        // The end time is parsed as milliseconds and compared with the current clock, so an end
        // time 60000 ms ahead gives 60000; parsing throws if the value is not numeric.
        long remainingMillis = Long.valueOf(item.getEndTime()) - date.getTime();
        String overTime = DateUtils.getDistanceTime(remainingMillis);
        helper.setText(R.id.endTime, "请在" + overTime + "内付款，超时订单将自动关闭");
    }
}
