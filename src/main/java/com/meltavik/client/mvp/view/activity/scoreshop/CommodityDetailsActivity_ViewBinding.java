/*
 * Binds the commodity-details screen's views into fields of CommodityDetailsActivity and routes
 * clicks on four views to its onViewClicked handlers. The constructor looks up each view by id
 * under a root view and stores it on the activity. For the four clickable views it also keeps its
 * own reference, so unbind can later detach their listeners. unbind may run only once; afterwards
 * the activity's view fields and these references are null.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.ObservableScrollView;
import com.youth.banner.Banner;

/**
 * Non-null from construction until unbind; null marks the binding as cleared.
 */
public class CommodityDetailsActivity_ViewBinding implements Unbinder {
    private CommodityDetailsActivity target;

    /**
     * These four hold the clickable views (submit, ll_shoucang, back, ll_shard) so unbind can
     * remove their listeners; back and ll_shard have no field on the activity.
     */
    private View view7f0909df;
    private View view7f0903fd;
    private View view7f0903ff;
    private View view7f0900a7;

    /**
     * Searches the whole window's decor view, so setContentView must already have run or the
     * required lookups fail.
     */
    public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field if the id is absent under
     * source.
     */
    public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.flLayoutShow = Utils.findRequiredViewAsType(source, R.id.fl_layout_show, "field 'flLayoutShow'", FrameLayout.class);
        target.flLayoutHint = Utils.findRequiredViewAsType(source, R.id.fl_layout_hint, "field 'flLayoutHint'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAssessPrice = Utils.findRequiredViewAsType(source, R.id.tv_assessPrice, "field 'tvAssessPrice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
        // Found untyped first because the same view also gets a listener; castView then checks it
        // is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f0909df = view;
        // DebouncingOnClickListener drops a click that follows too closely on one it just handled,
        // so a quick double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvLongimage = Utils.findRequiredViewAsType(source, R.id.tv_longimage, "field 'tvLongimage'", TextView.class);
        target.tvGuzhi = Utils.findRequiredViewAsType(source, R.id.tv_guzhi, "field 'tvGuzhi'", TextView.class);
        target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
        target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
        view7f0903ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Unlike the other three listeners, back calls the no-argument onViewClicked, so
                // no clicked view is passed.
                target.onViewClicked();
            }
        });
        // ll_shard shares the View-taking onViewClicked with submit and ll_shoucang, which tells
        // them apart only by the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_shard, "method 'onViewClicked'");
        view7f0903fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before clearing, so a second unbind hits the null check and throws.
        CommodityDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.flLayoutShow = null;
        target.flLayoutHint = null;
        target.tvTitle = null;
        target.scrollview = null;
        target.tvIntegral = null;
        target.tvPrice = null;
        target.tvAssessPrice = null;
        target.tvGoodsName = null;
        target.tvSubmit = null;
        target.tvLongimage = null;
        target.tvGuzhi = null;
        target.ivShoucang = null;
        target.tvShoucang = null;
        target.llShoucang = null;
        target.tvKucun = null;

        // Each anonymous listener captures target, so removing it breaks the view's link back to
        // the activity.
        view7f0909df.setOnClickListener(null);
        view7f0909df = null;
        view7f0903ff.setOnClickListener(null);
        view7f0903ff = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f0903fd.setOnClickListener(null);
        view7f0903fd = null;
    }
}
