package com.cynelix.healowmom.utilities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.webkit.WebView;

import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.authentication.Response;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.authentication.Version;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class, shadows = VersionCheckHandlerTest.CacheShadow.class)
public class VersionCheckHandlerTest {

    /** Records that some WebView cleared the app's WebView cache (it is one cache for all of them). */
    @Implements(WebView.class)
    public static class CacheShadow extends ShadowWebView {
        static boolean cleared;

        @Implementation
        protected void clearCache(boolean includeDiskFiles) {
            cleared = includeDiskFiles;
        }
    }

    @After
    public void forgetStore() {
        SessionManager.instance = null;
        CacheShadow.cleared = false;
    }

    // Start, version check: an answer that marks this version defective clears the WebView cache and
    // queues no storage migration. The forced-update branch (mandatory) calls the same member after
    // UrlVersionUtils.compareVersions, whose static initializer reads a system property with a hidden, empty
    // name and throws, so it stops there; the defective flag compares with a hidden literal, so the test's
    // answer gives the flag itself. The preferences go to an in-memory store (the tables' names are hidden).
    @Test
    public void aDefectiveVersionClearsTheWebViewCacheOnly() {
        SessionManager.instance = new MemoryStore(null);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Response response = new Response() {
            @Override
            public boolean getShowBuyButton() {
                return false;
            }

            @Override
            public boolean isDefectedVersion() {
                return true;
            }
        };
        response.setVersion(new Version());
        SyncResponse sync = new SyncResponse();
        sync.setResponse(response);

        new VersionCheckHandler(activity).onResult(sync);

        assertTrue(CacheShadow.cleared);
        JobScheduler jobs = (JobScheduler) activity.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertTrue(jobs.getAllPendingJobs().isEmpty());
    }
}
