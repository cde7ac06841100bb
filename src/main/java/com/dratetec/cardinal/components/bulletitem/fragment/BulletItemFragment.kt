/*
 * Shows a bullet item component in a fragment that inflates BulletItemFragmentBinding and uses the
 * base ViewModel built by ViewModelFactory. Its overrides give BaseFragment the view model, the
 * binding inflater and a layout that does not grow vertically. newInstance attaches the component
 * through setArguments.
 */
package com.dratetec.cardinal.components.bulletitem.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.ViewModelFactory
import com.dratetec.cardinal.components.databinding.BulletItemFragmentBinding
import com.dratetec.cardinal.components.router.model.frames.Component

open class BulletItemFragment : BaseFragment<ViewModel, BulletItemFragmentBinding>() {

    /**
     * The ViewModel instance created by this fragment
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): ViewModel =
        ViewModelProviders.of(this, ViewModelFactory(component, routeDelegate)).get(ViewModel::class.java)

    /**
     * Returning false keeps the bullet item from expanding vertically.
     */
    override fun shouldExpandVertically(): Boolean = false

    /**
     * The getter returns the generated inflate function reference each time it is read.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BulletItemFragmentBinding get() =
        BulletItemFragmentBinding::inflate

    /**
     * newInstance creates the fragment with its component already set as arguments, so the
     * component is available after the fragment is created.
     */
    companion object {

        /**
         * Creates an instance with the given component set as its arguments.
         */
        fun newInstance(component: Component) = BulletItemFragment().apply { setArguments(component) }
    }
}
