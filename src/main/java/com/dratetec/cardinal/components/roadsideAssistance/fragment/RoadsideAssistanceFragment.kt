/*
 * Shows the roadside assistance screen. The binding inflater is looked up in a shared table by the
 * component's tag and cast to the inflater function type. The view model is built through a
 * factory that carries the component and route delegate. After the base bind step, the fragment
 * asks the view model to choose its initial switcher states.
 */
package com.dratetec.cardinal.components.roadsideAssistance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.roadsideAssistance.viewmodel.RoadsideAssistanceViewModel
import com.dratetec.cardinal.components.roadsideAssistance.viewmodel.RoadsideAssistanceViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

import kotlin.jvm.functions.Function3

open class RoadsideAssistanceFragment : BaseFragment<RoadsideAssistanceViewModel, ViewDataBinding>() {

  override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
    return OverrideManager.viewDataBindingTable[component.componentTag] as ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding)
  }

  override fun shouldExpandVertically() = false

  override fun onBind(view: View, savedInstanceState: Bundle?) {
    super.onBind(view, savedInstanceState)
    viewModel.bindInitialState()
  }

  /**
   * ViewModelProviders reuses a view model already held for this fragment's scope. The factory is
   * called only when none exists yet, so the component passed here matters only on first creation.
   */
  override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RoadsideAssistanceViewModel {
    return ViewModelProviders.of(
      this,
      RoadsideAssistanceViewModelFactory(component, routeDelegate)
    )[RoadsideAssistanceViewModel::class.java]
  }

  companion object {
    /**
     * The component is stored in the fragment arguments so the base class can read it back as
     * `component`.
     */
    fun newInstance(component: Component) = RoadsideAssistanceFragment().apply {
      setArguments(component)
    }
  }
}
