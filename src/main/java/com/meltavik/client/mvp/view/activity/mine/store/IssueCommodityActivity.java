/*
 * Runs the Android screen where a seller fills in an auction listing and then saves it as a draft,
 * publishes it or previews it, optionally starting from an existing item. onCreate binds the views
 * and builds the two image grids. When the launching intent carries source 1, it also fetches the
 * item and copies its fields into the form. A preset lookup per listing type then uses the
 * seller's real-name, deposit and mark status to decide whether that type may be selected. Picked
 * images reach uploadPicture, which uploads them and inserts the returned URL into whichever grid
 * opened the picker. Save, publish and preview each read the form into a map or intent and hand it
 * to the matching server call or screen.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.network.bean.store.AuctionItemsDetailsEntity;
import com.meltavik.client.network.bean.store.StorePresetInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.OrderEvaluateAddImgAdapter;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发布拍品
 */
public class IssueCommodityActivity extends BaseActivity implements UploadPicturesInterface {
    /**
     * Handle returned by ButterKnife.bind in onCreate for the view fields bound below.
     */
    private Unbinder unbinder;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_issue_commodity_title)
    EditText etIssueCommodityTitle;
    @BindView(R.id.issue_commodity_master_map_recycler)
    RecyclerView issueCommodityMasterMapRecycler;
    @BindView(R.id.et_issue_commodity_describe)
    EditText etIssueCommodityDescribe;
    @BindView(R.id.rl_issue_commodity_describe_hint)
    RelativeLayout rlIssueCommodityDescribeHint;
    @BindView(R.id.et_issue_commodity_size)
    EditText etIssueCommoditySize;
    @BindView(R.id.et_issue_commodity_texture)
    EditText etIssueCommodityTexture;
    @BindView(R.id.et_issue_commodity_flaw)
    EditText etIssueCommodityFlaw;
    @BindView(R.id.et_issue_commodity_year)
    EditText etIssueCommodityYear;
    @BindView(R.id.et_issue_commodity_specification)
    EditText etIssueCommoditySpecification;
    @BindView(R.id.issue_commodity_details_map_recycler)
    RecyclerView issueCommodityDetailsMapRecycler;
    @BindView(R.id.tv_issue_commodity_auction_time_01)
    TextView tvIssueCommodityAuctionTime01;
    @BindView(R.id.iv_issue_commodity_auction_time_01)
    ImageView ivIssueCommodityAuctionTime01;
    @BindView(R.id.tv_issue_commodity_auction_time_02)
    TextView tvIssueCommodityAuctionTime02;
    @BindView(R.id.iv_issue_commodity_auction_time_02)
    ImageView ivIssueCommodityAuctionTime02;
    @BindView(R.id.tv_issue_commodity_auction_time_03)
    TextView tvIssueCommodityAuctionTime03;
    @BindView(R.id.iv_issue_commodity_auction_time_03)
    ImageView ivIssueCommodityAuctionTime03;
    @BindView(R.id.et_issue_commodity_start_price)
    EditText etIssueCommodityStartPrice;
    @BindView(R.id.et_issue_commodity_range_price)
    EditText etIssueCommodityRangePrice;
    /**
     * Bound as a TextView, so it only shows the deposit loaded in edit mode; save and publish
     * always send goodsDeposit "0" instead of reading it.
     */
    @BindView(R.id.et_issue_commodity_cash_deposit)
    TextView etIssueCommodityCashDeposit;
    @BindView(R.id.ll_issue_commodity_fixed_price)
    LinearLayout llIssueCommodityFixedPrice;
    @BindView(R.id.issue_commodity_switch)
    ImageView issueCommoditySwitch;
    @BindView(R.id.tv_issue_commodity_rule)
    TextView tvIssueCommodityRule;
    @BindView(R.id.et_issue_commodity_fixed_price)
    EditText etIssueCommodityFixedPrice;
    @BindView(R.id.tv_issue_commodity_type_01)
    TextView tvIssueCommodityType01;
    @BindView(R.id.issue_commodity_type_01)
    ImageView issueCommodityType01;
    @BindView(R.id.tv_issue_commodity_type_02)
    TextView tvIssueCommodityType02;
    @BindView(R.id.tv_issue_commodity_type_03)
    TextView tvIssueCommodityType03;
    @BindView(R.id.tv_issue_commodity_type_04)
    TextView tvIssueCommodityType04;
    @BindView(R.id.issue_commodity_type_02)
    ImageView issueCommodityType02;
    @BindView(R.id.issue_commodity_type_03)
    ImageView issueCommodityType03;
    @BindView(R.id.issue_commodity_type_04)
    ImageView issueCommodityType04;
    @BindView(R.id.iv_issue_commodity_condition_01)
    ImageView ivIssueCommodityCondition01;
    @BindView(R.id.tv_issue_commodity_condition_01)
    TextView tvIssueCommodityCondition01;
    @BindView(R.id.iv_issue_commodity_condition_02)
    ImageView ivIssueCommodityCondition02;
    @BindView(R.id.tv_issue_commodity_condition_02)
    TextView tvIssueCommodityCondition02;
    @BindView(R.id.iv_issue_commodity_condition_03)
    ImageView ivIssueCommodityCondition03;
    @BindView(R.id.tv_issue_commodity_condition_03)
    TextView tvIssueCommodityCondition03;
    @BindView(R.id.issue_commodity_remark)
    TextView issueCommodityRemark;
    @BindView(R.id.issue_commodity_save)
    TextView issueCommoditySave;
    @BindView(R.id.issue_commodity_issue)
    TextView issueCommodityIssue;
    @BindView(R.id.issue_commodity_preview)
    TextView issueCommodityPreview;
    @BindView(R.id.ll_mine_seller_category)
    LinearLayout llMineSellerCategory;
    @BindView(R.id.mine_seller_category_close)
    ImageView mineSellerCategoryClose;
    // 拍品详情(主图)
    private List<String> masterList;
    // 拍品介绍
    private List<String> detailsList;
    // 拍品详情(主图)适配器
    private OrderEvaluateAddImgAdapter masterAdapter;
    // 拍品介绍适配器
    private OrderEvaluateAddImgAdapter detailsAdapter;
    /**
     * True when the main-image grid opened the photo dialog and false when the details grid did;
     * uploadPicture reads it to choose the list that receives the uploaded URL.
     */
    private boolean isMaster = true;
    /**
     * State of the no-reason switch. It starts open, is overwritten from noReason in edit mode,
     * and is sent as "1" or "0".
     */
    private boolean isSwitchOpen = true;
    /**
     * Created on first need and reused afterwards, like the other CommonDialog fields.
     */
    private CommonDialog commonNumDialog;
    /**
     * Latest preset info stored by getStorePresentInfo; it stays null until the first successful
     * response.
     */
    private StorePresetInfoEntity.DataBean dataBean;
    /**
     * Progress dialog shown while an image upload is running and dismissed in each outcome branch
     * of uploadPicture.
     */
    private CustomProgressDialog pd;
    /**
     * Confirmation dialog shown before publishing. Its listener reads the map field at tap time,
     * so a reused dialog submits the map built by the latest publish click.
     */
    private CommonDialog commonDialog;
    private Intent intent;
    /**
     * Request body assembled by the save and publish branches; each such click replaces it with a
     * new HashMap.
     */
    private Map<String, Object> map;
    private String startPrice;
    private String increaseRate;
    private String fixedPrice;
    private String headImages;
    private String detailImages;
    private String title;
    private String goodsDesc;
    private String goodsSize;
    private String goodsMate;
    private String goodsFlaw;
    private String goodsYears;
    private String goodsSpecs;
    private String mallId;
    /**
     * Selected auction duration as 1, 2 or 3. Save, publish and preview map it to endHours 12, 24
     * or 48.
     */
    private int auctionTime = 1;
    /**
     * Selected listing type 1 to 4, or -1 when none is selected. goodsType is sent only when this
     * is not -1, and type 4 swaps the auction price fields for a fixed price.
     */
    private int type = -1;
    /**
     * Set by getStorePresentInfo to the type just queried, even when the conditions fail and type
     * stays -1.
     */
    private int showType = -1;
    /**
     * Filled from getIntExtra with a default of -1, so it is never null after getData; only the
     * value 1 loads an existing item.
     */
    private Integer source;// 1-编辑
    /**
     * Null unless the intent supplies it; when present, saveAuctionItems and issueAuctionItems add
     * it to the request as goodsId.
     */
    private String goodsId;
    private CommonDialog commonSaveDialog;
    private CommonDialog commonMarkDialog;
    private CommonDialog commonTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_commodity);
        unbinder = ButterKnife.bind(this);
        // Pads the top container by the status bar height so the content starts below the status
        // bar.
        int stateBarHeight = MyApplication.getStateBar(this);
        flLayout.setPadding(0, stateBarHeight, 0, 0);

        pd = CustomProgressDialog.createDialog(this);

        // Registers this activity as the UploadPicturesInterface receiver, so uploadPicture is the
        // callback through which picked images arrive.
        InterfaceUtils.setListener(this);
        // Must run before getData: initMaster and detailsMaster create masterList and detailsList,
        // and the edit-mode details response inserts into those lists.
        initView();
        getData();
        // The default duration is 12 hours: all three marks are cleared, then the first one is
        // checked.
        restoreAuctionTime();
        auctionTime = 1;
        ivIssueCommodityAuctionTime01.setImageResource(R.mipmap.after_sale_cause_chick_ok);
        // Initial query with isFirst true. It fills in the condition marks, the remark and the
        // rule text for type 1, but the isFirst branch leaves no type selected.
        getStorePresentInfo(1, true);
    }

    private void getData() {
        // Edit mode is source 1. Any other value, including the -1 default when the extra is
        // absent, opens an empty form.
        source = getIntent().getIntExtra("source", -1);
        goodsId = getIntent().getStringExtra("goodsId");
        if (source == 1) {// 编辑
            getAuctionItemsDetails();
        }
    }

    /**
     * 获取拍品详情
     */
    private void getAuctionItemsDetails() {
        // Fetches the item by goodsId. On HTTP 200 with code 0 it writes every stored field into
        // the form; another code shows the server message, an HTTP error shows the response
        // message, and a transport failure does nothing.
        ApiUtil.getApiService().anctionItemsDetails(MyApplication.getToken(), goodsId).enqueue(new Callback<AuctionItemsDetailsEntity>() {
            @Override
            public void onResponse(Call<AuctionItemsDetailsEntity> call, Response<AuctionItemsDetailsEntity> response) {
                if (response.code() == 200) {
                    AuctionItemsDetailsEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        AuctionItemsDetailsEntity.DataBean dataBean = entity.getData();
                        // The item's mallId replaces the one read from the intent in initView, so
                        // a later save or publish sends the item's mall.
                        mallId = dataBean.getMallId();
                        etIssueCommodityTitle.setText(dataBean.getGoodsName());
                        etIssueCommodityDescribe.setText(dataBean.getGoodsDesc());
                        etIssueCommoditySize.setText(dataBean.getGoodsSize());
                        etIssueCommodityTexture.setText(dataBean.getGoodsMate());
                        etIssueCommodityFlaw.setText(dataBean.getGoodsFlaw());
                        etIssueCommodityYear.setText(dataBean.getGoodsYears());
                        etIssueCommoditySpecification.setText(dataBean.getGoodsSpecs());

                        // 主图
                        if (!TextUtils.isEmpty(dataBean.getHeadImages())) {
                            // Stored image URLs arrive joined by semicolons. Each one is inserted
                            // at size()-1 so the "1" placeholder created in initMaster stays last;
                            // for example "a;b" on ["1"] gives ["a","b","1"].
                            String[] headImages = dataBean.getHeadImages().split(";");
                            for (int i = 0; i < headImages.length; i++) {
                                masterList.add(masterList.size() - 1, headImages[i]);
                            }
                            // Once the list grows past 9 entries, the entry at index 9 is removed,
                            // keeping the list at no more than 9 entries after this step.
                            if (masterList.size() > 9) {
                                masterList.remove(9);
                            }
                            // Hands the updated list to the adapter so the grid redraws with the
                            // loaded images.
                            masterAdapter.setNewData(masterList);
                        }

                        // 拍品
                        if (!TextUtils.isEmpty(dataBean.getDetailImages())) {
                            // Detail images follow the same split-and-insert rule as the main
                            // images, keeping detailsList's placeholder last.
                            String[] detailImages = dataBean.getDetailImages().split(";");
                            for (int i = 0; i < detailImages.length; i++) {
                                detailsList.add(detailsList.size() - 1, detailImages[i]);
                            }
                            if (detailsList.size() > 9) {
                                detailsList.remove(9);
                            }
                            detailsAdapter.setNewData(detailsList);
                        }

                        // Maps the stored duration back: "12" gives 1, "24" gives 2 and "48" gives
                        // 3. Any other value keeps the default of 1 set in onCreate.
                        if ("12".equals(dataBean.getEndHours())) {
                            auctionTime = 1;
                            restoreAuctionTime();
                            ivIssueCommodityAuctionTime01.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                        } else if ("24".equals(dataBean.getEndHours())) {
                            auctionTime = 2;
                            restoreAuctionTime();
                            ivIssueCommodityAuctionTime02.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                        } else if ("48".equals(dataBean.getEndHours())) {
                            auctionTime = 3;
                            restoreAuctionTime();
                            ivIssueCommodityAuctionTime03.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                        }

                        // Appending "" turns the returned prices and deposit into text for the
                        // fields.
                        etIssueCommodityStartPrice.setText(dataBean.getStartPrice() + "");
                        etIssueCommodityRangePrice.setText(dataBean.getIncreaseRate() + "");
                        etIssueCommodityCashDeposit.setText(dataBean.getGoodsDeposit() + "");
                        // noReason 1 opens the switch and any other value closes it, keeping
                        // isSwitchOpen and the icon in step.
                        isSwitchOpen = dataBean.getNoReason() == 1;
                        if (dataBean.getNoReason() == 1) {
                            issueCommoditySwitch.setImageResource(R.mipmap.switch_open_red);
                        } else {
                            issueCommoditySwitch.setImageResource(R.mipmap.switch_close);
                        }

                        // Re-checks the publishing conditions for the stored type and selects it
                        // only if all pass. The prices above were set first, so a type 1 or type 3
                        // reply then overwrites start price and increment with its presets. A
                        // goodsType of 0 is queried as type 1 but matches no switch case, so
                        // nothing is selected.
                        getStorePresentInfo(dataBean.getGoodsType(), false);

                        // The fixed price is filled only for type 4, the only type whose price row
                        // getStorePresentInfo makes visible.
                        if (dataBean.getGoodsType() == 4) {
                            etIssueCommodityFixedPrice.setText(dataBean.getFixedPrice() + "");
                        }

                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<AuctionItemsDetailsEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Queries the preset info for one listing type, shows whether each publishing condition holds,
     * and selects that type only when all of them pass. isFirst true is the initial load, which
     * ends with no type chosen. false is a user or edit-mode choice, which may also apply price
     * presets.
     */
    private void getStorePresentInfo(Integer goodsType, boolean isFirst) {
        // A type of 0 is sent to the server as 1, while the switch below still uses the original
        // goodsType.
        int typeInt = (goodsType == 0 ? 1 : goodsType);
        ApiUtil.getApiService().getStorePresetInfo(MyApplication.getToken(), typeInt + "").enqueue(new Callback<StorePresetInfoEntity>() {
            @Override
            public void onResponse(Call<StorePresetInfoEntity> call, Response<StorePresetInfoEntity> response) {
                if (response.code() == 200) {
                    StorePresetInfoEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // Stored in the field so later code can read the returned goodsNumber and
                        // other preset values.
                        dataBean = entity.getData();
                        // 发布条件是否全部满足
                        boolean conditionOk;

                        // 实名
                        if (dataBean.getIsReal() == 1) {
                            conditionOk = true;
                            ivIssueCommodityCondition01.setImageResource(R.mipmap.issue_commodity_condition_ok);
                        } else {
                            conditionOk = false;
                            ivIssueCommodityCondition01.setImageResource(R.mipmap.issue_commodity_condition_no);
                        }

                        // 保证金
                        if (dataBean.getDepositType() == 2) {
                            ivIssueCommodityCondition02.setImageResource(R.mipmap.issue_commodity_condition_ok);
                            issueCommodityRemark.setVisibility(View.GONE);
                        } else if (dataBean.getDepositType() == 1) {
                            conditionOk = false;
                            ivIssueCommodityCondition02.setImageResource(R.mipmap.issue_commodity_condition_no);
                            issueCommodityRemark.setVisibility(View.GONE);
                        } else if (dataBean.getDepositType() == 0) {
                            conditionOk = false;
                            ivIssueCommodityCondition02.setImageResource(R.mipmap.issue_commodity_condition_no);
                            issueCommodityRemark.setVisibility(View.VISIBLE);
                            issueCommodityRemark.setText("注：你还可以发布" + dataBean.getGoodsNumber() + "件拍品，如需增加发布需缴纳质保金");
                        }

                        // The third condition is the mark status; a value other than 1 shows it
                        // unmet and blocks selection.
                        if (entity.getData().getIsMark() == 1) {
                            ivIssueCommodityCondition03.setImageResource(R.mipmap.issue_commodity_condition_ok);
                        } else {
                            ivIssueCommodityCondition03.setImageResource(R.mipmap.issue_commodity_condition_no);
                            conditionOk = false;
                        }

                        // The rule text under the switch always reflects the type most recently
                        // queried.
                        tvIssueCommodityRule.setText(dataBean.getPlayRule());

                        // For types 1 to 4, a passing check clears all type marks, checks this one
                        // and sets type. A failing check clears all marks and sets type to -1.
                        // Types 1 to 3 hide the fixed-price row; type 4 shows it whether or not
                        // the checks pass.
                        switch (goodsType) {
                            case 1:// 捡漏专区
                                if (conditionOk) {
                                    showType = 1;
                                    type = 1;
                                    restoreType();
                                    issueCommodityType01.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                                    llIssueCommodityFixedPrice.setVisibility(View.GONE);
                                } else {
                                    type = -1;
                                    showType = 1;
                                    restoreType();
                                    llIssueCommodityFixedPrice.setVisibility(View.GONE);
                                }
                                break;
                            case 2:// 分享拍
                                if (conditionOk) {
                                    showType = 2;
                                    type = 2;
                                    restoreType();
                                    issueCommodityType02.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                                    llIssueCommodityFixedPrice.setVisibility(View.GONE);
                                } else {
                                    type = -1;
                                    showType = 2;
                                    restoreType();
                                    llIssueCommodityFixedPrice.setVisibility(View.GONE);
                                }
                                break;
                            case 3:// 一元拍
                                if (conditionOk) {
                                    showType = 3;
                                    type = 3;
                                    restoreType();
                                    issueCommodityType03.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                                    llIssueCommodityFixedPrice.setVisibility(View.GONE);
                                } else {
                                    type = -1;
                                    showType = 3;
                                    restoreType();
                                    llIssueCommodityFixedPrice.setVisibility(View.GONE);
                                }
                                break;
                            case 4:// 一口价
                                if (conditionOk) {
                                    showType = 4;
                                    type = 4;
                                    restoreType();
                                    issueCommodityType04.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                                } else {
                                    type = -1;
                                    showType = 4;
                                    restoreType();
                                }
                                llIssueCommodityFixedPrice.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }

                        // On the initial load any selection made above is undone, so the form
                        // opens with no type even when type 1 qualifies.
                        if (isFirst) {// 初始化
                            type = -1;
                            showType = 1;
                            restoreType();
                        } else {

                            // Presets apply only when the type was just selected: type 1 starts at
                            // 0 with an increment of 5, type 3 starts at 0 with an increment of 1.
                            // Types 2 and 4 keep whatever is already typed.
                            if (type == 1) {
                                etIssueCommodityStartPrice.setText("0");
                                etIssueCommodityRangePrice.setText("5");
                            } else if (type == 3) {
                                etIssueCommodityStartPrice.setText("0");
                                etIssueCommodityRangePrice.setText("1");
                            }
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<StorePresetInfoEntity> call, Throwable t) {

            }
        });
    }

    private void initView() {
        tvTitle.setText("编辑拍品");
        // The intent's mallId is the default; in edit mode the loaded item's mallId later replaces
        // it.
        mallId = getIntent().getStringExtra("mallId");

        // Shows the description hint overlay only while the field is empty, re-checked after every
        // edit, including the setText done in edit mode.
        etIssueCommodityDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    rlIssueCommodityDescribeHint.setVisibility(View.GONE);
                } else {
                    rlIssueCommodityDescribeHint.setVisibility(View.VISIBLE);
                }
            }
        });

        // 初始化拍品详情(主图)的RecyclerView
        initMaster();
        // 拍品介绍
        detailsMaster();
    }

    /**
     * 恢复拍卖时间
     */
    private void restoreAuctionTime() {
        ivIssueCommodityAuctionTime01.setImageResource(R.mipmap.after_sale_cause_chick_no);
        ivIssueCommodityAuctionTime02.setImageResource(R.mipmap.after_sale_cause_chick_no);
        ivIssueCommodityAuctionTime03.setImageResource(R.mipmap.after_sale_cause_chick_no);
    }

    private void restoreType() {
        issueCommodityType01.setImageResource(R.mipmap.after_sale_cause_chick_no);
        issueCommodityType02.setImageResource(R.mipmap.after_sale_cause_chick_no);
        issueCommodityType03.setImageResource(R.mipmap.after_sale_cause_chick_no);
        issueCommodityType04.setImageResource(R.mipmap.after_sale_cause_chick_no);
    }

    /**
     * 初始化拍品详情(主图)的RecyclerView
     */
    private void initMaster() {
        // Three-column vertical grid with fixed spacing added by the item decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        issueCommodityMasterMapRecycler.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        issueCommodityMasterMapRecycler.setLayoutManager(gridLayoutManager);

        // The list starts with the single entry "1", which is kept last as a placeholder. Every
        // path that builds headImages skips entries equal to "1", so the placeholder is never
        // sent.
        masterList = new ArrayList<>();
        masterList.add("1");
        masterAdapter = new OrderEvaluateAddImgAdapter(masterList);
        issueCommodityMasterMapRecycler.setAdapter(masterAdapter);

        // A tap on the delete child removes that position. A tap on the image child opens
        // DialogPhoto, whose choice 1 calls cameraPhoto and choice 2 calls systemPhoto; any other
        // choice does nothing.
        masterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.order_evaluate_delete_img:
                        masterAdapter.remove(position);
                        break;
                    case R.id.order_evaluate_img_2:
                        new DialogPhoto(IssueCommodityActivity.this, true).setSureListener(b -> {
                            // Set inside the dialog callback, immediately before the picker
                            // starts, so the upload that follows lands in the main-image list.
                            isMaster = true;
                            switch (b) {
                                case 1:
                                    cameraPhoto();
                                    break;
                                case 2:
                                    systemPhoto();
                                    break;
                                default:
                                    break;
                            }
                        }).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 拍品介绍
     */
    private void detailsMaster() {
        // Same three-column layout and spacing as initMaster, used for the detail images.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        issueCommodityDetailsMapRecycler.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        issueCommodityDetailsMapRecycler.setLayoutManager(gridLayoutManager);

        // Same "1" placeholder rule as masterList; save, publish and preview skip it when joining
        // detailImages.
        detailsList = new ArrayList<>();
        detailsList.add("1");
        detailsAdapter = new OrderEvaluateAddImgAdapter(detailsList);
        issueCommodityDetailsMapRecycler.setAdapter(detailsAdapter);

        detailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.order_evaluate_delete_img:
                        detailsAdapter.remove(position);
                        break;
                    case R.id.order_evaluate_img_2:
                        new DialogPhoto(IssueCommodityActivity.this, true).setSureListener(b -> {
                            // Set to false so pictures picked from this grid go into detailsList
                            // when uploadPicture runs.
                            isMaster = false;
                            switch (b) {
                                case 1:
                                    cameraPhoto();
                                    break;
                                case 2:
                                    systemPhoto();
                                    break;
                                default:
                                    break;
                            }
                        }).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void uploadPicture(String path, Bitmap bm) {
        Log.e("XSD", "uploadPicture: " + path);
        pd.show();
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(path)).enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                // The try block guards access to the body: a null body or null data throws, which
                // is caught, dismisses the progress dialog and shows the upload-failed toast.
                try {
                    MessageForListString message = response.body();
                    // This response's code is compared as the String "0", unlike the numeric code
                    // checks on the other responses.
                    if (message.getCode().equals("0")) {
                        if (message.getData().size() > 0) {
                            if (isMaster) {
                                // Example with 8 images plus the placeholder: the URL goes to
                                // index 8, the size becomes 10 with the placeholder at index 9,
                                // and remove(9) drops the placeholder, leaving 9 images.
                                masterList.add(masterList.size() - 1, message.getData().get(0));
                                if (masterList.size() > 9) {
                                    masterList.remove(9);
                                }
                                masterAdapter.setNewData(masterList);
                            } else {
                                // Same insert-and-trim rule applied to the detail images when the
                                // details grid opened the picker.
                                detailsList.add(detailsList.size() - 1, message.getData().get(0));
                                if (detailsList.size() > 9) {
                                    detailsList.remove(9);
                                }
                                detailsAdapter.setNewData(detailsList);
                            }
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    } else {
                        showToast(message.getMsg());
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForListString> call, Throwable t) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                showToast("图片上传失败");
            }
        });
    }

    @OnClick({R.id.back, R.id.issue_commodity_type_01, R.id.issue_commodity_type_02, R.id.issue_commodity_type_03, R.id.issue_commodity_type_04, R.id.iv_issue_commodity_auction_time_01, R.id.iv_issue_commodity_auction_time_02, R.id.iv_issue_commodity_auction_time_03, R.id.tv_issue_commodity_type_01, R.id.tv_issue_commodity_type_02, R.id.tv_issue_commodity_type_03, R.id.tv_issue_commodity_type_04, R.id.issue_commodity_save, R.id.issue_commodity_issue, R.id.issue_commodity_preview, R.id.issue_commodity_switch, R.id.tv_issue_commodity_auction_time_01, R.id.tv_issue_commodity_auction_time_02, R.id.tv_issue_commodity_auction_time_03, R.id.mine_seller_category_close})
    public void onViewClicked(View view) {
        // Clicks for which DoubleClick.isFastDoubleClick returns true are ignored before any
        // branch runs.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mine_seller_category_close:
                // Hides the category panel; nothing in this class shows it again.
                llMineSellerCategory.setVisibility(View.GONE);
                break;
            case R.id.tv_issue_commodity_type_01:
            case R.id.issue_commodity_type_01:// 捡漏专区
                // The text and the icon share one branch. Tapping the selected type clears it.
                // Tapping another type does not select it here; it asks getStorePresentInfo, which
                // selects it only when the seller meets every condition.
                if (type == 1) {
                    type = -1;
                    restoreType();
                } else {
                    getStorePresentInfo(1, false);
                }
                break;
            case R.id.tv_issue_commodity_type_02:
            case R.id.issue_commodity_type_02:// 分享拍
                if (type == 2) {
                    type = -1;
                    restoreType();
                } else {
                    getStorePresentInfo(2, false);
                }
                break;
            case R.id.tv_issue_commodity_type_03:
            case R.id.issue_commodity_type_03:// 一元拍
                if (type == 3) {
                    type = -1;
                    restoreType();
                } else {
                    getStorePresentInfo(3, false);
                }
                break;
            case R.id.tv_issue_commodity_type_04:
            case R.id.issue_commodity_type_04:// 一口价
                // Deselecting the fixed-price type also hides its price row, because
                // getStorePresentInfo hides that row only when another type is queried.
                if (type == 4) {
                    type = -1;
                    restoreType();
                    llIssueCommodityFixedPrice.setVisibility(View.GONE);
                } else {
                    getStorePresentInfo(4, false);
                }
                break;
            case R.id.tv_issue_commodity_auction_time_01:
            case R.id.iv_issue_commodity_auction_time_01:
                // Exactly one duration mark is checked at a time: all are cleared, then the chosen
                // one is checked.
                auctionTime = 1;
                restoreAuctionTime();
                ivIssueCommodityAuctionTime01.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                break;
            case R.id.tv_issue_commodity_auction_time_02:
            case R.id.iv_issue_commodity_auction_time_02:
                auctionTime = 2;
                restoreAuctionTime();
                ivIssueCommodityAuctionTime02.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                break;
            case R.id.tv_issue_commodity_auction_time_03:
            case R.id.iv_issue_commodity_auction_time_03:
                auctionTime = 3;
                restoreAuctionTime();
                ivIssueCommodityAuctionTime03.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                break;
            case R.id.issue_commodity_switch:// 开关
                // Flips the switch state and its icon together; save, publish and preview read
                // isSwitchOpen as noReason.
                if (isSwitchOpen) {
                    isSwitchOpen = false;
                    issueCommoditySwitch.setImageResource(R.mipmap.switch_close);
                } else {
                    isSwitchOpen = true;
                    issueCommoditySwitch.setImageResource(R.mipmap.switch_open_red);
                }
                break;

            case R.id.issue_commodity_save:// 保存
                // Each save builds a fresh map, so optional fields from an earlier click never
                // carry over.
                map = new HashMap<>();
                title = etIssueCommodityTitle.getText().toString();
                // The title must be 5 to 30 characters as counted by String.length. For example,
                // "abcd" fails and stops the save with a toast before any request is made.
                if (TextUtils.isEmpty(title) || title.length() < 5 || title.length() > 30) {
                    showToast("标题需要5-30字");
                    return;
                }
                map.put("goodsName", title);

                // Optional text fields are added only when non-empty, so empty ones are left out
                // of the request rather than sent as "".
                goodsDesc = etIssueCommodityDescribe.getText().toString();
                if (!TextUtils.isEmpty(goodsDesc)) {
                    map.put("goodsDesc", goodsDesc);
                }

                goodsSize = etIssueCommoditySize.getText().toString();
                if (!TextUtils.isEmpty(goodsSize)) {
                    map.put("goodsSize", goodsSize);
                }

                goodsMate = etIssueCommodityTexture.getText().toString();
                if (!TextUtils.isEmpty(goodsMate)) {
                    map.put("goodsMate", goodsMate);
                }

                goodsFlaw = etIssueCommodityFlaw.getText().toString();
                if (!TextUtils.isEmpty(goodsFlaw)) {
                    map.put("goodsFlaw", goodsFlaw);
                }

                goodsYears = etIssueCommodityYear.getText().toString();
                if (!TextUtils.isEmpty(goodsYears)) {
                    map.put("goodsYears", goodsYears);
                }

                goodsSpecs = etIssueCommoditySpecification.getText().toString();
                if (!TextUtils.isEmpty(goodsSpecs)) {
                    map.put("goodsSpecs", goodsSpecs);
                }

                // Joins the grid's URLs and skips the "1" placeholder: ["a","b","1"] gives "a;b;",
                // and substring drops the trailing semicolon to send "a;b". At least one main
                // image is required.
                headImages = "";
                for (int i = 0; i < masterList.size(); i++) {
                    if (!"1".equals(masterList.get(i))) {
                        headImages += masterList.get(i) + ";";
                    }
                }
                if (!TextUtils.isEmpty(headImages)) {
                    map.put("headImages", headImages.substring(0, headImages.length() - 1));
                } else {
                    showToast("请上传拍品主图");
                    return;
                }
                // Detail images are optional: when none are present, detailImages is simply left
                // out of the map.
                detailImages = "";
                for (int i = 0; i < detailsList.size(); i++) {
                    if (!"1".equals(detailsList.get(i))) {
                        detailImages += detailsList.get(i) + ";";
                    }
                }
                if (!TextUtils.isEmpty(detailImages)) {
                    map.put("detailImages", detailImages.substring(0, detailImages.length() - 1));
                }

                // type 拍品类型 1-捡漏专区 2-分享拍 3-一元拍 4-一口价
                if (type != 4) {
                    if (auctionTime == 1) {
                        map.put("endHours", "12");
                    } else if (auctionTime == 2) {
                        map.put("endHours", "24");
                    } else if (auctionTime == 3) {
                        map.put("endHours", "48");
                    }

                    startPrice = etIssueCommodityStartPrice.getText().toString();
                    // An empty start price or increment stops the save with a toast; fields put
                    // earlier stay only in this discarded map.
                    if (TextUtils.isEmpty(startPrice)) {
                        showToast("请输入起拍价格");
                        return;
                    }
                    map.put("startPrice", startPrice);

                    increaseRate = etIssueCommodityRangePrice.getText().toString();
                    if (TextUtils.isEmpty(increaseRate)) {
                        showToast("请输入加价幅度");
                        return;
                    }
                    map.put("increaseRate", increaseRate);

                    map.put("goodsDeposit", "0");
                    map.put("noReason", isSwitchOpen ? "1" : "0");
                } else {
                    fixedPrice = etIssueCommodityFixedPrice.getText().toString();
                    map.put("fixedPrice", fixedPrice);
                }

                // goodsType is left out when no type is selected.
                if (type != -1) {
                    map.put("goodsType", type);
                }

                // freeShip is always 0, and mallId comes from the intent or from the loaded item.
                map.put("freeShip", 0);
                map.put("mallId", mallId);

                saveAuctionItems(map);
                break;
            case R.id.issue_commodity_issue:// 发布
                // Publishing repeats the save branch's validation and map building, field for
                // field.
                map = new HashMap<>();
                title = etIssueCommodityTitle.getText().toString();
                if (TextUtils.isEmpty(title) || title.length() < 5 || title.length() > 30) {
                    showToast("标题需要5-30字");
                    return;
                }
                map.put("goodsName", title);

                goodsDesc = etIssueCommodityDescribe.getText().toString();
                if (!TextUtils.isEmpty(goodsDesc)) {
                    map.put("goodsDesc", goodsDesc);
                }

                goodsSize = etIssueCommoditySize.getText().toString();
                if (!TextUtils.isEmpty(goodsSize)) {
                    map.put("goodsSize", goodsSize);
                }

                goodsMate = etIssueCommodityTexture.getText().toString();
                if (!TextUtils.isEmpty(goodsMate)) {
                    map.put("goodsMate", goodsMate);
                }

                goodsFlaw = etIssueCommodityFlaw.getText().toString();
                if (!TextUtils.isEmpty(goodsFlaw)) {
                    map.put("goodsFlaw", goodsFlaw);
                }

                goodsYears = etIssueCommodityYear.getText().toString();
                if (!TextUtils.isEmpty(goodsYears)) {
                    map.put("goodsYears", goodsYears);
                }

                goodsSpecs = etIssueCommoditySpecification.getText().toString();
                if (!TextUtils.isEmpty(goodsSpecs)) {
                    map.put("goodsSpecs", goodsSpecs);
                }

                headImages = "";
                for (int i = 0; i < masterList.size(); i++) {
                    if (!"1".equals(masterList.get(i))) {
                        headImages += masterList.get(i) + ";";
                    }
                }
                if (!TextUtils.isEmpty(headImages)) {
                    map.put("headImages", headImages.substring(0, headImages.length() - 1));
                } else {
                    showToast("请上传拍品主图");
                    return;
                }
                detailImages = "";
                for (int i = 0; i < detailsList.size(); i++) {
                    if (!"1".equals(detailsList.get(i))) {
                        detailImages += detailsList.get(i) + ";";
                    }
                }
                if (!TextUtils.isEmpty(detailImages)) {
                    map.put("detailImages", detailImages.substring(0, detailImages.length() - 1));
                }

                // type 拍品类型 1-捡漏专区 2-分享拍 3-一元拍 4-一口价
                if (type != 4) {
                    if (auctionTime == 1) {
                        map.put("endHours", "12");
                    } else if (auctionTime == 2) {
                        map.put("endHours", "24");
                    } else if (auctionTime == 3) {
                        map.put("endHours", "48");
                    }

                    startPrice = etIssueCommodityStartPrice.getText().toString();
                    if (TextUtils.isEmpty(startPrice)) {
                        showToast("请输入起拍价格");
                        return;
                    }
                    map.put("startPrice", startPrice);

                    increaseRate = etIssueCommodityRangePrice.getText().toString();
                    if (TextUtils.isEmpty(increaseRate)) {
                        showToast("请输入加价幅度");
                        return;
                    }
                    map.put("increaseRate", increaseRate);

                    map.put("goodsDeposit", "0");
                    map.put("noReason", isSwitchOpen ? "1" : "0");
                } else {
                    fixedPrice = etIssueCommodityFixedPrice.getText().toString();
                    map.put("fixedPrice", fixedPrice);
                }

                if (type != -1) {
                    map.put("goodsType", type);
                } else if (type == 1) {
                    if (dataBean.getGoodsNumber() <= 0) {// 可发布数量不足,需缴纳质保金
                        if (commonNumDialog == null) {
                            commonNumDialog = new CommonDialog(this);
                            commonNumDialog.setSureListener(() -> {
                                if (commonNumDialog != null) {
                                    getH5("3");
                                    commonNumDialog.dismiss();
                                }
                            });
                            commonNumDialog.show("温馨提示", "需缴纳质保金可继续发布",
                                    "取消", "去缴纳", true, "1");
                        } else {
                            if (!commonNumDialog.isShowing())
                                commonNumDialog.show("温馨提示", "需缴纳质保金可继续发布",
                                        "取消", "去缴纳", true, "1");
                        }
                        return;
                    }
                }

                map.put("freeShip", 0);
                map.put("mallId", mallId);

                // When a type is selected, publishing waits for the user to confirm a message
                // naming that type. With no type selected, issueAuctionItems runs at once.
                String issue = "";

                if (type != -1) {
                    switch (type) {
                        case 1:
                            issue = "确定发布并参与捡漏专区";
                            break;
                        case 2:
                            issue = "确定发布并参与分享拍";
                            break;
                        case 3:
                            issue = "确定发布并参与一元拍";
                            break;
                        case 4:
                            issue = "确定发布并参与一口价";
                            break;
                        default:
                            break;
                    }

                    // The confirm dialog is created once; later clicks only show it again, with
                    // the current type's text, when it is hidden. Its listener reads the map field
                    // when tapped, so it submits the map built by the most recent click.
                    if (commonDialog == null) {
                        commonDialog = new CommonDialog(this);
                        commonDialog.setSureListener(() -> {
                            if (commonDialog != null) {
                                issueAuctionItems(map);
                                commonDialog.dismiss();
                            }
                        });
                        commonDialog.show("温馨提示", issue, "取消", "确定", false, "1");
                    } else {
                        if (!commonDialog.isShowing())
                            commonDialog.show("温馨提示", issue, "取消", "确定", false, "1");
                    }
                } else {
                    issueAuctionItems(map);
                }
                break;
            case R.id.issue_commodity_preview:// 预览
                // Preview copies the current form into the intent without validation. Empty image
                // lists simply omit their extras, and type is passed even when it is -1.
                intent = new Intent(this, IssuseCommodityPreviewActivity.class);
                intent.putExtra("title", etIssueCommodityTitle.getText().toString());
                intent.putExtra("goodsDesc", etIssueCommodityDescribe.getText().toString());
                intent.putExtra("goodsSize", etIssueCommoditySize.getText().toString());
                intent.putExtra("goodsMate", etIssueCommodityTexture.getText().toString());
                intent.putExtra("goodsFlaw", etIssueCommodityFlaw.getText().toString());
                intent.putExtra("goodsYears", etIssueCommodityYear.getText().toString());
                intent.putExtra("goodsSpecs", etIssueCommoditySpecification.getText().toString());

                headImages = "";
                for (int i = 0; i < masterList.size(); i++) {
                    if (!"1".equals(masterList.get(i))) {
                        headImages += masterList.get(i) + ";";
                    }
                }
                if (!TextUtils.isEmpty(headImages)) {
                    intent.putExtra("headImages", headImages.substring(0, headImages.length() - 1));
                }
                detailImages = "";
                for (int i = 0; i < detailsList.size(); i++) {
                    if (!"1".equals(detailsList.get(i))) {
                        detailImages += detailsList.get(i) + ";";
                    }
                }
                if (!TextUtils.isEmpty(detailImages)) {
                    intent.putExtra("detailImages", detailImages.substring(0, detailImages.length() - 1));
                }

                intent.putExtra("type", type);
                // The same type-4 rule as save: auction fields for every other type, only the
                // fixed price for type 4.
                if (type != 4) {
                    if (auctionTime == 1) {
                        intent.putExtra("endHours", "12");
                    } else if (auctionTime == 2) {
                        intent.putExtra("endHours", "24");
                    } else if (auctionTime == 3) {
                        intent.putExtra("endHours", "48");
                    }

                    startPrice = etIssueCommodityStartPrice.getText().toString();
                    intent.putExtra("startPrice", startPrice);

                    increaseRate = etIssueCommodityRangePrice.getText().toString();
                    intent.putExtra("increaseRate", increaseRate);

                    intent.putExtra("goodsDeposit", "0");
                    intent.putExtra("noReason", isSwitchOpen ? "1" : "0");
                } else {
                    intent.putExtra("fixedPrice", etIssueCommodityFixedPrice.getText().toString());
                }

                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取协议页面地址并打开
     */
    private void getH5(String type) {
        // Requests the agreement page of the given type and opens CashDepositActivity with the
        // returned data as its url extra. Server errors toast through the application context, and
        // transport failures do nothing.
        ApiUtil.getApiService().getAgreement(MyApplication.token, type).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity baseEntity = response.body();
                    if (baseEntity.getCode() == 0) {
                        Intent intent = new Intent(IssueCommodityActivity.this, CashDepositActivity.class);
                        intent.putExtra("url", baseEntity.getData());
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(baseEntity.getMsg(), MyApplication.getInstance());
                    }
                } else {
                    ToastUtils.showToast(response.message(), MyApplication.getInstance());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    /**
     * 保存拍品
     */
    private void saveAuctionItems(Map<String, Object> map) {
        // goodsId is added only when the intent supplied one; the map passed in is the shared
        // field, so the field gains the key as well.
        if (!TextUtils.isEmpty(goodsId)) {
            map.put("goodsId", goodsId);
        }

        // On success a dialog asks for confirmation; confirming shows the saved toast and closes
        // the screen, while declining leaves the form open. Error codes toast the server message,
        // and a transport failure toasts the network message.
        ApiUtil.getApiService().saveAuctionItems(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        if (commonSaveDialog == null) {
                            commonSaveDialog = new CommonDialog(IssueCommodityActivity.this);
                            commonSaveDialog.setSureListener(() -> {
                                if (commonSaveDialog != null) {
                                    showToast("保存成功");
                                    commonSaveDialog.dismiss();
                                    finish();
                                }
                            });
                            commonSaveDialog.show("温馨提示", "可在草稿箱中查看编辑", "取消", "确定", true, "1");
                        } else {
                            if (!commonSaveDialog.isShowing())
                                commonSaveDialog.show("温馨提示", "可在草稿箱中查看编辑", "取消", "确定", true, "1");
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("保存失败，请检查网络");
            }
        });
    }

    /**
     * 发布拍品
     */
    private void issueAuctionItems(Map<String, Object> map) {
        // Same goodsId rule as saveAuctionItems, applied to the shared map before publishing.
        if (!TextUtils.isEmpty(goodsId)) {
            map.put("goodsId", goodsId);
        }

        // Unlike saving, a successful publish shows its toast and closes the screen immediately
        // without a dialog.
        ApiUtil.getApiService().issueAuctionItems(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        showToast("发布成功");
                        finish();
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("发布失败，请检查网络");
            }
        });
    }
}
