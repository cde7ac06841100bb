package io.cens.android.sdk.recording.internal.models;

import java.util.HashMap;

/**
 * Encapsulates dynamic dictionary of tracking data.
 */
public class TrackingDictionary extends HashMap<String, Object> {

}
