/*
 * Connects a GameFragment to the views of its inflated layout. The constructor looks up each
 * required view under `source` by resource id, checks its type and stores it in a field of the
 * fragment. For eighteen ids it also installs a debouncing click listener that forwards the click
 * to the fragment's single onViewClicked(View) handler, and keeps that view in a field of its own.
 * unbind() later nulls every fragment field it filled and detaches each of those listeners; it may
 * run once per binding, and a second call throws.
 */
package com.meltavik.client.mvp.view.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

/**
 * Implements Unbinder so whoever holds this object can release the bindings through unbind(). The
 * fragment's view fields are set only between construction and unbind().
 */
public class GameFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills. unbind() sets it to null, and that null is how a
     * repeated unbind() is detected.
     */
    private GameFragment target;

    /**
     * View found under R.id.buy, kept so unbind() can remove its click listener. Each of the
     * following view fields is paired the same way with exactly one clickable id in the
     * constructor.
     */
    private View view7f0900eb;

    /**
     * Clickable view for R.id.treasury, kept for listener removal.
     */
    private View view7f0907b0;

    /**
     * Clickable view for R.id.clickReceiveFifth.
     */
    private View view7f090121;

    /**
     * Clickable view for R.id.clickReceiveFourth.
     */
    private View view7f090123;

    /**
     * Clickable view for R.id.clickReceiveThird.
     */
    private View view7f090125;

    /**
     * Clickable view for R.id.clickReceiveSecond.
     */
    private View view7f090124;

    /**
     * Clickable view for R.id.clickReceiveFirst.
     */
    private View view7f090122;

    /**
     * Clickable view for R.id.game_new_tree.
     */
    private View view7f09023e;

    /**
     * Clickable view for R.id.game_new_30.
     */
    private View view7f09023c;

    /**
     * Clickable view for R.id.get. The fragment has no field for this view, so this is the only
     * reference the binding keeps to it, and unbind() depends on it.
     */
    private View view7f09023f;

    /**
     * Clickable view for R.id.mapDepot; like R.id.get, it is held only here.
     */
    private View view7f090455;

    /**
     * Clickable view for R.id.getCoin, held only here.
     */
    private View view7f090240;

    /**
     * Clickable view for R.id.luckyDraw, held only here.
     */
    private View view7f09043e;

    /**
     * Clickable view for R.id.subsidies, held only here.
     */
    private View view7f09072e;

    /**
     * Clickable view for R.id.auspicious, held only here.
     */
    private View view7f09009a;

    /**
     * Clickable view for R.id.ranking, held only here.
     */
    private View view7f09057a;

    /**
     * Clickable view for R.id.strategy, held only here.
     */
    private View view7f090725;

    /**
     * Clickable view for R.id.ll_01, held only here.
     */
    private View view7f09035f;

    /**
     * Searches `source` for every id in one fixed order. A required lookup throws an
     * IllegalStateException when the id is missing, and its description string appears in the
     * message. A typed lookup also fails when the view is not of the expected class. A failure
     * part-way leaves the earlier fragment fields set and the later listeners uninstalled, so the
     * layout must contain every id below with the matching type.
     */
    public GameFragment_ViewBinding(final GameFragment target, View source) {
        this.target = target;

        // Plain lookup: the view is found, cast to the requested class and assigned. No listener
        // is attached, so nothing about this view needs cleanup beyond nulling the field.
        target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", RelativeLayout.class);
        target.gameConstraintLayout = Utils.findRequiredViewAsType(source, R.id.gameConstraintLayout, "field 'gameConstraintLayout'", ConstraintLayout.class);
        target.gameBeginThird = Utils.findRequiredViewAsType(source, R.id.gameBeginThird, "field 'gameBeginThird'", LinearLayout.class);
        target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.gradeImageView, "field 'gradeImageView'", ImageView.class);
        // Scratch variable reused by every click binding: it holds the raw View just found until
        // it is copied into the matching field.
        View view;
        // The inner assignment captures the untyped View while castView narrows it to LinearLayout
        // for the fragment field. The one lookup then serves both the field and the listener. The
        // description names both uses, so an error message covers either.
        target.buy = Utils.castView(view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'"), R.id.buy, "field 'buy'", LinearLayout.class);
        // Stashed so unbind() can clear the listener without relying on the fragment field, which
        // unbind() nulls first.
        view7f0900eb = view;
        // The anonymous listener captures the constructor parameter `target`, not this.target.
        // Nulling the field in unbind() therefore does not stop delivery; removing the listener
        // does. The debouncing base class suppresses taps that arrive in quick succession, so a
        // burst of taps reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through unchanged, so the fragment can tell the
                // eighteen sources apart by the view's id. All of them share this one handler.
                target.onViewClicked(clickedView);
            }
        });
        // Display-only text views bound without listeners; the fragment updates them, and unbind()
        // clears them.
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.perSecondMoney = Utils.findRequiredViewAsType(source, R.id.perSecondMoney, "field 'perSecondMoney'", TextView.class);
        target.sealLinearLayout = Utils.findRequiredViewAsType(source, R.id.sealLinearLayout, "field 'sealLinearLayout'", LinearLayout.class);
        target.seal = Utils.findRequiredViewAsType(source, R.id.seal, "field 'seal'", ImageView.class);
        target.receiveDividends = Utils.findRequiredViewAsType(source, R.id.receiveDividends, "field 'receiveDividends'", TextView.class);
        target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings, "field 'earnings'", TextView.class);
        target.copperCashEarnings = Utils.findRequiredViewAsType(source, R.id.copperCashEarnings, "field 'copperCashEarnings'", TextView.class);
        target.articleCabinetImageView = Utils.findRequiredViewAsType(source, R.id.articleCabinetImageView, "field 'articleCabinetImageView'", ImageView.class);
        target.articleStoreImageView = Utils.findRequiredViewAsType(source, R.id.articleStoreImageView, "field 'articleStoreImageView'", ImageView.class);
        target.articleShopImageView = Utils.findRequiredViewAsType(source, R.id.articleShopImageView, "field 'articleShopImageView'", ImageView.class);
        target.auctionCompanyImageView = Utils.findRequiredViewAsType(source, R.id.auctionCompanyImageView, "field 'auctionCompanyImageView'", ImageView.class);
        target.gradeName = Utils.findRequiredViewAsType(source, R.id.gradeName, "field 'gradeName'", TextView.class);
        target.gradeNumber = Utils.findRequiredViewAsType(source, R.id.gradeNumber, "field 'gradeNumber'", TextView.class);
        // Twelve text views in sequence; firstTextLinearLayout..twelveTextLinearLayout and
        // firstImageView..twelveImageView below follow the same one-to-twelve naming. Each is a
        // separate required id, so a layout missing any one of the thirty-six fails the whole
        // binding.
        target.firstText = Utils.findRequiredViewAsType(source, R.id.firstText, "field 'firstText'", TextView.class);
        target.twoText = Utils.findRequiredViewAsType(source, R.id.twoText, "field 'twoText'", TextView.class);
        target.threeText = Utils.findRequiredViewAsType(source, R.id.threeText, "field 'threeText'", TextView.class);
        target.fourText = Utils.findRequiredViewAsType(source, R.id.fourText, "field 'fourText'", TextView.class);
        target.fiveText = Utils.findRequiredViewAsType(source, R.id.fiveText, "field 'fiveText'", TextView.class);
        target.sixText = Utils.findRequiredViewAsType(source, R.id.sixText, "field 'sixText'", TextView.class);
        target.sevenText = Utils.findRequiredViewAsType(source, R.id.sevenText, "field 'sevenText'", TextView.class);
        target.eightText = Utils.findRequiredViewAsType(source, R.id.eightText, "field 'eightText'", TextView.class);
        target.nineText = Utils.findRequiredViewAsType(source, R.id.nineText, "field 'nineText'", TextView.class);
        target.tenText = Utils.findRequiredViewAsType(source, R.id.tenText, "field 'tenText'", TextView.class);
        target.elevenText = Utils.findRequiredViewAsType(source, R.id.elevenText, "field 'elevenText'", TextView.class);
        target.twelveText = Utils.findRequiredViewAsType(source, R.id.twelveText, "field 'twelveText'", TextView.class);
        target.firstTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.firstTextLinearLayout, "field 'firstTextLinearLayout'", LinearLayout.class);
        target.twoTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.twoTextLinearLayout, "field 'twoTextLinearLayout'", LinearLayout.class);
        target.threeTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.threeTextLinearLayout, "field 'threeTextLinearLayout'", LinearLayout.class);
        target.fourTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.fourTextLinearLayout, "field 'fourTextLinearLayout'", LinearLayout.class);
        target.fiveTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.fiveTextLinearLayout, "field 'fiveTextLinearLayout'", LinearLayout.class);
        target.sixTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.sixTextLinearLayout, "field 'sixTextLinearLayout'", LinearLayout.class);
        target.sevenTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.sevenTextLinearLayout, "field 'sevenTextLinearLayout'", LinearLayout.class);
        target.eightTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.eightTextLinearLayout, "field 'eightTextLinearLayout'", LinearLayout.class);
        target.nineTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.nineTextLinearLayout, "field 'nineTextLinearLayout'", LinearLayout.class);
        target.tenTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.tenTextLinearLayout, "field 'tenTextLinearLayout'", LinearLayout.class);
        target.elevenTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.elevenTextLinearLayout, "field 'elevenTextLinearLayout'", LinearLayout.class);
        target.twelveTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.twelveTextLinearLayout, "field 'twelveTextLinearLayout'", LinearLayout.class);
        // Five store containers, bound in first-to-fifth order.
        target.storeFirstLinearLayout = Utils.findRequiredViewAsType(source, R.id.storeFirstLinearLayout, "field 'storeFirstLinearLayout'", LinearLayout.class);
        target.storeSecondLinearLayout = Utils.findRequiredViewAsType(source, R.id.storeSecondLinearLayout, "field 'storeSecondLinearLayout'", LinearLayout.class);
        target.storeThirdLinearLayout = Utils.findRequiredViewAsType(source, R.id.storeThirdLinearLayout, "field 'storeThirdLinearLayout'", LinearLayout.class);
        target.storeFourthLinearLayout = Utils.findRequiredViewAsType(source, R.id.storeFourthLinearLayout, "field 'storeFourthLinearLayout'", LinearLayout.class);
        target.storeFifthLinearLayout = Utils.findRequiredViewAsType(source, R.id.storeFifthLinearLayout, "field 'storeFifthLinearLayout'", LinearLayout.class);
        target.firstImageView = Utils.findRequiredViewAsType(source, R.id.firstImageView, "field 'firstImageView'", ImageView.class);
        target.twoImageView = Utils.findRequiredViewAsType(source, R.id.twoImageView, "field 'twoImageView'", ImageView.class);
        target.threeImageView = Utils.findRequiredViewAsType(source, R.id.threeImageView, "field 'threeImageView'", ImageView.class);
        target.fourImageView = Utils.findRequiredViewAsType(source, R.id.fourImageView, "field 'fourImageView'", ImageView.class);
        target.fiveImageView = Utils.findRequiredViewAsType(source, R.id.fiveImageView, "field 'fiveImageView'", ImageView.class);
        target.sixImageView = Utils.findRequiredViewAsType(source, R.id.sixImageView, "field 'sixImageView'", ImageView.class);
        target.sevenImageView = Utils.findRequiredViewAsType(source, R.id.sevenImageView, "field 'sevenImageView'", ImageView.class);
        target.eightImageView = Utils.findRequiredViewAsType(source, R.id.eightImageView, "field 'eightImageView'", ImageView.class);
        target.nineImageView = Utils.findRequiredViewAsType(source, R.id.nineImageView, "field 'nineImageView'", ImageView.class);
        target.tenImageView = Utils.findRequiredViewAsType(source, R.id.tenImageView, "field 'tenImageView'", ImageView.class);
        target.elevenImageView = Utils.findRequiredViewAsType(source, R.id.elevenImageView, "field 'elevenImageView'", ImageView.class);
        target.twelveImageView = Utils.findRequiredViewAsType(source, R.id.twelveImageView, "field 'twelveImageView'", ImageView.class);
        // Same capture-then-cast pattern as buy, with the field typed as TextView; the listener
        // goes on the same view object.
        target.treasury = Utils.castView(view = Utils.findRequiredView(source, R.id.treasury, "field 'treasury' and method 'onViewClicked'"), R.id.treasury, "field 'treasury'", TextView.class);
        view7f0907b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a field only; clicks on this view are not routed to onViewClicked.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", TextView.class);
        // The five receive views are bound from fifth down to first. Each id gets its own listener
        // and its own stash field, but all call the same handler.
        target.clickReceiveFifth = Utils.castView(view = Utils.findRequiredView(source, R.id.clickReceiveFifth, "field 'clickReceiveFifth' and method 'onViewClicked'"), R.id.clickReceiveFifth, "field 'clickReceiveFifth'", ImageView.class);
        view7f090121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern as clickReceiveFifth, stored in view7f090123.
        target.clickReceiveFourth = Utils.castView(view = Utils.findRequiredView(source, R.id.clickReceiveFourth, "field 'clickReceiveFourth' and method 'onViewClicked'"), R.id.clickReceiveFourth, "field 'clickReceiveFourth'", ImageView.class);
        view7f090123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern, stored in view7f090125.
        target.clickReceiveThird = Utils.castView(view = Utils.findRequiredView(source, R.id.clickReceiveThird, "field 'clickReceiveThird' and method 'onViewClicked'"), R.id.clickReceiveThird, "field 'clickReceiveThird'", ImageView.class);
        view7f090125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern, stored in view7f090124.
        target.clickReceiveSecond = Utils.castView(view = Utils.findRequiredView(source, R.id.clickReceiveSecond, "field 'clickReceiveSecond' and method 'onViewClicked'"), R.id.clickReceiveSecond, "field 'clickReceiveSecond'", ImageView.class);
        view7f090124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last of the five receive views, stored in view7f090122.
        target.clickReceiveFirst = Utils.castView(view = Utils.findRequiredView(source, R.id.clickReceiveFirst, "field 'clickReceiveFirst' and method 'onViewClicked'"), R.id.clickReceiveFirst, "field 'clickReceiveFirst'", ImageView.class);
        view7f090122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.boxOne = Utils.findRequiredViewAsType(source, R.id.boxOne, "field 'boxOne'", LinearLayout.class);
        target.boxTwo = Utils.findRequiredViewAsType(source, R.id.boxTwo, "field 'boxTwo'", LinearLayout.class);
        target.newBoxOne = Utils.findRequiredViewAsType(source, R.id.newBoxOne, "field 'newBoxOne'", LinearLayout.class);
        target.newBoxTwo = Utils.findRequiredViewAsType(source, R.id.newBoxTwo, "field 'newBoxTwo'", LinearLayout.class);
        target.linearLayoutTop = Utils.findRequiredViewAsType(source, R.id.linearLayoutTop, "field 'linearLayoutTop'", LinearLayout.class);
        target.linearLayoutButtom = Utils.findRequiredViewAsType(source, R.id.linearLayoutButtom, "field 'linearLayoutButtom'", LinearLayout.class);
        // Untyped lookup: the field is assigned as a plain View with no cast, so any view class
        // with this id is accepted.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
        target.constraintLayoutView = Utils.findRequiredView(source, R.id.constraintLayoutView, "field 'constraintLayoutView'");
        target.viewCenterTop = Utils.findRequiredView(source, R.id.viewCenterTop, "field 'viewCenterTop'");
        target.viewCenterBottom = Utils.findRequiredView(source, R.id.viewCenterBottom, "field 'viewCenterBottom'");
        target.textAsadasd = Utils.findRequiredViewAsType(source, R.id.text_asadasd, "field 'textAsadasd'", TextView.class);
        target.llGameNewAddMoney = Utils.findRequiredViewAsType(source, R.id.ll_game_new_add_money, "field 'llGameNewAddMoney'", LinearLayout.class);
        target.tvGameNewAddMoney = Utils.findRequiredViewAsType(source, R.id.tv_game_new_add_money, "field 'tvGameNewAddMoney'", TextView.class);
        // Click binding with an ImageView field; gameNewHouse, bound right after, is not clickable
        // through this binding.
        target.gameNewTree = Utils.castView(view = Utils.findRequiredView(source, R.id.game_new_tree, "field 'gameNewTree' and method 'onViewClicked'"), R.id.game_new_tree, "field 'gameNewTree'", ImageView.class);
        view7f09023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.gameNewHouse = Utils.findRequiredViewAsType(source, R.id.game_new_house, "field 'gameNewHouse'", ImageView.class);
        target.llGameNewll = Utils.findRequiredViewAsType(source, R.id.ll_game_new_ll, "field 'llGameNewll'", LinearLayout.class);
        // Same pattern as gameNewTree, stored in view7f09023c.
        target.gameNew30 = Utils.castView(view = Utils.findRequiredView(source, R.id.game_new_30, "field 'gameNew30' and method 'onViewClicked'"), R.id.game_new_30, "field 'gameNew30'", ImageView.class);
        view7f09023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ll02 is bound as a field without a listener, unlike ll_01 at the end, which gets a
        // listener but no field.
        target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
        target.ivNextGameGradeImg = Utils.findRequiredViewAsType(source, R.id.iv_next_game_grade_img, "field 'ivNextGameGradeImg'", ImageView.class);
        target.tvNextGameGradeName = Utils.findRequiredViewAsType(source, R.id.tv_next_game_grade_name, "field 'tvNextGameGradeName'", TextView.class);
        target.viewNextGameGrade = Utils.findRequiredView(source, R.id.view_next_game_grade, "field 'viewNextGameGrade'");
        target.tvNextGameGrade = Utils.findRequiredViewAsType(source, R.id.tv_next_game_grade, "field 'tvNextGameGrade'", TextView.class);
        // From here on the views are found only to receive click listeners; no fragment field is
        // assigned. The description therefore mentions only the method, and the stash field is the
        // binding's sole handle on each view.
        view = Utils.findRequiredView(source, R.id.get, "method 'onViewClicked'");
        view7f09023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same listener-only pattern for R.id.mapDepot.
        view = Utils.findRequiredView(source, R.id.mapDepot, "method 'onViewClicked'");
        view7f090455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same listener-only pattern for R.id.getCoin.
        view = Utils.findRequiredView(source, R.id.getCoin, "method 'onViewClicked'");
        view7f090240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same listener-only pattern for R.id.luckyDraw.
        view = Utils.findRequiredView(source, R.id.luckyDraw, "method 'onViewClicked'");
        view7f09043e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same listener-only pattern for R.id.subsidies.
        view = Utils.findRequiredView(source, R.id.subsidies, "method 'onViewClicked'");
        view7f09072e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same listener-only pattern for R.id.auspicious.
        view = Utils.findRequiredView(source, R.id.auspicious, "method 'onViewClicked'");
        view7f09009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same listener-only pattern for R.id.ranking.
        view = Utils.findRequiredView(source, R.id.ranking, "method 'onViewClicked'");
        view7f09057a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same listener-only pattern for R.id.strategy.
        view = Utils.findRequiredView(source, R.id.strategy, "method 'onViewClicked'");
        view7f090725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last binding; if this lookup fails, all earlier bindings have already been applied to
        // the fragment.
        view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
        view7f09035f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Releases the binding in three steps: it marks the binding as cleared, nulls every fragment
     * field the constructor assigned, and then removes the eighteen listeners. The order matters
     * only for the guard: the first line that can throw is the check, so a repeated call changes
     * nothing.
     */
    @Override
    public void unbind() {
        // Local copy, because this.target is cleared before the fragment's fields are nulled
        // through it.
        GameFragment target = this.target;
        // A second unbind() on the same binding throws here, so callers must release it exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the fragment that reads these fields gets null until a new binding
        // is created. Fields with listeners, such as buy and treasury, are nulled here too, but
        // their listeners are still removed below through the stash fields.
        target.llLinear = null;
        target.gameConstraintLayout = null;
        target.gameBeginThird = null;
        target.gradeImageView = null;
        target.buy = null;
        target.goodsName = null;
        target.money = null;
        target.perSecondMoney = null;
        target.sealLinearLayout = null;
        target.seal = null;
        target.receiveDividends = null;
        target.earnings = null;
        target.copperCashEarnings = null;
        target.articleCabinetImageView = null;
        target.articleStoreImageView = null;
        target.articleShopImageView = null;
        target.auctionCompanyImageView = null;
        target.gradeName = null;
        target.gradeNumber = null;
        target.firstText = null;
        target.twoText = null;
        target.threeText = null;
        target.fourText = null;
        target.fiveText = null;
        target.sixText = null;
        target.sevenText = null;
        target.eightText = null;
        target.nineText = null;
        target.tenText = null;
        target.elevenText = null;
        target.twelveText = null;
        target.firstTextLinearLayout = null;
        target.twoTextLinearLayout = null;
        target.threeTextLinearLayout = null;
        target.fourTextLinearLayout = null;
        target.fiveTextLinearLayout = null;
        target.sixTextLinearLayout = null;
        target.sevenTextLinearLayout = null;
        target.eightTextLinearLayout = null;
        target.nineTextLinearLayout = null;
        target.tenTextLinearLayout = null;
        target.elevenTextLinearLayout = null;
        target.twelveTextLinearLayout = null;
        target.storeFirstLinearLayout = null;
        target.storeSecondLinearLayout = null;
        target.storeThirdLinearLayout = null;
        target.storeFourthLinearLayout = null;
        target.storeFifthLinearLayout = null;
        target.firstImageView = null;
        target.twoImageView = null;
        target.threeImageView = null;
        target.fourImageView = null;
        target.fiveImageView = null;
        target.sixImageView = null;
        target.sevenImageView = null;
        target.eightImageView = null;
        target.nineImageView = null;
        target.tenImageView = null;
        target.elevenImageView = null;
        target.twelveImageView = null;
        target.treasury = null;
        target.recycle = null;
        target.clickReceiveFifth = null;
        target.clickReceiveFourth = null;
        target.clickReceiveThird = null;
        target.clickReceiveSecond = null;
        target.clickReceiveFirst = null;
        target.boxOne = null;
        target.boxTwo = null;
        target.newBoxOne = null;
        target.newBoxTwo = null;
        target.linearLayoutTop = null;
        target.linearLayoutButtom = null;
        target.viewTop = null;
        target.viewBottom = null;
        target.constraintLayoutView = null;
        target.viewCenterTop = null;
        target.viewCenterBottom = null;
        target.textAsadasd = null;
        target.llGameNewAddMoney = null;
        target.tvGameNewAddMoney = null;
        target.gameNewTree = null;
        target.gameNewHouse = null;
        target.llGameNewll = null;
        target.gameNew30 = null;
        target.ll02 = null;
        target.ivNextGameGradeImg = null;
        target.tvNextGameGradeName = null;
        target.viewNextGameGrade = null;
        target.tvNextGameGrade = null;

        // Setting the listener to null drops the anonymous listener and with it the captured
        // fragment reference. Nulling the field then drops this binding's reference to the view.
        // Both steps run for each of the eighteen stashed views.
        view7f0900eb.setOnClickListener(null);
        view7f0900eb = null;
        view7f0907b0.setOnClickListener(null);
        view7f0907b0 = null;
        view7f090121.setOnClickListener(null);
        view7f090121 = null;
        view7f090123.setOnClickListener(null);
        view7f090123 = null;
        view7f090125.setOnClickListener(null);
        view7f090125 = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f090122.setOnClickListener(null);
        view7f090122 = null;
        view7f09023e.setOnClickListener(null);
        view7f09023e = null;
        view7f09023c.setOnClickListener(null);
        view7f09023c = null;
        // These eight listener-only views, from get through ll_01, can be reached only through
        // their stash fields, which is why those fields exist.
        view7f09023f.setOnClickListener(null);
        view7f09023f = null;
        view7f090455.setOnClickListener(null);
        view7f090455 = null;
        view7f090240.setOnClickListener(null);
        view7f090240 = null;
        view7f09043e.setOnClickListener(null);
        view7f09043e = null;
        view7f09072e.setOnClickListener(null);
        view7f09072e = null;
        view7f09009a.setOnClickListener(null);
        view7f09009a = null;
        view7f09057a.setOnClickListener(null);
        view7f09057a = null;
        view7f090725.setOnClickListener(null);
        view7f090725 = null;
        // Final pair; once it runs, the binding holds no views and no target.
        view7f09035f.setOnClickListener(null);
        view7f09035f = null;
    }
}
