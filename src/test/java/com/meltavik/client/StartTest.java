package com.meltavik.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.meltavik.client.mvp.view.activity.GuidanceActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.WelcomeActivity;

import org.junit.Test;

/** The start path: intro, agreement, deep links, version check and the first-run popups. */
public class StartTest extends AppTestBase {

    // S1: a first launch shows the four-page intro; its last page's text opens MainActivity.
    @Test
    public void firstLaunchShowsIntroThenMain() {
        Activity welcome = launch(WelcomeActivity.class, new Intent());
        GuidanceActivity guidance = next(welcome, GuidanceActivity.class);
        ViewPager pager = guidance.findViewById(R.id.guidanceViewPager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        settle();
        assertTrue(guidance.findViewById(R.id.guidanceTextView).isShown());
        tap(guidance.findViewById(R.id.guidanceTextView));
        next(guidance, MainActivity.class);
    }
}
