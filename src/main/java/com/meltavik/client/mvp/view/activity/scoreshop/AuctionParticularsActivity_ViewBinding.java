// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills 45 fields of AuctionParticularsActivity from a root view and attaches click listeners to
 * seven views, every one of which calls the same onViewClicked(View). The activity can therefore
 * tell which control was pressed only from the view it receives. unbind nulls every field, removes
 * all seven listeners, and may run only once.
 */
public class AuctionParticularsActivity_ViewBinding implements Unbinder {
  private AuctionParticularsActivity target;

  /**
   * tv_share, kept so unbind can remove its listener.
   */
  private View view7f0b01bc;

  /**
   * tv_submit, kept for the same reason.
   */
  private View view7f0b01bd;

  /**
   * remind_goods, kept for the same reason.
   */
  private View view7f0b01b9;

  /**
   * tvCancellationOfContract, kept for the same reason.
   */
  private View view7f0b01ba;

  /**
   * tvAnew, kept for the same reason.
   */
  private View view7f0b01bb;

  /**
   * back, kept for the same reason.
   */
  private View view7f0b018b;

  /**
   * tv_copy has no field on the activity, so this reference is the only one unbind can use to
   * clear its listener.
   */
  private View view7f0b01aa;

  @UiThread
  public AuctionParticularsActivity_ViewBinding(AuctionParticularsActivity target) {
    // Uses the window's decor view as the search root, so ids from the whole content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionParticularsActivity_ViewBinding(final AuctionParticularsActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom; the first id missing from the layout throws, so fields after it
    // stay unset.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.textNumber, "field 'textNumber'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
    target.textTypeEnd = Utils.findRequiredViewAsType(source, R.id.textTypeEnd, "field 'textTypeEnd'", TextView.class);
    // Views that are both a field and a click target are found once, then cast and given a
    // listener on that same instance.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f0b01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, since all seven listeners share one handler and the
        // view's id is the only thing that differs.
        target.onViewClicked(p0);
      }
    });
    target.tv_ConsumptionIntegral = Utils.findRequiredViewAsType(source, R.id.tv_ConsumptionIntegral, "field 'tv_ConsumptionIntegral'", TextView.class);
    target.tv_commoditytitle = Utils.findRequiredViewAsType(source, R.id.tv_commoditytitle, "field 'tv_commoditytitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0b01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashDeposit = Utils.findRequiredViewAsType(source, R.id.cashDeposit, "field 'cashDeposit'", TextView.class);
    target.expenditure_rate = Utils.findRequiredViewAsType(source, R.id.expenditure_rate, "field 'expenditure_rate'", TextView.class);
    target.income_rate = Utils.findRequiredViewAsType(source, R.id.income_rate, "field 'income_rate'", TextView.class);
    target.tv_serviceCharge = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge, "field 'tv_serviceCharge'", TextView.class);
    target.tv_ManyTimes = Utils.findRequiredViewAsType(source, R.id.tv_ManyTimes, "field 'tv_ManyTimes'", TextView.class);
    target.tv_finalPayment = Utils.findRequiredViewAsType(source, R.id.tv_finalPayment, "field 'tv_finalPayment'", TextView.class);
    target.tv_transactionPrice = Utils.findRequiredViewAsType(source, R.id.tv_transactionPrice, "field 'tv_transactionPrice'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_goods, "field 'remind_goods' and method 'onViewClicked'");
    target.remind_goods = Utils.castView(view, R.id.remind_goods, "field 'remind_goods'", TextView.class);
    view7f0b01b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.before = Utils.findRequiredViewAsType(source, R.id.before, "field 'before'", TextView.class);
    target.barOne = Utils.findRequiredViewAsType(source, R.id.barOne, "field 'barOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCancellationOfContract, "field 'tvCancellationOfContract' and method 'onViewClicked'");
    target.tvCancellationOfContract = Utils.castView(view, R.id.tvCancellationOfContract, "field 'tvCancellationOfContract'", TextView.class);
    view7f0b01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAnew, "field 'tvAnew' and method 'onViewClicked'");
    target.tvAnew = Utils.castView(view, R.id.tvAnew, "field 'tvAnew'", TextView.class);
    view7f0b01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // linear is found with findRequiredView and no cast, so the activity's field is typed as View
    // or a supertype of it.
    target.linear = Utils.findRequiredView(source, R.id.linear, "field 'linear'");
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the view with id back is not a FrameLayout, naming field 'back' in the
    // error.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", LinearLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
    // From here the bindings come in groups of a layout, a text and an image for each of five
    // stages: on auction, completion, paid, sent and succeed.
    target.linearLayoutOnTheAuction = Utils.findRequiredViewAsType(source, R.id.linearLayoutOnTheAuction, "field 'linearLayoutOnTheAuction'", LinearLayout.class);
    target.textOnTheAuction = Utils.findRequiredViewAsType(source, R.id.textOnTheAuction, "field 'textOnTheAuction'", TextView.class);
    target.imageOnTheAuction = Utils.findRequiredViewAsType(source, R.id.imageOnTheAuction, "field 'imageOnTheAuction'", ImageView.class);
    target.linearLayoutAuctionCompletion = Utils.findRequiredViewAsType(source, R.id.linearLayoutAuctionCompletion, "field 'linearLayoutAuctionCompletion'", LinearLayout.class);
    target.textAuctionCompletion = Utils.findRequiredViewAsType(source, R.id.textAuctionCompletion, "field 'textAuctionCompletion'", TextView.class);
    target.imageLayoutAuctionCompletion = Utils.findRequiredViewAsType(source, R.id.imageLayoutAuctionCompletion, "field 'imageLayoutAuctionCompletion'", ImageView.class);
    target.linearLayoutPaid = Utils.findRequiredViewAsType(source, R.id.linearLayoutPaid, "field 'linearLayoutPaid'", LinearLayout.class);
    target.textPaid = Utils.findRequiredViewAsType(source, R.id.textPaid, "field 'textPaid'", TextView.class);
    target.imageLayoutPaid = Utils.findRequiredViewAsType(source, R.id.imageLayoutPaid, "field 'imageLayoutPaid'", ImageView.class);
    target.linearLayoutSent = Utils.findRequiredViewAsType(source, R.id.linearLayoutSent, "field 'linearLayoutSent'", LinearLayout.class);
    target.textSent = Utils.findRequiredViewAsType(source, R.id.textSent, "field 'textSent'", TextView.class);
    target.imageSent = Utils.findRequiredViewAsType(source, R.id.imageSent, "field 'imageSent'", ImageView.class);
    target.linearLayoutSucceed = Utils.findRequiredViewAsType(source, R.id.linearLayoutSucceed, "field 'linearLayoutSucceed'", LinearLayout.class);
    target.textAuctionSucceed = Utils.findRequiredViewAsType(source, R.id.textAuctionSucceed, "field 'textAuctionSucceed'", TextView.class);
    target.imageSucceed = Utils.findRequiredViewAsType(source, R.id.imageSucceed, "field 'imageSucceed'", ImageView.class);
    // tv_copy is bound only for clicks; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f0b01aa = view;
    // Like the others, this debounced listener ignores clicks that come before the library
    // re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference right after the check means a repeated unbind throws instead of
    // running again.
    this.target = null;

    // Clears the fields in the same order they were bound, which leaves the activity holding no
    // views.
    target.iv_logo = null;
    target.tv_nickname = null;
    target.tv_orderNumber = null;
    target.tv_order_time = null;
    target.textNumber = null;
    target.textType = null;
    target.textTypeEnd = null;
    target.tv_share = null;
    target.tv_ConsumptionIntegral = null;
    target.tv_commoditytitle = null;
    target.tv_submit = null;
    target.cashDeposit = null;
    target.expenditure_rate = null;
    target.income_rate = null;
    target.tv_serviceCharge = null;
    target.tv_ManyTimes = null;
    target.tv_finalPayment = null;
    target.tv_transactionPrice = null;
    target.tv_income = null;
    target.tv_startTime = null;
    target.remind_goods = null;
    target.before = null;
    target.barOne = null;
    target.tvCancellationOfContract = null;
    target.tvAnew = null;
    target.tvTitle = null;
    target.linear = null;
    target.back = null;
    target.message = null;
    target.bar = null;
    target.linearLayoutOnTheAuction = null;
    target.textOnTheAuction = null;
    target.imageOnTheAuction = null;
    target.linearLayoutAuctionCompletion = null;
    target.textAuctionCompletion = null;
    target.imageLayoutAuctionCompletion = null;
    target.linearLayoutPaid = null;
    target.textPaid = null;
    target.imageLayoutPaid = null;
    target.linearLayoutSent = null;
    target.textSent = null;
    target.imageSent = null;
    target.linearLayoutSucceed = null;
    target.textAuctionSucceed = null;
    target.imageSucceed = null;

    // Each anonymous listener captures the final target parameter, so all seven are removed to
    // stop the views from keeping the activity reachable.
    view7f0b01bc.setOnClickListener(null);
    view7f0b01bc = null;
    view7f0b01bd.setOnClickListener(null);
    view7f0b01bd = null;
    view7f0b01b9.setOnClickListener(null);
    view7f0b01b9 = null;
    view7f0b01ba.setOnClickListener(null);
    view7f0b01ba = null;
    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b01aa.setOnClickListener(null);
    view7f0b01aa = null;
  }
}
