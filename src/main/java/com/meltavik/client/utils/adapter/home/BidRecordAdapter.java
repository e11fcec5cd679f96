/*
 * Binds bid-history records from BidRecordListEntity into item_bid_new rows. A bidStatus of 1
 * gives a red leading tag and any other value gives a gray out tag. The name, time, price and
 * avatar follow. Each branch sets color, background and text, so nothing carries over when a row
 * is reused.
 */
package com.meltavik.client.utils.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.home.BidRecordListEntity;

import java.util.List;

//出价记录
public class BidRecordAdapter extends BaseQuickAdapter<BidRecordListEntity.DataBean.RecordsBean, BaseViewHolder> {


    public BidRecordAdapter(List<BidRecordListEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_bid_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidRecordListEntity.DataBean.RecordsBean item) {

        TextView type =helper.getView(R.id.type);
        if(item.getBidStatus()==1){
            type.setTextColor(Color.parseColor("#FFD74443"));
            type.setBackgroundResource(R.drawable.bg_auction_bid_first_gray_15);
            type.setText("领先");

        }else {
            type.setTextColor(Color.parseColor("#999999"));
            type.setBackgroundResource(R.drawable.bg_auction_bid_not_first_gray_15);
            type.setText("出局");

        }

        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.time,item.getCreateTime());
        // String concatenation turns the price into text whatever its type, so a price of 12.5
        // shows as "12.5".
        helper.setText(R.id.tv_price,""+item.getPrice());

        // The avatar request follows the lifecycle of the screen holding the photo view. On error
        // it falls back to the default avatar icon.
        Glide.with(helper.getView(R.id.iv_photo)).load(item.getAvatar()).apply(new RequestOptions()
                .dontTransform()
                .error(R.mipmap.icon_tx_default)
                .dontAnimate()).into((ImageView)helper.getView(R.id.iv_photo));

    }
}
