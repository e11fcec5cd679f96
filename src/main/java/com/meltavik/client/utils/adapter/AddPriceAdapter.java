/*
 * Binds bid records to three row layouts chosen by each entity's item type: 0 is the typetop
 * header with the time and the auctionTips text, 1 is the typeother layout and 2 is the typeself
 * layout. Types 1 and 2 load the avatar with Glide, fill in time, nickname, price and reward, and
 * set the ll_hongbao block from the row position and the isRed flag.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

/**
 * 出价记录adapter
 */
public class AddPriceAdapter extends BaseMultiItemQuickAdapter<EntityForSimple, BaseViewHolder> {

    /**
     * Same list passed to the base adapter; convert compares a row's position with its size.
     */
    private List<EntityForSimple> data;
    String auctionTips;
    /**
     * Read as "0" or "1" for every row but the last, so it must be non-null for types 1 and 2. Any
     * other value leaves ll_hongbao as setGone left it.
     */
    String isRed;
    public AddPriceAdapter(List<EntityForSimple> data,String auctionTips,String isRed) {
        super(data);
        this.data = data;
        this.auctionTips = auctionTips;
        this.isRed = isRed;
        // These type numbers must match what each entity reports as its item type.
        addItemType(0, R.layout.item_addprice_typetop);
        addItemType(1, R.layout.item_addprice_typeother);
        addItemType(2, R.layout.item_addprice_typeself);

    }

    @Override
    protected void convert(BaseViewHolder holder, EntityForSimple entity) {
        // With 5 records, only position 4 satisfies data.size()==position+1, so only that row
        // counts as the last.
        int position = holder.getAdapterPosition();
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_time, entity.getTime());
                holder.setText(R.id.tv_goodsName, auctionTips);
                break;

            case 1:
                LinearLayout layout = holder.getView(R.id.ll_hongbao);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_tx_default)
                        .error(R.mipmap.icon_tx_default);
                Glide.with(mContext)
                        .load(entity.getAvatar())
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_logo));
                holder.setText(R.id.tv_markupTimeString,entity.getMarkupTimeString());
                holder.setText(R.id.tv_nickname,entity.getUserName());
                holder.setText(R.id.tv_payPrice,"￥"+entity.getPayPrice());
                holder.setText(R.id.tv_brokerage,"￥"+entity.getRewardAmount());

                Log.e("XSD","TYPE_OTHER: "+isRed);
                // The last row passes false to setGone for ll_hongbao. Every other row passes
                // true, and then isRed decides: "0" sets the block GONE and "1" sets it VISIBLE.
                if(data.size()==position+1){
                    holder.setGone(R.id.ll_hongbao,false);
                }else{
                    holder.setGone(R.id.ll_hongbao,true);

                    if(isRed.equals("0")){
                        layout.setVisibility(View.GONE);
                    }else if(isRed.equals("1")){
                        layout.setVisibility(View.VISIBLE);
                    }
                }

                // Only type 1 rows hide iv_hg and color the price and reward with #C6A877.
                holder.setVisible(R.id.iv_hg, false)
                .setTextColor(R.id.tv_brokerage, Color.parseColor("#C6A877"))
                .setTextColor(R.id.tv_payPrice, Color.parseColor("#C6A877"));

                break;

            case 2:
                Log.e("XSD","TYPE_SELF: "+isRed);
                LinearLayout layout1 = holder.getView(R.id.ll_hongbao);

                RequestOptions options1 = new RequestOptions()
                        .placeholder(R.mipmap.icon_tx_default)
                        .error(R.mipmap.icon_tx_default);
                Glide.with(mContext)
                        .load(entity.getAvatar())
                        .apply(options1)
                        .into((ImageView) holder.getView(R.id.iv_logo));
                holder.setText(R.id.tv_markupTimeString,entity.getMarkupTimeString());
                holder.setText(R.id.tv_nickname,entity.getUserName());
                // Unlike type 1, the price text carries a label prefix before the ￥ amount.
                holder.setText(R.id.tv_payPrice,"出价：￥"+entity.getPayPrice());
                holder.setText(R.id.tv_brokerage,"￥"+entity.getRewardAmount());

                // Same last-row and isRed rule as for type 1.
                if(data.size()==position+1){
                    holder.setGone(R.id.ll_hongbao,false);
                }else {
                    holder.setGone(R.id.ll_hongbao,true);
                    if(isRed.equals("0")){
                        layout1.setVisibility(View.GONE);
                    }else if(isRed.equals("1")){
                        layout1.setVisibility(View.VISIBLE);
                    }
                }

                break;
        }

    }
}
