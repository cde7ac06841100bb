/*
 * Bridges the app's sensor tracking events and the native Pablo detection library. register queues
 * setup on a dedicated handler: it copies model assets into the app data directory, sets the mode,
 * creates Pablo and installs this object as its delegate. Raw sensor batches and single tracking
 * points from the event bus are queued on the same handler and fed to Pablo one sample at a time,
 * each followed by process(). Pablo's delegate callbacks wrap their samples as TrackingPoints,
 * collect 45 per sensor type, and post them back as non-raw batches. Crash callbacks post a
 * collision point and, when confirmed is 0, a crash event and an upload request. If the native
 * libraries fail to load, register and unregister do nothing.
 */
package io.cens.android.sdk.recording.internal.pablo;

import android.content.res.AssetManager;
import android.location.Location;
import android.os.Handler;

import io.cens.android.pablo.Config;
import io.cens.android.pablo.Pablo;
import io.cens.android.pablo.PabloDelegate;
import io.cens.android.pablo.PabloSDK;
import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.MessagingUtils;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.INode;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBatchTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewCrashEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingRequestEvent;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.models.CensioLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Converts pablo activity detection callbacks into appropriate events for interested modules to consume.
 */
public class PabloManager implements PabloDelegate, INode {
    /**
     * Set once by the static initializer below and true when either native library failed to load;
     * it gates register, unregister and whether mConfig is built at all.
     */
    private static boolean s_mLoadError;
    /** Native-backed, so it is only created when the libraries loaded. */
    private final Config mConfig = s_mLoadError ? null : new Config();
    /**
     * Each of these lists collects one sensor type's delegate output until it holds 45 points;
     * then a copy is posted and the list is cleared, so the initial capacity of 45 means the list
     * never has to grow.
     */
    private final List<TrackingPoint> mUserAccelBatch = new ArrayList<>(45);
    private final List<TrackingPoint> mAccelBatch = new ArrayList<>(45);
    private final List<TrackingPoint> mQuaternionBatch = new ArrayList<>(45);
    private final List<TrackingPoint> mGyroBatch = new ArrayList<>(45);
    private final List<TrackingPoint> mGravityBatch = new ArrayList<>(45);
    private final List<TrackingPoint> mCalMagBatch = new ArrayList<>(45);
    private final List<TrackingPoint> mRawMagBatch = new ArrayList<>(45);
    private final List<TrackingPoint> mPressureBatch = new ArrayList<>(45);
    /**
     * Created on the handler thread in register and set back to null in unregister.
     */
    private Pablo mPablo;
    /**
     * Every change to Pablo or mConfig and every sample fed in is posted to this handler, so all
     * that work runs in order on one queue.
     */
    private Handler mPabloHandler;
    /**
     * Written on the handler thread by the tracking-context event. process drops every sample
     * while it is null, and each delegate callback stamps it onto the points it builds.
     */
    private TrackingStatefulContext mTrackingContext;

