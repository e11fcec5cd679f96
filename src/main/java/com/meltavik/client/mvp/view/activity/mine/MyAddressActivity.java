/*
 * Runs two panes in one screen: the paged address list (llList) and an edit form (svEdit).
 * showEdit and showList swap them, and the back key closes the form before the screen. The form's
 * state is editing, which decides between add and edit in save, and region, which the pickRegion
 * and pickStreet chain fills level by level. Every change (delete, set default, add, edit) goes
 * through send, which on success returns to the list and reloads from page 1.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForAddress;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.AddressAdapter;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.event.AddressEvent;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import io.paperdb.Paper;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My delivery addresses: list, add, edit, delete and set the default one. Opened with type "1" it
 * picks an address for an order: a tapped row is posted as an AddressEvent and the screen closes.
 * Provinces, cities and districts come from the region data MainActivity keeps in Paper
 * ("jyk"/"citydata", each region holding its children in data); streets are asked for per
 * district.
 */
public class MyAddressActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sv_edit)
    ScrollView svEdit;
    @BindView(R.id.et_consignee)
    EditText etConsignee;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    private Unbinder unbinder;
    private String type;
    /**
     * Shared with the adapter; a page-1 response replaces it and later pages append.
     */
    private List<EntityForSimple> datas = new ArrayList<>();
    private AddressAdapter mAdapter;
    private DefaultFooter defaultFooter;
    /**
     * 1-based page; send resets it to 1 so a change shows from the top of the list.
     */
    private int current = 1;
    /**
     * The address being edited, null while a new one is added.
     */
    private EntityForSimple editing;
    /**
     * Province, city, district and street codes of the form.
     */
    private String[] region = new String[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        type = getIntent().getStringExtra("type");
        tvTitle.setText("收货地址");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressAdapter(datas);
        // Outside pick mode a row tap does nothing. The posted address text joins the province,
        // city and district names with the detail line.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("1".equals(type)) {
                EntityForSimple item = datas.get(position);
                EventBus.getDefault().post(new AddressEvent(item.getAddressId(), item.getConsignee(), item.getMobile(),
                        item.getProvinceText() + item.getCityText() + item.getDistrictText() + item.getAddress()));
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EntityForSimple item = datas.get(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    // Deletion waits for the dialog's confirm; cancelling sends nothing.
                    new MiddleDialogWithoutTitle(this).setSureListener(() -> send(ApiUtil.getApiService()
                            .addressdel(MyApplication.getToken(), item.getAddressId()), "删除成功"))
                            .show("确定要删除该地址吗？", "取消", "确定", true);
                    break;
                case R.id.tv_edit:
                    // Passing the row opens the form in edit mode, prefilled from it.
                    showEdit(item);
                    break;
                case R.id.ll_default_address:
                    // Setting the default is sent at once, with no confirmation.
                    send(ApiUtil.getApiService().settingTolerant(MyApplication.getToken(), item.getAddressId()), "设置成功");
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Stops the pull animation at once; the list updates when the response arrives.
                springview.onFinishFreshAndLoad();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Raised before the request so getData asks for the next page.
                current++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Fetches 10 addresses for page current and compares the String code with "0". Non-zero
        // codes toast the message, and a null body or network failure leaves the list as it is.
        ApiUtil.getApiService().addresslist(MyApplication.getToken(), current + "", "10").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        if (current == 1) {
                            datas.clear();
                        }
                        datas.addAll(body.getData().getRecords());
                        // A page with no records switches the footer to its no-more text.
                        defaultFooter.setTest(body.getData().getRecords().isEmpty() ? "没有更多了!" : "加载中...");
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    /**
     * Sends an address change; on success closes the form and reloads the list.
     */
    private void send(Call<MessageForSimple> request, String success) {
        request.enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // Order matters: showList leaves the form, and current must be 1 before
                        // getData so the response clears the list instead of appending.
                        showToast(success);
                        showList();
                        current = 1;
                        getData();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null body, ends here.
                    showToast("操作失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void showEdit(EntityForSimple item) {
        // save reads this: null adds a new address, otherwise the row's addressId is edited.
        editing = item;
        llList.setVisibility(View.GONE);
        svEdit.setVisibility(View.VISIBLE);
        if (item == null) {
            tvTitle.setText("新增地址");
            // A fresh array, so codes from an earlier edit cannot carry into the new address.
            region = new String[4];
            etConsignee.setText("");
            etMobile.setText("");
            tvRegion.setText("");
            etAddress.setText("");
            cbDefault.setChecked(false);
        } else {
            tvTitle.setText("编辑地址");
            // The street may be missing; save needs only the district code in slot 2.
            region = new String[]{item.getProvince(), item.getCity(), item.getDistrict(), item.getStreet()};
            etConsignee.setText(item.getConsignee());
            etMobile.setText(item.getMobile());
            tvRegion.setText(item.getProvinceText() + item.getCityText() + item.getDistrictText()
                    + (item.getStreetText() == null ? "" : item.getStreetText()));
            etAddress.setText(item.getAddress());
            // "0" marks the default address; save maps the checkbox back the same way.
            cbDefault.setChecked("0".equals(item.getTolerant()));
        }
    }

    private void showList() {
        tvTitle.setText("收货地址");
        svEdit.setVisibility(View.GONE);
        llList.setVisibility(View.VISIBLE);
    }

    /**
     * Lets the user pick the region at this level (0 province .. 3 street), then the next level.
     */
    private void pickRegion(List<EntityForSimple> list, int level, String text) {
        // A null or empty level ends the chain and shows the names picked so far. For example, a
        // province with no cities leaves only region[0] set and shows the province name.
        if (list == null || list.isEmpty()) {
            tvRegion.setText(text);
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            EntityForSimple picked = list.get(which);
            // The code is stored as soon as a row is tapped, before any deeper level is shown.
            region[level] = picked.getCode();
            String picks = text + picked.getName();
            // Levels 0 and 1 descend into the picked region's own data list, level 2 (district)
            // fetches streets from the server, and level 3 (street) ends the chain. For example,
            // picking P, C, D and street S gives region {p, c, d, s} and the label "PCDS".
            if (level < 2) {
                pickRegion(picked.getData(), level + 1, picks);
            } else if (level == 2) {
                pickStreet(picked.getCode(), picks);
            } else {
                tvRegion.setText(picks);
            }
        }).show();
    }

    private void pickStreet(String districtCode, String text) {
        // Streets are optional: a null body, non-zero code or network failure still shows the
        // names picked so far and leaves region[3] null.
        ApiUtil.getApiService().addressList(districtCode).enqueue(new Callback<MessageForAddress>() {
            @Override
            public void onResponse(Call<MessageForAddress> call, Response<MessageForAddress> response) {
                MessageForAddress body = response.body();
                if (body != null && "0".equals(body.getCode())) {
                    // An empty street list also ends picking, through pickRegion's empty check.
                    pickRegion(body.getData(), 3, text);
                } else {
                    tvRegion.setText(text);
                }
            }

            @Override
            public void onFailure(Call<MessageForAddress> call, Throwable t) {
                tvRegion.setText(text);
            }
        });
    }

    private void save() {
        String consignee = etConsignee.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // Checks run in this order and only the first missing field is reported; nothing is sent
        // until all pass.
        if (consignee.isEmpty()) {
            showToast("请输入收货人");
        } else if (mobile.isEmpty()) {
            showToast("请输入手机号");
        } else if (region[2] == null) {
            showToast("请选择所在地区");
        } else if (address.isEmpty()) {
            showToast("请输入详细地址");
        } else {
            // Checked means "0", the same code showEdit reads as default.
            String tolerant = cbDefault.isChecked() ? "0" : "1";
            if (editing == null) {
                // For a new address the second argument is left null, and the street code may be
                // null.
                send(ApiUtil.getApiService().addressadd(MyApplication.getToken(), null, consignee,
                        region[0], region[1], region[2], region[3], address, mobile, tolerant), "保存成功");
            } else {
                send(ApiUtil.getApiService().addressedit(MyApplication.getToken(), editing.getAddressId(), consignee,
                        region[0], region[1], region[2], region[3], address, mobile, tolerant), "保存成功");
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_add, R.id.tv_region, R.id.tv_save})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // Goes through onBackPressed so the title back button closes the form first.
                onBackPressed();
                break;
            case R.id.tv_add:
                showEdit(null);
                break;
            case R.id.tv_region:
                // Each pick starts from a clean array, so a level the new pick never reaches stays
                // null instead of keeping an old code.
                region = new String[4];
                // Top-level regions come from Paper, with an empty list if none is stored. In that
                // case pickRegion ends at once and the label is cleared.
                pickRegion(Paper.book("jyk").read("citydata", new ArrayList<>()), 0, "");
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the form is open, back returns to the list without saving.
        if (svEdit.getVisibility() == View.VISIBLE) {
            showList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * type "1" picks an address for an order; any other value only manages them.
     */
    public static void startActivityInstance(Activity activity, String type) {
        activity.startActivity(new Intent(activity, MyAddressActivity.class).putExtra("type", type));
    }
}
