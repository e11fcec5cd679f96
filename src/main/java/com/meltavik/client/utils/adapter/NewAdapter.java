/*
 * Binds each entry into an item_new row by stretching its image over the image view and loading it
 * with Glide, which shows white on failure and does not fade the image in.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.TwiceEntity;

import java.util.List;

public class NewAdapter extends BaseQuickAdapter<TwiceEntity, BaseViewHolder> {
    public NewAdapter(List<TwiceEntity> data) {
        super(R.layout.item_new,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwiceEntity item) {
        ImageView itemImageView = helper.getView(R.id.itemImageView);
        // FIT_XY ignores aspect ratio, so an image whose proportions differ from the view's is
        // distorted rather than cropped.
        itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(itemImageView.getContext()).load(item.getImage())
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())
                .into(itemImageView);
    }
}
