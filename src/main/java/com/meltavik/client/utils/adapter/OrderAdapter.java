/*
 * Binds each order entry into an item_order row, with the whole bind wrapped in a try block so
 * that a bad field stops only that row. After the shared fields and the child-click registrations,
 * the status string chooses one of five layouts: pending payment with a countdown, awaiting
 * shipment with an optional deposit countdown, awaiting receipt, completed with contract,
 * logistics or open controls, and closed for any other code. Taps are handled outside the adapter
 * through the item-child click listener, keyed by view id.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {

    /**
     * Never assigned or read.
     */
    TextView endTime;

    public OrderAdapter(List<EntityForSimple> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        //加载失败不影响其他订单
        try {
            Glide.with(helper.getView(R.id.iv_logo).getContext()).load(item.getLogo()).into(((ImageView) helper.getView(R.id.iv_logo)));
            helper.setText(R.id.tv_commoditytitle, item.getTitle());
            // The transaction price is shown as received, with the yuan sign in front and no ".00"
            // trimming.
            helper.setText(R.id.tv_price, "￥" + item.getTransactionPrice());

            helper.setText(R.id.tv_orderno, "订单编号:" + item.getOrderId());

            LinearLayout timeLinearLayout = helper.getView(R.id.timeLinearLayout);//去支付时被显示的按钮
            LinearLayout orderFormLinearLayout = helper.getView(R.id.orderFormLinearLayout);//待发货、待收货、已完成、已关闭状态，查看物流，申请退款按钮
            TextView tv_payment = helper.getView(R.id.payment);//去支付按钮
            TextView tv_check_logistics = helper.getView(R.id.checkLogistics);//查看物流
            TextView tv_affirm_collect = helper.getView(R.id.affirmCollect);//确认收货
            TextView tv_apply_for = helper.getView(R.id.apply_for);//申请退款
            TextView lookContract = helper.getView(R.id.lookContract);//查看合同
            RelativeLayout ll_open = helper.getView(R.id.ll_open);//确定领取
            TextView tv_open = helper.getView(R.id.openLuckyBagTextView);//确定领取
            TextView openLuckyBag = helper.getView(R.id.openLuckyBag);//确定领取
            /**保证金状态*/
            TextView bailmentInvestment = helper.getView(R.id.bailmentInvestmentTime);
            LinearLayout bailmentInvestmentLinearLayout = helper.getView(R.id.bailmentInvestmentLinearLayout);//保证金部分
            TextView goBailmentInvestment = helper.getView(R.id.goBailmentInvestment);//补交保证金按钮
            // These ids are registered for every row whatever its status; a view set to GONE
            // cannot be tapped, so the visibility set below decides which actions are live.
            helper.addOnClickListener(R.id.checkLogistics);
            helper.addOnClickListener(R.id.payment);
            helper.addOnClickListener(R.id.affirmCollect);
            helper.addOnClickListener(R.id.goBailmentInvestment);
            helper.addOnClickListener(R.id.lookContract);
            helper.addOnClickListener(R.id.openLuckyBag);
            // "0" pending payment, "1" awaiting shipment, "2" awaiting receipt and "3" completed;
            // any other code, including an unexpected one, is treated as closed.
            if (item.getOrderStatus().equals("0")) {
                //未支付：隐藏保证金部分
                bailmentInvestmentLinearLayout.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.checkLogistics);
                helper.addOnClickListener(R.id.payment);
                helper.addOnClickListener(R.id.affirmCollect);
                helper.addOnClickListener(R.id.openLuckyBag);
                //剩余支付时间
                Date date = new Date();
                // endTime must be a decimal string of epoch milliseconds because it is compared
                // with Date.getTime(). For example, a deadline 90000 ms ahead gives l = 90000,
                // which DateUtils.getDistanceTime formats. A past deadline gives a negative l,
                // which is shown as a fixed "00:00:00". A non-numeric endTime throws and is caught
                // at the end.
                long l = Long.valueOf(item.getEndTime()) - date.getTime();

                if (l < 0) {
                    helper.setText(R.id.timeTextView, "00:00:00");
                } else {
                    helper.setText(R.id.timeTextView, DateUtils.getDistanceTime(l));
                }
                // In this state the countdown and action containers are shown, and only the pay
                // button is visible inside them.
                ll_open.setVisibility(View.GONE);//确定领取部分
                timeLinearLayout.setVisibility(View.VISIBLE);
                orderFormLinearLayout.setVisibility(View.VISIBLE);
                tv_payment.setVisibility(View.VISIBLE);
                tv_apply_for.setVisibility(View.GONE);//申请退款按钮
                tv_check_logistics.setVisibility(View.GONE);
                tv_affirm_collect.setVisibility(View.GONE);
                lookContract.setVisibility(View.GONE);
                helper.setText(R.id.tv_states, "待付款");
                helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
            } else if (item.getOrderStatus().equals("1")) {
                // Both the countdown and the action containers are hidden here, so an order
                // awaiting shipment shows no action buttons.
                timeLinearLayout.setVisibility(View.GONE);
                ll_open.setVisibility(View.GONE);//确定领取部分
                helper.setText(R.id.tv_states, "待发货");
                helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
                lookContract.setVisibility(View.GONE);
                orderFormLinearLayout.setVisibility(View.GONE);
                // A null buttonStatus or "4" hides the deposit section. Any other value shows it
                // with a countdown to the same endTime used for payment, clamped to "00:00:00"
                // once the deadline has passed.
                if (item.getButtonStatus() != null) {
                    if (item.getButtonStatus().equals("4")) {
                        bailmentInvestmentLinearLayout.setVisibility(View.GONE);
                    } else {
                        //保证金
                        bailmentInvestmentLinearLayout.setVisibility(View.VISIBLE);
                        Date date = new Date();
                        long l = Long.valueOf(item.getEndTime()) - date.getTime();

                        if (l < 0) {
                            helper.setText(R.id.bailmentInvestmentTime, "00:00:00");
                        } else {
                            helper.setText(R.id.bailmentInvestmentTime, DateUtils.getDistanceTime(l));
                        }
                    }
                } else {
                    bailmentInvestmentLinearLayout.setVisibility(View.GONE);
                }
            } else if (item.getOrderStatus().equals("2")) {
                // Awaiting receipt shows only the logistics and confirm-receipt buttons; the
                // deposit, countdown, contract, open, pay and refund views are hidden.
                ll_open.setVisibility(View.GONE);//确定领取部分
                lookContract.setVisibility(View.GONE);
                bailmentInvestmentLinearLayout.setVisibility(View.GONE);
                tv_payment.setVisibility(View.GONE);//去支付按钮
                tv_apply_for.setVisibility(View.GONE);
                timeLinearLayout.setVisibility(View.GONE);
                tv_check_logistics.setVisibility(View.VISIBLE);
                tv_affirm_collect.setVisibility(View.VISIBLE);
                orderFormLinearLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_states, "待收货");
                helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
                if (item.getOrderStatus().equals("2")) {
                }
            } else if (item.getOrderStatus().equals("3")) {
                bailmentInvestmentLinearLayout.setVisibility(View.GONE);
                tv_payment.setVisibility(View.GONE);//去支付按钮
                tv_apply_for.setVisibility(View.GONE);
                tv_affirm_collect.setVisibility(View.GONE);
                timeLinearLayout.setVisibility(View.GONE);
                orderFormLinearLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_states, "交易成功");
                helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
                // buttonStatus "3" swaps the logistics button for the contract button. Null or any
                // other value, such as "1", shows logistics and hides the contract. The
                // displayArea check below can still hide logistics afterwards.
                if (item.getButtonStatus() != null) {
                    if (item.getButtonStatus().equals("3")) {
                        lookContract.setVisibility(View.VISIBLE);
                        tv_check_logistics.setVisibility(View.GONE);
                    } else {
                        lookContract.setVisibility(View.GONE);
                        tv_check_logistics.setVisibility(View.VISIBLE);
                    }
                } else {
                    lookContract.setVisibility(View.GONE);
                    tv_check_logistics.setVisibility(View.VISIBLE);
                }
                // For displayArea "10" with a non-null isOpen, the logistics button is hidden and
                // isOpen decides what shows: 0 gives the open button, 1 gives a text label. Any
                // other isOpen value hides ll_open.
                if (item.getDisplayArea().equals("10")) {
                    ll_open.setVisibility(View.GONE);//确定领取部分
                    if (item.getIsOpen() != null) {
                        tv_check_logistics.setVisibility(View.GONE);
                        if (item.getIsOpen().intValue() == 0) {
                            ll_open.setVisibility(View.VISIBLE);//确定领取部分
                            openLuckyBag.setVisibility(View.VISIBLE);
                            tv_open.setVisibility(View.GONE);
                        } else if (item.getIsOpen().intValue() == 1) {
                            ll_open.setVisibility(View.VISIBLE);//确定领取部分
                            openLuckyBag.setVisibility(View.GONE);
                            tv_open.setVisibility(View.VISIBLE);
                            // A null extra explanation clears the label.
                            if (item.getExtraExplain() != null) {
                                tv_open.setText(item.getExtraExplain());
                            } else {
                                tv_open.setText("");
                            }
                        }
                    }
                } else {
                    ll_open.setVisibility(View.GONE);//确定领取部分
                }
            } else {
                // Closed hides every section, so only the shared fields and the status label
                // remain.
                ll_open.setVisibility(View.GONE);//确定领取部分
                lookContract.setVisibility(View.GONE);
                bailmentInvestmentLinearLayout.setVisibility(View.GONE);
                timeLinearLayout.setVisibility(View.GONE);
                orderFormLinearLayout.setVisibility(View.GONE);
                helper.setText(R.id.tv_states, "已关闭");
                helper.setTextColor(R.id.tv_states, Color.parseColor("#C6A877"));
            }
        } catch (Exception e) {
            // Only the exception message is logged, under tag XSD. Views set before the throw keep
            // their new values, and the views after it keep whatever the recycled row showed last.
            Log.e("XSD", "convert: " + e.getMessage());
        }
    }
}
