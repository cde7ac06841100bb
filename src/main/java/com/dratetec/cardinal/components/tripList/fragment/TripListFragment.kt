package com.dratetec.cardinal.components.tripList.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tripList.model.EndOfTripItem
import com.dratetec.cardinal.components.tripList.model.HeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripTripListItem
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.model.TripListItemTypeFactoryImpl
import com.dratetec.cardinal.components.tripList.viewmodel.EndOfTripHistoryViewModel
import com.dratetec.cardinal.components.tripList.viewmodel.EndOfTripHistoryViewModelFactory
import com.dratetec.cardinal.components.tripList.viewmodel.HeaderTripListViewModel
import com.dratetec.cardinal.components.tripList.viewmodel.HeaderTripListViewModelFactory
import com.dratetec.cardinal.components.tripList.viewmodel.LastTripHeaderTripListViewModel
import com.dratetec.cardinal.components.tripList.viewmodel.LastTripHeaderTripListViewModelFactory
import com.dratetec.cardinal.components.tripList.viewmodel.LastTripTripListItemViewModel
import com.dratetec.cardinal.components.tripList.viewmodel.LastTripTripListItemViewModelFactory
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelFactory
import com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel
import com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModelFactory
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.glide.GlideApp
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.utils.ignoreNulls

import kotlin.math.roundToInt

/**
 * Trip list screen that also acts as the factory for each row's view model. Rows get their view
 * models from this fragment, so those view models live as long as the fragment does.
 */
open class TripListFragment : BaseFragment<TripListViewModel, ViewDataBinding>(), TripListItemViewModelCreator {

    companion object {
        /***
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param component A remote driven component configuration
         * @return A new instance of fragment TripListFragment
         */
        fun newInstance(component: Component) = TripListFragment().apply {
            // The field is set for immediate use. setArguments(component) stores it in the
            // arguments, which shouldExpandVertically reads back under "component key".
            this.component = component
            setArguments(component)
        }
    }

    private var tripListAdapter: TripListAdapter? = null

    /**
     * A list containing all of the trip items that the fragment's trip list should display.
     */
    protected val allTrips = mutableListOf<TripListItemType>()

    /**
     * The list containing the trips that are actually displayed.
     */
    private val trips = mutableListOf<TripListItemType>()

    protected var anchor = Pair(0.5f, 0.5f)

    protected open var includeHeaders = true

    /**
     * The table must hold an inflater for this component's tag. The generic cast is unchecked, so
     * a wrong function type only fails when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewBindingInflater get() =
        OverrideManager.viewDataBindingTable[component.componentTag] as Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding>

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind(ImageLoader(GlideApp.with(requireContext()), networkCallModifier))
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // includeHeaders is read only once, here. Changing it after the observers are registered
        // does not switch which list is observed.
        if (includeHeaders) {
            getTripsWithHeaders()
        } else {
            getTripsWithoutHeaders()
        }
    }

    /**
     * Filters the list that was passed in. By default, this method is a pass-through.
     *
     * @param items The list of trip items to showcase in the recycler view
     * @return The list of items to showcase after it has been filtered
     */
    protected open fun filterTrips(items: List<TripListItemType>): List<TripListItemType> {
        // toList() returns a new list, so the result never aliases allTrips or the caller's list.
        return items.toList()
    }

    /***
     * Sets adapter items, creates if necessary
     */
    protected fun setAdapterItems(items: List<TripListItemType>) {
        val filteredItems = filterTrips(items)
        trips.clear()
        trips.addAll(filteredItems)
        // The adapter is built on the first delivery only. Later deliveries submit a copy, so the
        // adapter never holds the list this fragment keeps mutating.
        val createAdapter = tripListAdapter == null
        if (createAdapter) {
            setupRecycler()
        } else {
            if (component.componentTag == "tripListHorizontal") {
                trips.add(EndOfTripItem())
            }
            tripListAdapter?.submitList(trips.toMutableList())
        }
        // Position the recycler view at the expected trip.
        val trip = NavigationData.getVal(NavigationDataTypes.TripItem)?.trip
        // The jump to the requested trip happens only when the adapter is first created. Clearing
        // the navigation value stops later updates from scrolling again.
        if (trip != null && createAdapter) {
            val index = trips.indexOf(trip)
            view!!.findViewById<RecyclerView>(R.id.tripListRecyclerView).scrollToPosition(index)
            NavigationData.clear(NavigationDataTypes.TripItem)
        }
    }

