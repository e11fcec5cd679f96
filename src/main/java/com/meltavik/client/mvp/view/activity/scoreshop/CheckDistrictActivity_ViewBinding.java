/*
 * Wires a CheckDistrictActivity to its layout. The constructor looks up each view by id, casts it
 * to the field's type and stores it in the activity, then gives the back view a click listener
 * that calls onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listener. It can run only once, because a second call finds target already null and throws.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.meltavik.client.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CheckDistrictActivity_ViewBinding implements Unbinder {
    private CheckDistrictActivity target;
    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View backView;

    public CheckDistrictActivity_ViewBinding(CheckDistrictActivity activity) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public CheckDistrictActivity_ViewBinding(CheckDistrictActivity target, View view) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.topImage = Utils.findRequiredViewAsType(view, R.id.topIamge, "field 'topImage'", ImageView.class);

        target.myImageView = Utils.findRequiredViewAsType(view, R.id.myImageView, "field 'myImageView'", ImageView.class);
        target.myToolbar = Utils.findRequiredViewAsType(view, R.id.myToolbar, "field 'myToolbar'", Toolbar.class);
        target.rl_title = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.myCoordinatorLayout = Utils.findRequiredViewAsType(view, R.id.myCoordinatorLayout, "field 'myCoordinatorLayout'", CoordinatorLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);

        // Reuses the parameter to hold the back view; every field lookup above has already used
        // the root view.
        view = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        backView= view;
        // The debouncing listener drops rapid repeated taps, so a burst of taps does not run
        // onViewClicked for each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CheckDistrictActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as released, so any later unbind call throws
        // instead of nulling the fields again.
        this.target = null;

        target.tvTitle = null;
        target.topImage = null;

        target.myImageView = null;
        target.myToolbar = null;
        target.rl_title = null;
        target.myCoordinatorLayout = null;
        target.viewpager = null;
        target.app_bar = null;
        target.magicIndicator = null;
        // Detaching the listener stops the anonymous class, and through it the activity, from
        // staying reachable from the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
