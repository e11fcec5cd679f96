/*
 * Binds home-list auction records into rows whose layout id the caller supplies, so that layout
 * must contain every id looked up here. convert first sets the parts every row shares: image,
 * name, labels, hot-shot badge, current price, end time and the "去出价" prompt. It also hides the
 * share, remind and finish views. The bidStatus branch then chooses between a plain bid-count
 * reminder and a status panel with a tag.
 */
package com.meltavik.client.utils.adapter.home;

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
import com.meltavik.client.network.bean.home.HomeCommodityListEntity;

import java.util.List;

public class RepairAuctionAdapter extends BaseQuickAdapter<HomeCommodityListEntity.DataBean.RecordsBean, BaseViewHolder> {


    /**
     * The caller picks the row layout, unlike the other adapters here, which fix their own layout.
     */
    public RepairAuctionAdapter(int layoutResId, List<HomeCommodityListEntity.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommodityListEntity.DataBean.RecordsBean item) {
        ImageView img = helper.getView(R.id.iv_logo);//图片
        ImageView hotShot = helper.getView(R.id.hot_shot);//图片
        TextView count = helper.getView(R.id.tv_count);//出价次数
        TextView finish =  helper.getView(R.id.tv_finish);//结束提醒

        TextView messageTextView = helper.getView(R.id.messageTextView);//右侧文案
        TextView state = helper.getView(R.id.state);//状态
        LinearLayout stateLinearLayout = helper.getView(R.id.stateLinearLayout);//状态背景
        TextView remind = helper.getView(R.id.remind);//出价几次提醒


        // Only the first ';'-separated URL of headImages is loaded into the logo.
        Glide.with(img.getContext())
                .load(item.getHeadImages().split(";")[0])
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())
                .into(img);
        helper.setText(R.id.tv_goodsName,item.getGoodsName());

        // The share view is hidden for every row this adapter binds.
        helper.getView(R.id.share).setVisibility(View.GONE);
        LabelsView labelsView = helper.getView(R.id.labels);
        labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labelsView.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

        // The hot-shot badge drawable is set on every bind, whatever the item's status.
        hotShot.setBackgroundResource(R.mipmap.hot_shot_main);

        count.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_pricetype,"当前价：");
        helper.setText(R.id.tv_time,item.getEndTime());
        helper.setText(R.id.tv_price,"￥"+item.getDealPrice());

        messageTextView.setVisibility(View.VISIBLE);
        messageTextView.setTextColor(Color.parseColor("#D74443"));
        messageTextView.setText("去出价");


        // remind and finish are reset to hidden before the status branch, so a recycled row starts
        // from a known state. Status 0 then shows remind again.
        remind.setVisibility(View.GONE);

        finish.setVisibility(View.GONE);

        // Status 0 hides the panel and shows the reminder; for example, 5 bids shows "5次出价". For
        // any status other than 0, 1 or 2, no branch runs. remind stays hidden and
        // stateLinearLayout keeps whatever visibility the row last had.
        if (item.getBidStatus() == 0) {
            stateLinearLayout.setVisibility(View.GONE);

            remind.setVisibility(View.VISIBLE);
            remind.setText(item.getBidTimes() + "次出价");

        } else if (item.getBidStatus() == 1) {//领先
            remind.setVisibility(View.GONE);
            stateLinearLayout.setVisibility(View.VISIBLE);
            // For statuses 1 and 2 the bid count goes into tv_count, which was made visible above,
            // instead of into remind.
            count.setText(item.getBidTimes() + "次出价");
            state.setText("领先");
            // The "领先" and "出局" branches differ only in tag text and drawable. Both show the
            // status panel.
            state.setBackgroundResource(R.drawable.auction_first);


        } else if (item.getBidStatus() == 2) {//出局
            remind.setVisibility(View.GONE);
            state.setText("出局");
            stateLinearLayout.setVisibility(View.VISIBLE);
            count.setText(item.getBidTimes() + "次出价");
            state.setBackgroundResource(R.drawable.auction_out);


        }

    }
}
