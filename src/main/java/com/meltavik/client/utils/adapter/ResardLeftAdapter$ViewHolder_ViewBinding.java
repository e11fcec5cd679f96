/*
 * Butter Knife binding for ResardLeftAdapter.ViewHolder. The constructor looks up each of the
 * eleven row views by id in the inflated row and stores it in the matching holder field, and
 * unbind clears those fields again. ButterKnife.bind in the holder finds this class by the
 * holder's binary class name plus "_ViewBinding". The only state is the target reference, which
 * the constructor sets and the first unbind clears.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.MRelativeLayout;
import com.meltavik.client.utils.view.MyImageViewForRatio;

public class ResardLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResardLeftAdapter.ViewHolder target;

  public ResardLeftAdapter$ViewHolder_ViewBinding(ResardLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the quoted field name goes into that error message. A layout change that drops or
    // retypes a view therefore fails here when the row is bound, not later in getView.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", MyImageViewForRatio.class);
    target.ivGiveLogo = Utils.findRequiredViewAsType(source, R.id.iv_giveLogo, "field 'ivGiveLogo'", CircleImageView.class);
    target.tvGiveGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_giveGoodsName, "field 'tvGiveGoodsName'", TextView.class);
    target.tvGiveGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_giveGoodsPrice, "field 'tvGiveGoodsPrice'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", MRelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvPartakePeople = Utils.findRequiredViewAsType(source, R.id.tv_partakePeople, "field 'tvPartakePeople'", TextView.class);
    target.tvSurplusPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_surplusPeopleNum, "field 'tvSurplusPeopleNum'", TextView.class);
    target.tvGoprice = Utils.findRequiredViewAsType(source, R.id.tv_goprice, "field 'tvGoprice'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ResardLeftAdapter.ViewHolder target = this.target;
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind sees null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivGiveLogo = null;
    target.tvGiveGoodsName = null;
    target.tvGiveGoodsPrice = null;
    target.top = null;
    target.tvGoodsName = null;
    target.progress = null;
    target.tvPartakePeople = null;
    target.tvSurplusPeopleNum = null;
    target.tvGoprice = null;
    target.rlView = null;
  }
}
