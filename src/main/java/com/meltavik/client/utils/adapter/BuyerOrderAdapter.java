/*
 * Fills one buyer order row from a record: store logo and name, first goods image, status heading,
 * goods-type label, store address, price and quantity, then the bar of order action buttons. The
 * order status code is read twice. An if/else chain first sets the texts and the fail-reason line.
 * A switch then shows the action buttons for that status, after every button has been hidden.
 * Seven buttons are registered as child views, so taps reach the host through the adapter's item
 * child click listener rather than being handled here.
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
import com.meltavik.client.network.bean.order.BuyerOrderListEntity;
import com.meltavik.client.utils.view.CircleImageView;

import java.util.List;

public class BuyerOrderAdapter
        extends BaseQuickAdapter<BuyerOrderListEntity.DataBean.RecordsBean, BaseViewHolder> {

    public BuyerOrderAdapter(List<BuyerOrderListEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_order_new, data);
    }

    @Override
    protected void convert(
            BaseViewHolder helper, BuyerOrderListEntity.DataBean.RecordsBean item) {
        CircleImageView logo = helper.getView(R.id.iv_order_store_icon);
        ImageView orderCommodityImg = helper.getView(R.id.order_commodity_img);
        TextView orderLoseCause = helper.getView(R.id.tv_order_lose_cause);
        LinearLayout orderLoseCauseLine = helper.getView(R.id.ll_order_lose_cause);
        // An empty logo URL loads nothing, which clears the image left by a recycled row.
        if (!TextUtils.isEmpty(item.getMallLogo())) {
            Glide.with(mContext)
                    .load(item.getMallLogo())
                    .into(logo);
        } else {
            Glide.with(mContext).load((String) null).into(logo);
        }
        helper.setText(R.id.tv_order_store_name, item.getMallName());
        // Goods images arrive as one semicolon-separated string and only the first entry is
        // loaded; for example "a.jpg;b.jpg" splits into two parts and "a.jpg" is shown.
        if (!TextUtils.isEmpty(item.getGoodsImages())) {
            Glide.with(mContext)
                    .load(item.getGoodsImages().split(";")[0])
                    .into(orderCommodityImg);
        } else {
            Glide.with(mContext).load((String) null).into(orderCommodityImg);
        }
        // Codes 0 to 4 and -1 get their own heading; any other code shows an empty heading. The
        // second label reads as pending payment only for code 0 and as amount paid otherwise.
        // Every branch sets the fail-reason line's visibility, because a recycled row may still
        // show it.
        if (item.getOrderStatus() == 0) {
            helper.setText(R.id.tv_order_status, "等待买家付款");
            orderLoseCauseLine.setVisibility(View.GONE);
            helper.setText(R.id.tv_order_text, "待付款");
        } else if (item.getOrderStatus() == 1) {
            helper.setText(R.id.tv_order_status, "等待卖家发货");
            orderLoseCauseLine.setVisibility(View.GONE);
            helper.setText(R.id.tv_order_text, "实付款");
        } else if (item.getOrderStatus() == 2) {
            helper.setText(R.id.tv_order_status, "等待买家收货");
            orderLoseCauseLine.setVisibility(View.GONE);
            helper.setText(R.id.tv_order_text, "实付款");
        } else if (item.getOrderStatus() == 3) {
            helper.setText(R.id.tv_order_status, "等待买家评论");
            orderLoseCauseLine.setVisibility(View.GONE);
            helper.setText(R.id.tv_order_text, "实付款");
        } else if (item.getOrderStatus() == -1) {
            helper.setText(R.id.tv_order_status, "交易失败");
            orderLoseCauseLine.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_text, "实付款");
            // Only failed orders (code -1) show this line, with the record's fail reason after a
            // fixed prefix.
            orderLoseCause.setText("失败原因：" + item.getFailReason());
        } else if (item.getOrderStatus() == 4) {
            helper.setText(R.id.tv_order_status, "交易完成");
            orderLoseCauseLine.setVisibility(View.GONE);
            helper.setText(R.id.tv_order_text, "实付款");
        } else {
            helper.setText(R.id.tv_order_status, "");
            orderLoseCauseLine.setVisibility(View.GONE);
            helper.setText(R.id.tv_order_text, "实付款");
        }
        helper.setText(R.id.order_commodity_name, item.getGoodsName());

        // Types 0 to 4 each map to one sale-type label; for any other type no label text is set in
        // this call.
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
        if (!TextUtils.isEmpty(item.getMallAddress())) {
            // The address is wrapped in brackets, so "Hangzhou" shows as "[Hangzhou]"; an empty
            // address hides the view instead.
            helper.setText(R.id.tv_order_city, "[" + item.getMallAddress() + "]");
            helper.getView(R.id.tv_order_city).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_order_city).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_price, item.getGoodsPrice().toString());
        // Quantity shows as "x3" for 3 units, and the next line shows the bare count.
        // Concatenating with a string passes it as text, since a bare int would select the
        // holder's string-resource overload of setText.
        helper.setText(R.id.tv_order_num, "x" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_all_num, "" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_all_price, "¥" + item.getActualPrice().toString());
        LinearLayout orderFormLinearLayout = helper.getView(R.id.orderFormLinearLayout);
        TextView delete = helper.getView(R.id.order_bar_delete);
        TextView refundMoney = helper.getView(R.id.order_bar_refund_money);
        TextView cancel = helper.getView(R.id.order_bar_cancel);
        TextView details = helper.getView(R.id.order_bar_details);
        TextView repealAppeal = helper.getView(R.id.order_bar_repeal_appeal);
        TextView evaluate = helper.getView(R.id.order_bar_evaluate);
        TextView pay = helper.getView(R.id.order_bar_pay);
        TextView remindShipments = helper.getView(R.id.order_bar_remind_shipments);
        TextView affirmGoods = helper.getView(R.id.order_bar_affirm_goods);
        // Every action button is hidden first because rows are recycled; the switch below then
        // reveals only the ones the current status allows, so an unknown status leaves the bar
        // with no buttons.
        orderFormLinearLayout.setVisibility(View.VISIBLE);
        delete.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        refundMoney.setVisibility(View.GONE);
        // The details and repeal-appeal buttons are hidden here and no case below shows them.
        details.setVisibility(View.GONE);
        repealAppeal.setVisibility(View.GONE);
        evaluate.setVisibility(View.GONE);
        pay.setVisibility(View.GONE);
        remindShipments.setVisibility(View.GONE);
        affirmGoods.setVisibility(View.GONE);
        switch (item.getOrderStatus()) {
            case 0:
                cancel.setVisibility(View.VISIBLE);
                pay.setVisibility(View.VISIBLE);
                break;
            case 1:
                refundMoney.setVisibility(View.VISIBLE);
                remindShipments.setVisibility(View.VISIBLE);
                break;
            case 2:
                refundMoney.setVisibility(View.VISIBLE);
                affirmGoods.setVisibility(View.VISIBLE);
                break;
            case 3:
                evaluate.setVisibility(View.VISIBLE);
                break;
            case 4:
                delete.setVisibility(View.VISIBLE);
                break;
            case -1:
                delete.setVisibility(View.VISIBLE);
                break;

        }
        // Listeners are attached on every bind, whether or not the button is visible; the details
        // and repeal-appeal views are not among them.
        helper.addOnClickListener(R.id.order_bar_cancel)
                .addOnClickListener(R.id.order_bar_pay)
                .addOnClickListener(R.id.order_bar_refund_money)
                .addOnClickListener(R.id.order_bar_remind_shipments)
                .addOnClickListener(R.id.order_bar_affirm_goods)
                .addOnClickListener(R.id.order_bar_evaluate)
                .addOnClickListener(R.id.order_bar_delete);
    }
}
