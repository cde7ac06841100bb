/*
 * Builds a screen ("frame") from the fragment lists that OverrideManager publishes, placing each
 * component in the header, body or footer of one inflated frame layout. beginObserving is the
 * entry point: it looks up the three containers, prepares the global loading bar and subscribes to
 * OverrideManager's transaction stream. Each emitted list clears the old fragments and views,
 * wraps each new fragment in its own ComponentBinding container, and commits synchronously. After
 * the commit an Rx chain reports analytics, tags the primary view and shares one alert-display map
 * among all components. populateFrame supplies OverrideManager with the NetworkCallModifier that
 * drives retries and loading state.
 */
package com.dratetec.cardinal.base.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dratetec.cardinal.BR
import com.dratetec.cardinal.R
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.fragment.FragmentAndAlertBaseInterface
import com.dratetec.cardinal.base.viewmodel.LoadingModel
import com.dratetec.cardinal.components.alert.fragment.BaseAlertFragment
import com.dratetec.cardinal.components.databinding.ComponentBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.router.model.frames.ImageSourceable
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tabbar.component.TabBarFragment
import com.dratetec.cardinal.components.tripdetails.fragment.TripDetailsFragment
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ScreenEvent
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.glide.GlideApp
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.mapToFragment
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.utils.PositionInFrame
import com.dratetec.cardinal.utils.addConstrainedChild
import com.dratetec.cardinal.utils.generateViewId
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.progressbar.CardinalGlobalIndeterminateProgressBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Manages the frame, its header, body, and footer.
 */
