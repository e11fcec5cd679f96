/*
 * Shows a paged list of announcements grouped under date headers, in one of two modes chosen by
 * the page argument. initData handles mode 0 and initDataAll handles every other mode. Each
 * fetches one page of size items for page number current and appends the results to list, the
 * collection that also backs UnreadAdapter. Pull-to-refresh, load-more and any UnreadEntity posted
 * on the default EventBus set current and then call the loader for the mode. The date field
 * carries over between pages so a header row is added only when the date changes, and tapping a
 * row opens a screen chosen by mode and item type.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyParticularsActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetails;
import com.meltavik.client.mvp.view.activity.scoreshop.AuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.UnreadEntity;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.MyitemDecoration;
import com.meltavik.client.utils.adapter.UnreadAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnreadFragment extends Fragment implements View.OnClickListener  {

    Unbinder unbinder;


    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.noFriendLinearLayout)
    LinearLayout noFriendLinearLayout;
    @BindView(R.id.noFriendButton)
    Button noFriendButton;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Mode taken from the arguments. 0 requests with "0" and routes taps by item type; any other
     * value requests with "1" and opens every tap as a web page.
     */
    int page = 0;
    /**
     * 1-based page number sent with each request; it is shared by both loaders and by their
     * stale-response and failure checks.
     */
    int current = 1;
    int size = 10;
    UnreadAdapter mAdapter;
    /**
     * Date of the last header added, kept across pages so a page that continues the same date does
     * not repeat its header.
     */
    String date = "0";
    /**
     * Shared by the adapter and the loaders; it holds header rows (show 2) mixed with item rows,
     * so adapter positions index straight into it.
     */
    List<UnreadEntity.DataBean.RecordsBean.ResultBean> list = new ArrayList<>();

    /**
     * onCreate reads "page" from the arguments without a null check, so the fragment has to be
     * created through this factory.
     */
    public static UnreadFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        UnreadFragment fragment = new UnreadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt("page");
        // Registered here, registered again in onCreateView when a view is recreated on the same
        // instance, and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }


    /**
     * Both callbacks close the spring indicator at once, before any response arrives, and then
     * start a load for the current mode.
     */
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setFooter(new DefaultFooter(getActivity()));

        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

                springview.onFinishFreshAndLoad();

                // Restarting at page 1 makes the loader clear list when the response arrives.
                current = 1;
                date = "";
                if (page == 0) {
                    initData();
                } else {
                    initDataAll();
                }
            }

            @Override
            public void onLoadmore() {

                springview.onFinishFreshAndLoad();
                // The page advances before the request is sent; a failed request steps it back.
                current++;
                if (page == 0) {
                    initData();
                } else {
                    initDataAll();
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        noFriendButton = view.findViewById(R.id.noFriendButton);
        noFriendButton.setOnClickListener(this);
        // Binding replaces the fields with views from this layout and has to run before
        // initSpringView and initAdapter, which use springview and mRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initSpringView();
        initAdapter();
        // Mode 0 loads at once; other modes stay empty until a pull-to-refresh or an EventBus
        // event starts a load.
        if (page == 0) {
            initData();
        }

        return view;
    }


    private void initAdapter() {
        // One span makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mAdapter = new UnreadAdapter(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry no link id, so tapping one opens nothing.
                if (list.size() > 0) {
                   // A header row has no link id, so this check also stops taps on date headers.
                   if (list.get(position).getLinkId() == null || list.get(position).getLinkId().isEmpty()){ }else {
                       // In mode 0 the item type picks the target screen, and unmatched types do
                       // nothing; in other modes every linked item opens in H5Web.
                       if (page == 0) {
                           if (list.get(position).getType() == 0) {
                                AuctionParticularsActivity.startActivityInstance(getContext(), list.get(position).getLinkId());
                           } else if (list.get(position).getType() == 1) {
                               OrderDetails.startActivityInstance1(getContext(), list.get(position).getLinkId(),"");
                           } else if (list.get(position).getType() == 2) {
                               H5Web.startActivityInstance(getContext(), "", list.get(position).getLinkId());
                           } else if (list.get(position).getType() == 3) {
                               // Type 3 is the only branch that also passes the item's touch link.
                               CommodityList.startActivityInstance1(getContext(), list.get(position).getTouchLink(), list.get(position).getLinkId());
                           } else if (list.get(position).getType() == 4) {
                               NewCommodityDetailsActivity.startActivityInstance1(getContext(), "", list.get(position).getLinkId(), "","");
                           } else if (list.get(position).getType() == 5) {
                               CommodityDetailsActivity.startActivityInstance1(getContext(), list.get(position).getLinkId());
                           } else if (list.get(position).getType() == 6) {
                               // type 6 opens nothing
                           }else if (list.get(position).getType() == 7) {
                               MakeMoneyParticularsActivity.startActivityInstance(getContext(), list.get(position).getLinkId());
                           }
                       } else {
                           H5Web.startActivityInstance(getContext(), "", list.get(position).getLinkId());
                       }
                   }

                }


            }
        });

        mAdapter.bindToRecyclerView(mRecyclerView);

        int space1 = ScreenAdaptive.dp2px(getContext(), 1);
        mRecyclerView.addItemDecoration(new MyitemDecoration(1, space1, false));

        MyApplication.setMaxFlingVelocity(mRecyclerView);
    }


    @Override
    public void onDestroyView() {
        // Clears the bound view fields. Callbacks that arrive later throw NullPointerException
        // inside the try block, which is caught and logged.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onClick(View view) {

    }

    private void initData() {
        // Captures the page number this request is for, so the response can tell if current has
        // moved since then.
        final int requested = current;
        ApiUtil.getApiService().getAnnouncement(MyApplication.getToken(), "0", current + "", size + "").enqueue(new Callback<UnreadEntity>() {
            @Override
            public void onResponse(Call<UnreadEntity> call, Response<UnreadEntity> response) {
                // A response for a page beyond the current one is dropped. For example, load-more
                // sends page 3, then a refresh resets current to 1, and when page 3 arrives, 3 >
                // 1, so it is ignored.
                if (requested > current) return;
                UnreadEntity bean = response.body();

                try {
                    // A null body or null data throws here; the catch below logs it and shows
                    // 加载失败, leaving the list unchanged.
                    if (bean.getCode() == 0) {
                        List<UnreadEntity.DataBean.RecordsBean> records = bean.getData().getRecords();

                        // A first-page response replaces the list and shows the empty view only
                        // when no records came back; later pages only append.
                        if (requested == 1) {
                            list.clear();
                            if (records.size() == 0) {
                                llDefault.setVisibility(View.VISIBLE);
                            } else {
                                llDefault.setVisibility(View.GONE);
                            }
                        }

                        // Records dated A, A, B produce: header A, A's items, A's items, header B,
                        // B's items. A following page that starts with B adds no new header
                        // because date still holds B.
                        for (int j = 0; j < records.size(); j++) {

                            // insert a date header whenever the date changes
                            if (date.equals("0")) {
                                date = records.get(j).getDate();
                                UnreadEntity.DataBean.RecordsBean.ResultBean recordsBean = new UnreadEntity.DataBean.RecordsBean.ResultBean();
                                recordsBean.setShow(2);
                                recordsBean.setTitle(date);
                                list.add(recordsBean);
                            } else {
                                if (date.equals(records.get(j).getDate())) {

                                } else {
                                    date = records.get(j).getDate();
                                    UnreadEntity.DataBean.RecordsBean.ResultBean recordsBean = new UnreadEntity.DataBean.RecordsBean.ResultBean();
                                    recordsBean.setShow(2);
                                    recordsBean.setTitle(date);
                                    list.add(recordsBean);
                                }
                            }
                            List<UnreadEntity.DataBean.RecordsBean.ResultBean> result = records.get(j).getResult();
                            for (int i = 0; i < result.size(); i++) {
                                list.add(result.get(i));
                                // The adapter is notified after each added item, so the view keeps
                                // up with list while it grows.
                                mAdapter.notifyDataSetChanged();
                            }

                        }


                    } else {
                        // A non-zero code shows the server message and the empty view and leaves
                        // list as it was.
                        Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_LONG).show();
                        llDefault.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("XSD", "onResponse", e);
                    if (llDefault != null) {
                        mAdapter.notifyDataSetChanged();
                        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                    }
                }


            }

            @Override
            public void onFailure(Call<UnreadEntity> call, Throwable t) {
                // Steps back only if no later load has changed current and the page is above 1.
                // For example, a failed page 2 returns current to 1, while a failed page 1 leaves
                // it at 1.
                if (requested == current && current > 1) current--;
            }
        });
    }

    /**
     * Works like initData but requests mode "1" and marks every received item as show 1 before
     * adding it.
     */
    private void initDataAll() {
        final int requested = current;
        ApiUtil.getApiService().getAnnouncement(MyApplication.getToken(), "1", current + "", size + "").enqueue(new Callback<UnreadEntity>() {
            @Override
            public void onResponse(Call<UnreadEntity> call, Response<UnreadEntity> response) {
                if (requested > current) return;
                UnreadEntity bean = response.body();

                try {
                    if (bean.getCode() == 0) {
                        List<UnreadEntity.DataBean.RecordsBean> records = bean.getData().getRecords();

                        if (requested == 1) {
                            list.clear();
                            if (records.size() == 0) {
                                llDefault.setVisibility(View.VISIBLE);
                            } else {
                                llDefault.setVisibility(View.GONE);
                            }
                        }

                        for (int j = 0; j < records.size(); j++) {

                            List<UnreadEntity.DataBean.RecordsBean.ResultBean> result1 = records.get(j).getResult();
                            for (int i = 0; i < result1.size(); i++) {

                            }

                            // insert a date header whenever the date changes
                            if (date.equals("0")) {
                                date = records.get(j).getDate();
                                UnreadEntity.DataBean.RecordsBean.ResultBean recordsBean = new UnreadEntity.DataBean.RecordsBean.ResultBean();
                                recordsBean.setShow(2);
                                recordsBean.setTitle(date);
                                list.add(recordsBean);
                            } else {
                                if (date.equals(records.get(j).getDate())) {

                                } else {
                                    date = records.get(j).getDate();
                                    UnreadEntity.DataBean.RecordsBean.ResultBean recordsBean = new UnreadEntity.DataBean.RecordsBean.ResultBean();
                                    recordsBean.setShow(2);
                                    recordsBean.setTitle(date);
                                    list.add(recordsBean);
                                }
                            }
                            List<UnreadEntity.DataBean.RecordsBean.ResultBean> result = records.get(j).getResult();
                            for (int i = 0; i < result.size(); i++) {
                                // Items are set to show 1 so they differ from the header rows this
                                // method adds with show 2.
                                result.get(i).setShow(1);
                                list.add(result.get(i));
                                mAdapter.notifyDataSetChanged();
                            }
                            for (int a = 0; a < list.size(); a++) {
                                Log.e("XSD", "onResponse: " + list.get(a).getTitle());
                                Log.e("XSD", "onResponse: " + list.get(a).getContent());
                                Log.e("XSD", "onResponse: " + list.get(a).getContent());
                                Log.e("XSD", "onResponse: " + list.get(a).getShow());
                            }
                        }
                    } else {
                        Toast.makeText(getContext(), bean.getMsg(), Toast.LENGTH_LONG).show();
                        llDefault.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("XSD", "onResponse", e);
                    if (llDefault != null) {
                        mAdapter.notifyDataSetChanged();
                        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                    }
                }


            }

            @Override
            public void onFailure(Call<UnreadEntity> call, Throwable t) {
                if (requested == current && current > 1) current--;
            }
        });
    }

    /**
     * Runs on the main thread for any UnreadEntity posted to the default bus and reloads page 1 of
     * the current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(UnreadEntity refresh) {
        if (refresh != null) {

            date = "";
            current = 1;
            if (page == 0) {
                initData();
            } else {
                initDataAll();

            }

        }
    }
}
