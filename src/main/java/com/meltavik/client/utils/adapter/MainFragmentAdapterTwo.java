/*
 * Turns auction summaries into list rows of the item_main_two layout. For each row, convert clears
 * the recycled views and picks a status: auctionStatus, or status when auctionStatus is null. It
 * then loads the logo with Glide and attaches a click handler that opens a details screen. Finally
 * it styles the price, count, time and badges for status "2", status "3" or any other status. Any
 * exception thrown while binding is logged, and the row keeps whatever had been set up to that
 * point.
 */
package com.meltavik.client.utils.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;

import java.util.List;

public class MainFragmentAdapterTwo extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor, so it stays null when the single-argument
     * constructor is used; the binding below reads the base adapter's mContext instead.
     */
    Context context;
    public MainFragmentAdapterTwo(List<EntityForSimple> list) {
        super(R.layout.item_main_two, list);
    }


    public MainFragmentAdapterTwo(List<EntityForSimple> list, Context context) {
        super(R.layout.item_main_two, list);
        this.context = context;
    }

    /**
     * Passes the lookup straight to the base adapter with no extra handling.
     */
    @Override
    public EntityForSimple getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        ImageView good_head = helper.getView(R.id.iv_logo);
        TextView ivFinishGoods = helper.getView(R.id.tv_finish);
        TextView goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_price_name = helper.getView(R.id.tv_pricetype);
        TextView current_price = helper.getView(R.id.tv_price);
        TextView tv_look = helper.getView(R.id.tv_count);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView t = helper.getView(R.id.text);
        TextView imageview_price = helper.getView(R.id.tv_goprice);
        CardView rl_view = helper.getView(R.id.rl_view);
        ImageView hot_shot = helper.getView(R.id.hot_shot);
        // Rows are recycled, so the previous item's values are cleared before binding.
        goodsName.setText("");
        tv_price_name.setText("");
        current_price.setText("");
        tv_look.setText("");
        tv_time.setText("");
        imageview_price.setBackground(null);
        ivFinishGoods.setVisibility(View.GONE);
        hot_shot.setVisibility(View.GONE);
        try {
            String status;
            // If both auctionStatus and status are null, the first equals call below throws. The
            // catch then leaves the row with its title set but its price, count and time texts
            // still empty.
            if (item.getAuctionStatus()==null){
                status = item.getStatus();
            }else {
                status = item.getAuctionStatus();
            }
            //图片
            Glide.with(mContext).load(item.getLogo()).apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into(good_head);
            String finalStatus = status;
            // Fast repeated taps are dropped. Statuses "2" and "3" always open
            // NewCommodityDetailsActivity; other statuses choose by displayAreaFlag. For example,
            // status "4" with flag 0 opens NewCommodityDetailsActivity, while flag 1 opens
            // MainAuctionParticularsActivity with only the auction id.
            rl_view.setOnClickListener((view) -> {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (finalStatus.equals("2") || finalStatus.equals("3")) {
                    NewCommodityDetailsActivity.startActivityInstance(mContext, finalStatus, item.getAuctionId(), item.getHighestPrice(), item.getTitle());
                } else {
                    if (item.getDisplayAreaFlag() == 0) {
//                    新版
                        NewCommodityDetailsActivity.startActivityInstance(mContext, finalStatus, item.getAuctionId(), item.getHighestPrice(), item.getTitle());
                    } else {
//                    老版
                        MainAuctionParticularsActivity.startActivityInstance(mContext, item.getAuctionId());
                    }
                }
            });
            //标题去除掉换行符
            goodsName.setText(item.getTitle().replace("\n", ""));
            // Status "2" shows the start price, the view count and the start time, all in the red
            // palette. It uses the auction_no price background and shows no hot or finished
            // marker.
            if (status.equals("2")) {
                tv_price_name.setTextColor(mContext.getResources().getColor(R.color.particularsRed));
                t.setTextColor(mContext.getResources().getColor(R.color.particularsRed));
                current_price.setTextColor(mContext.getResources().getColor(R.color.particularsRed));
                tv_price_name.setText("起拍价");
                tv_look.setVisibility(View.VISIBLE);
                tv_look.setText(item.getViewCount() + "人关注");
                // DateUtils receives the input pattern and the output pattern, so the start time
                // is shown as hour and minute only.
                tv_time.setText("开拍时间:" + DateUtils.dateToDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // Unlike the other two branches, the start price is shown as received, so
                // "1200.00" keeps its decimals here.
                current_price.setText(item.getStartPrice());
                tv_time.setTextColor(mContext.getResources().getColor(R.color.make_a_bargain_background));
                imageview_price.setBackgroundResource(R.mipmap.auction_no);
                ivFinishGoods.setVisibility(View.GONE);
                hot_shot.setVisibility(View.GONE);
            } else if (status.equals("3")) {
                tv_price_name.setTextColor(mContext.getResources().getColor(R.color.particularsRed));
                t.setTextColor(mContext.getResources().getColor(R.color.particularsRed));
                current_price.setTextColor(mContext.getResources().getColor(R.color.particularsRed));
                hot_shot.setVisibility(View.VISIBLE);
                tv_price_name.setText("当前价");
                tv_look.setVisibility(View.VISIBLE);
                tv_look.setText(item.getMarkupCount() + "次出价");
                tv_time.setText("结拍时间:" + DateUtils.dateToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                // String.replace removes every ".00", so "1200.00" becomes "1200", while "12.50"
                // stays unchanged.
                current_price.setText(item.getHighestPrice().replace(".00", ""));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.make_a_bargain_background));
                ivFinishGoods.setVisibility(View.GONE);
                imageview_price.setBackgroundResource(R.mipmap.auction_yes);
            } else {
                hot_shot.setVisibility(View.GONE);
                tv_price_name.setText("成交价");
                tv_price_name.setTextColor(mContext.getResources().getColor(R.color.textcolor23));
                t.setTextColor(mContext.getResources().getColor(R.color.textcolor23));
                current_price.setTextColor(mContext.getResources().getColor(R.color.textcolor23));
                tv_look.setVisibility(View.VISIBLE);
                tv_look.setText(item.getMarkupCount() + "次出价");
                tv_time.setText("结拍时间:" + DateUtils.dateToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                current_price.setText(item.getHighestPrice().replace(".00", ""));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.textcolor23));
                ivFinishGoods.setVisibility(View.VISIBLE);
                imageview_price.setBackgroundResource(R.mipmap.auction_no);
            }
        } catch (Exception e) {
            Log.e("MainFragmentAdapterTwo", "bind failed", e);
        }


    }


    /**
     * Ids are the adapter position, so an item's id changes whenever it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
