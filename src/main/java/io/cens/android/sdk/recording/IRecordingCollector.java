package io.cens.android.sdk.recording;

import io.cens.android.sdk.core.annotations.OnPrem;

import rx.Observable;

@OnPrem
public interface IRecordingCollector {
    /**
     * Transfers the provided payload to the remote server.
     *
     * @param content The content to transfer.
     * @param deflate Whether the content should be compressed prior to transferal.
     * @param relay   The format of the final payload.
     * @return An {@link Observable} that emits the response from the collection server.
     */
    Observable<Object> collect(byte[] content, boolean deflate, Object relay);
}
