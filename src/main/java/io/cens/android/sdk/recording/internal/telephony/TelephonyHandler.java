/*
 * Turns Android cell-info callbacks into batches of tracking points posted on the SDK event bus.
 * scan captures the current tracking context from the sticky NewTrackingContextEvent and registers
 * the listener for LISTEN_CELL_INFO; stopScan unregisters it. Each callback sorts the cells by
 * radio type into four lists and converts each cell's nanosecond timestamp into context-relative
 * milliseconds. It builds one TrackingPoint per recognised cell, then posts one batch event per
 * non-empty type. The mIsScanning flag makes repeated scan or stopScan calls no-ops, and the
 * listener reads mTrackingContext from the enclosing handler.
 */
package io.cens.android.sdk.recording.internal.telephony;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.PhoneStateListener;

import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBatchTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.models.TrackingCellInfo;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;

import java.util.ArrayList;
import java.util.List;

/**
 * TelephonyHandler generates TrackingPoints from cell information.
 */

public class TelephonyHandler implements ITelephonyHandler {

    /**
     * A single listener instance is kept so that the same object can be passed to listen() both to
     * register and, with LISTEN_NONE, to unregister.
     */
    private final TelephonyListener mListener = new TelephonyListener();

    /**
     * Captured once per scan; every point the listener builds uses this context until stopScan and
     * a later scan capture a new one.
     */
    private TrackingStatefulContext mTrackingContext;
    private boolean mIsScanning;

    TelephonyHandler() {

    }

    private TrackingStatefulContext getTrackingContext() {
        // Reads the latest sticky NewTrackingContextEvent, so scan relies on such an event having
        // been posted earlier.
        return KitManager.getInstance().getEventBus().getStickyEvent(NewTrackingContextEvent.class).trackingContext;
    }

