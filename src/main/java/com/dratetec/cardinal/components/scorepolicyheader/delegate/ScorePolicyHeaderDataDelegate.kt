/*
 * Supplies driver profile, score, score average and distraction data as RxJava Observables,
 * fetching through NetworkClient.setupNetworkCall with the injected caching strategy and
 * DriverProfileService when Session reports a registered driver. For unregistered sessions no
 * request is made and local placeholders are emitted instead: an empty profile, an empty score, a
 * default ScoreAverage, or nothing at all for distraction data. Several methods fetch the same
 * profile and reduce its enrollment phase mode to a string, a flag or an optional discount
 * summary. The registration check runs when each method is called, so each returned Observable is
 * fixed to either the network path or the placeholder.
 */
package com.dratetec.cardinal.components.scorepolicyheader.delegate

import android.os.Parcelable
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.profile.model.DistractionDetail
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.profile.model.DriverScore
import com.dratetec.cardinal.components.profile.model.ScoreAverage
import com.dratetec.cardinal.components.profile.model.getEmptyDriverProfile
import com.dratetec.cardinal.components.profile.model.getEmptyScore
import com.dratetec.cardinal.components.profile.services.DriverProfileService
import com.dratetec.cardinal.components.scorepolicyheader.utils.PolicyDiscountUtil
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.Optional
import io.reactivex.Observable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The service parameter defaults to one obtained from NetworkClient, and callers may pass their
 * own instance instead.
 */
class ScorePolicyHeaderDataDelegate(
    private val cachingStrategy: CachingStrategy,
    private val driverProfileService: DriverProfileService = NetworkClient.getService(DriverProfileService::class.java)
) : DataDelegate() {

    // public methods

    fun getDistractionDetail(
        fromDate: LocalDate? = DEFAULT_START_DATE,
        toDate: LocalDate? = LocalDate.now()
    ): Observable<DistractionDetail> =
        if (Session.isRegistered) {
            // The default dates are evaluated per call, so the range runs from DEFAULT_START_DATE
            // up to the current day; ISO formatting turns that start into "2018-01-01", and a null
            // date is passed on as null.
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getDistractionDetail(
                    Session.driverId,
                    it,
                    fromDate?.format(DateTimeFormatter.ISO_LOCAL_DATE),
                    toDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                )
            }
        } else {
            // Unlike the other methods, this completes without emitting, so subscribers receive no
            // DistractionDetail rather than a placeholder.
            Observable.empty()
        }

    fun getEnrollmentPhase(): Observable<String> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getProfile(Session.driverId, it)
            }
        } else {
            // The placeholder profile still goes through the map below, so unregistered sessions
            // get the empty profile's mode.
            Observable.just(getEmptyDriverProfile())
        }.map { it.enrollmentPhase.mode }

    fun getPolicyDiscount(): Observable<Optional<PolicyDiscountInfo>> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getProfile(Session.driverId, it)
            }
        } else {
            Observable.just(getEmptyDriverProfile())
        }
            .map {
                // A null current discount yields Optional.None, so callers can tell that there is
                // no discount apart from a zero one.
                val discount = PolicyDiscountUtil.getCurrentDiscount(it)
                if (discount == null) {
                    Optional.None
                } else {
                    // Only the exact mode "UBI" marks the discount as projected; "UBI_LOCKED" and
                    // every other mode count as not projected.
                    val discountIsProjected = it.enrollmentPhase.mode == "UBI"
                    Optional.Value(
                        PolicyDiscountInfo(
                            discount.discountAmount ?: 0.0,
                            discountIsProjected,
                            discount.effectiveDate
                        )
                    )
                }
            }

    fun getProfile(): Observable<DriverProfile> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getProfile(Session.driverId, it)
            }
        } else {
            Observable.just(getEmptyDriverProfile())
        }

    fun getScore(): Observable<DriverScore> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getScore(Session.driverId, it)
            }
        } else {
            Observable.just(getEmptyScore())
        }

    fun getScoreAverage(): Observable<ScoreAverage> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getScoreAverage(Session.driverId, it)
            }
        } else {
            Observable.just(ScoreAverage())
        }

    fun isEnrollmentLocked(): Observable<Boolean> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getProfile(Session.driverId, it)
            }
        } else {
            Observable.just(getEmptyDriverProfile())
        }.map {
            // The check is an exact string match, so any other mode, including "UBI", gives false.
            it.enrollmentPhase.mode == "UBI_LOCKED"
        }

    fun isInLearningOrPreLearningPeriod(): Observable<Boolean> =
        if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, driverProfileService) {
                getProfile(Session.driverId, it)
            }
        } else {
            Observable.just(getEmptyDriverProfile())
        }.map {
            // True for exactly two modes; every other mode, including the empty profile's, gives
            // false.
            it.enrollmentPhase.mode == "TRIAL" || it.enrollmentPhase.mode == "PRE_TRIAL"
        }

    @Parcelize
    data class PolicyDiscountInfo(
        val discountPercent: Double,
        val discountIsProjected: Boolean,
        val effectiveDate: String
    ) : Parcelable {
        /**
         * Locale.US keeps a dot as the decimal separator whatever the device locale is, and one
         * decimal place is kept, so 12.34 becomes "12.3" and 7.0 becomes "7.0".
         */
        val discountString: String
            get() = String.format(Locale.US, "%.1f", discountPercent)
    }

    companion object {
        /**
         * The start of the default distraction date range when the caller gives no start date.
         */
        private val DEFAULT_START_DATE = LocalDate.of(2018, 1, 1)
    }
}
