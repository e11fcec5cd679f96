/*
 * Shows each message entry as a row in the logistics-message layout: the type name as title, the
 * goods name, the creation time and the goods image, under a remark text that is the same for
 * every row.
 */
package com.meltavik.client.utils.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.MessJoinSpellEntity;

import java.util.List;

public class AuctionMessageAdapter extends BaseQuickAdapter<MessJoinSpellEntity.DataBean, BaseViewHolder> {

    public AuctionMessageAdapter(List<MessJoinSpellEntity.DataBean> data) {
        // Reuses the logistics-message row layout, which is why every view id below carries that
        // prefix.
        super(R.layout.item_logistics_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessJoinSpellEntity.DataBean item) {
        helper.setText(R.id.item_logistics_message_title, item.getTypeName());
        helper.setText(R.id.item_logistics_message_name, item.getGoodsName());
        helper.setText(R.id.item_logistics_message_time, item.getCreateTime());
        // The remark is a constant rather than item data, so every row shows the same notice
        // whatever the message type.
        helper.setText(R.id.item_logistics_message_remark, "您的出价已被超越，快去加价夺回");

        ImageView img = helper.getView(R.id.item_logistics_message_img);
        // Without an image URL the view is cleared, so a recycled row does not show another
        // message's picture.
        if (!TextUtils.isEmpty(item.getGoodsImage())){
            Glide.with(mContext).load(item.getGoodsImage()).into(img);
        } else {
            Glide.with(mContext).clear(img);
            img.setImageDrawable(null);
        }
    }
}
