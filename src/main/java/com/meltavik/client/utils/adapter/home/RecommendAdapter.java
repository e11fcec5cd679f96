/*
 * Binds hot-goods entries from a commodity's details into item_recommend rows. Each row shows the
 * first head image, the goods name, the fixed price and the labels. It follows the same binding
 * steps as the outright-purchase list, but uses a different bean and layout.
 */
package com.meltavik.client.utils.adapter.home;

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
import com.meltavik.client.network.bean.CommodityDetailsEntity;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<CommodityDetailsEntity.DataBean.HotGoodsVo, BaseViewHolder> {

    Context context;
    public RecommendAdapter(List<CommodityDetailsEntity.DataBean.HotGoodsVo> data, Context context) {
        super(R.layout.item_recommend, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailsEntity.DataBean.HotGoodsVo item) {
        Log.e("XSD","convert: ");
        ImageView imageView =helper.getView(R.id.iv_logo);
        // headImages is split on ';' and only the first URL is loaded. For example, "x.png;y.png"
        // loads "x.png".
        Glide.with(imageView.getContext())
                .load(item.getHeadImages().split(";")[0])
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())
                .into(imageView);

        helper.setText(R.id.goodsName,item.getGoodsName());
        // Concatenation turns the fixed price into text, so 99 shows as "99".
        helper.setText(R.id.price,""+item.getFixedPrice());


        LabelsView labelsView = helper.getView(R.id.labels);
        // The labels use a fixed text color, and each label string is shown unchanged.
        labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labelsView.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

    }
}
