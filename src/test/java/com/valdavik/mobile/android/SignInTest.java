/*
 * Drives the sign-in frames through their real UI under Robolectric, against the backend that
 * StartTest starts or that -Dbackend.url names. Each test opens a frame, types into the
 * authentication input, taps Continue, then polls with StartTest.await until the frame changes, a
 * dialog shows or a session token appears. StartTest.await idles the main looper for up to ten
 * seconds and returns quietly on timeout, so the assertion after each wait is what fails a test.
 * signIn chains the phone and code steps, reading the code the backend recorded for PHONE. The
 * error tests check that the frame stays put and that the backend's last code and the access token
 * are unchanged.
 */
package com.valdavik.mobile.android;

import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dratetec.cardinal.base.activity.BaseActivity;
import com.dratetec.cardinal.components.NoConnectionDialogFragment;
import com.dratetec.cardinal.components.authentication.fragment.VerifyCodeErrorDialogFragment;
import com.dratetec.cardinal.components.authentication.fragment.VerifyPhoneErrorDialogFragment;
import com.dratetec.cardinal.core.network.Session;
import com.dratetec.cardinal.views.input.edittext.CardinalEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in screens (verifyPhone, verifyCode) against the backend stand-in, with their error paths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    /**
     * The tests type the ten digits "5555550123" but look codes up under this +1 form, so signIn
     * and the wrong-code test read the backend's record under this key.
     */
    static final String PHONE = "+15555550123";

    @BeforeClass
    public static void startBackend() throws IOException {
        // Delegates to StartTest, which starts a backend only when no backend.url is set and stops
        // only one it started itself.
        StartTest.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        StartTest.stopBackend();
    }

    /** Opens a frame as DriveScreensTest.openFrame does and waits until it shows texts. */
    static BaseActivity open(String frameId) throws InterruptedException {
        // Runs before the first screen starts, so Play services keeps the manifest's version
        // rather than 0 for the rest of the run.
        StartTest.readPlayServicesVersion();
        BaseActivity activity = DriveScreensTest.openFrame(frameId);
        // Waiting for text as well as the frame id means the frame has actually drawn its content,
        // not just been navigated to.
        StartTest.await(() -> frameId.equals(activity.getNavigationController().getCurrentFrameId()) && !texts(activity).isEmpty());
        return activity;
    }

    static List<String> texts(BaseActivity activity) {
        // Collects visible, non-empty TextView texts depth-first from the decor view, so dialogs
        // in their own windows are not included.
        return StartTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The connectivity broadcast the fragments' ConnectivityReceiver listens for. */
    static void connectivityChanged() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Enters text in the shown frame's input once it is there and empty (the previous frame's may still show). */
    static void enter(BaseActivity activity, String text) throws InterruptedException {
        Supplier<EditText> field = () -> activity.findViewById(com.dratetec.cardinal.components.R.id.authenticationFragmentInputCardinalEditText);
        StartTest.await(() -> field.get() != null && field.get().getText().length() == 0);
        connectivityChanged(); // as the system tells the receiver that the shown frame registered
        EditText input = field.get();
        input.setText(text);
        // Runs the queued main-looper tasks, so the input's observers see the new text before
        // Continue is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapContinue(BaseActivity activity) {
        View button = activity.findViewById(com.dratetec.cardinal.components.R.id.authenticationFragmentContinueButton);
        // getGlobalVisibleRect returns false when the view is fully clipped or off-screen, so a
        // button that exists but cannot be seen fails here, before performClick.
        assertTrue("Continue on screen", button.getGlobalVisibleRect(new Rect()));
        button.performClick();
    }

    /**
     * Looks through top-level fragments and one level of their child fragments only, and returns
     * the first instance of the type it finds.
     */
    static Fragment dialog(BaseActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c;
        }
        return null;
    }

    /** The whole sign-in as the user does it: phone number, the code the backend sent, then the first onboarding frame. */
    static BaseActivity signIn(BackendServer backend) throws InterruptedException {
        BaseActivity activity = open("verifyPhone");
        enter(activity, "5555550123");
        tapContinue(activity);
        StartTest.await(() -> "verifyCode".equals(activity.getNavigationController().getCurrentFrameId()));
        // Repeats the awaited condition as an assertion, because await does not fail when it times
        // out.
        assertEquals("verifyCode", activity.getNavigationController().getCurrentFrameId());
        // Takes the code from the backend rather than from the screen; assertNotNull fails when no
        // code was recorded for PHONE.
        String code = StartTest.backend.lastCode(PHONE);
        assertNotNull(code);
        enter(activity, code);
        tapContinue(activity);
        // Waits for both a token and a frame other than verifyCode but asserts neither; callers
        // check the result.
        StartTest.await(() -> !Session.INSTANCE.getAccessToken().isEmpty()
                && !"verifyCode".equals(activity.getNavigationController().getCurrentFrameId()));
        return activity;
    }

    @Test
    public void phoneAndCodeSignInAndLeaveTheSignInScreens() throws Exception {
        BaseActivity activity = signIn(StartTest.backend);
        assertTrue(Session.INSTANCE.getDriverId().length() > 0);
        assertTrue(Session.INSTANCE.getAccessToken().length() > 0);
        assertTrue(activity.getNavigationController().getCurrentFrameId(), !activity.getNavigationController().getCurrentFrameId().startsWith("verify"));
    }

    /** Rebound as data binding does on a change, the phone input reports a keystroke as often as before. */
    @Test
    public void aReboundInputReportsEachKeystrokeAsBefore() throws Exception {
        BaseActivity activity = open("verifyPhone");
        CardinalEditText input = activity.findViewById(com.dratetec.cardinal.components.R.id.authenticationFragmentInputCardinalEditText);
        List<String> reported = new ArrayList<>();
        // skip(1) drops the observable's first emission, so reported holds only the emissions that
        // follow it.
        input.getInputTextChangedObservable().skip(1).subscribe(reported::add);
        input.setText("5");
        shadowOf(Looper.getMainLooper()).idle();
        // The number of reports one text change causes before the input is rebound.
        int once = reported.size();
        ViewDataBinding binding = DataBindingUtil.findBinding(input);
        // invalidateAll followed by executePendingBindings reruns every binding expression at
        // once, as a data change would. If that attached another listener, "55" would be reported
        // more often than "5" was.
        binding.invalidateAll();
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        reported.clear();
        input.setText("55");
        shadowOf(Looper.getMainLooper()).idle();
        // Guards against a pass where both counts are 0.
        assertTrue(once > 0);
        assertEquals(once, reported.size());
    }

    @Test
    public void wrongCodeIsRefusedWithTheCodeErrorDialog() throws Exception {
        BaseActivity activity = open("verifyPhone");
        enter(activity, "5555550123");
        tapContinue(activity);
        StartTest.await(() -> "verifyCode".equals(activity.getNavigationController().getCurrentFrameId()));
        // Chooses a code that cannot match: "1111" when the real code is "0000", otherwise "0000".
        String wrong = StartTest.backend.lastCode(PHONE).equals("0000") ? "1111" : "0000";
        enter(activity, wrong);
        tapContinue(activity);
        StartTest.await(() -> dialog(activity, VerifyCodeErrorDialogFragment.class) != null);
        assertNotNull(dialog(activity, VerifyCodeErrorDialogFragment.class));
        assertEquals("verifyCode", activity.getNavigationController().getCurrentFrameId());
        assertTrue(texts(activity).contains("That did not work, try again"));
        // An empty token shows that the refused code created no session.
        assertEquals("", Session.INSTANCE.getAccessToken());
    }

    @Test
    public void unenrolledPhoneNumberIsRefusedWithThePhoneErrorDialog() throws Exception {
        BaseActivity activity = open("verifyPhone");
        enter(activity, "5555559999");
        tapContinue(activity);
        StartTest.await(() -> dialog(activity, VerifyPhoneErrorDialogFragment.class) != null);
        assertNotNull(dialog(activity, VerifyPhoneErrorDialogFragment.class));
        assertEquals("verifyPhone", activity.getNavigationController().getCurrentFrameId());
        // No code was recorded for this number, so the backend refused it before sending anything.
        assertNull(StartTest.backend.lastCode("+15555559999"));
    }

    @Test
    public void withoutConnectionNothingIsSentAndTheNoConnectionDialogShows() throws Exception {
        BaseActivity activity = open("verifyPhone");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The shadow now reports no active network; enter() then sends the connectivity broadcast,
        // so the frame's receiver sees the change.
        shadowOf(cm).setActiveNetworkInfo(null);
        // May be null or a code left by an earlier test. Equality at the end shows that nothing
        // new was sent.
        String before = StartTest.backend.lastCode(PHONE);
        enter(activity, "5555550123");
        tapContinue(activity);
        StartTest.await(() -> dialog(activity, NoConnectionDialogFragment.class) != null);
        DialogFragment shown = (DialogFragment) dialog(activity, NoConnectionDialogFragment.class);
        // Read from the dialog's own window, since the activity's decor view does not contain it.
        // The texts are compared in their on-screen order.
        assertEquals(Arrays.asList("No internet connection", "Check that Wi-Fi or mobile data is on, then try again.", "OK"),
                StartTest.texts(shown.requireDialog().getWindow().getDecorView(), new ArrayList<>()));
        assertEquals("verifyPhone", activity.getNavigationController().getCurrentFrameId());
        assertEquals(before, StartTest.backend.lastCode(PHONE));
    }
}
