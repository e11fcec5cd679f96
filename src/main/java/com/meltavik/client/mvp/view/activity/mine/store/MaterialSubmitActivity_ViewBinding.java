/*
 * Binds the views of a material submission screen to fields on a MaterialSubmitActivity and
 * connects thirteen of them to the activity's single click handler, using the ButterKnife runtime
 * helpers. The constructor looks up each view by resource id under a root view and casts it to the
 * field's declared type. It then writes the view into the activity and, for clickable views, keeps
 * a private reference and attaches a debouncing listener. unbind later reverses both effects: it
 * nulls every activity field and detaches every listener through those kept references. The
 * binding must therefore be created after the layout is inflated, and unbound at most once.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

/**
 * Holds the activity and the clickable views between construction and unbind; one instance serves
 * one activity for one inflated layout.
 */
public class MaterialSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a repeated
     * call.
     */
    private MaterialSubmitActivity target;

    /**
     * Kept apart from the activity's fields so that unbind can still detach the listener after it
     * has cleared those fields; each of the thirteen ...ViewRef fields pairs with exactly one
     * listener set in the constructor.
     */
    private View backViewRef;
    private View mineSellerCategoryCloseViewRef;
    private View llMaterialSubmitTab01ViewRef;
    private View llMaterialSubmitTab02ViewRef;
    private View llMaterialSubmitTab03ViewRef;
    private View llMaterialSubmitTab04ViewRef;
    private View rlFragmentMaterialSubmitImage01ViewRef;
    private View rlFragmentMaterialSubmitImage02ViewRef;
    private View rlFragmentMaterialSubmitImage03ViewRef;
    private View rlFragmentMaterialSubmitImage04ViewRef;
    private View rlFragmentMaterialSubmitImage05ViewRef;
    private View tvFragmentMaterialSubmitLetterViewRef;
    private View tvFragmentMaterialSubmitViewRef;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window; the activity's content must already be set, otherwise the first required lookup
     * throws.
     */
    public MaterialSubmitActivity_ViewBinding(MaterialSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in a fixed order and stops at the first failure, so a missing or mistyped
     * view leaves the activity partly bound and no Unbinder is returned to unbind it. The source
     * may be any view whose subtree contains all of these ids.
     */
    public MaterialSubmitActivity_ViewBinding(final MaterialSubmitActivity target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener, so each such view is
        // looked up once and the same instance is cast, stored and given its listener.
        View view;
        // findRequiredView throws an IllegalStateException when the id is absent, using the
        // description string to name the field and method, rather than returning null.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView throws if the found view is not a FrameLayout; if a layout swaps the widget
        // type, this class argument and the activity's field type must change together.
        target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
        // Only views that get a listener get a ...ViewRef field; views bound without one need
        // nothing in unbind beyond the null assignment on the activity.
        backViewRef = view;
        // The library's debouncing listener ignores further clicks until its reset runs on a later
        // main-thread pass, and that flag is shared by all its listeners, so a quick tap on
        // another bound view right after this one is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls the same method with itself as the
                // argument, so the activity must branch on the view's id; for example, a tap on
                // the third image container arrives as the view with id
                // rl_fragment_material_submit_image_03.
                target.onViewClicked(v);
            }
        });
        // Views with no click handler go through findRequiredViewAsType, which combines the lookup
        // and the cast in one call, and get no ViewRef field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Same steps as for back, with the found view cast to ImageView.
        view = Utils.findRequiredView(source, R.id.mine_seller_category_close, "field 'mineSellerCategoryClose' and method 'onViewClicked'");
        target.mineSellerCategoryClose = Utils.castView(view, R.id.mine_seller_category_close, "field 'mineSellerCategoryClose'", ImageView.class);
        mineSellerCategoryCloseViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMineSellerCategory = Utils.findRequiredViewAsType(source, R.id.ll_mine_seller_category, "field 'llMineSellerCategory'", LinearLayout.class);
        target.tvMaterialSubmitTab01 = Utils.findRequiredViewAsType(source, R.id.tv_material_submit_tab_01, "field 'tvMaterialSubmitTab01'", TextView.class);
        // Bound without a cast, so the activity field is a plain View and any widget type in the
        // layout satisfies it.
        target.vMaterialSubmitTab01 = Utils.findRequiredView(source, R.id.v_material_submit_tab_01, "field 'vMaterialSubmitTab01'");
        // Each of the four tabs binds a text, an indicator view and a container, and only the
        // container gets a listener, so onViewClicked receives the container and never the text or
        // indicator of a tab.
        view = Utils.findRequiredView(source, R.id.ll_material_submit_tab_01, "field 'llMaterialSubmitTab01' and method 'onViewClicked'");
        target.llMaterialSubmitTab01 = Utils.castView(view, R.id.ll_material_submit_tab_01, "field 'llMaterialSubmitTab01'", LinearLayout.class);
        llMaterialSubmitTab01ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMaterialSubmitTab02 = Utils.findRequiredViewAsType(source, R.id.tv_material_submit_tab_02, "field 'tvMaterialSubmitTab02'", TextView.class);
        // The indicator for this tab is bound under the id t_material_submit_tab_02 and the field
        // tMaterialSubmitTab02, not the v... names the other three tabs use; unbind clears it
        // under the same name.
        target.tMaterialSubmitTab02 = Utils.findRequiredView(source, R.id.t_material_submit_tab_02, "field 'tMaterialSubmitTab02'");
        view = Utils.findRequiredView(source, R.id.ll_material_submit_tab_02, "field 'llMaterialSubmitTab02' and method 'onViewClicked'");
        target.llMaterialSubmitTab02 = Utils.castView(view, R.id.ll_material_submit_tab_02, "field 'llMaterialSubmitTab02'", LinearLayout.class);
        llMaterialSubmitTab02ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMaterialSubmitTab03 = Utils.findRequiredViewAsType(source, R.id.tv_material_submit_tab_03, "field 'tvMaterialSubmitTab03'", TextView.class);
        target.vMaterialSubmitTab03 = Utils.findRequiredView(source, R.id.v_material_submit_tab_03, "field 'vMaterialSubmitTab03'");
        view = Utils.findRequiredView(source, R.id.ll_material_submit_tab_03, "field 'llMaterialSubmitTab03' and method 'onViewClicked'");
        target.llMaterialSubmitTab03 = Utils.castView(view, R.id.ll_material_submit_tab_03, "field 'llMaterialSubmitTab03'", LinearLayout.class);
        llMaterialSubmitTab03ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMaterialSubmitTab04 = Utils.findRequiredViewAsType(source, R.id.tv_material_submit_tab_04, "field 'tvMaterialSubmitTab04'", TextView.class);
        target.vMaterialSubmitTab04 = Utils.findRequiredView(source, R.id.v_material_submit_tab_04, "field 'vMaterialSubmitTab04'");
        view = Utils.findRequiredView(source, R.id.ll_material_submit_tab_04, "field 'llMaterialSubmitTab04' and method 'onViewClicked'");
        target.llMaterialSubmitTab04 = Utils.castView(view, R.id.ll_material_submit_tab_04, "field 'llMaterialSubmitTab04'", LinearLayout.class);
        llMaterialSubmitTab04ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up but given no listener; this binding only stores it, and anything that fills it
        // is up to the activity.
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        // From here the image rows repeat one pattern of text, linear layout, image and relative
        // layout, numbered 01 to 05, and only the relative layout of each row is made clickable.
        target.tvFragmentMaterialSubmitHint = Utils.findRequiredViewAsType(source, R.id.tv_fragment_material_submit_hint, "field 'tvFragmentMaterialSubmitHint'", TextView.class);
        target.tvFragmentMaterialSubmitImage01 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_material_submit_image_01, "field 'tvFragmentMaterialSubmitImage01'", TextView.class);
        target.llFragmentMaterialSubmitImage01 = Utils.findRequiredViewAsType(source, R.id.ll_fragment_material_submit_image_01, "field 'llFragmentMaterialSubmitImage01'", LinearLayout.class);
        target.ivFragmentMaterialSubmitImage01 = Utils.findRequiredViewAsType(source, R.id.iv_fragment_material_submit_image_01, "field 'ivFragmentMaterialSubmitImage01'", ImageView.class);
        // The first row's container; a tap on it reaches onViewClicked with this RelativeLayout as
        // the argument.
        view = Utils.findRequiredView(source, R.id.rl_fragment_material_submit_image_01, "field 'rlFragmentMaterialSubmitImage01' and method 'onViewClicked'");
        target.rlFragmentMaterialSubmitImage01 = Utils.castView(view, R.id.rl_fragment_material_submit_image_01, "field 'rlFragmentMaterialSubmitImage01'", RelativeLayout.class);
        rlFragmentMaterialSubmitImage01ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFragmentMaterialSubmitImage02 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_material_submit_image_02, "field 'tvFragmentMaterialSubmitImage02'", TextView.class);
        target.llFragmentMaterialSubmitImage02 = Utils.findRequiredViewAsType(source, R.id.ll_fragment_material_submit_image_02, "field 'llFragmentMaterialSubmitImage02'", LinearLayout.class);
        target.ivFragmentMaterialSubmitImage02 = Utils.findRequiredViewAsType(source, R.id.iv_fragment_material_submit_image_02, "field 'ivFragmentMaterialSubmitImage02'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_fragment_material_submit_image_02, "field 'rlFragmentMaterialSubmitImage02' and method 'onViewClicked'");
        target.rlFragmentMaterialSubmitImage02 = Utils.castView(view, R.id.rl_fragment_material_submit_image_02, "field 'rlFragmentMaterialSubmitImage02'", RelativeLayout.class);
        rlFragmentMaterialSubmitImage02ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three ...Line layouts are bound after image rows 02, 04 and 05 and are numbered 01
        // to 03 on their own, so a line's number does not match the image rows next to it.
        target.rlFragmentMaterialSubmitImage01Line = Utils.findRequiredViewAsType(source, R.id.rl_fragment_material_submit_image_01_line, "field 'rlFragmentMaterialSubmitImage01Line'", RelativeLayout.class);
        target.tvFragmentMaterialSubmitImage03 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_material_submit_image_03, "field 'tvFragmentMaterialSubmitImage03'", TextView.class);
        target.llFragmentMaterialSubmitImage03 = Utils.findRequiredViewAsType(source, R.id.ll_fragment_material_submit_image_03, "field 'llFragmentMaterialSubmitImage03'", LinearLayout.class);
        target.ivFragmentMaterialSubmitImage03 = Utils.findRequiredViewAsType(source, R.id.iv_fragment_material_submit_image_03, "field 'ivFragmentMaterialSubmitImage03'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_fragment_material_submit_image_03, "field 'rlFragmentMaterialSubmitImage03' and method 'onViewClicked'");
        target.rlFragmentMaterialSubmitImage03 = Utils.castView(view, R.id.rl_fragment_material_submit_image_03, "field 'rlFragmentMaterialSubmitImage03'", RelativeLayout.class);
        rlFragmentMaterialSubmitImage03ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFragmentMaterialSubmitImage04 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_material_submit_image_04, "field 'tvFragmentMaterialSubmitImage04'", TextView.class);
        target.llFragmentMaterialSubmitImage04 = Utils.findRequiredViewAsType(source, R.id.ll_fragment_material_submit_image_04, "field 'llFragmentMaterialSubmitImage04'", LinearLayout.class);
        target.ivFragmentMaterialSubmitImage04 = Utils.findRequiredViewAsType(source, R.id.iv_fragment_material_submit_image_04, "field 'ivFragmentMaterialSubmitImage04'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_fragment_material_submit_image_04, "field 'rlFragmentMaterialSubmitImage04' and method 'onViewClicked'");
        target.rlFragmentMaterialSubmitImage04 = Utils.castView(view, R.id.rl_fragment_material_submit_image_04, "field 'rlFragmentMaterialSubmitImage04'", RelativeLayout.class);
        rlFragmentMaterialSubmitImage04ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlFragmentMaterialSubmitImage02Line = Utils.findRequiredViewAsType(source, R.id.rl_fragment_material_submit_image_02_line, "field 'rlFragmentMaterialSubmitImage02Line'", RelativeLayout.class);
        // The fifth and last image row, bound with the same four lookups and single listener as
        // rows 01 to 04.
        target.tvFragmentMaterialSubmitImage05 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_material_submit_image_05, "field 'tvFragmentMaterialSubmitImage05'", TextView.class);
        target.llFragmentMaterialSubmitImage05 = Utils.findRequiredViewAsType(source, R.id.ll_fragment_material_submit_image_05, "field 'llFragmentMaterialSubmitImage05'", LinearLayout.class);
        target.ivFragmentMaterialSubmitImage05 = Utils.findRequiredViewAsType(source, R.id.iv_fragment_material_submit_image_05, "field 'ivFragmentMaterialSubmitImage05'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_fragment_material_submit_image_05, "field 'rlFragmentMaterialSubmitImage05' and method 'onViewClicked'");
        target.rlFragmentMaterialSubmitImage05 = Utils.castView(view, R.id.rl_fragment_material_submit_image_05, "field 'rlFragmentMaterialSubmitImage05'", RelativeLayout.class);
        rlFragmentMaterialSubmitImage05ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlFragmentMaterialSubmitImage03Line = Utils.findRequiredViewAsType(source, R.id.rl_fragment_material_submit_image_03_line, "field 'rlFragmentMaterialSubmitImage03Line'", RelativeLayout.class);
        // Both the letter text and the submit text are clickable TextViews, bound with the same
        // lookup, cast, reference and listener steps as the containers above.
        view = Utils.findRequiredView(source, R.id.tv_fragment_material_submit_letter, "field 'tvFragmentMaterialSubmitLetter' and method 'onViewClicked'");
        target.tvFragmentMaterialSubmitLetter = Utils.castView(view, R.id.tv_fragment_material_submit_letter, "field 'tvFragmentMaterialSubmitLetter'", TextView.class);
        tvFragmentMaterialSubmitLetterViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last of the thirteen views given a listener; its click also goes to onViewClicked,
        // so submitting is told apart from other clicks only by id.
        view = Utils.findRequiredView(source, R.id.tv_fragment_material_submit, "field 'tvFragmentMaterialSubmit' and method 'onViewClicked'");
        target.tvFragmentMaterialSubmit = Utils.castView(view, R.id.tv_fragment_material_submit, "field 'tvFragmentMaterialSubmit'", TextView.class);
        tvFragmentMaterialSubmitViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last, after all thirteen listeners are attached; a missing id here still throws
        // and leaves those listeners on their views with no binding object to remove them.
        target.tvMineSellerCategory = Utils.findRequiredViewAsType(source, R.id.tv_mine_seller_category, "field 'tvMineSellerCategory'", TextView.class);
    }

    /**
     * Must run at most once per binding; a second call throws instead of being ignored.
     */
    @Override
    public void unbind() {
        // Copies the target to a local so the field can be cleared first while the local is still
        // used to reach the activity's fields.
        MaterialSubmitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the null check above trips on every later call.
        this.target = null;

        // Clears every field the constructor set, in the same order, so the activity stops holding
        // the view hierarchy; activity code that touches these fields after unbind gets null.
        target.back = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.mineSellerCategoryClose = null;
        target.llMineSellerCategory = null;
        target.tvMaterialSubmitTab01 = null;
        target.vMaterialSubmitTab01 = null;
        target.llMaterialSubmitTab01 = null;
        target.tvMaterialSubmitTab02 = null;
        target.tMaterialSubmitTab02 = null;
        target.llMaterialSubmitTab02 = null;
        target.tvMaterialSubmitTab03 = null;
        target.vMaterialSubmitTab03 = null;
        target.llMaterialSubmitTab03 = null;
        target.tvMaterialSubmitTab04 = null;
        target.vMaterialSubmitTab04 = null;
        target.llMaterialSubmitTab04 = null;
        target.flLayout = null;
        target.tvFragmentMaterialSubmitHint = null;
        target.tvFragmentMaterialSubmitImage01 = null;
        target.llFragmentMaterialSubmitImage01 = null;
        target.ivFragmentMaterialSubmitImage01 = null;
        target.rlFragmentMaterialSubmitImage01 = null;
        target.tvFragmentMaterialSubmitImage02 = null;
        target.llFragmentMaterialSubmitImage02 = null;
        target.ivFragmentMaterialSubmitImage02 = null;
        target.rlFragmentMaterialSubmitImage02 = null;
        target.rlFragmentMaterialSubmitImage01Line = null;
        target.tvFragmentMaterialSubmitImage03 = null;
        target.llFragmentMaterialSubmitImage03 = null;
        target.ivFragmentMaterialSubmitImage03 = null;
        target.rlFragmentMaterialSubmitImage03 = null;
        target.tvFragmentMaterialSubmitImage04 = null;
        target.llFragmentMaterialSubmitImage04 = null;
        target.ivFragmentMaterialSubmitImage04 = null;
        target.rlFragmentMaterialSubmitImage04 = null;
        target.rlFragmentMaterialSubmitImage02Line = null;
        target.tvFragmentMaterialSubmitImage05 = null;
        target.llFragmentMaterialSubmitImage05 = null;
        target.ivFragmentMaterialSubmitImage05 = null;
        target.rlFragmentMaterialSubmitImage05 = null;
        target.rlFragmentMaterialSubmitImage03Line = null;
        target.tvFragmentMaterialSubmitLetter = null;
        target.tvFragmentMaterialSubmit = null;
        target.tvMineSellerCategory = null;

        // Removing each listener drops the view's link to the anonymous listener that captures the
        // activity; nulling the reference afterwards drops this binding's own hold on the view.
        backViewRef.setOnClickListener(null);
        backViewRef = null;
        mineSellerCategoryCloseViewRef.setOnClickListener(null);
        mineSellerCategoryCloseViewRef = null;
        llMaterialSubmitTab01ViewRef.setOnClickListener(null);
        llMaterialSubmitTab01ViewRef = null;
        llMaterialSubmitTab02ViewRef.setOnClickListener(null);
        llMaterialSubmitTab02ViewRef = null;
        llMaterialSubmitTab03ViewRef.setOnClickListener(null);
        llMaterialSubmitTab03ViewRef = null;
        llMaterialSubmitTab04ViewRef.setOnClickListener(null);
        llMaterialSubmitTab04ViewRef = null;
        rlFragmentMaterialSubmitImage01ViewRef.setOnClickListener(null);
        rlFragmentMaterialSubmitImage01ViewRef = null;
        rlFragmentMaterialSubmitImage02ViewRef.setOnClickListener(null);
        rlFragmentMaterialSubmitImage02ViewRef = null;
        rlFragmentMaterialSubmitImage03ViewRef.setOnClickListener(null);
        rlFragmentMaterialSubmitImage03ViewRef = null;
        rlFragmentMaterialSubmitImage04ViewRef.setOnClickListener(null);
        rlFragmentMaterialSubmitImage04ViewRef = null;
        rlFragmentMaterialSubmitImage05ViewRef.setOnClickListener(null);
        rlFragmentMaterialSubmitImage05ViewRef = null;
        tvFragmentMaterialSubmitLetterViewRef.setOnClickListener(null);
        tvFragmentMaterialSubmitLetterViewRef = null;
        // The submit view is detached last; all thirteen references are non-null here because an
        // instance exists only when the constructor finished every lookup.
        tvFragmentMaterialSubmitViewRef.setOnClickListener(null);
        tvFragmentMaterialSubmitViewRef = null;
    }
}
