/*
 * Stand-in for Google's TaskParams (play-services-gcm, which is not served): the tag of the task
 * being run.
 */
package com.google.android.gms.gcm;

public class TaskParams {

    private final String mTag;

    public TaskParams(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}
