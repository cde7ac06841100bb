/*
 * Base for receivers that register themselves only when their permissions are granted. Subclasses
 * pass a handler and a permission list to the constructor and supply the filter through
 * getIntentFilter. register and unregister track mRegistered, so repeated calls do nothing.
 * requires lets callers find the receivers tied to a given permission.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.utils.RegistrableUtils;

/**
 * Broadcast receiver that encapsulates Android permission requirements.
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    /**
     * Handler passed to registration, on whose thread broadcasts are delivered; subclasses also
     * post work to it.
     */
    protected final Handler mHandler;

    private final String[] mPermissions;
    /**
     * True only between a successful register and the next unregister; guards against double
     * registration and unbalanced unregistration.
     */
    private boolean mRegistered;
    
    public SafeBroadcastReceiver(Handler handler) {
        this(handler, "");
    }

    public SafeBroadcastReceiver(Handler handler, String... permissions) {
        mHandler = handler;
        mPermissions = permissions;
    }

    protected abstract IntentFilter getIntentFilter();

    /**
     * Register this broadcast receiver if the required permissions have been granted. 
     */
    public void register() {
        // getIntentFilter is built only on actual registration. If a permission is denied, the
        // receiver stays unregistered, and a later register() call checks the permissions again.
        if (!mRegistered && PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), mPermissions)) {
            RegistrableUtils.register(this, getIntentFilter(), mHandler);
            mRegistered = true;
        }
    }
    
    /**
     * An exact string match over the constructor's list; TextUtils.equals makes a null argument
     * return false instead of throwing.
     */
    public boolean requires(String permission) {
        for (String permissionVal : mPermissions) {
            if (TextUtils.equals(permissionVal, permission)) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Does nothing unless registered, so calling it before register or twice in a row is harmless.
     */
    public void unregister() {
        if (mRegistered) {
            RegistrableUtils.unregister(this);
            mRegistered = false;
        }
    }
}
