package io.cens.android.sdk.core;

/**
 * Told when a permission the kit watches changes; the state is a PackageManager.PERMISSION_* value.
 */
public interface PermissionListener {

    void onChanged(String permission, Integer state);
}
