/*
 * Binds views from the activity's layout into fields of a WithDrawActivity and routes clicks on
 * seven of those views to its single onViewClicked method. The constructor does all lookups and
 * listener wiring at once, and unbind reverses both, nulling the activity's fields and removing
 * every listener. The two calls are meant to pair: one bind, then exactly one unbind, since a
 * second unbind throws.
 */
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private WithDrawActivity target;
    /**
     * Clickable views are kept here so unbind can detach their listeners; for back, tv_alltixian
     * and tv_about these are the only references, since the activity has no field for them.
     */
    private View ivCloseView;
    private View llToView;
    private View btSubmitView;
    private View tvRecordView;
    private View backView;
    private View tvAlltixianView;
    private View tvAboutView;

    public WithDrawActivity_ViewBinding(WithDrawActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source tree or the view is of
        // another class, with the quoted description naming the field in the message.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        // Found once as a plain View, then cast for the typed field; the plain reference is stored
        // so unbind can clear its listener.
        View ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(ivCloseView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = ivCloseView;

        // The debouncing listener suppresses rapid repeat clicks. All seven listeners call the
        // same onViewClicked, so that method must tell the views apart by v.getId().
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
        target.minimumTextView = Utils.findRequiredViewAsType(source, R.id.minimumTextView, "field 'minimumTextView'", TextView.class);
        View llToView = Utils.findRequiredView(source, R.id.ll_to, "field 'llTo' and method 'onViewClicked'");
        target.llTo = Utils.castView(llToView, R.id.ll_to, "field 'llTo'", LinearLayout.class);
        this.llToView = llToView;

        llToView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.llAllprice = Utils.findRequiredViewAsType(source, R.id.llAllprice, "field 'llAllprice'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // The submit button is bound as a TextView, so its layout element must be a TextView or
        // subclass or the cast throws.
        View btSubmitView = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(btSubmitView, R.id.bt_submit, "field 'btSubmit'", TextView.class);
        this.btSubmitView = btSubmitView;

        btSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvRecordView = Utils.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onViewClicked'");

        target.tv_record = Utils.castView(tvRecordView, R.id.tv_record, "field 'tv_record'", TextView.class);
        this.tvRecordView = tvRecordView;

        tvRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);

        // Bound only for its click; the description mentions just the method because no activity
        // field receives this view.
        View backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");

        this.backView = backView;

        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tvAlltixianView = Utils.findRequiredView(source, R.id.tv_alltixian, "method 'onViewClicked'");

        this.tvAlltixianView = tvAlltixianView;

        tvAlltixianView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tvAboutView = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");

        this.tvAboutView = tvAboutView;

        tvAboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        WithDrawActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the activity even though
        // cleanup continues.
        this.target = null;

        // Nulling the activity's view fields stops it from holding the old view tree after unbind.
        target.linear = null;
        target.tvTitle = null;
        target.etPrice = null;
        target.ivClose = null;
        target.tvAmount = null;
        target.tvPaytype = null;
        target.minimumTextView = null;
        target.llTo = null;
        target.llAllprice = null;
        target.ivRight = null;
        target.btSubmit = null;
        target.tv_record = null;
        target.amountTextView = null;

        // Each anonymous listener captures target, so removing them prevents the views from
        // keeping the activity reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llToView.setOnClickListener(null);
        llToView = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
        tvRecordView.setOnClickListener(null);
        tvRecordView = null;

        // Views bound only for clicks need the same cleanup even though the activity has no field
        // for them.
        backView.setOnClickListener(null);
        backView = null;
        tvAlltixianView.setOnClickListener(null);
        tvAlltixianView = null;
        tvAboutView.setOnClickListener(null);
        tvAboutView = null;

    }
}
