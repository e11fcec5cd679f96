/*
 * Connects WaybillNumberActivity to its layout. The constructor finds sixteen views by id and
 * stores them in the activity's fields. It also sends clicks on logisticsCompany, submit, back and
 * modification to the activity's onViewClicked, which switches on the view id. unbind clears every
 * field and listener, and it throws if it runs twice.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class WaybillNumberActivity_ViewBinding implements Unbinder {
  private WaybillNumberActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners; two of them are also
   * stored in activity fields.
   */
  private View logisticsCompanyView;

  private View submitView;

  private View backView;

  private View modificationView;

  public WaybillNumberActivity_ViewBinding(WaybillNumberActivity target) {
    // Looks up from the decor view, so the activity must already have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WaybillNumberActivity_ViewBinding(final WaybillNumberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.storeImageView = Utils.findRequiredViewAsType(source, R.id.storeImageView, "field 'storeImageView'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.logisticsCompanyTextView = Utils.findRequiredViewAsType(source, R.id.logisticsCompanyTextView, "field 'logisticsCompanyTextView'", TextView.class);
    target.haveNumber = Utils.findRequiredViewAsType(source, R.id.haveNumber, "field 'haveNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // logisticsCompany is both a field and a click target, so it is found once as a plain View and
    // then cast rather than looked up twice; castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.logisticsCompany, "field 'logisticsCompany' and method 'onViewClicked'");
    target.logisticsCompany = Utils.castView(view, R.id.logisticsCompany, "field 'logisticsCompany'", LinearLayout.class);
    logisticsCompanyView = view;
    // The debouncing listener ignores a click that arrives before it re-enables, in addition to
    // the activity's own DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noLogisticsCompanyTextView = Utils.findRequiredViewAsType(source, R.id.noLogisticsCompanyTextView, "field 'noLogisticsCompanyTextView'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.noSiteLinearLayout = Utils.findRequiredViewAsType(source, R.id.noSiteLinearLayout, "field 'noSiteLinearLayout'", LinearLayout.class);
    target.haveSiteLinearLayout = Utils.findRequiredViewAsType(source, R.id.haveSiteLinearLayout, "field 'haveSiteLinearLayout'", LinearLayout.class);
    // Same pattern as logisticsCompany: submit is a field the activity shows or hides, and also a
    // click target.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    // back and modification carry only a click handler, so they are looked up as plain views and
    // never cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modification, "method 'onViewClicked'");
    modificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaybillNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind throw above instead of reaching
    // fields that are already cleared.
    this.target = null;

    target.tvTitle = null;
    target.llLinear = null;
    target.storeImageView = null;
    target.storeName = null;
    target.priceTextView = null;
    target.logisticsCompanyTextView = null;
    target.haveNumber = null;
    target.recyclerView = null;
    target.logisticsCompany = null;
    target.noLogisticsCompanyTextView = null;
    target.type = null;
    target.noSiteLinearLayout = null;
    target.haveSiteLinearLayout = null;
    target.submit = null;
    target.noData = null;
    target.number = null;

    // Listeners come off last; each anonymous listener holds the activity, so leaving one set
    // would keep the activity reachable from its view.
    logisticsCompanyView.setOnClickListener(null);
    logisticsCompanyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    modificationView.setOnClickListener(null);
    modificationView = null;
  }
}
