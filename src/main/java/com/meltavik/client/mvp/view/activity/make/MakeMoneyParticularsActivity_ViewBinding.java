/*
 * Connects MakeMoneyParticularsActivity's fields to its layout and routes eight clickable views to
 * target.onViewClicked through debouncing listeners. Most fields come from typed lookups.
 * question, begin and participation are both fields and click targets, so each is found once, cast
 * to TextView for the field and also kept here for its listener. back, sumQuestion, more,
 * bigQuestion and minQuestion get listeners only. The eight clickable views are held so unbind can
 * detach them after nulling all fields; the constructor runs once the layout exists, and unbind
 * runs once.
 */
package com.meltavik.client.mvp.view.activity.make;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views and click handlers of MakeMoneyParticularsActivity; unbind may be called only once.
 */
public class MakeMoneyParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null marks the bindings as cleared.
   */
  private MakeMoneyParticularsActivity target;

  /**
   * These eight views are stored only so unbind can clear their listeners; three of them are also
   * assigned to activity fields.
   */
  private View questionView;

  private View beginView;

  private View participationView;

  private View backView;

  private View sumQuestionView;

  private View moreView;

  private View bigQuestionView;

  private View minQuestionView;

  @UiThread
  public MakeMoneyParticularsActivity_ViewBinding(MakeMoneyParticularsActivity target) {
    // Looks up views under the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyParticularsActivity_ViewBinding(final MakeMoneyParticularsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup throws with its description if the id is missing or of another class, so a
    // layout that lacks one of these views fails when binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // banner is the Banner widget from com.youth.banner; it is bound like any other view.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.makeProgressBar = Utils.findRequiredViewAsType(source, R.id.makeProgressBar, "field 'makeProgressBar'", ProgressBar.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
    target.noticeImageView = Utils.findRequiredViewAsType(source, R.id.noticeImageView, "field 'noticeImageView'", ImageView.class);
    target.processImageView = Utils.findRequiredViewAsType(source, R.id.processImageView, "field 'processImageView'", ImageView.class);
    target.rankingListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rankingListRecyclerView, "field 'rankingListRecyclerView'", RecyclerView.class);
    target.takeLinearLayout = Utils.findRequiredViewAsType(source, R.id.takeLinearLayout, "field 'takeLinearLayout'", LinearLayout.class);
    target.minRecyclerView = Utils.findRequiredViewAsType(source, R.id.minRecyclerView, "field 'minRecyclerView'", RecyclerView.class);
    target.minListLinearLayout = Utils.findRequiredViewAsType(source, R.id.minListLinearLayout, "field 'minListLinearLayout'", LinearLayout.class);
    target.presentPrice = Utils.findRequiredViewAsType(source, R.id.presentPrice, "field 'presentPrice'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", TextView.class);
    target.minPrice = Utils.findRequiredViewAsType(source, R.id.minPrice, "field 'minPrice'", TextView.class);
    target.sumPrice = Utils.findRequiredViewAsType(source, R.id.sumPrice, "field 'sumPrice'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    // A view that is both a field and a click target is found once without a type; the description
    // names both uses, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored, and throws with the
    // field description otherwise.
    target.question = Utils.castView(view, R.id.question, "field 'question'", TextView.class);
    // Kept as a View here, apart from the cast field, so unbind can still remove the listener
    // after target.question is nulled.
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this one method with the clicked view, so the method tells them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    // The field name longimage differs from its id tv_longimage, as rlChujia differs from
    // rl_chujia below; the id is what the layout must contain.
    target.longimage = Utils.findRequiredViewAsType(source, R.id.tv_longimage, "field 'longimage'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", TextView.class);
    target.residue = Utils.findRequiredViewAsType(source, R.id.residue, "field 'residue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.begin, "field 'begin' and method 'onViewClicked'");
    target.begin = Utils.castView(view, R.id.begin, "field 'begin'", TextView.class);
    beginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // center is looked up without a type, so it may be any View and no cast can fail.
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.rankingListLinearLayout = Utils.findRequiredViewAsType(source, R.id.rankingListLinearLayout, "field 'rankingListLinearLayout'", LinearLayout.class);
    target.minRelativeLayout = Utils.findRequiredViewAsType(source, R.id.minRelativeLayout, "field 'minRelativeLayout'", RelativeLayout.class);
    target.rlChujia = Utils.findRequiredViewAsType(source, R.id.rl_chujia, "field 'rlChujia'", RelativeLayout.class);
    target.mango = Utils.findRequiredViewAsType(source, R.id.mango, "field 'mango'", ImageView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.remarkTextView = Utils.findRequiredViewAsType(source, R.id.remarkTextView, "field 'remarkTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.participation, "field 'participation' and method 'onViewClicked'");
    target.participation = Utils.castView(view, R.id.participation, "field 'participation'", TextView.class);
    participationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.progressBarRelativeLayout, "field 'progressBarRelativeLayout'", RelativeLayout.class);
    // back, sumQuestion, more, bigQuestion and minQuestion are bound only as click targets; there
    // is no activity field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sumQuestion, "method 'onViewClicked'");
    sumQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bigQuestion, "method 'onViewClicked'");
    bigQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minQuestion, "method 'onViewClicked'");
    minQuestionView = view;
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
    MakeMoneyParticularsActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the three that also carry listeners.
    target.tvTitle = null;
    target.linear = null;
    target.banner = null;
    target.makeProgressBar = null;
    target.goodName = null;
    target.noticeImageView = null;
    target.processImageView = null;
    target.rankingListRecyclerView = null;
    target.takeLinearLayout = null;
    target.minRecyclerView = null;
    target.minListLinearLayout = null;
    target.presentPrice = null;
    target.marketPrice = null;
    target.minPrice = null;
    target.sumPrice = null;
    target.people = null;
    target.question = null;
    target.longimage = null;
    target.time = null;
    target.countDown = null;
    target.residue = null;
    target.begin = null;
    target.center = null;
    target.rankingListLinearLayout = null;
    target.minRelativeLayout = null;
    target.rlChujia = null;
    target.mango = null;
    target.shouyi = null;
    target.remarkTextView = null;
    target.participation = null;
    target.progressBarRelativeLayout = null;

    // Listeners are cleared through the views stored on this binding, because the activity's own
    // question, begin and participation fields have already been set to null above.
    questionView.setOnClickListener(null);
    questionView = null;
    beginView.setOnClickListener(null);
    beginView = null;
    participationView.setOnClickListener(null);
    participationView = null;
    backView.setOnClickListener(null);
    backView = null;
    sumQuestionView.setOnClickListener(null);
    sumQuestionView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    bigQuestionView.setOnClickListener(null);
    bigQuestionView = null;
    minQuestionView.setOnClickListener(null);
    minQuestionView = null;
  }
}
