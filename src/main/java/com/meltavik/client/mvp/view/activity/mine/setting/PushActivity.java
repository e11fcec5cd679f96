/*
 * Shows whether the system lets this app post notifications and sends the user to the app's own
 * system settings page to change that. The switch is only read and displayed here, never turned on
 * or off by the app. Tapping the switch cover or the settings text leads to the same settings
 * screen, and the switch is refreshed when the user comes back.
 */
package com.meltavik.client.mvp.view.activity.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.view.SwitchView;

/**
 * Push notifications: the switch shows whether the system lets the app notify; tapping it (the
 * v_hint cover) or "去设置" opens the app's system settings, where it is changed.
 */
public class PushActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swithview)
    SwitchView swithview;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        unbinder = ButterKnife.bind(this);
        // Adds MyApplication.getStateBar(this) pixels of top padding to the content; the other
        // three sides stay 0.
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("消息推送");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once in onCreate, so the switch matches what the user
        // chose in system settings after returning from the page opened below.
        swithview.setOpened(NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    @OnClick({R.id.back, R.id.tv_set, R.id.v_hint})
    public void onViewClicked(View view) {
        // A tap that DoubleClick reports as a fast repeat is dropped before any action runs.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_set:
            case R.id.v_hint:
                // The "package" scheme URI built from getPackageName() opens the details screen of
                // this app rather than a list of apps.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
