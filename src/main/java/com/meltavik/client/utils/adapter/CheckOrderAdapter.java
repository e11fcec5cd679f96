/*
 * Binds each consignment auction record into item_checkorder: logo, goods name, mall number,
 * attempt count and a status section. The mall status code picks the status text. It also decides
 * whether the waiting-queue count is shown and which of the share, retry and cancel buttons
 * appear. Five views, including the whole row container and the submit view, are registered as
 * child click targets, so the host decides what each tap does.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.pingan.AuctionParticularsAdapterEntity;

import java.util.List;

/**
 * 寄拍记录列表适配器
 */
public class CheckOrderAdapter
        extends BaseQuickAdapter<AuctionParticularsAdapterEntity.DataBean.RecordsBean, BaseViewHolder> {

    public CheckOrderAdapter(List<AuctionParticularsAdapterEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_checkorder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionParticularsAdapterEntity.DataBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_logo);
        // The line colour serves as both placeholder and error image, so a slow, missing or failed
        // logo shows a plain colour block.
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.color.line)
                        .error(R.color.line))
                .into(imageView);
        helper.setText(R.id.tv_commoditytitle, item.getGoodsName());
        // Appending an empty string turns the mall number into text; a bare int would select the
        // string-resource overload of setText.
        helper.setText(R.id.bailmentText, item.getMallNumber() + "");
        String times = item.getTimes();
        // A null or empty count is treated as the first attempt, so both show "第1次"; a count of
        // "3" shows "第3次".
        if (times != null) {
            if (times.equals("")) {
                helper.setText(R.id.tv_ManyTimes, "第1次");
            } else {
                helper.setText(R.id.tv_ManyTimes, "第" + times + "次");
            }
        } else {
            helper.setText(R.id.tv_ManyTimes, "第1次");
        }
        // Pending records (status 0) show the cancel button, the waiting count and the points
        // spent.
        if (item.getMallStatus() == 0) {
            helper.setText(R.id.tv_states, "待寄拍");
            helper.getView(R.id.tv_share).setVisibility(View.GONE);
            helper.getView(R.id.tv_anew).setVisibility(View.GONE);
            helper.getView(R.id.tv_CancelTheAuction).setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_number, true);
            helper.setText(R.id.tv_number, "当前还有" + item.getWaitNumber() + "笔寄拍在等待");
            helper.setText(R.id.consumptionIntegral, "消耗积分：" + item.getIntegral());
        } else if (item.getMallStatus() == 1) {
            helper.setText(R.id.tv_states, "寄拍中");
            helper.getView(R.id.tv_share).setVisibility(View.GONE);
            helper.getView(R.id.tv_anew).setVisibility(View.GONE);
            helper.getView(R.id.tv_CancelTheAuction).setVisibility(View.GONE);
            // The GONE set here is overridden by the next call, so in this state the waiting count
            // ends up visible with its text.
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            helper.setVisible(R.id.tv_number, true);
            helper.setText(R.id.tv_number, "当前还有" + item.getWaitNumber() + "笔寄拍在等待");
            helper.setText(R.id.consumptionIntegral, "消耗积分：" + item.getIntegral());
        } else {
            // Statuses 2 and 3 share the in-progress heading of status 1 but hide the waiting
            // count and all buttons.
            if (item.getMallStatus() == 2 || item.getMallStatus() == 3) {
                helper.setVisible(R.id.tv_number, false);
                helper.setText(R.id.tv_states, "寄拍中");
                helper.getView(R.id.tv_share).setVisibility(View.GONE);
                helper.getView(R.id.tv_anew).setVisibility(View.GONE);
                helper.getView(R.id.tv_CancelTheAuction).setVisibility(View.GONE);
                helper.getView(R.id.tv_number).setVisibility(View.GONE);
                helper.setText(R.id.consumptionIntegral, "消耗积分：" + item.getIntegral());
            } else if (item.getMallStatus() == 5 || item.getMallStatus() == 6 || item.getMallStatus() == 7) {
                helper.setVisible(R.id.tv_number, false);
                helper.getView(R.id.tv_CancelTheAuction).setVisibility(View.GONE);
                helper.getView(R.id.tv_anew).setVisibility(View.GONE);
                helper.getView(R.id.tv_share).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_number).setVisibility(View.GONE);
                helper.setText(R.id.consumptionIntegral, "消耗积分：" + item.getIntegral());
                helper.setText(R.id.tv_states, "寄拍成功");
            } else if (item.getMallStatus() == 4) {
                helper.getView(R.id.tv_share).setVisibility(View.GONE);
                helper.getView(R.id.tv_anew).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_CancelTheAuction).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_states, "寄拍失败");
                helper.getView(R.id.tv_number).setVisibility(View.GONE);
                helper.setVisible(R.id.tv_number, false);
                helper.setText(R.id.consumptionIntegral, "消耗积分：" + item.getIntegral());
            }
        }
        helper.addOnClickListener(R.id.tv_submit);
        helper.addOnClickListener(R.id.tv_CancelTheAuction);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.tv_anew);
        helper.addOnClickListener(R.id.auctionLinearLayout);
    }
}
