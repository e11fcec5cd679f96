/*
 * Shows auction goods in one list using two row layouts, chosen per item by goodsType. Type 4 uses
 * the outright-purchase layout and every other type uses the auction layout. A MultiTypeDelegate
 * maps each item to view type 2 or 1, and the constructor registers one layout for each type.
 * convert therefore branches on the same goodsType test so it only looks up views that exist in
 * the chosen layout. The logo image and labels are bound after the branch, so both layouts need
 * those ids.
 */
package com.meltavik.client.utils.adapter.home;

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
import com.meltavik.client.network.bean.home.BuyerSubGoodsListEntity;

import java.util.List;

/**
 * 发现拍卖新的adapter
 */
public class CtaegoryNewAdapter extends BaseQuickAdapter<BuyerSubGoodsListEntity.DataBean.RecordsBean, BaseViewHolder> {


    public CtaegoryNewAdapter(List<BuyerSubGoodsListEntity.DataBean.RecordsBean> data) {
        super(data);
        // super(data) supplies no layout id, so the row layouts come only from the delegate and
        // the two registrations that follow.
        setMultiTypeDelegate(new MultiTypeDelegate<BuyerSubGoodsListEntity.DataBean.RecordsBean>() {
            @Override
            protected int getItemType(BuyerSubGoodsListEntity.DataBean.RecordsBean entity) {
                //商品类型为4时使用一口价布局
                return entity.getGoodsType() == 4 ? 2 : 1;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_auction)
                .registerItemType(2, R.layout.item_find_outright_purchase);

    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerSubGoodsListEntity.DataBean.RecordsBean item) {

        // This test must match getItemType's: goodsType 4 means the outright-purchase layout. If
        // they differ, ids such as goodsName would be looked up in the auction layout.
        if (item.getGoodsType() == 4) {
            helper.setText(R.id.goodsName, item.getGoodsName());
            helper.setText(R.id.price, "" + item.getFixedPrice().toString());
        } else {
            helper.setText(R.id.tv_goodsName, item.getGoodsName());

            TextView textView = helper.getView(R.id.tv_count);

            // The deal price is prefixed with the yuan sign, while the end time is shown as given.
            helper.setText(R.id.tv_price, "￥" + item.getDealPrice().toString());
            helper.setText(R.id.tv_time, "" + item.getEndTime());

            // The bid count line is hidden when there are zero bids. For example, 3 bids shows
            // "3次出价".
            if (item.getBidTimes() > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getBidTimes() + "次出价");
            } else {
                textView.setVisibility(View.GONE);
            }
            // The share view is shown only for goodsType 2. It is hidden explicitly in the other
            // case so a recycled row does not keep it visible.
            if (item.getGoodsType() == 2) {
               helper.getView(R.id.share).setVisibility(View.VISIBLE);
            } else {
               helper.getView(R.id.share).setVisibility(View.GONE);
            }
        }
        ImageView imageView = helper.getView(R.id.iv_logo);
        // headImages holds image URLs separated by ';' and only the first is loaded. For example,
        // "a.jpg;b.jpg" loads "a.jpg".
        Glide.with(imageView.getContext())
                .load(item.getHeadImages().split(";")[0])
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())
                .into(imageView);

        LabelsView labelsView = helper.getView(R.id.labels);
        labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
        // The provider returns each label string unchanged, so labels appear exactly as the item
        // gives them.
        labelsView.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }
}
