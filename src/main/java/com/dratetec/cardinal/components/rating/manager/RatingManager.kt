/*
 * Decides whether the rating dialog is due. A flag set by triggerShowRating arms one check, and
 * that check passes only when every registered precondition emits true. init must run first, since
 * both public methods read the lateinit preferences.
 */
package com.dratetec.cardinal.components.rating.manager

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.Single

object RatingManager {

    private const val KEY_SEEN_APP_RATING = "seen_app_rating"

    private lateinit var sharedPrefs: SharedPreferences

    private var preconditions: List<Precondition> = emptyList()

    fun init(sharedPrefs: SharedPreferences) {
        this.sharedPrefs = sharedPrefs
    }

    fun setPreconditions(preconditions: List<Precondition>) {
        this.preconditions = preconditions
    }

    fun triggerShowRating() {
        sharedPrefs
            .edit()
            .putBoolean(KEY_SEEN_APP_RATING, true)
            .apply()
    }

    fun needToShowRatingDialog(): Single<Boolean> {
        return if (sharedPrefs.getBoolean(KEY_SEEN_APP_RATING, false)) {
            checkPreconditionsAreMet()
        } else {
            Single.just(false)
        }
    }

    /**
     * Example: preconditions emitting true and true give true, while any false throws and resumes
     * to false. An empty list makes lastOrError fail, which also gives false. Every source must
     * complete before a result appears, and the flag is cleared afterwards either way, so one
     * trigger yields one check.
     */
    private fun checkPreconditionsAreMet(): Single<Boolean> {
        val sources = preconditions.map(Precondition::isPreconditionMet)

        // Any unmet precondition fails the chain, which resolves to false
        return Observable
            .range(0, sources.size)
            .flatMap { sources[it] }
            .doOnNext {
                if (!it) {
                    throw PreconditionException()
                }
            }
            .lastOrError()
            .onErrorResumeNext(Single.just(false))
            .doAfterTerminate {
                sharedPrefs
                    .edit()
                    .putBoolean(KEY_SEEN_APP_RATING, false)
                    .apply()
            }
    }
}
