/*
 * Shows a swipeable set of images, one PhotoFragment per URL from the "list" extra, in a
 * ViewPager. When a PhotoEntity event arrives on the default EventBus, it broadcasts a media-scan
 * request for the event's URI and shows a saved-to-album toast.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.son.PhotoFragment;
import com.meltavik.client.network.bean.PhotoEntity;
import com.meltavik.client.utils.adapter.BeginPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoActivity2 extends BaseActivity {
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.linear)
    LinearLayout linear;
    BeginPagerAdapter adapter;
    ArrayList<String> list = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo2);
        ButterKnife.bind(this);
        // The field's initial empty list is replaced by the intent extra, so the page count equals
        // the number of URLs the caller passed.
        list = getIntent().getStringArrayListExtra("list");
        initView();
    }

    private void initView() {
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(true);
        for (int i = 0; i < list.size(); i++) {
            // Each URL gets its own fragment, in list order, so the page index matches the URL
            // index.
            fragments.add(new PhotoFragment(list.get(i)));
        }
        adapter = new BeginPagerAdapter(getSupportFragmentManager(), fragments);
        myViewPager.setAdapter(adapter);
    }

    public static void startActivityInstance(Context context, ArrayList<String> list) {
        context.startActivity(new Intent(context, PhotoActivity2.class)
                .putStringArrayListExtra("list", list)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus when the activity is destroyed, which ends
        // delivery to the photo subscriber.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which showToast needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photo(PhotoEntity photoEntity) {
        if (photoEntity != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan request targets the URI carried by the event, so the gallery indexes
            // exactly that item.
            intent.setData(photoEntity.getUri());
            PhotoActivity2.this.sendBroadcast(intent);
            showToast("已保存到相册");
        }
    }
}
