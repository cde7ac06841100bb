/*
 * Opens single frames of the client app through SignInTest.open and checks their texts, visibility
 * and behaviour, both signed out and after SignInTest.signIn. The backend is started once before
 * the class and stopped after it. assertShows waits until every expected text is on screen and
 * then checks the navigation controller's current frame, so a frame that passes on to another
 * fails it. drawn waits until a RecyclerView has rows and a height. Some tests change shared
 * state, namely Configuration's ResourceManager and the Session, and inspect the latest dialog
 * Robolectric recorded.
 */
package com.valdavik.mobile.android;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.dratetec.cardinal.base.activity.BaseActivity;
import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tips.model.TipData;
import com.dratetec.cardinal.core.auth.utils.Configuration;
import com.dratetec.cardinal.core.data.ResourceManager;
import com.dratetec.cardinal.core.network.Session;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;


import static com.valdavik.mobile.android.SignInTest.open;
import static com.valdavik.mobile.android.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding, account and help frames opened from the launcher, signed out and signed in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountScreensTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // The backend is shared by every test in the class.
        StartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        StartTest.stopBackend();
    }

    /**
     * Returns the activity so callers can check views on it. After the wait, the loop reports
     * exactly which text is missing, along with every text found.
     */
    static BaseActivity assertShows(String frameId, String... expected) throws InterruptedException {
        BaseActivity activity = open(frameId);
        StartTest.await(() -> texts(activity).containsAll(List.of(expected)));
        // Opening a frame can redirect, so the current frame is checked as well as the texts.
        assertEquals(frameId, activity.getNavigationController().getCurrentFrameId());
        for (String text : expected) assertTrue(frameId + " lacks " + text + ": " + texts(activity), texts(activity).contains(text));
        return activity;
    }

    @Test
    public void onboardingFramesRender() throws Exception {
        assertShows("deviceCheck", "Device incompatible header");
        // The sunset discount has no source in the tree (SunsetDataDelegate emits an empty response): the negative state.
        assertShows("sunset", "Farmers sunset title", "Farmers sunset description");
        // getGlobalVisibleRect returns true only when some part of topText is visible in the
        // window.
        assertTrue("terms text on screen", assertShows("terms", "Frequently asked questions").findViewById(R.id.topText).getGlobalVisibleRect(new Rect()));
        assertShows("aboutProgram", "All set text");
        // Not required for a new session: documentsSign and programOverview pass on to the first permission.
        BaseActivity skipped = open("documentsSign");
        // Opening documentsSign ends on locationPermission, so the frames in between were skipped.
        assertEquals("locationPermission", skipped.getNavigationController().getCurrentFrameId());
        // Last: it marks onboarding complete, after which a start without a driver signs out.
        assertShows("onboardingComplete", "You are all set", "Continue");
    }

    @Test
    public void refusedPermissionShowsTheDeniedState() throws Exception {
        BaseActivity activity = open("locationPermission");
        assertTrue(texts(activity).contains("Allow this permission so your drives are recorded."));
        // Tapping the permission button makes the activity request the permission, which
        // Robolectric records.
        activity.findViewById(com.dratetec.cardinal.components.R.id.permissionItemButton).performClick();
        StartTest.await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(List.of(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // One denial per requested permission, delivered as the system would deliver the user's
        // refusal.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        StartTest.await(() -> texts(activity).contains("The permission was denied; allow it in Settings."));
        assertTrue(texts(activity).toString(), texts(activity).contains("The permission was denied; allow it in Settings."));
        // After the refusal the frame stays on the permission screen and shows the denied text.
        assertEquals("locationPermission", activity.getNavigationController().getCurrentFrameId());
    }

    @Test
    public void signedInMenuProfileAndHelpFramesShowTheDriversData() throws Exception {
        SignInTest.signIn(StartTest.backend);
        assertShows("profile", "Alex", "Edit photo");
        BaseActivity notifications = open("notifications");
        androidx.recyclerview.widget.RecyclerView list = notifications.findViewById(com.dratetec.cardinal.components.R.id.notificationSettingsRecyclerView);
        // The adapter may not be set yet when the frame opens, so both the adapter and its three
        // items are awaited.
        StartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(notifications).contains("Choose the notifications you get."));
        // The help button must be on screen, not just present in the tree.
        assertTrue("Get help now on screen", assertShows("roadside", "Get help now").findViewById(R.id.roadsideAssistanceGetHelpNow).getGlobalVisibleRect(new Rect()));
        assertShows("appTutorial", "App tutorial");
    }

    /** The frame's list once its rows are drawn: children laid out in a list of some height. */
    static RecyclerView drawn(BaseActivity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        StartTest.await(() -> list.getChildCount() > 0 && list.getHeight() > 0);
        assertTrue("rows " + list.getChildCount() + ", height " + list.getHeight(), list.getChildCount() > 0 && list.getHeight() > 0);
        return list;
    }

    @Test
    public void settingsTipsAndNotificationsDrawTheirContent() throws Exception {
        SignInTest.signIn(StartTest.backend);
        // The settings menu draws two rows, and the notifications list draws three.
        assertEquals(2, drawn(open("settings"), R.id.settingsFragmentMenuRecyclerView).getChildCount());
        assertShows("settings", "Notifications", "Sign out");
        assertEquals(3, drawn(open("notifications"), R.id.notificationSettingsRecyclerView).getChildCount());
        assertShows("notifications", "Trips");
        // The app supplies no tips (LocalResourceManager): the tips card hides itself.
        BaseActivity none = open("tips");
        // With no tips the card hides itself by setting its container, the title's parent, to
        // GONE. The title view may not exist at first.
        StartTest.await(() -> none.findViewById(R.id.tipsTitle) != null && ((View) none.findViewById(R.id.tipsTitle).getParent()).getVisibility() == View.GONE);
        assertEquals(View.GONE, ((View) none.findViewById(R.id.tipsTitle).getParent()).getVisibility());
        // Kept so the replacement manager can hand out the same loading drawable.
        ResourceManager local = Configuration.INSTANCE.getResourceManager();
        // The replacement supplies one tip and empty URIs. The tips frame opened next should then
        // show the card with that tip.
        Configuration.INSTANCE.setResourceManager(new ResourceManager() {
            public Uri getPolicyUrl() { return Uri.EMPTY; }
            public Uri getFaqUri() { return Uri.EMPTY; }
            public List<TipData> getTipData() { return List.of(new TipData("Buckle up", "Every seat, every trip.")); }
            public Drawable getGlobalIndeterminate(Context context) { return local.getGlobalIndeterminate(context); }
            public void removeSplashTheme(AppCompatActivity activity) { }
        });
        assertShows("tips", "Driving tips", "Buckle up", "Every seat, every trip.");
    }

    @Test
    public void signOutAsksFirstAndRefusingKeepsTheSession() throws Exception {
        SignInTest.signIn(StartTest.backend);
        BaseActivity activity = open("notifications");
        // The logout button on the notifications frame asks for confirmation instead of signing
        // out at once.
        activity.findViewById(com.dratetec.cardinal.components.R.id.notificationSettingsLogoutButton).performClick();
        StartTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The negative button's text is expected to read "Sign out dialog refuse button".
        assertEquals("Sign out dialog refuse button", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartTest.await(() -> !dialog.isShowing());
        // Refusing keeps the access token, and the frame stays on notifications.
        assertTrue(Session.INSTANCE.getAccessToken().length() > 0);
        assertEquals("notifications", activity.getNavigationController().getCurrentFrameId());
    }

    @Test
    public void refusedSignOutIsNotAskedAgainWhenSettingsIsRebuilt() throws Exception {
        SignInTest.signIn(StartTest.backend);
        BaseActivity activity = open("settings");
        RecyclerView list = drawn(activity, R.id.settingsFragmentMenuRecyclerView);
        // Clicks the row whose texts include "Sign out"; the other rows are left alone.
        for (int i = 0; i < list.getChildCount(); i++)
            if (StartTest.texts(list.getChildAt(i), new java.util.ArrayList<>()).contains("Sign out")) list.getChildAt(i).performClick();
        StartTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StartTest.await(() -> !dialog.isShowing());
        // The screen's view is built again with the same view model, as when it comes back to the front.
        androidx.fragment.app.Fragment settings = activity.getSupportFragmentManager().getFragments().stream()
                .filter(it -> it instanceof com.dratetec.cardinal.components.settings.fragment.SettingsFragment).findFirst().get();
        // Detaching and then attaching the same fragment destroys and rebuilds its view but keeps
        // the fragment and its view model.
        activity.getSupportFragmentManager().beginTransaction().detach(settings).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(settings).commitNow();
        StartTest.await(() -> settings.isResumed() && settings.getView() != null);
        assertTrue(settings.isResumed());
        // The latest dialog is still the refused one, so rebuilding the view did not open the
        // question again.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
