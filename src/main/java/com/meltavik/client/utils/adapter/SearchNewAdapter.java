/*
 * Binds FindGoodsEntity.DataBean search results to two layouts. The delegate maps goodsType 4 to
 * view type 2 (item_find_outright_purchase) and every other goodsType to view type 1
 * (item_auction). convert repeats the same split, so each branch touches only ids from its own
 * layout. Every row then gets its first head image and its label list.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.FindGoodsEntity;

import java.util.List;

public class SearchNewAdapter extends BaseQuickAdapter<FindGoodsEntity.DataBean, BaseViewHolder> {
    public SearchNewAdapter(List<FindGoodsEntity.DataBean> data) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<FindGoodsEntity.DataBean>() {
            @Override
            protected int getItemType(FindGoodsEntity.DataBean dataBean) {
                // For example, goodsType 4 gives 2, while 1, 2 or 3 all give 1, so every result
                // has a registered layout.
                return dataBean.getGoodsType() == 4 ? 2 : 1;
            }
        });

        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_auction)
                .registerItemType(2, R.layout.item_find_outright_purchase);


    }


    @Override
    protected void convert(BaseViewHolder helper, FindGoodsEntity.DataBean item) {
        if(item.getGoodsType()==4){
            helper.setText(R.id.goodsName,item.getGoodsName());
            // The fixed price is shown in its toString form with no currency sign, while the
            // auction branch puts "￥" in front of the deal price.
            helper.setText(R.id.price,""+item.getFixedPrice().toString());
        }else {
            helper.setText(R.id.tv_goodsName, item.getGoodsName());
            TextView textView = helper.getView(R.id.tv_count);
            helper.setText(R.id.tv_price,"￥"+item.getDealPrice().toString());
            // Adding the end time to an empty string means setText gets a CharSequence, whatever
            // type getEndTime returns.
            helper.setText(R.id.tv_time, "" + item.getEndTime());

            // Visibility is set on both paths so that a recycled row does not keep a previous
            // item's counter. Three bids read "3次出价".
            if(item.getBidTimes()>0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getBidTimes() + "次出价");
            }else
                textView.setVisibility(View.GONE);

            // Among rows using the auction layout, only goodsType 2 shows the share view.
            if(item.getGoodsType() ==2){
                helper.getView(R.id.share).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.share).setVisibility(View.GONE);
            }
        }

        ImageView imgLogo = helper.getView(R.id.iv_logo);
        // split(";")[0] takes the first entry of a semicolon-separated list, so "a.jpg;b.jpg"
        // loads a.jpg, and a value with no semicolon is loaded whole.
        Glide.with(imgLogo.getContext())
                .load(item.getHeadImages().split(";")[0])
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())

                .into(imgLogo);

        LabelsView labels = helper.getView(R.id.labels);
        // Labels get a fixed ARGB text colour and are shown as the raw strings from getLabels.
        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labels.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

}
