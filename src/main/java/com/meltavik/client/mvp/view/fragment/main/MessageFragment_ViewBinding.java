/*
 * Binds a MessageFragment's view fields to views in an inflated layout and routes clicks, in the
 * ButterKnife generated-binding style. The constructor looks up each required view under the
 * source root, assigns it to the fragment, and attaches a debouncing click listener to four of the
 * layout items. Those four views are also kept in this binding so that unbind can later detach
 * their listeners. unbind must run at most once and clears the fragment's view fields and the
 * listeners.
 */
package com.meltavik.client.mvp.view.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MessageFragment target;

  /**
   * Kept only so unbind can remove the click listeners later; the fragment's own fields are nulled
   * before that step runs.
   */
  private View informView;
  private View logisticsView;
  private View competeView;
  private View serviceView;

  /**
   * Every lookup is required, so a missing id fails here with the quoted field name rather than
   * leaving a null field.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", FrameLayout.class);
    target.messageCenterClose = Utils.findRequiredViewAsType(source, R.id.message_center_close, "field 'messageCenterClose'", ImageView.class);
    target.messageCenterContent = Utils.findRequiredViewAsType(source, R.id.message_center_content, "field 'messageCenterContent'", TextView.class);
    target.messageCenterOpen = Utils.findRequiredViewAsType(source, R.id.message_center_open, "field 'messageCenterOpen'", TextView.class);
    target.messageCenter = Utils.findRequiredViewAsType(source, R.id.message_center, "field 'messageCenter'", LinearLayout.class);
    // Looked up as a plain View and then cast, because the same View is reused below for the
    // listener; the message names both the field and the handler for error reporting.
    view = Utils.findRequiredView(source, R.id.message_center_inform, "field 'messageCenterInform' and method 'onViewClicked'");
    target.messageCenterInform = Utils.castView(view, R.id.message_center_inform, "field 'messageCenterInform'", LinearLayout.class);
    informView = view;
    // All four items share target.onViewClicked, so the fragment must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_center_logistics, "field 'messageCenterLogistics' and method 'onViewClicked'");
    target.messageCenterLogistics = Utils.castView(view, R.id.message_center_logistics, "field 'messageCenterLogistics'", LinearLayout.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_center_compete, "field 'messageCenterCompete' and method 'onViewClicked'");
    target.messageCenterCompete = Utils.castView(view, R.id.message_center_compete, "field 'messageCenterCompete'", LinearLayout.class);
    competeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_center_service, "field 'messageCenterService' and method 'onViewClicked'");
    target.messageCenterService = Utils.castView(view, R.id.message_center_service, "field 'messageCenterService'", LinearLayout.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views have no click handlers, so no reference is kept for unbind.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.item6Num = Utils.findRequiredViewAsType(source, R.id.item6_num, "field 'item6Num'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second call throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linear = null;
    target.messageCenterClose = null;
    target.messageCenterContent = null;
    target.messageCenterOpen = null;
    target.messageCenter = null;
    target.messageCenterInform = null;
    target.messageCenterLogistics = null;
    target.messageCenterCompete = null;
    target.messageCenterService = null;
    target.container = null;
    target.item6Num = null;

    // The anonymous listeners hold the fragment, so removing them stops these views from keeping
    // it reachable.
    informView.setOnClickListener(null);
    informView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    competeView.setOnClickListener(null);
    competeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
