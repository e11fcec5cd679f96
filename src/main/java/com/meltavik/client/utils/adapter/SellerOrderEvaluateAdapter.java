/*
 * Binds one buyer review per row for the seller: avatar, name, time, a five-star score, the
 * reviewed goods, the seller's reply and a three-column grid of review photos. An adapter-wide
 * status decides, for every row, whether the reply button or the reply text is shown. Each
 * record's type switches its review text between a collapsed form ending in a "全文" link and an
 * expanded form ending in a "收起" link with photos. Tapping either link calls setItemStatus, which
 * writes the new type into the record and rebinds that row. The collapsed form measures truncation
 * in a task posted after layout and caches the result on the record.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.meltavik.client.network.bean.store.AppraiseByAnswerEntity;
import com.meltavik.client.utils.NoUnderlineSpan;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class SellerOrderEvaluateAdapter extends BaseQuickAdapter<AppraiseByAnswerEntity.DataBean.Record, BaseViewHolder> {

    /**
     * A value of 0 shows each row's reply button and 1 shows the reply text instead; other values
     * leave both views as the row last had them.
     */
    private int status = 0;
    /**
     * Replaced on every bind, since a LayoutManager can be attached to only one RecyclerView at a
     * time.
     */
    private GridLayoutManager gridLayoutManager;// 图片网格布局
    /**
     * One decoration instance serves all photo grids; each bind removes it before adding it, so a
     * grid never holds it twice.
     */
    private SpaceItemDecoration2 spaceItemDecoration2 = new SpaceItemDecoration2(0, 20, 40, 20, false);

    public SellerOrderEvaluateAdapter(List<AppraiseByAnswerEntity.DataBean.Record> data, int status) {
        super(R.layout.item_seller_evaluate_order_list, data);
        this.status = status;
    }

    /**
     * Rebinds every row, since the status decides the reply views of all of them.
     */
    public void setStatus(int status) {
        this.status = status;

        notifyDataSetChanged();
    }

    /**
     * The record's type is written before notifyItemChanged, so the rebind reads the new value;
     * convert treats 1 as collapsed and 2 as expanded.
     */
    public void setItemStatus(int position, int status) {
        //同时更改item里的属性
        getData().get(position).setType(status);
        notifyItemChanged(position);
    }

    /**
     * Removes the record from the backing list and rebinds every row, so the layout positions that
     * the link callbacks read match the shortened list.
     */
    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, AppraiseByAnswerEntity.DataBean.Record item) {
        // Taps on the reply button reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.seller_evaluate_order_list_reply);
        TextView evaluateText01 = helper.getView(R.id.ll_order_evaluate_content_01);
        TextView evaluateText02 = helper.getView(R.id.ll_order_evaluate_content_02);
        RecyclerView evaluateImg = helper.getView(R.id.ll_order_evaluate_img);
        String content = item.getContent();
        CircleImageView headImg = helper.getView(R.id.order_evaluate_commodity_img);

        // Unlike the order adapters, the avatar string is loaded whole, without splitting on ";";
        // an empty one loads null to clear the view.
        if (!TextUtils.isEmpty(item.getAvatar()))
            Glide.with(mContext).load(item.getAvatar()).into(headImg);
        else
            Glide.with(mContext).load((String) null).into(headImg);

        helper.setText(R.id.order_evaluate_commodity_name, item.getUserName());
        helper.setText(R.id.order_evaluate_commodity_time, item.getCreateTime());

        ImageView star01 = helper.getView(R.id.ll_order_evaluate_star_01);
        ImageView star02 = helper.getView(R.id.ll_order_evaluate_star_02);
        ImageView star03 = helper.getView(R.id.ll_order_evaluate_star_03);
        ImageView star04 = helper.getView(R.id.ll_order_evaluate_star_04);
        ImageView star05 = helper.getView(R.id.ll_order_evaluate_star_05);
        TextView starText = helper.getView(R.id.ll_order_evaluate_star_text);

        // All stars and the label are reset first, so a recycled row shows none from its previous
        // item. A score of 3, for example, fills three stars and shows "一般".
        star01.setImageResource(R.mipmap.evaluate_no);
        star02.setImageResource(R.mipmap.evaluate_no);
        star03.setImageResource(R.mipmap.evaluate_no);
        star04.setImageResource(R.mipmap.evaluate_no);
        star05.setImageResource(R.mipmap.evaluate_no);
        starText.setText("");
        // The thresholds stack: each higher score fills one more star and overwrites the label, so
        // a score of 5 or more fills all five, and 0 or less keeps the reset state.
        if (item.getScore() > 0) {
            star01.setImageResource(R.mipmap.evaluate_have);
            starText.setText("非常差");
        }
        if (item.getScore() > 1) {
            star02.setImageResource(R.mipmap.evaluate_have);
            starText.setText("差");
        }
        if (item.getScore() > 2) {
            star03.setImageResource(R.mipmap.evaluate_have);
            starText.setText("一般");
        }
        if (item.getScore() > 3) {
            star04.setImageResource(R.mipmap.evaluate_have);
            starText.setText("好");
        }
        if (item.getScore() > 4) {
            star05.setImageResource(R.mipmap.evaluate_have);
            starText.setText("非常好");
        }

        helper.setText(R.id.seller_evaluate_order_list_content, item.getGoodsName());
        helper.setText(R.id.seller_evaluate_order_list_reply_content, item.getAnswerContent());

        if (status == 0) {
            helper.getView(R.id.seller_evaluate_order_list_reply).setVisibility(View.VISIBLE);
            helper.getView(R.id.seller_evaluate_order_list_reply_content).setVisibility(View.GONE);
        } else if (status == 1) {
            helper.getView(R.id.seller_evaluate_order_list_reply).setVisibility(View.GONE);
            helper.getView(R.id.seller_evaluate_order_list_reply_content).setVisibility(View.VISIBLE);
        }

        // Type 1 shows only the first text view, type 2 shows the second text view and the photo
        // grid, and any other type changes none of the three views' visibility.
        if (item.getType() == 1) {

            evaluateText01.setVisibility(View.VISIBLE);
            evaluateText02.setVisibility(View.GONE);
            evaluateImg.setVisibility(View.GONE);

            evaluateText01.setText(content);
            // End ellipsizing must be on so that the posted task can read how many characters the
            // layout dropped.
            evaluateText01.setEllipsize(TextUtils.TruncateAt.END);
            // Posted so that it runs after the text view is laid out, when getLayout() holds the
            // ellipsis data.
            evaluateText01.post(new Runnable() {
                @Override
                public void run() {
                    int position = helper.getLayoutPosition();
                    // The row may have been recycled, removed or expanded before the task runs;
                    // these checks stop it from writing into a view that now shows another record
                    // or state.
                    if (position < 0 || position >= getData().size() || getData().get(position) != item || item.getType() != 1) {
                        return;
                    }

                    // Counts the characters elided from the last visible line.
                    int ellipsisCount = evaluateText01.getLayout().getEllipsisCount(evaluateText01.getLineCount() - 1);


                    Log.i(TAG, "run: -----------" + ellipsisCount);

                    // A count of -1 marks a record not yet measured; the first measurement is
                    // stored on the record, and later binds reuse it.
                    if (item.getCount() == -1) {
                        item.setCount(ellipsisCount);
                    }
                    if (item.getCount() > 0) {
                        // System ellipsizing is switched off because the trimmed text, with its
                        // own "..." and link, takes its place.
                        evaluateText01.setEllipsize(null);

                        NoUnderlineSpan clickableSpan = new NoUnderlineSpan() {

                            @Override
                            public void onClick(View widget) {
                                setItemStatus(helper.getLayoutPosition(), 2);
                            }
                        };

                        SpannableStringBuilder textSpan = new SpannableStringBuilder();

                        // Drops the elided characters plus three more to make room for the suffix:
                        // with 100 characters and a count of 10, the first 87 are kept and "...
                        // 全文" is appended, giving 94 characters.
                        String s = content.substring(0, content.length() - 1 - item.getCount() - 2) + "...  " + "全文";

                        textSpan.append("" + s);
                        // Both spans cover only the last two characters, the "全文" link, and
                        // tapping it switches the row to type 2.
                        textSpan.setSpan(clickableSpan, s.length() - 2, s.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")), s.length() - 2, s.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // LinkMovementMethod is needed for the clickable span to receive taps.
                        evaluateText01.setMovementMethod(LinkMovementMethod.getInstance());
                        evaluateText01.setText(textSpan);

                    }

                }
            });


        } else if (item.getType() == 2) {

            evaluateText01.setVisibility(View.GONE);
            evaluateText02.setVisibility(View.VISIBLE);
            evaluateImg.setVisibility(View.VISIBLE);

            NoUnderlineSpan clickableSpan = new NoUnderlineSpan() {

                @Override
                public void onClick(View widget) {
                    // Collapses the row back to type 1; the cached count is kept, so the collapsed
                    // text is rebuilt without a new measurement.
                    setItemStatus(helper.getLayoutPosition(), 1);
                }
            };

            SpannableStringBuilder textSpan = new SpannableStringBuilder();
            // Full text plus two spaces and a two-character link; the spans below cover just those
            // last two characters.
            String str = content + "  收起";
            textSpan.append(str);
            textSpan.setSpan(clickableSpan, str.length() - 2, str.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")), str.length() - 2, str.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            evaluateText02.setMovementMethod(LinkMovementMethod.getInstance());
            evaluateText02.setText(textSpan);

        }

        // Three columns, laid out vertically.
        gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);//设置一行显示多少个数据
        evaluateImg.removeItemDecoration(spaceItemDecoration2);
        evaluateImg.addItemDecoration(spaceItemDecoration2);/*设置分隔线*/
        //设置布局管理器
        evaluateImg.setLayoutManager(gridLayoutManager);
        List<String> data = new ArrayList<>();

        // The photo field is ";"-separated, so "a.jpg;b.jpg" gives two cells; an empty field gives
        // an empty list, and the grid shows no cells.
        if (!TextUtils.isEmpty(item.getImages())){//图片集
            String[] images = item.getImages().split(";");
            for (int i = 0; i < images.length; i++) {
                data.add(images[i]);
            }
        }

        // A new image adapter with this row's list is attached on every bind.
        evaluateImg.setAdapter(new OrderEvaluateImgAdapter(data));

    }


}
