/*
 * Shows a streak component: once bound it asks StreakViewModel to load the streak, and the
 * observers push each non-null streak and appearance into the data-binding layout found under the
 * component's tag. The ViewModel comes from StreakViewModelFactory and is scoped to this fragment,
 * and values only reach the view through the observers registered here.
 */
package com.dratetec.cardinal.components.streak.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModelFactory
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

class StreakFragment : BaseFragment<StreakViewModel, ViewDataBinding>() {
    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): StreakViewModel {
        val streakViewModelFactory = StreakViewModelFactory(component, routeDelegate)
        return ViewModelProviders.of(this, streakViewModelFactory)
            .get(StreakViewModel::class.java)
    }

    override fun shouldExpandVertically() = false

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    ViewDataBinding get() = OverrideManager.viewDataBindingTable[component.componentTag]!!

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // Called after super.onBind so the base class's binding work has finished before the load
        // is requested; the result arrives later through streakLiveData, not as a return value.
        viewModel.getStreak()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // ignoreNulls keeps nulls from being bound, and executePendingBindings applies the
        // variable at once instead of on the next frame; setVariable only has an effect if the
        // layout declares a streak variable.
        viewModel.streakLiveData.ignoreNulls().observe(this) {
            viewBinding.setVariable(BR.streak, it)
            viewBinding.executePendingBindings()
        }
        viewModel.appearance.ignoreNulls().observe(this) {
            viewBinding.setVariable(BR.appearance, it)
            viewBinding.executePendingBindings()
        }
    }

    companion object {
        fun newInstance(component: Component) =
            StreakFragment().apply {
                setArguments(component)
            }
    }
}
