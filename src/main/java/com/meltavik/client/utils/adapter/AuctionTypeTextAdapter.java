/*
 * Binds each classification entry to a row of item_auction_type_text, showing its name and styling
 * it from two flags on the item. Both branches of each flag set the view state explicitly, so a
 * recycled row never keeps the look of the item it showed before.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuctionAuctionPageEntity;

import java.util.List;

public class AuctionTypeTextAdapter extends BaseQuickAdapter<AuctionAuctionPageEntity.DataBean.ClassifyVosBean,BaseViewHolder> {
    public AuctionTypeTextAdapter(List<AuctionAuctionPageEntity.DataBean.ClassifyVosBean> data){
        super(R.layout.item_auction_type_text,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, AuctionAuctionPageEntity.DataBean.ClassifyVosBean item) {
        TextView typeName = holder.getView(R.id.typeName);
        View view = holder.getView(R.id.view);
        // When isType is true the extra view is set to GONE, so it takes no layout space; when it
        // is false the view is shown again.
        if (item.isType()){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        // The chosen entry gets the highlight colour and a bold typeface, and every other entry is
        // reset to the plain colour and normal weight, so a change of selection shows once the
        // list is refreshed.
        if (item.isChoose()){
            typeName.setTextColor(Color.parseColor("#D74443"));
            typeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            typeName.setTextColor(Color.parseColor("#6A6D73"));
            typeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        typeName.setText(item.getClassifyName());
    }
}
