/*
 * Renders a seven-day sign-in reward strip. Each cell first gets its day label from dayNo. Then
 * signStatus and signType pick the background and whether the claimed overlay shows, and for
 * claimable or make-up days a status word replaces the day label. The reward image loads last.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.SignInfoEntity;

import java.util.List;

public class ReceiveDailyAdapter extends BaseQuickAdapter<SignInfoEntity.DataBean,BaseViewHolder> {
    public ReceiveDailyAdapter(List<SignInfoEntity.DataBean> data) {
        super(R.layout.item_will_receive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoEntity.DataBean item) {


        RelativeLayout haveRelativeLayout=helper.getView(R.id.haveRelativeLayout);
        LinearLayout receiveLinearLayout=helper.getView(R.id.receiveLinearLayout);
        ImageView ReceiveImageView=helper.getView(R.id.receiveImage);

        // Only dayNo 1 to 7 set a label; any other value writes nothing, so a recycled cell keeps
        // its old text.
        switch (item.getDayNo()){
            case 1:
                helper.setText(R.id.day, "第一天");
                break;
            case 2:
                helper.setText(R.id.day, "第二天");
                break;
            case 3:
                helper.setText(R.id.day, "第三天");
                break;
            case 4:
                helper.setText(R.id.day, "第四天");
            break;
            case 5:
                helper.setText(R.id.day, "第五天");
            break;
            case 6:
                helper.setText(R.id.day, "第六天");
            break;
            case 7:
                helper.setText(R.id.day, "第七天");
            break;

        }

        // The label set above is overwritten for sign types 1 and 2, so day 3 with type 1 reads
        // "可领取" rather than "第三天". A status outside 0 and 1, or status 0 with a type outside 0 to
        // 2, leaves the overlay and background as they were.
        if (item.getSignStatus()==0){
            if (item.getSignType()==0){
                //不可领取
                haveRelativeLayout.setVisibility(View.GONE);//将已领取的隐藏;
                receiveLinearLayout.setBackgroundResource(R.mipmap.not_will_receive);
            }else if (item.getSignType()==1){
                //可领取
                haveRelativeLayout.setVisibility(View.GONE);//将已领取的隐藏;
                receiveLinearLayout.setBackgroundResource(R.mipmap.will_receive);
                helper.setText(R.id.day, "可领取");
            }else if (item.getSignType()==2){
                //可补签
                haveRelativeLayout.setVisibility(View.GONE);//将已领取的隐藏;
                receiveLinearLayout.setBackgroundResource(R.mipmap.game_retroactive);
                helper.setText(R.id.day, "可补签");
            }
        }else if (item.getSignStatus()==1){
            //已领取
            haveRelativeLayout.setVisibility(View.VISIBLE);//将已领取的显示
            // A claimed day reuses the same background as an unclaimable one, so only the overlay
            // tells them apart.
            receiveLinearLayout.setBackgroundResource(R.mipmap.not_will_receive);
        }

        // The reward image loads for every cell whatever its state, falling back to the grey
        // background colour on error.
        Glide.with(ReceiveImageView.getContext())
                .load(item.getRewardUrl())
                .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                .into(ReceiveImageView);

    }
}
