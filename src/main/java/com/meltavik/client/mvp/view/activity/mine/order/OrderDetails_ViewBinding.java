/*
 * Looks up each widget of the order-details screen by id under a root view and stores it in the
 * matching field of an OrderDetails instance, failing at once if any widget is absent or of the
 * wrong class. Sixteen of these views also get a click listener that forwards each click to the
 * single target.onViewClicked method. The binding keeps its own reference to each of those views
 * in a view… field so it can detach the listener later. The constructor does all of the binding;
 * unbind undoes it and may be called only once per binding.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.FullListview;

/**
 * Implementing Unbinder lets the owner keep the result as an Unbinder and release every bound view
 * with one call.
 */
public class OrderDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private OrderDetails target;

  /**
   * Each of the sixteen view… fields holds one clickable view, so unbind can clear its listener
   * without relying on the target's fields, which unbind has already nulled by then.
   */
  private View view2131361937;

  private View view2131362919;

  private View view2131363686;

  private View view2131361871;

  private View view2131363691;

  private View view2131363687;

  private View view2131361859;

  private View view2131363740;

  private View view2131361989;

  private View view2131363807;

  private View view2131364053;

  private View view2131363858;

  private View view2131363064;

  private View view2131361879;

  private View view2131363781;

  private View view2131363144;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set;
   * otherwise the first required lookup finds nothing and throws.
   */
  public OrderDetails_ViewBinding(OrderDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because each anonymous listener
   * below captures it, so while a listener is attached its view keeps the activity reachable.
   */
  public OrderDetails_ViewBinding(final OrderDetails target, View source) {
    this.target = target;

    // Reused for each clickable widget: it holds the untyped lookup so the same object can be both
    // cast into the target's field and kept in this binding's view… field.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is missing under source or the view is not of the given class, so a
    // layout that drops or retypes a widget stops binding here rather than leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCommoditytitle = Utils.findRequiredViewAsType(source, R.id.tv_commoditytitle, "field 'tvCommoditytitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFirstprice = Utils.findRequiredViewAsType(source, R.id.tv_firstprice, "field 'tvFirstprice'", TextView.class);
    target.tvFinalprice = Utils.findRequiredViewAsType(source, R.id.tv_finalprice, "field 'tvFinalprice'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.tvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.tvFirstpricetitle = Utils.findRequiredViewAsType(source, R.id.tv_firstpricetitle, "field 'tvFirstpricetitle'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvFinalpricetitle = Utils.findRequiredViewAsType(source, R.id.tv_finalpricetitle, "field 'tvFinalpricetitle'", TextView.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.llOrderContract = Utils.findRequiredViewAsType(source, R.id.ll_order_contract, "field 'llOrderContract'", LinearLayout.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPaytime = Utils.findRequiredViewAsType(source, R.id.tv_order_paytime, "field 'tvOrderPaytime'", TextView.class);
    target.llGopay = Utils.findRequiredViewAsType(source, R.id.ll_gopay, "field 'llGopay'", RelativeLayout.class);
    target.llTake = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'llTake'", LinearLayout.class);
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    // For clickable views the lookup and the cast are split: findRequiredView fetches the view
    // once, castView checks its class for the field, and the same reference is then kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    // The kept reference is what unbind later uses to remove this listener.
    view2131361937 = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread, and its enabled flag is shared by all instances, so two near-simultaneous
    // taps on different bound views run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the handler can
        // tell the sources apart only through p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // vAllprice and vRealprice are kept as plain View, so only their presence is checked, not
    // their class.
    target.vAllprice = Utils.findRequiredView(source, R.id.v_allprice, "field 'vAllprice'");
    target.vRealprice = Utils.findRequiredView(source, R.id.v_realprice, "field 'vRealprice'");
    target.tvRealprice = Utils.findRequiredViewAsType(source, R.id.tv_realprice, "field 'tvRealprice'", TextView.class);
    target.llRealprice = Utils.findRequiredViewAsType(source, R.id.ll_realprice, "field 'llRealprice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gopay, "field 'tvGopay' and method 'onViewClicked'");
    target.tvGopay = Utils.castView(view, R.id.tv_gopay, "field 'tvGopay'", TextView.class);
    view2131362919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seelogistics, "field 'tvSeelogistics' and method 'onViewClicked'");
    target.tvSeelogistics = Utils.castView(view, R.id.tv_seelogistics, "field 'tvSeelogistics'", TextView.class);
    view2131363686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submittake, "field 'tvSubmittake' and method 'onViewClicked'");
    target.tvSubmittake = Utils.castView(view, R.id.tv_submittake, "field 'tvSubmittake'", TextView.class);
    view2131363691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second logistics view gets its own listener; it reaches the same handler as
    // tv_seelogistics and differs only in the view passed as p0.
    view = Utils.findRequiredView(source, R.id.tv_seelogistics1, "field 'tvSeelogistics1' and method 'onViewClicked'");
    target.tvSeelogistics1 = Utils.castView(view, R.id.tv_seelogistics1, "field 'tvSeelogistics1'", TextView.class);
    view2131363687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvOrderFahuo = Utils.findRequiredViewAsType(source, R.id.tv_order_fahuo, "field 'tvOrderFahuo'", TextView.class);
    target.tvOrderChengjiao = Utils.findRequiredViewAsType(source, R.id.tv_order_chengjiao, "field 'tvOrderChengjiao'", TextView.class);
    target.ivStates = Utils.findRequiredViewAsType(source, R.id.iv_states, "field 'ivStates'", ImageView.class);
    target.ivAddressRight = Utils.findRequiredViewAsType(source, R.id.iv_address_right, "field 'ivAddressRight'", ImageView.class);
    target.tvOrderClose = Utils.findRequiredViewAsType(source, R.id.tv_order_close, "field 'tvOrderClose'", TextView.class);
    // Both ll_address_add and ll_address are required and clickable, so the layout must contain
    // both even if only one is shown at a time.
    view = Utils.findRequiredView(source, R.id.ll_address_add, "field 'llAddressAdd' and method 'onViewClicked'");
    target.llAddressAdd = Utils.castView(view, R.id.ll_address_add, "field 'llAddressAdd'", LinearLayout.class);
    view2131361859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.discounts = Utils.findRequiredViewAsType(source, R.id.discounts, "field 'discounts'", TextView.class);
    target.tvEndprice = Utils.findRequiredViewAsType(source, R.id.tv_endprice, "field 'tvEndprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131361871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'tvMeal'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onViewClicked'");
    target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    view2131363740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYouhuiquan = Utils.findRequiredViewAsType(source, R.id.iv_youhuiquan, "field 'ivYouhuiquan'", ImageView.class);
    target.llYhallprice = Utils.findRequiredViewAsType(source, R.id.ll_yhallprice, "field 'llYhallprice'", LinearLayout.class);
    target.bailmentInvestmentLinearLayout = Utils.findRequiredViewAsType(source, R.id.bailmentInvestmentLinearLayout, "field 'bailmentInvestmentLinearLayout'", LinearLayout.class);
    // The underscored field names are used as they stand; the quoted description strings repeat
    // them, so renaming a field means updating its string for the error text to stay accurate.
    target.ll_lookContract = Utils.findRequiredViewAsType(source, R.id.ll_lookContract, "field 'll_lookContract'", LinearLayout.class);
    target.tvDaifukuan1 = Utils.findRequiredViewAsType(source, R.id.tv_daifukuan1, "field 'tvDaifukuan1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookContract, "field 'tv_lookContract' and method 'onViewClicked'");
    target.tv_lookContract = Utils.castView(view, R.id.tv_lookContract, "field 'tv_lookContract'", TextView.class);
    view2131363807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaifukuan = Utils.findRequiredViewAsType(source, R.id.tv_daifukuan, "field 'tvDaifukuan'", TextView.class);
    target.tvShifukuan = Utils.findRequiredViewAsType(source, R.id.tv_shifukuan, "field 'tvShifukuan'", TextView.class);
    target.tvSongjifen = Utils.findRequiredViewAsType(source, R.id.tv_songjifen, "field 'tvSongjifen'", TextView.class);
    target.bailmentInvestmentText = Utils.findRequiredViewAsType(source, R.id.bailmentInvestmentText, "field 'bailmentInvestmentText'", TextView.class);
    target.bailmentInvestmentTime = Utils.findRequiredViewAsType(source, R.id.bailmentInvestmentTime, "field 'bailmentInvestmentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goBailmentInvestment, "field 'goBailmentInvestment' and method 'onViewClicked'");
    target.goBailmentInvestment = Utils.castView(view, R.id.goBailmentInvestment, "field 'goBailmentInvestment'", TextView.class);
    view2131364053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSongjifen = Utils.findRequiredViewAsType(source, R.id.ll_songjifen, "field 'llSongjifen'", LinearLayout.class);
    // lvMeal must be a FullListview; a plain ListView with this id in the layout would fail the
    // class check and throw.
    target.lvMeal = Utils.findRequiredViewAsType(source, R.id.lv_meal, "field 'lvMeal'", FullListview.class);
    target.llMeal = Utils.findRequiredViewAsType(source, R.id.ll_meal, "field 'llMeal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selectmeal, "field 'tvSelectmeal' and method 'onViewClicked'");
    target.tvSelectmeal = Utils.castView(view, R.id.tv_selectmeal, "field 'tvSelectmeal'", TextView.class);
    view2131363858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectmeal, "field 'llSelectmeal' and method 'onViewClicked'");
    target.llSelectmeal = Utils.castView(view, R.id.ll_selectmeal, "field 'llSelectmeal'", LinearLayout.class);
    view2131363064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textLinearLayout = Utils.findRequiredViewAsType(source, R.id.textLinearLayout, "field 'textLinearLayout'", LinearLayout.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", RelativeLayout.class);
    target.openLuckyBagTextView = Utils.findRequiredViewAsType(source, R.id.openLuckyBagTextView, "field 'openLuckyBagTextView'", TextView.class);
    target.hintTitle = Utils.findRequiredViewAsType(source, R.id.hintTitle, "field 'hintTitle'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'hintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.openLuckyBag, "field 'openLuckyBag' and method 'onViewClicked'");
    target.openLuckyBag = Utils.castView(view, R.id.openLuckyBag, "field 'openLuckyBag'", TextView.class);
    view2131361879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discountCouponNumber = Utils.findRequiredViewAsType(source, R.id.discountCouponNumber, "field 'discountCouponNumber'", TextView.class);
    // discountCouponLinearLayout is both stored on the target and clickable, so its view… field
    // and the target field point at the same object until unbind.
    view = Utils.findRequiredView(source, R.id.discountCouponLinearLayout, "field 'discountCouponLinearLayout' and method 'onViewClicked'");
    target.discountCouponLinearLayout = Utils.castView(view, R.id.discountCouponLinearLayout, "field 'discountCouponLinearLayout'", LinearLayout.class);
    view2131363781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_copy and tv_see are bound only for their clicks: the description names just the method,
    // the target gets no field for them, and the view… field is the only reference this class
    // keeps.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view2131363144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see, "method 'onViewClicked'");
    view2131361989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor in two passes: first it clears the target's view fields, then it
   * removes each listener, so the views stop referencing the target through the captured anonymous
   * listeners.
   */
  @Override
  public void unbind() {
    OrderDetails target = this.target;
    // A second call finds target already null and throws, so an owner must call unbind at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on only the local copy is used, and the binding no longer references the activity.
    this.target = null;

    // After these assignments, any code in OrderDetails that reads these fields would get null and
    // risk a NullPointerException.
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivLogo = null;
    target.tvCommoditytitle = null;
    target.tvPrice = null;
    target.tvFirstprice = null;
    target.tvFinalprice = null;
    target.tvAllprice = null;
    target.flLayout = null;
    target.tvStates = null;
    target.llEdit = null;
    target.tvFirstpricetitle = null;
    target.endTime = null;
    target.text = null;
    target.text2 = null;
    target.tvFinalpricetitle = null;
    target.llOrderNo = null;
    target.llOrderContract = null;
    target.tvOrderTime = null;
    target.tvOrderPaytime = null;
    target.llGopay = null;
    target.llTake = null;
    target.llFinish = null;
    target.back = null;
    target.rlTitle = null;
    target.vAllprice = null;
    target.vRealprice = null;
    target.tvRealprice = null;
    target.llRealprice = null;
    target.tvGopay = null;
    target.tvSeelogistics = null;
    target.tvSubmittake = null;
    target.tvSeelogistics1 = null;
    target.tvLabel = null;
    target.tvOrderFahuo = null;
    target.tvOrderChengjiao = null;
    target.ivStates = null;
    target.ivAddressRight = null;
    target.tvOrderClose = null;
    target.llAddressAdd = null;
    target.tvOrderno = null;
    target.discounts = null;
    target.tvEndprice = null;
    target.llAddress = null;
    target.tvMeal = null;
    target.tvYouhuiquan = null;
    target.llYouhuiquan = null;
    target.ivYouhuiquan = null;
    target.llYhallprice = null;
    target.bailmentInvestmentLinearLayout = null;
    target.ll_lookContract = null;
    target.tvDaifukuan1 = null;
    target.tv_lookContract = null;
    target.tvDaifukuan = null;
    target.tvShifukuan = null;
    target.tvSongjifen = null;
    target.bailmentInvestmentText = null;
    target.bailmentInvestmentTime = null;
    target.goBailmentInvestment = null;
    target.llSongjifen = null;
    target.lvMeal = null;
    target.llMeal = null;
    target.tvSelectmeal = null;
    target.llSelectmeal = null;
    target.textLinearLayout = null;
    target.llOpen = null;
    target.openLuckyBagTextView = null;
    target.hintTitle = null;
    target.hintText = null;
    target.openLuckyBag = null;
    target.discountCouponNumber = null;
    target.discountCouponLinearLayout = null;

    // Listeners are detached through the binding's own references, because the target fields were
    // just nulled and tv_copy and tv_see never had one.
    view2131361937.setOnClickListener(null);
    view2131361937 = null;
    view2131362919.setOnClickListener(null);
    view2131362919 = null;
    view2131363686.setOnClickListener(null);
    view2131363686 = null;
    view2131363691.setOnClickListener(null);
    view2131363691 = null;
    view2131363687.setOnClickListener(null);
    view2131363687 = null;
    view2131361859.setOnClickListener(null);
    view2131361859 = null;
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
    view2131363740.setOnClickListener(null);
    view2131363740 = null;
    view2131363807.setOnClickListener(null);
    view2131363807 = null;
    view2131364053.setOnClickListener(null);
    view2131364053 = null;
    view2131363858.setOnClickListener(null);
    view2131363858 = null;
    view2131363064.setOnClickListener(null);
    view2131363064 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
    view2131363781.setOnClickListener(null);
    view2131363781 = null;
    view2131363144.setOnClickListener(null);
    view2131363144 = null;
    // Each reference is nulled right after its listener is removed, so the binding itself keeps no
    // view alive once unbind returns.
    view2131361989.setOnClickListener(null);
    view2131361989 = null;
  }
}
