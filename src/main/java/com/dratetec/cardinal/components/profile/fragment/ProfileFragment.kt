/*
 * Shows a driver's profile screen and lets the user replace the profile picture with a camera shot
 * or a picked image. onBind asks the view model for the profile, and the observers then fill in
 * the name and email and fetch the picture URL. An edit request from the view model opens a
 * dialog. The camera route may first detour through a storage permission request. Either route
 * returns in onActivityResult, which reads the shared imageUri, passes a stream to the view model,
 * and lets uploadStatus drive the progress bar and input blocking.
 */
package com.dratetec.cardinal.components.profile.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseNativeFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.profile.viewmodel.ProfileViewModel
import com.dratetec.cardinal.components.profile.viewmodel.ProfileViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ImageStreamProvider
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.views.imageview.CardinalImageView
import com.dratetec.mobile.core.utils.appId
import java.io.File
import timber.log.Timber

class ProfileFragment : BaseNativeFragment<ProfileViewModel, ViewDataBinding>() {

    /**
     * Image waiting to be uploaded. For the camera it is set before launching, because the capture
     * result carries no data Uri. For the picker it is set from the returned Intent.
     */
    private var imageUri: Uri? = null
    private val retry = { viewModel.getDriverProfile() }

    /**
     * The factory passes the component and route delegate into the view model, and
     * ViewModelProviders scopes the instance to this fragment.
     */
    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ProfileViewModel {
        return ViewModelProviders.of(
            this,
            ProfileViewModelFactory(
                component,
                routeDelegate
            )
        ).get(ProfileViewModel::class.java)
    }

    override fun shouldExpandVertically(): Boolean {
        return true
    }

    /**
     * The override table must hold an entry of this function type for the component's tag; a
     * missing or differently typed entry fails the cast.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
        get() = OverrideManager.viewDataBindingTable[component.componentTag] as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding

    /**
     * Locks or unlocks the save button, the edit-photo button and the picture together, and shows
     * the loading bar exactly while they are locked; passing false disables all three and makes
     * the bar VISIBLE.
     */
    private fun enableProfilePictureEditting(enable: Boolean) {
        viewModel.viewDelegate.buttons[ElementIds.EditProfile.saveButton].isEnabled = enable
        viewModel.viewDelegate.buttons[ElementIds.EditProfile.editPhotoButton].isEnabled = enable
        ElementIds.EditProfile.saveButton.notifyChange()
        requireView().findViewById<CardinalImageView>(R.id.profilePictureImage).isEnabled = enable

        requireView().findViewById<ProgressBar>(R.id.profile_loading_bar).visibility = when (enable) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results fall through untouched, so imageUri keeps whatever it held.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Nothing to read here: imageUri already holds the FileProvider Uri that
                // launchCamera passed as EXTRA_OUTPUT.
                CAMERA_REQUEST -> {
                }
                FILE_REQUEST -> {
                    // A result with no data sets imageUri to null, so the let below is skipped and
                    // nothing is uploaded.
                    imageUri = data?.data
                }
                else -> return
            }

