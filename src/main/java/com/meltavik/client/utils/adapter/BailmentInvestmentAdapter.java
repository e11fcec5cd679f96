/*
 * Binds consignment investment records to cards whose text, colours and clickability depend on the
 * numeric button status. Statuses 1 and 2 show a countdown and the apply label, while status 3
 * shows accumulated income and the contract label. The card and the button are both registered as
 * child clicks. The enabled flags set here decide which of the two can actually fire, because a
 * disabled view does not deliver clicks.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.BailmentInvestmentEntity;
import com.meltavik.client.utils.DateUtils;

import java.util.List;

public class BailmentInvestmentAdapter extends BaseQuickAdapter<BailmentInvestmentEntity.DataBean.PageListBean.RecordsBean, BaseViewHolder> {
    public BailmentInvestmentAdapter(List<BailmentInvestmentEntity.DataBean.PageListBean.RecordsBean> data) {
        super(R.layout.item_bailment_investment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BailmentInvestmentEntity.DataBean.PageListBean.RecordsBean item) {
        TextView affirmTextView=helper.getView(R.id.affirmTextView);
        CardView bailmentInvestmentCardView=helper.getView(R.id.bailmentInvestmentCardView);
        // With status 1 the countdown is shown, but the button is gray and both it and the card
        // are disabled, so neither registered click fires.
        if (item.getButtonStatus()==1){
            // A negative countdown, for example -5 after the deadline, is shown as "00:00:00"
            // instead of being passed to DateUtils.getDistanceTime.
            if (item.getCountdown()<0){
                helper.setText(R.id.bailmentInvestmentNumber,"00:00:00");
            }else {
                helper.setText(R.id.bailmentInvestmentNumber,DateUtils.getDistanceTime(item.getCountdown()));//寄投倒计时
            }
            helper.setText(R.id.bailmentInvestmentText,"寄投倒计时：");
            helper.setTextColor(R.id.bailmentInvestmentNumber,mContext.getResources().getColor(R.color.make_a_bargain_background));//设置未过了时间颜色

            affirmTextView.setBackgroundResource(R.drawable.bg_gray_filleted_corner);
            affirmTextView.setText("申请寄投");

            affirmTextView.setEnabled(false);//申请寄投按钮是否可点击
            bailmentInvestmentCardView.setEnabled(false);//卡片是否可点击
        }else if (item.getButtonStatus()==2){
            if (item.getCountdown()<0){
                helper.setText(R.id.bailmentInvestmentNumber,"00:00:00");
            }else {
                helper.setText(R.id.bailmentInvestmentNumber,DateUtils.getDistanceTime(item.getCountdown()));//寄投倒计时
            }
            affirmTextView.setText("申请寄投");

            helper.setText(R.id.bailmentInvestmentText,"寄投倒计时：");
            helper.setTextColor(R.id.bailmentInvestmentNumber,mContext.getResources().getColor(R.color.make_a_bargain_background));//设置未过了时间颜色

            affirmTextView.setBackgroundResource(R.drawable.bg_golden_filleted_corner);
            affirmTextView.setEnabled(true);
            bailmentInvestmentCardView.setEnabled(false);
        }else if (item.getButtonStatus()==3){
            affirmTextView.setBackgroundResource(R.drawable.bg_golden_filleted_corner);
            helper.setText(R.id.bailmentInvestmentText,"累计收益：");
            affirmTextView.setText("查看合同");
            helper.setTextColor(R.id.bailmentInvestmentNumber,mContext.getResources().getColor(R.color.particularsRed));//颜色
            if (item.getTotalIncome()!=null){
                helper.setText(R.id.bailmentInvestmentNumber,item.getTotalIncome()+"");//累计收益
            }else {
                helper.setText(R.id.bailmentInvestmentNumber,"0");//累计收益
            }

            affirmTextView.setEnabled(true);
            bailmentInvestmentCardView.setEnabled(true);
        }
        // The logo request is made with mContext rather than the view. The line colour fills the
        // slot while the logo loads and if it fails.
        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into((ImageView) helper.getView(R.id.bailmentInvestmentImageView));

        helper.setText(R.id.bailmentInvestmentName,item.getGoodsName());
        helper.setText(R.id.bailmentInvestmentIntegral,"寄投积分："+item.getTotalIntegral());

        helper.addOnClickListener(R.id.bailmentInvestmentCardView);
        helper.addOnClickListener(R.id.affirmTextView);
    }

}
