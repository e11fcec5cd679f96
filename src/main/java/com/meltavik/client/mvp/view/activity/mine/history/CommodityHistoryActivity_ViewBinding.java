// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects CommodityHistoryActivity's five bound fields and its back click to views under a root
 * view. unbind reverses every assignment so the views no longer refer to the activity.
 */
public class CommodityHistoryActivity_ViewBinding implements Unbinder {
  private CommodityHistoryActivity target;

  private View view7f0b018b;

  @UiThread
  public CommodityHistoryActivity_ViewBinding(CommodityHistoryActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityHistoryActivity_ViewBinding(final CommodityHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not the stated class. The quoted text names the
    // field in the error.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Stored so that unbind can remove the click listener.
    view7f0b018b = view;
    // Repeated clicks in quick succession are filtered here before onViewClicked applies its own
    // DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityHistoryActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.springview = null;
    target.mRecyclerView = null;
    target.llDefault = null;

    // Detaching the listener releases the activity that the anonymous listener captured.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
  }
}
