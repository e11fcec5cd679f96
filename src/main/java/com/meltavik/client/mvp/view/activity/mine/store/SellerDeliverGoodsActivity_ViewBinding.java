// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Generated binder for SellerDeliverGoodsActivity. It looks up the back button, title, title frame
 * and the four address inputs, and routes the back and save clicks to onViewClicked(View).
 */
public class SellerDeliverGoodsActivity_ViewBinding implements Unbinder {
  private SellerDeliverGoodsActivity target;

  private View view7f0b018b;

  /**
   * Save button reference. The activity has no field for it, so this is the only handle unbind can
   * use to detach its listener.
   */
  private View view7f0b03ce;

  @UiThread
  public SellerDeliverGoodsActivity_ViewBinding(SellerDeliverGoodsActivity target) {
    // Searches the window's decor view, which holds the layout only after setContentView; that is
    // why bind comes after it in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerDeliverGoodsActivity_ViewBinding(final SellerDeliverGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException at bind time, naming the
    // field or method in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    // These four inputs must exist in the layout set by onCreate, or binding fails before onCreate
    // fills them from the address extra.
    target.etDeliverGoodsName = Utils.findRequiredViewAsType(source, R.id.et_deliver_goods_name, "field 'etDeliverGoodsName'", EditText.class);
    target.etDeliverGoodsPhone = Utils.findRequiredViewAsType(source, R.id.et_deliver_goods_phone, "field 'etDeliverGoodsPhone'", EditText.class);
    target.etDeliverGoodsArea = Utils.findRequiredViewAsType(source, R.id.et_deliver_goods_area, "field 'etDeliverGoodsArea'", EditText.class);
    target.etDeliverGoodsAddress = Utils.findRequiredViewAsType(source, R.id.et_deliver_goods_address, "field 'etDeliverGoodsAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_deliver_goods_save, "method 'onViewClicked'");
    view7f0b03ce = view;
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
    SellerDeliverGoodsActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.flLayout = null;
    target.etDeliverGoodsName = null;
    target.etDeliverGoodsPhone = null;
    target.etDeliverGoodsArea = null;
    target.etDeliverGoodsAddress = null;

    // Detaches both listeners so they no longer reach the activity through target.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b03ce.setOnClickListener(null);
    view7f0b03ce = null;
  }
}
