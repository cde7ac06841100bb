/*
 * Declares two no-argument calls for implementers: register and unregister.
 */
package io.cens.android.sdk.recording.internal;

public interface INode {

    void register();

    void unregister();
}
