/*
 * Extends the shared driver-profile view model with editing of the profile picture. A picked image
 * arrives through notifyProfileImage, which keeps its stream provider and shows it in the picture
 * element. The save button then decodes, processes and uploads that image, and reports progress
 * through uploadStatus. Tapping the picture or the edit-photo button only emits on
 * editImageLiveData for the view to react to. All other clicks go to the parent class.
 */
package com.dratetec.cardinal.components.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.BitmapDecoder
import com.dratetec.cardinal.utils.ImageStreamProvider
import com.dratetec.cardinal.utils.subscribeOnComputationObserveOnUi

import io.reactivex.Single

import timber.log.Timber

/**
 * View model with behaviour related to profile content
 */
 open class ProfileViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    driverProfileDelegate: DriverProfileDataDelegate,
    analyticsManager : AnalyticsManager = AnalyticsManager.instance,
    private val bitmapDecoder: BitmapDecoder = BitmapDecoder(),
    customBaseUrl: String? = null
) : SharedDriverProfileViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    driverProfileDelegate,
    analyticsManager,
    customBaseUrl
) {

    /**
     * An upload is posted as UPLOADING, then as either UPLOADED or FAILURE.
     */
    enum class UploadStatus {
        NO_UPLOAD,
        UPLOADING,
        UPLOADED,
        FAILURE
    }

    /**
     * notifyProfileImage sets this, and it is cleared when an upload ends, whether it succeeds or
     * fails. So save only uploads an image picked since the last upload.
     */
    private var imageStreamProvider: ImageStreamProvider? = null
    private val mutableUploadStatus: MutableLiveData<UploadStatus> = MutableLiveData()
    val uploadStatus: LiveData<UploadStatus> = mutableUploadStatus

    private val editImageMutableLiveData = MutableLiveData<Unit>()
    val editImageLiveData: LiveData<Unit> = editImageMutableLiveData

    /**
     * Decoding and processing run on the scheduler chosen by subscribeOnComputationObserveOnUi.
     * observeOn then moves the upload call onto Configuration.ioScheduler.
     */
    private fun uploadProfileImage(imageProvider: ImageStreamProvider) {
        mutableUploadStatus.postValue(UploadStatus.UPLOADING)
        // fromCallable defers decoding until subscription, and turns any exception thrown while
        // decoding into an error that reaches the FAILURE branch.
        val disposable = Single.fromCallable {
            bitmapDecoder.decode(imageProvider)
        }
            .map { bitmapDecoder.process(it, imageProvider.orientation) }
            .observeOn(Configuration.ioScheduler)
            .flatMap { driverProfileDelegate.uploadProfileImage(Session.driverId, it) }
            .subscribeOnComputationObserveOnUi()
            .doOnEvent { _, _ -> imageStreamProvider = null }
            .subscribe({ mutableUploadStatus.postValue(UploadStatus.UPLOADED) }, {
                // On failure, the error is posted to mutableErrors for observers and is also
                // logged.
                mutableUploadStatus.postValue(UploadStatus.FAILURE)
                mutableErrors.postValue(RuntimeException("Error attempting to upload profile image", it))
                Timber.e(it, "Error attempting to upload profile image")
            })
        // Registered with addDetachDisposable, so this subscription is disposed together with the
        // view model's other detach disposables.
        addDetachDisposable(disposable)
    }

    /**
     * Only stores the provider and previews the image. Nothing is uploaded until the save button
     * is clicked.
     */
    fun notifyProfileImage(imageProvider: ImageStreamProvider) {
        imageStreamProvider = imageProvider

        // Both static sources are cleared, so the provider's URI is the only source set on the
        // picture element.
        viewDelegate.images[ElementIds.EditProfile.profilePictureImage].src.png =
            null
        viewDelegate.images[ElementIds.EditProfile.profilePictureImage].src.webp =
            null

        viewDelegate.images[ElementIds.EditProfile.profilePictureImage].src.dynamicContentUrl =
            imageProvider.profileUri

        ElementIds.EditProfile.profilePictureImage.notifyChange()
    }

    /**
     * A null URL is ignored, which leaves the current picture and any stored provider unchanged.
     */
    fun notifyProfileImageUrl(profileImageUrl: String?) {
        if (profileImageUrl != null) {
            viewDelegate.images[ElementIds.EditProfile.profilePictureImage].src.png =
                null
            viewDelegate.images[ElementIds.EditProfile.profilePictureImage].src.webp =
                null

            viewDelegate.images[ElementIds.EditProfile.profilePictureImage].src.dynamicContentUrl =
                profileImageUrl

            ElementIds.EditProfile.profilePictureImage.notifyChange()
        }
    }

    override fun onButtonClicked(id: ElementId) {
        if (id == ElementIds.EditProfile.editPhotoButton
            || id == ElementIds.EditProfile.profilePictureImage
        ) {
            // Taps on the picture and on the edit button emit the same event, and it carries no
            // data.
            editImageMutableLiveData.postValue(Unit)
        } else if (id == ElementIds.EditProfile.saveButton) {
            // If no new image is stored, saving does nothing here, and the click is still not
            // passed on to the parent.
            imageStreamProvider?.let { uploadProfileImage(it) }
        } else {
            super.onButtonClicked(id)
        }
    }
}
