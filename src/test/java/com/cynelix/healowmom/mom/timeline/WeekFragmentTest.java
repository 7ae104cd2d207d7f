package com.cynelix.healowmom.mom.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineData;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineResponse;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineWebResponse;
import com.cynelix.healowmom.mom.pojo.timeline.VideoCard;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class WeekFragmentTest {

    // Timeline: a week's answer from the server lists its video; tapping the video opens the video
    // screen, which loads the video's address. The week's request itself stops at the signed-in user's lookup
    // (the local database's table names are hidden), so the test hands the week's answer to the fragment's
    // callback, as the web task would. Screens are created, not resumed: resuming runs the application's tamper step,
    // which loads a class whose name is hidden.
    @Test
    public void weeksVideoOpensInThePlayer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        WeekFragment week = WeekFragment.newInstance(host, 12);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, week).commitNow();

        VideoCard video = new VideoCard();
        video.setVideo_heading("Week 12");
        video.setVideo_url("http://127.0.0.1/videos/week12.mp4");
        TimelineData data = new TimelineData();
        data.setVideocards(Collections.singletonList(video));
        TimelineResponse response = new TimelineResponse();
        response.setData(data);
        TimelineWebResponse answer = new TimelineWebResponse();
        answer.setResponse(response);
        week.weekCallback.onResult(answer);

        assertEquals(1, week.cardList.getChildCount());
        assertEquals(View.GONE, week.emptyView.getVisibility());

        week.cardList.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewVideoActivity.class.getName(), next.getComponent().getClassName());

        WebViewVideoActivity player = Robolectric.buildActivity(WebViewVideoActivity.class, next).create().get();
        WebView web = findWebView(player.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals("http://127.0.0.1/videos/week12.mp4", shadowOf(web).getLastLoadedUrl());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
