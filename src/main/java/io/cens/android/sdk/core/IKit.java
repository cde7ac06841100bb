package io.cens.android.sdk.core;

import android.content.Intent;

import java.util.Map;

/**
 * A kit installed through {@link SessionManager#initialize}. The core calls it when a session
 * appears or goes away and forwards sync, clear and push requests to it.
 */
public interface IKit {

    void onActivated();

    void onTerminated();

    void clearData();

    void forceSync();

    void parsePushIntent(Intent intent);

    void addPermissionListener(PermissionListener listener);

    void removePermissionListener(PermissionListener listener);

    Map<String, Integer> getPermissions();
}
