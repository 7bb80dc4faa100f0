/*
 * Signs a user in against LeanCloudServer, opens UserInfoActivity and renames the user through its
 * input dialog, once with the server up and once with it shut down just before confirming. With
 * the server up the new name is expected to be stored on the server, shown on the page and
 * announced on LiveDataBus under user_info_changed; with it down the old name must stay. Either
 * way the dialog must have closed.
 */
package com.syrifen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.leancloud.AVOSCloud;
import cn.leancloud.AVUser;
import cn.leancloud.core.PaasClient;

import com.syrifen.template.stubs.LeanCloudServer;
import com.template.common.utils.LiveDataBus;
import com.template.user.activity.UserInfoActivity;
import com.template.user.utils.ARouterUtil;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends AppTestBase {
    /**
     * JUnit builds a new test object per test, so each test starts with a fresh user named 老王; the
     * user object is read after a rename to see what the page saved.
     */
    private final LeanCloudServer leanCloud = new LeanCloudServer("老王", "secret");

    /** Signs in, opens the user page and confirms the new name, the server being down or not. */
    private UserInfoActivity rename(String name, boolean serverDown) throws Exception {
        server = new MockWebServer();
        server.setDispatcher(leanCloud);
        server.start();
        // LeanCloud's SDK keeps the client of its first initialisation for the whole process:
        // clear it, so that initialising it with the stand-in's URL takes effect.
        for (String client : new String[]{"apiService", "storageClient"}) {
            Field field = PaasClient.class.getDeclaredField(client);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The server URL passed here points the SDK's requests at the local server; app id and key
        // are only placeholders.
        AVOSCloud.initialize(RuntimeEnvironment.getApplication(), "test-app-id", "test-app-key", server.url("/").toString());
        // blockingFirst finishes the sign-in before the page opens, so the page finds 老王 signed
        // in.
        AVUser.logIn("老王", "secret").blockingFirst();
        ARouterUtil.INSTANCE.toUserInfoActivity(RuntimeEnvironment.getApplication());
        UserInfoActivity activity = start(nextStartedActivity());
        assertEquals("老王", username(activity));
        activity.findViewById(R.id.tvUsername).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) input.findViewById(R.id.custom)).getChildAt(0)).setText(name);
        if (serverDown) {
            // Shutting down after the dialog is open but before confirming makes only the save
            // fail.
            server.shutdown();
        }
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work the save posted, so its result reaches the page before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the input dialog, which must have closed whether the save
        // worked or not.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static String username(UserInfoActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvUsername)).getText().toString();
    }

    @Test
    public void newNameIsSavedShownAndAnnounced() throws Exception {
        UserInfoActivity activity = rename("小李", false);
        assertEquals("小李", leanCloud.user.get("username").getAsString());
        assertEquals("小李", username(activity));
        // A value never posted would be null and fail here when it is unboxed.
        assertTrue(LiveDataBus.get().with("user_info_changed", Boolean.class).getValue());
    }

    @Test
    public void failedSaveKeepsTheOldName() throws Exception {
        UserInfoActivity activity = rename("小李", true);
        assertEquals("老王", username(activity));
    }
}
