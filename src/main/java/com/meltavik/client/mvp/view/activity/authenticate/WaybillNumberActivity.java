/*
 * Shows one order's goods and shipping details, and lets the user enter or change the carrier and
 * waybill number. onCreate binds views, reads the order from the intent extras, then starts two
 * requests. One loads the carrier list into dataBeans, shown in a popup, and into nameList, used
 * by the change dialog. The other loads tracking entries into datas for the main list. A status
 * extra of "3" shows the entry form and submit button, and any other value shows the stored
 * carrier and number; submitting and changing both post through artworkLogistics and close the
 * screen on success.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.LogisticsCompanyEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.KdAdapter;
import com.meltavik.client.utils.adapter.WaybillNumberAdapter;
import com.meltavik.client.utils.dialog.ChangeNumberDialogBlue;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运单号
 */
public class WaybillNumberActivity extends BaseActivity
{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.storeImageView)
    ImageView storeImageView;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.logisticsCompanyTextView)
    TextView logisticsCompanyTextView;
    @BindView(R.id.haveNumber)
    TextView haveNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.logisticsCompany)
    LinearLayout logisticsCompany;
    @BindView(R.id.noLogisticsCompanyTextView)
    TextView noLogisticsCompanyTextView;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.noSiteLinearLayout)
    LinearLayout noSiteLinearLayout;
    @BindView(R.id.haveSiteLinearLayout)
    LinearLayout haveSiteLinearLayout;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.number)
    EditText number;

    /**
     * Set by ButterKnife.bind in initView and released in onDestroy.
     */
    Unbinder unbinder;

    String orderNo;
    String goodName;
    String price;
    String image;
    String status;
    String orderStatus;    //运单状态
    LogisticsCompanyEntity logisticsCompanyEntity;
    String logisticsName;
    String logisticsNo;
    String logisticsOrder;

    /**
     * Carrier list from getArtworkCarrier, shared with the popup adapter; the position picked in
     * the popup and the index from the change dialog both index into it.
     */
    List<LogisticsCompanyEntity.DataBean> dataBeans = new ArrayList<>();
    View popupView;
    PopupWindow popupWindow;
    WaybillNumberAdapter waybillNumberAdapter;
    ChangeNumberDialogBlue changeNumberDialogBlue;
    /**
     * Carrier names in the same order as dataBeans, filled by the same loop, so an index chosen in
     * the dialog picks the matching dataBeans entry in change.
     */
    ArrayList<String> nameList = new ArrayList<>();
    /**
     * Index into dataBeans of the company picked in the popup. Submit refuses while the company
     * text is still the placeholder, so it is read only after a pick.
     */
    int popupPosition;

    KdAdapter mAdapter;//快递适配器
    /**
     * Tracking entries shown by mAdapter; refilled in place so the adapter keeps working on the
     * same list object.
     */
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    /**
     * The window's own attributes object, changed in place to dim the window to 0.5 while the
     * popup is open and restored to 1 on dismiss.
     */
    WindowManager.LayoutParams attributes;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill_number);

        // The order matters: initView binds views and reads the extras that the requests send,
        // while initPopup creates waybillNumberAdapter and initAdapter creates mAdapter, which the
        // two request callbacks use. Retrofit delivers those callbacks on the main thread after
        // onCreate returns, so both adapters exist by then.
        initView();
        initData();
        initPopup();
        initAdapter();
        initLogisticsInformation();
    }

    private void initLogisticsInformation()
    {
        // Sends the order number and the carrier details taken from the intent; any of them is
        // null if the caller did not supply it.
        Call<EntityForSimpleString> call = ApiUtil.getApiService().getArtworkLogisticsInfo(MyApplication.getToken(), orderNo, logisticsName, logisticsNo, logisticsOrder);
        call.enqueue(new Callback<EntityForSimpleString>()
        {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response)
            {
                // The body is null on a non-2xx response; the catch below shows 请求失败, and the
                // list keeps its previous state.
                EntityForSimpleString entity = response.body();
                try
                {
                    // The code here is a string, unlike the integer code in the other responses;
                    // any value other than "0" leaves the list untouched and shows no message.
                    if (entity.getCode().equals("0"))
                    {
                        // data holds a JSON string, which is parsed a second time into the
                        // tracking list.
                        EntityForSimple entityForSimple = new Gson().fromJson(entity.getData(), EntityForSimple.class);
                        datas.clear();
                        // An empty list hides the RecyclerView and shows noData; a non-empty one
                        // replaces the contents of datas and refreshes mAdapter.
                        if (entityForSimple.getData().size() == 0)
                        {
                            recyclerView.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        } else
                        {
                            recyclerView.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            datas.addAll(entityForSimple.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e)

                {
                    showToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t)
            {

            }
        });
    }

    private void initAdapter()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps datas itself, so later changes to that list appear after
        // notifyDataSetChanged.
        mAdapter = new KdAdapter(datas);
        recyclerView.setAdapter(mAdapter);
    }

    private void initView()
    {
        unbinder = ButterKnife.bind(this);
        llLinear.setPadding(0, MyApplication.getStateBar(this), 0, 0); //要在setContentView之后才有效
        setStateColor(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Created here with no content and filled by initPopup, so initPopup must run after
        // initView.
        popupWindow = new PopupWindow(this);

        // Keys must match those written by startActivityInstance; a missing extra reads as null.
        orderNo = getIntent().getStringExtra("orderNo");
        goodName = getIntent().getStringExtra("goodName");
        price = getIntent().getStringExtra("price");
        image = getIntent().getStringExtra("image");
        status = getIntent().getStringExtra("status");
        orderStatus = getIntent().getStringExtra("orderStatus");
        logisticsName = getIntent().getStringExtra("logisticsName");
        logisticsNo = getIntent().getStringExtra("logisticsNo");
        logisticsOrder = getIntent().getStringExtra("logisticsOrder");

        tvTitle.setText("运单号");

        // With no status extra neither branch runs, and each panel keeps the visibility set in the
        // layout.
        if (status != null)
        {
            // Status "3" shows the entry form: the orderStatus text, the carrier picker and number
            // field, and the submit button.
            if (status.equals("3"))
            {
                type.setVisibility(View.VISIBLE);
                type.setText(orderStatus);

                noSiteLinearLayout.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
                haveSiteLinearLayout.setVisibility(View.GONE);
            } else
            {
                // Any other status hides the form and shows the stored carrier name and waybill
                // number from the extras.
                type.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);

                noSiteLinearLayout.setVisibility(View.GONE);
                haveSiteLinearLayout.setVisibility(View.VISIBLE);
                logisticsCompanyTextView.setText("物流公司：" + logisticsName);
                haveNumber.setText("运单号：" + logisticsOrder);
                logisticsCompanyTextView.setText("物流公司：" + logisticsName);

            }
        }

        //加载商品图片
        Glide.with(this)
                .load(image)
                .apply(new RequestOptions()
                        .error(R.color.gray_background)
                        .dontAnimate())
                .into(storeImageView);

        storeName.setText(goodName);
        priceTextView.setText(price);


    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue)
    {
        // Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void initData()
    {
        Call<LogisticsCompanyEntity> call = ApiUtil.getApiService().getArtworkCarrier(MyApplication.getToken());
        call.enqueue(new Callback<LogisticsCompanyEntity>()
        {
            @Override
            public void onResponse(Call<LogisticsCompanyEntity> call, Response<LogisticsCompanyEntity> response)
            {
                LogisticsCompanyEntity entity = response.body();
                try
                {
                    // On code 0 the carrier list is appended to dataBeans and nameList together,
                    // which keeps the two lists index-aligned; any other code shows the server's
                    // message.
                    if (entity.getCode() == 0)
                    {
                        dataBeans.addAll(entity.getData());
                        waybillNumberAdapter.notifyDataSetChanged();

                        for (int i = 0; i < entity.getData().size(); i++)
                        {
                            nameList.add(entity.getData().get(i).getName());
                        }

                        // The change dialog exists only after this succeeds. Until then
                        // changeNumberDialogBlue is null, and tapping modification asks to retry.
                        initChangeNumberDialogBlue();
                    } else
                    {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e)
                {
                    showToast("请求失败");
                }

            }

            @Override
            public void onFailure(Call<LogisticsCompanyEntity> call, Throwable t)
            {
                Log.e("XSD", "111111111111111111");
            }
        });

    }

    /**
     * Packs the nine values as string extras under the keys that initView reads back.
     */
    public static void startActivityInstance(Activity activity, String orderNo, String goodName, String price, String image, String status, String orderStatus, String logisticsName, String logisticsNo, String logisticsOrder)
    {
        activity.startActivity(new Intent(activity, WaybillNumberActivity.class)
                .putExtra("orderNo", orderNo).putExtra("goodName", goodName).putExtra("price", price)
                .putExtra("image", image).putExtra("status", status).putExtra("orderStatus", orderStatus)
                .putExtra("logisticsName", logisticsName).putExtra("logisticsNo", logisticsNo).putExtra("logisticsOrder", logisticsOrder));
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Runs after super.onDestroy. The network callbacks still in flight may then touch views
        // that are already null; any exception they raise is caught and shows 请求失败.
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.logisticsCompany, R.id.submit, R.id.modification})
    public void onViewClicked(View view)
    {
        // Returns early when DoubleClick reports a rapid repeat tap, on top of the per-view
        // debouncing in the binding.
        if (DoubleClick.isFastDoubleClick())
        {
            return;
        }
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.logisticsCompany:
                // Dims the window behind the popup; the popup's dismiss listener sets alpha back
                // to 1.
                attributes.alpha = 0.5f;
                getWindow().setAttributes(attributes);
                popupWindow.showAsDropDown(logisticsCompany);
                break;
            case R.id.modification:
                if (changeNumberDialogBlue == null)
                {
                    showToast("请稍后重试");
                    return;
                }
                changeNumberDialogBlue.show();
                break;
            case R.id.submit:
                // Checking the displayed company text guards popupPosition: the text leaves the
                // placeholder only in the popup's item click, which also sets the position.
                String company = noLogisticsCompanyTextView.getText().toString();
                if (company == null || company.isEmpty() || company.equals("填写物流公司"))
                {
                    showToast("请填写物流公司");
                    return;
                }
                // This local number shadows the EditText field, hence this.number.
                String number = this.number.getText().toString();
                if (number == null || number.isEmpty())
                {
                    showToast("请填写物流单号");
                    return;
                }
                submitInformation();
                break;
        }
    }

    private void submitInformation()
    {
        // Sends the name and code of the carrier picked in the popup, plus the typed waybill
        // number.
        Call<BaseEntity> call = ApiUtil.getApiService().artworkLogistics(MyApplication.getToken(), orderNo, dataBeans.get(popupPosition).getName(), dataBeans.get(popupPosition).getNo(), this.number.getText().toString());
        call.enqueue(new Callback<BaseEntity>()
        {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response)
            {
                BaseEntity entity = response.body();
                try
                {
                    // Success closes the screen; a non-zero code shows the server message and
                    // keeps the form open for another try.
                    if (entity.getCode() == 0)
                    {
                        showToast("物流信息提交成功");
                        finish();
                    } else
                    {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e)
                {
                    showToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t)
            {
                Log.e("XSD", "111111111111111111");
            }
        });
    }


    private void initChangeNumberDialogBlue()
    {
        // The dialog is given nameList, so it is built only after the names have loaded.
        changeNumberDialogBlue = new ChangeNumberDialogBlue(this, nameList);
        changeNumberDialogBlue.setSureListener(new ChangeNumberDialogBlue.Sure()
        {
            @Override
            public void onSure(String number, int companyNumber)
            {
                // companyNumber is used as an index into nameList here and into dataBeans in
                // change; an empty waybill number is refused before any request.
                Log.e("XSD", "number: " + number);
                Log.e("XSD", "companyNumber: " + companyNumber);
                Log.e("XSD", "company: " + nameList.get(companyNumber));
                if (number == null || number.isEmpty())
                {
                    showToast("请填写运单号");
                    return;
                }

                change(number, companyNumber);
            }
        });
    }

    private void change(String number, int companyNumber)
    {
        // companyNumber indexes dataBeans directly, which holds because nameList was filled from
        // the same response in the same order.
        Call<BaseEntity> call = ApiUtil.getApiService().artworkLogistics(MyApplication.getToken(), orderNo, dataBeans.get(companyNumber).getName(), dataBeans.get(companyNumber).getNo(), number);
        call.enqueue(new Callback<BaseEntity>()
        {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response)
            {
                BaseEntity entity = response.body();
                try
                {
                    // Same handling as submitInformation, with a change-specific success message.
                    if (entity.getCode() == 0)
                    {
                        showToast("物流信息修改成功");
                        finish();
                    } else
                    {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e)
                {
                    showToast("请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t)
            {
                Log.e("XSD", "111111111111111111");
            }
        });
    }


    private void initPopup()
    {
        attributes = getWindow().getAttributes();
        // Inflated without a parent, so the popup sets its own size below.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_waybill_number, null, false);
        RecyclerView myRecyclerView = popupView.findViewById(R.id.myRecyclerView);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        waybillNumberAdapter = new WaybillNumberAdapter(dataBeans);
        waybillNumberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Log.e("XSD", "onItemChildClick: " + dataBeans.get(position).getName());
                // A pick shows the carrier name in black, records its index for submitInformation,
                // and closes the popup.
                noLogisticsCompanyTextView.setText(dataBeans.get(position).getName());
                noLogisticsCompanyTextView.setTextColor(Color.parseColor("#000000"));
                popupPosition = position;
                popupWindow.dismiss();
            }
        });
        myRecyclerView.setAdapter(waybillNumberAdapter);
        popupWindow.setContentView(popupView);
        // Full width, with the height fitting the carrier list.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable and outside-touchable, so a tap outside or the back key closes the popup and
        // fires the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss()
            {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }
}