    /**
     * For each of the three model names, checks whether the APK's root asset listing holds it. A
     * missing asset causes any old copy at the destination to be deleted. A present asset whose
     * destination file already exists is reused as is, and otherwise the asset is streamed into
     * the destination file.
     */
    private static void copyPabloAssets(String destinationPath) {
        final String[] WANTED_ASSETS = {
                "brake-1.model",
                "crash-6.model",
                "pud-1.model"
        };
        final String ASSET_FMT = "%s/%s";
        final String SUCCESS_MSG = "Copied asset to %s";
        final String FAILURE_MSG = "in copyPabloAssets";
        final String FAILURE_DURING_FAILURE_MSG = "during cleanup of another exception.";
        final String NOT_PRESENT_MSG = "Asset not present, skipping: %s";
        final String DELETED_MSG = "Deleted unwanted file: %s";
        final String REUSED_MSG = "Already copied: %s";
        final int BUFFER_SIZE = 8192;

        AssetManager mgr = Registrar.getCoreManager().getContext().getAssets();
        String[] availableAssets;
        // If listing fails, the list is treated as empty, so every wanted asset counts as missing
        // and any earlier copy of it is deleted.
        try {
            availableAssets = mgr.list("");
        } catch (IOException e) {
            Logger.e("PabloManager", e, "listing assets");
            availableAssets = new String[0];
        }
        // The streams live outside the loop so the catch block can close whichever one was open;
        // they are set back to null after each successful close so cleanup never closes them
        // twice.
        InputStream input = null;
        OutputStream output = null;
        // One 8192-byte buffer is reused for every asset copied in this call.
        byte[] buffer = new byte[BUFFER_SIZE];
        for (String asset : WANTED_ASSETS) {
            File destination = new File(String.format(ASSET_FMT, destinationPath, asset));
            boolean available = false;
            // The name must match exactly; compareTo returning 0 means the two strings are equal.
            for (String want : availableAssets) {
                if (want.compareTo(asset) == 0) {
                    available = true;
                    break;
                }
            }
            if (!available) {
                Logger.i("PabloManager", NOT_PRESENT_MSG, asset);
                // Removing the old copy keeps the assets directory down to models the APK still
                // ships.
                if (destination.exists()) {
                    destination.delete();
                    Logger.i("PabloManager", DELETED_MSG, destination.getAbsolutePath());
                }
                continue;
            }
            // Only existence is checked, not size or content, so a changed asset with the same
            // name is not copied again while the old file remains.
            if (destination.exists()) {
                Logger.i("PabloManager", REUSED_MSG, destination.getAbsolutePath());
                continue;
            }
            try {
                int nread;

                input = mgr.open(asset);
                output = new FileOutputStream(destination);

                // Read from input until nothing is left.
                do {
                    // read returns -1 at end of stream, which ends the loop; only positive counts
                    // are written.
                    nread = input.read(buffer);
                    if (nread > 0) {
                        output.write(buffer, 0, nread);
                    }
                } while (nread > 0);

                input.close();
                input = null;
                output.close();
                output = null;
                Logger.i("PabloManager", SUCCESS_MSG, destination.getAbsolutePath());
            } catch (Exception e) {
                Logger.e("PabloManager", e, FAILURE_MSG);
                try {
                    if (null != input) input.close();
                    if (null != output) {
                        output.close();
                        destination.delete();
                    }
                } catch (IOException e2) {
                    Logger.e("PabloManager", e2, FAILURE_DURING_FAILURE_MSG);
                }
            }
        }
    }

    /**
     * Builds the target path as the app's dataDir plus "/pabloAssets", creates it without checking
     * the mkdirs result, fills it with the models and points mConfig at it. register runs this
     * before PabloSDK.create so Pablo is created with this path already set.
     */
    private void initializeConfiguration() {
        final String PABLO_ASSETS_PATH = "/pabloAssets";

        String destinationPath = Registrar.getCoreManager().getContext().getApplicationInfo().dataDir + PABLO_ASSETS_PATH;
        File destinationDir = new File(destinationPath);
        destinationDir.mkdirs();
        copyPabloAssets(destinationPath);
        mConfig.setPabloAssetsPath(destinationPath);
    }

