/*
 * Drives list fragments inside ContainerActivity, opened through ARouterUtil as the app does. One
 * test serves 25 warehouses and expects pages of 20: the first load shows 20, a load-more adds the
 * other 5, and a refresh goes back to the first 20. The other checks that the container's title
 * bar carries the title while the fragment's own bar is gone, and that a tapped row opens the
 * detail of that row's record.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.template.common.base.ContainerActivity;
import com.template.common.data.net.GoodsSource;
import com.template.user.utils.ARouterUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest extends AppTestBase {

    /**
     * Builds count warehouses with ids from 1 and titles 仓库1, 仓库2 and so on.
     */
    private static String wareHouses(int count) {
        StringBuilder json = new StringBuilder("{\"wareHouse\": [");
        for (int i = 1; i <= count; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"title\": \"仓库").append(i).append("\"}");
        }
        return json.append("]}").toString();
    }

    @Test
    public void loadMoreAppendsAndRefreshReplaces() throws Exception {
        serve(wareHouses(25));
        ARouterUtil.INSTANCE.toContainerActivity(ARouterUtil.FRAGMENT_WARE_HOUSE, "仓库", null);
        ContainerActivity activity = start(nextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        assertEquals(20, list.getAdapter().getItemCount());

        // The load-more passes through the layout's animation, so the main looper is run through
        // three seconds of fake time before the count is read.
        refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(25, list.getAdapter().getItemCount());

        // The refresh must replace the rows, giving 20; appending would give 45.
        refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void tappedRowOpensItsDetailUnderTheContainerTitle() throws Exception {
        serve("{\"goods\": [{\"id\": 7, \"itemName\": \"钢材\"}, {\"id\": 8, \"itemName\": \"水泥\"}]}");
        ARouterUtil.INSTANCE.toContainerActivity(ARouterUtil.FRAGMENT_GOODS_SOURCE, "货源", null);
        ContainerActivity activity = start(nextStartedActivity());
        View fragmentView = activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The fragment's own title bar is gone when it sits in the container.
        assertEquals(View.GONE, fragmentView.findViewById(R.id.titleBar).getVisibility());
        // Both bars carry the id titleBar; the activity's lookup is expected to reach the
        // container's bar before the fragment's.
        assertEquals("货源", ((CommonTitleBar) activity.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());

        RecyclerView list = fragmentView.findViewById(R.id.recyclerView);
        // Position 1 holds the record with id 8, so that id must arrive in the goodsSource extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        GoodsSource goods = nextStartedActivity().getParcelableExtra("goodsSource");
        assertEquals(8, goods.getId());
    }
}
