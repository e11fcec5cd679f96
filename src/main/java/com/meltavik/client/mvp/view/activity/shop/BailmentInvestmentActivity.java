/*
 * Shows a paged list of bailment-investment records under a header with the integral balance, and
 * counts down record timers once a second. initData fetches page current, 20 records at a time,
 * and appends them to list. onStart, pull-to-refresh and a countdown reaching zero each reset
 * current to 1 and clear list first, while load-more only increments current. When a loaded record
 * has status 0 or 1 and no timer exists, startTime starts a Timer whose ticks go to myHandler,
 * which subtracts 1000 from each non-null countdown. A record's button warns of too few points,
 * fetches a sign URL to open in ContractWebCenter, or opens its contract URL in a browser.
 */
package com.meltavik.client.mvp.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.customerservice.ContractWebCenter;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BailmentInvestmentEntity;
import com.meltavik.client.network.bean.SignEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.BailmentInvestmentAdapter;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.event.OrderPaySuccess;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BailmentInvestmentActivity extends BaseActivity {
    @BindView(R.id.linear)
    FrameLayout linear;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Progress dialog shown only while the sign request is in flight.
     */
    private CustomProgressDialog pd;
    /**
     * Non-null only while ticks are scheduled; initData checks it so a second Timer is not
     * started, and every cancel sets it back to null.
     */
    Timer timer;
    Unbinder unbinder;
   /**
    * Receives the Timer's ticks and performs the countdown updates.
    */
   Handler myHandler;
    /**
     * Footer whose text switches between the loading label and the no-more label, depending on
     * whether the last page was empty.
     */
    DefaultFooter defaultFooter;
    /**
     * Balance text in the header view, set from each page's getIntegralAmount.
     */
    TextView integral;
    View top;
    /**
     * Page number sent to the server, starting at 1; every path that clears list also resets it to
     * 1.
     */
    int current=1;
    int size=20;
    BailmentInvestmentAdapter bailmentInvestmentAdapter;
    /**
     * Records handed to the adapter and changed only in place, by addAll and clear, followed by
     * notifyDataSetChanged.
     */
    List<BailmentInvestmentEntity.DataBean.PageListBean.RecordsBean>list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bailment_investment);
        unbinder=ButterKnife.bind(this);
        // initView builds the adapter before the handler exists; a tick cannot arrive before then
        // because startTime runs only from an initData response.
        initView();
        // A Handler built with no arguments uses the looper of the thread that creates it, here
        // the main thread. Ticks sent from the Timer thread therefore touch list and the adapter
        // on the UI thread.
        myHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Log.e("XSD","handleMessage: 123");
                try {
                    if (list.size()>0){
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getCountdown()!=null){
                                // Example: a countdown of 3000 becomes 2000, then 1000, and on the
                                // tick after that reaches 0, which starts the reload below.
                                Long second = list.get(i).getCountdown()-1000;
                                if (second<=0){
                                    // The list is cleared inside the loop, so the adapter is told
                                    // and the loop stops here; the reload from initData goes ahead.
                                    current=1;
                                    list.clear();
                                    try {
                                        // Cancelling and nulling the timer lets the reload's
                                        // initData start a fresh one if records still need it.
                                        if(timer != null){
                                            timer.cancel();
                                            timer.purge();
                                            timer = null;
                                        }
                                    }catch (Exception e){
                                        Log.e("XSDOrderListDestroyView", "onDestroyView: "+e.toString());
                                    }
                                    // initData answers later; until then the notify below shows
                                    // the cleared, empty list.
                                    initData();
                                    bailmentInvestmentAdapter.notifyDataSetChanged();
                                    return;
                                }
                                list.get(i).setCountdown((long)second);
                            }
                        }
                        // One notify after the loop covers all the countdowns changed in this
                        // tick.
                        bailmentInvestmentAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        };

    }
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first show and on every return, so the list is always reloaded from page
        // 1. onStop has already cancelled the timer, and initData restarts it if needed.
        current=1;
        list.clear();
        defaultFooter.setTest("加载中...");
        initData();
    }

    private void initView() {
        setStateColor(false);
        tv_title.setText("寄投区");
        initSpringView();
        // Top padding equal to the status bar height keeps the content below the status bar.
        int stateBarHeight = MyApplication.getStateBar(this);
        linear.setPadding(0,stateBarHeight,0,0);
        // The header layout is inflated without a parent and given to the adapter. integral is
        // looked up once and updated by each response.
        top=LayoutInflater.from(this).inflate(R.layout.item_bailment_investment_top,null,false);
        integral=top.findViewById(R.id.integral);
        bailmentInvestmentAdapter=new BailmentInvestmentAdapter(list);
        bailmentInvestmentAdapter.addHeaderView(top);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bailmentInvestmentAdapter);
        pd = CustomProgressDialog.createDialog(this);
        bailmentInvestmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id: the card opens the details screen, and
                // the affirm button acts on buttonStatus.
                switch (view.getId()){
                    case R.id.bailmentInvestmentCardView:
                        BailmentInvestmentParticularstActivity.startActivityInstance(BailmentInvestmentActivity.this,list.get(position).getId());
                        break;
                    case R.id.affirmTextView:
                        // buttonStatus 1 shows an insufficient-points toast, 2 requests a sign
                        // URL, and 3 opens the contract URL; any other value does nothing.
                        if (list.get(position).getButtonStatus()==1){
                            Toast.makeText(BailmentInvestmentActivity.this,"剩余积分不足，请获取足够积分再申请寄投",Toast.LENGTH_SHORT).show();
                        }else if (list.get(position).getButtonStatus()==2){
                            pd.show();
                            // The progress dialog is dismissed on every outcome; a network failure
                            // or an empty body shows a message.
                            ApiUtil.getApiService().getSign(MyApplication.getToken(),list.get(position).getId()).enqueue(new Callback<SignEntity>() {
                                @Override
                                public void onResponse(Call<SignEntity> call, Response<SignEntity> response) {
                                    // Retrofit returns a null body for a non-success HTTP status.
                                    // The call on it then throws inside the try, and the catch
                                    // shows the generic failure toast.
                                    SignEntity signEntity=response.body();
                                    try {
                                        if (signEntity.getCode()==0){
                                            // An OrderPaySuccess event with "1" is posted to
                                            // EventBus before the contract page opens, and the
                                            // dialog is closed first.
                                            EventBus.getDefault().post(new OrderPaySuccess("1"));
                                            if(pd != null && pd.isShowing())
                                                pd.dismiss();
                                            startActivity(new Intent(BailmentInvestmentActivity.this, ContractWebCenter.class)
                                                    .putExtra("OpenUrl", signEntity.getData())
                                                    .putExtra("displayArea","11"));
                                        }else {
                                            if(pd != null && pd.isShowing())
                                                pd.dismiss();
                                            // A non-zero code shows the server's own message.
                                            Toast.makeText(BailmentInvestmentActivity.this,signEntity.getMsg(),Toast.LENGTH_LONG).show();
                                        }
                                    }catch (Exception e){
                                        if(pd != null && pd.isShowing())
                                            pd.dismiss();
                                        Toast.makeText(BailmentInvestmentActivity.this,"请求失败，请稍后重试",Toast.LENGTH_SHORT).show();
                                    }
                                }
                                @Override
                                public void onFailure(Call<SignEntity> call, Throwable t) {
                                    if(pd != null && pd.isShowing())
                                        pd.dismiss();
                                    Toast.makeText(BailmentInvestmentActivity.this,"请求失败，请稍后重试",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }else if (list.get(position).getButtonStatus()==3){
                            openBrower(list.get(position).getContractUrl());

                        }
                        break;
                }
            }
        });
    }
    protected void openBrower(String url) {
        // 首先判断url是否为空
        // 使用系统浏览器打开网页
        if (url == null || url.equals(""))
            return;
        // The URL is opened with the VIEW action, so the system chooses the app that handles the
        // URI.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);

    }
    private void initSpringView() {
        //头部
        DefaultHeader header = new DefaultHeader(this);
        springview.setHeader(header);
        //底部
        defaultFooter=new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        //监听
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation ends at once instead of waiting for the data.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current=1;
                // Refresh clears the list before loading, so the response refills it from page 1.
                list.clear();
                initData();
            }
            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Load-more asks for the next page even after an empty one; an empty response
                // changes only the footer text.
                current=current+1;
                initData();
            }
        });
    }
    private void initData() {
        // Page and size are sent as strings, for example "2" and "20" for the second load. The
        // token comes from MyApplication.
        ApiUtil.getApiService().getBailmentInvest(MyApplication.getToken(),current+"",size+"").enqueue(new Callback<BailmentInvestmentEntity>() {
            @Override
            public void onResponse(Call<BailmentInvestmentEntity> call, Response<BailmentInvestmentEntity> response) {
                BailmentInvestmentEntity bailmentInvestmentEntity=response.body();
                try {
                    if (bailmentInvestmentEntity.getCode()==0){
                        // The empty placeholder is decided on page 1 only, so an empty later page
                        // leaves it as it was.
                        if (current==1){
                            if (bailmentInvestmentEntity.getData().getPageList().getRecords().size() == 0){
                                llDefault.setVisibility(View.VISIBLE);
                            }else {
                                llDefault.setVisibility(View.GONE);
                            }
                        }
                        list.addAll(bailmentInvestmentEntity.getData().getPageList().getRecords());
                        integral.setText(bailmentInvestmentEntity.getData().getIntegralAmount()+"");
                        // An empty page switches the footer to the no-more text, and a non-empty
                        // one switches it back to the loading text.
                        if (bailmentInvestmentEntity.getData().getPageList().getRecords().size() ==0){
                            defaultFooter.setTest("没有更多了！");
                        }else {
                            defaultFooter.setTest("加载中...");
                        }
                        // Scans the whole accumulated list for a record with status 0 or 1. If a
                        // timer already exists the callback returns early and skips the notify at
                        // the end; the next tick refreshes the view instead.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getStatus()==0||list.get(i).getStatus()==1){
                                if(timer != null){
                                    return;
                                }
                                startTime();
                                break;
                            }

                        }
                    }
                }catch (Exception e){
                }
                // Also runs after a non-zero code or an exception, so the view shows whatever was
                // appended.
                bailmentInvestmentAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Call<BailmentInvestmentEntity> call, Throwable t) {
                // On failure list is left as it was; after a refresh that means it stays empty.
                bailmentInvestmentAdapter.notifyDataSetChanged();
                Toast.makeText(BailmentInvestmentActivity.this,"请求失败，请稍后重试",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Starts this screen from another activity without extras.
     */
    public static void startActivityInstance(Activity activity) {
        Intent intent = new Intent(activity, BailmentInvestmentActivity.class);
        activity.startActivity(intent);
    }
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // A fast repeat tap reported by DoubleClick is ignored, so the back press runs once.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }
    /**
     * Ticks start with no delay and then repeat every 1000 ms. Each tick only sends message 0,
     * leaving all list changes to myHandler.
     */
    private void startTime(){
        try {
            if(timer == null){
                timer = new Timer();
            }
            // schedule throws on a cancelled Timer. Every cancel here also nulls timer, so this
            // line reaches a new one.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    myHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }catch (Exception e){
            Log.e("XSDOrderListDestroyView", "onDestroyView: "+e.toString());
        }

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stops ticks while the screen is hidden.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(myHandler != null){
            // A null token removes every queued tick, so none runs after stop.
            myHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // If unbind or unregister throws, the timer lines after them are skipped, though onStop
        // has normally cancelled the timer already.
        try {
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
            if (timer!=null){
                timer.cancel();
                timer.purge();
                timer = null;
            }
        }catch (Exception e){
            Log.e("XSDOrderListDestroyView", "onDestroyView: "+e.toString());
        }
    }
}
