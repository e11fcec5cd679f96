/*
 * Binds reward detail rows. The item's type chooses the row background, and the reward type
 * chooses between a gift image and a visible red-packet block showing the amount. Every row also
 * shows the needed amount followed by "芒果币".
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
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.HeavenAuspiciousEntity;

import java.util.List;

public class HeavenAuspiciousAdapter extends BaseQuickAdapter<HeavenAuspiciousEntity.DataBean.AuspiciousDetailsBean, BaseViewHolder> {
    public HeavenAuspiciousAdapter(List<HeavenAuspiciousEntity.DataBean.AuspiciousDetailsBean> list) {
        super(R.layout.item_heaven_auspicious, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeavenAuspiciousEntity.DataBean.AuspiciousDetailsBean item) {
        ImageView imageView = helper.getView(R.id.image);
        RelativeLayout redPacket=helper.getView(R.id.redPacket);
        LinearLayout linearLayout = helper.getView(R.id.heavenAuspiciousLinearLayout);
        // Type 0 clears the background and any other type sets the translucent white one; both
        // cases set it, so a recycled row never keeps the other look.
        if (item.getType()==0){
            linearLayout.setBackground(null);
        }else {
            linearLayout.setBackgroundResource(R.drawable.bg_white_translucence_10);
        }
        // Reward type 1 hides the red packet and loads the gift image with no transform or
        // animation. Any other value shows the red packet instead, and the amount is joined with
        // "\n元" (e.g. 5 becomes "5\n元") before passing through MyApplication.getPhonePass.
        if (item.getRewardType() == 1) {
            redPacket.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getGiftUrl())
                    .apply(new RequestOptions().dontTransform().dontAnimate())
                    .into(imageView);
        }else {
            redPacket.setVisibility(View.VISIBLE);
            helper.setText(R.id.money, MyApplication.getPhonePass(item.getRewardAmount() + "\n元"));
        }
        helper.setText(R.id.need,item.getNeedfulMango()+"芒果币");
    }
}
