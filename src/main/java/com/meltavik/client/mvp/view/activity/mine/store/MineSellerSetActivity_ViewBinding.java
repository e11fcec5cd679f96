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
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MineSellerSetActivity's title bar, store avatar, the text and row views for store name,
 * introduction, business nature, category, phone and the from and return addresses, plus the
 * background image. Taps on nine of these views go to a single onViewClicked.
 */
public class MineSellerSetActivity_ViewBinding implements Unbinder {
  private MineSellerSetActivity target;

  /**
   * Each view7f0b... field holds one clickable view only so unbind can detach its listener; all
   * nine such views are also stored in activity fields.
   */
  private View view7f0b018a;

  private View view7f0b0241;

  private View view7f0b0244;

  private View view7f0b0246;

  private View view7f0b0249;

  private View view7f0b024b;

  private View view7f0b024d;

  private View view7f0b024f;

  private View view7f0b0240;

  @UiThread
  public MineSellerSetActivity_ViewBinding(MineSellerSetActivity target) {
    // Searches ids under the window's decor view, so the activity's content view has to be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSellerSetActivity_ViewBinding(final MineSellerSetActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing any of these ids makes binding throw
    // rather than leave a field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0b018a = view;
    // All nine listeners call the same onViewClicked with the tapped view, so the activity has to
    // switch on the view id to tell the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title text, title bar and avatar are plain typed lookups with no listener; a view of the
    // wrong class makes the lookup throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The avatar view gets no listener here; the tap target for it is the ll_mine_seller_set_icon
    // row bound next.
    target.ivMineSellerSetIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_seller_set_icon, "field 'ivMineSellerSetIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_seller_set_icon, "field 'llMineSellerSetIcon' and method 'onViewClicked'");
    target.llMineSellerSetIcon = Utils.castView(view, R.id.ll_mine_seller_set_icon, "field 'llMineSellerSetIcon'", LinearLayout.class);
    view7f0b0241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store name and introduction texts only display values. The name has no clickable row in
    // this binding, while the introduction row below does.
    target.tvMineSellerStoreName = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_name, "field 'tvMineSellerStoreName'", TextView.class);
    target.tvMineSellerStoreIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_introduce, "field 'tvMineSellerStoreIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_seller_store_introduce, "field 'llStoreSellerStoreIntroduce' and method 'onViewClicked'");
    target.llStoreSellerStoreIntroduce = Utils.castView(view, R.id.ll_store_seller_store_introduce, "field 'llStoreSellerStoreIntroduce'", LinearLayout.class);
    view7f0b0244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Business nature has both a text and an image view for display, plus a row that takes the
    // tap.
    target.tvMineSellerStoreBusinessNature = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_business_nature, "field 'tvMineSellerStoreBusinessNature'", TextView.class);
    target.ivMineSellerStoreBusinessNature = Utils.findRequiredViewAsType(source, R.id.iv_mine_seller_store_business_nature, "field 'ivMineSellerStoreBusinessNature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_seller_store_business_nature, "field 'llStoreSellerStoreBusinessNature' and method 'onViewClicked'");
    target.llStoreSellerStoreBusinessNature = Utils.castView(view, R.id.ll_store_seller_store_business_nature, "field 'llStoreSellerStoreBusinessNature'", LinearLayout.class);
    view7f0b0246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineSellerStoreCategory = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_category, "field 'tvMineSellerStoreCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_seller_store_category, "field 'llStoreSellerStoreCategory' and method 'onViewClicked'");
    target.llStoreSellerStoreCategory = Utils.castView(view, R.id.ll_store_seller_store_category, "field 'llStoreSellerStoreCategory'", LinearLayout.class);
    view7f0b0249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineSellerStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_phone, "field 'tvMineSellerStorePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_seller_store_phone, "field 'llStoreSellerStorePhone' and method 'onViewClicked'");
    target.llStoreSellerStorePhone = Utils.castView(view, R.id.ll_store_seller_store_phone, "field 'llStoreSellerStorePhone'", LinearLayout.class);
    view7f0b024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineSellerStoreFromAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_from_address, "field 'tvMineSellerStoreFromAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_seller_store_from_address, "field 'llStoreSellerStoreFromAddress' and method 'onViewClicked'");
    target.llStoreSellerStoreFromAddress = Utils.castView(view, R.id.ll_store_seller_store_from_address, "field 'llStoreSellerStoreFromAddress'", LinearLayout.class);
    view7f0b024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineSellerStoreReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_store_return_address, "field 'tvMineSellerStoreReturnAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_seller_store_return_address, "field 'llStoreSellerStoreReturnAddress' and method 'onViewClicked'");
    target.llStoreSellerStoreReturnAddress = Utils.castView(view, R.id.ll_store_seller_store_return_address, "field 'llStoreSellerStoreReturnAddress'", LinearLayout.class);
    view7f0b024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background image takes taps on its own view, unlike the avatar, which is reached through
    // its row.
    view = Utils.findRequiredView(source, R.id.iv_mine_seller_set_store_bj, "field 'ivMineSellerSetStoreBj' and method 'onViewClicked'");
    target.ivMineSellerSetStoreBj = Utils.castView(view, R.id.iv_mine_seller_set_store_bj, "field 'ivMineSellerSetStoreBj'", ImageView.class);
    view7f0b0240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flLayout is bound last and has no listener.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSellerSetActivity target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references; any access through these
    // fields afterwards gives a NullPointerException.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivMineSellerSetIcon = null;
    target.llMineSellerSetIcon = null;
    target.tvMineSellerStoreName = null;
    target.tvMineSellerStoreIntroduce = null;
    target.llStoreSellerStoreIntroduce = null;
    target.tvMineSellerStoreBusinessNature = null;
    target.ivMineSellerStoreBusinessNature = null;
    target.llStoreSellerStoreBusinessNature = null;
    target.tvMineSellerStoreCategory = null;
    target.llStoreSellerStoreCategory = null;
    target.tvMineSellerStorePhone = null;
    target.llStoreSellerStorePhone = null;
    target.tvMineSellerStoreFromAddress = null;
    target.llStoreSellerStoreFromAddress = null;
    target.tvMineSellerStoreReturnAddress = null;
    target.llStoreSellerStoreReturnAddress = null;
    target.ivMineSellerSetStoreBj = null;
    target.flLayout = null;

    // Each clickable view loses its listener, which breaks the listener's hold on target, and the
    // saved reference is then cleared; these nine pairs match the nine registrations in the
    // constructor.
    view7f0b018a.setOnClickListener(null);
    view7f0b018a = null;
    view7f0b0241.setOnClickListener(null);
    view7f0b0241 = null;
    view7f0b0244.setOnClickListener(null);
    view7f0b0244 = null;
    view7f0b0246.setOnClickListener(null);
    view7f0b0246 = null;
    view7f0b0249.setOnClickListener(null);
    view7f0b0249 = null;
    view7f0b024b.setOnClickListener(null);
    view7f0b024b = null;
    view7f0b024d.setOnClickListener(null);
    view7f0b024d = null;
    view7f0b024f.setOnClickListener(null);
    view7f0b024f = null;
    view7f0b0240.setOnClickListener(null);
    view7f0b0240 = null;
  }
}