    override fun shouldExpandVertically(): Boolean {
        // Uses the same "tripListHorizontal" tag that setupRecycler uses to pick horizontal
        // orientation.
        return arguments?.getParcelable<Component>("component key")?.componentTag != "tripListHorizontal"
    }

    /**
     * Gets a list containing the trip's with headers.
     */
    private fun getTripsWithHeaders() {
        // This path does not go through filterTrips and leaves allTrips untouched. Subclass
        // filtering only applies to the list without headers.
        viewModel.tripsWithHeaders.ignoreNulls().observe(this) {
            this.trips.clear()
            this.trips.addAll(it.toMutableList())
            val createAdapter = tripListAdapter == null
            if (createAdapter) {
                setupRecycler()
            } else {
                if (component.componentTag == "tripListHorizontal") {
                    this.trips.add(EndOfTripItem())
                }
                tripListAdapter?.submitList(trips.toMutableList())
            }
            // Scroll the recycler view to the expected trip.
            val trip = NavigationData.getVal(NavigationDataTypes.TripItem)?.trip
            // Same rule as in setAdapterItems: scroll and clear the requested trip only when the
            // adapter was just created.
            if (trip != null && createAdapter) {
                val index = trips.indexOf(trip)
                view!!.findViewById<RecyclerView>(R.id.tripListRecyclerView).scrollToPosition(index)
                NavigationData.clear(NavigationDataTypes.TripItem)
            }
        }
    }

    private fun getTripsWithoutHeaders() {
        // allTrips keeps the unfiltered list, so subclasses can call setAdapterItems(allTrips)
        // again to re-filter without waiting for new data.
        viewModel.trips.ignoreNulls().observe(this) { trips ->
            allTrips.clear()
            allTrips.addAll(trips)

            setAdapterItems(allTrips)
        }
    }

    /***
     * Gets viewModel key that is unique per Trip + operatorMode combination
     * @return viewModel key
     */
    private fun getViewModelKey(trip : Trip) : String {
        // The same trip under a different operator mode gets its own cached view model. The same
        // tripId and mode pair reuses the existing one.
        return "${trip.tripId}-${trip.corrections.operatorMode}"
    }

