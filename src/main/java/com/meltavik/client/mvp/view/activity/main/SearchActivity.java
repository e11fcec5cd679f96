/*
 * Runs a goods search screen with two panels that swap visibility: a hot-search panel of labels
 * loaded once on creation, and a two-column staggered grid of results. Tapping a label or pressing
 * the keyboard's search action leads to `searchGoodsName`, which sends an asynchronous find-goods
 * request. A successful reply appends to `dataBeans`, the same list the adapter shows, and reveals
 * the results panel. Clearing the field, or tapping back, calls `hideRecyclerView` to bring the
 * hot-search panel back. `onCreate` binds views before any setup, and `onDestroy` cancels both
 * pending requests before unbinding.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.FindGoodsEntity;
import com.meltavik.client.network.bean.HotSearchEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.HideKeyboard;
import com.meltavik.client.utils.adapter.SearchNewAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the field's `TextWatcher`; only `onTextChanged` does any work.
 */
public class SearchActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.hotSearchLinearLayout)
    LinearLayout hotSearchLinearLayout;
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.recyclerViewRelativeLayout)
    RelativeLayout recyclerViewRelativeLayout;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.ll_linear)
    RelativeLayout llLinear;
    Unbinder unbinder;
    /**
     * Replaced by the server's list when hot searches load; label clicks index into it by
     * position, so it must match what `labels` shows.
     */
    List<String> labelsName = new ArrayList<>();
    SearchNewAdapter searchAdapter;
    /**
     * The adapter is built on this exact list instance, so entries are changed in place and
     * followed by `notifyDataSetChanged` rather than reassigning the field.
     */
    List<FindGoodsEntity.DataBean> dataBeans = new ArrayList<>();
    /**
     * When 1, `searchGoodsName` clears the list before requesting, and the reply toggles the
     * empty-state view instead of the footer text.
     */
    int current = 1;
    int size = 20;
    DefaultFooter defaultFooter;
    /**
     * Each new search overwrites this reference, so `onDestroy` can cancel only the latest search
     * request.
     */
    Call<FindGoodsEntity> searchCall;
    Call<HotSearchEntity> hotSearchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come first because every `init` method below reads bound views.
        unbinder = ButterKnife.bind(this);
        setStateColor(false);
        initView();
        initSpringView();
        initHotSearch();
        initAdapter();
    }

    /**
     * 设置刷新界面
     */
    private void initSpringView() {
        defaultFooter = new DefaultFooter(this);
        springView.setHeader(new DefaultHeader(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation is closed at once, not when the reply arrives; an empty
                // field makes the search return early, so a pull does nothing then.
                springView.onFinishFreshAndLoad();
                current = 1;
                searchGoodsName(searchEditText.getText().toString());
            }

            @Override
            public void onLoadmore() {
                // Pulling up only closes the footer animation; no request is sent.
                springView.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * 搜搜商品
     */
    private void searchGoodsName(String key) {
        // Returning before the clear keeps the previous results on screen for an empty key.
        if (key == null || key.isEmpty()) {
            return;
        }
        /**
         * 如果是第一页就清除全部
         */
        if (current == 1) {
            // Old results are removed before the request goes out, so they are gone while the
            // reply is pending.
            dataBeans.clear();
            searchAdapter.notifyDataSetChanged();
        }
        // Only the token and the key are sent; `current` and `size` are not part of the request.
        searchCall = ApiUtil.getApiService().getFindGoods(MyApplication.getToken(), key);
        searchCall.enqueue(new Callback<FindGoodsEntity>() {
            @Override
            public void onResponse(Call<FindGoodsEntity> call, Response<FindGoodsEntity> response) {
                // Any non-200 status shows the HTTP reason phrase as a toast and leaves the list
                // as it is.
                if (response.code() == 200) {
                    FindGoodsEntity entity = response.body();
                    // body() is null for some replies even with status 200; that case shows a
                    // load failure.
                    if (entity == null) {
                        showToast("加载失败");
                        return;
                    }
                    // A body code of 0 means success; any other code shows the server's message.
                    if (entity.getCode() == 0) {
                        hideSoftKeyboard(SearchActivity.this);
                        /**
                         * 进行页码处理
                         */
                        if (current == 1) {
                            // For example, a first-page reply with an empty data list shows
                            // `llDefault` while the (empty) results panel is also made visible.
                            if (entity.getData().size() == 0) {
                                llDefault.setVisibility(View.VISIBLE);
                            } else {
                                llDefault.setVisibility(View.GONE);
                            }
                        } else {
                            if (entity.getData().size() == 0) {
                                defaultFooter.setTest("没有更多了！");
                            } else {
                                defaultFooter.setTest("加载中...");
                            }
                        }
                        dataBeans.addAll(entity.getData());
                        searchAdapter.notifyDataSetChanged();
                        // The results panel is shown here as well, so a search started from a
                        // pull-to-refresh still reveals it.
                        showRecyclerView();
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<FindGoodsEntity> call, Throwable t) {
                // A call cancelled in `onDestroy` still reaches `onFailure`; the check keeps it
                // from showing a toast while the activity is closing.
                if (!call.isCanceled()) {
                    showToast("" + t.getMessage());
                }
            }
        });
    }

    /**
     * 初始化热门搜索
     */
    private void initHotSearch() {
        hotSearchCall = ApiUtil.getApiService().getHotSearch();
        hotSearchCall.enqueue(new Callback<HotSearchEntity>() {
            @Override
            public void onResponse(Call<HotSearchEntity> call, Response<HotSearchEntity> response) {
                // A null body, or a null data list passed to `setLabels`, throws inside the `try`;
                // the exception is caught, so the labels stay as they were.
                HotSearchEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        // The labels and `labelsName` now refer to the same server list, which
                        // keeps click positions aligned.
                        labelsName = entity.getData();
                        labels.setLabels(labelsName, new LabelsView.LabelTextProvider<String>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, String name) {
                                return name;
                            }
                        });
                    } else {
                        Toast.makeText(SearchActivity.this, "" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<HotSearchEntity> call, Throwable t) {

            }
        });
    }

    private void initView() {
        llLinear.setPadding(0, MyApplication.getStateBar(this), 0, 0);

        labels.setLabelTextColor(Color.parseColor("#666666"));
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // `setText` triggers `onTextChanged`, but with non-empty text that does nothing;
                // `hideLabelsView` then hides this panel again and shows the results.
                hotSearchLinearLayout.setVisibility(View.VISIBLE);
                searchEditText.setText(labelsName.get(position));
                hideLabelsView();
                searchGoodsName(labelsName.get(position));
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The panels are switched on the raw length, before newlines are stripped; for
                // example, text "\n" has length 1, so the labels are hidden, then the stripped
                // text is empty and only the toast appears.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText.getText().toString().length() > 0) {
                        hideLabelsView();
                    } else {
                        hideRecyclerView();
                    }
                    if (searchEditText.getText().toString().replace("\n", "") == null || searchEditText.getText().toString().replace("\n", "").isEmpty()) {
                        showToast("请输入您要搜索的商品");
                        return false;
                    }
                    searchGoodsName(searchEditText.getText().toString().replace("\n", ""));
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener gets both down and up Enter events and consumes each one (returns
                // true), so Enter never reaches the field; it only hides the keyboard.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper runs only on the first touch of a gesture, and the event is always passed on
        // so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            HideKeyboard.hideKeyboard(ev, getCurrentFocus(), this);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Switches to the results state: the hot-search panel and the `button` view are hidden, while
     * the results panel and `back` are shown.
     */
    private void hideLabelsView() {
        hotSearchLinearLayout.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        showRecyclerView();
    }

    private void showRecyclerView() {
        recyclerViewRelativeLayout.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        searchAdapter = new SearchNewAdapter(dataBeans);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null or empty `userId` sends the user to login instead of the goods details.
                if (MyApplication.userId != null && !MyApplication.userId.isEmpty()) {
                    // The goods id is turned into a String by concatenation; the goods type is
                    // passed unchanged.
                    GoodsDetailsActivity.startActivityInstance(SearchActivity.this, dataBeans.get(position).getGoodsId() + "", dataBeans.get(position).getGoodsType());
                } else {
                    MyApplication.toLogin(SearchActivity.this);
                }
            }
        });
        // Two columns, stacked vertically.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        goodsRecyclerView.setLayoutManager(gridLayoutManager);    //垂直排列
        goodsRecyclerView.getItemAnimator().setChangeDuration(0);   //防止刷新的时候闪烁
        goodsRecyclerView.setHasFixedSize(true);    //让RecyclerView避免重新计算大小
        goodsRecyclerView.setAdapter(searchAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled before the bindings are released, so no late callback
        // reaches null views.
        if (searchCall != null) {
            searchCall.cancel();
        }
        if (hotSearchCall != null) {
            hotSearchCall.cancel();
        }
        // Unbinding nulls every bound view, so it comes after the cancels; calling it a second
        // time would throw.
        unbinder.unbind();
    }

    /**
     * Starts the screen from any `Context`, passing no extras.
     */
    public static void startActivityInstance(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every edit, including `setText("")` from `back`, so emptying the field always
        // restores the hot-search panel.
        if (searchEditText.getText().toString().length() == 0) {
            hideRecyclerView();
        }
    }

    @OnClick({R.id.back, R.id.button})
    public void onViewClicked(View view) {
        // Taps that `DoubleClick.isFastDoubleClick` reports as too fast are ignored.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // `setText("")` already triggers `hideRecyclerView` through `onTextChanged`; the
                // explicit call repeats it.
                searchEditText.setText("");
                hideRecyclerView();
                break;
            case R.id.button:
                finish();
                break;
        }
    }

    private void hideRecyclerView() {
        recyclerViewRelativeLayout.setVisibility(View.GONE);
        hotSearchLinearLayout.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        // The empty-state view is hidden too, so it does not stay on top of the hot-search panel.
        llDefault.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Does nothing when no view has focus; `HIDE_NOT_ALWAYS` leaves a keyboard open if it was
     * shown explicitly.
     */
    public void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
