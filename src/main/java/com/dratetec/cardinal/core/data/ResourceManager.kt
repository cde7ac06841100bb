package com.dratetec.cardinal.core.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.dratetec.cardinal.components.tips.model.TipData

/**
 * App-supplied resources: the global loading indicator, the policy and FAQ links, the tips, and
 * how the launch activity leaves its splash theme.
 */
abstract class ResourceManager {
    abstract val policyUrl: Uri
    abstract val faqUri: Uri
    abstract val tipData: List<TipData>

    abstract fun getGlobalIndeterminate(applicationContext: Context): Drawable

    abstract fun removeSplashTheme(activity: AppCompatActivity)
}
