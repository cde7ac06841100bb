/*
 * Robolectric tests for the profile photo picker, the camera's storage prompt, the location
 * permission steps, the missing-permission dialog and the migration of a legacy session, all
 * against one backend started per class. Each test starts signed in and ends its session
 * afterwards. pick opens the "Edit photo" choice and returns the intent the app started for a
 * result. The tests then hand results back through receiveResult or onRequestPermissionsResult,
 * idling the main looper after each step so that posted work has run before anything is checked.
 * fragments flattens nested fragment managers so that fragments hosted inside other fragments can
 * be found.
 */
package com.valdavik.mobile.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.components.migration.fragment.MigrationFragment
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.profile.fragment.ProfileFragment
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.CachingStrategy.NetworkOnly
import com.dratetec.cardinal.core.network.Session
import com.dratetec.mobile.core.utils.getSharedPrefs
import com.valdavik.mobile.android.DriveScreensTest.Companion.openFrame
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile picture from camera or gallery, the missing-permission dialog, and the legacy-session migration. */
@RunWith(RobolectricTestRunner::class)
class ProfileAndPermissionTest {
    /**
     * The backend runs once for the whole class and is shared by every test in it.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StartTest.startBackend()
        @AfterClass @JvmStatic fun stop() = StartTest.stopBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Runs everything queued on the main looper; dialogs and activity starts that follow a click
     * are posted, so they only exist after this call.
     */
    private val idle = { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Every test here acts as the same driver, so the backend's data for that driver carries
     * across tests.
     */
    @Before fun signIn() = DriveScreensTest.signInAs("+15555550123")

    /**
     * Pairs with signIn so that the next test's sign-in does not find a live session.
     */
    @After fun signOut() = Configuration.endSession()

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * string exactly, or null if none matches.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps "Edit photo", picks the dialog's button, and returns the activity the app asked for. */
    private fun pick(activity: BaseActivity, button: Int): Intent? {
        // openFrame can return before the label is bound; without this wait, the !! below could
        // fail on null.
        StartTest.await { find(activity.window.decorView, "Edit photo") != null }
        assertTrue(find(activity.window.decorView, "Edit photo")!!.performClick())
        idle()
        // Takes the newest dialog as the photo-source choice; the cast throws if some other kind
        // of dialog was shown last.
        val choice = ShadowDialog.getLatestDialog() as AlertDialog
        choice.getButton(button).performClick()
        idle()
        // Null when the button started nothing for a result. Reading this value also takes it off
        // the queue, so each started intent is returned once.
        return shadowOf(activity).nextStartedActivityForResult?.intent
    }

    /**
     * Writes a 4x4 RGB PNG into profile_photo.jpg and returns its content URI under the app's
     * provider authority. Each call rewrites the same file and yields an equal URI, which the
     * camera check relies on.
     */
    private fun pictureShown() = File(Environment.getExternalStorageDirectory(), "profile_photo.jpg").let { file ->
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file)
        FileProvider.getUriForFile(app, "${app.packageName}.DriverProfilePhotoFileProvider", file)
    }

    @Test fun galleryAndCameraPicturesShowAndUpload() {
        val activity = openFrame("profile")
        // The neutral button is the gallery path and the positive button is the camera path.
        val gallery = pick(activity, DialogInterface.BUTTON_NEUTRAL)!!
        assertEquals(Intent.ACTION_PICK, gallery.action)
        assertEquals("image/*", gallery.type)
        // Hands back the picked picture as if the gallery had returned it.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(pictureShown()))
        idle()
        StartTest.await { find(activity.window.decorView, "Save button") != null }
        find(activity.window.decorView, "Save button")!!.performClick()
        val profiles = DriverProfileDataDelegate(NetworkOnly)
        // The upload is checked on the backend, so the test polls until the profile reports a
        // picture URL.
        StartTest.await { profiles.getProfile().blockingFirst().profilePictureUrl != null }
        assertEquals("ubi3/v1/drivers/${Session.driverId}/profile-picture", profiles.getProfile().blockingFirst().profilePictureUrl)

        // The camera waits for storage access; the grant starts it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, pick(activity, DialogInterface.BUTTON_POSITIVE)?.action)
        // The camera button first asked for permissions; this is that request.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // IntArray(2) holds two zeros, and zero is PERMISSION_GRANTED, so both permissions of a
        // two-permission request count as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2))
        idle()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Equal because pictureShown rebuilds the URI for the same file and authority that the app
        // used as the camera's output.
        assertEquals(pictureShown(), output)
        // The camera writes to EXTRA_OUTPUT, so its result carries no data intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        idle()
        // single() fails if there is no ProfileFragment or more than one.
        val profile = fragments(activity.supportFragmentManager).filterIsInstance<ProfileFragment>().single()
        // The profile image's dynamic URL now points at the camera's output URI.
        assertEquals(output.toString(), (profile.viewModel.viewDelegate.images[ElementIds.EditProfile.profilePictureImage] as Resource.Image).src.dynamicContentUrl)
    }

