package io.cens.android.sdk.recording.internal.events;

import java.util.Map;

/**
 * A signal indicating that the android permission status has changed
 */
@SuppressWarnings("WeakerAccess")
public final class PermissionChangeEvent {

    /**
     * Map containing permission names as keys and corresponding states
     * ({@link android.content.pm.PackageManager#PERMISSION_GRANTED} or
     * {@link android.content.pm.PackageManager#PERMISSION_DENIED}) as values
     */
    public final Map<String, Integer> permissions;

    /**
     * The map is kept by reference; values other than granted and denied are not rejected here.
     */
    public PermissionChangeEvent(final Map<String, Integer> permissions) {
        this.permissions = permissions;
    }
}
