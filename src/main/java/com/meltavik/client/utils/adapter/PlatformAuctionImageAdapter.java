/*
 * Shows a strip of auction images whose look depends on each entity's type string. "0" is a photo
 * with a close control, "1" is a drawable resource, and "2" is a photo without the control. Both
 * the image and the close control are registered as child-click targets, so the hosting screen
 * decides what a tap does.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.PlatformAuctionImageEntity;

import java.util.List;

public class PlatformAuctionImageAdapter extends BaseQuickAdapter<PlatformAuctionImageEntity, BaseViewHolder>{
    public PlatformAuctionImageAdapter(List<PlatformAuctionImageEntity> data) {
        super(R.layout.item_platform_auction_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformAuctionImageEntity item) {
        ImageView imageView = helper.getView(R.id.imageView);
        LinearLayout linearLayout = helper.getView(R.id.close);
        // A type outside "0" to "2" sets neither the close control nor the image, so a recycled
        // row keeps what it showed before.
        if (item.getType().equals("0")){
            linearLayout.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext())
                    .load(item.getPhoto())
                    .apply(new RequestOptions().dontTransform().error(R.color.white).dontAnimate())
                    .into(imageView);
        }else if(item.getType().equals("1")){
            // Type "1" passes the occupied value through Integer.valueOf, and Glide treats an
            // Integer model as a drawable resource id.
            linearLayout.setVisibility(View.GONE);
            Glide.with(imageView.getContext())
                    .load(Integer.valueOf(item.getOccupied()))
                    .apply(new RequestOptions().dontTransform().error(R.color.white).dontAnimate())
                    .into(imageView);
        }else if(item.getType().equals("2")){
            linearLayout.setVisibility(View.GONE);
            Glide.with(imageView.getContext())
                    .load(item.getPhoto())
                    .apply(new RequestOptions().dontTransform().error(R.color.white).dontAnimate())
                    .into(imageView);
        }
        helper.addOnClickListener(R.id.imageView);
        helper.addOnClickListener(R.id.close);
    }
}
