/*
 * Hands each packed upload chunk and its context to the upload request built by Requests, and
 * ignores the isLastChunk flag.
 */
package io.cens.android.sdk.recording.internal.upload;

import io.cens.android.sdk.recording.IRecordingCollector;
import io.cens.android.sdk.recording.internal.Requests;

import rx.Observable;

public final class HttpUploadCollector implements IRecordingCollector {

    @Override
    public Observable<Object> collect(byte[] data, boolean isLastChunk, Object context) {
        return Requests.getUploadObservable(data, context);
    }
}
