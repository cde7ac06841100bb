/*
 * Fetches a driver's enrollment record over the network with a given caching strategy. The service
 * defaults to one obtained from NetworkClient, and each request is wrapped by
 * NetworkClient.setupNetworkCall, which receives both the strategy and the service.
 */
package com.dratetec.cardinal.components.migration.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.authentication.model.EnrollmentRecord
import com.dratetec.cardinal.components.migration.services.MigrationService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient

import io.reactivex.Observable

class MigrationDataDelegate(
        private val cachingStrategy: CachingStrategy,
        private val migrationService: MigrationService = NetworkClient.getService(MigrationService::class.java)
) : DataDelegate() {

    fun getEnrollment(driverId: String): Observable<EnrollmentRecord> {
        return NetworkClient.setupNetworkCall(cachingStrategy, migrationService) {
            // The two-argument call resolves to MigrationService.getEnrollment, so the same
            // caching strategy also travels as the request header.
            getEnrollment(driverId, cachingStrategy)
        }
    }
}
