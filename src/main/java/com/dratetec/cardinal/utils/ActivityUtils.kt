package com.dratetec.cardinal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

object ActivityUtils {
  /**
   * adds a fragment without having to do too much if, say, you don't need to worry about popping.
   *
   * @param activity        parent activity
   * @param containerViewId id of container
   * @param fragment        fragment to add
   */
  @JvmOverloads
  fun addFragment(activity: FragmentActivity, @IdRes containerViewId: Int = CONTENT_VIEW_ID, fragment: Fragment) {
    // commit() is asynchronous and throws if the activity has already saved its state.
    activity.supportFragmentManager
      .beginTransaction()
      .add(containerViewId, fragment)
      .commit()
  }

  fun finish(context: Context) {
    // Skips activities already finishing; non-Activity contexts are ignored.
    if (context is Activity && !context.isFinishing) {
      context.finish()
    }
  }

  /**
   * starts an activity and optionally finishes the current one.
   */
  @JvmOverloads
  fun startActivity(
    activity: Activity,
    intent: Intent,
    finishCurrent: Boolean = false
  ) {
    // Launch failures are only logged, so the caller is not told whether the activity started.
    try {
      activity.startActivity(intent)
    } catch (e: Exception) {
      Timber.e(e)
      return
    }
    // Runs only when the launch succeeded.
    if (finishCurrent) {
      finish(activity)
    }
  }

  private val CONTENT_VIEW_ID = android.R.id.content
}
