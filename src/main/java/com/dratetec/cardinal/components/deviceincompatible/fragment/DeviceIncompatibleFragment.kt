/*
 * Shows a device-incompatible screen and checks whether Configuration reports an accelerometer, a
 * gyroscope and a magnetometer. The check in deviceCompatible is separate from the fragment
 * itself. newInstance, createViewModel and viewBindingInflater are wired the same way as in
 * ButtonFragment.
 */
package com.dratetec.cardinal.components.deviceincompatible.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.ViewModelFactory
import com.dratetec.cardinal.components.databinding.DeviceIncompatibleFragmentBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.auth.utils.Configuration

import io.reactivex.Single

class DeviceIncompatibleFragment : BaseFragment<ViewModel, DeviceIncompatibleFragmentBinding>() {

    companion object {
        /**
         * Single.just wraps a result that is already computed, so the sensor map is read when this
         * method is called, not when the Single is subscribed.
         */
        fun deviceCompatible(): Single<Boolean> {
            val sensors = Configuration.availableSensors
            // A sensor type missing from the map counts as absent. For example, accelerometer
            // true, gyroscope true and magnetometer missing gives false.
            val hasAccelerometer = sensors[Configuration.accelerometerSensorTypeName] ?: false
            val hasGyro = sensors[Configuration.gyroscopeSensorTypeName] ?: false
            val hasMagnetoMeter = sensors[Configuration.magnetometerSensorTypeName] ?: false
            return Single.just(hasAccelerometer && hasGyro && hasMagnetoMeter)
        }

        fun newInstance(component: Component): DeviceIncompatibleFragment {
            return DeviceIncompatibleFragment().apply {
                setArguments(component)
            }
        }
    }

    /**
     * Answers true, the opposite of ButtonFragment.
     */
    override fun shouldExpandVertically(): Boolean = true

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): ViewModel {
        // Same scoping as ButtonFragment: one ViewModel per fragment, created through the factory
        // only when absent.
        return ViewModelProviders.of(
            this,
            ViewModelFactory(component, routeDelegate)
        ).get(ViewModel::class.java)
    }

    override val viewBindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> DeviceIncompatibleFragmentBinding get() {
        return DeviceIncompatibleFragmentBinding::inflate
    }

}
