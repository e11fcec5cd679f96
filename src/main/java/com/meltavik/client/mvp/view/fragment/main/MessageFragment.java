/*
 * Builds the message tab and wires its taps. onCreateView binds the views with Butter Knife,
 * registers for EventBus, pads the top for the status bar, shows the notification prompt only when
 * app notifications are off, and adds the unread list once into the container. A tap on one of the
 * four rows is debounced and needs a login token, then either posts an UnreadEntity, opens a
 * message activity, or looks up the customer service user and opens a private chat with them.
 * Count2 events update the auction badge until onDestroyView unregisters and unbinds, which undoes
 * onCreateView.
 */
package com.meltavik.client.mvp.view.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.message.AuctionMessageActivity;
import com.meltavik.client.mvp.view.activity.message.LogisticsMessageActivity;
import com.meltavik.client.mvp.view.fragment.son.UnreadFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.Count2;
import com.meltavik.client.network.bean.CustomerServiceUserIdEntity;
import com.meltavik.client.network.bean.UnreadEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Message tab: the notification bar, the rows for notices, logistics, auction messages and
 * customer service, and the notice list below them.
 */
public class MessageFragment extends Fragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linear)
    FrameLayout linear;
    @BindView(R.id.message_center_close)
    ImageView messageCenterClose;
    @BindView(R.id.message_center_content)
    TextView messageCenterContent;
    @BindView(R.id.message_center_open)
    TextView messageCenterOpen;
    @BindView(R.id.message_center)
    LinearLayout messageCenter;
    @BindView(R.id.message_center_inform)
    LinearLayout messageCenterInform;
    @BindView(R.id.message_center_logistics)
    LinearLayout messageCenterLogistics;
    @BindView(R.id.message_center_compete)
    LinearLayout messageCenterCompete;
    @BindView(R.id.message_center_service)
    LinearLayout messageCenterService;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.item6_num)
    TextView item6Num;
    Unbinder unbinder;

    /**
     * Takes no arguments, so a recreated instance looks the same as a new one.
     */
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Must run before any bound field is used; linear, messageCenter and the rest are null
        // until bind fills them.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this);
        // The top padding equals the status bar height, so the title row sits below the status
        // bar.
        linear.setPadding(0, MyApplication.getStateBar(getActivity()), 0, 0);
        //通知未开启时提示开启
        messageCenter.setVisibility(NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // Hides the prompt only for this view; if notifications are still off, it shows again the
        // next time the view is created.
        messageCenterClose.setOnClickListener(v -> messageCenter.setVisibility(View.GONE));
        // Opens the system notification settings page for this app's package.
        messageCenterOpen.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName())));
        // After recreation the child fragment manager restores the unread list by itself, so
        // adding only into an empty container keeps a single copy.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.container, UnreadFragment.newInstance(0)).commit();
        }
        return view;
    }

    @OnClick({R.id.message_center_inform, R.id.message_center_logistics, R.id.message_center_compete, R.id.message_center_service})
    public void onViewClicked(View view) {
        // Repeat taps are dropped before the login check, so a fast double tap cannot open two
        // screens.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Without a stored token the user is sent to login and the tap goes no further.
        if (MyApplication.getToken().equals("")) {
            MyApplication.toLogin(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.message_center_inform://通知消息
                // The notice row opens no screen here; it only posts an UnreadEntity for whatever
                // subscribes to it.
                EventBus.getDefault().post(new UnreadEntity());
                break;
            case R.id.message_center_logistics://物流消息
                startActivity(new Intent(getActivity(), LogisticsMessageActivity.class));
                break;
            case R.id.message_center_compete://竞拍消息
                startActivity(new Intent(getActivity(), AuctionMessageActivity.class));
                break;
            case R.id.message_center_service://在线客服
                getServiceUserId();
                break;
        }
    }

    /**
     * Asks the server for the customer service user id with the login token. A non-200 reply shows
     * the HTTP message, a body code other than 0 shows the server message, and a missing data
     * object gets its own toast; only a code 0 reply with data opens the private conversation with
     * the returned user id. A network failure shows a generic toast.
     */
    private void getServiceUserId() {
        ApiUtil.getApiService().getServiceUserId(MyApplication.getToken()).enqueue(new Callback<CustomerServiceUserIdEntity>() {
            @Override
            public void onResponse(Call<CustomerServiceUserIdEntity> call, Response<CustomerServiceUserIdEntity> response) {
                if (response.code() == 200) {
                    CustomerServiceUserIdEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        if (entity.getData() == null) {
                            ToastUtils.showToast("客服不存在", getActivity());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("source", 0);
                        RouteUtils.routeToConversationActivity(getActivity(), Conversation.ConversationType.PRIVATE, entity.getData().getUserId(), bundle);
                    } else {
                        ToastUtils.showToast(entity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<CustomerServiceUserIdEntity> call, Throwable t) {
                ToastUtils.showToast("网络异常，请稍后重试", getActivity());
            }
        });
    }

    //竞拍消息未读数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(Count2 count2) {
        // A count of 0 or below hides the badge; a count of 3 shows it with the text "3".
        item6Num.setVisibility(count2.getCount() > 0 ? View.VISIBLE : View.GONE);
        item6Num.setText(count2.getCount() + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops a late Count2 from reaching count() once item6Num has
        // been cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
