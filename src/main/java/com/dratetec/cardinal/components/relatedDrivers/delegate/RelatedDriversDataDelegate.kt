/*
 * Loads and updates related-driver data and policy settings through RelatedDriversService, but
 * only while Session.isRegistered is true. When it is false, every method returns an empty
 * placeholder result without calling the service. The read methods go through
 * NetworkClient.setupNetworkCall with the caching strategy chosen when the delegate is built,
 * while the update methods call the service directly. refreshRelatedDriversSession builds on
 * getRelatedDrivers and writes counts taken from each response back into Session.
 */
package com.dratetec.cardinal.components.relatedDrivers.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.relatedDriverEntry.model.RelatedDriverEntryResponse
import com.dratetec.cardinal.components.relatedDriverEntry.model.getEmptyRelatedDriverEntry
import com.dratetec.cardinal.components.relatedDrivers.model.PolicyConfig
import com.dratetec.cardinal.components.relatedDrivers.model.emptyPolicyConfig
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriversListResponse
import com.dratetec.cardinal.components.relatedDrivers.model.emptyRelatedDrivers
import com.dratetec.cardinal.components.relatedDrivers.services.RelatedDriversService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import kotlin.math.max

/**
 * The service defaults to one created by NetworkClient, and a caller can pass a different one
 * instead.
 */
open class RelatedDriversDataDelegate(
    private val cachingStrategy: CachingStrategy,
    private val relatedDriversService: RelatedDriversService = NetworkClient.getService(RelatedDriversService::class.java)
) : DataDelegate() {
    fun getPolicyConfig(companyId: String, policyId: String): Observable<PolicyConfig> {
        return if (Session.isRegistered) {
            // The caching strategy set in the constructor applies to this read.
            NetworkClient.setupNetworkCall(cachingStrategy, relatedDriversService) {
                getPolicyConfig(companyId, policyId)
            }
        } else {
            Observable.just(emptyPolicyConfig)
        }
    }

    fun getRelatedDrivers(
        driverId: String,
        includeDistractionBreakDown: Boolean = false,
        fromDate: LocalDate? = null,
        toDate: LocalDate? = null
    ): Observable<RelatedDriversListResponse> {
        return if (Session.isRegistered) {
            NetworkClient.setupNetworkCall(cachingStrategy, relatedDriversService) {
                // The lambda's argument, which setupNetworkCall supplies, becomes the second
                // parameter of the service call. Dates are sent in ISO yyyy-MM-dd form, and a null
                // date stays null.
                getRelatedDrivers(
                    driverId,
                    it,
                    includeDistractionBreakDown,
                    fromDate?.format(DateTimeFormatter.ISO_LOCAL_DATE),
                    toDate?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                )
            }
        } else {
            Observable.just(emptyRelatedDrivers)
        }
    }

    /**
     * The driverId default is read from Session each time the method is called without that
     * argument.
     */
    fun refreshRelatedDriversSession(
        driverId: String = Session.driverId,
        includeDistractionBreakDown: Boolean = false,
        fromDate: LocalDate? = null,
        toDate: LocalDate? = null
    ): Observable<RelatedDriversListResponse> {
        return if (Session.isRegistered) {
            // Session is updated only when the returned Observable is subscribed, once for each
            // response it emits, before downstream observers receive that response.
            getRelatedDrivers(driverId, includeDistractionBreakDown, fromDate, toDate)
                .subscribeOnIoObserveOnUi()
                .doOnNext { get ->
                    val policyId = get.policyId
                    // The current session driver is left out of this count, so a list of three
                    // drivers that includes the user gives 2.
                    val otherDriversCount = get.relatedDrivers.filterNot { relatedDriver ->
                        relatedDriver.driverId == Session.driverId
                    }.size
                    // This count does not exclude the session driver, so an unregistered current
                    // user is counted here.
                    val unregisteredDriverCount = get.relatedDrivers.filter { !it.isRegistered }.size
                    val zeroOrGreaterUnregisteredDriverCount = max(0, unregisteredDriverCount)

                    Session.updateValue(
                        policyId = policyId,
                        numberOfRelatedDrivers = otherDriversCount,
                        numberOfUnregisteredRelatedDrivers = zeroOrGreaterUnregisteredDriverCount
                    )
                }
        } else {
            Observable.just(emptyRelatedDrivers)
        }
    }

    fun updatePolicyConfig(
        companyId: String,
        policyId: String,
        policyConfig: PolicyConfig
    ): Completable {
        return if (Session.isRegistered) {
            // Writes go straight to the service and do not use the caching strategy.
            relatedDriversService.updatePolicyConfig(companyId, policyId, policyConfig)
        } else {
            // An unregistered user gets a Completable that completes immediately, and nothing is
            // sent.
            Completable.complete()
        }
    }

    fun updateRelatedDriverPhone(
        driverId: String,
        policyId: String,
        sharedDriverId: String,
        phoneNumber: PhoneNumber
    ): Single<RelatedDriverEntryResponse> {
        return if (Session.isRegistered) {
            relatedDriversService.updateRelatedDriverPhone(driverId, policyId, sharedDriverId, phoneNumber)
        } else {
            // Unregistered callers receive a fresh empty entry instead of a network result.
            Single.just(getEmptyRelatedDriverEntry())
        }
    }
}
