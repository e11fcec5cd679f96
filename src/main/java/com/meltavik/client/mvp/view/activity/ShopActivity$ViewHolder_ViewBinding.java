/*
 * Binds the header views of ShopActivity.ViewHolder and later clears them. The constructor looks
 * up each view by its resource id inside the given source view and stores it in the matching
 * holder field. unbind sets every one of those fields back to null. The binder keeps its holder
 * only until unbind runs, so it can be unbound once. ButterKnife.bind in the holder's constructor
 * creates this binder, and the Unbinder it returns is not kept there.
 */
package com.meltavik.client.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.youth.banner.Banner;

public class ShopActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ShopActivity.ViewHolder target;

  /**
   * source must already contain every id below; the lookups run in declaration order.
   */
  public ShopActivity$ViewHolder_ViewBinding(ShopActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted field name goes into that error message.
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tvType4'", TextView.class);
    target.bailmentInvestmentTextView = Utils.findRequiredViewAsType(source, R.id.bailmentInvestmentTextView, "field 'bailmentInvestmentTextView'", TextView.class);
    target.headerBanner = Utils.findRequiredViewAsType(source, R.id.header_banner, "field 'headerBanner'", Banner.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", FrameLayout.class);
    target.head_image_one = Utils.findRequiredViewAsType(source, R.id.head_image_one, "field 'head_image_one'", ImageView.class);
    target.head_title_one = Utils.findRequiredViewAsType(source, R.id.head_title_one, "field 'head_title_one'", TextView.class);
    target.number_one = Utils.findRequiredViewAsType(source, R.id.number_one, "field 'number_one'", TextView.class);
    target.integral_one = Utils.findRequiredViewAsType(source, R.id.integral_one, "field 'integral_one'", TextView.class);
    target.to_change_one = Utils.findRequiredViewAsType(source, R.id.to_change_one, "field 'to_change_one'", TextView.class);
    target.head_linearLayout_one = Utils.findRequiredViewAsType(source, R.id.head_linearLayout_one, "field 'head_linearLayout_one'", LinearLayout.class);
    target.head_image_two = Utils.findRequiredViewAsType(source, R.id.head_image_two, "field 'head_image_two'", ImageView.class);
    target.head_title_two = Utils.findRequiredViewAsType(source, R.id.head_title_two, "field 'head_title_two'", TextView.class);
    target.number_two = Utils.findRequiredViewAsType(source, R.id.number_two, "field 'number_two'", TextView.class);
    target.integral_two = Utils.findRequiredViewAsType(source, R.id.integral_two, "field 'integral_two'", TextView.class);
    target.to_change_two = Utils.findRequiredViewAsType(source, R.id.to_change_two, "field 'to_change_two'", TextView.class);
    target.head_linearLayout_two = Utils.findRequiredViewAsType(source, R.id.head_linearLayout_two, "field 'head_linearLayout_two'", LinearLayout.class);
    // Bound with findRequiredView and no class, because the field is a plain View and needs no
    // cast.
    target.popup = Utils.findRequiredView(source, R.id.popup, "field 'popup'");
  }

  @Override
  public void unbind() {
    ShopActivity.ViewHolder target = this.target;
    // A second unbind, or one after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above trips on any
    // later call.
    this.target = null;

    // Nulling the fields lets the header views be collected even while the holder object is still
    // referenced.
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.bailmentInvestmentTextView = null;
    target.headerBanner = null;
    target.back = null;
    target.head_image_one = null;
    target.head_title_one = null;
    target.number_one = null;
    target.integral_one = null;
    target.to_change_one = null;
    target.head_linearLayout_one = null;
    target.head_image_two = null;
    target.head_title_two = null;
    target.number_two = null;
    target.integral_two = null;
    target.to_change_two = null;
    target.head_linearLayout_two = null;
    target.popup = null;
  }
}
