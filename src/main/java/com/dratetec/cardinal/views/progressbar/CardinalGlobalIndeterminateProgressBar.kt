package com.dratetec.cardinal.views.progressbar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.TimeUnit

/**
 * The cardinal global progressbar implementation
 *
 */
class CardinalGlobalIndeterminateProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    companion object {
        /**
         * Global to all instances and read only in init, so changing it affects bars created
         * afterwards, not ones already shown.
         */
        var SHOULD_ROTATE = false
        private const val ROTATION_START_ANGLE = 0f
        private const val ROTATION_END_ANGLE = 360f
        private const val ROTATION_DURATION_S: Long = 1
    }

    private var rotationAnimator: ObjectAnimator? = null

    init {
        if (SHOULD_ROTATE) {
            // One full turn per second at constant speed, repeating forever. The animator is
            // kept so it is stopped while the view is detached and started again on attach.
            rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", ROTATION_START_ANGLE, ROTATION_END_ANGLE).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                duration = TimeUnit.SECONDS.toMillis(ROTATION_DURATION_S)
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
