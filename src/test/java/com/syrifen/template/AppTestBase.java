/*
 * Base for the app's Robolectric tests. Before each test it makes RxJava's io and main-thread
 * schedulers run work on the calling thread, so a load started by a page has finished when the
 * starting call returns. After each test it clears ARouter and those scheduler hooks and stops any
 * server. serve() must run before the page that loads is started, because it points
 * RetrofitManager at a fresh MockWebServer answered by LogisticsServer. nextStartedActivity() and
 * start() turn the intents the app sends into running activities.
 */
package com.syrifen.template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrifen.template.stubs.LogisticsServer;
import com.template.common.net.RetrofitManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the loads in the calling thread, serves the test's records from the logistics stand-in
 * and starts pages from the intents that the app sends.
 */
public abstract class AppTestBase {
    /**
     * Set by serve() or directly by a subclass; it stays null in tests that serve nothing, which
     * is why reset() checks it.
     */
    protected MockWebServer server;

    @Before
    public void runLoadsInPlace() {
        // trampoline runs each task on the thread that schedules it, so subscribeOn and observeOn
        // no longer hand work to other threads.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() throws IOException {
        ARouter.getInstance().destroy();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        if (server != null) {
            server.shutdown();
        }
    }

    protected void serve(String json) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new LogisticsServer(json));
        server.start();
        // server.url("/") is the root of the server on its random port, so each test's requests
        // reach its own server.
        RetrofitManager.setHost(server.url("/"));
    }

    protected static Intent nextStartedActivity() {
        // Removes and returns the earliest started intent not yet taken, or null when there is
        // none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, with that intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; an intent with only an action makes getComponent()
        // null and this line throw.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the page is laid out and
        // its first load has run.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
