/*
 * Hosts a permission component whose tag names the permission it tracks, and keeps its
 * PermissionViewModel told whether that permission is granted and which dialog state applies.
 * State reaches the view model on three paths: each resume, each permission result with a known
 * request code, and GPS provider changes caught by a receiver. That receiver is registered in
 * onCreate and removed in onDestroy. Requests flow the other way: the view model emits a
 * permission name, and the fragment hands it to PermissionUtils.
 */
package com.dratetec.cardinal.components.permission.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.permission.utils.PermissionUtils
import com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel
import com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls

import kotlin.jvm.functions.Function3
import kotlin.text.Regex

open class PermissionFragment : BaseFragment<PermissionViewModel, ViewDataBinding>() {

    /** Broadcaster(broadcast receiver manager) for GPS state change.
     *
     *  1 -- Register OnCreate
     *  2 -- UnRegister OnDestroy
     * */
    private val gpsReceiver = object : BroadcastReceiver() {
        // Reads the grant state when the broadcast arrives, before the tag filter is applied. It
        // pairs that state with SHOW_NORMALLY rather than looking up the dialog state.
        override fun onReceive(context: Context, intent: Intent) {
            if ((intent.action ?: "").matches(Regex("android.location.PROVIDERS_CHANGED"))) {
                notifyViewModelOfPermissionState(
                    "gpsPermission",
                    permissionUtils.hasPermission(
                        "gpsPermission",
                        requireActivity()
                    ),
                    PermissionUtils.ShowDialogState.SHOW_NORMALLY
                )
            }
        }
    }

    /**
     * One helper serves every check, dialog-state lookup and request in this fragment.
     */
    private val permissionUtils = PermissionUtils()

    /** Send Analytics event with the grant result */
    private fun emitPermissionGrantEvent(
        granted: Boolean
    ) {
        // Each grant result is tracked as its own click event, labelled granted or denied.
        analyticsManager.track(
            ClickEvent(
                if (granted) {
                    "granted"
                } else {
                    "denied"
                }
            )
        )
    }

    /** Notify ViewModel of the permission state */
    private fun notifyViewModelOfPermissionState(
        permission: String,
        granted: Boolean,
        permissionDialogState: PermissionUtils.ShowDialogState
    ) {
        // States for any other name are dropped, so the receiver's gpsPermission report is ignored
        // unless this component's tag is gpsPermission.
        if (permission == component.componentTag) {
            viewModel.notifyPermissionState(
                granted,
                permissionDialogState
            )
        }
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): PermissionViewModel {
        // ViewModelProviders scopes the view model to this fragment. The factory runs only when no
        // stored instance exists, and later calls return the same object.
        return ViewModelProviders.of(
            this,
            PermissionViewModelFactory(
                component,
                routeDelegate
            )
        ).get(PermissionViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // The binding inflater is looked up in OverrideManager's table by component tag, and the
        // lookup is repeated on each read of the property.
        return OverrideManager.viewDataBindingTable[component.componentTag] as ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding)
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // Initial state is bound only after the base binding step has run.
        viewModel.bindInitialState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy. Unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        requireContext().registerReceiver(gpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(gpsReceiver)
    }

    override fun  onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results whose codes fall outside PermissionUtils' set belong to other requests and are
        // ignored.
        if (requestCode in PermissionUtils.CARDINAL_PERMISSION_CODE_SET) {
            // all() is true on an empty array, so empty grantResults is checked and counts as not accepted.
            // The tag's own check must pass too: from API 30 a location request asks for fine
            // location alone, which does not yet grant the location tag.
            val permissionAccepted = grantResults.isNotEmpty() && grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            } && permissionUtils.hasPermission(component.componentTag, requireActivity())
            // Example: results of GRANTED and DENIED send one granted and one denied event, and
            // they make permissionAccepted false.
            grantResults.map { result -> result == PackageManager.PERMISSION_GRANTED }.forEach { granted ->
                emitPermissionGrantEvent(granted)
            }
            // check whether any permission was denied
            val permissionDeniedOnce = grantResults.any {
                it == PackageManager.PERMISSION_DENIED
            }
            var dialogState = permissionUtils.getPermissionDialogState(
                component.componentTag,
                requireActivity()
            )
            // A denial turns only SHOW_NORMALLY into DENIED_ONCE. Any other state is passed on as
            // PermissionUtils reported it.
            if (permissionDeniedOnce && dialogState == PermissionUtils.ShowDialogState.SHOW_NORMALLY) {
                dialogState = PermissionUtils.ShowDialogState.DENIED_ONCE
            }
            notifyViewModelOfPermissionState(
                permission = component.componentTag,
                granted = permissionAccepted,
                permissionDialogState = dialogState
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val tag = component.componentTag
        // Checked again on every resume, so a grant changed while the fragment was paused, for
        // example in system settings, reaches the view model.
        val granted = permissionUtils.hasPermission(
            component.componentTag,
            requireActivity()
        )
        notifyViewModelOfPermissionState(
            tag,
            granted,
            permissionUtils.getPermissionDialogState(
                component.componentTag,
                requireActivity()
            )
        )
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        viewModel.permissionRequest.ignoreNulls().observe(this) {
            // Each permission name emitted by the view model is requested through PermissionUtils,
            // with this fragment as the requester.
            permissionUtils.requestPermission(it, this)
        }
    }

    override fun shouldExpandVertically(): Boolean = true

    companion object {
        fun newInstance(component: Component): PermissionFragment =
            PermissionFragment().apply {
                setArguments(component)
            }
    }
}
