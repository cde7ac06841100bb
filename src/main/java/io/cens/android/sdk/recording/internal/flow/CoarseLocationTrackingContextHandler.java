package io.cens.android.sdk.recording.internal.flow;

import android.location.Location;
import android.util.Pair;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.MathUtils;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;

public abstract class CoarseLocationTrackingContextHandler extends TrackingContextHandler {

    private static final String TAG = "CoarseLocationTrackingContextHandler";

    // When evaluating the coarse location history samples for driving, use only this many most recent
    // samples.
    private static final int SMALL_LOCATION_HISTORY_SIZE = 4;

    // Weight of the new sample when updating the cluster center with exponential smoothing.
    private static final float CLUSTER_CENTER_SMOOTHING_WEIGHT = 0.1f;

    /**
     * Drops the newest stored sample when the path through it turns back sharply. Reads the
     * context history's size but indexes the snapshot, so the snapshot must be an unmodified copy
     * of that history.
     */
    private void filterCoarseLocationHistoryNoise(
            Location newLocation, List<Location> coarseLocationHistory) {
        if (getTrackingContext().getCoarseLocationHistory().size() >= 2) {
            final Location previous =
                    coarseLocationHistory.get(getTrackingContext().getCoarseLocationHistory().size() - 2);
            final Location current =
                    coarseLocationHistory.get(getTrackingContext().getCoarseLocationHistory().size() - 1);

            // Calculate the absolute difference from the previous sample's bearing to current sample, and
            // from current sample's bearing to the new sample. If this difference is larger than 80
            // degrees we treat the current sample as noise.
            final double magnitudeOfDeltaFromFakeBearing = Math.abs(
                    previous.bearingTo(current) - current.bearingTo(newLocation));
            // Folds the raw difference into 0..180 degrees. For example, bearings of 170 and -170
            // give |340|, which folds to 20 and keeps the sample.
            final double shortestMagnitudeOfDeltaFromFakeBearing =
                    Math.min(magnitudeOfDeltaFromFakeBearing, 360.0 - magnitudeOfDeltaFromFakeBearing);
            if (shortestMagnitudeOfDeltaFromFakeBearing > 80.0) {
                Logger.d(TAG, "Removing noisy sample in coarse location history from bearing.");
                // The sample is removed from both the snapshot and the stored history so later
                // steps and later events agree.
                coarseLocationHistory.remove(current);
                getTrackingContext().getCoarseLocationHistory().remove(current);
            }
        }
    }

    private void updateCoarseLocationClusterCenter(Location location) {
        // Update cluster center using exponential smoothing.
        final Pair<Double, Double> newClusterCenter;
        if (getTrackingContext().getCoarseLocationHistoryClusterCenter() != null) {
            final Pair<Double, Double> previousClusterCenter =
                    getTrackingContext().getCoarseLocationHistoryClusterCenter();
            // Each new sample moves the centre 10% of the way toward itself. For example, a centre
            // latitude of 10.0 and a sample at 11.0 give 10.0 * 0.9 + 11.0 * 0.1 = 10.1.
            final double decayFactor = 1.0 - CLUSTER_CENTER_SMOOTHING_WEIGHT;
            newClusterCenter = new Pair<>(
                    previousClusterCenter.first * decayFactor + location.getLatitude() * CLUSTER_CENTER_SMOOTHING_WEIGHT,
                    previousClusterCenter.second * decayFactor + location.getLongitude() * CLUSTER_CENTER_SMOOTHING_WEIGHT);
        } else {
            // The first sample becomes the centre as is.
            newClusterCenter = new Pair<>(location.getLatitude(), location.getLongitude());
        }
        getTrackingContext().setCoarseLocationHistoryClusterCenter(newClusterCenter);
    }

    private void updateCoarseLocationSpeed(Location location,
                                           List<Location> locationsToAnalyze) {

        // Compute candidate driving speeds and choose
        final List<Float> drivingSpeedsMps = new ArrayList<>(locationsToAnalyze.size());
        // Walks newest to oldest, so index 0 of drivingSpeedsMps pairs the reference with the
        // newest analysed sample.
        for (int index = locationsToAnalyze.size() - 1; index >= 0; index--) {
            // Get the distance between this and that location, and remove the location accuracy.
            final float distanceM =
                    (location.distanceTo(locationsToAnalyze.get(index))) -
                            (location.getAccuracy() * 0.25f + locationsToAnalyze.get(index).getAccuracy() * 0.25f);
            // Elapsed time keeps fractional seconds: 2500 ms gives 2.5 s.
            final float elapsedTimeS =
                    (location.getTime() - locationsToAnalyze.get(index).getTime()) / 1000f;
            final float cadidateDrivingSpeedMps;
            if (distanceM > 0.0 && elapsedTimeS > 0.0f) {
                // Use estimated distance from the two points during the period of time.
                cadidateDrivingSpeedMps = distanceM / elapsedTimeS;
            } else {
                cadidateDrivingSpeedMps = 0.0f;
            }

            drivingSpeedsMps.add(cadidateDrivingSpeedMps);
        }

        // Detecting movement uses the location with the highest rate to do a sanity check on the
        // reported accuracies. Also detection requires a reasonable average speed, to make sure we
        // aren't in heavy traffic crawling along.
        float maximumCandidateDrivingSpeedMps = Collections.max(drivingSpeedsMps);
        float averageCandidateDrivingSpeedMps = MathUtils.meanFloat(drivingSpeedsMps);
        // Needs at least one candidate. Median of the candidates sorted by speed.
        final List<Float> sortedDrivingSpeedsMps = new ArrayList<>(drivingSpeedsMps);
        Collections.sort(sortedDrivingSpeedsMps);
        float medianCandidateDrivingSpeedMps =
                (sortedDrivingSpeedsMps.get((sortedDrivingSpeedsMps.size() - 1) / 2)
                        + sortedDrivingSpeedsMps.get(sortedDrivingSpeedsMps.size() / 2)) / 2f;

        Logger.d(TAG, "Updating coarse location driving speed. avg_speed_mps=%.1f max_speed_mps=%.1f"
                        + " median_speed_mps=%.1f",
                averageCandidateDrivingSpeedMps, maximumCandidateDrivingSpeedMps,
                medianCandidateDrivingSpeedMps);

        // Driving requires average and median speeds above walking pace and a plausible maximum speed.
        getTrackingContext()
                .setCoarseLocationHistoryDrivingSpeed((averageCandidateDrivingSpeedMps > 2.5f)
                        && (maximumCandidateDrivingSpeedMps < 35f)
                        && (medianCandidateDrivingSpeedMps > 2.0f));
    }

