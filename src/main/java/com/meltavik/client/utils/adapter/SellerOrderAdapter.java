/*
 * Binds one row of the seller's order list into the shared item_seller_order_new layout, and the
 * record's order status drives both the header and the bottom action bar. Statuses 0 to 4 and -1
 * each get their own header text, amount label and buttons, while any other status blanks the
 * header and shows no buttons. Every optional view is hidden in each branch or before the button
 * switch, and only what the status needs is shown again, so recycled rows carry nothing over. Four
 * action-bar buttons are registered, so their taps reach the adapter's item-child click listener.
 */
package com.meltavik.client.utils.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.order.SellerOrderListEntity;
import com.meltavik.client.utils.view.CircleImageView;

import java.util.List;

public class SellerOrderAdapter extends BaseQuickAdapter<SellerOrderListEntity.DataBean.Records, BaseViewHolder> {

    public SellerOrderAdapter(List<SellerOrderListEntity.DataBean.Records> data) {
        super(R.layout.item_seller_order_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerOrderListEntity.DataBean.Records item) {

        CircleImageView headImg = helper.getView(R.id.iv_order_store_icon);
        ImageView orderImg = helper.getView(R.id.order_commodity_img);
        TextView tvCause = helper.getView(R.id.tv_order_lose_cause);
        LinearLayout llCause = helper.getView(R.id.ll_order_lose_cause);
        LinearLayout llRemind = helper.getView(R.id.ll_seller_order_list_remind);

        // Only the first ";"-separated entry of the avatar and goods-image fields is loaded; an
        // empty field loads null, which clears the view instead of leaving a previous row's
        // picture.
        if (!TextUtils.isEmpty(item.getAvatar()))
            Glide.with(mContext).load(item.getAvatar().split(";")[0]).into(headImg);
        else
            Glide.with(mContext).load((String) null).into(headImg);

        if (!TextUtils.isEmpty(item.getGoodsImages()))
            Glide.with(mContext).load(item.getGoodsImages().split(";")[0]).into(orderImg);
        else
            Glide.with(mContext).load((String) null).into(orderImg);

        helper.setText(R.id.tv_order_store_name, item.getUserName());

        // Each branch sets the status text, shows or hides the failure-cause and reminder rows,
        // and picks the amount label: "待付款:" only for an unpaid order (0), and "实付款:" for every
        // other status, unknown ones included.
        if (item.getOrderStatus() == 0) {

            helper.setText(R.id.tv_order_status, "等待买家付款");

            llCause.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);

            helper.setText(R.id.tv_order_text, "待付款:");

        } else if (item.getOrderStatus() == 1) {

            helper.setText(R.id.tv_order_status, "等待卖家发货");

            llCause.setVisibility(View.GONE);

            // The count can be null: a missing or zero count hides the reminder row, while a count
            // of 2, for example, shows "已催促2次".
            if (item.getExpeditionNumber() != null && item.getExpeditionNumber() > 0) {

                llRemind.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_seller_order_list_remind, "已催促" + item.getExpeditionNumber() + "次");

            } else {

                llRemind.setVisibility(View.GONE);

            }

            helper.setText(R.id.tv_order_text, "实付款:");

        } else if (item.getOrderStatus() == 2) {

            helper.setText(R.id.tv_order_status, "等待买家收货");

            llCause.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);

