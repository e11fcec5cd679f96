// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.AutoFitTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SellerAssetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null, the binding is live.
   */
  private SellerAssetActivity target;

  /**
   * Holds the back button view so unbind can remove its listener. The next four View fields do the
   * same for the withdraw, deposit, month and all targets.
   */
  private View view7f0b018a;

  private View view7f0b02d4;

  private View view7f0b02d5;

  private View view7f0b02da;

  private View view7f0b02d8;

  @UiThread
  public SellerAssetActivity_ViewBinding(SellerAssetActivity target) {
    // Uses the decor view as the search root, so the content layout must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerAssetActivity_ViewBinding(final SellerAssetActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with an IllegalStateException naming the field and method when the layout lacks
    // this id. castView likewise throws if the view is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0b018a = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that follows another before clicks
    // are re-enabled on the main thread, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    // The balance and deposit views must be AutoFitTextView instances in the layout, or the cast
    // throws at bind time.
    target.tvSellerAssetBalance = Utils.findRequiredViewAsType(source, R.id.tv_seller_asset_balance, "field 'tvSellerAssetBalance'", AutoFitTextView.class);
    // Withdraw is both a field and a click target. findRequiredView and castView split the lookup
    // so the raw view is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_seller_asset_withdraw, "field 'tvSellerAssetWithdraw' and method 'onViewClicked'");
    target.tvSellerAssetWithdraw = Utils.castView(view, R.id.tv_seller_asset_withdraw, "field 'tvSellerAssetWithdraw'", TextView.class);
    view7f0b02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellerAssetSashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_seller_asset_sash_deposit, "field 'tvSellerAssetSashDeposit'", AutoFitTextView.class);
    // The whole deposit row is the click target, not only its text.
    view = Utils.findRequiredView(source, R.id.ll_seller_asset_sash_deposit, "field 'llSellerAssetSashDeposit' and method 'onViewClicked'");
    target.llSellerAssetSashDeposit = Utils.castView(view, R.id.ll_seller_asset_sash_deposit, "field 'llSellerAssetSashDeposit'", LinearLayout.class);
    view7f0b02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellerAssetMonth = Utils.findRequiredViewAsType(source, R.id.tv_seller_asset_month, "field 'tvSellerAssetMonth'", TextView.class);
    // The month row is bound like the deposit row, and its listener goes through the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_seller_asset_month, "field 'llSellerAssetMonth' and method 'onViewClicked'");
    target.llSellerAssetMonth = Utils.castView(view, R.id.ll_seller_asset_month, "field 'llSellerAssetMonth'", LinearLayout.class);
    view7f0b02da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSellerAssetAll = Utils.findRequiredViewAsType(source, R.id.tv_seller_asset_all, "field 'tvSellerAssetAll'", TextView.class);
    // The all row is the last of the five click targets.
    view = Utils.findRequiredView(source, R.id.ll_seller_asset_all, "field 'llSellerAssetAll' and method 'onViewClicked'");
    target.llSellerAssetAll = Utils.castView(view, R.id.ll_seller_asset_all, "field 'llSellerAssetAll'", LinearLayout.class);
    view7f0b02d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRecyclerView and sellerAssetDetailsCategory are two separate RecyclerViews found under
    // different ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // SpringView comes from the springview library, so the activity field must accept that type.
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.sellerAssetDetailsCategory = Utils.findRequiredViewAsType(source, R.id.seller_asset_details_category, "field 'sellerAssetDetailsCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAssetActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen bound fields, so the activity no longer refers to any view bound here
    // after unbind.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.flLayout = null;
    target.tvSellerAssetBalance = null;
    target.tvSellerAssetWithdraw = null;
    target.tvSellerAssetSashDeposit = null;
    target.llSellerAssetSashDeposit = null;
    target.tvSellerAssetMonth = null;
    target.llSellerAssetMonth = null;
    target.tvSellerAssetAll = null;
    target.llSellerAssetAll = null;
    target.mRecyclerView = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.springview = null;
    target.sellerAssetDetailsCategory = null;

    // Removes each of the five click listeners, which would otherwise keep a reference to the
    // activity through target.
    view7f0b018a.setOnClickListener(null);
    view7f0b018a = null;
    view7f0b02d4.setOnClickListener(null);
    view7f0b02d4 = null;
    view7f0b02d5.setOnClickListener(null);
    view7f0b02d5 = null;
    view7f0b02da.setOnClickListener(null);
    view7f0b02da = null;
    view7f0b02d8.setOnClickListener(null);
    view7f0b02d8 = null;
  }
}
