/*
 * Connects RewardDetails to its layout. The constructor looks up each view by id, assigns it to
 * the matching field on the activity and installs click listeners that forward to onViewClicked;
 * unbind undoes all of it. An instance is the Unbinder that ButterKnife.bind returns, so it lives
 * from onCreate until onDestroy calls unbind. The ids used here must match the annotations in
 * RewardDetails.
 */
package com.meltavik.client.mvp.view.activity.reward;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircleImageView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RewardDetails_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and checks for null to detect a second call.
   */
  private RewardDetails target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View viewTvSubmit;
  private View viewBack;
  private View viewTvSubmit1;
  private View viewTvJian;
  private View viewTvJia;

  /**
   * Binding an activity uses its window's decor view as the root for every id lookup.
   */
  public RewardDetails_ViewBinding(RewardDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardDetails_ViewBinding(final RewardDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException that names the field if the id is missing from
    // the layout or the view has a different type, so a layout change fails at bind time rather
    // than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.flLayoutShow = Utils.findRequiredViewAsType(source, R.id.fl_layout_show, "field 'flLayoutShow'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayoutHint = Utils.findRequiredViewAsType(source, R.id.fl_layout_hint, "field 'flLayoutHint'", FrameLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llStates1 = Utils.findRequiredViewAsType(source, R.id.ll_states1, "field 'llStates1'", LinearLayout.class);
    target.llStates2 = Utils.findRequiredViewAsType(source, R.id.ll_states2, "field 'llStates2'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvPartakePeople = Utils.findRequiredViewAsType(source, R.id.tv_partakePeople, "field 'tvPartakePeople'", TextView.class);
    target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tv_totalPeople, "field 'tvTotalPeople'", TextView.class);
    target.tvSurplusPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_surplusPeopleNum, "field 'tvSurplusPeopleNum'", TextView.class);
    target.ivWinningAvatar = Utils.findRequiredViewAsType(source, R.id.iv_winningAvatar, "field 'ivWinningAvatar'", CircleImageView.class);
    target.tvWinningNickName = Utils.findRequiredViewAsType(source, R.id.tv_winningNickName, "field 'tvWinningNickName'", TextView.class);
    target.tvWinningCount = Utils.findRequiredViewAsType(source, R.id.tv_winningCount, "field 'tvWinningCount'", TextView.class);
    target.tvWinningCode = Utils.findRequiredViewAsType(source, R.id.tv_winningCode, "field 'tvWinningCode'", TextView.class);
    target.tvPartakeIntegral = Utils.findRequiredViewAsType(source, R.id.tv_partakeIntegral, "field 'tvPartakeIntegral'", TextView.class);
    target.tvManualAddNum = Utils.findRequiredViewAsType(source, R.id.tv_manualAddNum, "field 'tvManualAddNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Click targets are looked up without a field; the description names the method so a missing
    // id produces a clear error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it just handled, so
    // a quick double tap on a button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit1, "method 'onViewClicked'");
    viewTvSubmit1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian, "method 'onViewClicked'");
    viewTvJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia, "method 'onViewClicked'");
    viewTvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardDetails target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views; any code that reads them
    // after this sees null.
    target.banner = null;
    target.appbar = null;
    target.viewpager = null;
    target.flLayoutShow = null;
    target.tvTitle = null;
    target.flLayoutHint = null;
    target.collapsingToolbar = null;
    target.magicIndicator = null;
    target.llStates1 = null;
    target.llStates2 = null;
    target.tvStartTime = null;
    target.progress = null;
    target.tvPartakePeople = null;
    target.tvTotalPeople = null;
    target.tvSurplusPeopleNum = null;
    target.ivWinningAvatar = null;
    target.tvWinningNickName = null;
    target.tvWinningCount = null;
    target.tvWinningCode = null;
    target.tvPartakeIntegral = null;
    target.tvManualAddNum = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvCount = null;

    // Listeners are removed too, because each anonymous listener holds a reference to the target
    // activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvSubmit1.setOnClickListener(null);
    viewTvSubmit1 = null;
    viewTvJian.setOnClickListener(null);
    viewTvJian = null;
    viewTvJia.setOnClickListener(null);
    viewTvJia = null;
  }
}
