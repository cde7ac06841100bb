/*
 * Shows one trip's details on a map: it takes the trip id from a deep link or the navigation data,
 * hands it to the view model, then draws the route, start and end pins and score "dings" as the
 * view model's LiveData emits them. It also toggles the trip correction menu and bottom sheet, and
 * shows a one-time tutorial overlay whose barriers are set from the on-screen positions of views
 * after layout. `tripId` is assigned in `onCreateView` and read in `onBind`, so binding must come
 * after view creation. `onAttach` must run before any tutorial or preference access, because it
 * sets `overlayDisplayer` and `sharedPreferences`. State shared across observers is `drawnDings`,
 * `tripCorrectionBottomSheet` and the disposables cleared in `onDestroy`.
 */
package com.dratetec.cardinal.components.tripdetails.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dratetec.cardinal.base.activity.OverlayDisplayer
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.MapViewFragment
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.databinding.TripDetailsTutorialOverlayFragmentBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.ScoreType
import com.dratetec.cardinal.components.tripdetails.model.DisplayedDing
import com.dratetec.cardinal.components.tripdetails.model.MappableDing
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModelFactory
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.glide.GlideApp
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.map.CardinalDrawnDings
import com.dratetec.cardinal.views.map.CardinalMapView
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Fragment that displays Trip details
 */
open class TripDetailsFragment : MapViewFragment<TripDetailsViewModel, ViewDataBinding>() {

    companion object {

        /**
         * Boolean key in the preferences file opened in `onAttach`; it records whether the
         * tutorial overlay has already been shown.
         */
        const val KEY_SEEN_TUTORIAL = "seen_tutorial"

        /**
         * Builds a fresh fragment and stores the given component as its arguments, which the base
         * class later reads as `component`.
         */
        fun newInstance(component: Component): TripDetailsFragment {
            return TripDetailsFragment().apply {
                setArguments(component)
            }
        }
    }

    /**
     * Holds the subscriptions for discrete ding image loads; clearing it in `onDestroy` drops any
     * load still running, so its callback never reaches a destroyed fragment.
     */
    private val detachDisposables = CompositeDisposable()

    /**
     * Passed unchanged to every map drawing call below (route, dings, interval and discrete
     * dings); it is protected and mutable, so subclasses can supply a different pair.
     */
    protected var anchor: Pair<Float, Float> = Pair(.5f,.5f)

    /**
     * Handle to the dings drawn most recently; each new score emission erases it before drawing,
     * so only one set of dings is on the map at a time.
     */
    internal var drawnDings: CardinalDrawnDings? = null
    /**
     * Set in `onCreateView` and never empty afterwards, because an empty result throws there.
     */
    lateinit var tripId: String

    // Used by the Trip Correction handling
    private var tripCorrectionBottomSheet: BottomSheetDialog? = null
    /**
     * The host activity, cast in `onAttach`; a host that does not implement `OverlayDisplayer`
     * fails that cast with an exception.
     */
    private lateinit var overlayDisplayer: OverlayDisplayer
    private lateinit var sharedPreferences: SharedPreferences

    override fun shouldExpandVertically(): Boolean = true

    /**
     * Looks up the binding inflater registered for this component's tag in `OverrideManager`; the
     * cast is unchecked, and a missing entry makes the cast of null fail with an exception.
     */
    override val viewBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding> get() {
        return OverrideManager.viewDataBindingTable[component.componentTag]
                as Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding>
    }

