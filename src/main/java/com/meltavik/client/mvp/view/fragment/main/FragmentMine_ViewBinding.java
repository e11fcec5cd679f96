// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.fragment.main;

import android.view.View;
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
 * Binds FragmentMine's views from a given root view: 24 views become fields on the fragment, 24
 * views get click listeners, and ten views are both. Clicks go to either onViewClicked or
 * onTopViewClicked, each receiving the tapped view. unbind clears every field and listener and
 * throws if called a second time.
 */
public class FragmentMine_ViewBinding implements Unbinder {
  private FragmentMine target;

  /**
   * Each of these fields holds one clicked view so unbind can remove its listener; they are
   * declared, set and cleared in the same order.
   */
  private View view7f0b035e;

  private View view7f0b05af;

  private View view7f0b05ba;

  private View view7f0b05a7;

  private View view7f0b03d1;

  private View view7f0b05bc;

  private View view7f0b05bd;

  private View view7f0b05b1;

  private View view7f0b05b3;

  private View view7f0b05b5;

  private View view7f0b05b0;

  private View view7f0b05a6;

  private View view7f0b05b8;

  private View view7f0b05b7;

  private View view7f0b05c1;

  private View view7f0b05c0;

  private View view7f0b05ad;

  private View view7f0b05bb;

  private View view7f0b05be;

  private View view7f0b05bf;

  private View view7f0b05ab;

  private View view7f0b05a9;

  private View view7f0b05a8;

  private View view7f0b01bb;

