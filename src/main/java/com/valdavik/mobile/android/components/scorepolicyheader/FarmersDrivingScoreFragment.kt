/*
 * Shows the driving score details in a vertical list built by its own adapter, and never shows the
 * calculating state. The adapter is stored in the inherited field before it is attached, so the
 * inherited code and the RecyclerView use the same instance.
 */
package com.valdavik.mobile.android.components.scorepolicyheader

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdavik.mobile.android.components.scorepolicyheader.adapter.FarmersDrivingScoreAdapter
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.scorepolicyheader.fragment.DrivingScoreFragment
import com.dratetec.mobile.client.R

class FarmersDrivingScoreFragment: DrivingScoreFragment() {
    // The calculating state is never shown
    override val shouldShowCalculatingState: Boolean = false

    override fun setupRecyclerView() {
        adapter = FarmersDrivingScoreAdapter(viewModel)

        // The layout manager is set explicitly here; a RecyclerView without one lays out no rows.
        requireView().findViewById<RecyclerView>(R.id.scoreDetailsRecycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.scoreDetailsRecycler).adapter = adapter
    }

    companion object {
        fun newInstance(component: Component): FarmersDrivingScoreFragment {
            return FarmersDrivingScoreFragment().apply {
                // Only the arguments are set here; unlike the related-drivers fragments, the
                // component field is not assigned.
                setArguments(component)
            }
        }
    }
}
