package io.cens.android.sdk.recording.internal.events;

/**
 * A request event to initiate a sync signal
 */
@SuppressWarnings("WeakerAccess")
public final class UploadRequestEvent {

}
