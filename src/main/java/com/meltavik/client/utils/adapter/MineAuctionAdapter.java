/*
 * Binds the user's auction records to rows whose layout the caller chooses. Each row loads the
 * logo, sets the title and fills a label strip from the record's label list. The auction status
 * then arranges the same views in one of three ways. Upcoming rows show the start time, start
 * price and remind count with a remind text. Bidding rows show the end time, highest price and a
 * bid prompt. Any other status is shown as finished, with the deal price. In the bidding and
 * finished states, the bid flag picks the leading or out badge.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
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
import com.meltavik.client.network.bean.MineAuctionEntity;

import java.util.List;

public class MineAuctionAdapter extends BaseQuickAdapter<MineAuctionEntity.DataBean.CreVoIPageBean.RecordsBean, BaseViewHolder> {
    /**
     * The layout id comes from the caller, and convert expects that layout to hold every view id
     * it looks up.
     */
    public MineAuctionAdapter(int layoutId, List<MineAuctionEntity.DataBean.CreVoIPageBean.RecordsBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAuctionEntity.DataBean.CreVoIPageBean.RecordsBean item) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        ImageView hotShot = helper.getView(R.id.hot_shot);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView finish = helper.getView(R.id.tv_finish);
        TextView messageTextView = helper.getView(R.id.messageTextView);
        TextView state = helper.getView(R.id.state);
        LinearLayout stateLinearLayout = helper.getView(R.id.stateLinearLayout);
        //N人提醒
        TextView remind = helper.getView(R.id.remind);

        // A failed logo load shows white, and dontAnimate skips the transition when the image
        // arrives.
        Glide.with(iv_logo.getContext()).load(item.getLogo()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(iv_logo);
        helper.setText(R.id.tv_goodsName, item.getTitle());

        LabelsView labels = helper.getView(R.id.labels);
        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        // The provider returns each label string unchanged as its display text.
        labels.setLabels(item.getLabelList(),
                new LabelsView.LabelTextProvider<String>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, String data) {
                        return data;
                    }
                });

        //2-即将开拍 3-正在拍卖(出价中) 其他-已结束
        if (item.getAuctionStatus() == 2) {
            //即将开拍
            helper.setText(R.id.tv_pricetype, "当前价：");
            helper.setText(R.id.tv_time, "" + item.getStartTime());
            helper.setText(R.id.tv_price, "" + item.getStartPrice());
            // Upcoming rows hide the bid-state badge and the finish marker and use remind for the
            // reminder count, so 8 gives 8人提醒.
            stateLinearLayout.setVisibility(View.GONE);
            messageTextView.setVisibility(View.VISIBLE);
            hotShot.setBackgroundResource(R.mipmap.preview);
            remind.setVisibility(View.VISIBLE);
            remind.setText(item.getRemindNumber() + "人提醒");
            //提醒状态：0->未提醒，1->已提醒
            if (item.getIsRemind() == 0) {
                // Both reminder states use the same color; only the text switches between the
                // not-reminded and reminded wording.
                messageTextView.setTextColor(Color.parseColor("#D0A887"));
                messageTextView.setText("提醒我");
            } else {
                messageTextView.setTextColor(Color.parseColor("#D0A887"));
                messageTextView.setText("已提醒");
            }
            stateLinearLayout.setVisibility(View.GONE);
            finish.setVisibility(View.GONE);
        } else if (item.getAuctionStatus() == 3) {
            //我的出价记录状态:1-领先,2-出局
            hotShot.setBackgroundResource(R.mipmap.hot_shot_main);
            // Bidding rows prefix the highest price with ￥ and always show messageTextView as the
            // bid prompt.
            tv_count.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pricetype, "当前价：");
            helper.setText(R.id.tv_time, "" + item.getEndTime());
            helper.setText(R.id.tv_price, "￥" + item.getHighestPrice());
            finish.setVisibility(View.GONE);
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setTextColor(Color.parseColor("#D74443"));
            messageTextView.setText("去出价");
            remind.setVisibility(View.GONE);
            finish.setVisibility(View.GONE);
            // For flag 0 the badge is hidden and the bid count goes into remind; flags 1 and 2
            // show the badge with the leading or out background and put the count in tv_count.
            if (item.getBidFlag() == 0) {
                stateLinearLayout.setVisibility(View.GONE);
                remind.setVisibility(View.VISIBLE);
                remind.setText(item.getMarkupCount() + "次出价");
            } else if (item.getBidFlag() == 1) {
                stateLinearLayout.setVisibility(View.VISIBLE);
                tv_count.setText(item.getMarkupCount() + "次出价");
                state.setBackgroundResource(R.drawable.auction_first);
                state.setText("领先");
            } else if (item.getBidFlag() == 2) {
                stateLinearLayout.setVisibility(View.VISIBLE);
                tv_count.setText(item.getMarkupCount() + "次出价");
                state.setBackgroundResource(R.drawable.auction_out);
                state.setText("出局");
            }
        } else {
            // Any status other than 2 or 3, including unknown values, lands here and is shown as
            // finished under the deal-price label.
            hotShot.setBackgroundResource(R.mipmap.finished);
            helper.setText(R.id.tv_pricetype, "成交价：");
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(item.getMarkupCount() + "次出价");
            helper.setText(R.id.tv_time, "" + item.getEndTime());
            helper.setText(R.id.tv_price, "￥" + item.getHighestPrice());
            helper.setText(R.id.tv_time, "" + item.getEndTime());
            finish.setVisibility(View.VISIBLE);
            messageTextView.setVisibility(View.GONE);
            finish.setVisibility(View.VISIBLE);
            remind.setVisibility(View.GONE);
            // Bid flags are handled as in the bidding state, so for flag 0 the count again appears
            // in remind.
            if (item.getBidFlag() == 0) {
                stateLinearLayout.setVisibility(View.GONE);
                remind.setVisibility(View.VISIBLE);
                remind.setText(item.getMarkupCount() + "次出价");
            } else if (item.getBidFlag() == 1) {
                stateLinearLayout.setVisibility(View.VISIBLE);
                tv_count.setText(item.getMarkupCount() + "次出价");
                state.setBackgroundResource(R.drawable.auction_first);
                state.setText("领先");
            } else if (item.getBidFlag() == 2) {
                stateLinearLayout.setVisibility(View.VISIBLE);
                tv_count.setText(item.getMarkupCount() + "次出价");
                state.setBackgroundResource(R.drawable.auction_out);
                state.setText("出局");
            }
        }
    }
}
