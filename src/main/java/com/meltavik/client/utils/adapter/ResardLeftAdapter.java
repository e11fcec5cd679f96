/*
 * Fills a list of EntityForSimple rows from the item_resard_left layout. getView reuses rows
 * through the holder stored as each view's tag. It then loads two images with Glide and writes the
 * names, price, participant count, remaining count and a progress value from the item at that
 * position. The list is held by reference and read on every call, so the caller's changes to it
 * appear once the list redraws, for example after notifyDataSetChanged.
 */
package com.meltavik.client.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public class ResardLeftAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Public and shared with whoever built the adapter. getCount, getItem and getView all index it
     * directly, so it must be non-null and position must stay below its size.
     */
    public List<EntityForSimple> mDatas;
    private LayoutInflater mInflater;

    public ResardLeftAdapter(Context mContext, List<EntityForSimple> mDatas) {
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
        // The position doubles as the id, so an item's id changes when rows are inserted or
        // removed before it.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // Butter Knife-bound ViewHolder is stored as the tag. A recycled row reuses that tag, so
        // every view passed back here must have come from this branch.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_resard_left, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A zero partakeIntegral gives an empty bar instead of throwing, so every field of the
        // row is filled.
        try {
            // The line colour serves as the placeholder while loading and as the image on a failed
            // load. A recycled row therefore never keeps showing the previous item's logo.
            Glide.with(mContext).load(mDatas.get(position).getLogo())
                    .apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into(viewHolder.ivLogo);
            Glide.with(mContext).load(mDatas.get(position).getGiveLogo())
                    .apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into(viewHolder.ivGiveLogo);
            viewHolder.tvGoodsName.setText(mDatas.get(position).getGoodsName());
            viewHolder.tvGiveGoodsName.setText(mDatas.get(position).getGiveGoodsName());
            // The yuan sign is put in front of the value, so 12.5 reads "￥12.5".
            viewHolder.tvGiveGoodsPrice.setText("￥" + mDatas.get(position).getGoodsPrice());
            // "人已参与" follows the count, so 8 reads "8人已参与", and the next line puts "剩余" in front
            // of the remaining count, as "剩余22".
            viewHolder.tvPartakePeople.setText(mDatas.get(position).getPartakePeople() + "人已参与");
            viewHolder.tvSurplusPeopleNum.setText("剩余" + mDatas.get(position).getSurplusPeopleNum());
            // Integer division truncates, for example 7 * 100 / 30 = 23. If getPartakeIntegral is
            // zero the bar is set to 0.
            viewHolder.progress.setProgress(mDatas.get(position).getPartakeIntegral() == 0 ? 0
                    : mDatas.get(position).getSurplusPeopleNum() * 100 / mDatas.get(position).getPartakeIntegral());
        } catch (Exception e) {
        }
        return convertView;
    }


    /**
     * Holds one row's views after Butter Knife binds them. There is one instance per inflated row,
     * kept as its tag, so the view lookups run only when a row is first created.
     */
    static class ViewHolder {
        @BindView(R.id.iv_logo)
        MyImageViewForRatio ivLogo;
        @BindView(R.id.iv_giveLogo)
        CircleImageView ivGiveLogo;
        @BindView(R.id.tv_giveGoodsName)
        TextView tvGiveGoodsName;
        @BindView(R.id.tv_giveGoodsPrice)
        TextView tvGiveGoodsPrice;
        @BindView(R.id.top)
        MRelativeLayout top;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.tv_partakePeople)
        TextView tvPartakePeople;
        @BindView(R.id.tv_surplusPeopleNum)
        TextView tvSurplusPeopleNum;
        @BindView(R.id.tv_goprice)
        TextView tvGoprice;
        @BindView(R.id.rl_view)
        RelativeLayout rlView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
