/*
 * Starts MainActivity on served news, car and goods lists and checks the home page: the header
 * banner, the car and goods lists cut to four rows each, and where taps lead. The two tests pin
 * which news reach the banner. In the first, only the news with ids 19901, 14540 and 19564 appear
 * even though 1 and 2 also have photos; in the second, 14540 has no photo, so the banner's three
 * images come from news that do have one.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrifen.template.adapter.CarSourceAdapter;
import com.syrifen.template.ui.carsource.CarSourceDetailActivity;
import com.youth.banner.Banner;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /** Starts the app on news with these ids and photos, six car sources and five goods sources. */
    private MainActivity home(int[] ids, String[] photos) throws Exception {
        // photos[i] is appended raw, so each entry must already be a quoted JSON string or the
        // word null.
        StringBuilder json = new StringBuilder("{\"news\": [");
        for (int i = 0; i < ids.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"id\": ").append(ids[i]).append(", \"photo1\": ").append(photos[i]).append("}");
        }
        json.append("], \"car\": [");
        // Six car sources are served, so the four-row list is a cut and not all that was sent.
        for (int i = 1; i <= 6; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append("}");
        }
        // Five empty goods records are served; the goods list is still expected to hold four.
        serve(json.append("], \"goods\": [{}, {}, {}, {}, {}]}").toString());
        return start(new Intent(Intent.ACTION_MAIN).setClassName("com.syrifen.template", MainActivity.class.getName()));
    }

    private static Set<Object> bannerImages(MainActivity activity) {
        // The banner is taken as the first child of the header, so a change in the header's child
        // order breaks this cast.
        Banner<?, ?> banner = (Banner<?, ?>) ((ViewGroup) activity.findViewById(R.id.hhlHeader)).getChildAt(0);
        Set<Object> images = new HashSet<>();
        // getRealCount and getRealData read the data items only, not the extra pages a looping
        // banner adds; a set makes the check ignore their order.
        for (int i = 0; i < banner.getRealCount(); i++) {
            images.add(banner.getAdapter().getRealData(i));
        }
        return images;
    }

    @Test
    public void featuredNewsFourRowsEachAndTheirTaps() throws Exception {
        // Each expected image is the news photo name appended to one fixed photo host.
        MainActivity activity = home(new int[]{1, 19901, 14540, 2, 19564}, new String[]{"\"1.jpg\"", "\"a.jpg\"", "\"b.jpg\"", "\"2.jpg\"", "\"c.jpg\""});
        assertEquals(Set.of("http://www.photos.example/a.jpg", "http://www.photos.example/b.jpg", "http://www.photos.example/c.jpg"), bannerImages(activity));
        RecyclerView cars = activity.findViewById(R.id.rvCarSource);
        assertEquals(4, cars.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.rvGoodsSource)).getAdapter().getItemCount());

        // The warehouse shortcut is expected to open the container page with the fragment path and
        // the title as string extras.
        activity.findViewById(R.id.tvWareHouse).performClick();
        Intent entry = nextStartedActivity();
        assertEquals("/app/WareHouseFragment", entry.getStringExtra("path"));
        assertEquals("仓库", entry.getStringExtra("title"));

        // Position 2 has a view holder because setup() laid the list out; the intent must carry
        // that same adapter item as its carSource extra.
        cars.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = nextStartedActivity();
        assertEquals(CarSourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((CarSourceAdapter) cars.getAdapter()).getDatas().get(2), detail.getParcelableExtra("carSource"));
    }

    @Test
    public void withoutThreeFeaturedPhotosThreeNewsWithPhotosShow() throws Exception {
        MainActivity activity = home(new int[]{19901, 14540, 1, 2, 3}, new String[]{"\"a.jpg\"", "null", "\"1.jpg\"", "\"2.jpg\"", "null"});
        Set<Object> images = bannerImages(activity);
        assertEquals(3, images.size());
        // With exactly three images, containsAll means the banner shows exactly these three.
        assertTrue(Set.of("http://www.photos.example/a.jpg", "http://www.photos.example/1.jpg", "http://www.photos.example/2.jpg").containsAll(images));
    }
}
