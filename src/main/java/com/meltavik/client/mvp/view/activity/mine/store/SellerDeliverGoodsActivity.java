/*
 * Fills four inputs from the launching intent and saves them back, either to the server or to
 * another screen, depending on the intent's "type" extra (default 4). The address extra is split
 * on ";" into name, phone, area and detail in that order, and save joins them with ";" in the same
 * order, so the field order in onCreate and in save must stay matched. For types other than 6, the
 * joined text goes to storeRevise with the token and store id, and only HTTP 200 with body code 0
 * closes the screen.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.event.AddressEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发货/退货地址: edits an address kept as "name;phone;area;address". Type 4 saves the store's
 * ship-from address and type 5 its return address through storeRevise (the type is the revise
 * code); type 6 hands the address back to the after-sale screen as an AddressEvent.
 */
public class SellerDeliverGoodsActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.et_deliver_goods_name)
    EditText etDeliverGoodsName;
    @BindView(R.id.et_deliver_goods_phone)
    EditText etDeliverGoodsPhone;
    @BindView(R.id.et_deliver_goods_area)
    EditText etDeliverGoodsArea;
    @BindView(R.id.et_deliver_goods_address)
    EditText etDeliverGoodsAddress;
    private Unbinder unbinder;
    /**
     * Read once in onCreate. It decides the title, whether save calls the server, and which map
     * key carries the address.
     */
    private int type;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_deliver_goods);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        type = getIntent().getIntExtra("type", 4);
        id = getIntent().getStringExtra("id");
        // Any type other than 4, including 6, gets the return-address title.
        tvTitle.setText(type == 4 ? "发货地址" : "退货地址");
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            EditText[] fields = {etDeliverGoodsName, etDeliverGoodsPhone, etDeliverGoodsArea, etDeliverGoodsAddress};
            String[] split = address.split(";");
            // Both bounds matter: "A;B;C;D;E" fills the four inputs with A to D and drops E, while
            // "A;B" fills only name and phone. String.split also drops trailing empty pieces, so
            // "A;B;;" yields two.
            for (int i = 0; i < split.length && i < fields.length; i++) {
                fields[i].setText(split[i]);
            }
        }
    }

    @OnClick({R.id.back, R.id.tv_deliver_goods_save})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_deliver_goods_save:
                save();
                break;
        }
    }

    private void save() {
        String name = etDeliverGoodsName.getText().toString();
        String phone = etDeliverGoodsPhone.getText().toString();
        String area = etDeliverGoodsArea.getText().toString();
        String address = etDeliverGoodsAddress.getText().toString();
        // Text made only of spaces counts as filled, because TextUtils.isEmpty checks only for
        // null and zero length.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area) || TextUtils.isEmpty(address)) {
            showToast("请完善地址信息");
            return;
        }
        if (type == 6) {
            // For type 6, the address argument holds only area and detail joined by ";", while
            // name and phone are passed as separate arguments; no server call is made.
            EventBus.getDefault().post(new AddressEvent("", name, phone, area + ";" + address));
            finish();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", type + "");
        map.put("id", id);
        // Type 6 has already returned, so this chooses between 4 and any other value. For type 5
        // the map is {type:"5", id, returnAddress:"name;phone;area;address"}.
        map.put(type == 4 ? "deliverAddress" : "returnAddress", name + ";" + phone + ";" + area + ";" + address);
        ApiUtil.getApiService().storeRevise(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        showToast("保存成功");
                        finish();
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                // Network or conversion failure; the inputs keep what was typed, so save can be
                // pressed again.
                showToast("保存失败，请检查网络");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
