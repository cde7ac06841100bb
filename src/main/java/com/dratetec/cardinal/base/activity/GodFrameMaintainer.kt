/*
 * Extends the frame layout maintainer to set up the activity's navigation drawers and to pass
 * fragment creation and loading completion to the constructor callbacks. After the base view
 * loads, loadView reads the current frame id, fetches that frame and searches its routes for the
 * first drawer route. setupDrawer then either locks the drawers closed, or loads that route's
 * frame into the matching drawer and unlocks it. Drawer subscriptions go into the inherited
 * compositeDisposable, and errors are logged through LogIt.
 */
package com.dratetec.cardinal.base.activity

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.navigation.NavigationView
import com.dratetec.cardinal.R
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.fragment.FragmentAndAlertBaseInterface
import com.dratetec.cardinal.base.viewmodel.LoadingModel
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.mapToFragment
import com.dratetec.cardinal.utils.ActivityUtils
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.mobile.core.logging.LogIt
import io.reactivex.Single

class GodFrameMaintainer(
    override val activity: BaseActivity,
    parent: ViewGroup,
    private val navigationController: ActivityNavigationController,
    private val handleComponentLoadingComplete: () -> Unit,
    private val handleNewFragment: (Fragment) -> Unit
) : FrameLayoutMaintainer(activity, parent) {
    /**
     * Ties each drawer side to its DrawerLayout gravity, to the NavigationView it lives in and to
     * the container that receives its fragment.
     */
    private enum class Drawer(val gravity: Int, val navigationViewId: Int, val contentContainerId: Int) {
        LEFT(Gravity.START, R.id.navigationViewStart, R.id.drawer_content_container_start),
        RIGHT(Gravity.END, R.id.navigationViewEnd, R.id.drawer_content_container_end)
    }

    /**
     * Scans every route of every component group and keeps those whose endpoint is a frame. It
     * returns the first one whose transition is a drawer as (true, frame id, side), where side is
     * LEFT only for LeftDrawer and RIGHT otherwise. Example: routes [Frame "a" non-drawer, Frame
     * "menu" LeftDrawer] give (true, "menu", LEFT). With no drawer route the flag is false, and
     * setupDrawer then ignores the id and side.
     */
    private fun FrameData.findAndMapDrawerRoutes(): Single<Triple<Boolean, String, Drawer>> {
        return components.flatMap { it.flatMap { it.routing.routes }}
            .map { it to it.endPoint }
            .filter { it.second is EndPoint.Frame }
            .map {
                Triple(it.first.transitionType.isDrawer(), (it.second as EndPoint.Frame).frame,
                    when(it.first.transitionType) {
                        TransitionType.External.LeftDrawer -> Drawer.LEFT
                        else -> Drawer.RIGHT
                    }
                )
            }
            .firstOrNull { it.first }?.let {
                Single.just(it)
            } ?: Single.just(Triple(false, "", Drawer.LEFT))
    }

    /**
     * Loads the first component of the given frame into the drawer's content container.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> populateMenuInNavDrawer(frameId: String, drawer: Drawer)
            where T: Fragment, T: FragmentAndAlertBaseInterface<out ViewModel, out ViewDataBinding> =
        activity.findViewById<NavigationView>(drawer.navigationViewId).let { navView ->
            RouteManager.getFrame(frameId).subscribeOnIoObserveOnUi().map {
                // Only the first component of the first group is used. An empty frame throws here,
                // and the error reaches doOnError and then the subscriber.
                it.components.first().first()
            }.map {
                // The cast is unchecked, so the caller's type argument decides which fragment type
                // is assumed.
                it.mapToFragment(networkCallModifier, LoadingModel(8)) as T
            }.doOnNext { fragment ->
                ActivityUtils.addFragment(activity, drawer.contentContainerId, fragment)
                navView.invalidate()
            }.doOnError {
                // Logs the error and lets it continue to the subscriber, whose error handler in
                // setupDrawer is empty.
                LogIt.error(
                    message = "Error attempting to populateMenuInNavDrawer with $frameId",
                    className = this::class.java.simpleName,
                    callSiteInfo = hashMapOf<String, String>(),
                    throwable = it
                )
            }
        }

    // Unlocks the drawer and fills its menu when the frame has a drawer route, otherwise locks both drawers closed.
    private fun setupDrawer(hasMenu: Boolean, frame: String, drawer: Drawer) {
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).let { drawerLayout ->
            val lock = if (hasMenu) {
                // Each emitted drawer fragment gets a listener, so it learns when the drawer opens
                // or closes.
                val d = populateMenuInNavDrawer<BaseFragment<*, *>>(frame, drawer).subscribe({
                    drawerLayout.addDrawerListener(FragmentNotifierDrawerListener(it))
                }, { })

                // Kept in compositeDisposable along with the maintainer's other drawer
                // subscriptions.
                compositeDisposable.add(d)
                // Only the chosen side is unlocked, and the other side's lock mode is left as it
                // was. For example, LEFT gives (Gravity.START, LOCK_MODE_UNLOCKED).
                drawer.gravity to DrawerLayout.LOCK_MODE_UNLOCKED
            } else {
                // Without a drawer route both sides are locked closed: START here, and END through
                // the pair applied below.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START)
                Gravity.END to DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            }

            drawerLayout.setDrawerLockMode(lock.second, lock.first)
        }
    }

    override fun addNewFragment(fragmentTransaction: FragmentTransaction,
                                component: Component,
                                frameData: FrameData,
                                networkCallModifier: NetworkCallModifier,
                                componentLoadingModel: LoadingModel): Fragment =
        super.addNewFragment(fragmentTransaction, component, frameData, networkCallModifier, componentLoadingModel).also {
            // Lets the owner see every fragment the base class creates; the same fragment is still
            // returned.
            handleNewFragment(it)
        }

    override fun endComponentLoading() = handleComponentLoadingComplete()

    override fun loadView() {
        super.loadView()
        // The subject's current value is read once. Anything other than an Optional.Value holding
        // a non-null id skips drawer setup.
        navigationController.currentFrameIdSubject.value.let {
            if (it is Optional.Value) {
                it.value?.run {
                    compositeDisposable.add(RouteManager.getFrame(this)
                        .flatMapSingle {
                            it.findAndMapDrawerRoutes()
                        }
                        .subscribeOnIoObserveOnUi()
                        .subscribe({ (hasMenu, frame, drawer) ->
                            setupDrawer(hasMenu, frame, drawer)
                        }, {
                            // this@GodFrameMaintainer is needed here because inside run the
                            // receiver is the frame id string.
                            LogIt.error(
                                message = "Failed to load view",
                                className = this@GodFrameMaintainer::class.java.simpleName,
                                callSiteInfo = hashMapOf<String, String>(),
                                throwable = it
                            )
                        })
                    )
                }
            }
        }
    }
}
