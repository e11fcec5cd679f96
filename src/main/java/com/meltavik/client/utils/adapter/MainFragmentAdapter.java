/*
 * Binds auction listing cards. For each item it resolves a status string, preferring the auction
 * status and falling back to the general status. That string selects one of three looks: "2" for
 * not started, "3" for in progress, and anything else for ended. Each look has its own price
 * label, price source, count text, time field and button style. Tapping a card opens
 * NewCommodityDetailsActivity with the status, auction id, highest price and title, and
 * DoubleClick filters rapid repeat taps.
 */
package com.meltavik.client.utils.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;

import java.util.List;

public class MainFragmentAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    public MainFragmentAdapter(List<EntityForSimple> data) {
        super(R.layout.item_main, data);
    }

    @Override
    public EntityForSimple getItem(int position) {
        // Only delegates to the base adapter's lookup.
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        TextView tv_finish = helper.getView(R.id.tv_finish);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_pricetype = helper.getView(R.id.tv_pricetype);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_goprice = helper.getView(R.id.tv_goprice);
        LinearLayout rl_view = helper.getView(R.id.rl_view);
        // Rows are recycled, so the previous item's values are cleared before binding.
        rl_view.setOnClickListener(null);
        tv_goodsName.setText("");
        tv_pricetype.setText("");
        tv_price.setText("");
        tv_count.setText("");
        tv_time.setText("");
        tv_goprice.setText("");
        tv_goprice.setBackground(null);
        tv_finish.setVisibility(View.GONE);
        // The try covers every step from status lookup on, so a null title, price, time or status
        // throws and is logged. Fields set before the failing step keep their new values, and the
        // rest keep the cleared values.
        try {
            // For example, a null auctionStatus with status "3" gives "3", while an auctionStatus
            // of "2" wins over any status.
            String type = item.getAuctionStatus() == null ?
                    //拍卖状态   2：未开拍 3：进行中 其他：已结束
                    item.getStatus() : item.getAuctionStatus();

            Glide.with(mContext)
                    .load(item.getLogo())
                    .apply(new RequestOptions().placeholder(R.color.line).error(R.color.line))
                    .into(iv_logo);

            // The listener captures this bind's type and item; it is replaced on every bind. If
            // binding fails before this line, the card keeps the null listener set above and does
            // nothing on tap.
            rl_view.setOnClickListener(view -> {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                    NewCommodityDetailsActivity.startActivityInstance(mContext,type,item.getAuctionId(),item.getHighestPrice(), item.getTitle());
            });

            // Line breaks are stripped, so "A\nB" shows as "AB".
            tv_goodsName.setText(item.getTitle().replace("\n", ""));

            // If both getters return null, this call throws and the catch below logs it.
            if (type.equals("2")) {//未开拍
                tv_pricetype.setText("起拍价");

                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(item.getViewCount() + "人关注");

                // The start time is parsed with the pattern yyyy-MM-dd HH:mm:ss and reduced to
                // hours and minutes, so a value ending in 14:30:00 shows "14:30".
                tv_time.setText("开拍时间:" + DateUtils.dateToDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // replace removes every ".00", so "120.00" shows "￥120" while "120.50" stays as it
                // is.
                tv_price.setText("￥" + item.getStartPrice().replace(".00", ""));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.yellow5));
                tv_goprice.setBackgroundResource(R.drawable.bg_iscur30_15);
                tv_goprice.setText("未开拍");
                tv_finish.setVisibility(View.GONE);
            } else if (type.equals("3")) {//进行中
                tv_pricetype.setText("当前价");

                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(item.getMarkupCount() + "次出价");

                tv_time.setText("结拍时间:" + DateUtils.dateToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // The in-progress card shows the current highest price, taken from the same field
                // that is passed to the detail screen on tap.
                tv_price.setText("￥" + item.getHighestPrice().replace(".00", ""));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.yellow5));
                tv_finish.setVisibility(View.GONE);
                tv_goprice.setBackgroundResource(R.drawable.bg_iscur_15);
                tv_goprice.setText("去出价");
            } else {//已结束

                tv_pricetype.setText("成交价");
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(item.getMarkupCount() + "次出价");

                tv_time.setText("结拍时间:" + DateUtils.dateToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                tv_price.setText("￥" + item.getHighestPrice().replace(".00", ""));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.textcolor23));

                // Only the ended state shows tv_finish; the other two branches hide it, and so
                // does the reset above.
                tv_finish.setVisibility(View.VISIBLE);

                tv_goprice.setBackgroundResource(R.drawable.bg_cccccc_15);
                tv_goprice.setText("已结束");
            }

        } catch (Exception e) {
            Log.e("MainFragmentAdapter", "Failed to bind item", e);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it names a slot in the list rather than a specific
        // auction.
        return position;
    }
}
