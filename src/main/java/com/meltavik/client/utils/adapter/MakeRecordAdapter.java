/*
 * Binds each make-record entry to one row of the item_make_record layout in a BaseQuickAdapter
 * list. The row shows the goods name, price, value-added and earnings text, the record id, a seat
 * count with a progress bar, the logo and avatar images, the role label and a status block. The
 * make status picks the button text, the status icon and whether the question mark shows. It also
 * picks whether the time field counts down to the end time or shows a stored action or payment
 * time. Taps on the button, the whole row and the question mark go to the adapter's child-click
 * listener.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.MakeRecordsEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.view.CircularImageView;

import java.util.List;

public class MakeRecordAdapter extends BaseQuickAdapter<MakeRecordsEntity.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * The row layout is fixed, and the list passed in becomes the adapter's data; convert binds
     * one element at a time into a recycled holder.
     */
    public MakeRecordAdapter(List<MakeRecordsEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_make_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeRecordsEntity.DataBean.RecordsBean item) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        ImageView bigQuestion = helper.getView(R.id.bigQuestion);
        CircularImageView circularImageView = helper.getView(R.id.head);
        ImageView typeImageView = helper.getView(R.id.typeImageView);
        TextView number = helper.getView(R.id.number);
        TextView makeButton = helper.getView(R.id.makeButton);

        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        // Prefixing an empty string turns the price into text before it is handed to setText.
        helper.setText(R.id.tv_price, "" + item.getSpellMakePrice());
        helper.setText(R.id.appreciationEstimate, item.getValueAdded());
        helper.setText(R.id.earningsDesc, item.getEarningsDesc());
        circularImageView.setup(0);
        number.setText("No." + item.getId());

        helper.setText(R.id.minimum, item.getStartNumber() + "人");

        //剩余名额
        if (item.getOrderStatus() == 5) {
            // Zero remaining seats shows the full label; otherwise the count is wrapped in the
            // seats-left text, so 3 gives 仅剩3席.
            if (item.getRemainingNumber() == 0) {
                helper.setText(R.id.surplusTextView, "已满");
            } else {
                helper.setText(R.id.surplusTextView, "仅剩" + item.getRemainingNumber() + "席");
            }
        } else {
            if (item.getRemainingNumber() == 0) {
                helper.setText(R.id.surplusTextView, "已满");
            } else {
                helper.setText(R.id.surplusTextView, "仅剩" + item.getRemainingNumber() + "席");
            }
        }
        ProgressBar makeProgressBar = helper.getView(R.id.makeProgressBar);
        // The bar counts taken seats: with 10 required and 3 remaining, it is set to 7 out of 10.
        makeProgressBar.setMax(item.getRequiredNumber());
        makeProgressBar.setProgress(item.getRequiredNumber() - item.getRemainingNumber());
        RoundedCorners roundedCorners = new RoundedCorners(5);
        RequestOptions options = new RequestOptions();
        // Corners are rounded by 5 pixels and the image is decoded at 300 by 300, with the banner
        // image shown while loading and on error; this one option set serves both the logo and the
        // avatar.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .override(300, 300)
                .placeholder(R.mipmap.integral_banner)
                .error(R.mipmap.integral_banner);
        iv_logo.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(iv_logo.getContext()).load(item.getLogo()).apply(requestOptions).into(iv_logo);
        Glide.with(circularImageView.getContext()).load(item.getAvatar()).apply(requestOptions).into(circularImageView);

        //角色状态:0--团员,1--团长
        if (item.getRoleType() == 0) {
            helper.setText(R.id.type, "团员");
        } else if (item.getRoleType() == 1) {
            helper.setText(R.id.type, "团长");
        }

        //状态
        if (item.getMakeStatus() == 0) {
            // Statuses 0, 1 and 2 all count down to the end time; they differ only in button
            // visibility, button text and icon.
            makeButton.setVisibility(View.VISIBLE);
            bigQuestion.setVisibility(View.GONE);
            helper.setText(R.id.makeButton, "邀请好友");
            helper.setText(R.id.timeTextView, "剩余时间");
            // The end time is read as seconds and made into milliseconds by appending three zeros,
            // so 12 becomes 12000; if the text is not all digits, Long.valueOf throws
            // NumberFormatException and the bind stops there.
            String s = item.getEndTime() + "000";
            long endTime = Long.valueOf(s);
            long now = System.currentTimeMillis();
            long millisecondDifference = endTime - now;
            // A deadline that has already passed shows 00:00:00 instead of a negative span; the
            // remaining text is worked out once, at bind time.
            if (millisecondDifference < 0) {
                helper.setText(R.id.timeRemaining, "00:00:00");
            } else {
                String distanceTime10 = DateUtils.getDistanceTime10(millisecondDifference);
                helper.setText(R.id.timeRemaining, distanceTime10);
            }
            typeImageView.setBackgroundResource(R.mipmap.begin_auction);
        } else if (item.getMakeStatus() == 1) {
            makeButton.setVisibility(View.VISIBLE);
            bigQuestion.setVisibility(View.GONE);
            helper.setText(R.id.makeButton, "再次开团");
            helper.setText(R.id.timeTextView, "剩余时间");
            String s = item.getEndTime() + "000";
            long endTime = Long.valueOf(s);
            long now = System.currentTimeMillis();
            long millisecondDifference = endTime - now;
            if (millisecondDifference < 0) {
                helper.setText(R.id.timeRemaining, "00:00:00");
            } else {
                String distanceTime10 = DateUtils.getDistanceTime10(millisecondDifference);
                helper.setText(R.id.timeRemaining, distanceTime10);
            }
            typeImageView.setBackgroundResource(R.mipmap.fail_auction);
        } else if (item.getMakeStatus() == 2) {
            makeButton.setVisibility(View.GONE);
            bigQuestion.setVisibility(View.GONE);
            helper.setText(R.id.timeTextView, "剩余时间");
            String s = item.getEndTime() + "000";
            long endTime = Long.valueOf(s);
            long now = System.currentTimeMillis();
            //剩余时间
            long millisecondDifference = endTime - now;
            if (millisecondDifference < 0) {
                helper.setText(R.id.timeRemaining, "00:00:00");
            } else {
                String distanceTime10 = DateUtils.getDistanceTime10(millisecondDifference);
                helper.setText(R.id.timeRemaining, distanceTime10);
            }
            typeImageView.setBackgroundResource(R.mipmap.wait_auction);
        } else if (item.getMakeStatus() == 3) {
            // Statuses 3, 4 and 7 show no button and put the stored action time under the
            // end-of-auction label; only the icon differs.
            makeButton.setVisibility(View.GONE);
            bigQuestion.setVisibility(View.GONE);
            helper.setText(R.id.timeTextView, "结拍时间");
            helper.setText(R.id.timeRemaining, item.getActionTime());
            typeImageView.setBackgroundResource(R.mipmap.bidding);
        } else if (item.getMakeStatus() == 4) {
            makeButton.setVisibility(View.GONE);
            bigQuestion.setVisibility(View.GONE);
            helper.setText(R.id.timeTextView, "结拍时间");
            helper.setText(R.id.timeRemaining, item.getActionTime());
            typeImageView.setBackgroundResource(R.mipmap.waiting_settlement);
        } else if (item.getMakeStatus() == 5) {
            makeButton.setVisibility(View.GONE);
            // Statuses 5 and 6 show the payment time, and they are the only statuses that make the
            // question mark visible.
            bigQuestion.setVisibility(View.VISIBLE);
            helper.setText(R.id.timeTextView, "到账时间");
            helper.setText(R.id.timeRemaining, item.getPaymentTime());
            typeImageView.setBackgroundResource(R.mipmap.settlement);
        } else if (item.getMakeStatus() == 6) {
            makeButton.setVisibility(View.GONE);
            bigQuestion.setVisibility(View.VISIBLE);
            helper.setText(R.id.timeTextView, "到账时间");
            helper.setText(R.id.timeRemaining, item.getPaymentTime());
            typeImageView.setBackgroundResource(R.mipmap.settlement_completion);
        } else if (item.getMakeStatus() == 7) {
            makeButton.setVisibility(View.GONE);
            bigQuestion.setVisibility(View.GONE);
            helper.setText(R.id.timeTextView, "结拍时间");
            helper.setText(R.id.timeRemaining, item.getActionTime());
            typeImageView.setBackgroundResource(R.mipmap.bidding_failure);
        }
        // Registers the three child views so that taps reach the adapter's item-child click
        // listener, where they are told apart by view id.
        helper.addOnClickListener(R.id.makeButton);
        helper.addOnClickListener(R.id.rl_view);
        helper.addOnClickListener(R.id.bigQuestion);
    }
}