            imageUri?.let {
                // Wraps the Uri with the content resolver so the view model reads the image bytes
                // without handling the Uri itself.
                val imageStream = ImageStreamProvider(requireContext().contentResolver, it)
                viewModel.notifyProfileImage(imageStream)
                enableProfilePictureEditting(true)
            }
        }
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // Runs on every bind; the driverProfile observer registered below fills the screen when
        // the data arrives.
        viewModel.getDriverProfile()
    }

    private fun launchCamera() {
        // Only the write permission is checked. If it is missing, both read and write are
        // requested and the method returns; onRequestPermissionsResult calls it again once every
        // requested permission is granted.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                STORAGE_PERMISSION
            )
            Timber.d("Storage permission not granted.  Asking for permission.")
            return
        }
        // Uses a fixed file name at the external storage root, so each capture overwrites the
        // previous photo.
        val photoFile = File(Environment.getExternalStorageDirectory(), PHOTO_FILE)

        // The authority is the app id plus the suffix; an app id of "a.b" gives
        // "a.b.DriverProfilePhotoFileProvider", which must match a FileProvider declared for the
        // app.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().appId}$FP_AUTHORITY",
            photoFile
        )
        // The grant flags let the camera app write the picture through the content Uri.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)

        imageUri = uri
        startActivityForResult(intent, CAMERA_REQUEST)
    }

    private fun launchFilePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Asks the picker for images stored on the device only.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        startActivityForResult(intent, FILE_REQUEST)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Result returns an array for every permission asked.  Every result must be granted.
        when (requestCode) {
            STORAGE_PERMISSION -> {
                // An empty result array, as when the request is interrupted, counts as not
                // granted, and the camera is not launched.
                grantResults.takeIf { it.isNotEmpty() }?.let { results ->
                    if (results.all { it == PackageManager.PERMISSION_GRANTED }) {
                        launchCamera()
                    }
                }
            }
        }
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // Each non-null edit event opens a fresh dialog; the positive button goes to the camera
        // and the neutral button goes to the file picker.
        viewModel.editImageLiveData.ignoreNulls().observe(this) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.hardcode_edit_profile_alert_message)
                .setPositiveButton(R.string.hardcode_edit_profile_alert_camera) { dialog, _ ->
                    dialog.dismiss()
                    launchCamera()
                }
                .setNeutralButton(R.string.hardcode_edit_profile_alert_file) { dialog, _ ->
                    dialog.dismiss()
                    launchFilePicker()
                }
                .create()
                .show()
        }

        // The touch interceptor is shown with the loading bar to block input during an upload and
        // hidden again on success or failure. Any other status is ignored.
        viewModel.uploadStatus.ignoreNulls().observe(this) {
            when (it) {
                ProfileViewModel.UploadStatus.FAILURE -> {
                    Toast.makeText(requireContext(), "Failed to upload", Toast.LENGTH_SHORT).show()
                    requireView().findViewById<ProgressBar>(R.id.profile_loading_bar).visibility = View.GONE
                    requireView().findViewById<View>(R.id.touch_interceptor).visibility = View.GONE
                }

                ProfileViewModel.UploadStatus.UPLOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.profile_loading_bar).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.touch_interceptor).visibility = View.VISIBLE
                }

                ProfileViewModel.UploadStatus.UPLOADED -> {
                    requireView().findViewById<ProgressBar>(R.id.profile_loading_bar).visibility = View.GONE
                    requireView().findViewById<View>(R.id.touch_interceptor).visibility = View.GONE
                }

                else -> {
                }
            }
        }

        // Each profile emission also starts the picture fetch. The header name comes from
        // Session.firstName rather than from the profile, while the email comes from the profile.
        viewModel.driverProfile.ignoreNulls().observe(this) { driverProfile ->
            viewModel.getDriverProfileImage()
            viewModel.viewDelegate.textViews[ElementIds.EditProfile.driverNameHeader].value =
                Session.firstName
            ElementIds.EditProfile.driverNameHeader.notifyChange()

            viewModel.viewDelegate.textViews[ElementIds.EditProfile.driverEmailValue].value =
                driverProfile.email
            ElementIds.EditProfile.driverEmailValue.notifyChange()
        }

        // Unlike the other observers, this one has no ignoreNulls, so a null URL is forwarded as
        // well.
        viewModel.driverProfileImageUrl.observe(this, Observer { url ->
            viewModel.notifyProfileImageUrl(url)
        })
    }

    /**
     * The three request codes are distinct so the activity result and permission callbacks can
     * tell their requests apart.
     */
    companion object {
        private const val CAMERA_REQUEST = 100
        private const val FILE_REQUEST = 101
        private const val STORAGE_PERMISSION = 102
        private const val PHOTO_FILE = "profile_photo.jpg"
        private const val FP_AUTHORITY = ".DriverProfilePhotoFileProvider"

        /**
         * K: creates a new instance of this Fragment.
         * @param component K: passed in Component for dynamic data
         */
        fun newInstance(component: Component): ProfileFragment {
            return ProfileFragment().apply {
                setArguments(component)
            }
        }
    }
}
