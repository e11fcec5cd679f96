/*
 * Binds coupons to rows of a picker, colouring each row by status and drawing the selection mark
 * from the item's selected flag. The CheckBox's own checked state is never read. Its background
 * image alone shows whether the coupon is selected, and a tap on it is passed on as a child click
 * to the adapter's listener.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.CommodityPayDiscountCouponEntity;

import java.util.List;

public class BuyDiscountCouponAdapter extends BaseQuickAdapter<CommodityPayDiscountCouponEntity.DataBean.RecordsBean, BaseViewHolder> {

    public BuyDiscountCouponAdapter(List<CommodityPayDiscountCouponEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_popup_discount_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityPayDiscountCouponEntity.DataBean.RecordsBean item) {
        TextView textView = helper.getView(R.id.text);
        TextView money = helper.getView(R.id.money);
        CheckBox checkBox = helper.getView(R.id.button);
        TextView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);
        // 1：逾期  0：正常
        if (item.getStatus() == 0) {
            textView.setTextColor(Color.parseColor("#D74443"));
            money.setTextColor(Color.parseColor("#D74443"));
            icon.setBackgroundColor(Color.parseColor("#D0A887"));
            name.setTextColor(Color.parseColor("#222222"));
        } else if (item.getStatus() == 1) {
            icon.setBackgroundColor(Color.parseColor("#999999"));
            textView.setTextColor(Color.parseColor("#999999"));
            money.setTextColor(Color.parseColor("#999999"));
            name.setTextColor(Color.parseColor("#999999"));
        }
        // The validity line joins the start and end times exactly as the item holds them, without
        // any date formatting.
        helper.setText(R.id.time, "有效期：" + item.getStartTime() + "至" + item.getEndTime());//优惠券有效期
        helper.setText(R.id.money, item.getMoney());//优惠金额
        helper.setText(R.id.rule, "使用规则：" + item.getRemark());//使用规则描述
        helper.setText(R.id.name, item.getCouponName());//优惠券名字
        helper.setText(R.id.condition, item.getCouponDesc());//优惠券使用条件描述

        // Both branches set a background, so a recycled row always reflects the current item's
        // selected flag.
        if (item.isSelected()) {
            checkBox.setBackgroundResource(R.mipmap.discount_coupon_selection);
        } else {
            checkBox.setBackgroundResource(R.mipmap.discount_coupon_not_selected);
        }
        helper.addOnClickListener(R.id.button);
    }
}
