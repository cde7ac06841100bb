/*
 * Binds a text-input resource to an EditText by running the shared input binding and then adding
 * input handling on top of it. The six-argument bindAttributes applies the base binding first,
 * then attaches a touch listener that opens the keyboard and a text watcher that reports each edit
 * and enforces a character limit. A file-level weak map keeps the current watcher for each
 * EditText, so a rebind removes the old watcher before adding a new one. The remaining overrides
 * delegate to their super implementations.
 */
package com.dratetec.cardinal.views.input.edittext

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.InputType
import com.dratetec.cardinal.utils.KeyboardUtils
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.input.BaseCardinalInput

import java.lang.ref.WeakReference
import java.util.WeakHashMap

// The watcher is held weakly too: it refers to its view, so a strong value would keep the key alive.
private val inputEventWatchers = WeakHashMap<EditText, WeakReference<TextWatcher>>()

interface BaseCardinalEditText : BaseCardinalInput<Resource.TextInput> {
    @CallSuper
    fun bindAttributes(
        editText: EditText,
        viewModel: ViewModel,
        resource: Resource.TextInput,
        resourceId: ElementId,
        onInputCompleteEvent: (Boolean) -> Unit = {},
        onInputEvent: (String) -> Unit = {}
    ) {
        // The base binding runs first, and the input listeners are then added to the same view.
        super<BaseCardinalInput>.bindAttributes(editText, viewModel, resource, resourceId)
        editText.setupOnInputEvent(resource, onInputCompleteEvent, onInputEvent)
    }

    @CallSuper
    override fun bindAttributes(textView: TextView, viewModel: ViewModel, resource: Resource.TextInput, elementId: ElementId) {
        super<BaseCardinalInput>.bindAttributes(textView, viewModel, resource, elementId)
    }
    @CallSuper
    override fun bindAttributes(
        view: View,
        viewModel: ViewModel,
        resource: Resource.TextInput,
        id: ElementId,
        visibilityType: VisibilityType
    ) {
        super.bindAttributes(view, viewModel, resource, id, visibilityType)
    }
    override fun applyTheme(textView: TextView, theme: Theme) {
        super<BaseCardinalInput>.applyTheme(textView, theme)
    }
    override fun getElementId(): ElementId? = super.getElementId()
    override fun setVisibility(view: View, visible: Boolean?, invisibilityType: VisibilityType) =
        super.setVisibility(view, visible, invisibilityType)
    override fun setClickListener(
        view: View,
        viewModel: ViewModel,
        id: ElementId
    ) = super.setClickListener(view, viewModel, id)
    override fun setClickListener(
        view: View,
        viewModel: ViewModel,
        id: ElementId,
        clickId: String
    ) = super.setClickListener(view, viewModel, id, clickId)

    /**
     * Called on every bind; the touch listener and the text watcher replace any earlier ones, so
     * rebinding keeps one of each.
     */
    private fun EditText.setupOnInputEvent(resource: Resource.TextInput, onInputCompleteEvent: (Boolean) -> Unit, onInputEvent: (String) -> Unit = {}) {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // onTouch runs for every MotionEvent (down, move and up), so the keyboard is
                // requested on each of them.
                KeyboardUtils.showKeyboard(this@setupOnInputEvent)

                var returnValue = false

                // Without a visible cursor, keep the caret at the end and consume the touch
                if (!resource.cursorVisible) {
                    this@setupOnInputEvent.setSelection(this@setupOnInputEvent.text.length)
                    returnValue = true
                }

                // Returning false lets the EditText's own touch handling place the cursor where
                // the user tapped.
                return returnValue
            }
        })

        // If the previous watcher has already been collected, get() returns null and nothing is
        // removed from the view.
        inputEventWatchers.remove(this)?.get()?.also { removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The raw text, formatting characters included, is reported before the phone digit
                // filter is applied.
                onInputEvent(s?.toString() ?: "")
                // Phone numbers are counted by their digits only
                val text = if (resource.inputType == InputType.Phone){
                    (s?.toString() ?: "").replace(Regex("[^\\d]"), "")
                } else {
                    s?.toString() ?: ""
                }

                val length = text.length
                // With no limit set, the keyboard stays open and onInputCompleteEvent is never
                // called. Example: with a limit of 10, the phone text "(555) 123-4567" has 10
                // digits, so it is complete and the keyboard hides. Typing one more digit makes
                // 11, which is more than 10, so the last character is deleted.
                resource.keyboardCharacterCount?.toInt()?.let {
                    val isComplete = length >= it
                    if (isComplete) KeyboardUtils.hideKeyboard(this@setupOnInputEvent)
                    // Drop the last character once the limit is exceeded
                    if (length > it) this@setupOnInputEvent.text.delete(
                        this@setupOnInputEvent.length() - 1,
                        this@setupOnInputEvent.length()
                    )

                    // Called with false after each edit that stays below the limit.
                    onInputCompleteEvent(isComplete)
                }
            }
        }
        // The map entry is keyed by this view, so the next bind on the same EditText finds and
        // replaces this watcher.
        inputEventWatchers[this] = WeakReference(watcher)
        addTextChangedListener(watcher)
    }
}
