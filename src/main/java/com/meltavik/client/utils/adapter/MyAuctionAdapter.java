/*
 * Binds the user's prizes to item_auction_my rows. The prize type string picks the row form. Type
 * 1, a physical prize, loads the prize image, puts the prize name in tv_content and shows the more
 * link. Types 2 and 5, and any other value, show a fixed icon and put the prize name in tv_jifen
 * instead. Every row then gets the activity title, a tap hook on tv_more and a shortened creation
 * time.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.DateUtils;

import java.util.List;

public class MyAuctionAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    public MyAuctionAdapter(List<EntityForSimple> data) {
        super(R.layout.item_auction_my, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        try {
            //奖品类型 1：实物奖品 2：红包 5：积分
            if ("1".equals(item.getPrizeType())) {
                helper.setVisible(R.id.tv_jifen, false);
                helper.setVisible(R.id.tv_content, true);
                helper.setVisible(R.id.tv_more, true);
                Glide.with(mContext).load(item.getImageUrl()).apply(new RequestOptions().
                        placeholder(R.color.line).error(R.color.line)).into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_title, item.getActivityName());
                helper.setText(R.id.tv_content, item.getPrizeName());
            } else if ("2".equals(item.getPrizeType())) {
                //红包
                helper.setVisible(R.id.tv_jifen, true);
                helper.setVisible(R.id.tv_content, false);
                helper.setVisible(R.id.tv_more, false);
                helper.setImageResource(R.id.iv_logo, R.mipmap.icon_hb);
                helper.setText(R.id.tv_title, item.getActivityName());
                helper.setText(R.id.tv_jifen, item.getPrizeName());
            } else if ("5".equals(item.getPrizeType())) {
                helper.setVisible(R.id.tv_jifen, true);
                helper.setVisible(R.id.tv_content, false);
                helper.setVisible(R.id.tv_more, false);
                helper.setImageResource(R.id.iv_logo, R.mipmap.icon_jf);
                helper.setText(R.id.tv_title, item.getActivityName());
                helper.setText(R.id.tv_jifen, item.getPrizeName());
            } else {
                // Unknown types are shown like points prizes, with the same icon and the same
                // visible views.
                helper.setVisible(R.id.tv_jifen, true);
                helper.setVisible(R.id.tv_content, false);
                helper.setVisible(R.id.tv_more, false);
                helper.setImageResource(R.id.iv_logo, R.mipmap.icon_jf);
                helper.setText(R.id.tv_title, item.getActivityName());
                helper.setText(R.id.tv_jifen, item.getPrizeName());
            }
            helper.addOnClickListener(R.id.tv_more);
            // The creation time is reparsed from the full date-time pattern to month, day, hour
            // and minute, which drops the year and the seconds.
            helper.setText(R.id.tv_time, DateUtils.dateToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
        } catch (Exception e) {
            // Any exception in the block ends here, not only one from the date parse; only the
            // time is cleared, and fields set before the failure stay as they are.
            helper.setText(R.id.tv_time, "");
        }
    }
}
