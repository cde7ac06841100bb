/*
 * An EditText that can raise the soft keyboard on its own once it has been laid out, if
 * hasInitialKeyboardFocus is set. Setting the flag redraws the view, and onLayout posts the
 * keyboard call so that it runs after the layout pass. The displayed flag stops later layouts from
 * showing it again.
 */
package com.dratetec.cardinal.views.input.keyboardaware

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.dratetec.cardinal.utils.KeyboardUtils

open class KeyboardAwareEditText : AppCompatEditText {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var hasInitialKeyboardFocus: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var displayed = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!displayed && hasInitialKeyboardFocus) {
            // The show is posted so it runs after this layout pass rather than during it.
            post{
                KeyboardUtils.showKeyboard(this)
                displayed = true
            }
        }
    }
}
