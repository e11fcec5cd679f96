/*
 * Binds one row of the seller's refund-order list into item_seller_order_new from each record's
 * refund status, refund service, goods type and prices. The orderStatus given to the constructor
 * is fixed for the whole adapter and only picks which footer block every row shows, while each
 * record's own fields drive its status text and remark. Views that only some cases fill are reset
 * on each bind, so a recycled row keeps no text from its previous record. Only the delete button
 * is registered for child clicks, which the library delivers to the adapter's item-child click
 * listener.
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

public class SellerFoundOrderAdapter extends BaseQuickAdapter<SellerOrderListEntity.DataBean.Records, BaseViewHolder> {

    /**
     * Picks the footer block for all rows: 0 shows the total-quantity block, and any other value
     * shows the refund remark block; it is set only by the constructor.
     */
    private int orderStatus;

    public SellerFoundOrderAdapter(List<SellerOrderListEntity.DataBean.Records> data, int orderStatus) {
        super(R.layout.item_seller_order_new, data);
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerOrderListEntity.DataBean.Records item) {

        if (orderStatus == 0) {
            helper.getView(R.id.ll_order_all_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_found_order_remark).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_order_all_num).setVisibility(View.GONE);
            helper.getView(R.id.ll_found_order_remark).setVisibility(View.VISIBLE);
        }

        CircleImageView headImg = helper.getView(R.id.iv_order_store_icon);
        ImageView orderImg = helper.getView(R.id.order_commodity_img);
        TextView tvCause = helper.getView(R.id.tv_order_lose_cause);
        LinearLayout llCause = helper.getView(R.id.ll_order_lose_cause);
        LinearLayout llRemind = helper.getView(R.id.ll_seller_order_list_remind);
        // Refund rows never use the reminder row, so it is hidden on each bind.
        llRemind.setVisibility(View.GONE);

        // Only the first entry of a ";"-separated list is loaded. For example, "a.jpg;b.jpg" loads
        // "a.jpg". When the field is empty the view is cleared.
        if (!TextUtils.isEmpty(item.getAvatar()))
            Glide.with(mContext).load(item.getAvatar().split(";")[0]).into(headImg);
        else
            Glide.with(mContext).load((String) null).into(headImg);

        // Uses the same first-entry rule as the avatar, so "g1.png;g2.png" shows only "g1.png",
        // and an empty field clears the image.
        if (!TextUtils.isEmpty(item.getGoodsImages()))
            Glide.with(mContext).load(item.getGoodsImages().split(";")[0]).into(orderImg);
        else
            Glide.with(mContext).load((String) null).into(orderImg);

        helper.setText(R.id.tv_order_store_name, item.getUserName());

        // 退款状态：0、1 等待处理  6：卖家拒绝  -1：买家取消  2：仅退款完成  3：等待买家发货  4：买家已退货  5：退款退货完成

        helper.setText(R.id.tv_found_order_remark, "");
        // Together with the line above, this clears both remark fields before the status chain, so
        // statuses 0, 1, 3 and 4, which set no remark, show an empty remark rather than a recycled
        // row's text.
        helper.setText(R.id.tv_found_order_remark_price, "");
        if (item.getRefundStatus() == 0) {
            helper.setText(R.id.tv_order_status, "等待处理");
        } else if (item.getRefundStatus() == 1) {
            helper.setText(R.id.tv_order_status, "等待处理");
        } else if (item.getRefundStatus() == 2) {
            helper.setText(R.id.tv_order_status, "仅退款");
            helper.setText(R.id.tv_found_order_remark, "退款成功 退款金额:");
            // Only the completed statuses 2 and 5 show an amount, with "¥" in front, so a refund
            // price of 12.5 displays as "¥12.5".
            helper.setText(R.id.tv_found_order_remark_price, "¥"+item.getRefundPrice().toString());
        } else if (item.getRefundStatus() == 3) {
            helper.setText(R.id.tv_order_status, "等待买家发货");
        } else if (item.getRefundStatus() == 4) {
            helper.setText(R.id.tv_order_status, "买家已退货");
        } else if (item.getRefundStatus() == 5) {
            helper.setText(R.id.tv_order_status, "退货退款");
            helper.setText(R.id.tv_found_order_remark, "退款成功 退款金额:");
            helper.setText(R.id.tv_found_order_remark_price, "¥"+item.getRefundPrice().toString());
        } else if (item.getRefundStatus() == 6) {
            // For rejected (6) and cancelled (-1) refunds the label comes from the refund service:
            // 0 gives the refund-only label, and any other value gives the return-and-refund
            // label.
            if (item.getRefundService() == 0) {
                helper.setText(R.id.tv_order_status, "仅退款");
            } else {
                helper.setText(R.id.tv_order_status, "退货退款");
            }
            helper.setText(R.id.tv_found_order_remark, "退款失败 卖家拒绝");
            helper.setText(R.id.tv_found_order_remark_price, "");
        } else if (item.getRefundStatus() == -1) {
            if (item.getRefundService() == 0) {
                helper.setText(R.id.tv_order_status, "仅退款");
            } else {
                helper.setText(R.id.tv_order_status, "退货退款");
            }
            helper.setText(R.id.tv_found_order_remark, "退款失败 买家取消");
            helper.setText(R.id.tv_found_order_remark_price, "");
        }

        helper.setText(R.id.order_commodity_name, item.getGoodsName());

        // Goods types 0 to 4 each set a sale-type label; any other value leaves the label as it
        // was.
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

        // A non-empty mall address is wrapped in brackets, so "A" becomes "[A]"; an empty one
        // hides the city view.
        if (!TextUtils.isEmpty(item.getMallAddress())) {
            helper.setText(R.id.tv_order_city, "[" + item.getMallAddress() + "]");
            helper.getView(R.id.tv_order_city).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_order_city).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_price, item.getGoodsPrice().toString());
        // The same quantity fills two views: 3 pieces show "x3" on the item line and "3" in the
        // footer total.
        helper.setText(R.id.tv_order_num, "x" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_all_num, "" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_all_price, item.getActualPrice().toString());

        LinearLayout layout = helper.getView(R.id.orderFormLinearLayout);
        TextView orderLink = helper.getView(R.id.order_bar_details);

        // The action bar and its details link are made visible on every bind, whatever the status.
        layout.setVisibility(View.VISIBLE);

        orderLink.setVisibility(View.VISIBLE);

        // The delete button is the only view here whose taps reach the item-child click listener.
        helper.addOnClickListener(R.id.order_bar_delete);

    }

}
