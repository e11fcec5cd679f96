/*
 * Shows one promotional image loaded from a URL and a remaining-quantity label, and on tap opens a
 * full-screen popup that renders HTML goods detail. The URL, quantity and HTML come from the
 * arguments bundle that the three-argument constructor fills and onCreateView reads back. The
 * popup view is inflated once per view and filled each time the image is tapped. The activity
 * window is dimmed while the popup is open and restored when it closes.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.meltavik.client.R;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.MyImageGetter;

public class BeginFragment extends Fragment {

    String url;
    String number;
    MyImageGetter myImageGetter;
    String goodsDetail;
    @BindView(R.id.beginImageView)
    ImageView beginImageView;
    @BindView(R.id.dailyNumber)
    TextView dailyNumber;
    Unbinder unbinder;
    View popupView;
    View rootView;
    PopupWindow popupWindow;

    /**
     * The values go in the arguments, so the system can recreate the fragment with the
     * no-argument constructor and keep them.
     */
    public BeginFragment() {
    }

    /**
     * Each value may be null: a null number hides the label, and a null detail leaves the popup
     * text unset.
     */
    public BeginFragment(String url, String number, String goodsDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("number", number);
        bundle.putString("goodsDetail", goodsDetail);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        url = getArguments().getString("url");
        number = getArguments().getString("number");
        goodsDetail = getArguments().getString("goodsDetail");
        rootView = inflater.inflate(R.layout.fragment_begin, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Inflated without a parent because it becomes the PopupWindow's content rather than part
        // of this layout.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_begin_goods_detail, null, false);
        popupWindow = new PopupWindow(getContext());
        RoundedCorners roundedCorners = new RoundedCorners(10);
        //通过RequestOptions扩展功能
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.integral_banner)
                .error(R.mipmap.integral_banner);
        // FIT_XY stretches the image to the view's bounds regardless of aspect ratio, and the
        // banner resource is shown while loading and when the load fails.
        beginImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(beginImageView.getContext()).load(url).apply(options).into(beginImageView);
        // A null or empty number hides the label; otherwise the count is placed inside the text,
        // so 5 yields a label saying only 5 items are left today.
        if (number != null && !number.equals("")) {
            dailyNumber.setText("今日仅剩" + number + "件");
        } else {
            dailyNumber.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }


    @OnClick(R.id.beginImageView)
    public void onViewClicked(View view) {
        // Taps that the helper reports as too close to the previous one are ignored, so the popup
        // is not rebuilt twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.beginImageView:
                initPopupWindow();
                break;
        }
    }

    @SuppressLint("WrongConstant")
    private void initPopupWindow() {
        try {
            TextView tv_longimage = (TextView) popupView.findViewById(R.id.tv_longimage);
            //加载并执行Html转换
            myImageGetter = new MyImageGetter(getActivity(), tv_longimage);
            if (goodsDetail != null) {
                // MyImageGetter is passed as the image getter, so img tags in the HTML are
                // resolved through it for this text view.
                tv_longimage.setText(Html.fromHtml(goodsDetail, myImageGetter, null));
            }
            popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        popupWindow.dismiss();
                    } catch (Exception e) {

                    }

                }
            });
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // A focusable popup receives key events, so the back key dismisses it and the dismiss
            // listener still restores the window.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(null);
            final WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            getActivity().getWindow().setAttributes(attributes);
            // Dims the host activity's whole window to half opacity while the popup shows; the
            // dismiss listener reuses the same attributes object.
            attributes.alpha = 0.5f;
            getActivity().getWindow().setAttributes(attributes);
            //弹出框pop关闭事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full opacity whichever way the popup closes, because this runs on
                    // every dismiss.
                    attributes.alpha = 1;
                    getActivity().getWindow().setAttributes(attributes);
                }
            });
            //参数为parent
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
        }

    }

}