    /**
     * Feeds each point to the Pablo add method that matches the batch type, then calls process()
     * once per sample. For example, a batch of 45 gyroscope points makes 45 addGyroSample calls
     * and 45 process calls. Nothing happens until a tracking context has arrived.
     */
    private void process(TrackingPoint.Type type, List<TrackingPoint> trackingPoints) {
        if (null == mTrackingContext) {
            return;
        }

        for (TrackingPoint p : trackingPoints) {
            switch (type) {
                case USER_ACCELERATION:
                    mPablo.addUserAccelSample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0],
                            p.getSensorSample()[1],
                            p.getSensorSample()[2]);
                    break;

                case ACCELEROMETER:
                    mPablo.addAccelSample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0],
                            p.getSensorSample()[1],
                            p.getSensorSample()[2]);
                    break;

                case GYROSCOPE:
                    mPablo.addGyroSample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0],
                            p.getSensorSample()[1],
                            p.getSensorSample()[2]);
                    break;

                case GRAVITY:
                    mPablo.addGravitySample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0],
                            p.getSensorSample()[1],
                            p.getSensorSample()[2]);
                    break;

                case QUATERNION:
                    mPablo.addQuatSample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0],
                            p.getSensorSample()[1],
                            p.getSensorSample()[2],
                            p.getSensorSample()[3]);
                    break;

                case CALIBRATED_MAGNETOMETER:
                    mPablo.addCalMagSample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0],
                            p.getSensorSample()[1],
                            p.getSensorSample()[2],
                            -1); // Not present in this representation.
                    break;

                case MAGNETOMETER:
                    // Indices 3 to 5 hold the bias values that onRawMag stores after x, y and z,
                    // so samples built there can be replayed here in the same layout.
                    mPablo.addRawMagSample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0],
                            p.getSensorSample()[1],
                            p.getSensorSample()[2],
                            -1, -1, // Not present in this representation.
                            p.getSensorSample()[3],
                            p.getSensorSample()[4],
                            p.getSensorSample()[5]
                    );
                    break;

                // GPS points carry a Location rather than a sensor array, so speed, position and
                // accuracy are read from it.
                case GPS:
                    mPablo.addGpsSample(
                            p.getTimestampSec(),
                            p.getLocation().getSpeed(),
                            p.getLocation().getLatitude(),
                            p.getLocation().getLongitude(),
                            p.getLocation().getAccuracy()
                    );
                    break;

                case PRESSURE:
                    mPablo.addPressureSample(
                            p.getTimestampSec(),
                            p.getSensorSample()[0]
                    );
                    break;

                // An unsupported type leaves the whole method, so no point in the batch is fed and
                // process() is not called.
                default:
                    /* No other types are supported */
                    return;
            }

            mPablo.process();
        }
    }

    /**
     * Always starts from the DOWNSAMPLE bit and adds the CRASH and HIGH_SENSOR_RATE bits when
     * crash detection is on, e.g. DOWNSAMPLE | CRASH | HIGH_SENSOR_RATE. Before Pablo exists the
     * mode is always written into mConfig so create picks it up; afterwards the config is pushed
     * only when Pablo's actual mode differs.
     */
    private void reconfigureMode(boolean withCrash) {
        long mode = PabloSDK.getDOWNSAMPLE();
        if (withCrash) {
            mode |= PabloSDK.getCRASH();
            mode |= PabloSDK.getHIGH_SENSOR_RATE();
        }
        if (null == mPablo || mPablo.getMode() != mode) {
            mConfig.setMode(mode);
            if (null != mPablo) {
                mPablo.setConfig(mConfig);
            }
        }
    }

    /**
     * Sets the default downsampling period from the feature frequency, then maps each request's
     * type code to one per-sensor period. Codes 11 and 15 both set the quaternion period, and
     * unknown codes are ignored. A null list changes nothing.
     */
    private void reconfigureSensors(List<TrackingSensorRequest> sensorRequests) {
        if (null == sensorRequests) {
            return;
        }

        // Records whether any period changed so the config is pushed to Pablo at most once, after
        // the loop.
        boolean dirty = false;

        float framesPerSec = KitManager.getInstance().getTrackingFeatures().getDefaultMotionSensorFrequency();
        // Period is the reciprocal of the frequency, e.g. 50 Hz gives 0.02 s. A frequency of 0
        // gives positive infinity under float division rather than an exception.
        float period = 1.0f / framesPerSec;

        if (mConfig.getDownsamplingPeriod() != period) {
            mConfig.setDownsamplingPeriod(period);
            dirty = true;
        }

        for (TrackingSensorRequest r : sensorRequests) {
            float newPeriod = r.getDownSamplePeriod();
            switch (r.getType()) {
                case 4:
                    if (mConfig.getDsGyroPeriod() != newPeriod) {
                        mConfig.setDsGyroPeriod(newPeriod);
                        dirty = true;
                    }
                    break;

                case 1:
                    if (mConfig.getDsAccelPeriod() != newPeriod) {
                        mConfig.setDsAccelPeriod(newPeriod);
                        dirty = true;
                    }
                    break;

                case 9:
                    if (mConfig.getDsGravityPeriod() != newPeriod) {
                        mConfig.setDsGravityPeriod(newPeriod);
                        dirty = true;
                    }
                    break;

                case 10:
                    if (mConfig.getDsUserAccelPeriod() != newPeriod) {
                        mConfig.setDsUserAccelPeriod(newPeriod);
                        dirty = true;
                    }
                    break;

                case 11:
                case 15:
                    if (mConfig.getDsQuatPeriod() != newPeriod) {
                        mConfig.setDsQuatPeriod(newPeriod);
                        dirty = true;
                    }
                    break;

                case 14:
                    if (mConfig.getDsRawMagPeriod() != newPeriod) {
                        mConfig.setDsRawMagPeriod(newPeriod);
                        dirty = true;
                    }
                    break;

                case 6:
                    if (mConfig.getDsPressurePeriod() != newPeriod) {
                        mConfig.setDsPressurePeriod(newPeriod);
                        dirty = true;
                    }
                    break;
            }
        }

        // Before Pablo exists, the changed values stay in mConfig, which create will use.
        if (dirty && null != mPablo) {
            mPablo.setConfig(mConfig);
        }
    }

    /**
     * Delegate callback. It narrows the doubles to floats, converts the seconds timestamp to
     * milliseconds through TimeUtils, and tags the point with the current tracking context.
     */
    @Override
    public void onAccel(double timestampSec, double x, double y, double z) {
        float[] data = new float[3];
        data[0] = (float) x;
        data[1] = (float) y;
        data[2] = (float) z;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.ACCELEROMETER,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mAccelBatch.add(point);
        // The list is copied before posting because it is cleared right after. The raw flag is
        // false, so this class's own batch subscriber ignores the batch and it is never fed back
        // into Pablo.
        if (mAccelBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mAccelBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.ACCELEROMETER,
                    points,
                    false));
            mAccelBatch.clear();
        }
    }

    /**
     * Only logs; no event is posted for brakes.
     */
    @Override
    public void onBrake(double timestampSec, boolean isTHS, double accel) {
        Logger.i("PabloManager", "onBrake");
    }

    /**
     * The accuracy argument is not stored; process later passes -1 in its place.
     */
    @Override
    public void onCalMag(double timestampSec, double x, double y, double z, int accuracy) {
        float[] data = new float[3];
        data[0] = (float) x;
        data[1] = (float) y;
        data[2] = (float) z;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.CALIBRATED_MAGNETOMETER,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mCalMagBatch.add(point);
        if (mCalMagBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mCalMagBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.CALIBRATED_MAGNETOMETER,
                    points,
                    false));
            mCalMagBatch.clear();
        }
    }

    /**
     * The collision point is posted for every call, whatever the value of confirmed. The map's
     * initializer block captures the callback arguments, which is allowed because they are never
     * reassigned.
     */
    @Override
    public void onCrash(double timestampSec, double magnitude, double probability, int confirmed, double latitude, double longitude, double accuracy) {
        Logger.d("PabloManager", "Crash detected. confirmed=%d", confirmed);

        long timestamp = TimeUtils.getTimestampMs(timestampSec);
        // The point is of type EVENT, carrying the battery level and the crash values as extras
        // under fixed keys.
        final TrackingPoint point = new TrackingPoint.Builder(TrackingPoint.Type.EVENT, mTrackingContext, timestamp)
                .setBatteryLevel(BatteryUtils.getBatteryLevel())
                .setEventType("collision")
                .setExtras(new HashMap<String, Object>() {{
                    put("magnitude", magnitude);
                    put("probability", probability);
                    put("confirmed", confirmed);
                    put("lat", latitude);
                    put("lon", longitude);
                    put("horizontalAccuracy", accuracy);
                }})
                .build();

        KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(point));

        // Only a confirmed value of 0 leads to the crash event and the upload request; other
        // values produce just the collision point above.
        if (0 == confirmed) {
            Logger.i("PabloManager", "Crash confirmed.");

            // Builds an Android Location with provider "gps" from the callback's coordinates and
            // millisecond time; speed and altitude are left unset.
            Location location = new Location("gps");
            location.setTime(timestamp);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy((float) accuracy);

            KitManager.getInstance().getEventBus().post(
                    new NewCrashEvent(
                            new CensioLocation
                                    .Builder(location, TimeZone.getDefault())
                                    .setBatteryLevel(BatteryUtils.getBatteryLevel())
                                    .build(),
                            magnitude));

            // Request an immediate upload of the crash data.
            KitManager.getInstance().getEventBus().post(new UploadRequestEvent());
        }
    }

    /**
     * Delivered on the main thread, then handed to the Pablo handler. Only raw batches are
     * accepted, which skips the non-raw batches this class posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewBatchTrackingPointEvent event) {
        if (event.raw) {
            mPabloHandler.post(new Runnable() {
                @Override
                public void run() {
                    process(event.trackingPointType, event.batch);
                }
            });
        }
    }

    /**
     * No thread mode is given, so this runs on the posting thread. The assignment is queued on the
     * handler so the context changes in the same order as the samples process reads.
     */
    @Subscribe
    public void onEvent(final NewTrackingContextEvent event) {
        mPabloHandler.post(new Runnable() {
            @Override
            public void run() {
                mTrackingContext = event.trackingContext;
            }
        });
    }

    /**
     * A single point is wrapped in a one-element list so it goes through the same process path as
     * a batch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewTrackingPointEvent event) {
        mPabloHandler.post(new Runnable() {
            @Override
            public void run() {
                process(event.trackingPoint.getType(), new ArrayList<TrackingPoint>() {{
                    add(event.trackingPoint);
                }});
            }
        });
    }

    /**
     * Sensor period changes are queued on the handler so they apply between samples, never during
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewTrackingRequestEvent newTrackingRequest) {
        mPabloHandler.post(new Runnable() {
            @Override
            public void run() {
                reconfigureSensors(newTrackingRequest.sensorRequests);
            }
        });
    }

    /**
     * Gravity callback, built and batched in the same way as accelerometer samples.
     */
    @Override
    public void onGravity(double timestampSec, double x, double y, double z) {
        float[] data = new float[3];
        data[0] = (float) x;
        data[1] = (float) y;
        data[2] = (float) z;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.GRAVITY,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mGravityBatch.add(point);
        if (mGravityBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mGravityBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.GRAVITY,
                    points,
                    false));
            mGravityBatch.clear();
        }
    }

    /**
     * Gyroscope callback; three axes, batched at 45 like the other sensor types.
     */
    @Override
    public void onGyro(double timestampSec, double x, double y, double z) {
        float[] data = new float[3];
        data[0] = (float) x;
        data[1] = (float) y;
        data[2] = (float) z;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.GYROSCOPE,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mGyroBatch.add(point);
        if (mGyroBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mGyroBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.GYROSCOPE,
                    points,
                    false));
            mGyroBatch.clear();
        }
    }

    /**
     * Only logs; phone usage values are not forwarded.
     */
    @Override
    public void onPhoneUsage(double timestampSec, double duration, boolean notified, double accel, double gyro) {
        Logger.i("PabloManager", "onPhoneUsage");
    }

    /**
     * A one-element array, since process reads only index 0 for pressure.
     */
    @Override
    public void onPressure(double timestampSec, double pressure) {
        float[] data = new float[1];
        data[0] = (float) pressure;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.PRESSURE,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mPressureBatch.add(point);
        if (mPressureBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mPressureBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.PRESSURE,
                    points,
                    false));
            mPressureBatch.clear();
        }
    }

    /**
     * Stores x, y, z and w at indices 0 to 3, the same order in which process passes them to
     * addQuatSample.
     */
    @Override
    public void onQuaternion(double timestampSec, double x, double y, double z, double w) {
        float[] data = new float[4];
        data[0] = (float) x;
        data[1] = (float) y;
        data[2] = (float) z;
        data[3] = (float) w;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.QUATERNION,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mQuaternionBatch.add(point);
        if (mQuaternionBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mQuaternionBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.QUATERNION,
                    points,
                    false));
            mQuaternionBatch.clear();
        }
    }

    /**
     * Accuracy and the calibrated flag are dropped; only the three axes and the three biases are
     * kept, in that order.
     */
    @Override
    public void onRawMag(double timestampSec, double x, double y, double z, int accuracy, int calibrated, double biasX, double biasY, double biasZ) {
        float[] data = new float[6];
        data[0] = (float) x;
        data[1] = (float) y;
        data[2] = (float) z;
        data[3] = (float) biasX;
        data[4] = (float) biasY;
        data[5] = (float) biasZ;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.MAGNETOMETER,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mRawMagBatch.add(point);
        if (mRawMagBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mRawMagBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.MAGNETOMETER,
                    points,
                    false));
            mRawMagBatch.clear();
        }
    }

    /**
     * Only logs; shake values are not forwarded.
     */
    @Override
    public void onShake(double timestampSec, double value) {
        Logger.i("PabloManager", "onShake");
    }

    /**
     * User acceleration callback, batched at 45 like the others.
     */
    @Override
    public void onUserAccel(double timestampSec, double x, double y, double z) {
        float[] data = new float[3];
        data[0] = (float) x;
        data[1] = (float) y;
        data[2] = (float) z;
        final TrackingPoint point = new TrackingPoint.Builder(
                TrackingPoint.Type.USER_ACCELERATION,
                mTrackingContext,
                TimeUtils.getTimestampMs(timestampSec))
                .setSensorSample(data)
                .build();

        mUserAccelBatch.add(point);
        if (mUserAccelBatch.size() >= 45) {
            List<TrackingPoint> points = new ArrayList<>(mUserAccelBatch);
            KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(
                    TrackingPoint.Type.USER_ACCELERATION,
                    points,
                    false));
            mUserAccelBatch.clear();
        }
    }

    /**
     * The setup task is queued on the same handler as the sample work, so it runs before any
     * sample task queued after it. reconfigureMode must run before create so mConfig already holds
     * the mode, and the delegate is set only once Pablo exists.
     */
    @Override
    public void register() {
        if (!s_mLoadError) {
            KitManager.getInstance().getEventBus().register(this);

            mPabloHandler = MessagingUtils.createHandler("pablo");
            mPabloHandler.post(new Runnable() {
                @Override
                public void run() {
                    initializeConfiguration();
                    reconfigureMode(KitManager.getInstance().getTrackingFeatures().isCrashDetectionEnabled());
                    mPablo = PabloSDK.create(mConfig);
                    Logger.i("PabloManager", "Pablo actual mode is 0x%x", mPablo.getMode());
                    mPablo.setDelegate(PabloManager.this);
                }
            });
        }
    }

    /**
     * Deleting Pablo and disposing of the handler are queued behind any pending tasks, so those
     * tasks finish first. Leaving the event bus happens at once on the calling thread.
     */
    @Override
    public void unregister() {
        if (!s_mLoadError) {
            mPabloHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != mPablo) {
                        mPablo.delete();
                        mPablo = null;
                    }
                    MessagingUtils.disposeHandler(mPabloHandler);
                }
            });
            KitManager.getInstance().getEventBus().unregister(this);
        }
    }

    static {
        // Runs once when the class loads, before any instance builds its Config. The two libraries
        // load in this order, and a link error from either sets the flag and is logged rather than
        // thrown.
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("pablo");
            s_mLoadError = false;
        } catch (UnsatisfiedLinkError e) {
            Logger.e("PabloManager", e, "Failed to load shared libraries.");
            s_mLoadError = true;
        }
    }
}
