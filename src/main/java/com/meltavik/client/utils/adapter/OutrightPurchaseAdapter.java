/*
 * Binds one product card per record: a logo loaded with Glide, the goods name, the price as text,
 * and a row of labels built from the record's label list. RecommendAdapter fills the same card
 * layout for hot-list items.
 */
package com.meltavik.client.utils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.OutrightPurchaseEntity;

import java.util.List;

public class OutrightPurchaseAdapter extends BaseQuickAdapter<OutrightPurchaseEntity.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    public OutrightPurchaseAdapter(List<OutrightPurchaseEntity.DataBean.RecordsBean> data, Context context) {
        super(R.layout.item_find_outright_purchase, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OutrightPurchaseEntity.DataBean.RecordsBean item) {
        Log.e("XSD","convert: ");
        ImageView imageView = helper.getView(R.id.iv_logo);
        Glide.with(imageView.getContext())
                .load(item.getLogo())
                .apply(new RequestOptions().error(R.color.white).dontAnimate())
                .into(imageView);
        helper.setText(R.id.goodsName, item.getGoodsName());
        // Appending an empty string turns the price into text, so setText shows the value itself
        // whatever its numeric type.
        helper.setText(R.id.price,item.getPrice()+"");

        LabelsView labelsView = helper.getView(R.id.labels);
        labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
        // The provider maps each list entry to its label text unchanged, so the labels read
        // exactly as the strings in getLabelList().
        labelsView.setLabels(item.getLabelList(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

    }
}