  /**
   * Unlike the activity bindings there is no one-argument form, so the caller must pass the root
   * view to search.
   */
  @UiThread
  public FragmentMine_ViewBinding(final FragmentMine target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, it is found once, type-checked, stored
    // and given a listener; the description names both uses so a failure message shows what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    // castView throws IllegalStateException with the description when the found view is not an
    // ImageView.
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view7f0b035e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as p0, so onViewClicked receives which of the views was
        // tapped.
        target.onViewClicked(p0);
      }
    });
    // Display-only views: looked up and cast in one step, with no listener attached.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitationCode, "field 'tvInvitationCode'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvIntegralAmount = Utils.findRequiredViewAsType(source, R.id.tv_integralAmount, "field 'tvIntegralAmount'", TextView.class);
    target.tvFanNums = Utils.findRequiredViewAsType(source, R.id.tv_fanNums, "field 'tvFanNums'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_point1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_point3, "field 'tvPoint3'", TextView.class);
    target.tvPointAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_point_after_sale, "field 'tvPointAfterSale'", TextView.class);
    // llLinear is taken as a plain View, so its class is not checked.
    target.llLinear = Utils.findRequiredView(source, R.id.ll_linear, "field 'llLinear'");
    // ll_attention_store_num is a separate id from ll_attention_store further down, which only
    // gets a click listener and no field.
    target.attentionStoreNum = Utils.findRequiredViewAsType(source, R.id.ll_attention_store_num, "field 'attentionStoreNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banner_img, "field 'bannerImg' and method 'onViewClicked'");
    target.bannerImg = Utils.castView(view, R.id.banner_img, "field 'bannerImg'", ImageView.class);
    view7f0b05af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the photo: field, type check and listener on one lookup.
    view = Utils.findRequiredView(source, R.id.ll_mango, "field 'llMango' and method 'onViewClicked'");
    target.llMango = Utils.castView(view, R.id.ll_mango, "field 'llMango'", LinearLayout.class);
    view7f0b05ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_seller, "field 'mineSeller' and method 'onViewClicked'");
    target.mineSeller = Utils.castView(view, R.id.mine_seller, "field 'mineSeller'", ImageView.class);
    view7f0b05a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The coupon row is clickable while discountCouponNumber below is display-only.
    view = Utils.findRequiredView(source, R.id.discountCouponLinearLayout, "field 'discountCouponLinearLayout' and method 'onViewClicked'");
    target.discountCouponLinearLayout = Utils.castView(view, R.id.discountCouponLinearLayout, "field 'discountCouponLinearLayout'", LinearLayout.class);
    view7f0b03d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between two clickable views but receives no listener.
    target.discountCouponNumber = Utils.findRequiredViewAsType(source, R.id.discountCouponNumber, "field 'discountCouponNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more4, "field 'llMore4' and method 'onViewClicked'");
    target.llMore4 = Utils.castView(view, R.id.ll_more4, "field 'llMore4'", LinearLayout.class);
    view7f0b05bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more5, "field 'llMore5' and method 'onViewClicked'");
    target.llMore5 = Utils.castView(view, R.id.ll_more5, "field 'llMore5'", LinearLayout.class);
    view7f0b05bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order1, "field 'llOrder1' and method 'onViewClicked'");
    target.llOrder1 = Utils.castView(view, R.id.ll_order1, "field 'llOrder1'", LinearLayout.class);
    view7f0b05b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order2, "field 'llOrder2' and method 'onViewClicked'");
    target.llOrder2 = Utils.castView(view, R.id.ll_order2, "field 'llOrder2'", LinearLayout.class);
    view7f0b05b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the ten views that are both fields and click targets.
    view = Utils.findRequiredView(source, R.id.ll_order3, "field 'llOrder3' and method 'onViewClicked'");
    target.llOrder3 = Utils.castView(view, R.id.ll_order3, "field 'llOrder3'", LinearLayout.class);
    view7f0b05b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // user_type and crown are display-only, like the text fields above.
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", TextView.class);
    target.crown = Utils.findRequiredViewAsType(source, R.id.crown, "field 'crown'", ImageView.class);
    // From here on the views are click targets only: the fragment gets no field for them, and the
    // binding's own field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_allorder, "method 'onViewClicked'");
    view7f0b05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable views without fields still need the stored reference, or unbind could not remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
    view7f0b05a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_after_sale, "method 'onViewClicked'");
    view7f0b05b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_evaluate, "method 'onViewClicked'");
    view7f0b05b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_merchant_enter, "method 'onViewClicked'");
    view7f0b05c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_forum, "method 'onViewClicked'");
    view7f0b05c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention_store, "method 'onViewClicked'");
    view7f0b05ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.memberShop, "method 'onViewClicked'");
    view7f0b05bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more8, "method 'onViewClicked'");
    view7f0b05be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more9, "method 'onViewClicked'");
    view7f0b05bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four go to onTopViewClicked instead of onViewClicked, so the two handler methods split
    // the tapped views between them.
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onTopViewClicked'");
    view7f0b05ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onTopViewClicked'");
    view7f0b05a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onTopViewClicked'");
    view7f0b05a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopViewClicked(p0);
      }
    });
    // tv_copy also routes to onTopViewClicked, the fourth and last view on that handler.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onTopViewClicked'");
    view7f0b01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment goes back to null, including the ten that
    // also carry listeners.
    target.ivPhoto = null;
    target.tvNickname = null;
    target.tvInvitationCode = null;
    target.tvAmount = null;
    target.tvIntegralAmount = null;
    target.tvFanNums = null;
    target.tvPoint1 = null;
    target.tvPoint2 = null;
    target.tvPoint3 = null;
    target.tvPointAfterSale = null;
    target.llLinear = null;
    target.attentionStoreNum = null;
    target.bannerImg = null;
    target.llMango = null;
    target.mineSeller = null;
    target.discountCouponLinearLayout = null;
    target.discountCouponNumber = null;
    target.llMore4 = null;
    target.llMore5 = null;
    target.llOrder1 = null;
    target.llOrder2 = null;
    target.llOrder3 = null;
    target.user_type = null;
    target.crown = null;

    // Each stored view loses its listener and then its reference, in the order they were wired;
    // skipping one would leave a listener that still calls the fragment after unbind.
    view7f0b035e.setOnClickListener(null);
    view7f0b035e = null;
    view7f0b05af.setOnClickListener(null);
    view7f0b05af = null;
    view7f0b05ba.setOnClickListener(null);
    view7f0b05ba = null;
    view7f0b05a7.setOnClickListener(null);
    view7f0b05a7 = null;
    view7f0b03d1.setOnClickListener(null);
    view7f0b03d1 = null;
    view7f0b05bc.setOnClickListener(null);
    view7f0b05bc = null;
    view7f0b05bd.setOnClickListener(null);
    view7f0b05bd = null;
    view7f0b05b1.setOnClickListener(null);
    view7f0b05b1 = null;
    view7f0b05b3.setOnClickListener(null);
    view7f0b05b3 = null;
    view7f0b05b5.setOnClickListener(null);
    view7f0b05b5 = null;
    view7f0b05b0.setOnClickListener(null);
    view7f0b05b0 = null;
    view7f0b05a6.setOnClickListener(null);
    view7f0b05a6 = null;
    view7f0b05b8.setOnClickListener(null);
    view7f0b05b8 = null;
    view7f0b05b7.setOnClickListener(null);
    view7f0b05b7 = null;
    view7f0b05c1.setOnClickListener(null);
    view7f0b05c1 = null;
    view7f0b05c0.setOnClickListener(null);
    view7f0b05c0 = null;
    view7f0b05ad.setOnClickListener(null);
    view7f0b05ad = null;
    view7f0b05bb.setOnClickListener(null);
    view7f0b05bb = null;
    view7f0b05be.setOnClickListener(null);
    view7f0b05be = null;
    view7f0b05bf.setOnClickListener(null);
    view7f0b05bf = null;
    view7f0b05ab.setOnClickListener(null);
    view7f0b05ab = null;
    view7f0b05a9.setOnClickListener(null);
    view7f0b05a9 = null;
    view7f0b05a8.setOnClickListener(null);
    view7f0b05a8 = null;
    // Last of the 24 listeners, matching the final view wired in the constructor.
    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
  }
}
