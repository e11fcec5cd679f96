/*
 * Binds MyActionActivity's fields for its title, refresh container, list and placeholder views to
 * views found by id, and sends back-button clicks to the activity's onViewClicked. Every lookup
 * happens in the constructor against the source view and fails at once on a missing id or a wrong
 * type. unbind sets those fields to null, detaches the click listener and refuses a second call.
 */
package com.meltavik.client.mvp.view.activity.mine.myaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class MyActionActivity_ViewBinding implements Unbinder {
  private MyActionActivity target;

  private View backView;

  public MyActionActivity_ViewBinding(MyActionActivity target) {
    // Takes views from the window's decor view, which holds the content only after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyActionActivity_ViewBinding(final MyActionActivity target, View source) {
    this.target = target;

    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    View view;
    // The back view has no field in the activity. It is looked up only to attach the click
    // listener, and it is kept in backView so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Rapid repeated clicks are filtered by the debouncing listener before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a second unbind throw at the check
    // above.
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.springview = null;
    target.mRecyclerView = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.ivDefault = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
