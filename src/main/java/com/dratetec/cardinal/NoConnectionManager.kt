/*
 * Holds connectivity state: a flag that only updateConnectivity changes, and a LiveData that emits
 * Unit on each postNoConnection call.
 */
package com.dratetec.cardinal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NoConnectionManager {

    private val mutableNoConnection = MutableLiveData<Unit>()
    private val noConnection : LiveData<Unit> = mutableNoConnection

    fun noConnectionLiveData(): LiveData<Unit> = noConnection

    /**
     * Propagate no-connection events.
     */
    fun postNoConnection(){
        // postValue works from any thread, but posts made before the main thread dispatches merge
        // into one event.
        mutableNoConnection.postValue(Unit)
    }

    /**
     * Reads false until updateConnectivity is first called.
     */
    var isConnected : Boolean = false
        private set

    fun updateConnectivity(connected:Boolean){
        this.isConnected = connected
    }

    interface ConnectivityStateChangeListener {
        fun updateConnectivityStateChanged(connected: Boolean)
    }

}