    /** Storage read granted but write denied: the camera waits, and is not asked for again. */
    @Test fun deniedWriteAccessAsksOnlyOnce() {
        val activity = openFrame("profile")
        pick(activity, DialogInterface.BUTTON_POSITIVE)
        val asked = shadowOf(activity).lastRequestedPermission
        // The results follow the order of requestedPermissions: the first is granted and the
        // second denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        idle()
        // A reference check: after the denial, no new request object has replaced the old one.
        assertTrue(shadowOf(activity).lastRequestedPermission === asked)
    }

    /** Location is asked in two steps, fine then background location; the frame passes on once both are granted. */
    @Test fun locationIsAskedForFineThenBackground() {
        val activity = openFrame("locationPermission")
        val button = activity.findViewById<View>(com.dratetec.cardinal.components.R.id.permissionItemButton)
        // Each pass asks for exactly one permission, fine location first and then background.
        for (permission in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            val before = shadowOf(activity).lastRequestedPermission
            button.performClick()
            // Polls by identity until a new request object appears.
            StartTest.await { shadowOf(activity).lastRequestedPermission !== before }
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(permission)
            // Delivers the grant the way the system's permission activity would, as a result with
            // the names and a results array; IntArray(1) is one zero, meaning granted.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(1)))
            idle()
        }
        StartTest.await { activity.navigationController.currentFrameId != "locationPermission" }
        assertFalse(activity.navigationController.currentFrameId == "locationPermission")
    }

    /**
     * Each fragment is listed before its own descendants, depth first.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Null when no fragment with this tag has been added.
     */
    private fun permissionDialog(activity: BaseActivity) =
        activity.supportFragmentManager.findFragmentByTag("PermissionMissingDialogFragment") as DialogFragment?

    @Test fun missingLocationShowsTheDialogAndGrantedShowsNone() {
        // Onboarding is done, GPS and network are on, and phone and activity permissions are
        // granted, so location is the only thing missing.
        Session.onboardingComplete = true
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACTIVITY_RECOGNITION)
        // The first activity opens without location permissions and so should show the dialog.
        val missing = openFrame("more")
        idle()
        val dialog = permissionDialog(missing)
        assertTrue(dialog?.dialog?.isShowing == true)
        assertTrue(StartTest.texts(dialog!!.dialog!!.window!!.decorView, ArrayList())
            .contains(app.getString(R.string.hardcode_global_location_permission_missing_title)))

        // Once location is granted, a fresh activity adds no dialog fragment at all.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val granted = openFrame("more")
        idle()
        assertEquals(null, permissionDialog(granted))
    }

    @Test fun aboutProgramMigratesALegacySession() {
        // Copies the live session's values under the keys the migration reads, before the session
        // is removed.
        val legacy = mapOf("driverId2" to Session.driverId, "deviceId2" to Session.deviceId,
            "accessToken2" to Session.accessToken, "refreshToken2" to Session.refreshToken)
        // Fetched while still signed in, to compare after the migration.
        val email = DriverProfileDataDelegate(NetworkOnly).getProfile().blockingFirst().email
        Session.removeSession()
        // commit writes the values before the frame opens, so the migration finds them.
        app.getSharedPreferences("sdk-core.prefs", Context.MODE_PRIVATE).edit().apply { legacy.forEach { (k, v) -> putString(k, v) } }.commit()
        val about = openFrame("aboutProgram")
        assertTrue(fragments(about.supportFragmentManager).any { it is MigrationFragment })
        // The migration fills the session asynchronously; a non-empty email marks that it is done.
        StartTest.await { Session.email.isNotEmpty() }
        assertEquals(email, Session.email)
        assertEquals(legacy["driverId2"], Session.driverId)
        // The default is true, so this passes only if the flag was written as false.
        assertFalse(getSharedPrefs(app).getBoolean("migration_in_progress", true))
    }
}
