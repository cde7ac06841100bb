package com.dratetec.cardinal.views.input.edittext

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.InputType
import com.dratetec.cardinal.utils.KeyboardUtils
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.input.keyboardaware.KeyboardAwareEditText

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CardinalEditText : KeyboardAwareEditText, BaseCardinalEditText {
    override lateinit var element: Resource.TextInput

    /**
     * Starts at false so a subscriber gets a completion state at once, before any input event has
     * fired.
     */
    private val inputCompletedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val inputCompletedObservable: Observable<Boolean>
        get() = inputCompletedSubject

    /**
     * Starts empty so a subscriber gets text at once; later subscribers get only the latest value.
     */
    private val inputTextChangedSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val inputTextChangedObservable: Observable<String>
        get() = inputTextChangedSubject

    private var formattingTextWatcher: TextWatcher? = null
        set(newFormattingTextWatcher) {
            // Removing the previous watcher first means repeated binds keep one formatting watcher
            // instead of stacking several that would each reformat the text.
            removeTextChangedListener(field)
            field = newFormattingTextWatcher
            addTextChangedListener(newFormattingTextWatcher)
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun applyTheme(textView: TextView, theme: Theme) {
        // The explicit super<BaseCardinalEditText> picks the interface's implementation rather
        // than anything inherited from KeyboardAwareEditText; the same applies to the delegating
        // overrides below.
        super<BaseCardinalEditText>.applyTheme(textView, theme)
    }

    override fun bind(viewModel: ViewModel, element: Resource.TextInput) {
        // The two callbacks push each completion state and text change into the subjects exposed
        // above.
        bindAttributes(this, viewModel, element, element.id, {inputCompleted ->
            inputCompletedSubject.onNext(inputCompleted) }, {inputTextChanged ->
                inputTextChangedSubject.onNext(inputTextChanged) })
        if (element.inputType == InputType.Phone) {
            // Phone inputs format by the formatter's ISO 3166 country code, or by "US" when no
            // formatter is given.
            formattingTextWatcher = PhoneNumberFormattingTextWatcher(element.phoneNumberFormatter?.iso3166 ?: "US")
        }
        hasInitialKeyboardFocus = element.hasInitialKeyboardFocus
    }

    fun bind(viewModel: ViewModel,
             element: Resource.TextInput,
             relatedDriver: RelatedDriver?, staticListItemId: ElementId?) {
        // The full bind runs before the click listener is set, so the listener uses a fully bound
        // element.
        bind(viewModel, element)
        // Clicks report the list item id when one is given, otherwise the element's own id.
        setClickListener(this, viewModel, staticListItemId ?: element.id)
    }

    /**
     * Bind attributes to the edit text
     *
     * @param editText the edit text to bind
     * @param viewModel the viewModel to use for the binding
     * @param delegate the input delegate
     * @param resourceId the resourceId for the attribute
     */
    @CallSuper
    override fun bindAttributes(editText: EditText, viewModel: ViewModel, delegate: Resource.TextInput, resourceId: ElementId) {
        super<BaseCardinalEditText>.bindAttributes(editText, viewModel, delegate, resourceId)
    }

    /**
     * Bind attributes to the edit text
     *
     * @param editText the edit text to bind
     * @param viewModel the viewModel to use for the binding
     * @param resource the input resource
     * @param resourceId the resourceId for the attribute
     * @param onInputCompleteEvent invoked with the input completion state
     * @param onInputEvent invoked with the input text
     */
    @CallSuper
    override fun bindAttributes(editText: EditText,
                                viewModel: ViewModel, resource: Resource.TextInput,
                                resourceId: ElementId, onInputCompleteEvent: (Boolean) -> Unit,
                                onInputEvent: (String) -> Unit) {
        super<BaseCardinalEditText>.bindAttributes(editText, viewModel, resource, resourceId, onInputCompleteEvent, onInputEvent)
    }

    /**
     * Bind attributes to the text view
     *
     * @param textView the text view to bind
     * @param viewModel the viewModel to use for the binding
     * @param resource the input resource
     * @param elementId the id of the element
     */
    @CallSuper
    override fun bindAttributes(textView: TextView, viewModel: ViewModel, resource: Resource.TextInput, elementId: ElementId) {
        super<BaseCardinalEditText>.bindAttributes(textView, viewModel, resource, elementId)
    }

    /**
     * Bind attributes to the view
     *
     * @param view the view to bind
     * @param viewModel the viewModel to use for the binding
     * @param resource the input resource
     * @param id the id of the element
     * @param visibilityType how the view is hidden
     */
    @CallSuper
    override fun bindAttributes(view: View, viewModel: ViewModel, resource: Resource.TextInput, id: ElementId, visibilityType: VisibilityType) {
        super<BaseCardinalEditText>.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        super<BaseCardinalEditText>.setClickListener(view, viewModel, id)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId, clickId: String) {
        super<BaseCardinalEditText>.setClickListener(view, viewModel, id, clickId)
    }

    fun clearInputAndRaiseKeyboard() {
        // The text may be null, so clearing is skipped in that case, but the keyboard is still
        // raised.
        text?.clear()
        KeyboardUtils.showKeyboard(this)
    }

    @CallSuper
    override fun setOnClickListener(l: View.OnClickListener?) {
        // Wraps the given listener so the keyboard still opens when the listener is null; the
        // listener runs first.
        super.setOnClickListener {
            l?.onClick(it)

            // Always show keyboard on click
            KeyboardUtils.showKeyboard(it)
        }
    }

    override fun setVisibility(view: View, isVisible: Boolean?, invisibilityType: VisibilityType) {
        super<BaseCardinalEditText>.setVisibility(view, isVisible, invisibilityType)
    }

    override fun getElementId(): ElementId? {
        return super<BaseCardinalEditText>.getElementId()
    }
}
