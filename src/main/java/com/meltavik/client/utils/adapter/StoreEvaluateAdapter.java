/*
 * Binds store review records: the avatar, user name, time, a five-star rating with a text label,
 * the goods name, the reply text, the review content and a three-column grid of images. Each
 * record's type field holds the content state. Type 1 shows the first text view, which is measured
 * after layout and, if it overflows, rewritten as truncated text ending in a clickable "全文" link.
 * Type 2 shows the full text in the second view, ending in a "收起" link. Both links call
 * setItemStatus to switch the type and rebind that one row. The record's count caches how many
 * characters were ellipsized, and -1 means it has not been measured yet.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.text.Layout;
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
import com.meltavik.client.network.bean.store.StoreAppraisListEntity;
import com.meltavik.client.utils.NoUnderlineSpan;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class StoreEvaluateAdapter extends BaseQuickAdapter<StoreAppraisListEntity.DataBean.AppraisesBean.RecordsBean, BaseViewHolder> {
    private GridLayoutManager gridLayoutManager;
    /**
     * One decoration instance is shared by every row's grid, which is why convert removes it
     * before adding it, so recycled views never stack it twice.
     */
    private SpaceItemDecoration2 spaceItemDecoration2 = new SpaceItemDecoration2(0, 20, 40, 20, false);

    public StoreEvaluateAdapter(List<StoreAppraisListEntity.DataBean.AppraisesBean.RecordsBean> data) {
        super(R.layout.item_store_evaluate, data);
    }

    /**
     * The position must be a valid index into getData(); it writes the new content state into the
     * record and rebinds only that row.
     */
    public void setItemStatus(int position, int status) {
        getData().get(position).setType(status);
        notifyItemChanged(position);
    }

    /**
     * Drops the record and redraws every row, so positions read later through getLayoutPosition
     * match the shortened list.
     */
    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StoreAppraisListEntity.DataBean.AppraisesBean.RecordsBean item) {
        // Routes reply taps to the adapter's child click listener.
        helper.addOnClickListener(R.id.seller_evaluate_order_list_reply);
        final TextView tv1 = helper.getView(R.id.ll_order_evaluate_content_01);
        final TextView tv2 = helper.getView(R.id.ll_order_evaluate_content_02);
        RecyclerView rv = helper.getView(R.id.ll_order_evaluate_img);
        final String content = item.getContent();

        helper.getView(R.id.ll_order_evaluate_price).setVisibility(View.GONE);
        helper.getView(R.id.tv_order_evaluate_label).setVisibility(View.GONE);

        CircleImageView circleImageView = helper.getView(R.id.order_evaluate_commodity_img);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(mContext).load(item.getAvatar()).into(circleImageView);
        }
        helper.setText(R.id.order_evaluate_commodity_name, item.getUserName());
        helper.setText(R.id.ll_order_evaluate_time, item.getCreateTime());

        ImageView mImageViewStar01 = helper.getView(R.id.ll_order_evaluate_star_01);
        ImageView mImageViewStar02 = helper.getView(R.id.ll_order_evaluate_star_02);
        ImageView mImageViewStar03 = helper.getView(R.id.ll_order_evaluate_star_03);
        ImageView mImageViewStar04 = helper.getView(R.id.ll_order_evaluate_star_04);
        ImageView mImageViewStar05 = helper.getView(R.id.ll_order_evaluate_star_05);

        // All five stars are reset first because recycled views keep the icons of the previous
        // record.
        mImageViewStar01.setImageResource(R.mipmap.evaluate_no);
        mImageViewStar02.setImageResource(R.mipmap.evaluate_no);
        mImageViewStar03.setImageResource(R.mipmap.evaluate_no);
        mImageViewStar04.setImageResource(R.mipmap.evaluate_no);
        mImageViewStar05.setImageResource(R.mipmap.evaluate_no);
        // Each threshold that passes lights one more star and overwrites the label, so the highest
        // one passed wins. For example, a score of 3.5 passes >0 through >3, giving four stars and
        // "好", while 4.0 fails >4 and also gets four stars.
        if (item.getScore().doubleValue() > 0) {
            mImageViewStar01.setImageResource(R.mipmap.evaluate_have);
            helper.setText(R.id.tv_order_evaluate_star, "非常差");
        }
        if (item.getScore().doubleValue() > 1) {
            mImageViewStar02.setImageResource(R.mipmap.evaluate_have);
            helper.setText(R.id.tv_order_evaluate_star, "差");
        }
        if (item.getScore().doubleValue() > 2) {
            mImageViewStar03.setImageResource(R.mipmap.evaluate_have);
            helper.setText(R.id.tv_order_evaluate_star, "一般");
        }
        if (item.getScore().doubleValue() > 3) {
            mImageViewStar04.setImageResource(R.mipmap.evaluate_have);
            helper.setText(R.id.tv_order_evaluate_star, "好");
        }
        if (item.getScore().doubleValue() > 4) {
            mImageViewStar05.setImageResource(R.mipmap.evaluate_have);
            helper.setText(R.id.tv_order_evaluate_star, "非常好");
        }
        helper.setText(R.id.seller_evaluate_order_list_content, item.getGoodsName());
        helper.setText(R.id.seller_evaluate_order_list_reply_content, item.getAnswerContent());
        if (item.getType() == 1) {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.GONE);
            tv1.setText(content);
            // The END ellipsis is set so that the laid-out text reports how many characters were
            // cut; that is only known after layout, hence the post.
            tv1.setEllipsize(TextUtils.TruncateAt.END);
            tv1.post(new Runnable() {
                @Override
                public void run() {
                    int position = helper.getLayoutPosition();
                    // By the time this runs, the holder may have been rebound to another record or
                    // the record may have left type 1, in which case the old work is dropped.
                    if (position < 0 || position >= getData().size() || getData().get(position) != item || item.getType() != 1) {
                        return;
                    }
                    // number of characters hidden by the ellipsis on the last line
                    Layout l = tv1.getLayout();
                    int count = l.getEllipsisCount(tv1.getLineCount() - 1);
                    Log.i(TAG, "run: -----------" + count);
                    // Only the first measurement is stored; later binds reuse it even if the view
                    // measures differently.
                    if (item.getCount() == -1) {
                        item.setCount(count);
                    }
                    // A count of 0 means the content fits, so the plain ellipsized text stays.
                    if (item.getCount() > 0) {
                        // The ellipsis is turned off so the hand-built "...  全文" text is not cut
                        // again.
                        tv1.setEllipsize(null);
                        NoUnderlineSpan span = new NoUnderlineSpan() {
                            @Override
                            public void onClick(View widget) {
                                setItemStatus(helper.getLayoutPosition(), 2);
                            }
                        };
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        // The cut removes three more characters than were hidden, to make room for
                        // the suffix. For example, with a length of 100 and a count of 20,
                        // substring(0, 77) plus the 7-character suffix gives 84 characters. The
                        // end index needs a content length of at least count + 3.
                        String tempStr = content.substring(0, content.length() - 1 - item.getCount() - 2) + "...  全文";

                        ssb.append(tempStr);
                        // The last two characters are the "全文" link; tapping it switches the
                        // record to type 2.
                        ssb.setSpan(span, ssb.length() - 2, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")),
                                ssb.length() - 2, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is what delivers taps to the clickable span.
                        tv1.setMovementMethod(LinkMovementMethod.getInstance());
                        tv1.setText(ssb);
                    }
                }
            });
        } else if (item.getType() == 2) {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);

            NoUnderlineSpan span = new NoUnderlineSpan() {
                @Override
                public void onClick(View widget) {
                    setItemStatus(helper.getLayoutPosition(), 1);
                }
            };
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The last two characters, "收起", become a link that returns the record to type 1.
            String tempStr = content + "  收起";
            ssb.append(tempStr);
            ssb.setSpan(span, ssb.length() - 2, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")),
                    ssb.length() - 2, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv2.setMovementMethod(LinkMovementMethod.getInstance());
            tv2.setText(ssb);
        }
        // Each bind builds a fresh three-column vertical grid for this row's images.
        gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);

        rv.removeItemDecoration(spaceItemDecoration2);
        rv.addItemDecoration(spaceItemDecoration2);
        rv.setLayoutManager(gridLayoutManager);

        List<String> strings = new ArrayList<>();
        // Image URLs are joined by ';'; a null or empty value gives an empty grid. Empty pieces
        // between two separators are kept as entries.
        if (!TextUtils.isEmpty(item.getImages())) {
            String[] split = item.getImages().split(";");
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
        }
        OrderEvaluateImgAdapter orderEvaluateImgAdapter = new OrderEvaluateImgAdapter(strings);
        rv.setAdapter(orderEvaluateImgAdapter);
    }
}
