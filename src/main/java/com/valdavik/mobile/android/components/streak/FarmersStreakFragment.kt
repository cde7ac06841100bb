/*
 * Shows a trip streak card: it loads the streak into the view model, then sets two view switchers
 * to a "no streak" or "has streak" state based on the current trip count. When the count is zero,
 * the selected description text also gets the session's first name. Switcher changes only reach
 * the layout after each switcher id is notified. The streak details variant also asks for an app
 * rating once the streak reaches the threshold.
 */
package com.valdavik.mobile.android.components.streak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.valdavik.mobile.android.constants.FarmersElementIds
import com.valdavik.mobile.android.constants.FarmersSwitcherUtils.StreakSwitcher
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModelFactory
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ignoreNulls

class FarmersStreakFragment: BaseFragment<StreakViewModel, ViewDataBinding>() {

  /**
   * CURRENT_STREAK_THRESHOLD is inclusive: a count of 15 triggers the rating request, and 14 does
   * not.
   */
  companion object {

    /**
    The threshold of trip counts to prompt a review form
     */
    const val CURRENT_STREAK_THRESHOLD = 15

    /**
     * Method to create new instance of FarmersStreakFragment
     */
    fun newInstance(component: Component): FarmersStreakFragment {
      // The component is stored as arguments so the base fragment can read it later.
      return FarmersStreakFragment().apply {
        setArguments(component)
      }
    }
  }

  /**
   * Factory for creating StreakViewModel
   */
  override fun createViewModel(routeDelegate: RouteDelegate, component: Component): StreakViewModel {
    return ViewModelProviders.of(
      this,
      StreakViewModelFactory(component, routeDelegate)
    ).get(StreakViewModel::class.java)
  }

  /**
   * return OverrideManager table for DataBindings
   */
  override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() =
    OverrideManager.viewDataBindingTable[component.componentTag]

  override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
    super.additionalViewSetup(view, savedInstanceState)
    // This starts the streak load, and results arrive through the observer in
    // registerViewModelObservers.
    viewModel.getStreak()
    // Without a lifecycle owner, the binding would not update from LiveData changes.
    viewBinding.lifecycleOwner = this
  }

  override fun registerViewModelObservers() {
    super.registerViewModelObservers()
    // The lambda uses streak without null checks and relies on ignoreNulls upstream.
    viewModel.streakLiveData
      .ignoreNulls()
      .observe(this, { streak ->

        val streakContentSwitcher = viewModel.viewDelegate.switchers[ElementIds.Streak.title]
        val streakDescriptionTextSwitcher = viewModel.viewDelegate.switchers[
          FarmersElementIds.Streak.streakDescriptionText
        ]

        // swap switcher states based on streak
        if (streak.currentTripCount == 0) {
          // The state must be set before the lookup below, which finds the text resource by
          // currentState.
          streakContentSwitcher.currentState = StreakSwitcher.hasNoStreak
          streakDescriptionTextSwitcher.currentState = StreakSwitcher.hasNoStreak

          // set first name
          (streakDescriptionTextSwitcher.states
            .firstOrNull { it.id == streakDescriptionTextSwitcher.currentState } as? Resource.FormattedText)
            ?.values?.get(0)
            ?.let { firstName ->
              (firstName as? Resource.Text)?.value = Session.firstName
            }

        } else {
          streakContentSwitcher.currentState = StreakSwitcher.hasStreak
          streakDescriptionTextSwitcher.currentState = StreakSwitcher.hasStreak
        }

        // notify the databinding of the switcher state changes
        streakContentSwitcher.id.notifyChange()
        // The observer notifies both switchers in every case, so the layout always picks up the
        // new state.
        streakDescriptionTextSwitcher.id.notifyChange()

        // trigger the request for a review if the user has enough trips on their streak
        if (component.componentTag == "streakDetailsComponent"
          && streak.currentTripCount >= CURRENT_STREAK_THRESHOLD) {
          // This runs on every matching emission, not only once, so repeated updates with 15 or
          // more trips call it again.
          RatingManager.triggerShowRating()
        }
      })
  }

  /**
   * Don't allow vertical expansion
   */
  override fun shouldExpandVertically() = false
}
