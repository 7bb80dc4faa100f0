/*
 * Opens RecycleActivity with no server and checks three of its inputs: the list dialog opened from
 * tvChunDu, the toast shown when the camera permission is refused, and photos picked with the
 * second camera button. Dialogs are expected to be laid over the page inside the content view, and
 * photo results arrive through the picker's static listener.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrifen.template.dialog.SimpleListDialog;
import com.syrifen.template.ui.recycle.RecycleActivity;
import com.template.user.utils.ARouterUtil;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecycleTest extends AppTestBase {

    private static RecycleActivity open() throws Exception {
        ARouterUtil.INSTANCE.toRecycleActivity();
        return start(nextStartedActivity());
    }

    @Test
    public void chosenItemShowsInItsField() throws Exception {
        RecycleActivity activity = open();
        activity.findViewById(R.id.tvChunDu).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the page's own layout, so the dialog laid over it is child 1.
        SimpleListDialog dialog = (SimpleListDialog) content.getChildAt(1);
        ((ListView) dialog.getChildAt(0)).performItemClick(null, 4, 4);
        assertEquals("24K", ((TextView) activity.findViewById(R.id.tvChunDu)).getText().toString());
        // A null parent shows that the dialog has been taken off the content view after the
        // choice.
        assertNull(dialog.getParent());
    }

    @Test
    public void deniedCameraShowsTheToast() throws Exception {
        RecycleActivity activity = open();
        activity.findViewById(R.id.tvCamera1).performClick();
        // No permission dialog appears under Robolectric, so the refusal is delivered to the page
        // by hand.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("相机权限是拍照必要权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void secondButtonPicksFillSlotOne() throws Exception {
        // The permission is granted first, so the button goes straight to the picker instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecycleActivity activity = open();
        // images is private, so the test reads it by reflection.
        Field images = RecycleActivity.class.getDeclaredField("images");
        images.setAccessible(true);
        for (String path : new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
            activity.findViewById(R.id.tvCamera2).performClick();
            LocalMedia media = new LocalMedia();
            media.setAndroidQToPath(path);
            // The click has set PictureSelectionConfig.listener; calling it as the picker would
            // delivers one picked photo.
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
            assertEquals(path, ((List<String>) images.get(activity)).get(1));
        }
        // After two picks the list still holds two entries, so a pick replaces slot 1 instead of
        // adding one.
        assertEquals(2, ((List<String>) images.get(activity)).size());
    }
}
