/*
 * Shows related drivers in two lists: registered drivers in the inherited RecyclerView, and
 * invited, unregistered drivers in a second list with its own label. A component tagged as the
 * onboarding component uses the inherited behaviour instead. setupRecyclerView must run before
 * driverUpdate on the split path, because driverUpdate uses the lateinit inactive adapter that
 * setup creates. The view model is bound to the current month so far, and the user's own entry is
 * included.
 */
package com.valdavik.mobile.android.components.relateddriver.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.valdavik.mobile.android.components.relateddriver.adapter.FarmersRelatedDriverAdapter
import com.dratetec.cardinal.components.relatedDrivers.fragment.RelatedDriversFragment
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.views.textview.CardinalTextView
import com.dratetec.mobile.client.R
import org.threeten.bp.LocalDate

class FarmersRelatedDriversFragment : RelatedDriversFragment() {
    /**
     * Adapter used to display "invited" ("inactive") drivers
     * The existing adapter and associated RecyclerView are used for registered drivers.
     */
    private lateinit var inactiveRelatedDriversListAdapter: FarmersRelatedDriverAdapter

    // Binds drivers from the start of the current month until today
    override fun bindRelatedDrivers() {
        // For example, on the 17th of a month this binds the 1st through the 17th; on the 1st both
        // dates are the same day.
        viewModel.bind(
            true,
            LocalDate.now().withDayOfMonth(1),
            LocalDate.now()
        )
    }

    override fun driverUpdate() {

        // Only this exact tag falls back to the inherited update; every other tag splits the
        // drivers into two lists.
        if (component.componentTag == "relatedDriverOnboardingComponent") {
            super.driverUpdate()
        } else {
            val relatedDriverValue = viewModel.relatedDrivers.value

            // A null drivers value leaves both lists and the label as they were.
            relatedDriverValue?.let {
                val drivers = it.toMutableList()

                // Both filters test the same isRegistered flag, so each driver lands in exactly
                // one list. For example, three drivers with one unregistered give two registered
                // rows and one inactive row.
                relatedDriversListAdapter.submitList(drivers.filter { it.isRegistered })

                val inActiveDrivers = drivers.filter { !it.isRegistered }
                val mutableList = mutableListOf<RelatedDriver>()
                mutableList.addAll(inActiveDrivers)
                inactiveRelatedDriversListAdapter.submitList(mutableList)

                // Ensure that the inactive related drivers label is only visible if the list is present
                // The label is hidden when the inactive list is empty and shown otherwise.
                val inactiveLabel = requireView().findViewById<CardinalTextView>(R.id.relatedDriversInactiveLabel)
                // GONE rather than INVISIBLE, so an empty inactive section takes no layout space.
                inactiveLabel.visibility = if (inActiveDrivers.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }


    override fun setupRecyclerView() {
        if (component.componentTag == "relatedDriverOnboardingComponent") {
            super.setupRecyclerView()
        } else {
            // One decoration instance is shared by both RecyclerViews. If the custom drawable
            // can't be loaded, the decoration keeps its default divider.
            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )

            ContextCompat.getDrawable(requireContext(), com.valdavik.mobile.android.R.drawable.related_drivers_item_divider)?.apply {
                dividerItemDecoration.setDrawable(this)
            }
            // Replaces the inherited adapter so registered rows are created by this adapter's view
            // holder inflation.
            relatedDriversListAdapter = FarmersRelatedDriverAdapter(viewModel)
            requireView().findViewById<RecyclerView>(R.id.relatedDriversRecyclerView).addItemDecoration(dividerItemDecoration)
            requireView().findViewById<RecyclerView>(R.id.relatedDriversRecyclerView).adapter = relatedDriversListAdapter

            // Initialises the lateinit field that driverUpdate reads. The onboarding branch never
            // sets it, which is why driverUpdate checks the same tag.
            inactiveRelatedDriversListAdapter = FarmersRelatedDriverAdapter(viewModel)
            requireView().findViewById<RecyclerView>(R.id.relatedDriversInactiveDriversRecyclerView).addItemDecoration(dividerItemDecoration)
            requireView().findViewById<RecyclerView>(R.id.relatedDriversInactiveDriversRecyclerView).adapter = inactiveRelatedDriversListAdapter
        }
    }

    /**
     * Farmers -> include self in related drivers
     */
    override fun shouldIncludeSelfInRelatedDrivers(): Boolean {
        return true
    }

    companion object {
        fun newInstance(component: Component): FarmersRelatedDriversFragment {
            return FarmersRelatedDriversFragment().apply {
                this.component = component
                this.setArguments(component)
            }
        }
    }
}
