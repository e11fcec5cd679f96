/*
 * Binds home-page commodity records to auction rows that always use the in-progress look: the end
 * time, the deal price and a bid count. Bid status 0 puts the count in the remind view. Statuses 1
 * and 2 put it in tvCount beside a lead or out badge. A share marker appears only for goods type
 * 2.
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
import com.meltavik.client.network.bean.home.HomeCommodityListEntity;

import java.util.List;

public class AuctionNewAdapter extends BaseQuickAdapter<HomeCommodityListEntity.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * The caller chooses the row layout, which must contain the ids used in convert, such as
     * share, labels and stateLinearLayout.
     */
    public AuctionNewAdapter(int layoutResId, List<HomeCommodityListEntity.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommodityListEntity.DataBean.RecordsBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        ImageView hotShot = helper.getView(R.id.hot_shot);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvFinish = helper.getView(R.id.tv_finish);
        TextView state = helper.getView(R.id.state);
        LinearLayout stateLinearLayout = helper.getView(R.id.stateLinearLayout);
        TextView remind = helper.getView(R.id.remind);

        // Only the first semicolon-separated URL is loaded; with no semicolon the whole string is
        // used. The head-image string must be non-null, because split is called on it directly.
        Glide.with(ivLogo.getContext()).load(item.getHeadImages().split(";")[0]).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(ivLogo);

        helper.setText(R.id.tv_goodsName, item.getGoodsName());

        // The share view is set in both branches, so a recycled row from a type 2 item does not
        // keep the marker.
        if (item.getGoodsType() == 2) {
            helper.getView(R.id.share).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.share).setVisibility(View.GONE);
        }


        LabelsView labels = helper.getView(R.id.labels);

        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labels.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

        // There is no auction-status switch: the header icon, price label, end time and price are
        // set the same for every row. Remind and finish are then hidden so that only the
        // bid-status branch below decides whether remind reappears.
        hotShot.setBackgroundResource(R.mipmap.hot_shot_main);
        tvCount.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_pricetype, "当前价：");
        helper.setText(R.id.tv_time, item.getEndTime());
        helper.setText(R.id.tv_price, "￥" + item.getDealPrice());
        remind.setVisibility(View.GONE);
        tvFinish.setVisibility(View.GONE);
        // Status 0 hides the badge and shows the count in remind; for example, 5 bids shows
        // "5次出价".
        if (item.getBidStatus() == 0) {
            stateLinearLayout.setVisibility(View.GONE);
            remind.setVisibility(View.VISIBLE);
            remind.setText(item.getBidTimes() + "次出价");
        } else if (item.getBidStatus() == 1) {
            state.setText("领先");
            remind.setVisibility(View.GONE);
            stateLinearLayout.setVisibility(View.VISIBLE);
            tvCount.setText(item.getBidTimes() + "次出价");
            state.setBackgroundResource(R.drawable.auction_first);
        } else if (item.getBidStatus() == 2) {
            state.setText("出局");
            remind.setVisibility(View.GONE);
            stateLinearLayout.setVisibility(View.VISIBLE);
            tvCount.setText(item.getBidTimes() + "次出价");
            state.setBackgroundResource(R.drawable.auction_out);
        }
    }
}
