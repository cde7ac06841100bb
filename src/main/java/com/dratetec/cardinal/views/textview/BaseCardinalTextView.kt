/*
 * Interface methods that turn a frame element's theme and text fields into TextView settings. A
 * caller binds through the four-argument bindAttributes. It first runs the base view binding with
 * Gone as the invisibility type. Then applyTheme sets font, size, style, colour, alignment and
 * letter spacing from the Theme. Last, the element's text is converted to HTML and set, along with
 * the break strategy and line spacing. Each setter leaves the view unchanged for a null input,
 * except gravity and letter spacing, which fall back to no gravity and zero spacing.
 */
package com.dratetec.cardinal.views.textview

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Element
import com.dratetec.cardinal.components.router.model.frames.TextViewable
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.components.router.model.frames.Themeable
import com.dratetec.cardinal.components.router.model.frames.Viewable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.getTypefaceByFontName
import com.dratetec.cardinal.utils.TextAlign
import com.dratetec.cardinal.utils.TextStyle
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView

interface BaseCardinalTextView<T> : BaseCardinalView<T>
        where T : Themeable, T : Viewable, T : TextViewable, T : Element {

    private fun setBreakStrategy(
        textView: TextView
    ) {
        // The simple strategy fills each line greedily rather than balancing line lengths, and it
        // is set on every bind, replacing any value from XML.
        textView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
    }

    private fun setFontFamily(
        textView: TextView,
        font: String?
    ) {
        font?.let {
            // The font name is resolved with the view's own context, and the whole typeface is
            // replaced, so any bold or italic style set earlier would be lost.
            textView.typeface = getTypefaceByFontName(textView.context, it)
        }
    }

    private fun setGravity(
        textView: TextView,
        textAlign: TextAlign?
    ) {
        // Left and Right alignments also centre vertically, while Center centres on both axes;
        // None or a null alignment resets to NO_GRAVITY rather than keeping a gravity set in XML.
        textView.gravity = when (textAlign) {
            is TextAlign.Center -> Gravity.CENTER
            is TextAlign.Left -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            is TextAlign.Right -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            is TextAlign.None -> Gravity.NO_GRAVITY
            null -> Gravity.NO_GRAVITY
        }
    }

    private fun setLetterSpacing(
        textView: TextView,
        f: Float?
    ) {
        val letterSpacing = 0.05F
        // Each theme unit counts as 0.05 em, so 2 gives 0.1 em, and null gives 0, which clears any
        // existing spacing.
        val ls = (f ?: 0F) * letterSpacing

        textView.letterSpacing = ls
    }


    private fun setLineSpacing(
        textView: TextView,
        lineSpacing: Float
    ) {
        // The value is extra spacing in sp, converted to pixels and added to each line, while the
        // 1.0 multiplier keeps the font's own line height.
        textView.setLineSpacing(DimensionUtils.spToPx(lineSpacing), 1.0f)
    }


    private fun setText(
        textView: TextView,
        text: String?,
        uppercase: Boolean,
        underline: Boolean
    ) {
        text?.let {
            // Uppercasing runs before the HTML conversion so the inserted "&nbsp;" and "<br>" are
            // not uppercased, and an escaped "\\n" still matches.
            var html = if (uppercase) it.toUpperCase() else it

            // Wrapping happens before the newline conversion, so a single underline span covers
            // every line of the text.
            if (underline) html = "<u>$html</u>"

            // HTML parsing collapses whitespace and ignores raw newlines, so the leading space and
            // the line breaks are turned into an entity and <br> tags first.
            html = html.whitespaceAsHtml().newLineAsHtml()

            // On API 24 and above, FROM_HTML_MODE_LEGACY matches the behaviour of the
            // single-argument call used below that level.
            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
        }
    }

    private fun setTextColor(
        textView: TextView,
        hexColor: String?
    ) {
        hexColor?.let {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for a string it cannot parse.
            textView.setTextColor(Color.parseColor(it))
        }
    }

    private fun setTextSizeWithSp(
        textView: TextView,
        f: Float?
    ) {
        // The size is read as scaled pixels, so it follows the user's font-scale setting.
        f?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    }

    private fun setTextStyle(
        textView: TextView,
        style: TextStyle?
    ) {
        style?.let {
            val style = when (it) {
                TextStyle.Normal -> Typeface.NORMAL
                TextStyle.Bold -> Typeface.BOLD
                TextStyle.Italic -> Typeface.ITALIC
            }

            // Passing the current typeface keeps the family chosen by setFontFamily and changes
            // only its style.
            textView.setTypeface(textView.typeface, style)
        }
    }

    fun applyTheme(textView: TextView, theme: Theme) {
        // Family must be set before style, because setFontFamily replaces the typeface and would
        // drop a bold or italic style applied first.
        theme.apply {
            setFontFamily(textView, fontFamily)
            setTextSizeWithSp(textView, textSize)
            setTextStyle(textView, textStyle)
            setTextColor(textView, textColor)
            setGravity(textView, textAlign)
            setLetterSpacing(textView, letterSpacing)
        }
    }

    @CallSuper
    override fun bindAttributes(
        view: View,
        viewModel: ViewModel,
        resource: T,
        id: ElementId,
        visibilityType: VisibilityType
    ) {
        super.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    @CallSuper
    fun bindAttributes(
        textView: TextView,
        viewModel: ViewModel,
        resource: T,
        elementId: ElementId
    ) {
        // The base binding runs first and always receives Gone as the invisibility type, and the
        // theme and text are applied after it.
        super.bindAttributes(textView, viewModel, resource, elementId, VisibilityType.InvisibilityType.Gone)

        applyTheme(textView, resource.theme)

        (resource as TextViewable).apply {
            setText(textView, value, uppercase, underline)
            setBreakStrategy(textView)
            setLineSpacing(textView, lineSpacing)
        }
    }

    override fun getElementId(): ElementId? = super.getElementId()

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        super.setClickListener(view, viewModel, id)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId, clickId: String) {
        super.setClickListener(view, viewModel, id, clickId)
    }

    override fun setVisibility(view: View, b: Boolean?, invisibilityType: VisibilityType) {
        super.setVisibility(view, b, invisibilityType)
    }
}
