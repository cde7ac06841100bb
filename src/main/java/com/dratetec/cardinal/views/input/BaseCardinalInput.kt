/*
 * Binds a delegate's input settings onto an Android EditText and keeps the delegate's value and
 * theme in step with what the user types. The public bindAttributes method runs the parent
 * text-view binding, then a fixed series of private setters, each of which leaves the view
 * untouched when its delegate value is null. It ends by attaching a text watcher and applying the
 * theme that matches the current text. A file-level weak map remembers one watcher per view, so
 * binding the same view again swaps the old watcher for a new one.
 */
package com.dratetec.cardinal.views.input

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.BackgroundColorable
import com.dratetec.cardinal.components.router.model.frames.Element
import com.dratetec.cardinal.components.router.model.frames.KeyboardFocusable
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.TextInputable
import com.dratetec.cardinal.components.router.model.frames.TextViewable
import com.dratetec.cardinal.components.router.model.frames.Themeable
import com.dratetec.cardinal.components.router.model.frames.Viewable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.InputType
import com.dratetec.cardinal.views.textview.BaseCardinalTextView

import android.text.InputType as InputTypeAndroid
import android.view.inputmethod.EditorInfo as EditorInfoAndroid
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// The watcher is held weakly too: it refers to its view, so a strong value would keep the key alive.
private val textWatchers = WeakHashMap<TextView, WeakReference<TextWatcher>>()

/**
 * Input variant of the text-view binding; the delegate must meet every listed interface, because
 * the setters read input, focus and theme fields from it.
 */
interface BaseCardinalInput<T> : BaseCardinalTextView<T>
        where T : Themeable, T : Viewable, T : TextViewable, T : BackgroundColorable, T : TextInputable, T : KeyboardFocusable, T : Element {

    @CallSuper
    fun bindAttributes(
        editText: EditText,
        viewModel: ViewModel,
        delegate: T,
        resourceId: ElementId
    ) {
        // The parent binding runs first, so the input-specific settings below are applied over
        // whatever it set.
        super.bindAttributes(editText, viewModel, delegate, resourceId)
        removeDefaultPadding(editText)
        setInputType(editText, delegate.inputType)
        setMaxLength(editText, delegate.maxLength)
        setClickability(editText, delegate.clickable)
        setCursorVisibility(editText, delegate.cursorVisible)
        setLineWidthInEms(editText, delegate.lineWidth)
        setTextSelectable(editText, delegate.textIsSelectable)
        setHint(editText, delegate.hint)
        setHintColor(editText, delegate.textColorHint)
        setUnderlineColor(editText, delegate.underlineColor)
        setKeyboardDoneAction(editText)
        // The watcher is attached before the final theme call, so later edits keep switching the
        // theme after this first pass.
        addTextChangeListener(editText, delegate)
        setTheme(editText, delegate)
    }

    private fun addTextChangeListener(textView: TextView, delegate: T) {
        // Dropping the watcher left by an earlier bind stops two watchers from both writing
        // delegate.value for one view.
        textWatchers.remove(textView)?.get()?.also { textView.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so delegate.value always holds the full current text rather
                // than only the changed part.
                delegate.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-evaluates the theme after each edit: clearing the field brings back the hint
                // theme, and typing the first character switches to the element theme.
                setTheme(textView, delegate)
            }
        }
        textWatchers[textView] = WeakReference(watcher)
        textView.addTextChangedListener(watcher)
    }

    private fun removeDefaultPadding(editText: EditText) {
        editText.setPadding(0, 0, 0, 0)
    }

    private fun setClickability(text: EditText, b: Boolean?) {
        if (b != null) {
            text.isClickable = b
        }
    }

    private fun setCursorVisibility(text: EditText, b: Boolean?) {
        if (b != null) {
            text.isCursorVisible = b
        }
    }

    private fun setHint(editText: EditText, hint: Resource.Text?) {
        hint?.also {
            editText.hint = it.value
            applyTheme(editText, it.theme)
        }
    }

    private fun setHintColor(editText: EditText, hintColor: String?) {
        hintColor?.also { editText.setHintTextColor(Color.parseColor(it)) }
    }

    private fun setInputType(editText: EditText, inputType: InputType) {
        // The when covers all three InputType cases; assigning a bare class replaces any variation
        // flags already on the view.
        editText.inputType = when (inputType) {
            InputType.Number -> InputTypeAndroid.TYPE_CLASS_NUMBER
            InputType.Phone -> InputTypeAndroid.TYPE_CLASS_PHONE
            InputType.Text -> InputTypeAndroid.TYPE_CLASS_TEXT
        }
    }

    private fun setKeyboardDoneAction(editText: EditText) {
        // Assigning the whole imeOptions value replaces any options set before this call.
        editText.imeOptions = EditorInfoAndroid.IME_ACTION_DONE
    }

    private fun setLineWidthInEms(text: EditText, integer: Int?) {
        if (integer != null) {
            text.setEms(integer)
        }
    }

    private fun setMaxLength(text: EditText, integer: Int?) {
        if (integer != null) {
            // Removing earlier LengthFilters keeps rebinding from stacking several limits, where
            // the shortest would win.
            val filters = text.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            // The existing filters other than length limits are kept and the length limit is appended, e.g. one existing
            // filter gives an array of two with LengthFilter last.
            val tempFilters = arrayOfNulls<InputFilter>(filters.size + 1)
            System.arraycopy(filters, 0, tempFilters, 0, filters.size)
            tempFilters[filters.size] = InputFilter.LengthFilter(integer)
            text.filters = tempFilters
        }
    }


    private fun setTextSelectable(text: EditText, b: Boolean?) {
        if (b != null) {
            text.setTextIsSelectable(b)
        }
    }

    // Empty input shows the hint theme; otherwise the element theme applies and the field takes focus.
    private fun setTheme(view: TextView, themeable: T) {
        val text = view.text
        if (text == null || text.isEmpty()) {
            applyTheme(view, themeable.hint.theme)
        } else {
            applyTheme(view, themeable.theme)
            view.requestFocus()
        }
    }

    private fun setUnderlineColor(editText: EditText, hexColor: String?) {
        hexColor?.also {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same background.
            val mutate = editText.background.mutate()
            // SRC_ATOP colours only the pixels the background already draws; for example,
            // "#FF0000" turns the underline red.
            mutate.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
