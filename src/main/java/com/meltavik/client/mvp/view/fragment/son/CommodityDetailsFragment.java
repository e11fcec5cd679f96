/*
 * Renders the goods detail HTML given at creation into a single TextView, loading its images
 * through an image getter that is handed that same TextView.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavik.client.R;
import com.meltavik.client.utils.MyImageGetter;

/**
 * 商品详情：the goods detail HTML, with its images, as one long text.
 */
public class CommodityDetailsFragment extends Fragment {

    @BindView(R.id.tv_longimage)
    TextView tvLongimage;
    Unbinder unbinder;

    public static CommodityDetailsFragment newInstance(String goodsDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsDetail", goodsDetail);
        CommodityDetailsFragment fragment = new CommodityDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_commodity_details, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A null detail skips the rendering, so the TextView keeps whatever its layout gave it.
        String goodsDetail = getArguments().getString("goodsDetail");
        if (goodsDetail != null) {
            // No tag handler is passed, so Html ignores any tag it does not support itself.
            tvLongimage.setText(Html.fromHtml(goodsDetail, new MyImageGetter(getActivity(), tvLongimage), null));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }
}
