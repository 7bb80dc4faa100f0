package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrifen.template.ui.goodssource.GoodsSourceFragment;
import com.template.user.utils.ARouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
    private static final String RECORDS = "{\"car\": [{\"id\": 1, \"startPlace\": \"上海\", \"endPlace\": \"南京\"}],"
            + " \"goods\": [{\"id\": 2, \"deliveryPlace\": \"广州\", \"receivingLand\": \"长沙\"}]}";

    @Test
    public void startsOnTheHomeWithItsLists() throws Exception {
        serve(RECORDS);
        MainActivity activity = start(new android.content.Intent(android.content.Intent.ACTION_MAIN)
                .setClassName("com.syrifen.template", MainActivity.class.getName()));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvCarSource)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvGoodsSource)).getAdapter().getItemCount());
    }

    @Test
    public void indexOpensTheGoodsSourceTabWithItsTitleBar() throws Exception {
        serve(RECORDS);
        ARouterUtil.INSTANCE.toMainActivity(1);
        MainActivity activity = start(nextStartedActivity());
        GoodsSourceFragment fragment = (GoodsSourceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment.getView().findViewById(R.id.titleBar).getVisibility() == View.VISIBLE);
        assertEquals(1, ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
