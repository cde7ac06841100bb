/*
 * Registers this observer for the subclass's URI only when PackageUtils reports the listed
 * permissions granted, and unregisters it only if registered earlier. A flag turns repeated
 * register or unregister calls into no-ops, so callers may invoke either method any number of
 * times.
 */
package io.cens.android.sdk.recording.internal.observers;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.utils.RegistrableUtils;

/**
 * Helper class to register/unregister the content observer.
 */

public abstract class SafeContentObserver extends ContentObserver {

    private final String[] mPermissions;

    /**
     * Set only after RegistrableUtils.register runs and cleared only after unregister runs, so
     * each call reaches RegistrableUtils once per state change.
     */
    private boolean mRegistered;

    public SafeContentObserver(final Handler handler, final String... permissions) {
        super(handler);
        mPermissions = permissions;
    }

    protected boolean getNotifyForDescendants() {
        return false;
    }

    protected abstract Uri getUri();

    public void register() {
        if (!mRegistered && PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), mPermissions)) {
            RegistrableUtils.register(this, getUri(), getNotifyForDescendants());
            mRegistered = true;
        }
    }

    /**
     * Uses TextUtils.equals, so a null permission matches a null entry; an empty permission list
     * always gives false.
     */
    public boolean requires(final String permission) {
        for (String p : mPermissions) {
            if (TextUtils.equals(p, permission)) {
                return true;
            }
        }
        return false;
    }

    public void unregister() {
        if (mRegistered) {
            RegistrableUtils.unregister(this);
            mRegistered = false;
        }
    }
}
