/*
 * Shows review photos plus an add tile: the string "1" marks the add tile and any other string is
 * an image source loaded with Glide. Taps on the add tile and on each photo's delete icon reach
 * the host screen as child clicks, and remove keeps the add tile in the list.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;

import java.util.List;

public class OrderEvaluateAddImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderEvaluateAddImgAdapter(List<String> data) {
        super(R.layout.item_order_evaluate_add_img, data);
    }

    /**
     * Deletes by index, then re-appends "1" only if none is left, e.g. ["a","b","c"] with
     * remove(0) becomes ["b","c","1"].
     */
    @Override
    public void remove(int position){
        getData().remove(position);
        if(!getData().contains("1")){
            getData().add("1");
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.order_evaluate_img);
        ImageView imageView2 = helper.getView(R.id.order_evaluate_img_2);
        if("1".equals(item)){
            //如果是1，则显示添加按钮
            imageView2.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the hidden icon still keeps its space in the layout.
            helper.getView(R.id.order_evaluate_delete_img).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.order_evaluate_delete_img).setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item)
                    .into(imageView);
        }
        helper.addOnClickListener(R.id.order_evaluate_img_2);
        helper.addOnClickListener(R.id.order_evaluate_delete_img);
    }
}
