/*
 * Shows the trip list with a statistics line built from the driver profile, and a one-time dialog
 * for transition users. onCreate loads the default shared preferences, registerViewModelObservers
 * creates the view model and observes its profile, and onBind shows the progress bar, hides the
 * stats and asks for the profile. When a profile arrives, the observer hides the progress bar,
 * fills in the stats and may show the dialog. Because farmersViewModel is lateinit and set only in
 * registerViewModelObservers, that method must run before onBind, or onBind throws
 * UninitializedPropertyAccessException.
 */
package com.valdavik.mobile.android.components.tripList.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.valdavik.mobile.android.R
import com.valdavik.mobile.android.components.tripList.viewmodel.FarmersDriverStatusViewModel
import com.dratetec.cardinal.components.profile.model.isTransitionUser
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tripList.fragment.TripListFragment
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.client.shared.binding.setVisible
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class FarmersTripListFragment : TripListFragment() {

    companion object {

        /**
         * Preference key for the dialog; once stored as true, the dialog is never shown again for
         * these default preferences.
         */
        const val KEY_TRIP_LIST_TRANSITION_FINISHED = "trip_list_transition_finished"

        /**
         * Stores the component on the fragment and also passes it to setArguments.
         */
        fun newInstance(component: Component): FarmersTripListFragment {
            return FarmersTripListFragment().apply {
                this.component = component
                setArguments(component)
            }
        }
    }

    private lateinit var farmersViewModel: FarmersDriverStatusViewModel

    private lateinit var sharedPrefs: SharedPreferences

    override var includeHeaders: Boolean = false
    override fun getHeaderPadding(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before any profile arrives, because
        // displayUserTransitionDialogIfNeeded reads it.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // The progress bar stays visible until a profile reaches the observer; if loading fails,
        // nothing hides it.
        this.view!!.findViewById<ProgressBar>(com.dratetec.mobile.client.R.id.progress).setVisible(true)
        this.view!!.findViewById<TextView>(com.dratetec.mobile.client.R.id.stats).setVisible(false)
        // The result is delivered through driverProfile, which is observed in
        // registerViewModelObservers.
        farmersViewModel.getDriverProfile()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        farmersViewModel = ViewModelProviders.of(this).get(FarmersDriverStatusViewModel::class.java)
        farmersViewModel.driverProfile.ignoreNulls()
            .observe(this@FarmersTripListFragment) { driverProfile ->
                view!!.findViewById<ProgressBar>(com.dratetec.mobile.client.R.id.progress).setVisible(false)
                val stats = view!!.findViewById<TextView>(com.dratetec.mobile.client.R.id.stats)
                stats.setVisible(true)
                // The enrollment date is rounded to whole seconds before conversion; the arguments
                // fill the days, trips and miles placeholders in that order.
                stats.text = getString(
                    R.string.trip_list_statistics,
                    getDaysEnrolled(driverProfile.enrollmentDate.roundToLong()),
                    driverProfile.tripCount,
                    driverProfile.milesDriven
                )
                // Runs on every profile emission, but the stored flag stops any repeat after the
                // user taps the button.
                if (driverProfile.isTransitionUser()) {
                    displayUserTransitionDialogIfNeeded()
                }
            }
    }

    // enrollmentDate is in epoch seconds; 0 means unknown
    private fun getDaysEnrolled(enrollmentDate: Long): Long {
        // Without this guard, 0 would count the days since 1970 instead of reporting unknown.
        if (enrollmentDate == 0L) {
            return 0L
        }
        val now = Calendar.getInstance()
        // Example: an enrollment 3.5 days ago gives 302400000 ms, and toDays truncates that to 3.
        val millis = now.timeInMillis - TimeUnit.SECONDS.toMillis(enrollmentDate)

        return TimeUnit.MILLISECONDS.toDays(millis)
    }

    private fun displayUserTransitionDialogIfNeeded() {
        // Defaults to false, so the dialog appears the first time.
        val userTransitionFinished = sharedPrefs.getBoolean(KEY_TRIP_LIST_TRANSITION_FINISHED, false)
        if (userTransitionFinished) {
            return
        }

        // Only the neutral button stores the flag; closing the dialog any other way leaves it
        // unset, so the dialog can appear again.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.trip_list_transition_dialog_title)
            .setMessage(R.string.trip_list_transition_dialog_message)
            .setNeutralButton(R.string.action_got_it) { _, _ ->
                sharedPrefs.edit().putBoolean(KEY_TRIP_LIST_TRANSITION_FINISHED, true).apply()
            }
            .show()
    }
}
