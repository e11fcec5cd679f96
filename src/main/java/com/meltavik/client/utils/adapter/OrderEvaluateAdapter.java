/*
 * Binds evaluation order records into item_order_evaluate rows in one of two list-wide modes held
 * in status: not yet evaluated, with an evaluate button, or evaluated, with stars, review text and
 * a review image grid. In evaluated mode each record's type drives collapse and expand. Type 1
 * shows the text cut short with a "全文" link, type 2 shows it in full with a "收起" link, and each
 * link calls setItemStatus to flip the type and rebind that row. The number of hidden characters
 * is measured after layout and cached in the record's count.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.order.BuyerEvaluateOrderListEntity;
import com.meltavik.client.utils.NoUnderlineSpan;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateAdapter extends BaseQuickAdapter<BuyerEvaluateOrderListEntity.DataBean.Records, BaseViewHolder> {

    /**
     * This field is reassigned on each evaluated bind that has images and is used only for that
     * bind's grid.
     */
    private GridLayoutManager gridLayoutManager;
    private int status = 0;//0未评价 1已评价
    /**
     * One shared instance, so it can be removed from a recycled grid before it is added again.
     */
    private SpaceItemDecoration2 spaceItemDecoration2 = new SpaceItemDecoration2(0, 20, 40, 20, false);


    public OrderEvaluateAdapter(List<BuyerEvaluateOrderListEntity.DataBean.Records> data, int status) {
        super(R.layout.item_order_evaluate, data);
        this.status = status;
    }

    /**
     * Switches the mode for the whole list and rebinds every row.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    /**
     * position is an index into getData(). Type 1 collapses the review text and type 2 expands it,
     * and only that row is rebound.
     */
    public void setItemStatus(int position, int type) {
        getData().get(position).setType(type);
        notifyItemChanged(position);
    }

    @Override
    public void remove(int i) {
        // This notifies a full data change rather than a single removal, so every row is rebound
        // against the shortened list.
        getData().remove(i);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerEvaluateOrderListEntity.DataBean.Records item) {
        helper.getView(R.id.orderFormLinearLayout).setVisibility(View.VISIBLE);


        CircleImageView ivOrderEvaluateIcon = helper.getView(R.id.iv_order_evaluate_icon);
        CircleImageView ivOrderStoreIcon = helper.getView(R.id.iv_order_store_icon);
        ImageView orderEvaluateCommodityImg = helper.getView(R.id.order_evaluate_commodity_img);
        ImageView orderCommodityImg = helper.getView(R.id.order_commodity_img);


        // Only the first entry of a ";"-separated list is loaded; for example "a.png;b.png" loads
        // a.png. Each image goes into both the evaluated and the unevaluated views of the row. An
        // empty string skips loading.
        if (!TextUtils.isEmpty(item.getMallLogo())) {
            Glide.with(mContext).load(item.getMallLogo().split(";")[0]).into(ivOrderEvaluateIcon);
            Glide.with(mContext).load(item.getMallLogo().split(";")[0]).into(ivOrderStoreIcon);
        }
        if (!TextUtils.isEmpty(item.getGoodsImages())) {
            Glide.with(mContext).load(item.getGoodsImages().split(";")[0]).into(orderEvaluateCommodityImg);
            Glide.with(mContext).load(item.getGoodsImages().split(";")[0]).into(orderCommodityImg);
        }

        // Each field is written to two views, one per mode, so changing mode only needs visibility
        // changes.
        helper.setText(R.id.tv_order_evaluate_name, item.getMallName());
        helper.setText(R.id.tv_order_store_name, item.getMallName());

        helper.setText(R.id.order_evaluate_commodity_name, item.getGoodsName());
        helper.setText(R.id.order_commodity_name, item.getGoodsName());

        helper.setText(R.id.tv_order_evaluate_price, item.getGoodsPrice());
        helper.setText(R.id.tv_order_price, item.getGoodsPrice());

        helper.setText(R.id.tv_order_all_price, item.getActualPrice());

        helper.setText(R.id.tv_order_num, "x" + item.getGoodsNumber());
        helper.setText(R.id.tv_order_all_num, (item.getGoodsNumber())+"");
        if (!TextUtils.isEmpty(item.getMallAddress()))
            helper.setText(R.id.tv_order_city, "[" + item.getMallAddress() + "]");
        else helper.setText(R.id.tv_order_city,"");

        // Goods types 0 to 4 each map to a label; any other value sets no label.
        if (item.getGoodsType()==0) {
            helper.setText(R.id.tv_order_evaluate_label, "竞拍");
            helper.setText(R.id.tv_order_label, "竞拍");
        } else if (item.getGoodsType()==1) {
            helper.setText(R.id.tv_order_evaluate_label, "捡漏专区");
            helper.setText(R.id.tv_order_label, "捡漏专区");
        } else if (item.getGoodsType()==2) {
            helper.setText(R.id.tv_order_evaluate_label, "分享拍");
            helper.setText(R.id.tv_order_label, "分享拍");
        } else if (item.getGoodsType()==3) {
            helper.setText(R.id.tv_order_evaluate_label, "一元价");
            helper.setText(R.id.tv_order_label, "一元价");
        } else if (item.getGoodsType()==4) {
            helper.setText(R.id.tv_order_evaluate_label, "一口价");
            helper.setText(R.id.tv_order_label, "一口价");
        }


        ImageView star1 = helper.getView(R.id.ll_order_evaluate_star_01);//1分
        ImageView star2 = helper.getView(R.id.ll_order_evaluate_star_02);//1分
        ImageView star3 = helper.getView(R.id.ll_order_evaluate_star_03);//1分
        ImageView star4 = helper.getView(R.id.ll_order_evaluate_star_04);//1分
        ImageView star5 = helper.getView(R.id.ll_order_evaluate_star_05);//1分

        // All stars are cleared first because rows are recycled; a score of 2 after a row scored 5
        // would otherwise keep stars 3 to 5 filled.
        star1.setImageResource(R.mipmap.evaluate_no);//0
        star2.setImageResource(R.mipmap.evaluate_no);//1
        star3.setImageResource(R.mipmap.evaluate_no);//2
        star4.setImageResource(R.mipmap.evaluate_no);//3
        star5.setImageResource(R.mipmap.evaluate_no);//4

        // A score of N fills the first N stars, up to five; for example, 3 fills stars 1 to 3. A
        // null score leaves all of them empty.
        if (item.getScore() != null) {
            if (item.getScore() > 0)
                star1.setImageResource(R.mipmap.evaluate_have);
            if (item.getScore() > 1)
                star2.setImageResource(R.mipmap.evaluate_have);
            if (item.getScore() > 2)
                star3.setImageResource(R.mipmap.evaluate_have);
            if (item.getScore() > 3)
                star4.setImageResource(R.mipmap.evaluate_have);
            if (item.getScore() > 4)
                star5.setImageResource(R.mipmap.evaluate_have);
        }


        if (status == 0) {//未评价
            helper.getView(R.id.ll_order_evaluate_no).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_order_evaluate_have).setVisibility(View.GONE);
            helper.getView(R.id.orderFormLinearLayout).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_bar_evaluate).setVisibility(View.VISIBLE);

            helper.addOnClickListener(R.id.order_bar_evaluate);
        } else if (status == 1) {//已评价
            helper.getView(R.id.ll_order_evaluate_no).setVisibility(View.GONE);
            helper.getView(R.id.ll_order_evaluate_have).setVisibility(View.VISIBLE);

            TextView content01 = helper.getView(R.id.ll_order_evaluate_content_01);
            TextView content02 = helper.getView(R.id.ll_order_evaluate_content_02);


            String str = item.getContent();


            if (item.getType() == 1) {
                content01.setVisibility(View.VISIBLE);
                content02.setVisibility(View.GONE);

                content01.setText(str);
                content01.setEllipsize(TextUtils.TruncateAt.END);
                //3、无省略号的话，则不做处理，有省略号的话，则设置展开更多
                content01.post(new Runnable() {
                    @Override
                    public void run() {
                        //2、最后一行被省略的字符数
                        int position = helper.getLayoutPosition();
                        // The holder may be recycled, or the record expanded, before this runs.
                        // The check stops the collapsed text from being written into a row that
                        // now shows another record or the expanded mode.
                        if (position < 0 || position >= getData().size() || getData().get(position) != item || item.getType() != 1) {
                            return;
                        }
                        // The ellipsis count of the last line is the number of characters dropped
                        // there by the END ellipsis.
                        int count = content01.getLayout().getEllipsisCount(content01.getLineCount() - 1);
                        Log.i(TAG, "run: -----------" + count);

                        // -1 marks a record that has not been measured. The first measurement is
                        // stored, and later binds reuse it instead of the fresh count.
                        if (item.getCount() == -1) {
                            item.setCount(count);
                        }

                        // A count of 0 means the text fits, and it is left as set.
                        if (item.getCount() > 0) {
//3.1取消省略号
                            content01.setEllipsize(null);
//3.2处理展开全部按钮效果
                            NoUnderlineSpan span = new NoUnderlineSpan() {
                                @Override
                                public void onClick(View widget) {
                                    //展开全文
                                    setItemStatus(helper.getLayoutPosition(), 2);
                                }
                            };
//3.3处理展开全部剪掉几个字符
                            SpannableStringBuilder builder = new SpannableStringBuilder();
//截取多余的字符--装入ssb
                            String tempStr = str.substring(0, str.length() - 1 - item.getCount() - 2);
                            tempStr += "...  全文";
                            builder.append(tempStr);
//设置样式--点击事件
                            builder.setSpan(span, tempStr.length() - 2, tempStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//设置样式--前景色
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")), tempStr.length() - 2, tempStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//3.4设置spannableString链接移动方法
                            content01.setMovementMethod(LinkMovementMethod.getInstance());
                            content01.setText(builder);
                        }
                    }
                });
            } else if (item.getType() == 2) {
                content01.setVisibility(View.GONE);
                content02.setVisibility(View.VISIBLE);

                // The expanded text is the full review plus "  收起". Its last two characters
                // collapse the row back to type 1, reusing the cached count.
                NoUnderlineSpan span = new NoUnderlineSpan() {
                    @Override
                    public void onClick(View widget) {
                        //收起
                        setItemStatus(helper.getLayoutPosition(), 1);
                    }
                };

                SpannableStringBuilder builder = new SpannableStringBuilder();
                String tempStr = str + "  收起";
                builder.append(tempStr);
//设置样式--点击事件
                builder.setSpan(span, tempStr.length() - 2, tempStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//设置样式--前景色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")), tempStr.length() - 2, tempStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//3.4设置spannableString链接移动方法
                content02.setMovementMethod(LinkMovementMethod.getInstance());
                content02.setText(builder);
            }

            RecyclerView rv = helper.getView(R.id.ll_order_evaluate_img);
            // Image paths are split on ";"; for example four paths give four thumbnails in two
            // rows of the three-column grid.
            if (!TextUtils.isEmpty(item.getImages())) {
                rv.setVisibility(View.VISIBLE);
                List<String> titleLists = new ArrayList<>();
                String[] split = item.getImages().split(";");
                for (int i = 0; i < split.length; i++) {
                    titleLists.add(split[i]);
                }


                // A new three-column grid and a new image adapter are attached on every bind; rows
                // without images hide the grid.
                gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
                // Removing before adding keeps the same decoration from stacking on a recycled
                // RecyclerView, which would add extra spacing on each bind.
                rv.removeItemDecoration(spaceItemDecoration2);
                rv.addItemDecoration(spaceItemDecoration2);
                rv.setLayoutManager(gridLayoutManager);
                rv.setAdapter(new OrderEvaluateImgAdapter(titleLists));
            } else {
                rv.setVisibility(View.GONE);
            }
        }

    }
}
