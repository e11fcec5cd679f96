// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.activity.mine.friend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Links MyFriendActivity's bound fields and its back-button click to views in the layout, and
 * undoes all of this in unbind. It is the Unbinder that ButterKnife.bind(this) returns to the
 * activity.
 */
public class MyFriendActivity_ViewBinding implements Unbinder {
  private MyFriendActivity target;

  private View view7f0b018b;

  @UiThread
  public MyFriendActivity_ViewBinding(MyFriendActivity target) {
    // Searches from the window's decor view, so every view in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The string names the field in that error message.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener later.
    view7f0b018b = view;
    // The debouncing listener lets one click through and then blocks clicks until the main thread
    // resets it, so two taps in the same frame call onViewClicked only once.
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
    MyFriendActivity target = this.target;
    // A second call to unbind throws. target is cleared before the fields are nulled, so this
    // check stays reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvTitle = null;
    target.tvFans = null;
    target.magicIndicator = null;
    target.viewpager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
  }
}
