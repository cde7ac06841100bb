/*
 * Drives a menu screen by turning the static list items held in the view delegate into `MenuItem`
 * rows and pushing view changes through LiveData and `notifyChange` calls. `refreshList` filters
 * rows by the driver counts in the session, then maps each row into a `MenuItem` with default
 * resources filling any gaps. Clicks on reports and logout post one-off values that the screen
 * observes, and any other id goes to the parent class. When the driver profile arrives, the parent
 * handles it first, then the profile images and the header name are rewritten.
 */
package com.dratetec.cardinal.components.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.menu.model.MenuItem
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.profile.viewmodel.SharedDriverProfileViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.network.SessionInterface

open class MenuViewModel
@JvmOverloads
constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    driverProfileDelegate: DriverProfileDataDelegate,
    private val session: SessionInterface = Session,
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    customBaseUrl: String? = null,
    private val versionName: String
) : SharedDriverProfileViewModel(
    component = component,
    routeDelegate = routeDelegate,
    viewDelegate = viewDelegate,
    actionDelegate = actionDelegate,
    driverProfileDelegate = driverProfileDelegate,
    analyticsManager = analyticsManager,
    baseUrl = customBaseUrl
) {
    // Posted with `postValue`, so `refreshList` may be called from any thread; observers receive
    // the whole list each time.
    private val mutableMenu = MutableLiveData<List<MenuItem>>()
    val menu: LiveData<List<MenuItem>> = mutableMenu

    private val mutableReports = MutableLiveData<Unit>()
    val reports: LiveData<Unit> = mutableReports

    private val mutableSettings = MutableLiveData<Unit>()
    val settings: LiveData<Unit> = mutableSettings

    private val mutableSignOut = MutableLiveData<SignOutDialogViewModel>()
    internal val signOut: LiveData<SignOutDialogViewModel> = mutableSignOut

    // A null from the parent is passed through unchanged. Any other event is copied with its frame
    // id forced to "menu".
    override fun collectEventData(event: ClickEvent): ClickEvent? {
        return super.collectEventData(event)?.copy(frameIdOverride = "menu")
    }

    // Only the reports and logout ids are handled here; every other id falls through to the
    // parent's click handling.
    override fun onButtonClicked(id: ElementId) {
        when (id) {
            ElementIds.Menu.reports -> mutableReports.postValue(Unit)
            // The dialog texts and buttons are read from the view delegate when the click happens,
            // so the values in it at that moment are the ones shown.
            ElementIds.Menu.logoutStaticListItem -> mutableSignOut.postValue(
                SignOutDialogViewModel(
                    viewDelegate.textViews[ElementIds.Menu.SignOutDialog.title],
                    viewDelegate.textViews[ElementIds.Menu.SignOutDialog.description],
                    viewDelegate.buttons[ElementIds.Menu.SignOutDialog.confirmButton],
                    viewDelegate.buttons[ElementIds.Menu.SignOutDialog.refuseButton],
                    SIGNOUT_TARGET_FRAME
                )
            )
            else -> super.onButtonClicked(id)
        }
    }

    // The parent runs first, and only then are the images and header updated from this profile.
    override fun onGetDriverProfileSuccess(driverProfile: DriverProfile) {
        super.onGetDriverProfileSuccess(driverProfile)
        updateProfileImageUrl(driverProfile.profilePictureUrl)
        updateProfileHeader()
    }

    fun bindInitialState() {
        refreshList()
        // The version string is written in two places: the plain text view and the first value
        // inside the formatted text with the same id.
        viewDelegate.textViews[ElementIds.Menu.version].value = versionName

        // If the formatted text has no values, or its first value is not a `Text`, only the plain
        // text view gets the version.
        val versionTextResource = (viewDelegate
            .formattedTexts[ElementIds.Menu.version] as Resource.FormattedText)
            .values
            .firstOrNull() as? Resource.Text

        versionTextResource?.let {
            it.value = versionName
        }
        // One notification covers both writes, so it has to come after both of them.
        ElementIds.Menu.version.notifyChange()
    }

    // Called for each sub-resource of a row. Ids other than the two badge ids, or a resource of an
    // unexpected type, leave it untouched. For example, a badge count of 3 shows "3" with its
    // background. A count of 0 hides both and leaves the previous text value in place.
    fun bindLastUpdatedState(resource: Resource, menuItem: MenuItem) {
        with(resource) {
            when (id) {
                ElementIds.Menu.SubElementId.menuBadgeCount -> {
                    val text = this as? Resource.Text ?: return
                    val visible = menuItem.badgeCount > 0
                    if (visible) text.value = menuItem.badgeCount.toString()
                    text.visible = visible
                    text.id.notifyChange()
                }
                ElementIds.Menu.SubElementId.menuBadgeBackground -> {
                    val shape = this as? Resource.Shape ?: return
                    shape.visible = menuItem.badgeCount > 0
                    shape.id.notifyChange()
                }
            }
        }
    }

    // Both images get the same URL built from `baseUrl`. A null picture URL sets
    // `dynamicContentUrl` to null on both, which clears any earlier image.
    private fun updateProfileImageUrl(profileImageUrl: String?) {
        // The edit-profile row is changed only if it has a left image sub-element.
        findEditProfileLeftImage()?.let {
            it.src.dynamicContentUrl = profileImageUrl?.let { data -> createUrl(baseUrl, data) }
            ElementIds.Menu.SubElementId.menuLeftImage.notifyChange()
        }
        viewDelegate.images[ElementIds.Menu.menuHeaderImage].src.dynamicContentUrl =
            profileImageUrl?.let { data -> createUrl(baseUrl, data) }
        ElementIds.Menu.menuHeaderImage.notifyChange()
    }

    // The name is taken from the session, not from the profile that was just received.
    private fun updateProfileHeader() {
        viewDelegate.formattedTexts[ElementIds.Menu.menuHeaderUserName].value =
            session.firstName
        ElementIds.Menu.menuHeaderUserName.notifyChange()
    }

    // Returns the first `Image` sub-element of the edit-profile row whose id is the left-image id,
    // or null if there is none.
    private fun findEditProfileLeftImage(): Resource.Image? {
        return viewDelegate.listItems[ElementIds.Menu.editProfile]
            .subElements
            .filterIsInstance<Resource.Image>()
            .firstOrNull {
                it.id == ElementIds.Menu.SubElementId.menuLeftImage
            }
    }

    /**
     * Posts a freshly built list of the menu items that should be visible.
     */
    fun refreshList() {
        mutableMenu.postValue(createViewableList())
    }

    // Row order follows `getValues()`. Only the other-drivers and report-card rows can be dropped;
    // every other row is always kept.
    private fun createViewableList(): List<MenuItem> {
        return viewDelegate.listItems.getValues()
            .asSequence()
            .filter {
                if (it.id == ElementIds.Menu.otherDriversStaticListItem) {
                    shouldShowOtherDrivers()
                } else {
                    true
                }
            }
            .filter {
                if (it.id == ElementIds.Menu.reportCardStaticListItem) {
                    shouldShowReportCard()
                } else {
                    true
                }
            }
            .map { toMenuItem(it) }
            .toList()
    }

    // A primary driver with 2 related drivers sees the row, while a non-primary driver never does.
    // The report card needs only a related driver count above 0.
    private fun shouldShowOtherDrivers() = session.isPrimaryDriver && session.numberOfRelatedDrivers > 0

    private fun shouldShowReportCard() = session.numberOfRelatedDrivers > 0

    // A sub-element that is missing or of the wrong type is replaced with a default resource, so
    // every `MenuItem` field is non-null.
    private fun toMenuItem(staticListItem: Resource.StaticListItem): MenuItem {
        val leftImageId = ElementIds.Menu.SubElementId.menuLeftImage
        val textId = ElementIds.Menu.SubElementId.menuText
        val rightImageId = ElementIds.Menu.SubElementId.menuRightImage
        val backgroundImageId = ElementIds.Menu.SubElementId.menuBackgroundImage
        return MenuItem(
            id = staticListItem.id,
            leftImage = staticListItem.subElements.firstOrNull { it.id == leftImageId }
                .toImageResource(leftImageId),
            text = staticListItem.subElements.firstOrNull { it.id == textId }
                .toTextResource(textId),
            rightImage = staticListItem.subElements.firstOrNull { it.id == rightImageId }
                .toImageResource(rightImageId),
            backgroundImage = staticListItem.subElements.firstOrNull { it.id == backgroundImageId }
                .toShapeResource(backgroundImageId),
            backgroundColor = staticListItem.backgroundColor,
            badgeCount = if (staticListItem.id == ElementIds.Menu.otherDriversStaticListItem && session.numberOfUnregisteredRelatedDrivers > 0) {
                session.numberOfUnregisteredRelatedDrivers
            } else {
                0
            }
        )
    }

    // These three helpers return the receiver when it has the expected type and a default built
    // for the given id otherwise, including when the receiver is null.
    private fun Resource?.toImageResource(id: ElementId): Resource.Image {
        return this as? Resource.Image ?: Constants.ViewObjects.defaultImage(id)
    }

    private fun Resource?.toTextResource(id: ElementId): Resource.Text {
        return this as? Resource.Text ?: Constants.ViewObjects.defaultText(id)
    }

    private fun Resource?.toShapeResource(id: ElementId): Resource.Shape {
        return this as? Resource.Shape ?: Constants.ViewObjects.defaultShape(id)
    }

    // Bundles the resources for the sign-out dialog. `targetFrameId` names the frame to go to;
    // this class always sets it to `SIGNOUT_TARGET_FRAME`.
    data class SignOutDialogViewModel(
        val signOutTitle: Resource.Text,
        val signOutDescription: Resource.Text,
        val acceptButton: Resource.Button,
        val denyButton: Resource.Button,
        val targetFrameId: String?
    )

    companion object {
        const val SIGNOUT_TARGET_FRAME = "welcome"
    }
}
