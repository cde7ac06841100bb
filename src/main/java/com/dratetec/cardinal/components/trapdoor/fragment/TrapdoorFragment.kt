/*
 * Hosts the trapdoor screen. The fragment gets its view model from TrapdoorViewModelFactory and
 * picks its binding by component tag. On bind, it copies the enrolled monitoring period start into
 * the program start date element and then announces the change. Its component is supplied through
 * newInstance.
 */
package com.dratetec.cardinal.components.trapdoor.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.trapdoor.viewmodel.TrapdoorViewModel
import com.dratetec.cardinal.components.trapdoor.viewmodel.TrapdoorViewModelFactory
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session

import kotlin.math.roundToLong

class TrapdoorFragment : BaseFragment<TrapdoorViewModel, ViewDataBinding>() {

    override fun shouldExpandVertically() = true

    /**
     * ViewModelProviders returns the view model already held for this fragment if there is one, so
     * the factory's create runs only on the first request.
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component) =
            ViewModelProviders.of(this, TrapdoorViewModelFactory(component, routeDelegate))
                    .get(TrapdoorViewModel::class.java)

    /**
     * Looked up from the override table by component tag on every access, not cached.
     */
    override val viewBindingInflater get() = OverrideManager.viewDataBindingTable[component.componentTag]

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // The write is skipped when there is no enrollment record or no start value; a start of
        // 1500.6 rounds and is stored as the string 1501.
        Session.enrollmentRecord?.monitoringPeriodStart?.let { monitoringPeriodStart ->
            // The program start date element shows the monitoring period start as epoch seconds
            (viewModel.viewDelegate.formattedTexts[ElementIds.Trapdoor.programStart]
                    .values.firstOrNull() as Resource.Date?)?.value = monitoringPeriodStart.toDouble().roundToLong().toString()
        }
        // Runs even when the write was skipped, so listeners refresh with whatever value the
        // element already holds.
        ElementIds.Trapdoor.programStart.notifyChange()
    }

    companion object {
        fun newInstance(component: Component) = TrapdoorFragment().apply { setArguments(component) }
    }
}
