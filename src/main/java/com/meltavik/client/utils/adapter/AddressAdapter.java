/*
 * Binds saved addresses to item_address rows: the consignee, the mobile number passed through
 * MyApplication.getPhonePass, and one line that joins province, city, district, street and detail
 * address. Taps on delete, edit and the default-address area go to the adapter's child-click
 * listener, and the checkbox is ticked when the tolerant field is "0".
 */
package com.meltavik.client.utils.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

/**
 * 获取地址adapter
 */
public class AddressAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    public AddressAdapter(@org.jetbrains.annotations.Nullable List<EntityForSimple> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        helper.setText(R.id.tv_consignee, item.getConsignee());
        helper.setText(R.id.tv_mobile, MyApplication.getPhonePass(item.getMobile()));
        // Province A, city B, district C, street D and address E give "A-B-C D E".
        helper.setText(R.id.tv_address,
                item.getProvinceText() + "-" + item.getCityText() + "-" + item.getDistrictText() + " " + item.getStreetText() + " " + item.getAddress());
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.ll_default_address);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // getTolerant must be non-null; any value other than "0" leaves the box unchecked.
        checkBox.setChecked(item.getTolerant().equals("0"));
    }
}
