/*
 * Shows a read-only list of review images, loading each non-empty string with Glide and blanking
 * the image view otherwise.
 */
package com.meltavik.client.utils.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;

import java.util.List;

public class OrderEvaluateImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderEvaluateImgAdapter(List<String> data) {
        super(R.layout.item_order_evaluate_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView cover = helper.getView(R.id.order_evaluate_img);
        // Empty or null entries skip the load and clear any previous image from a recycled view.
        if(!TextUtils.isEmpty(item)){
            Glide.with(mContext)
                    .load(item)
                    .apply(new RequestOptions().error(R.color.white).dontAnimate())
                    .into(cover);
        } else {
            // clear also cancels a request still pending for this view, so a late result cannot
            // land in a row that now shows nothing.
            Glide.with(mContext).clear(cover);
            cover.setImageDrawable(null);
        }
    }
}
