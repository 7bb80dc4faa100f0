/*
 * Opens each detail page through the ARouterUtil call the app uses, with a record parsed by Gson,
 * and checks the texts the page shows and the dial intents its call buttons send. Only the goods
 * source test serves records, because that page is expected to load its phones by id; the other
 * pages are given no server.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.template.common.data.net.CarSource;
import com.template.common.data.net.FuturesNews;
import com.template.common.data.net.GoodsSource;
import com.template.common.data.net.SupplyChain;
import com.template.common.data.net.WareHouse;
import com.template.user.utils.ARouterUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailTest extends AppTestBase {
    /**
     * Fields absent from a test's JSON keep their default values, so each record carries only what
     * that test checks.
     */
    private static final Gson GSON = new Gson();

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the next untaken started intent, so the intent that opened the page must already have
     * been taken, as start(nextStartedActivity()) does.
     */
    private static void assertDials(Activity activity, int button, String number) {
        activity.findViewById(button).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:" + number, intent.getDataString());
    }

    @Test
    public void goodsSourceShowsSameCityAndDialsThePhonesLoadedById() throws Exception {
        // The routed record below has id 5 and no phones, so the numbers the buttons dial must
        // come from this served record with the same id.
        serve("{\"goods\": [{\"id\": 5, \"shipperPhone\": \"13900000001\", \"consigneePhone\": \"13900000002\"}]}");
        ARouterUtil.INSTANCE.toGoodsSourceDetailActivity(GSON.fromJson("{\"id\": 5, \"itemName\": \"钢材\", \"distance\": 0.0}", GoodsSource.class));
        Activity activity = start(nextStartedActivity());
        assertEquals("钢材", text(activity, R.id.tvGoodsName));
        // A distance of 0.0 is expected to show as 同城 rather than as a number.
        assertEquals("同城", text(activity, R.id.tvDistance));
        assertDials(activity, R.id.btnCall, "13900000001");
        // The second button dials the consignee's phone, the first the shipper's.
        assertDials(activity, R.id.btnCall2, "13900000002");
    }

    @Test
    public void carSourceShowsItsRouteAndDialsItsPhone() throws Exception {
        // No server is given: the route and the phone must come from the passed record alone.
        ARouterUtil.INSTANCE.toCarSourceDetailActivity(GSON.fromJson("{\"startPlace\": \"上海\", \"phone\": \"13800000001\"}", CarSource.class));
        Activity activity = start(nextStartedActivity());
        assertEquals("上海", text(activity, R.id.tvStartPlace));
        assertDials(activity, R.id.btnCall, "13800000001");
    }

    @Test
    public void wareHouseShowsUnitsDefaultsAndItsImages() throws Exception {
        // image2 is left out, so the banner is expected to hold two images, not three; no floor is
        // given, so that line shows the fallback 信息不详.
        ARouterUtil.INSTANCE.toWareHouseDetailActivity(GSON.fromJson("{\"title\": \"浦东冷库\", \"layerNum\": \"3层\", \"layerHigh\": \"9\","
                + " \"roomArea\": \"500\", \"phone\": \"137\", \"image1\": \"a.jpg\", \"image3\": \"c.jpg\"}", WareHouse.class));
        Activity activity = start(nextStartedActivity());
        assertEquals("3层", text(activity, R.id.tvLayerNum));
        // layerHigh 9 gains the unit 米 and roomArea 500 gains 平方米, while layerNum 3层 is shown as
        // given.
        assertEquals("9米", text(activity, R.id.tvLayerHigh));
        assertEquals("500平方米", text(activity, R.id.tvRoomArea));
        assertEquals("信息不详", text(activity, R.id.tvFloor));
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.bannerView)).getRealCount());
        assertDials(activity, R.id.btnCall, "137");
    }

    @Test
    public void supplyChainFallsBackToTheCompanyName() throws Exception {
        // realName is present but empty, and that alone is expected to make the name line fall
        // back to companyName.
        ARouterUtil.INSTANCE.toSupplyChainDetailActivity(GSON.fromJson("{\"realName\": \"\", \"companyName\": \"江南供应链\", \"phone\": \"136\"}", SupplyChain.class));
        Activity activity = start(nextStartedActivity());
        assertEquals("江南供应链", text(activity, R.id.tvName));
        assertEquals("信息不详", text(activity, R.id.tvJianJie));
        assertDials(activity, R.id.btnCall, "136");
    }

    @Test
    public void newsShowsItsContentWithOnlyTheStylesRemoved() throws Exception {
        // Only the values of the style attributes are emptied; the &nbsp; entity, the tags and the
        // text pass through unchanged.
        String content = "<p style=\"text-indent:2em;\">金价上涨&nbsp;3%，<span style=\"color:#ff0000;\">美元走弱</span></p>";
        ARouterUtil.INSTANCE.toNewsDetailActivity(new FuturesNews(1, "金价", content, null));
        Activity activity = start(nextStartedActivity());
        assertEquals("金价", text(activity, R.id.tvTitle));
        // The shadow records what the page passed to loadDataWithBaseURL, so this checks the
        // markup itself and not any rendering of it.
        assertEquals("<p style=\"\">金价上涨&nbsp;3%，<span style=\"\">美元走弱</span></p>",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
