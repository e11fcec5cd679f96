/*
 * Binds each auction record to a list row, choosing one of three layouts from the auction status.
 * Status 2 shows the start time, the start price and a remind toggle with a reminder count. Status
 * 3 shows the end time, the highest price and a red bid prompt. Any other value gets the ended
 * layout with the final price and the finish marker. In the last two layouts the bid flag chooses
 * between a plain bid count in the remind view and a badge with a lead or out background beside
 * tvCount. Row views are recycled, so each branch sets the visibility of the views it uses instead
 * of relying on layout defaults.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuctionEntity;

import java.util.List;

public class AuctionAdapter extends BaseQuickAdapter<AuctionEntity.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout, which is passed straight to the base adapter; that
     * layout must contain every view id looked up in convert.
     */
    public AuctionAdapter(int layoutResId, List<AuctionEntity.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionEntity.DataBean.RecordsBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        ImageView hotShot = helper.getView(R.id.hot_shot);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvFinish = helper.getView(R.id.tv_finish);
        TextView messageTextView = helper.getView(R.id.messageTextView);
        TextView state = helper.getView(R.id.state);
        LinearLayout stateLinearLayout = helper.getView(R.id.stateLinearLayout);
        TextView remind = helper.getView(R.id.remind);
        // Glide loads the logo with a white colour resource as the error image and no fade, so a
        // URL that fails to load leaves a plain white tile.
        Glide.with(ivLogo.getContext()).load(item.getLogo()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(ivLogo);

        helper.setText(R.id.tv_goodsName, item.getTitle());

        LabelsView labels = helper.getView(R.id.labels);
        // The colour is ARGB hex with full alpha; it matches the colour the remind text uses in
        // the status 2 branch.
        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        // The provider returns each string unchanged, so each label shows exactly one entry of the
        // record's label list.
        labels.setLabels(item.getLabelList(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

        Log.e("XSD", "item.getTitle(): " + item.getTitle() + "item.getAuctionStatus(): " + item.getAuctionStatus());

        // Status 2: the time field shows the start time and the price field the start price, the
        // status badge and finish marker are hidden, and the remind view shows how many people
        // asked for a reminder.
        if (item.getAuctionStatus() == 2) {//待开始
            helper.setText(R.id.tv_pricetype, "当前价：");
            helper.setText(R.id.tv_time, item.getStartTimeStr());
            helper.setText(R.id.tv_price, "" + item.getStartPrice());
            stateLinearLayout.setVisibility(View.GONE);
            messageTextView.setVisibility(View.VISIBLE);
            hotShot.setBackgroundResource(R.mipmap.preview);
            remind.setVisibility(View.VISIBLE);
            remind.setText(item.getRemindNumber() + "人提醒");
            // Both branches set the same colour; only the text differs, chosen by whether the
            // record's remind flag is 0 or not.
            if (item.getIsRemind() == 0) { //提醒状态（0：待提醒，1：已提醒）
                messageTextView.setTextColor(Color.parseColor("#D0A887"));
                messageTextView.setText("提醒我");
            }else {
                messageTextView.setTextColor(Color.parseColor("#D0A887"));
                messageTextView.setText("已提醒");
            }

           stateLinearLayout.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
        } else if (item.getAuctionStatus() == 3) {//进行中
            hotShot.setBackgroundResource(R.mipmap.hot_shot_main);
            tvCount.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pricetype, "当前价：");
            helper.setText(R.id.tv_time, item.getEndTimeStr());
            helper.setText(R.id.tv_price, "￥" + item.getHighestPrice());
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setTextColor(Color.parseColor("#D74443"));
            messageTextView.setText("去出价");
            //竞拍状态 0:未出价，1：领先，2：出局
            Log.e("XSD", "convert: " + item.getBidFlag());
            // Remind and finish are hidden first, and only the bid-flag branch below may show
            // remind again. Flag 0 shows the markup count in remind, for example 4 shows "4次出价".
            // Flags 1 and 2 show the badge row, with the same count in tvCount.
            remind.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            if (item.getBidFlag() == 0) {
                stateLinearLayout.setVisibility(View.GONE);
                remind.setVisibility(View.VISIBLE);
                remind.setText(item.getMarkupCount() + "次出价");
            } else if (item.getBidFlag() == 1) {
                remind.setVisibility(View.GONE);
                stateLinearLayout.setVisibility(View.VISIBLE);
                tvCount.setText(item.getMarkupCount() + "次出价");
                state.setText("领先");
                state.setBackgroundResource(R.drawable.auction_first);
            } else if (item.getBidFlag() == 2) {
                remind.setVisibility(View.GONE);
                state.setText("出局");
                stateLinearLayout.setVisibility(View.VISIBLE);
                tvCount.setText(item.getMarkupCount() + "次出价");
                state.setBackgroundResource(R.drawable.auction_out);
            }
        } else {//已结束
            hotShot.setBackgroundResource(R.mipmap.finished);
            helper.setText(R.id.tv_pricetype, "成交价：");
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(item.getMarkupCount() + "次出价");
            helper.setText(R.id.tv_time, item.getEndTimeStr());
            helper.setText(R.id.tv_price, "￥" + item.getHighestPrice());
            tvFinish.setVisibility(View.VISIBLE);
            messageTextView.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            remind.setVisibility(View.GONE);
            // The same bid-flag mapping as in status 3, so an ended row still shows the lead or
            // out badge with its count.
            if (item.getBidFlag() == 0) {
                stateLinearLayout.setVisibility(View.GONE);
                remind.setVisibility(View.VISIBLE);
                remind.setText(item.getMarkupCount() + "次出价");
            } else if (item.getBidFlag() == 1) {
                state.setText("领先");
                remind.setVisibility(View.GONE);
                stateLinearLayout.setVisibility(View.VISIBLE);
                tvCount.setText(item.getMarkupCount() + "次出价");
                state.setBackgroundResource(R.drawable.auction_first);
            } else if (item.getBidFlag() == 2) {
                state.setText("出局");
                remind.setVisibility(View.GONE);
                stateLinearLayout.setVisibility(View.VISIBLE);
                tvCount.setText(item.getMarkupCount() + "次出价");
                state.setBackgroundResource(R.drawable.auction_out);
            }
        }
    }
}
