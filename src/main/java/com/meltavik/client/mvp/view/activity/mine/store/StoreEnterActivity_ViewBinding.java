/*
 * Binds StoreEnterActivity's layout views to its fields using ButterKnife's lookup helpers, and
 * sends clicks on eleven of those views to one handler, onViewClicked(View). The constructor looks
 * up each view in source, casts it to the field's type and stores it on target. Clickable views
 * are also kept in this object's own fields so unbind can detach their listeners later. Each
 * listener captures target and passes on the clicked view, so the activity tells the buttons apart
 * only by view id. unbind may run once: it nulls every target field and clears every listener, and
 * a second call throws.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class StoreEnterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set in the constructor and nulled by unbind,
   * which treats null here as the sign that unbinding already happened.
   */
  private StoreEnterActivity target;

  /**
   * Each view that gets a click listener is remembered here, apart from the target field. unbind
   * can then clear the listener even though it has already nulled the matching target field.
   */
  private View backView;

  private View storeEnterType01View;

  private View storeEnterType02View;

  private View storeEnterCategoryView;

  private View identityCardFrontAddView;

  private View identityCardVersoAddView;

  private View identityCardOtherAddView;

  private View agreementView;

  private View storeEnterAgreementView;

  private View storeEnterNextView;

  private View storeEnterTransactionView;

  /**
   * Binds against the activity's window decor view. The activity's content view must already be
   * set, or every required lookup below fails.
   */
  public StoreEnterActivity_ViewBinding(StoreEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains all the listed ids. Each findRequiredView or
   * findRequiredViewAsType call throws IllegalStateException, naming the field in its message,
   * when the id is missing from source. castView and findRequiredViewAsType also throw when the
   * view is not of the requested class. A layout change that drops or retypes one of these views
   * therefore fails here at bind time, not later as a null field.
   */
  public StoreEnterActivity_ViewBinding(final StoreEnterActivity target, View source) {
    this.target = target;

    // One variable reused for every clickable view: it holds the raw view while it is cast into
    // the target field, remembered in this binding and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that follows another one too quickly, before
    // doClick runs. Clicks that get through reach the shared handler together with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not remembered here,
    // so unbind only has to null their target fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.storeEnterHead01 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_01, "field 'storeEnterHead01'", ImageView.class);
    target.storeEnterHead02 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_02, "field 'storeEnterHead02'", ImageView.class);
    target.storeEnterHead03 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_03, "field 'storeEnterHead03'", ImageView.class);
    target.storeEnterHead04 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_04, "field 'storeEnterHead04'", ImageView.class);
    // Both type views reach the same handler, so the activity can only tell which one was tapped
    // from v's id.
    view = Utils.findRequiredView(source, R.id.store_enter_type_01, "field 'storeEnterType01' and method 'onViewClicked'");
    target.storeEnterType01 = Utils.castView(view, R.id.store_enter_type_01, "field 'storeEnterType01'", TextView.class);
    storeEnterType01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_enter_type_02, "field 'storeEnterType02' and method 'onViewClicked'");
    target.storeEnterType02 = Utils.castView(view, R.id.store_enter_type_02, "field 'storeEnterType02'", TextView.class);
    storeEnterType02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The store name input must be an EditText in the layout; any other class at this id makes the
    // lookup throw.
    target.storeEnterStoreName = Utils.findRequiredViewAsType(source, R.id.store_enter_store_name, "field 'storeEnterStoreName'", EditText.class);
    target.tvStoreEnterCategory = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_category, "field 'tvStoreEnterCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_enter_category, "field 'llStoreEnterCategory' and method 'onViewClicked'");
    target.llStoreEnterCategory = Utils.castView(view, R.id.ll_store_enter_category, "field 'llStoreEnterCategory'", LinearLayout.class);
    storeEnterCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The person's name and card number are bound as EditText inputs here. The similarly named
    // fields bound further down are plain TextViews.
    target.storeEnterPeopleName = Utils.findRequiredViewAsType(source, R.id.store_enter_people_name, "field 'storeEnterPeopleName'", EditText.class);
    target.storeEnterPeopleCard = Utils.findRequiredViewAsType(source, R.id.store_enter_people_card, "field 'storeEnterPeopleCard'", EditText.class);
    target.tvStoreEnterPersonageCardFrontImg = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_personage_card_front_img, "field 'tvStoreEnterPersonageCardFrontImg'", TextView.class);
    target.ivIdentityCardFrontExampleImg = Utils.findRequiredViewAsType(source, R.id.iv_identity_card_front_example_img, "field 'ivIdentityCardFrontExampleImg'", ImageView.class);
    // The front, verso and other images each bind a label, an example image and a clickable add
    // image. Of the three, only the add image gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_identity_card_front_example_img_add, "field 'ivIdentityCardFrontExampleImgAdd' and method 'onViewClicked'");
    target.ivIdentityCardFrontExampleImgAdd = Utils.castView(view, R.id.iv_identity_card_front_example_img_add, "field 'ivIdentityCardFrontExampleImgAdd'", ImageView.class);
    identityCardFrontAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreEnterPersonageCardVersoImg = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_personage_card_verso_img, "field 'tvStoreEnterPersonageCardVersoImg'", TextView.class);
    target.ivIdentityCardVersoExampleImg = Utils.findRequiredViewAsType(source, R.id.iv_identity_card_verso_example_img, "field 'ivIdentityCardVersoExampleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_identity_card_verso_example_img_add, "field 'ivIdentityCardVersoExampleImgAdd' and method 'onViewClicked'");
    target.ivIdentityCardVersoExampleImgAdd = Utils.castView(view, R.id.iv_identity_card_verso_example_img_add, "field 'ivIdentityCardVersoExampleImgAdd'", ImageView.class);
    identityCardVersoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreEnterPersonageCardOtherImg = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_personage_card_other_img, "field 'tvStoreEnterPersonageCardOtherImg'", TextView.class);
    target.ivIdentityCardOtherExampleImg = Utils.findRequiredViewAsType(source, R.id.iv_identity_card_other_example_img, "field 'ivIdentityCardOtherExampleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_identity_card_other_example_img_add, "field 'ivIdentityCardOtherExampleImgAdd' and method 'onViewClicked'");
    target.ivIdentityCardOtherExampleImgAdd = Utils.castView(view, R.id.iv_identity_card_other_example_img_add, "field 'ivIdentityCardOtherExampleImgAdd'", ImageView.class);
    identityCardOtherAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The selector image and the agreement text are both clickable and reach the same handler
    // under different ids.
    view = Utils.findRequiredView(source, R.id.select_store_enter_agreement, "field 'selectStoreEnterAgreement' and method 'onViewClicked'");
    target.selectStoreEnterAgreement = Utils.castView(view, R.id.select_store_enter_agreement, "field 'selectStoreEnterAgreement'", ImageView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_enter_agreement, "field 'storeEnterAgreement' and method 'onViewClicked'");
    target.storeEnterAgreement = Utils.castView(view, R.id.store_enter_agreement, "field 'storeEnterAgreement'", TextView.class);
    storeEnterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next button shares the handler with every other clickable view; the id decides what the
    // activity does.
    view = Utils.findRequiredView(source, R.id.store_enter_next, "field 'storeEnterNext' and method 'onViewClicked'");
    target.storeEnterNext = Utils.castView(view, R.id.store_enter_next, "field 'storeEnterNext'", TextView.class);
    storeEnterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are display-only TextViews, separate from the EditText inputs bound earlier.
    target.storeEnterPeopleName01 = Utils.findRequiredViewAsType(source, R.id.store_enter_people_name_01, "field 'storeEnterPeopleName01'", TextView.class);
    target.storeEnterPeopleCard02 = Utils.findRequiredViewAsType(source, R.id.store_enter_people_card_02, "field 'storeEnterPeopleCard02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_enter_transaction, "field 'storeEnterTransaction' and method 'onViewClicked'");
    target.storeEnterTransaction = Utils.castView(view, R.id.store_enter_transaction, "field 'storeEnterTransaction'", TextView.class);
    storeEnterTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.flLayout = null;
    target.storeEnterHead01 = null;
    target.storeEnterHead02 = null;
    target.storeEnterHead03 = null;
    target.storeEnterHead04 = null;
    target.storeEnterType01 = null;
    target.storeEnterType02 = null;
    target.storeEnterStoreName = null;
    target.tvStoreEnterCategory = null;
    target.llStoreEnterCategory = null;
    target.storeEnterPeopleName = null;
    target.storeEnterPeopleCard = null;
    target.tvStoreEnterPersonageCardFrontImg = null;
    target.ivIdentityCardFrontExampleImg = null;
    target.ivIdentityCardFrontExampleImgAdd = null;
    target.tvStoreEnterPersonageCardVersoImg = null;
    target.ivIdentityCardVersoExampleImg = null;
    target.ivIdentityCardVersoExampleImgAdd = null;
    target.tvStoreEnterPersonageCardOtherImg = null;
    target.ivIdentityCardOtherExampleImg = null;
    target.ivIdentityCardOtherExampleImgAdd = null;
    target.selectStoreEnterAgreement = null;
    target.storeEnterAgreement = null;
    target.storeEnterNext = null;
    target.storeEnterPeopleName01 = null;
    target.storeEnterPeopleCard02 = null;
    target.storeEnterTransaction = null;

    // Removes the forwarding listener and then drops this binding's own reference to the view. The
    // same two steps repeat for every remembered view.
    backView.setOnClickListener(null);
    backView = null;
    storeEnterType01View.setOnClickListener(null);
    storeEnterType01View = null;
    storeEnterType02View.setOnClickListener(null);
    storeEnterType02View = null;
    storeEnterCategoryView.setOnClickListener(null);
    storeEnterCategoryView = null;
    identityCardFrontAddView.setOnClickListener(null);
    identityCardFrontAddView = null;
    identityCardVersoAddView.setOnClickListener(null);
    identityCardVersoAddView = null;
    identityCardOtherAddView.setOnClickListener(null);
    identityCardOtherAddView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    storeEnterAgreementView.setOnClickListener(null);
    storeEnterAgreementView = null;
    storeEnterNextView.setOnClickListener(null);
    storeEnterNextView = null;
    storeEnterTransactionView.setOnClickListener(null);
    storeEnterTransactionView = null;
  }
}
