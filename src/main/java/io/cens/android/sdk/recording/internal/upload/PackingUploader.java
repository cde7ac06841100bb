/*
 * Turns each page dictionary into a gzip-compressed MessagePack byte array and passes it to the
 * collector registered with KitManager. getSinkObservable first serializes when subscribed,
 * emitting one byte array or an error. It then flatMaps that array into the collector's
 * observable, passing along the last flag and the page context. The superclass is built with
 * encoded set to true, so datastores are queried in encoded form. The Uploader's subscriber
 * expects the collector's emissions to be the same Context object passed in here.
 */
package io.cens.android.sdk.recording.internal.upload;

import android.annotation.TargetApi;
import android.os.Build;

import io.cens.android.sdk.core.internal.utils.ConfigUtils;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.storage.IDatastore;
import io.cens.android.sdk.recording.internal.utils.Packer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class PackingUploader extends Uploader {

    private static final String TAG = "PackingUploader";

    public PackingUploader(Map<TrackingPoint.Type, IDatastore> dataStores) {
        super(dataStores, true);
    }

    @Override
    protected Observable<Object> getSinkObservable(final TrackingPoint.Type type,
                                                   final TrackingDictionary dictionary,
                                                   final boolean last, final Object context) {
        return Observable.create(new Observable.OnSubscribe<byte[]>() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void call(final Subscriber<? super byte[]> s) {
                ByteArrayOutputStream baos = null;
                BufferedOutputStream os = null;
                GZIPOutputStream gos = null;
                MessagePacker serializer = null;
                try {
                    baos = new ByteArrayOutputStream();
                    os = new BufferedOutputStream(baos);
                    // On KitKat and later the two-argument constructor is used with sync flush
                    // disabled; both branches produce an ordinary gzip stream.
                    gos = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                            ? new GZIPOutputStream(os, false) : new GZIPOutputStream(os);
                    // Data flows packer to gzip to buffer to byte array, so bytes reach baos only
                    // after each layer is flushed.
                    serializer = MessagePack.newDefaultPacker(gos);
                    Logger.d(TAG, "Serialize and compress stream...");
                    Packer.packMap(serializer, "", dictionary);
                    // The order matters: the packer's buffer goes into gzip, finish writes the
                    // remaining compressed data and trailer, and flushing gzip pushes the
                    // BufferedOutputStream's contents into baos. Reading baos before these steps
                    // would give an incomplete result.
                    serializer.flush();
                    gos.finish();
                    gos.flush();
                    // Emits exactly one array and then completes.
                    s.onNext(baos.toByteArray());
                    s.onCompleted();
                } catch (Exception e) {
                    s.onError(e);
                } finally {
                    // Close failures are ignored; by this point the result has already been
                    // emitted or the error delivered.
                    if (baos != null) {
                        try {
                            baos.close();
                        } catch (IOException e) { // do nothing
                            ;
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) { // do nothing
                            ;
                        }
                    }
                    if (gos != null) {
                        try {
                            gos.close();
                        } catch (IOException e) { // do nothing
                            ;
                        }
                    }
                    if (serializer != null) {
                        try {
                            serializer.close();
                        } catch (IOException e) { // do nothing
                            ;
                        }
                    }

                }
            }
        }).flatMap(new Func1<byte[], Observable<Object>>() {
            @Override
            public Observable<Object> call(byte[] data) {
                Logger.d(TAG, "Invoking collector. size_bytes=%d last=%b",
                        data.length, last);
                // On-prem mode adds a trace of which collect variant is about to run.
                if (ConfigUtils.isOnPremMode()) {
                    Logger.t(TAG, last ? "collect(true)" : "collect(false)");
                }
                // The collector is looked up from KitManager on each call rather than held. It
                // receives the Uploader's Context as the opaque context argument.
                return KitManager.getInstance().getCollector()
                        .collect(data, last, context);
            }
        });
    }


}
