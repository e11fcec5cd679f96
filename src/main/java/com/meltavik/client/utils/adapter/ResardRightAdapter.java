/*
 * Fills a list of EntityForSimple rows from the item_resard_right layout. getView reuses rows
 * through the ViewHolder kept as each view's tag. It loads the goods logo and the winner's avatar
 * with Glide, then sets the goods name and the winner's nickname from the item at that position.
 * The list is held by reference and indexed on every call.
 */
package com.meltavik.client.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.MRelativeLayout;
import com.meltavik.client.utils.view.MyImageViewForRatio;

import java.util.List;

/**
 * 中奖记录
 */
public class ResardRightAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Public and shared with the caller. The size and every lookup go straight to this list, so it
     * must not be null.
     */
    public List<EntityForSimple> mDatas;
    private LayoutInflater mInflater;

    public ResardRightAdapter(Context mContext, List<EntityForSimple> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // The row is inflated and bound only when no recycled row is passed in. The holder stored
        // with setTag here is what the else branch reads back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_resard_right, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An exception in any step leaves the remaining fields of this row unset, and the row is
        // still returned.
        try {
            Glide.with(mContext).load(mDatas.get(position).getLogo())
                    .apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into(viewHolder.ivLogo);
            // Both images use the line colour while loading and on failure, so a recycled row does
            // not keep the previous winner's avatar while the new one loads.
            Glide.with(mContext).load(mDatas.get(position).getWinningAvatar())
                    .apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into(viewHolder.ivWinningAvatar);
            viewHolder.tvGoodsName.setText(mDatas.get(position).getGoodsName());
            viewHolder.tvWinningNickName.setText(mDatas.get(position).getWinningNickName());
        } catch (Exception e) {
        }
        return convertView;
    }


    /**
     * There is one holder per inflated row, kept as its tag. ButterKnife.bind fills its five
     * fields through the generated binding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_logo)
        MyImageViewForRatio ivLogo;
        @BindView(R.id.top)
        MRelativeLayout top;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.iv_winningAvatar)
        CircleImageView ivWinningAvatar;
        @BindView(R.id.tv_winningNickName)
        TextView tvWinningNickName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
