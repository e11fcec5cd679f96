/*
 * Binds group-buy records to item_make_money rows. Each bind sets the text fields and a role badge
 * from participate. It also shows a countdown derived from endTime and fills seat text and a
 * progress bar from the required and remaining counts. Logo and avatar are loaded with Glide using
 * the same rounded options. Taps on makeButton and rl_view are registered as child clicks, for the
 * listener the host attaches to the adapter.
 */
package com.meltavik.client.utils.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.GroupsWorkEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.view.CircularImageView;

import java.util.List;

public class MakeMoneyAdapter extends BaseQuickAdapter<GroupsWorkEntity.DataBean.RecordsBean, BaseViewHolder> {

    public MakeMoneyAdapter(List<GroupsWorkEntity.DataBean.RecordsBean> list) {
        super(R.layout.item_make_money, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupsWorkEntity.DataBean.RecordsBean item) {

        Log.e("XSD", "convert: " + item.getParticipate());
        ImageView good_head = helper.getView(R.id.iv_logo);
        RelativeLayout typeRelativeLayout = helper.getView(R.id.typeRelativeLayout);
        CircularImageView circularImageView = helper.getView(R.id.head);
        TextView minimum = helper.getView(R.id.minimum);
        TextView number = helper.getView(R.id.number);
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        helper.setText(R.id.earningsDesc, item.getEarningsDesc());

        // Concatenating an empty string turns the price into a String before it is shown.
        helper.setText(R.id.tv_price,  item.getSpellMakePrice()+"");
        helper.setText(R.id.appreciationEstimate, item.getValueAdded());


//增值预估
        helper.setText(R.id.appreciationEstimate, item.getValueAdded());

        number.setText("No." + item.getId());

        helper.setText(R.id.minimum, "已有" + item.getStartNumber() + "人保底");
        // Participate 0 hides the role badge, 1 shows 团长 and 2 shows 团员. Any other value leaves
        // the badge visibility as the recycled row had it.
        if (item.getParticipate() == 0) {
            //0未参团（默认）  1是团长 2是参团人员
            typeRelativeLayout.setVisibility(View.GONE);
        } else if (item.getParticipate() == 1) {
            typeRelativeLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.type, "团长");
        } else if (item.getParticipate() == 2) {
            typeRelativeLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.type, "团员");
        }

        //倒计时时间
        String endTime = item.getEndTime() + "000";
        // endTime is treated as seconds, and appending "000" makes it milliseconds; for example,
        // "1000" becomes 1000000. A value that is not numeric, including a null that turns into
        // "null000", makes Long.valueOf throw.
        Long timeRemaining = Long.valueOf(endTime) - System.currentTimeMillis();
        // An end time already passed shows 00:00:00. The text is computed once per bind and is not
        // refreshed here.
        if (timeRemaining < 0) {
            helper.setText(R.id.timeRemaining, "00:00:00");
        } else {
            helper.setText(R.id.timeRemaining, DateUtils.getDistanceTime10(timeRemaining));
        }
        //卖家头像
        circularImageView.setup(0);
        if (item.getOrderStatus() == 5) {
            // With 0 seats remaining the row reads 席位已满, otherwise 仅剩N席; for example, 3 remaining
            // gives 仅剩3席.
            if (item.getRemainingNumber() == 0) {
                helper.setText(R.id.surplusTextView, "席位已满");
            } else {
                helper.setText(R.id.surplusTextView, "仅剩" + item.getRemainingNumber() + "席");
            }
        } else {
            if (item.getRemainingNumber() == 0) {
                helper.setText(R.id.surplusTextView, "席位已满");
            } else {
                helper.setText(R.id.surplusTextView, "仅剩" + item.getRemainingNumber() + "席");
            }
        }
        //进度条
        ProgressBar makeProgressBar = helper.getView(R.id.makeProgressBar);
        makeProgressBar.setMax(item.getRequiredNumber());
        // Progress counts filled seats against the required total; for example, required 10 with 3
        // remaining gives 7 of 10.
        int progress = item.getRequiredNumber() - item.getRemainingNumber();
        makeProgressBar.setProgress(progress);
        RequestOptions options;
        RoundedCorners roundedCorners = new RoundedCorners(5);///圆角设置
        RequestOptions requestOptions = new RequestOptions();
        // These options round corners with a radius of 5, resize to 300 by 300, and use
        // integral_banner both while loading and on error.
        options = RequestOptions.bitmapTransform(roundedCorners).override(300,300)
                .placeholder(R.mipmap.integral_banner).error(R.mipmap.integral_banner);
        good_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(good_head.getContext()).load(item.getLogo()).apply(options).into(good_head);
        Log.e("XSD", "item.getAvatar()" + item.getAvatar());
        // The avatar reuses the logo options, so it also gets rounded corners, the 300 by 300 size
        // and the integral_banner placeholder.
        Glide.with(circularImageView.getContext()).load(item.getAvatar()).apply(options).into(circularImageView);
        // Child-click registration makes BaseQuickAdapter report taps on these views to its
        // item-child click listener, not to the item click listener.
        helper.addOnClickListener(R.id.makeButton);
        helper.addOnClickListener(R.id.rl_view);

    }


}