    /**
     * Uses `requireView`, so it throws if called before the view is created or after it is
     * destroyed.
     */
    override fun getMapView(): CardinalMapView {
        return requireView().findViewById(R.id.tripDetailsMapView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        overlayDisplayer = context as OverlayDisplayer
        // Private preferences file holding only the tutorial-seen flag.
        sharedPreferences = requireContext().getSharedPreferences("truemotion-cardinal.tripDetails.overlay", Context.MODE_PRIVATE)
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): TripDetailsViewModel {
        return ViewModelProviders.of(this, TripDetailsViewModelFactory(component, routeDelegate))
            .get(TripDetailsViewModel::class.java)
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        // Starts the view model's loading for this trip; the observers registered below react to
        // what it then emits.
        viewModel.bindTripId(tripId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)


        // Try to get the available trip data from the NavigationData
        val navigationData = NavigationData.getVal(NavigationDataTypes.TripItem)
        val deepLinkValue = NavigationData.getVal(NavigationDataTypes.DeepLink)
        NavigationData.clear(NavigationDataTypes.DeepLink)

        // The deep link's "tripId" wins over the navigation trip; for example, a deep link with
        // tripId "a" and a trip item with id "b" gives "a", while no deep link gives "b".
        tripId = deepLinkValue?.values?.get("tripId")
            ?: navigationData?.trip?.tripId
                    ?: ""

        // With neither source present, the id falls through to "" and the screen cannot load, so
        // it fails fast here.
        if (tripId == "") {
            throw IllegalStateException("NavigationData data, trip and deepLinkValue, passed to TripDetailsFragment is null")
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // `clear` disposes the pending image subscriptions but leaves the container usable.
        detachDisposables.clear()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // Runs on every non-null trip emission and checks the tutorial each time; after the first
        // show the seen flag is true, so the view model decides from that.
        viewModel.trip.ignoreNulls()
            .observe(this) { trip ->
                viewBinding.setVariable(BR.trip, trip)
                if (viewModel.shouldShowTutorial(getSeenTutorial())) {
                    showTutorial()
                }
            }

        viewModel.tripRouteLiveData.ignoreNulls()
            .observe(this) { tripDetailsData ->
                val requestManager = GlideApp.with(requireContext())
                val imageLoader = ImageLoader(requestManager, networkCallModifier)

                // `first` throws if the route map resource has no start pin annotation; the same
                // holds for the end pin below.
                val startPin = tripDetailsData.mapResource.annotations.first {
                    it.id == Constants.TripDetails.Annotation.START_TRIP_PIN
                }
                val startImage = startPin.value
                // A missing width or height is passed as 0 dp, which converts to 0 px.
                val startPinImageFuture = imageLoader.downloadImageAsBitmap(
                    startImage.src, DimensionUtils.dpToPx(startImage.width ?: 0), DimensionUtils.dpToPx(startImage.height ?: 0) )

                val endPin = tripDetailsData.mapResource.annotations.first {
                    it.id == Constants.TripDetails.Annotation.END_TRIP_PIN
                }
                val endImage = endPin.value
                val endPinImageFuture = imageLoader.downloadImageAsBitmap(
                    endImage.src, DimensionUtils.dpToPx(endImage.width ?: 0), DimensionUtils.dpToPx(endImage.height ?: 0) )

                val mapView = getMapView()
                // Once the map is ready, the view model waits on both pin futures; a null bitmap
                // gives a null drawable, which `drawRoute` receives as is.
                mapView.getMap { map ->
                    viewModel.fetchPinMarkers(startPinImageFuture, endPinImageFuture) { startDrawable, endDrawable ->
                        val startResource = startDrawable?.let { BitmapDrawable(resources, it) }
                        val endResource = endDrawable?.let { BitmapDrawable(resources, it) }

                        map.drawRoute(tripDetailsData.tripLocations, startResource, endResource, tripDetailsData.mapResource, anchor)
                    }
                }
            }


        // Redraws the dings whenever the score to draw changes, using the trip details map
        // resource for annotations and overlays.
        viewModel.scoreToDrawLiveData.ignoreNulls().observe(this) {
            val mapResource = viewModel.viewDelegate.maps[ElementIds.TripDetails.Map.self]
            val displayedDings = createDisplayedDings(it)

            val mapView = getMapView()
            mapView.getMap { map ->
                drawnDings?.eraseDings()

                val imageManager = GlideApp.with(requireContext())
                val imageLoader = ImageLoader(imageManager, networkCallModifier)
                // The first ding's type selects the drawing style for the whole list; an empty
                // list or any other type draws nothing, after the previous dings have already been
                // erased.
                when(val ding = it.firstOrNull()) {
                    is MappableDing.IntervalDing -> {
                        val startAnnotation = mapResource.annotations
                            .first { it.id == Constants.TripDetails.Annotation.DING_INTERVAL_START }.value
                        // The source is taken in the order svg, then webp, then png; if none is
                        // set it becomes "", which counts as no image below.
                        val startSrc = startAnnotation.src.svg ?: startAnnotation.src.webp ?: startAnnotation.src.png ?: ""

                        val endAnnotation = mapResource.annotations
                            .first { it.id == Constants.TripDetails.Annotation.DING_INTERVAL_END }.value
                        val endSrc = endAnnotation.src.svg ?: endAnnotation.src.webp ?: endAnnotation.src.png ?: ""

                        val intervalOverlay = mapResource.overlays.first {
                            it.id == Constants.TripDetails.Overlay.DING_INTERVAL_OVERLAY
                        }
                        // Only when both interval images are missing does it fall back to the
                        // default ding drawing; if just one is missing it still tries to download
                        // both.
                        if (startSrc.isEmpty() && endSrc.isEmpty()) {
                            // there are no images to load for this set of ding
                            drawnDings = map.drawDingsOnRoute(displayedDings, mapResource, anchor)
                            // Leaves only the `getMap` lambda, skipping the image downloads.
                            return@getMap // we're done here!
                        }

                        val startPinImageFuture = imageLoader.downloadImageAsBitmap(
                            startAnnotation.src, DimensionUtils.dpToPx(startAnnotation.width ?: 0),
                            DimensionUtils.dpToPx(startAnnotation.height ?: 0))
                        val endPinImageFuture = imageLoader.downloadImageAsBitmap(
                            endAnnotation.src, DimensionUtils.dpToPx(endAnnotation.width ?: 0),
                            DimensionUtils.dpToPx(endAnnotation.height ?: 0))


                        // Unlike the route pins, these bitmaps are wrapped without a null check
                        // before drawing interval dings with the interval overlay.
                        viewModel.fetchPinMarkers(startPinImageFuture, endPinImageFuture) { startDrawable, endDrawable ->
                            val startResource = BitmapDrawable(resources, startDrawable)
                            val endResource = BitmapDrawable(resources, endDrawable)
                            drawnDings = map.drawIntervalDings(
                                displayedDings, mapResource,
                                startResource, endResource, intervalOverlay, anchor)
                        }

                    } is MappableDing.DiscreteDing -> {
                        val dingAnnotation = mapResource.annotations
                            .first { it.id == Constants.TripDetails.Annotation.DING_DISCRETE }.value
                        val imageSrc = dingAnnotation.src.svg ?: dingAnnotation.src.webp ?: dingAnnotation.src.png ?: ""
                        if (imageSrc.isEmpty()) {
                            // there is no image to load for this set of dings
                            drawnDings = map.drawDingsOnRoute(displayedDings, mapResource, anchor)
                            return@getMap // we're done here!
                        }

                        val discreteImageFuture = imageLoader.downloadImageAsBitmap(
                            dingAnnotation.src, DimensionUtils.dpToPx(dingAnnotation.width ?: 0),
                            DimensionUtils.dpToPx(dingAnnotation.height ?: 0))
                        // Waits on the download future on the IO scheduler and delivers the bitmap
                        // on the UI thread; the subscription is tracked so `onDestroy` can drop
                        // it.
                        val rx = Single.fromFuture(discreteImageFuture)
                            .subscribeOnIoObserveOnUi()
                        detachDisposables.add(rx.subscribe({ dingDrawable ->
                            val dingResource = BitmapDrawable(resources, dingDrawable)
                            drawnDings = map.drawDiscreteDings(displayedDings, mapResource, dingResource, anchor)
                        }, {
                            // If the download fails, the dings are still drawn, using the default
                            // style instead of the custom image.
                            Timber.e(it, "Could not load discrete ding image.")
                            // try the default image
                            drawnDings = map.drawDingsOnRoute(displayedDings, mapResource, anchor)
                        }))
                    } else -> {} }
            }
        }

        viewModel.dingsVisibility.ignoreNulls().observe(this) {
            // The emitted value's `type` is used directly as the dings container's visibility
            // constant.
            requireView().findViewById<View>(R.id.tripDetailsDings).visibility = it.type
        }

        viewModel.popupWindowListener.ignoreNulls().observe(this) {
            // Open shows the menu, Close hides it and Swap (null) toggles it; any other event
            // returns without changing the menu.
            val uiFlag = when(it) {
                is TripDetailsViewModel.MenuEvent.Open -> true
                is TripDetailsViewModel.MenuEvent.Close -> false
                is TripDetailsViewModel.MenuEvent.Swap -> null
                else -> return@observe
            }

            updatePopupVisibility(uiFlag)
        }

        viewModel.closeOverlay.ignoreNulls().observe(this) {
            closeTutorial()
        }

        // Swap decides from whether a sheet is currently held: it closes an open one, otherwise it
        // opens a new one.
        viewModel.correctionOverlay.ignoreNulls().observe(this) {
            when(it) {
                TripDetailsViewModel.MenuEvent.Open -> openCorrectionSheet()
                TripDetailsViewModel.MenuEvent.Swap -> if (tripCorrectionBottomSheet != null) {
                    closeCorrectionSheet()
                } else {
                    openCorrectionSheet()
                }
                TripDetailsViewModel.MenuEvent.Close -> closeCorrectionSheet()
                else -> {}
            }
        }
    }

    /**
     * Takes a list of [MappableDing]s and creates a [DisplayedDing] for each of them. The [DisplayedDing]
     * keeps the original list data adds the text of the ding.
     *
     * @param mappableDings The list of [MappableDing]s
     */
    internal fun createDisplayedDings(mappableDings: List<MappableDing>): List<DisplayedDing> {
        // Output keeps the input order, one entry per matched ding type; when the fragment has no
        // context, `getString` yields null and `toString` turns that into the text "null".
        val displayedDings = arrayListOf<DisplayedDing>()
        mappableDings.forEach {
            when (it.type) {
                ScoreType.OVERALL -> displayedDings.add(
                    DisplayedDing(context?.getString(R.string.ding_overall).toString(), it)
                )
                ScoreType.HARSH_BRAKE -> displayedDings.add(
                    DisplayedDing(context?.getString(R.string.ding_hard_brake).toString(), it)
                )
                ScoreType.NON_CALL_PHONE_USAGE ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_non_phone_call_usage).toString(), it))
                ScoreType.PHONE_CALL_HANDS_FREE ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_phone_call_hands_free).toString(), it))
                ScoreType.DISTRACTION ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_distraction).toString(), it))
                ScoreType.PHONE_CALL_IN_HAND ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_phone_call_in_hand).toString(), it))
                ScoreType.MILEAGE ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_milage).toString(), it))
                ScoreType.HRDT ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_hrdi).toString(), it))
                ScoreType.SPEEDING ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_high_speed).toString(), it))
                ScoreType.ACCELERATION ->
                    displayedDings.add(DisplayedDing(context?.getString(R.string.ding_acceleration).toString(), it))
            }
        }

        return displayedDings
    }

    /**
     * Reads the flag under the fragment's monitor, the same lock `setSeenTutorial` writes under.
     */
    private fun getSeenTutorial(): Boolean = synchronized(this) {
        sharedPreferences.getBoolean(KEY_SEEN_TUTORIAL, false)
    }

    private fun setSeenTutorial(seen: Boolean) {
        synchronized(this) {
            // `apply` queues the write asynchronously, but the in-memory value that
            // `getSeenTutorial` reads is updated at once.
            sharedPreferences.edit()?.putBoolean(KEY_SEEN_TUTORIAL, seen)?.apply()
        }
    }

    /**
     * Handles opening the trip correction bottom sheet after it's been determined as necessary
     */
    private fun openCorrectionSheet() {
        // Without a loaded trip there is nothing to correct, so no sheet is created.
        if (viewModel.trip.value == null) return

        // The sheet comes from a provider registered under "tripCorrection"; it gets the context,
        // this view model and the sheet style, and the unchecked cast fails if no provider is
        // registered.
        val provider = OverrideManager.tripCorrectionBottomSheetHashMap["tripCorrection"]
                as Function3<Context, TripDetailsViewModel, Int, BottomSheetDialog>

        tripCorrectionBottomSheet = provider.invoke(requireContext(), viewModel, R.style.TripCorrectionBottomSheet)

        tripCorrectionBottomSheet?.show()
    }

    /**
     * Dismisses the correction bottom sheet and clears the memory of it
     */
    private fun closeCorrectionSheet() {
        // Does nothing when no sheet is held, so repeated Close events are harmless; clearing the
        // field lets a later Swap open a new sheet.
        tripCorrectionBottomSheet?.run {
            dismiss()
            tripCorrectionBottomSheet = null
        }
    }

    /**
     * Sets the correction menu's visibility: true shows it, false hides it, and null flips it, so
     * a visible menu becomes GONE and a GONE or INVISIBLE one becomes VISIBLE.
     */
    private fun updatePopupVisibility(popupWindowFlag: Boolean?) {
        requireView().findViewById<View>(R.id.tripDetailsTripCorrectionMenu).visibility = when(popupWindowFlag) {
            true -> View.VISIBLE
            false -> View.GONE
            // Handle the swap state
            null -> {
                if (requireView().findViewById<View>(R.id.tripDetailsTripCorrectionMenu).visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private fun showTutorial() {
        // The flag is saved before the overlay is built, so later trip emissions do not show the
        // tutorial again.
        setSeenTutorial(true)

        val tutorialBinding = TripDetailsTutorialOverlayFragmentBinding.inflate(layoutInflater).apply {
            setVariable(BR.viewModel, viewModel)
        }

        // Helper to set values in layout parameters
        val uiPlugHelper = { item: View, width: Int?, height: Int? ->
            val layoutParams = (item.layoutParams ?: ViewGroup.LayoutParams(
                if (width != null) 1 else ViewGroup.LayoutParams.MATCH_PARENT,
                if (height != null) 1 else ViewGroup.LayoutParams.MATCH_PARENT))

            width?.let { layoutParams.width = it }
            height?.let { layoutParams.height = it }

            item.layoutParams = layoutParams
        }

        // `setWidth` and `setHeight` set one dimension through the helper above; if the view had
        // no layout params, the other dimension becomes MATCH_PARENT and the given one starts at 1
        // before it is overwritten.
        val setWidth = { item: View, width: Int ->
            uiPlugHelper(item, width, null)
        }

        val setHeight = { item: View, height: Int ->
            uiPlugHelper(item, null, height)
        }

        // Setup the horizontal boundary of the overlay
        val dingsContainer = view?.findViewById<View>(R.id.tripDetailsDings)
        // Each listener removes itself on its first call, so barriers are placed once, from the
        // first completed layout of the target view.
        if (dingsContainer != null) {
            dingsContainer.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    dingsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)


                    val (_, y) = IntArray(2).apply {
                        dingsContainer.getLocationOnScreen(this)
                    }

                    // align the barrier with the top of the content
                    val optimalYPosition = y - dingsContainer.paddingTop / 2
                    // The bottom barrier sits half the container's top padding above it; for
                    // example, y = 1200 px and paddingTop = 40 gives 1180.
                    setHeight(tutorialBinding.root.findViewById(R.id.containerBottomBarrier), optimalYPosition)
                }
            })
        }

        // Setup the left side boundary of the overlay
        val driverIcon = view?.findViewById<View>(R.id.tripDetailsIconSmall)
        if (driverIcon != null) {
            driverIcon.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    driverIcon.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val (x, y) = IntArray(2).apply {
                        driverIcon.getLocationOnScreen(this)
                    }

                    // Make the left side cut out of the overlay include the driver icon
                    val optimalXPosition = x + driverIcon.width
                    // The left cutout ends at the icon's right edge; for example, x = 30 and width
                    // = 48 give 78.
                    setWidth(tutorialBinding.root.findViewById(R.id.containerLeftBarrier), optimalXPosition)

                    // Align the bottom of the correction menu arrow with the middle of the driver icon
                    val optimalYBottomPosition = y + driverIcon.height / 2
                    // For example, an icon at y = 300 with height 48 puts the arrow's bottom
                    // barrier at 324, the icon's vertical middle.
                    setHeight(tutorialBinding.root.findViewById(R.id.correctionMenuArrowBottomBarrier), optimalYBottomPosition)
                }
            })
        }

        // Setup the left and right side boundary of the overlay
        val dingsElementsContainer = view?.findViewById<ConstraintLayout>(R.id.tripDetailsDings)
        if (dingsElementsContainer != null) {
            dingsElementsContainer.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    dingsElementsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Pairs each child of the dings container with its on-screen x, then sorts
                    // them left to right.
                    val sortedDingsIcons = List(dingsElementsContainer.childCount) {
                        val item = dingsElementsContainer.getChildAt(it)

                        val (x, _) = IntArray(2).apply {
                            item.getLocationOnScreen(this)
                        }

                        item to x
                    }
                    .sortedBy {
                        it.second ?: 0
                    }

                    // Setup the right arrow targeting
                    sortedDingsIcons.last().first.let { dingElement ->
                        val (x, _) = IntArray(2).apply {
                            dingElement.getLocationOnScreen(this)
                        }

                        // align the barrier with the ding icon
                        val optimalXPosition = x + dingElement.width / 4
                        // The right arrow targets the rightmost child, a quarter of its width in
                        // from the left edge; for example, x = 900 and width = 80 give 920.
                        setWidth(tutorialBinding.root.findViewById(R.id.dingsRightArrowLeftBarrier), optimalXPosition)
                    }

                    // Setup the left arrow targeting
                    sortedDingsIcons[2].first.let { dingElement ->
                        val (x, _) = IntArray(2).apply {
                            // The left arrow targets the third child from the left (index 2), so
                            // the container needs at least three children.
                            dingElement.getLocationOnScreen(this)
                        }

                        // align the barrier with the ding icon
                        val optimalXPosition = x - dingElement.width / 4
                        // For example, x = 400 and width = 80 put this barrier at 380, a quarter
                        // width left of the icon.
                        setWidth(tutorialBinding.root.findViewById(R.id.dingsLeftArrowRightBarrier), optimalXPosition)
                    }
                }

            })
        }

        // The overlay is added right away; the layout listeners above move its barriers after the
        // next layout pass.
        overlayDisplayer.addScreenOverlay(tutorialBinding.root)
    }

    /**
     * Triggered by the view model's close overlay event; it removes whatever overlay the host is
     * showing.
     */
    private fun closeTutorial() = overlayDisplayer.removeScreenOverlay()

}
