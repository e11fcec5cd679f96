package com.meltavik.client.utils.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.LogisticsListEntity;

import java.util.List;

public class LogisticsMessageAdapter extends BaseQuickAdapter<LogisticsListEntity.DataBean.RecordsBean, BaseViewHolder> {

    public LogisticsMessageAdapter(List<LogisticsListEntity.DataBean.RecordsBean> list) {
        super(R.layout.item_logistics_message, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListEntity.DataBean.RecordsBean item) {
        helper.setText(R.id.item_logistics_message_name, item.getGoodsName());
        ImageView image = helper.getView(R.id.item_logistics_message_img);

        // Images are a semicolon-separated list; only the first entry is loaded, e.g.
        // "a.jpg;b.jpg" loads "a.jpg". Empty or null skips loading and clears the view, so a recycled
        // view does not keep an old image.
        if (!TextUtils.isEmpty(item.getGoodsImages())) {
            Glide.with(mContext)
                    .load(item.getGoodsImages().split(";")[0])
                    .into(image);
        } else {
            Glide.with(mContext).clear(image);
            image.setImageDrawable(null);
        }

        // The label 订单号 is shown with the logistics number.
        helper.setText(R.id.item_logistics_message_remark, "订单号：" + item.getLogisticsNo());
        helper.setText(R.id.item_logistics_message_time, item.getDeliverTime());

    }
}
