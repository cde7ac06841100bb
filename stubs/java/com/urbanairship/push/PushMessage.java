/*
 * Stand-in for the Urban Airship PushMessage (not served): the push payload as a Bundle.
 */
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT, pushBundle.getString("alert"));
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE, pushBundle.getString("title"));
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }
}
