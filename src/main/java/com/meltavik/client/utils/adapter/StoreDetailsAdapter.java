/*
 * Binds a store's commodity records into rows that hold two panels, an auction panel and a
 * fixed-price panel, and shows one of them according to the adapter-wide status. Status 1 fills
 * the auction panel with the image, name, labels, end time, current price and a bid badge. Status
 * 2 fills the fixed-price panel with the image, name, price and labels. Other values bind nothing.
 * setStatus only stores the new value, which takes effect as rows are next bound.
 */
package com.meltavik.client.utils.adapter;

import android.annotation.SuppressLint;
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
import com.meltavik.client.network.bean.store.StoreDetailsCommodityListEntity;

import java.util.List;

public class StoreDetailsAdapter extends BaseQuickAdapter<StoreDetailsCommodityListEntity.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Shared by every row: 1 selects the auction panel and 2 the fixed-price panel.
     */
    private int status;

    public StoreDetailsAdapter(int layoutResId, List<StoreDetailsCommodityListEntity.DataBean.RecordsBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, StoreDetailsCommodityListEntity.DataBean.RecordsBean item) {
        // Each branch hides the other panel because rows are recycled and may have last shown the
        // other mode.
        if (status == 1) {
            helper.getView(R.id.fixed_price).setVisibility(View.GONE);
            helper.getView(R.id.auction).setVisibility(View.VISIBLE);
            ImageView imageView = helper.getView(R.id.iv_logo);
            ImageView hotShot = helper.getView(R.id.hot_shot);
            TextView tv_count = helper.getView(R.id.tv_count);
            TextView tv_finish = helper.getView(R.id.tv_finish);
            TextView messageTextView = helper.getView(R.id.messageTextView);
            TextView state = helper.getView(R.id.state);
            LinearLayout stateLinearLayout = helper.getView(R.id.stateLinearLayout);
            TextView remind = helper.getView(R.id.remind);
            // Head images come as one string separated by semicolons and only the first is shown,
            // so "a.jpg;b.jpg" loads "a.jpg" and a string without a semicolon loads whole.
            Glide.with(imageView.getContext()).load(item.getHeadImages().split(";")[0])
                    .apply(new RequestOptions()
                            .error(R.color.white)
                            .dontAnimate()
                    ).into(imageView);
            helper.setText(R.id.tv_goodsName, item.getGoodsName());
            LabelsView labelsView = helper.getView(R.id.labels);
            labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
            // The provider returns each label string unchanged as its text.
            labelsView.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    return data;
                }
            });
            hotShot.setBackgroundResource(R.mipmap.hot_shot_main);
            tv_count.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pricetype, "当前价：");
            helper.setText(R.id.tv_time, item.getEndTime());
            helper.setText(R.id.tv_price, "￥" + item.getDealPrice());
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setTextColor(Color.parseColor("#D74443"));
            messageTextView.setText("去出价");
            // Remind and finish are hidden before the bid-status switch so each row starts from
            // the same state; only status 0 turns remind back on.
            remind.setVisibility(View.GONE);
            tv_finish.setVisibility(View.GONE);
            // Status 0 hides the badge and shows the bid count in remind. Status 1 and 2 show the
            // badge with the count, plus a leading or out text and background.
            if (item.getBidStatus() == 0) {
                stateLinearLayout.setVisibility(View.GONE);
                remind.setVisibility(View.VISIBLE);
                remind.setText(item.getBidTimes() + "次出价");
            } else if (item.getBidStatus() == 1) {
                remind.setVisibility(View.GONE);
                stateLinearLayout.setVisibility(View.VISIBLE);
                tv_count.setText(item.getBidTimes() + "次出价");
                state.setText("领先");
                state.setBackgroundResource(R.drawable.auction_first);
            } else if (item.getBidStatus() == 2) {
                remind.setVisibility(View.GONE);
                state.setText("出局");
                stateLinearLayout.setVisibility(View.VISIBLE);
                tv_count.setText(item.getBidTimes() + "次出价");
                state.setBackgroundResource(R.drawable.auction_out);
            }
        } else if (status == 2) {
            helper.getView(R.id.fixed_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.auction).setVisibility(View.GONE);
            ImageView imageView = helper.getView(R.id.fixed_price_iv_logo);
            Glide.with(imageView.getContext()).load(item.getHeadImages().split(";")[0])
                    .apply(new RequestOptions()
                            .error(R.color.white)
                            .dontAnimate()
                    ).into(imageView);
            helper.setText(R.id.goodsName, item.getGoodsName());
            // The fixed price is shown through its toString form with no currency prefix, unlike
            // the auction price.
            helper.setText(R.id.price, item.getFixedPrice().toString() + "");
            LabelsView labelsView = helper.getView(R.id.fixed_price_labels);
            labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
            labelsView.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    return data;
                }
            });
        }
    }
}