    private fun setupRecycler() {
        // Need top/bottom divider for vertical orientation, left/right divider for horizontal.
        val orientationInt = if (component.componentTag != "tripListHorizontal") RecyclerView.VERTICAL else RecyclerView.HORIZONTAL

        // Create an item at the end of the list detailing if the user hit the end of their trip history.
        if (orientationInt == RecyclerView.HORIZONTAL) {
            // Added during first setup, before the list is submitted; later updates add it again
            // before they submit. Vertical lists never get an end-of-history row.
            this.trips.add(EndOfTripItem())
        }

        val itemDecor = DividerItemDecoration(context, orientationInt)
        val resource = ContextCompat.getDrawable(requireContext(), R.drawable.trip_item_divider)
        if (resource != null) {
            itemDecor.setDrawable(resource)
        }
        view!!.findViewById<RecyclerView>(R.id.tripListRecyclerView).layoutManager = LinearLayoutManager(context, orientationInt, false)
        view!!.findViewById<RecyclerView>(R.id.tripListRecyclerView).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.tripListRecyclerView).addItemDecoration(itemDecor)
        if (includeHeaders) {
            // A subclass returning null skips the header offset decorator entirely.
            val headerPadding = getHeaderPadding()?.toInt()
            if (headerPadding != null) {
                view!!.findViewById<RecyclerView>(R.id.tripListRecyclerView).addItemDecoration(HeaderPaddingDecorator(headerPadding))
            }
        }
        // The adapter calls back into this fragment through TripListItemViewModelCreator to get
        // row view models.
        tripListAdapter = TripListAdapter(this, tripListItemTypeFactory).apply {
            // Trips that we are displaying to the user
            this.submitList(this@TripListFragment.trips.toMutableList())
        }
        view!!.findViewById<RecyclerView>(R.id.tripListRecyclerView).adapter = tripListAdapter
    }

    /***
     * Creates child viewModel for TripListItem + OperatorMode combination.
     * Child viewModel is scoped to fragment and unique per child view model +
     * operator mode combination
     * @return TripListItem view model for this fragment
     */
    override fun createItemViewModel(trip: Trip): TripListItemViewModel {
        val viewModel =
                ViewModelProviders.of(this,
                        TripListItemViewModelFactory(this.component,
                                this.routeDelegate,
                                this.networkCallModifier,
                                this.viewModel.viewDelegate,
                                trip = trip))
                        .get(getViewModelKey(trip), TripListItemViewModel::class.java)
        // The provider returns the cached instance for an existing key and ignores the factory.
        // Assigning the field again makes a reused view model pick up the current modifier.
        viewModel.networkCallModifier = networkCallModifier
        return viewModel
    }


    /***
     * Creates child viewModel item for Last Trip item. Child
     * viewModel is scoped to fragment and unique per child viewModel
     * instance
    * @return LastTripTripListItem view model for this fragment
     */
    override fun createItemViewModel(lastTripTripListItem: LastTripTripListItem): LastTripTripListItemViewModel {
        val viewModel =
                ViewModelProviders.of(this,
                        LastTripTripListItemViewModelFactory(this.component,
                                this.routeDelegate,
                                this.networkCallModifier,
                                this.viewModel.viewDelegate,
                                trip = lastTripTripListItem.trip))
                        .get(getViewModelKey(lastTripTripListItem.trip), LastTripTripListItemViewModel::class.java)
        return viewModel
    }



    /***
     * Creates child viewModel for Header Item.Child
     * viewModel is scoped to fragment and unique per child viewModel
     * instance
     * @return HeaderTripListItem viewModel for this fragment
     */
    override fun createItemViewModel(headerTripListItem: HeaderTripListItem): HeaderTripListViewModel {
        val viewModel =
                ViewModelProviders.of(this,
                        HeaderTripListViewModelFactory(this.component,
                                this.routeDelegate,
                                this.networkCallModifier,
                                this.viewModel.viewDelegate,
                                trip = headerTripListItem.trip))
                        .get(headerTripListItem.id(), HeaderTripListViewModel::class.java)
        return viewModel
    }

    /***
     * Creates child viewModel for Last Trip header item.Child
     * viewModel is scoped to fragment and unique per child viewModel
     * instance
     * @return LastTripHeaderTripListItem viewModel for this fragment
     */
    override fun createItemViewModel(lastTripHeaderTripList: LastTripHeaderTripListItem): LastTripHeaderTripListViewModel {
        val viewModel =
                ViewModelProviders.of(this,
                        LastTripHeaderTripListViewModelFactory(this.component,
                                this.routeDelegate,
                                this.networkCallModifier,
                                lastTripHeaderTripList.mapPinDetails,
                                lastTripHeaderTripList.mapPinImages,
                                this.viewModel.viewDelegate))
                        .get(lastTripHeaderTripList.id(), LastTripHeaderTripListViewModel::class.java)
        return viewModel
    }

    /***
     * Creates child viewModel for EndOfTripHistoryHeaderItem.Child
     * viewModel is scoped to fragment and unique per child viewModel
     * instance
     * @return EndOfTripHistoryItem viewModel for this fragment
     */
    override fun createItemViewModel(endOfTripItem: EndOfTripItem): EndOfTripHistoryViewModel {
        val viewModel =
                ViewModelProviders.of(this,
                        EndOfTripHistoryViewModelFactory(this.component,
                                this.routeDelegate,
                                this.networkCallModifier,
                                this.viewModel.viewDelegate))
                        .get(endOfTripItem.id(), EndOfTripHistoryViewModel::class.java)
        viewModel.networkCallModifier = networkCallModifier
        return viewModel
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): TripListViewModel {
        // No key is given, so there is a single list view model per fragment.
        return ViewModelProviders.of(this, TripListViewModelFactory(component, routeDelegate, networkCallModifier))
                .get(TripListViewModel::class.java)
    }

    /***
     * Gets the header padding.
     * @return header padding in px
     */
    protected open fun getHeaderPadding(): Int? {
        // getDimension already converts to pixels for the device density. For example, 8dp at
        // density 2.625 gives 21.0, which rounds to 21 px.
        return this.requireContext().resources.getDimension(R.dimen.header_padding).roundToInt()
    }

    /**
     * Builds a new factory on each read. It is read once, when the adapter is created.
     */
    protected open val tripListItemTypeFactory: TripListItemTypeFactoryImpl
        get() = TripListItemTypeFactoryImpl()

    /**
     * Pulls the item at adapter position 1 up by the header padding.
     * @param topPadding The padding to offset the item by
     */
    private class HeaderPaddingDecorator(private val topPadding: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Position 1 is the row right after the first item. The negative top offset slides it
            // up over that item; a topPadding of 21 gives outRect.top = -21.
            if (parent.getChildAdapterPosition(view) == 1) {
                outRect.top = -1 * topPadding
            }
        }
    }
}