    /**
     * Registers to receive cellular state updates when the device's cellular state changes.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void scan() {
        // Because of this guard, a second scan while already scanning neither re-registers nor
        // refreshes the tracking context.
        if (!mIsScanning) {
            mIsScanning = true;
            mTrackingContext = getTrackingContext();
            KitManager.getInstance().getTelephonyManager().listen(mListener, PhoneStateListener.LISTEN_CELL_INFO);
        }
    }

    /**
     * Stops listening for cellular signal state changes.
     */
    @Override
    public void stopScan() {
        if (mIsScanning) {
            mIsScanning = false;
            // Passing LISTEN_NONE with the same listener object cancels the LISTEN_CELL_INFO
            // registration made in scan.
            KitManager.getInstance().getTelephonyManager().listen(mListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    private class TelephonyListener extends PhoneStateListener {

        // Reference time derived from the first cell event.
        private long mSensorReferenceTimeMs;
        /**
         * Once set, this flag is never cleared, so the anchor from the very first cell event is
         * kept across stopScan and scan and across tracking context changes.
         */
        private boolean mSensorReferenceTimeSet;

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void onCellInfoChanged(List<CellInfo> cellInfos) {

            // A null or empty list produces no tracking points and no events.
            if ((cellInfos != null) && (cellInfos.size() > 0)) {
                List<TrackingPoint> cdmas = new ArrayList<>();
                List<TrackingPoint> ltes = new ArrayList<>();
                List<TrackingPoint> gsms = new ArrayList<>();
                List<TrackingPoint> wcdmas = new ArrayList<>();

                // All cells are sorted first and then posted, so one callback yields at most one
                // event per radio type.
                addTrackingPoints(cellInfos, cdmas, ltes, gsms, wcdmas);

                postEvents(cdmas, ltes, gsms, wcdmas);
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private void addTrackingPoints(List<CellInfo> cellInfos, List<TrackingPoint> cdmas,
                                       List<TrackingPoint> ltes, List<TrackingPoint> gsms, List<TrackingPoint> wcdmas) {
            for (CellInfo cell : cellInfos) {
                // The timestamp is computed before the type check, so the first cell ever seen
                // sets the reference time even if its type is not one of the four handled below.
                long timeMs = getCellEventTimestampMs(mTrackingContext, cell.getTimeStamp());

                // Cells of any other CellInfo subclass fall through every branch and are dropped.
                if (cell instanceof CellInfoCdma) {
                    cdmas.add(getTrackingPoint(buildCdmaTrackingCellInfo((CellInfoCdma) cell, timeMs),
                            timeMs));
                } else if (cell instanceof CellInfoLte) {
                    ltes.add(getTrackingPoint(buildLteTrackingCellInfo((CellInfoLte) cell, timeMs),
                            timeMs));
                } else if (cell instanceof CellInfoGsm) {
                    gsms.add(getTrackingPoint(buildGsmTrackingCellInfo((CellInfoGsm) cell, timeMs),
                            timeMs));
                } else if (cell instanceof CellInfoWcdma) {
                    wcdmas.add(getTrackingPoint(buildWcdmaTrackingCellInfo((CellInfoWcdma) cell, timeMs),
                            timeMs));
                }
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private TrackingCellInfo buildCdmaTrackingCellInfo(CellInfoCdma cell, long timeMs) {
            CellIdentityCdma cellIdentity = cell.getCellIdentity();
            CellSignalStrengthCdma cellSignal = cell.getCellSignalStrength();

            // For CDMA, the overall dBm becomes the rssi and the EVDO signal-to-noise value fills
            // the snr field.
            return new TrackingCellInfo.Builder(TrackingPoint.Type.NETWORK_CDMA, timeMs)
                    .setRssi(cellSignal.getDbm())
                    .setBaseId(cellIdentity.getBasestationId())
                    .setEcio(cellSignal.getCdmaEcio())
                    .setEvdoEcio(cellSignal.getEvdoEcio())
                    .setEvdoRssi(cellSignal.getEvdoDbm())
                    .setCdmaLatitude(cellIdentity.getLatitude())
                    .setCdmaLongitude(cellIdentity.getLongitude())
                    .setNetworkId(cellIdentity.getNetworkId())
                    .setSnr(cellSignal.getEvdoSnr())
                    .setSystemId(cellIdentity.getSystemId())
                    .build();
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private TrackingCellInfo buildGsmTrackingCellInfo(CellInfoGsm cell, long timeMs) {
            CellIdentityGsm cellIdentity = cell.getCellIdentity();
            CellSignalStrengthGsm cellSignal = cell.getCellSignalStrength();

            return new TrackingCellInfo.Builder(TrackingPoint.Type.NETWORK_GSM, timeMs)
                    .setRssi(cellSignal.getDbm())
                    .setCid(cellIdentity.getCid())
                    .setMcc(cellIdentity.getMcc())
                    .setMnc(cellIdentity.getMnc())
                    .setLac(cellIdentity.getLac())
                    .setPsc(cellIdentity.getPsc())
                    .build();
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private TrackingCellInfo buildLteTrackingCellInfo(CellInfoLte cell, long timeMs) {
            CellIdentityLte cellIdentity = cell.getCellIdentity();
            CellSignalStrengthLte cellSignal = cell.getCellSignalStrength();

            return new TrackingCellInfo.Builder(TrackingPoint.Type.NETWORK_LTE, timeMs)
                    .setRssi(cellSignal.getDbm())
                    .setCid(cellIdentity.getCi())
                    .setMcc(cellIdentity.getMcc())
                    .setMnc(cellIdentity.getMnc())
                    .setPci(cellIdentity.getPci())
                    .setTac(cellIdentity.getTac())
                    .setTimingAdvance(cellSignal.getTimingAdvance())
                    .build();
        }

        /**
         * Identity and signal are read only on API 18 (JELLY_BEAN_MR2) or higher; on older
         * versions the point carries only its type and time.
         */
        private TrackingCellInfo buildWcdmaTrackingCellInfo(CellInfoWcdma cell, long timeMs) {
            TrackingCellInfo.Builder builder = new TrackingCellInfo.Builder(TrackingPoint
                    .Type.NETWORK_WCDMA, timeMs);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                CellIdentityWcdma cellIdentity = cell.getCellIdentity();
                CellSignalStrengthWcdma cellSignal = cell.getCellSignalStrength();
                builder.setRssi(cellSignal.getDbm())
                        .setCid(cellIdentity.getCid())
                        .setMcc(cellIdentity.getMcc())
                        .setMnc(cellIdentity.getMnc())
                        .setLac(cellIdentity.getLac())
                        .setPsc(cellIdentity.getPsc());
            }
            return builder.build();
        }

        /*
         * Converts a CellInfo timestamp in nanoseconds to milliseconds. The first event is
         * anchored on the elapsed time of the tracking context's reference time; later
         * events are offset from that anchor.
         */
        private long getCellEventTimestampMs(TrackingStatefulContext context, long timestampNs) {
            long timeMs;
            if (mSensorReferenceTimeSet) {
                // Integer division drops sub-millisecond precision; e.g. 2500999999 ns adds 2500
                // ms.
                timeMs = mSensorReferenceTimeMs + timestampNs / 1000000L;
            } else {
                timeMs = TimeUtils.getElapsedTimeMs(context.getReferenceTimeMs());
                // Example: if the context's elapsed time is 5000 ms and the first event's
                // timestamp is 2000000000 ns, the anchor becomes 3000 ms; a later event at
                // 2500000000 ns then maps to 3000 + 2500 = 5500 ms.
                mSensorReferenceTimeMs = timeMs - timestampNs / 1000000L;
                mSensorReferenceTimeSet = true;
            }
            return timeMs;
        }

        private TrackingPoint getTrackingPoint(TrackingCellInfo info, long timeMs) {
            // Points use the handler's mTrackingContext, the same context whose reference time set
            // the timestamp anchor when that anchor was first computed.
            return new TrackingPoint.Builder(info.getType(), mTrackingContext, timeMs)
                    .setCellInfo(info)
                    .build();
        }

        /**
         * Events are posted in a fixed order (CDMA, LTE, GSM, WCDMA), each one carrying its own
         * type and list with the false flag passed unchanged.
         */
        private void postEvents(List<TrackingPoint> cdmas, List<TrackingPoint> ltes,
                                List<TrackingPoint> gsms, List<TrackingPoint> wcdmas) {
            if (!cdmas.isEmpty()) {
                KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(TrackingPoint.Type.NETWORK_CDMA, cdmas, false));
            }

            if (!ltes.isEmpty()) {
                KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(TrackingPoint.Type.NETWORK_LTE, ltes, false));
            }

            if (!gsms.isEmpty()) {
                KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(TrackingPoint.Type.NETWORK_GSM, gsms, false));
            }

            if (!wcdmas.isEmpty()) {
                KitManager.getInstance().getEventBus().post(new NewBatchTrackingPointEvent(TrackingPoint.Type.NETWORK_WCDMA, wcdmas, false));
            }
        }
    }
}
