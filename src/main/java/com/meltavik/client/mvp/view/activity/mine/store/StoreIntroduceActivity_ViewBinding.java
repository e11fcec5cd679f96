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

public class StoreIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Binds the store introduction screen's views and click handlers onto the activity, and undoes
   * it in unbind.
   */
  private StoreIntroduceActivity target;

  private View view7f0b018b;

  private View view7f0b045a;

  /**
   * Looks views up in the activity's whole window.
   */
  @UiThread
  public StoreIntroduceActivity_ViewBinding(StoreIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreIntroduceActivity_ViewBinding(final StoreIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view7f0b018b = view;
    // Back and save both call the same onViewClicked with the clicked view, so that method must
    // tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.etStoreIntroduce = Utils.findRequiredViewAsType(source, R.id.et_store_introduce, "field 'etStoreIntroduce'", EditText.class);
    // The save button is bound for its click only, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_store_introduce_save, "method 'onViewClicked'");
    view7f0b045a = view;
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
    StoreIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail on the check above.
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.flLayout = null;
    target.etStoreIntroduce = null;

    // Removing the listeners drops the views' hold on the activity, which the listeners reference.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b045a.setOnClickListener(null);
    view7f0b045a = null;
  }
}
