/*
 * Binds each auction record of a home commodity list to a list row. It loads the first of the
 * semicolon-separated head images, then shows the name, labels, end time and current price. It
 * then picks which bid-status views are visible. Every row first gets a default state, and the
 * bid-status branch overrides parts of it. That reset matters because row views are reused between
 * records.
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

public class ShapeAuctionAdapter extends BaseQuickAdapter<HomeCommodityListEntity.DataBean.RecordsBean, BaseViewHolder> {
    public ShapeAuctionAdapter(int layoutResId, List<HomeCommodityListEntity.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommodityListEntity.DataBean.RecordsBean bean) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        ImageView hotShot = helper.getView(R.id.hot_shot);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_finish = helper.getView(R.id.tv_finish);
        TextView messageTextView = helper.getView(R.id.messageTextView);
        TextView state = helper.getView(R.id.state);
        LinearLayout stateLinearLayout = helper.getView(R.id.stateLinearLayout);
        TextView remind = helper.getView(R.id.remind);
        // Only the text before the first ';' is loaded, so "a.jpg;b.jpg" loads "a.jpg" and a
        // string without ';' is loaded whole. On a failed load the view shows the white colour
        // resource.
        Glide.with(iv_logo.getContext()).load(bean.getHeadImages().split(";")[0]).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(iv_logo);
        helper.setText(R.id.tv_goodsName, bean.getGoodsName());
        helper.getView(R.id.share).setVisibility(View.VISIBLE);

        LabelsView labels = helper.getView(R.id.labels);
        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        // The provider returns each label string unchanged as its displayed text.
        labels.setLabels(bean.getLabels(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        hotShot.setBackgroundResource(R.mipmap.hot_shot_main);
        tv_count.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_pricetype, "当前价：");
        helper.setText(R.id.tv_time, bean.getEndTime());
        helper.setText(R.id.tv_price, "￥"+bean.getDealPrice());
        messageTextView.setVisibility(View.VISIBLE);
        messageTextView.setTextColor(Color.parseColor("#D74443"));
        messageTextView.setText("去出价");
        // remind and tv_finish are hidden before the status branch so a reused row does not keep
        // them from the record it showed before.
        remind.setVisibility(View.GONE);
        tv_finish.setVisibility(View.GONE);

        // Status 0 hides the state block and shows the bid count in remind; 3 bids, for example,
        // gives "3次出价". Status 1 and 2 show the state block with the count in tv_count and a
        // leading or out-bid badge. Any other value leaves remind hidden and stateLinearLayout as
        // it was from its last binding.
        if(bean.getBidStatus() ==0){
        stateLinearLayout.setVisibility(View.GONE);
        remind.setVisibility(View.VISIBLE);
        remind.setText(bean.getBidTimes()+"次出价");
        }else if(bean.getBidStatus() ==1){
            remind.setVisibility(View.GONE);
            stateLinearLayout.setVisibility(View.VISIBLE);
            tv_count.setText(bean.getBidTimes()+"次出价");
            state.setText("领先");
            state.setBackgroundResource(R.drawable.auction_first);
        }else if (bean.getBidStatus() ==2){
            remind.setVisibility(View.GONE);
            state.setText("出局");
            stateLinearLayout.setVisibility(View.VISIBLE);
            tv_count.setText(bean.getBidTimes()+"次出价");
            state.setBackgroundResource(R.drawable.auction_out);
        }
    }
}
