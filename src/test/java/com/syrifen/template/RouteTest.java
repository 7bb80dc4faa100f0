/*
 * Checks ARouterUtil's routes and one ApiService query. A message type given to
 * toContainerActivity reaches the fragment as its messageType argument, and a null type leaves the
 * extra out; toContainerActivity2 carries its text both as the title and as the fragment's type
 * argument. The last test builds ApiService with Retrofit against a MockWebServer and checks the
 * path and query of the request it sends.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.syrifen.template.arouter.InteractAppProvider;
import com.syrifen.template.ui.carsource.CarSourceFragment;
import com.template.common.base.ContainerActivity;
import com.template.common.net.ApiService;
import com.template.user.utils.ARouterUtil;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class RouteTest extends AppTestBase {

    @Test
    public void containerBundleRules() throws Exception {
        ARouterUtil.INSTANCE.toContainerActivity(ARouterUtil.FRAGMENT_CAR_SOURCE, "车源", 3);
        ContainerActivity activity = start(nextStartedActivity());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof CarSourceFragment);
        // The 3 travels as an intent extra and arrives in the fragment as an int argument.
        assertEquals(3, fragment.getArguments().getInt("messageType"));

        ARouterUtil.INSTANCE.toContainerActivity(ARouterUtil.FRAGMENT_CAR_SOURCE, "车源", null);
        // A null type must leave no extra at all rather than a null one; this intent is only
        // inspected, never started.
        assertFalse(nextStartedActivity().hasExtra("messageType"));

        ARouterUtil.INSTANCE.toContainerActivity2(ARouterUtil.FRAGMENT_CAR_SOURCE, "冷链");
        Intent typed = nextStartedActivity();
        assertEquals("冷链", typed.getStringExtra("title"));
        // start() takes the intent read above, since it has already been removed from the queue.
        activity = start(typed);
        assertEquals("冷链", activity.getSupportFragmentManager().findFragmentById(R.id.container).getArguments().getString("type"));
    }

    @Test
    public void newInteractReturnsTheProvider() {
        assertTrue(ARouterUtil.INSTANCE.newInteract() instanceof InteractAppProvider);
    }

    @Test
    public void apiServiceSendsItsDeclaredQuery() throws Exception {
        server = new MockWebServer();
        // One queued response answers the single call; its body {} parses into an empty object.
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        // Whatever host a request names, the interceptor sends it over http to the local server
        // with its path and query kept, so the check below sees them as ApiService builds them.
        OkHttpClient toServer = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build()).build())).build();
        ApiService api = new Retrofit.Builder().baseUrl(server.url("/")).client(toServer)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        // blockingFirst waits for the response, so the request has been recorded before
        // takeRequest reads it.
        api.searchSinaNews("gold", 2, 10).blockingFirst();
        // The arguments are expected to go out in the order q, page, count.
        assertEquals("/news/search/search?q=gold&page=2&count=10", server.takeRequest().getPath());
    }
}
