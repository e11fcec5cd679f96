/*
 * Binds artwork appraisal entries to item_authenticate rows: nickname, artwork name, authenticity
 * percentage, time, a circular avatar and up to three detail images. The detail images come from
 * one ";"-separated string. The first three URLs fill the three slots in order, and any slot left
 * empty gets the bg_home_wite drawable, so a recycled row does not keep old pictures. Every load
 * falls back to gray_background on error.
 */
package com.meltavik.client.utils.adapter;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.ArtworkHomeEntity;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.MyImageView;

import java.util.List;

public class ArtworkHomeAdapter extends BaseQuickAdapter<ArtworkHomeEntity.DataBean, BaseViewHolder> {

    public ArtworkHomeAdapter(List<ArtworkHomeEntity.DataBean> data) {
        super(R.layout.item_authenticate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtworkHomeEntity.DataBean item) {
        CircleImageView headCircleImageView = helper.getView(R.id.headCircleImageView);
        MyImageView firstImageView = helper.getView(R.id.firstImageView);
        MyImageView secondImageView = helper.getView(R.id.secondImageView);
        MyImageView thirdImageView = helper.getView(R.id.thirdImageView);
        helper.setText(R.id.name, item.getNickName());
        helper.setText(R.id.goodsName, item.getArtworkName());
        // An appraiserResult of 95 is shown after the label prefix as "95%".
        helper.setText(R.id.appraiserResult, "真品度" + item.getAppraiserResult() + "%");
        helper.setText(R.id.time, item.getTime());
        String imageStrings = item.getDetailsImage();
        // getDetailsImage must be non-null. String.split drops trailing empty strings, so "a;b;"
        // gives 2 items, while an empty string gives one empty item and takes the single-image
        // branch.
        String[] imageItem = imageStrings.split(";");
        // The avatar loads first, and the head view's context serves every Glide call in this row.
        Glide.with(headCircleImageView.getContext())
                .load(item.getAvatar())
                .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                .into(headCircleImageView);
        // With one image, slot 1 gets it and slots 2 and 3 get the placeholder drawable.
        if(imageItem.length == 1){
            Log.e("XSD", "convert: 1");
            Glide.with(headCircleImageView.getContext())
                    .load(imageItem[0])
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(firstImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(R.drawable.bg_home_wite)
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(secondImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(R.drawable.bg_home_wite)
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(thirdImageView);
        }else if(imageItem.length == 2){
            // With two images, slots 1 and 2 are filled and only slot 3 gets the placeholder.
            Log.e("XSD", "convert: 2");
            Glide.with(headCircleImageView.getContext())
                    .load(imageItem[0])
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(firstImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(imageItem[1])
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(secondImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(R.drawable.bg_home_wite)
                    .apply(new RequestOptions().error(R.color.gray_background).dontAnimate())
                    .into(thirdImageView);
        }else if(imageItem.length >= 3) {
            // Only the first three URLs are used; with 5 items, items 0, 1 and 2 are shown and the
            // rest are ignored.
            Log.e("XSD", "convert: 3");
            Glide.with(headCircleImageView.getContext())
                    .load(imageItem[0])
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(firstImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(imageItem[1])
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(secondImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(imageItem[2])
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(thirdImageView);
        }else {
            // Zero items, for example from a string of only separators such as ";;", so every slot
            // gets the placeholder drawable.
            Glide.with(headCircleImageView.getContext())
                    .load(R.drawable.bg_home_wite)
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(firstImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(R.drawable.bg_home_wite)
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(secondImageView);
            Glide.with(headCircleImageView.getContext())
                    .load(R.drawable.bg_home_wite)
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(thirdImageView);
        }
    }
}
