/*
 * Binds one leaderboard row: rank badge or number, nickname, bid count, earnings and avatar. Ranks
 * 1 to 3 get medal backgrounds with no text, and other ranks show as text, with a leading zero
 * below ten.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.RankingListEntity;

import java.util.List;

public class RankingListAdapter extends BaseQuickAdapter<RankingListEntity.DataBean, BaseViewHolder> {

    public RankingListAdapter(List<RankingListEntity.DataBean> data) {
        super(R.layout.item_ranking_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingListEntity.DataBean item) {
        TextView textView=helper.getView(R.id.rankingListNumber);
        // Text and background are cleared first, so a recycled view keeps no stale number or
        // medal.
        textView.setText("");
        textView.setBackgroundResource(0);
        if (item.getNumber()==1){
            textView.setBackgroundResource(R.mipmap.medal_first);
        }else  if (item.getNumber()==2){
            textView.setBackgroundResource(R.mipmap.medal_second);
        }else  if (item.getNumber()==3){
            textView.setBackgroundResource(R.mipmap.medal_third);
        }else {
            // Ranks under 10 get a space and a zero in front, e.g. 7 becomes " 07", while 12 stays
            // "12"; a rank of 0 would show " 00".
            if (item.getNumber()<10){
                textView.setText(" 0"+item.getNumber());
            }else {
                textView.setText(""+item.getNumber());
            }
        }

        helper.setText(R.id.rankingListName, item.getNickName());
        // The bid count is followed by 次 and the income is preceded by a full-width yen sign, e.g.
        // 5 and 30 give "5次" and "￥30".
        helper.setText(R.id.bidNumber, item.getMarkupNum()+"次");
        helper.setText(R.id.earnings, "￥"+item.getIncome());

        // A failed avatar load shows white.
        Glide.with(helper.getView(R.id.rankingListHeadImageView))
                .load(item.getAvatar())
                .apply(new RequestOptions().error(R.color.white).dontAnimate())
                .into((ImageView) helper.getView(R.id.rankingListHeadImageView));

    }
}