open class FrameLayoutMaintainer(
    protected open val activity: FragmentActivity,
    private val parent: ViewGroup
) {

    /**
     * Created only by the factory passed in populateFrame, so every use first checks
     * isInitialized.
     */
    protected lateinit var networkCallModifier: NetworkCallModifier

    /**
     * Holds the post-commit subscriptions. destroy clears it, which disposes them but leaves it
     * usable.
     */
    protected val compositeDisposable = CompositeDisposable()

    private lateinit var frameBody: ConstraintLayout
    private lateinit var frameHeader: ViewGroup
    private lateinit var frameFooter: ViewGroup
    /**
     * Inflated on first access and attached to parent. The override table must hold a
     * "FRAME_LAYOUT" entry, or the !! throws.
     */
    private val frameBinding by lazy {
        OverrideManager.viewDataBindingTable["FRAME_LAYOUT"]!!(activity.layoutInflater, parent, true)
    }

    /**
     * Loading state for the whole frame. It starts hidden; loadView switches it on, and it is
     * bound to the layout as BR.viewModel.
     */
    private val frameLoadingModel by lazy {
        LoadingModel(View.GONE)
    }

    internal val analyticsManager = AnalyticsManager.instance

    /**
     * Activity-scoped ViewModel, so every caller using the same activity gets the same
     * OverrideManager instance.
     */
    protected open val overrideManager by lazy {
        ViewModelProviders.of(activity).get(OverrideManager::class.java)
    }

    /**
     * Each non-null list becomes one transaction. commitNow runs it synchronously, so its
     * runOnCommit callbacks fire before this observer returns.
     */
    private fun observeUiManager() {
        overrideManager.transactionLiveData.ignoreNulls().observe(activity) {
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            this.removeOldFragments(activity.supportFragmentManager, transaction)
            this.createFragmentTransactionFromAddDataList(transaction, it).commitNow()
        }
    }

    /**
     * Subclasses overriding this must call super so subscriptions and the network modifier are
     * released.
     */
    @CallSuper
    internal open fun destroy() {
        compositeDisposable.clear()
        if (::networkCallModifier.isInitialized) {
            networkCallModifier.destroy()
        }
    }

    /**
     * Call super immediately.
     */
    open fun loadView() {
        // Returning true consumes every touch, so the overlay blocks input to the views beneath
        // it.
        frameBinding.root.findViewById<View>(R.id.touch_interceptor_view).setOnTouchListener { _, _ -> true }

        val globalIndeterminate = frameBinding.root.findViewById<CardinalGlobalIndeterminateProgressBar>(R.id.frame_loading_bar)
        setGlobalIndeterminate(globalIndeterminate)
        frameLoadingModel.setLoading(true)
    }

    /**
     * Call super immediately.
     */
    open fun populateFrame(frameId: String?) {
        // OverrideManager calls this factory to get a NetworkCallModifier for the frame data. The
        // third argument is the class's frame loading model; the lambda's own frameLoadingModel
        // parameter shadows it.
        overrideManager.initComponents(frameId, { frameData, frameLoadingModel ->
            // Network errors show a snackbar offering a retry.
            val errorObservable = PublishSubject.create<Throwable>()
            // The snackbar is indefinite, so it stays up until dismissed or until its retry action
            // is tapped.
            errorObservable.subscribeOnIoObserveOnUi().subscribe({
                Timber.e(it)
                val rootView = activity.findViewById<View>(R.id.content_container)
                val snackBar = Snackbar.make(
                    rootView,
                    frameData.networkErrorString,
                    Snackbar.LENGTH_INDEFINITE
                )
                // Retry reads the field when tapped, so it goes to whichever modifier is current
                // at that moment.
                snackBar.setAction(R.string.hardcode_error_retry) { networkCallModifier.retry() }
                snackBar.show()
            }, {
                Timber.e(it, "Failed to show snackbar")
            })
            // The previous modifier is destroyed before it is replaced, so at most one is active
            // at a time.
            if (::networkCallModifier.isInitialized) networkCallModifier.destroy()
            networkCallModifier = NetworkCallModifierImpl(errorObservable, frameData, frameLoadingModel)
            networkCallModifier
        }, frameLoadingModel)
    }

    /**
     * Call super immediately before anything.
     */
    protected open fun endComponentLoading() {
    }

    /**
     * Reports loading until a network call modifier exists and says it is no longer loading.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun isLoading(): Boolean = if (!::networkCallModifier.isInitialized) true else networkCallModifier.isLoading()

    /**
     * Call super before anything.
     */
    open fun beginObserving() {
        // These lateinit containers must be set before observeUiManager starts delivering lists,
        // because resetFrame and addNewFragment use them.
        frameHeader = frameBinding.root.findViewById(R.id.frame_header)
        frameBody = frameBinding.root.findViewById(R.id.frame_body)
        frameFooter = frameBinding.root.findViewById(R.id.frame_footer)
        frameBinding.setVariable(BR.viewModel, frameLoadingModel)
        loadView()
        observeUiManager()
    }

    private fun hideHeaderShadow() {
        val shadowView = frameBinding.root.findViewById<View>(R.id.header_shadow)
        shadowView.visibility = View.GONE
    }

    /**
     * Removes every fragment the manager holds except tab bars, which persist across frames.
     */
    private fun removeOldFragments(supportFragmentManager: FragmentManager, fragmentTransaction: FragmentTransaction) {
        supportFragmentManager.fragments
            .filter { it !is TabBarFragment }
            .forEach { fragmentTransaction.remove(it) }
    }

    /**
     * Clears all containers before a new list is laid out. In the footer it keeps only views that
     * are the grandparent of a tab bar fragment's view, which is the ComponentBinding root
     * wrapping it. Iterating indices from last to first keeps the positions still to be visited
     * valid as views are removed.
     */
    private fun resetFrame() {
        frameHeader.removeAllViews()
        frameBody.removeAllViews()
        frameBinding.root.findViewById<ViewGroup>(R.id.unscrollable_frame_body).removeAllViews()
        // The tab bar survives frame changes, so only its container stays in the footer.
        val tabBarContainers = activity.supportFragmentManager.fragments
            .filterIsInstance<TabBarFragment>()
            .mapNotNull { it.view?.parent?.parent as? View }
        (frameFooter.childCount - 1 downTo 0)
            .filter { frameFooter.getChildAt(it) !in tabBarContainers }
            .forEach { frameFooter.removeViewAt(it) }
    }

    /**
     * Only BaseFragment instances get a container view and are added to the transaction. Any other
     * fragment, such as an alert, is returned untouched for the caller to handle.
     */
    protected open fun addNewFragment(
        fragmentTransaction: FragmentTransaction,
        component: Component,
        frameData: FrameData,
        networkCallModifier: NetworkCallModifier,
        componentLoadingModel: LoadingModel
    ): Fragment {
        // Each component gets its own LoadingModel bound to its container, separate from the
        // frame's.
        val fragment = component.mapToFragment(networkCallModifier, componentLoadingModel)
        if (fragment is BaseFragment<*, *>) {
            val componentFrameBinding: ComponentBinding = ComponentBinding.inflate(activity.layoutInflater)
            val componentContainerView: View = componentFrameBinding.root
            componentFrameBinding.setLoadingModel(componentLoadingModel)
            val componentTouchInterceptor = componentFrameBinding.componentTouchInterceptorView
            componentTouchInterceptor.setOnTouchListener { _, _ -> true }

            // Despite its name, this is the unscrollable body. Components that expand vertically
            // go here; all others go into frameBody.
            val scrollableFrameBody: ConstraintLayout =
                frameBinding.root.findViewById(R.id.unscrollable_frame_body)
            when (component.positionInFrame) {
                is PositionInFrame.Header -> frameHeader.addView(componentContainerView)
                is PositionInFrame.Body -> {
                    when (fragment) {
                        is TabBarFragment -> frameFooter.addView(componentContainerView)
                        else ->
                            if (fragment.shouldExpandVertically()) {
                                // The top background image goes on whichever body receives the
                                // component. The other body is made transparent so the image is
                                // not covered.
                                frameData.topBackgroundImage?.let {
                                    val glideRequests = GlideApp.with(scrollableFrameBody)
                                    setBackgroundImage(scrollableFrameBody, it.src, ImageLoader(glideRequests, networkCallModifier), it.height)
                                }
                                // make sure parent is transparent
                                frameBody.setBackgroundColor(Color.TRANSPARENT)
                                scrollableFrameBody.addConstrainedChild(componentContainerView, true)
                            } else {
                                frameData.topBackgroundImage?.let {
                                    val glideRequests = GlideApp.with(frameBody)
                                    setBackgroundImage(frameBody, it.src, ImageLoader(glideRequests, networkCallModifier), it.height)
                                }

                                // make sure parent is transparent
                                scrollableFrameBody.setBackgroundColor(Color.TRANSPARENT)
                                frameBody.addConstrainedChild(componentContainerView, false)
                            }
                    }
                }
                is PositionInFrame.Footer -> frameFooter.addView(componentContainerView)
            }
            // A fresh view id lets several components sit in separate containers. The fragment is
            // tagged with its class name.
            val componentFrame = componentFrameBinding.component
            componentFrame.id = generateViewId()
            fragmentTransaction.add(componentFrame.id, fragment, fragment::class.java.name)
            // The progress drawable is applied only once the transaction has committed.
            fragmentTransaction.runOnCommit {
                val componentLoadingElement: CardinalGlobalIndeterminateProgressBar = componentFrameBinding.componentLoadingBar
                setGlobalIndeterminate(componentLoadingElement)
            }

            // Connects the container binding to the view delegate once the fragment's view model
            // exists.
            fragment.fragmentBehaviorInterpreter.addOnViewModelCreatedBehavior {
                componentFrameBinding.viewDelegate = it.viewDelegate
            }
        }
        return fragment
    }

    /**
     * Does nothing for a default image source. A null Glide request is skipped by the safe call,
     * leaving the background transparent.
     */
    private fun setBackgroundImage(view: ConstraintLayout, imageSources: ImageSourceable, controller: ImageLoader, imageHeight: Int?) {
        if (!imageSources.isNonDefault()) return
        view.setBackgroundColor(Color.TRANSPARENT)

        val glideRequest = controller.createGlideRequest(imageSources, null)
        glideRequest?.dontTransform()?.into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A bitmap-backed result is used as it is. Any other Drawable is drawn into a new
                // bitmap.
                val bitmap = (resource as? BitmapDrawable)?.bitmap ?: Bitmap.createBitmap(
                    resource.intrinsicWidth.takeIf { it > 0 } ?: view.width,
                    resource.intrinsicHeight.takeIf { it > 0 } ?: view.height,
                    Bitmap.Config.ARGB_8888
                ).also {
                    // Drawing into a bitmap sized from the intrinsic size, or from the view's size
                    // when the intrinsic size is not positive, gives createScaledBitmap a bitmap
                    // to work on.
                    resource.setBounds(0, 0, it.width, it.height)
                    resource.draw(Canvas(it))
                }
                // The image is stretched to the view's current width and to imageHeight converted
                // from dp. A view not laid out yet, or a null height, keeps the bitmap's own size.
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    view.width.takeIf { it > 0 } ?: bitmap.width,
                    imageHeight?.let { DimensionUtils.dpToPx(it) } ?: bitmap.height,
                    true
                )
                // Gravity.TOP pins the image to the top edge rather than stretching it over a
                // taller view. Example: a 600x400 image in a 1080-wide view with a null height
                // becomes 1080x400 at the top.
                val finalBitmap = BitmapDrawable(view.resources, scaledBitmap)
                finalBitmap.gravity = Gravity.TOP
                view.background = finalBitmap
            }
        })
    }

    /**
     * Both height and colorGradient are required; a missing one throws IllegalStateException. Each
     * gradient entry must be a string Color.parseColor accepts.
     */
    private fun showHeaderShadow(shadow: Resource.Shape) {
        val height = shadow.height ?: throw IllegalStateException("Header shadow needs a height!")
        val colorGradient = shadow.colorGradient ?: throw IllegalStateException("Header shadow needs a color gradient!")

        val shadowView = frameBinding.root.findViewById<View>(R.id.header_shadow)

        val scale = shadowView.context.resources.displayMetrics.density
        // Height is in dp and is truncated to pixels. For example, 4 dp at density 2.625 gives
        // 10.5, which becomes 10 px.
        val pixels = (height * scale).toInt()

        shadowView.layoutParams.height = pixels

        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colorGradient.map { Color.parseColor(it) }.toIntArray()
        )
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradient.shape = GradientDrawable.RECTANGLE
        // cornerRadius is used directly as pixels, with no density scaling.
        gradient.cornerRadius = shadow.cornerRadius.toFloat()
        shadowView.background = gradient
        shadowView.visibility = View.VISIBLE
    }

    /**
     * Clears the frame, adds every entry to the given transaction and returns it for the caller to
     * commit. Follow-up work waits for runOnCommit.
     */
    protected open fun createFragmentTransactionFromAddDataList(
        fragmentTransaction: FragmentTransaction,
        transactionDataList: List<OverrideManager.FragmentAddData>
    ): FragmentTransaction {
        // The fragments already exist, so each Single.just only carries a fragment and its
        // component into the post-commit chain.
        val fragmentAndComponentList = mutableListOf<Single<FragmentAndComponent>>()
        // Must run before the loop, or the new containers would be removed along with the old
        // ones.
        resetFrame()
        transactionDataList.forEach { fragmentData ->
            val loadingModel = LoadingModel(View.GONE)
            val fragment = addNewFragment(fragmentTransaction, fragmentData.component, fragmentData.frameData, fragmentData.networkCallModifier, loadingModel)
            fragmentAndComponentList.add(Single.just(FragmentAndComponent(fragment, fragmentData.component)))
        }
        // Show or hide the header shadow based on the first element
        transactionDataList.firstOrNull()?.frameData?.let { frameData ->
            frameData.headerShadow?.let {
                // Only the first entry's frame data decides this. An empty list leaves the shadow
                // as it was.
                showHeaderShadow(it)
            } ?: hideHeaderShadow()
        }

        // Runs once the added fragments have been committed
        fragmentTransaction.runOnCommit {
            // The subscription is kept in compositeDisposable so destroy can cancel it.
            compositeDisposable.add(
                Observable.fromIterable(fragmentAndComponentList)
                        .flatMapSingle { it }
                        .toList()
                .subscribeOnIoObserveOnUi()
                .doAfterTerminate {
                    // Runs after both success and error, so subclasses always get to end their
                    // loading state.
                    endComponentLoading()
                }
                .doAfterSuccess {
                    // The frame id comes from the first entry. Types and tags are joined with ", "
                    // in list order, e.g. "header, list". The trip id is taken from the first
                    // TripDetailsFragment, or "" when there is none.
                    analyticsManager.track(
                        ScreenEvent(
                            transactionDataList[0].frameData.frameId,
                            it.joinToString { it.component.componentId.type },
                            it.joinToString { it.component.componentTag },
                            it.mapNotNull { found ->
                                (found.fragment as? TripDetailsFragment)?.let { tripDetailsFragment ->
                                    tripDetailsFragment.tripId
                                }
                            }.firstOrNull() ?: ""
                        )
                    )
                    FirebaseAnalytics.getInstance(activity)
                        .setCurrentScreen(
                            activity,
                            transactionDataList[0].frameData.frameId,
                            null
                        )
                    // Only the first BaseFragment counts as primary; its view, if created, is
                    // tagged with its component tag.
                    val fragmentFragmentAndComponents =
                        it.filter { fc -> fc.fragment is BaseFragment<*, *> }
                    val alertFragmentAndComponents =
                        it.filter { fc -> fc.fragment is BaseAlertFragment<*, *> }

                    fragmentFragmentAndComponents.firstOrNull()?.let { primaryFragment ->
                        primaryFragment.fragment.view?.let { primaryComponentView ->
                            primaryComponentView.tag = primaryFragment.component.componentTag
                        }
                    }

                    // One mutable map is shared by every route delegate and by every alert when it
                    // is shown. Any component can therefore open any alert of this frame by
                    // ComponentId.
                    val alertDisplayers =
                        mutableMapOf<ComponentId, (FragmentManager) -> Unit>()
                    val displayersByComponent = alertFragmentAndComponents.map { (alertFragment, alertComponent) ->
                        val displayAlert: (FragmentManager) -> Unit = { fragmentManager ->
                            val baseAlertFragment = alertFragment as? BaseAlertFragment<*, *>
                            baseAlertFragment?.addRouteDelegateInitializeMethod { routeDelegate ->
                                routeDelegate.alertDisplayers = alertDisplayers
                            }
                            baseAlertFragment?.show(fragmentManager, baseAlertFragment::class.java.name)
                        }
                        // If two alerts share a ComponentId, toMap keeps the later one.
                        alertComponent.componentId to displayAlert
                    }.toMap()
                    for ((componentId, displayAlert) in displayersByComponent) {
                        alertDisplayers[componentId] = displayAlert
                    }

                    // Fragments that do not implement FragmentAndAlertBaseInterface, or that have
                    // no route delegate, do not receive the map.
                    it.forEach { fc ->
                        (fc.fragment as? FragmentAndAlertBaseInterface<*, *>)?.routeDelegate?.alertDisplayers = alertDisplayers
                    }
                }
                .subscribe({}, {
                    // A failure here only logs. endComponentLoading still runs through
                    // doAfterTerminate.
                    Timber.e(it, "A component was unable to complete loading")
                }))
        }

        return fragmentTransaction
    }

    protected fun setGlobalIndeterminate(cardinalGlobalIndeterminateProgressBar: CardinalGlobalIndeterminateProgressBar) {
        // The drawable comes from Configuration.resourceManager, so the frame bar and all
        // component bars share one look.
        cardinalGlobalIndeterminateProgressBar.setImageDrawable(Configuration.resourceManager.getGlobalIndeterminate(activity.applicationContext))
    }

    /**
     * Pairs each created fragment with the component it came from; the alert mapping destructures
     * it.
     */
    private data class FragmentAndComponent(val fragment: Fragment, val component: Component)
}
