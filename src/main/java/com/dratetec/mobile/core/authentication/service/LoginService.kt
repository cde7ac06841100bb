package com.dratetec.mobile.core.authentication.service

import android.content.Context

import com.dratetec.mobile.core.authentication.api.LoginAPI
import com.dratetec.mobile.core.authentication.error.ValidationError
import com.dratetec.mobile.core.authentication.model.LoginRequest
import com.dratetec.mobile.core.authentication.model.LoginResponse
import com.dratetec.mobile.core.authentication.utilities.JwtValidator
import com.dratetec.mobile.core.logging.LogIt
import com.dratetec.mobile.core.network.NetworkClient
import com.dratetec.mobile.core.utils.RxConfig
import com.dratetec.mobile.core.utils.sharedPrefs
import com.dratetec.mobile.core.utils.removeSession

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Service for handling driver login and logout.
 */
class LoginService {

    /**
     * Log the driver in, taking as arguments the company ID, driver ID and JWT. All three must be
     * non-empty and the JWT must pass validation before the login request is sent.
     *
     * @param context The application context, used to build the login request.
     * @param companyId The ID of the company the driver belongs to.
     * @param driverId The ID of the driver attempting to log in.
     * @param jwt The JWT to use for the login request.
     * @param loginAPI The login API to be used for the request, defaults to the one from [NetworkClient].
     * @param shouldSkipEnrollment Passed on in the login request.
     * @param shouldAutoRegister Passed on in the login request.
     *
     * @return a [Single] which emits the [LoginResponse] returned by the API call
     */
    fun login(
        context: Context,
        companyId: String,
        driverId: String,
        jwt: String,
        loginAPI: LoginAPI = NetworkClient.getService(context, LoginAPI::class.java),
        shouldSkipEnrollment: Boolean = false,
        shouldAutoRegister: Boolean = true
    ): Single<LoginResponse> {

        // The checks and the start log run on each subscription, not at call time. The callable
        // returns a Single, which flatMap { it } flattens.
        return Single.fromCallable {

            LogIt.debugStart("login", this::class.java.simpleName, HashMap<String, String>())

            // Checks run in this order, so only the first empty field is reported.
            when {
                companyId.isEmpty() -> Single.error(ValidationError.MissingFieldError(field = "Company ID"))
                driverId.isEmpty() -> Single.error(ValidationError.MissingFieldError(field = "Driver ID"))
                jwt.isEmpty() -> Single.error(ValidationError.MissingFieldError(field = "JWT"))
                else -> JwtValidator.validateJwt(jwt).flatMap {
                    // This call waits for the JWT validation to succeed, and its emitted value is
                    // ignored. Only this API call is moved to the io scheduler.
                    loginAPI.login(
                        login = LoginRequest(context, driverId, shouldSkipEnrollment, shouldAutoRegister),
                        jwt = jwt,
                        companyID = companyId
                    ).subscribeOn(RxConfig.ioScheduler)
                }
            }

        }.flatMap { it }.doOnSuccess {
            // Runs only on success, so a failed login logs a start with no end.
            LogIt.debugEnd("login", this::class.java.simpleName, HashMap<String, String>())
        }
    }

    /**
     * Logout the current driver, clears the session, and runs the provided on logout logic
     *
     * @param context The application context to use to access and clear any user data
     * @param doOnLogout custom business logic that can be added onto the logout process
     *
     * @return a [Completable] that will execute the logout process and complete
     */
    fun logout(context: Context, doOnLogout: Completable = Completable.complete()): Completable {

        // The session is cleared before doOnLogout runs. If doOnLogout fails, the session stays
        // cleared and the end log is skipped. subscribeOn applies to the whole chain.
        return Completable.fromAction {
                    LogIt.debugStart("clearing session and data", this::class.java.simpleName, HashMap<String, String>())
                    context.sharedPrefs.removeSession()
                }
                .andThen(doOnLogout)
                .andThen(Completable.fromAction {
                    LogIt.debugEnd("clearing session and data", this::class.java.simpleName, HashMap<String, String>())
                })
                .subscribeOn(RxConfig.ioScheduler)
    }
}
