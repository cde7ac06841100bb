/*
 * Shows the migration screen and starts the migration once its view is bound. The binding inflater
 * is looked up by component tag in OverrideManager's binding table. The view model comes from
 * MigrationViewModelFactory through ViewModelProviders, scoped to this fragment. newInstance
 * attaches the component to a new fragment through setArguments.
 */
package com.dratetec.cardinal.components.migration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.migration.viewmodel.MigrationViewModel
import com.dratetec.cardinal.components.migration.viewmodel.MigrationViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

import kotlin.jvm.functions.Function3

class MigrationFragment : BaseFragment<MigrationViewModel, ViewDataBinding>() {

    override fun shouldExpandVertically(): Boolean = true

    /**
     * The entry for this tag must exist and be a three-argument inflater function, or the cast
     * throws when this property is read.
     */
    override val viewBindingInflater get() =
            OverrideManager.viewDataBindingTable[component.componentTag] as ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding)

    override fun createViewModel(
            routeDelegate: RouteDelegate,
            component: Component
    ) = ViewModelProviders.of(this,
            MigrationViewModelFactory(
                    component,
                    routeDelegate
            )).get(MigrationViewModel::class.java)

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // Runs after the base binding on every bind, and requireContext throws unless the fragment
        // is attached.
        viewModel.doMigration(requireContext())
    }

    companion object {

        fun newInstance(component: Component): MigrationFragment {
            val fragment = MigrationFragment()
            fragment.setArguments(component)
            return fragment
        }
    }
}
