/*
 * Shows an HTML text in one TextView, filled from a sticky SendLink event instead of from
 * arguments. The fragment registers on the default EventBus in onCreateView and unregisters in
 * onDestroyView. Because the subscription is sticky, the latest SendLink posted before the view
 * existed is delivered on registration.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltavik.client.R;
import com.meltavik.client.utils.MyImageGetter;
import com.meltavik.client.utils.event.SendLink;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情 tab of a points draw: shows the goods detail that RewardDetails posts sticky as SendLink.
 */
public class ResaardDetail1 extends Fragment {

    TextView tvLongimage;

    /**
     * position is ignored, so every instance is the same.
     */
    public static ResaardDetail1 newInstance(int position) {
        return new ResaardDetail1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commodity_details, container, false);
        tvLongimage = view.findViewById(R.id.tv_longimage);
        // Comes after tvLongimage is found, because registering on the main thread delivers a
        // pending sticky event right away, and link writes to that view.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void link(SendLink sendLink) {
        // A null link leaves the text as it was.
        if (sendLink.getLink() != null) {
            // Html.fromHtml parses the link as HTML and asks MyImageGetter for each img source.
            // The null tag handler means unknown tags get no custom handling.
            tvLongimage.setText(Html.fromHtml(sendLink.getLink(), new MyImageGetter(getActivity(), tvLongimage), null));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