    /**
     * Clears the driving flag first, so every early return leaves it false.
     */
    private void updateCoarseLocationSpeed(List<Location> coarseLocationHistory) {
        // Pessimistically flag as not driving. If characteristics observed below are satisfied, then
        // history buffer is updated as driving.
        getTrackingContext().setCoarseLocationHistoryDrivingSpeed(false);

        // We require more than SMALL_LOCATION_HISTORY_SIZE samples before evaluating for a driving
        // characteristic.
        if (getTrackingContext().getCoarseLocationHistory().size() < SMALL_LOCATION_HISTORY_SIZE + 2) {
            return;
        }
        // Verify the timestamps for the contiguous range we want to test.
        final Location startLocation =
                coarseLocationHistory.get(getTrackingContext().getCoarseLocationHistory().size() - 3);
        final Location endLocation =
                coarseLocationHistory.get(getTrackingContext().getCoarseLocationHistory().size() - 1);
        if (endLocation.getTime() - startLocation.getTime() > 60 * 10 * 1000) {
            return;
        }

        // We only want to probe the range of locations if the net displacement meets a certain
        // criteria.
        float[] displacement = new float[1];
        final Pair<Double, Double> coarseLocationHistoryClusterCenter =
                getTrackingContext().getCoarseLocationHistoryClusterCenter();
        // Assumes the centre is non-null whenever the history holds samples. Each sample is stored
        // together with a centre update, and the reset clears both together. The centre does not
        // yet include the incoming sample.
        Location.distanceBetween(coarseLocationHistoryClusterCenter.first,
                coarseLocationHistoryClusterCenter.second, endLocation.getLatitude(),
                endLocation.getLongitude(), displacement);
        // Under 70 m from the centre counts as not moving.
        if (displacement[0] < 70.0f) {
            return;
        }

        // We want to evaluate a small number of the most recent coarse location samples. Note: the
        // newest location is non-inclusive.
        final int locationHistoryStartIndex =
                coarseLocationHistory.size() - (SMALL_LOCATION_HISTORY_SIZE + 2);
        final int locationHistoryEndIndex = coarseLocationHistory.size() - 2;
        updateCoarseLocationSpeed(endLocation, coarseLocationHistory.
                subList(locationHistoryStartIndex, locationHistoryEndIndex));
    }

    @Override
    @Subscribe
    public void onEvent(NewTrackingPointEvent event) {
        if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            final Queue<Location> coarseLocationHistory = getTrackingContext().getCoarseLocationHistory();

            // We only update coarse location if the accuracy of the sample is not poor.
            if (event.trackingPoint.getLocation().getAccuracy() < 90) {
                // Accepts a fix only if the history is empty or the fix is more than 800 ms after
                // the sample at the head of the queue.
                if (coarseLocationHistory.isEmpty() || (event.trackingPoint.getLocation().getTime()
                        - coarseLocationHistory.peek().getTime()) > 800L) {
                    // Calculate a timestamped location history with recent location samples.
                    final List<Location> coarseLocationHistorySnapshot =
                            new ArrayList<>(coarseLocationHistory);

                    // Remove location known to be a noisy sample.
                    filterCoarseLocationHistoryNoise(event.trackingPoint.getLocation(), coarseLocationHistorySnapshot);

                    // Update driving speed using coarse location samples.
                    updateCoarseLocationSpeed(coarseLocationHistorySnapshot);

                    // Update the cluster center so net displacement can be calculated.
                    updateCoarseLocationClusterCenter(event.trackingPoint.getLocation());

                    // Add the new sample to the coarse location history.
                    coarseLocationHistory.offer(event.trackingPoint.getLocation());
                }
            }

        }
        // Runs for every event, including non-GPS points and rejected fixes.
        super.onEvent(event);
    }

    /**
     * Also zeroes the active monitoring time, so everything derived from the history restarts
     * together.
     */
    protected void resetCoarseLocationHistory() {
        getTrackingContext().getCoarseLocationHistory().clear();
        getTrackingContext().setCoarseLocationHistoryClusterCenter(null);
        getTrackingContext().setCoarseLocationHistoryDrivingSpeed(false);
        getTrackingContext().setCoarseLocationActiveMonitoringTimeMs(0);
    }
}
