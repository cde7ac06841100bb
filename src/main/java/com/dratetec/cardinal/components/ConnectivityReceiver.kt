package com.dratetec.cardinal.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper

import com.dratetec.cardinal.NoConnectionManager
import com.dratetec.cardinal.base.fragment.FragmentBehavior

/**
 * Class dedicated to listening for a connectivity loss or gain from some Fragment, and
 * reacting to that change in some way specified in the listener passed to the class.
 *
 * One example would be a class that registers a listener for connectivity changes and reacts to
 * those changes by overlaying a [NoConnectionDialogFragment] to the screen whenever the app loses
 * connection.
 *
 * @param connectionListener A passed-in listener that will be invoked when the connectivity
 * level changes.
 * @param context A passed-in [Context] used primarily to register/unregister the internal
 * [BroadcastReceiver] used in the class.
 */
class ConnectivityReceiver(
    private val connectionListener: NoConnectionManager.ConnectivityStateChangeListener,
    private val context: Context
) : FragmentBehavior {

    /**
     * The [BroadcastReceiver] that does the bulk of the actual work behind this class. It is
     * initialized in [additionalViewSetup].
     */
    private lateinit var connectivityReceiver: BroadcastReceiver

    override fun registerViewModelObservers() {
        // NoOp, register your VM observers somewhere else
    }

    /**
     * Overriders must call super, or the receiver is never created and registered.
     */
    @CallSuper
    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        // Each call creates a new receiver, and onDestroyView unregisters only the most recent
        // one, so setup and teardown must alternate.
        connectivityReceiver = object : BroadcastReceiver() {
            /** A method invoked whenever this broadcast receiver receives a signal. It completes
             * the differentiation of connectivity levels and then invokes the listener with the
             * new state.
             *
             * @param context The context that monitors connectivity.
             * @param intent The intent that triggered this method, whenever a connectivity signal
             * is emitted. */
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // Only connectivity broadcasts are handled; a null or different action is ignored.
                // When no active network is reported, the listener is told the device is
                // disconnected.
                if (action != null && Regex("android.net.conn.CONNECTIVITY_CHANGE").matches(action)) {
                    // Get the ConnectivityManager from system services
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Use it to figure out whether or not we're connected to the internet
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // Notify the client from the listener
                    connectionListener.updateConnectivityStateChanged(networkInfo?.isConnectedOrConnecting ?: false)
                }
            }
        }
        // Registration happens only here and is undone in onDestroyView.
        context.registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onAttach(context: Context, arguments: Bundle) {
        // NoOp, not needed in this class
    }

    override fun onDestroyView() {
        // Requires additionalViewSetup to have run first; otherwise the lateinit receiver is
        // uninitialized and this throws.
        context.unregisterReceiver(connectivityReceiver)
    }
}