            helper.setText(R.id.tv_order_text, "实付款:");

        } else if (item.getOrderStatus() == 3) {

            helper.setText(R.id.tv_order_status, "等待买家评论");

            llCause.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);

            helper.setText(R.id.tv_order_text, "实付款:");

        } else if (item.getOrderStatus() == -1) {

            helper.setText(R.id.tv_order_status, "交易失败");

            // Failed orders (-1) are the only ones that show the cause row, filled from the
            // record's failure reason.
            llCause.setVisibility(View.VISIBLE);
            llRemind.setVisibility(View.GONE);

            helper.setText(R.id.tv_order_text, "实付款:");

            tvCause.setText("失败原因：" + item.getFailReason());

        } else if (item.getOrderStatus() == 4) {

            helper.setText(R.id.tv_order_status, "交易完成");

            llCause.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);

            helper.setText(R.id.tv_order_text, "实付款:");

        }else {

            // An unknown status gets an empty header, with the cause and reminder rows hidden.
            helper.setText(R.id.tv_order_status, "");

            llCause.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);

            helper.setText(R.id.tv_order_text, "实付款:");

        }

        helper.setText(R.id.order_commodity_name, item.getGoodsName());

        // Goods types 0 to 4 each set a sale-type label; other values leave the label untouched.
        if (item.getGoodsType() == 0) {

            helper.setText(R.id.tv_order_label, "竞拍");

        } else if (item.getGoodsType() == 1) {

            helper.setText(R.id.tv_order_label, "捡漏专区");

        } else if (item.getGoodsType() == 2) {

            helper.setText(R.id.tv_order_label, "分享拍");

        } else if (item.getGoodsType() == 3) {

            helper.setText(R.id.tv_order_label, "一元拍");

        } else if (item.getGoodsType() == 4) {

            helper.setText(R.id.tv_order_label, "一口价");

        }

        // A non-empty mall address is shown in brackets, so "A" becomes "[A]"; an empty one hides
        // the city view.
        if (!TextUtils.isEmpty(item.getMallAddress())) {
            helper.setText(R.id.tv_order_city, "[" + item.getMallAddress() + "]");
            helper.getView(R.id.tv_order_city).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_order_city).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_price, item.getGoodsPrice().toString());
        // The quantity fills both the item line ("x2") and the footer total ("2").
        helper.setText(R.id.tv_order_num, "x" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_all_num, "" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_all_price, item.getActualPrice().toString());

        LinearLayout orderFormLinearLayout = helper.getView(R.id.orderFormLinearLayout);
        TextView orderDetails = helper.getView(R.id.order_bar_details);
        TextView orderDelete = helper.getView(R.id.order_bar_delete);
        TextView orderBuyer = helper.getView(R.id.order_bar_relation_buyer);
        TextView orderState = helper.getView(R.id.order_bar_state);
        TextView orderRemind = helper.getView(R.id.order_bar_remind_consignee);

        // All five buttons are hidden before the switch, so afterwards only the ones the current
        // status needs are visible, whatever the recycled row showed before.
        orderFormLinearLayout.setVisibility(View.VISIBLE);
        orderDetails.setVisibility(View.GONE);
        orderDelete.setVisibility(View.GONE);
        orderBuyer.setVisibility(View.GONE);
        orderState.setVisibility(View.GONE);
        orderRemind.setVisibility(View.GONE);

        // Statuses 0 and 1 show the contact-buyer button, 2 shows the state and remind buttons, 3
        // shows the details button, 4 and -1 show the delete button, and any other status shows
        // none.
        switch (item.getOrderStatus()) {
            case 0:
                orderBuyer.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderBuyer.setVisibility(View.VISIBLE);
                break;
            case 2:
                orderState.setVisibility(View.VISIBLE);
                // The state button's text color and background are set from resources only in this
                // case.
                orderState.setTextColor(mContext.getResources().getColor(R.color.textcolor2));
                orderState.setBackground(mContext.getDrawable(R.drawable.shape_cccccc_5_no));
                orderRemind.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderDetails.setVisibility(View.VISIBLE);
                break;
            case 4:
                orderDelete.setVisibility(View.VISIBLE);
                break;
            case -1:
                orderDelete.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Registers delete, contact-buyer, state and remind for child clicks; the details button
        // is not among them.
        helper.addOnClickListener(R.id.order_bar_delete).addOnClickListener(R.id.order_bar_relation_buyer).
                addOnClickListener(R.id.order_bar_state).addOnClickListener(R.id.order_bar_remind_consignee);

    }

}
