/*
 * Puts the same bundled image into all three image views of each authenticate-layout row; no field
 * of the item is read, so the data list only sets the number of rows.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuctionParticularsEntity;

import java.util.List;

public class AuctionParticularsAdapter extends BaseQuickAdapter<AuctionParticularsEntity, BaseViewHolder> {

    public AuctionParticularsAdapter(List<AuctionParticularsEntity> data) {
        super(R.layout.item_authenticate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionParticularsEntity item) {

        ImageView firstImageView = helper.getView(R.id.firstImageView);
        ImageView secondImageView = helper.getView(R.id.secondImageView);
        ImageView thirdImageView = helper.getView(R.id.thirdImageView);

        // The first view's context serves all three loads, since the three views sit in the same
        // row.
        Glide.with(firstImageView.getContext()).load(R.mipmap.announcement).into(firstImageView);
        Glide.with(firstImageView.getContext()).load(R.mipmap.announcement).into(secondImageView);
        Glide.with(firstImageView.getContext()).load(R.mipmap.announcement).into(thirdImageView);
    }
}
