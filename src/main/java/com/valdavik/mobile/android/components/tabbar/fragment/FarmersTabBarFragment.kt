/*
 * Builds the bottom tab bar without the rewards tab, then fetches whether the reward program is
 * allowed and inserts that tab at the second position if so. It also clears tab back stacks as the
 * selection changes. farmersViewModel is assigned in registerViewModelObservers but used in
 * onBind, so that method has to run first.
 */
package com.valdavik.mobile.android.components.tabbar.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.valdavik.mobile.android.components.tabbar.viewmodel.FarmersRewardAllowedViewModel
import com.valdavik.mobile.android.constants.FarmersElementIds
import com.google.android.material.tabs.TabLayout
import com.dratetec.cardinal.components.rewards.model.RewardProgramAllowedResponse
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tabbar.component.TabBarFragment
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.mobile.client.R
import com.dratetec.mobile.client.databinding.BottomTabBarItemBinding

/**
 * Override of Tab Bar fragment component
 *
 * Hides the rewards tab unless the reward program is allowed
 */
class FarmersTabBarFragment : TabBarFragment() {

  private lateinit var farmersViewModel: FarmersRewardAllowedViewModel

  /**
   * This returns true only while the layout holds fewer than four tabs. If the base tabs number
   * three, the first allowed response adds rewards and later responses see 4 < 4 and add nothing.
   */
  private fun ensureTabsAreNotAddedTwice(): Boolean {
    val tabLayout: TabLayout = requireView().findViewById(R.id.bottomTabLayout)
    return tabLayout.tabCount < MAX_NUM_OF_TABS
  }

  companion object {

    private const val REWARDS_TAB_INDEX = 1
    private const val MAX_NUM_OF_TABS = 4

    /**
     * Method to create new instance of TabBarFragment
     *
     * @param component - component response
     */
    fun newInstance(component: Component): FarmersTabBarFragment {
      return FarmersTabBarFragment().apply {
        setArguments(component)
      }
    }
  }

  /**
   * Overriding to remove rewards tab at first. If user is eligible,
   * rewards tab will be added on top of base tabs
   */
  override fun inflateMenuItems(
    menuItems: List<Resource.StaticListItem>
  ) {

    // Exclude rewards tab from base
    val eliteUserTabBarAddons =
      menuItems.filter { it.id != FarmersElementIds.TabBar.tabRewards }
    // Rewards is dropped here, and the observer later finds it in viewModel.tabs to insert it.
    super.inflateMenuItems(eliteUserTabBarAddons)
  }

  /**
   * Overriding the function that creates each view in the tab bar.
   */
  override fun inflateSubView(tabResource: Resource.StaticListItem): View {
    // The parent supplies layout params; attachToRoot is false because the caller attaches the
    // returned root.
    val bottomTabBarItemBinding = BottomTabBarItemBinding.inflate(
      layoutInflater,
      requireView().findViewById(R.id.bottomTabLayout),
      false
    ).apply {
      this.tabResource = tabResource
      // The explicit label is needed because the binding has its own viewModel property inside
      // apply.
      this.viewModel = this@FarmersTabBarFragment.viewModel
    }
    return bottomTabBarItemBinding.root
  }

  override fun onBind(view: View, savedInstanceState: Bundle?) {
    super.onBind(view, savedInstanceState)
    // The answer arrives through the rewardAllowedLiveData observer.
    farmersViewModel.fetchRewardAllowed()
  }

  override fun registerViewModelObservers() {
    super.registerViewModelObservers()

    // Initialize reward allowed viewmodel
    farmersViewModel = ViewModelProviders.of(this).get(FarmersRewardAllowedViewModel::class.java)

    // If tabs has no value yet, or the list has no rewards item, no tab is added.
    farmersViewModel.rewardAllowedLiveData
      .ignoreNulls()
      .observe(this, { allowed: RewardProgramAllowedResponse ->
        viewModel.tabs.value?.let { origTabList ->

          if (allowed.isAllowed && ensureTabsAreNotAddedTwice()) {
            origTabList.firstOrNull {
              it.id == FarmersElementIds.TabBar.tabRewards
            }?.let { rewardsTab ->
              addTab(rewardsTab, REWARDS_TAB_INDEX)
            }
          }
        }
      })

    viewModel.selectedTabChangedLiveData
      .ignoreNulls()
      .observe(this,
        {
          // Matching ids mean the same tab was selected again. Its stack is cleared and the tab
          // force-selected only when the stack has more than one entry.
          if (it.first == it.second) {
            val stack = tabBackStacks[it.second]
            if (stack != null && stack.size > 1) {
              tabBackStacks[it.second]?.clear()
              viewModel.forceSelectTab(it.second!!)
            }

          } else {
            // Otherwise, the stack for the first id of the pair is emptied.
            it.first?.let { tabId ->
              tabBackStacks[tabId]?.clear()
            }
          }
        })
  }
}
