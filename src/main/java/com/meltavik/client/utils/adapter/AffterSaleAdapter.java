/*
 * Binds after-sale refund records to item_order_after_sale rows. The status passed at construction
 * picks one of two footer blocks for every row. Each record's refundStatus picks the status text,
 * the refund-record line and whether the cancel-appeal button shows. Glide loads the store logo
 * and the first goods image, the goods type picks a label, and taps on delete, cancel-appeal and
 * details go to the child-click listener.
 */
package com.meltavik.client.utils.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.order.BuyerRefundOrderListEntity;
import com.meltavik.client.utils.view.CircleImageView;

import java.util.List;

public class AffterSaleAdapter extends BaseQuickAdapter<BuyerRefundOrderListEntity.DataBean.Records, BaseViewHolder> {
    /**
     * 0 shows the in-progress block ll_order_after_sale_ing; any other value shows the record
     * block instead.
     */
    private int status;

    public AffterSaleAdapter(@org.jetbrains.annotations.Nullable List<BuyerRefundOrderListEntity.DataBean.Records> data, int status) {
        super(R.layout.item_order_after_sale, data);
        this.status = status;
    }

    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerRefundOrderListEntity.DataBean.Records item) {
        CircleImageView storeAvatarCircleImageView = helper.getView(R.id.iv_order_store_icon);
        if (!TextUtils.isEmpty(item.getMallLogo())) {
            // The logo field can hold several URLs separated by ";"; only the first one is loaded.
            // An empty field clears the view, so no recycled image is kept.
            String imgUrl = item.getMallLogo().split(";")[0];
            Glide.with(mContext).load(imgUrl).into(storeAvatarCircleImageView);
        } else {
            Glide.with(mContext).load((String) null).into(storeAvatarCircleImageView);
        }
        // Both branches hide delete and cancel-appeal first. The refundStatus switch below may
        // show cancel-appeal again, so this reset must stay before it, or a recycled row would
        // keep a stale button.
        if(status == 0){
            helper.getView(R.id.ll_order_after_sale_ing).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_order_after_sale_record).setVisibility(View.GONE);
            helper.getView(R.id.order_bar_delete).setVisibility(View.GONE);
            helper.getView(R.id.order_bar_repeal_appeal).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_order_after_sale_ing).setVisibility(View.GONE);
            helper.getView(R.id.ll_order_after_sale_record).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_bar_delete).setVisibility(View.GONE);
            helper.getView(R.id.order_bar_repeal_appeal).setVisibility(View.GONE);
            ((TextView)helper.getView(R.id.order_bar_delete)).setText("删除记录");
        }
        helper.setText(R.id.tv_order_store_name, item.getMallName());
        // -1 and 6 are failures whose title depends on refundService: 0 gives the refund-only text
        // and anything else gives return-and-refund. 2 and 5 are successes that show the refund
        // amount, and 0 is the only case that shows cancel-appeal. A value outside -1 to 6 leaves
        // the status text as the recycled row had it.
        switch (item.getRefundStatus()){
            case -1:
                if(item.getRefundService() == 0){
                    helper.setText(R.id.tv_order_status, "仅退款");
                }else {
                    helper.setText(R.id.tv_order_status, "退货退款");
                }
                // tv_order_after_sale_record holds the refund amount set further down. Failure
                // rows hide it, success rows show it, and statuses 0, 1, 3 and 4 leave its
                // visibility unchanged.
                helper.getView(R.id.tv_order_after_sale_record).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_after_sale_record_01, "退款失败,买家取消");
                break;
            case 0:
                helper.setText(R.id.tv_order_status, "等待卖家处理");
                helper.getView(R.id.order_bar_repeal_appeal).setVisibility(View.VISIBLE);
                break;
            case 1:
                helper.setText(R.id.tv_order_status, "卖家已同意");
                break;
            case 2:
                helper.setText(R.id.tv_order_status, "仅退款");
                helper.getView(R.id.tv_order_after_sale_record).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_order_after_sale_record_01, "退款成功,退款金额：");
                break;
            case 3:
                helper.setText(R.id.tv_order_status, "卖家已同意，等待寄回");
                break;
            case 4:
                helper.setText(R.id.tv_order_status, "卖家已同意，买家已寄回");
                break;
            case 5:
                helper.setText(R.id.tv_order_status, "退货退款");
                helper.getView(R.id.tv_order_after_sale_record).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_order_after_sale_record_01, "退款成功,退款金额：");
                break;
            case 6:
                if(item.getRefundService() == 0){
                    helper.setText(R.id.tv_order_status, "仅退款");
                }else {
                    helper.setText(R.id.tv_order_status, "退货退款");
                }
                helper.getView(R.id.tv_order_after_sale_record).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_after_sale_record_01, "退款失败,卖家拒绝");
                break;
        }


        ImageView iv = helper.getView(R.id.order_commodity_img);
        if (!TextUtils.isEmpty(item.getGoodsImages())) {
            String imgUrl = item.getGoodsImages().split(";")[0];
            Glide.with(mContext).load(imgUrl).into(iv);
        } else {
            Glide.with(mContext).load((String) null).into(iv);
        }
        helper.setText(R.id.order_commodity_name, item.getGoodsName());
        // Goods types 0 to 4 each map to a label; any other value leaves tv_order_label as the
        // layout or a recycled row had it.
        if (item.getGoodsType() == 0) {
            helper.setText(R.id.tv_order_label, "竞拍");
        } else if (item.getGoodsType() == 1) {
            helper.setText(R.id.tv_order_label, "捡漏专区");
        } else if(item.getGoodsType() ==  2){
            helper.setText(R.id.tv_order_label, "分享拍");
        }else if(item.getGoodsType() ==  3){
            helper.setText(R.id.tv_order_label, "一元拍");
        }else if(item.getGoodsType() ==  4){
            helper.setText(R.id.tv_order_label, "一口价");
        }
        // An address "X" is shown as "[X]"; an empty one hides the city view.
        if (!TextUtils.isEmpty(item.getMallAddress())) {
            helper.setText(R.id.tv_order_city, "[" + item.getMallAddress() + "]");
            helper.getView(R.id.tv_order_city).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_order_city).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_order_num, "x" + item.getGoodsNumber());
        // getRefundPrice and getActualPrice must be non-null, because toString is called on each.
        helper.setText(R.id.tv_order_after_sale_record, "" + item.getRefundPrice().toString());
        helper.setText(R.id.tv_order_after_sale_ing_num, "" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_after_sale_ing_price, "¥" + item.getActualPrice().toString());
        helper.getView(R.id.orderFormLinearLayout).setVisibility(View.VISIBLE);
        helper.getView(R.id.order_bar_details).setVisibility(View.VISIBLE);

        helper.addOnClickListener(R.id.order_bar_delete).addOnClickListener(R.id.order_bar_repeal_appeal).addOnClickListener(R.id.order_bar_details);
    }
}
