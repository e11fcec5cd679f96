/*
 * Shows one buyer review of an order item and lets the seller send a text reply to it. initView
 * reads every displayed value from intent extras: product image, name, type code, city and price,
 * plus the reviewer, time, star score, review text and ";"-separated review image URLs. setContent
 * switches the review text between a collapsed form ending in a "全文" link and a full form ending
 * in "收起", and each link flips isOpen and calls setContent again. Submitting sends the reply with
 * the login token and order id; on success it posts an OrderListEntity on EventBus and closes the
 * screen.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.NoUnderlineSpan;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.OrderEvaluateImgAdapter;
import com.meltavik.client.utils.listener.SoftKeyBoardListener;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerOrderReplyActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fl_layout)
    LinearLayout flLayout;
    private Unbinder unbinder;
    @BindView(R.id.seller_order_reply_commodity_img)
    CircleImageView sellerOrderReplyCommodityImg;
    @BindView(R.id.seller_order_reply_commodity_city)
    TextView sellerOrderReplyCommodityCity;
    @BindView(R.id.seller_order_reply_commodity_name)
    TextView sellerOrderReplyCommodityName;
    @BindView(R.id.seller_order_reply_commodity_price)
    TextView sellerOrderReplyCommodityPrice;
    @BindView(R.id.tv_seller_order_reply_commodity_table)
    TextView tvSellerOrderReplyCommodityTable;
    @BindView(R.id.seller_order_reply_commodity_table)
    LinearLayout sellerOrderReplyCommodityTable;
    @BindView(R.id.evaluate_order_grade_01)
    ImageView evaluateOrderGrade01;
    @BindView(R.id.evaluate_order_grade_02)
    ImageView evaluateOrderGrade02;
    @BindView(R.id.evaluate_order_grade_03)
    ImageView evaluateOrderGrade03;
    @BindView(R.id.evaluate_order_grade_04)
    ImageView evaluateOrderGrade04;
    @BindView(R.id.evaluate_order_grade_05)
    ImageView evaluateOrderGrade05;
    @BindView(R.id.evaluate_order_grade_text)
    TextView evaluateOrderGradeText;
    @BindView(R.id.seller_order_reply_user_icon)
    CircleImageView sellerOrderReplyUserIcon;
    @BindView(R.id.seller_order_reply_user_name)
    TextView sellerOrderReplyUserName;
    @BindView(R.id.seller_order_reply_user_time)
    TextView sellerOrderReplyUserTime;
    @BindView(R.id.ll_order_evaluate_star_01)
    ImageView llOrderEvaluateStar01;
    @BindView(R.id.ll_order_evaluate_star_02)
    ImageView llOrderEvaluateStar02;
    @BindView(R.id.ll_order_evaluate_star_03)
    ImageView llOrderEvaluateStar03;
    @BindView(R.id.ll_order_evaluate_star_04)
    ImageView llOrderEvaluateStar04;
    @BindView(R.id.ll_order_evaluate_star_05)
    ImageView llOrderEvaluateStar05;
    @BindView(R.id.ll_order_evaluate_content_01)
    TextView llOrderEvaluateContent01;
    @BindView(R.id.ll_order_evaluate_content_02)
    TextView llOrderEvaluateContent02;
    @BindView(R.id.ll_order_evaluate_img)
    RecyclerView llOrderEvaluateImg;
    @BindView(R.id.et_seller_order_reply)
    EditText etSellerOrderReply;
    @BindView(R.id.seller_order_reply_hint)
    TextView sellerOrderReplyHint;
    @BindView(R.id.seller_order_reply_submit)
    TextView sellerOrderReplySubmit;
    @BindView(R.id.activity_seller_order_reply_scroll)
    ScrollView activitySellerOrderReplyScroll;
    @BindView(R.id.activity_seller_order_reply_key)
    RelativeLayout activitySellerOrderReplyKey;
    @BindView(R.id.activity_seller_order_reply)
    LinearLayout activitySellerOrderReply;

    /**
     * All read from intent extras in initView, so any of them is null when its extra was not
     * supplied.
     */
    private String orderId, goodsImg, goodsName, city, goodsNum, goodsPrice, goodsType, userImg,
            userName, time, img, contentText;
    /**
     * Star rating; star n is lit when the score exceeds n − 1, so 3.5 lights four stars and 0
     * lights none.
     */
    private double score;

    /**
     * Chooses which form setContent shows: false gives the collapsed text with a "全文" link, true
     * the full text with a "收起" link.
     */
    private boolean isOpen = false;
    /**
     * Number of characters the collapsed view's last line hides, measured on the first collapsed
     * layout and reused later; -1 means not yet measured.
     */
    private int morePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_order_reply);
        unbinder = ButterKnife.bind(this);

        int height = MyApplication.getStateBar(this);
        // Pads the header below the status bar.
        flLayout.setPadding(0, height, 0, 0);

        initView();
        getData();
    }

    private void initView() {
        tvTitle.setText("回复");

        orderId = getIntent().getStringExtra("orderId");
        goodsImg = getIntent().getStringExtra("goodsImg");
        goodsName = getIntent().getStringExtra("goodsName");
        city = getIntent().getStringExtra("city");
        goodsNum = getIntent().getStringExtra("goodsNum");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        goodsType = getIntent().getStringExtra("goodsType");
        userImg = getIntent().getStringExtra("userImg");
        userName = getIntent().getStringExtra("userName");
        time = getIntent().getStringExtra("time");
        img = getIntent().getStringExtra("img");
        contentText = getIntent().getStringExtra("content");

        score = getIntent().getDoubleExtra("score", 0);
        if (!TextUtils.isEmpty(goodsImg))
            Glide.with(this).load(goodsImg.split(";")[0]).into(sellerOrderReplyCommodityImg);
        sellerOrderReplyCommodityName.setText(goodsName);
        // Maps the type code to a label; a code outside 0 to 4, or a missing one, leaves the
        // label's text from the layout.
        if ("0".equals(goodsType)) {
            tvSellerOrderReplyCommodityTable.setText("竞拍");
        } else if ("1".equals(goodsType)) {
            tvSellerOrderReplyCommodityTable.setText("捡漏专区");
        } else if ("2".equals(goodsType)) {
            tvSellerOrderReplyCommodityTable.setText("分享拍");
        } else if ("3".equals(goodsType)) {
            tvSellerOrderReplyCommodityTable.setText("一元拍");
        } else if ("4".equals(goodsType)) {
            tvSellerOrderReplyCommodityTable.setText("一口价");
        }
        if (!TextUtils.isEmpty(city)) {
            // A city shows in square brackets; an empty or missing city clears the field.
            sellerOrderReplyCommodityCity.setText("[" + city + "]");
        } else {
            sellerOrderReplyCommodityCity.setText("");
        }
        sellerOrderReplyCommodityPrice.setText(goodsPrice);

        if (!TextUtils.isEmpty(userImg)) {
            Glide.with(this).load(userImg).into(sellerOrderReplyUserIcon);
        }
        sellerOrderReplyUserName.setText(userName);
        sellerOrderReplyUserTime.setText(time);

        // Each check lights one more star, so a score of 2 lights stars 1 and 2; unlit stars keep
        // the image from the layout.
        if (score > 0)
            llOrderEvaluateStar01.setImageResource(R.mipmap.evaluate_have);
        if(score > 1)
        llOrderEvaluateStar02.setImageResource(R.mipmap.evaluate_have);
        if(score > 2)
        llOrderEvaluateStar03.setImageResource(R.mipmap.evaluate_have);
        if(score > 3)
        llOrderEvaluateStar04.setImageResource(R.mipmap.evaluate_have);
        if(score > 4)
        llOrderEvaluateStar05.setImageResource(R.mipmap.evaluate_have);

        // Must run after contentText has been read above, since setContent renders that string.
        setContent();

        // The review images show three to a row.
        GridLayoutManager commodityManager = new GridLayoutManager(this, 3,
                RecyclerView.VERTICAL, false);
        llOrderEvaluateImg.addItemDecoration(new SpaceItemDecoration2
                (0, 20, 40, 20, false));
        llOrderEvaluateImg.setLayoutManager(commodityManager);

        List<String> imgList = new ArrayList<>();
        // An empty or missing image string leaves the list empty, so the grid shows nothing;
        // String.split drops trailing empty parts, so "a;b;" gives two entries.
        if (!TextUtils.isEmpty(img)) {
            String[] imgArray = img.split(";");
            for (int i = 0; i < imgArray.length; i++) {
                imgList.add(imgArray[i]);
            }
        }
        OrderEvaluateImgAdapter commodityAdapter = new OrderEvaluateImgAdapter(imgList);
        llOrderEvaluateImg.setAdapter(commodityAdapter);

        etSellerOrderReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint view sits over the input and is hidden whenever the input holds any
                // text.
                if (!TextUtils.isEmpty(s.toString())) {
                    sellerOrderReplyHint.setVisibility(View.GONE);
                } else {
                    sellerOrderReplyHint.setVisibility(View.VISIBLE);
                }
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                        activitySellerOrderReplyKey.getLayoutParams();
                // Raising the reply bar by the keyboard height plus 15dp keeps it above the
                // keyboard.
                params.bottomMargin = height + Util.dip2px(SellerOrderReplyActivity.this, 15);
                activitySellerOrderReplyKey.setLayoutParams(params);
                //将底部栏整体顶上来，保持跟随键盘弹出而弹出
                activitySellerOrderReplyScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted so the scroll runs after the layout pass with the new margin,
                        // reaching the true bottom.
                        activitySellerOrderReplyScroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                        activitySellerOrderReplyKey.getLayoutParams();
                // Back to the 15dp resting margin once the keyboard hides.
                params.bottomMargin = Util.dip2px(SellerOrderReplyActivity.this, 15);
                activitySellerOrderReplyKey.setLayoutParams(params);
                activitySellerOrderReplyKey.setPadding(0, 0, 0, 0);
            }
        });
    }

    /**
     * Renders the review text in the form chosen by isOpen, using the first text view for the
     * collapsed form and the second for the full form.
     */
    public void setContent() {
        final String content = contentText;
        if (!isOpen) {
            llOrderEvaluateContent01.setVisibility(View.VISIBLE);
            llOrderEvaluateContent02.setVisibility(View.GONE);
            llOrderEvaluateContent01.setText(content);
            // End ellipsizing, under the line limit from the layout, lets the layout report how
            // many characters it hid.
            llOrderEvaluateContent01.setEllipsize(TextUtils.TruncateAt.END);
            // Posted because getLayout returns null until the view has been laid out.
            llOrderEvaluateContent01.post(new Runnable() {
                @Override
                public void run() {
                    // Measured only once, because after the first pass the text carries the custom
                    // ending and no longer ellipsizes.
                    if (morePosition == -1) {
                        // getEllipsisCount on the last visible line gives the number of characters
                        // replaced by the ellipsis.
                        int ellipsisCount = llOrderEvaluateContent01.getLayout().getEllipsisCount
                                (llOrderEvaluateContent01.getLineCount() - 1);
                        morePosition = ellipsisCount;
                    }

                    // A count of 0 means the text fits, so it stays as plain text with no "全文"
                    // link.
                    if (morePosition > 0) {
                        // Turning off ellipsizing keeps the custom "...  全文" ending from being cut
                        // off again.
                        llOrderEvaluateContent01.setEllipsize(null);
                        NoUnderlineSpan clickSpanShort = new NoUnderlineSpan() {
                            @Override
                            public void onClick(View widget) {
                                isOpen = true;
                                setContent();
                            }
                        };
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // Drops the cut-off characters plus three more to make room for "...  全文".
                        // For example, 50 characters with 10 cut off keep the first 37. A
                        // morePosition close to the text length keeps no characters before the link.
                        String shortDes = content.substring(0, Math.max(0, content.length() - 1 - morePosition - 2))
                                + "...  全文";
                        spannableStringBuilder.append(shortDes);

                        // The span covers the last two characters, the "全文" label, making only
                        // those clickable and coloured.
                        spannableStringBuilder.setSpan(clickSpanShort, shortDes.length() - 2,
                                shortDes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")),
                                shortDes.length() - 2, shortDes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is needed for the clickable span to receive taps.
                        llOrderEvaluateContent01.setMovementMethod(LinkMovementMethod.getInstance());
                        llOrderEvaluateContent01.setText(spannableStringBuilder);
                    }
                }
            });
        } else {
            llOrderEvaluateContent01.setVisibility(View.GONE);
            llOrderEvaluateContent02.setVisibility(View.VISIBLE);
            NoUnderlineSpan clickSpanLong = new NoUnderlineSpan() {
                @Override
                public void onClick(View widget) {
                    isOpen = false;
                    setContent();
                }
            };

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The last two characters, "收起", become the link that collapses the text again.
            String longDes = content + "  收起";
            spannableStringBuilder.append(longDes);
            spannableStringBuilder.setSpan(clickSpanLong, longDes.length() - 2, longDes.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#74ABD2")),
                    longDes.length() - 2, longDes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            llOrderEvaluateContent02.setMovementMethod(LinkMovementMethod.getInstance());
            llOrderEvaluateContent02.setText(spannableStringBuilder);
        }
    }

    private void getData() {
    }

    @OnClick({R.id.back, R.id.seller_order_reply_submit})
    public void onViewClicked(View view) {
        // Drops a tap that arrives too soon after the previous one, which also stops a reply being
        // sent twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.seller_order_reply_submit:
                String s = etSellerOrderReply.getText().toString();
                // An empty reply is refused with a prompt and nothing is sent.
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入回复内容");
                    return;
                }
                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // the callbacks on the main thread, so they can show toasts and finish.
                ApiUtil.getApiService().orderAppraiseAnswer(MyApplication.getToken(), orderId, s)
                        .enqueue(new Callback<BaseEntity>() {
                            @Override
                            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                                // Success needs HTTP 200 and a body code of 0; any other body code
                                // shows the server's message and keeps the screen open.
                                if (response.code() == 200) {
                                    BaseEntity body = response.body();
                                    if (body.getCode() == 0) {
                                        showToast("回复成功");
                                        // The OrderListEntity carries no data here and is posted
                                        // only as a signal to EventBus subscribers.
                                        EventBus.getDefault().post(new OrderListEntity());
                                        finish();
                                    } else {
                                        showToast(body.getMsg());
                                    }
                                } else {
                                    // A status other than 200 shows the HTTP status message.
                                    showToast(response.message());
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseEntity> call, Throwable t) {
                                // Called when no response came back at all, such as a connection
                                // error.
                                showToast("网络异常，请稍后重试");
                            }
                        });
                break;
        }
    }
}
