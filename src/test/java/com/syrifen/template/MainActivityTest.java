/*
 * Checks that toMainActivity(1) opens the home on the goods source tab: its fragment is not
 * hidden, shows its own title bar, and lists the one served goods record.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrifen.template.ui.goodssource.GoodsSourceFragment;
import com.template.user.utils.ARouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void indexOpensTheGoodsSourceTabWithItsTitleBar() throws Exception {
        serve("{\"goods\": [{\"id\": 2, \"deliveryPlace\": \"广州\"}]}");
        ARouterUtil.INSTANCE.toMainActivity(1);
        MainActivity activity = start(nextStartedActivity());
        GoodsSourceFragment fragment = (GoodsSourceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertFalse(fragment.isHidden());
        View list = fragment.getView();
        // Unlike inside ContainerActivity, where it is gone, the fragment's title bar is visible
        // in the home tab.
        assertEquals(View.VISIBLE, list.findViewById(R.id.titleBar).getVisibility());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
