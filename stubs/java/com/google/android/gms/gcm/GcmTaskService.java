/*
 * Stand-in for Google's GcmTaskService (play-services-gcm, which is not served): the service a
 * scheduled task runs in. The stand-in GcmNetworkManager calls onRunTask on its own background
 * thread; binding is not supported.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public abstract int onRunTask(TaskParams params);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
