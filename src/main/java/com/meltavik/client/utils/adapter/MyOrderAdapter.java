/*
 * Binds each order entry into an item_myorder row. The logo, order number, title and quantity are
 * filled first. The order status string then picks the status label and which action buttons show,
 * and the price type picks how price and points are written. Button taps are not handled here: the
 * listeners registered at the end send them to whatever listens for child clicks on this adapter.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {

    public MyOrderAdapter(List<EntityForSimple> data) {
        // The row layout is fixed to item_myorder, so every view id looked up in convert must
        // exist in that layout.
        super(R.layout.item_myorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        // The line colour is both the placeholder and the error image, so a row whose logo cannot
        // load still shows a filled block instead of an empty space.
        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into(((ImageView) helper.getView(R.id.iv_logo)));
        helper.setText(R.id.tv_orderno, "订单编号:" + item.getOrderId());
        helper.setText(R.id.tv_commoditytitle, item.getTitle());
        helper.setText(R.id.tv_num, "×" + item.getNum());
        TextView tv_submit = helper.getView(R.id.tv_submit);
        TextView tv_check_logistics = helper.getView(R.id.checkLogistics);
        TextView tv_affirm_collect = helper.getView(R.id.affirmCollect);
        TextView tv_apply_for = helper.getView(R.id.apply_for);
        LinearLayout linearLayout = helper.getView(R.id.orderFormLinearLayout);
        // Status "0" is pending payment, "1" awaiting shipment, "2" awaiting receipt and "3"
        // completed; any other code falls to the closed branch. Each branch sets the visibility of
        // all four buttons because rows are recycled and would otherwise keep the previous row's
        // buttons.
        if (item.getOrderStatus().equals("0")) {
            helper.setText(R.id.tv_states, "待付款");
            helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
            helper.setText(R.id.tv_submit, "去支付");
            tv_submit.setVisibility(View.VISIBLE);
            tv_apply_for.setVisibility(View.GONE);
            tv_check_logistics.setVisibility(View.GONE);
            tv_affirm_collect.setVisibility(View.GONE);
        } else if (item.getOrderStatus().equals("1")) {
            tv_apply_for.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            helper.setText(R.id.tv_states, "待发货");
            helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
            tv_check_logistics.setVisibility(View.GONE);
            tv_affirm_collect.setVisibility(View.GONE);
            // Refund can only appear for goods types "1" and "3". For example, goods type "1" with
            // order type "0" shows the refund button and its container, while goods type "2" hides
            // it whatever the order type.
            if (item.getGoodsType().equals("1") || item.getGoodsType().equals("3")) {
                // 申请退款按钮只在订单类型为 0 时显示
                if (item.getOrderType().equals("0")) {
                    linearLayout.setVisibility(View.VISIBLE);
                    tv_apply_for.setVisibility(View.VISIBLE);
                } else {
                    tv_apply_for.setVisibility(View.GONE);
                }
            } else {
                tv_apply_for.setVisibility(View.GONE);
            }
        } else if (item.getOrderStatus().equals("2")) {
            tv_apply_for.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            tv_check_logistics.setVisibility(View.VISIBLE);
            tv_affirm_collect.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_states, "待收货");
            helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
        } else if (item.getOrderStatus().equals("3")) {
            tv_affirm_collect.setVisibility(View.GONE);
            tv_apply_for.setVisibility(View.GONE);
            tv_check_logistics.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_states, "已完成");
            helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
            tv_submit.setVisibility(View.GONE);
        } else {
            tv_apply_for.setVisibility(View.GONE);
            helper.setText(R.id.tv_states, "已关闭");
            tv_check_logistics.setVisibility(View.GONE);
            tv_affirm_collect.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
            tv_submit.setVisibility(View.GONE);
        }
        // Price type "1" is points only, "2" is cash plus points, "3" is cash only, and any other
        // value is cash plus a wallet amount read from the integral field. Every ".00" is removed,
        // so "120.00" shows as "120" while "120.50" is unchanged.
        if (item.getPriceType().equals("1")) {
            helper.setText(R.id.tv_price, item.getIntegral().replace(".00", "") + "积分");
            // setGone with false hides the view; the separate points line is not needed because
            // the points are already the price text.
            helper.setGone(R.id.tv_integral, false);
        } else if (item.getPriceType().equals("2")) {
            helper.setText(R.id.tv_integral, "+" + item.getIntegral().replace(".00", "") + "积分");
            helper.setText(R.id.tv_price, "￥" + item.getPrice().replace(".00", ""));
            helper.setGone(R.id.tv_integral, true);
        } else if (item.getPriceType().equals("3")) {
            helper.setText(R.id.tv_price, "￥" + item.getPrice().replace(".00", ""));
            helper.setGone(R.id.tv_integral, false);
        } else {
            helper.setText(R.id.tv_integral, "+" + item.getIntegral().replace(".00", "") + "钱包");
            helper.setText(R.id.tv_price, "￥" + item.getPrice().replace(".00", ""));
            helper.setGone(R.id.tv_integral, true);
        }

        // These ids are registered on every bind. Taps reach the adapter's item-child click
        // listener with the row position, and that listener tells the actions apart by view id.
        helper.addOnClickListener(R.id.tv_submit);
        helper.addOnClickListener(R.id.checkLogistics);
        helper.addOnClickListener(R.id.payment);
        helper.addOnClickListener(R.id.affirmCollect);
        helper.addOnClickListener(R.id.apply_for);

    }
}
