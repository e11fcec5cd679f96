/*
 * Shows search results of two kinds in one list. The multi-type delegate uses each item's own type
 * value as its view type: type 1 maps to item_auction and type 2 to item_find_outright_purchase.
 * convert branches on the same value to fill the fields that each layout has. The logo and labels
 * are then bound for every row, whatever its type.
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
import com.meltavik.client.network.bean.SearchGoodsNameEntity;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchGoodsNameEntity.DataBean, BaseViewHolder> {
    public SearchAdapter(List<SearchGoodsNameEntity.DataBean> data) {
        super(data);

        setMultiTypeDelegate(new MultiTypeDelegate<SearchGoodsNameEntity.DataBean>() {
            @Override
            protected int getItemType(SearchGoodsNameEntity.DataBean entity) {
                //根据你的实体类来判断布局类型
                return entity.getType();
            }
        });

        // Only types 1 and 2 are registered to layouts.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_auction)
                .registerItemType(2, R.layout.item_find_outright_purchase);


    }


    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsNameEntity.DataBean item) {
        if(item.getType()==1) {
            helper.setText(R.id.tv_goodsName, item.getGoodsName());
            TextView textView = helper.getView(R.id.tv_count);
            helper.setText(R.id.tv_time, "" + item.getEndTimeStr());
            // A zero or negative markup count hides the bid counter, and a positive one shows it,
            // so 5 gives "5次出价". Visibility is set in both branches because the row may be
            // recycled from an item that showed the counter.
            if(item.getMarkupCount()>0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getMarkupCount() + "次出价");
            }else
                textView.setVisibility(View.GONE);
        }else if(item.getType()==2){
            helper.setText(R.id.goodsName, item.getGoodsName());
            // Adding the value to an empty string means setText always receives a CharSequence,
            // whatever type getPrice returns.
            helper.setText(R.id.price,""+item.getPrice());
        }


        // These ids are looked up whichever branch ran, so each registered layout needs an iv_logo
        // image view and a labels view.
        ImageView imgLogo = helper.getView(R.id.iv_logo);
        // Glide is tied to the image view's own context. A failed load shows white, dontAnimate
        // skips the fade-in, and no placeholder is set while loading.
        Glide.with(imgLogo.getContext())
                .load(item.getLogo())
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())

                .into(imgLogo);

        LabelsView labels = helper.getView(R.id.labels);
        // The colour string is parsed on every bind, and the label provider returns each label
        // string unchanged as its text.
        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labels.setLabels(item.getLabelList(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

}
