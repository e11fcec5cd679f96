/*
 * Wires the on-auction details screen to its layout: the constructor finds each required view
 * under a root by id, checks it against the declared widget type and stores it into the activity's
 * fields. The back button, the waybill number row and the address copy control get debounced click
 * listeners that all forward to target.onViewClicked, so that method must tell them apart by view
 * id. The binder keeps the target and those three views so that unbind can later clear the
 * activity's fields and detach the listeners. unbind may run only once; after it the target
 * reference is null.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircleImageView;

/**
 * OnAuctionParticularsActivity butterknife view binding helper class.
 */
public class OnAuctionParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as cleared, and a second unbind then throws.
   */
  private OnAuctionParticularsActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners, since the activity
   * holds no field for them.
   */
  private View backView;
  private View waybillNumberLinearLayoutView;
  private View addressCopyView;

  /**
   * Constructor taking activity as target for view finding and setting.
   *
   * @param target find and set views on this activity
   */
  public OnAuctionParticularsActivity_ViewBinding(OnAuctionParticularsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Constructor taking the activity as target and a separate root view for view finding.
   *
   * @param target activity whose views are set
   * @param source view to find views
   */
  public OnAuctionParticularsActivity_ViewBinding(final OnAuctionParticularsActivity target, View source) {
    // Stored first so the click listeners below and unbind can reach the activity.
    this.target = target;

    // Reused as a scratch reference for the three click-only views.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // description string names the failing field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.authenticatingImageView = Utils.findRequiredViewAsType(source, R.id.authenticatingImageView, "field 'authenticatingImageView'", ImageView.class);
    target.authenticatedLinearLayout = Utils.findRequiredViewAsType(source, R.id.authenticatedLinearLayout, "field 'authenticatedLinearLayout'", LinearLayout.class);
    target.describeLinearLayout = Utils.findRequiredViewAsType(source, R.id.describeLinearLayout, "field 'describeLinearLayout'", LinearLayout.class);
    target.appraiserCircleImageView = Utils.findRequiredViewAsType(source, R.id.appraiserCircleImageView, "field 'appraiserCircleImageView'", CircleImageView.class);
    target.appraiserName = Utils.findRequiredViewAsType(source, R.id.appraiserName, "field 'appraiserName'", TextView.class);
    target.authenticationLinearLayout = Utils.findRequiredViewAsType(source, R.id.authenticationLinearLayout, "field 'authenticationLinearLayout'", LinearLayout.class);
    target.appraiserIntroduction = Utils.findRequiredViewAsType(source, R.id.appraiserIntroduction, "field 'appraiserIntroduction'", TextView.class);
    target.appraiserResult = Utils.findRequiredViewAsType(source, R.id.appraiserResult, "field 'appraiserResult'", TextView.class);
    target.appraiserDescribe = Utils.findRequiredViewAsType(source, R.id.appraiserDescribe, "field 'appraiserDescribe'", TextView.class);
    target.appraiserResultStr = Utils.findRequiredViewAsType(source, R.id.appraiserResultStr, "field 'appraiserResultStr'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", TextView.class);
    target.storeImageView = Utils.findRequiredViewAsType(source, R.id.storeImageView, "field 'storeImageView'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.reducedPrice = Utils.findRequiredViewAsType(source, R.id.reducedPrice, "field 'reducedPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.mailingAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.mailingAddressLinearLayout, "field 'mailingAddressLinearLayout'", LinearLayout.class);
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consigneeName, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consigneePhone, "field 'consigneePhone'", TextView.class);
    target.waybillNumberTextView = Utils.findRequiredViewAsType(source, R.id.waybillNumberTextView, "field 'waybillNumberTextView'", TextView.class);
    // findRequiredView without a cast, because this view is only a click target and is not
    // assigned to any field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops a repeat click that arrives before the listener re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the back button; onViewClicked receives the clicked view and must branch on
    // its id.
    view = Utils.findRequiredView(source, R.id.waybillNumberLinearLayout, "method 'onViewClicked'");
    waybillNumberLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third click target, routed to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.addressCopy, "method 'onViewClicked'");
    addressCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnAuctionParticularsActivity target = this.target;
    // Guards against a double unbind, which would otherwise clear fields on a stale or null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling releases the view references held by the activity; any code that reads these fields
    // after unbind sees null.
    target.tvTitle = null;
    target.llLinear = null;
    target.authenticatingImageView = null;
    target.authenticatedLinearLayout = null;
    target.describeLinearLayout = null;
    target.appraiserCircleImageView = null;
    target.appraiserName = null;
    target.authenticationLinearLayout = null;
    target.appraiserIntroduction = null;
    target.appraiserResult = null;
    target.appraiserDescribe = null;
    target.appraiserResultStr = null;
    target.marketPrice = null;
    target.storeImageView = null;
    target.storeName = null;
    target.price = null;
    target.describe = null;
    target.reducedPrice = null;
    target.recyclerView = null;
    target.address = null;
    target.mailingAddressLinearLayout = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.waybillNumberTextView = null;

    // Each anonymous listener captures target, so detaching them breaks the link from the views
    // back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    waybillNumberLinearLayoutView.setOnClickListener(null);
    waybillNumberLinearLayoutView = null;
    addressCopyView.setOnClickListener(null);
    addressCopyView = null;
  }
}
