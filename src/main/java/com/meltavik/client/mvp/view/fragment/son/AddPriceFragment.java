/*
 * Runs the bid drawer of one auction. newInstance puts the auction values into arguments;
 * onCreateView reads them, makes a header row at index 0 and registers with EventBus. A sticky
 * SendPrice makes sendPrice bid highestPrice plus markupPrice as an RSA-encrypted request, and a
 * successful bid is posted back as an EntityForSimple. socket() receives both these own bids and
 * the live bids of others, so highestPrice always follows the last bid seen and each bid is
 * inserted just below the header. getDoubleRed only shows the server's reply.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.GetDoubleRedEntity;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.adapter.AddPriceAdapter;
import com.meltavik.client.utils.event.CloseDrawlayoutEvent;
import com.meltavik.client.utils.event.SendPrice;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 出价抽屉：the bid drawer of an auction. A SendPrice (posted sticky by the 出价 bar) bids the
 * current highest price plus the markup; each bid that comes back, and each live bid posted as an
 * EntityForSimple, is listed under the header row (start time and auction tips).
 */
public class AddPriceFragment extends Fragment {

    RecyclerView mRecyclerView;
    AddPriceAdapter adapter;
    /**
     * Index 0 is always the header row; bids follow, newest first. The adapter reads this same
     * list.
     */
    ArrayList<EntityForSimple> list = new ArrayList<>();
    /**
     * highestPrice and markupPrice are kept as strings and parsed as doubles on each bid, so both
     * must hold numbers.
     */
    String auctionId, highestPrice, markupPrice;

    /**
     * Values go into the argument Bundle so they are still there when the system recreates the
     * fragment.
     */
    public static AddPriceFragment newInstance(String type, String states, String auctionId, String highestPrice, String markupPrice,
                                               double nextCashDeposit, String name, String time, String logo, String s1, String s2,
                                               String displayArea, String markupFlag, String auctionTips, String isRed) {
        Bundle args = new Bundle();
        args.putString("auctionId", auctionId);
        args.putString("highestPrice", highestPrice);
        args.putString("markupPrice", markupPrice);
        args.putString("name", name);
        args.putString("time", time);
        args.putString("auctionTips", auctionTips);
        args.putString("isRed", isRed);
        AddPriceFragment fragment = new AddPriceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_price, container, false);
        Bundle args = getArguments();
        auctionId = args.getString("auctionId");
        highestPrice = args.getString("highestPrice");
        markupPrice = args.getString("markupPrice");
        ((TextView) view.findViewById(R.id.tv_goodsName)).setText(args.getString("name"));
        view.findViewById(R.id.close).setOnClickListener(v -> EventBus.getDefault().post(new CloseDrawlayoutEvent()));
        TextView doubleRed = view.findViewById(R.id.doubleRedTextView);
        // The double red button shows only when isRed is exactly "1"; a missing value hides it.
        doubleRed.setVisibility("1".equals(args.getString("isRed")) ? View.VISIBLE : View.GONE);
        doubleRed.setOnClickListener(v -> getDoubleRed());

        //头部：开拍时间和拍卖提示
        list.clear();
        // The list is a field, so clearing it first keeps a single header when the view is built
        // again.
        EntityForSimple top = new EntityForSimple();
        top.setItemType(0);
        top.setTime(args.getString("time"));
        list.add(top);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AddPriceAdapter(list, args.getString("auctionTips"), args.getString("isRed"));
        mRecyclerView.setAdapter(adapter);
        // Registering last matters: a pending sticky SendPrice is delivered during registration,
        // and sendPrice needs auctionId, both prices and the adapter already set.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * The event is sticky, so it is removed once handled: a drawer built later must not bid again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void sendPrice(SendPrice event) {
        EventBus.getDefault().removeStickyEvent(event);
        // With highestPrice "100" and markupPrice "10", the sum 110.0 is turned into the string
        // "110.0" and passed to fourAndFive to get payPrice.
        String price = MyApplication.fourAndFive("" + (Double.valueOf(highestPrice) + Double.valueOf(markupPrice)));
        JsonObject bid = new JsonObject();
        bid.addProperty("auctionId", auctionId);
        bid.addProperty("payPrice", price);
        String bidDataString = "";
        try {
            // The JSON with auctionId and payPrice is encrypted by RsaCipherUtil before it is
            // sent.
            bidDataString = RsaCipherUtil.encrypt(bid.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiUtil.getApiService().auctionRecordDetailadd(MyApplication.getToken(), bidDataString).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // The result code is compared as the string "0", not as a number.
                    if (body.getCode().equals("0")) {
                        Toast.makeText(getActivity(), "出价成功", Toast.LENGTH_SHORT).show();
                        // The own bid goes out as a live bid, so the page's prices follow it too.
                        body.getData().setItemType(2);
                        // This fragment is registered for EntityForSimple, so socket() also gets
                        // this record; type 2 keeps socket() from relabelling it as type 1.
                        EventBus.getDefault().post(body.getData());
                    } else {
                        Toast.makeText(getActivity(), body.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any exception here is caught; only a missing body with the fragment still
                    // attached produces the failure toast.
                    if (body == null && getActivity() != null) {
                        Toast.makeText(getActivity(), "出价失败", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // The callback may arrive after the fragment has left its activity, so the toast
                // needs an activity check first.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "出价失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A new bid: it becomes the highest price and the first row under the header. Bids of others
     * come without an item type and are shown as type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socket(EntityForSimple event) {
        // The next SendPrice bids on top of this price: with payPrice "110" and markup "10", the
        // next bid is 120.
        highestPrice = event.getPayPrice();
        if (event.getItemType() != 2) {
            event.setItemType(1);
        }
        // Inserting at 1 keeps the header at 0 and puts the newest bid first; onCreateView has
        // already added the header, so index 1 is always valid.
        list.add(1, event);
        adapter.notifyDataSetChanged();
        // Scrolling to the top shows the header and the bid that was just added.
        mRecyclerView.scrollToPosition(0);
    }

    //领取双倍红包
    private void getDoubleRed() {
        // Shows the server message from the reply; an exception in onResponse or a network failure
        // shows nothing.
        ApiUtil.getApiService().getDoubleRed(MyApplication.getToken(), auctionId).enqueue(new Callback<GetDoubleRedEntity>() {
            @Override
            public void onResponse(Call<GetDoubleRedEntity> call, Response<GetDoubleRedEntity> response) {
                GetDoubleRedEntity body = response.body();
                try {
                    Toast.makeText(getActivity(), body.getMsg(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<GetDoubleRedEntity> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register at the end of onCreateView, so events stop arriving once the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }
}
