/*
 * Turns a Resource.FormattedText into styled text by putting each value's display string in place
 * of its $elementId placeholder in the format string. Each replacement is first wrapped in HTML
 * tags (u, font color, b or i) and then in custom brace tags for text size and font family. The
 * whole string goes through Html.fromHtml, and the brace tags are then turned into
 * AbsoluteSizeSpan and CustomTypefaceSpan ranges and deleted. The bind overloads choose where
 * values come from: the resources alone, a Trip or a RelatedDriver, whose named ids map to fields
 * before falling back to getValueForType.
 */
package com.dratetec.cardinal.views.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.router.model.frames.NumberViewable
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.TextViewable
import com.dratetec.cardinal.components.tripList.model.Address
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.AddressUtils
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.NumberFormatUtils
import com.dratetec.cardinal.utils.getTypefaceByFontName
import com.dratetec.cardinal.utils.TextStyle

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * A text view that fills the Resource.FormattedText passed to bind; every overload calls
 * bindAttributes with the element's own id before setting any text.
 */
class CardinalFormattedTextView : AppCompatTextView, BaseCardinalTextView<Resource.FormattedText> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Being a MetricAffectingSpan, it changes the typeface for both measuring and drawing; a null
     * typeface leaves the paint's current typeface in place.
     */
    private class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

        private fun applyCustomTypeface(paint: Paint) {
            typeface?.let {
                paint.typeface = it
            }
        }

        override fun updateDrawState(tp: TextPaint?) {
            tp?.let { applyCustomTypeface(it) }
        }

        override fun updateMeasureState(textPaint: TextPaint) {
            applyCustomTypeface(textPaint)
        }
    }

    companion object {
        private const val RELATED_DRIVER_BIRTH_DAY_PATTERN = "yyyy-MM-dd"
    }

    override lateinit var element: Resource.FormattedText

    /**
     * The lazy (.*?) groups pair each opening tag with its nearest closing tag; group 1 is the
     * font name or size and group 2 the wrapped text.
     */
    private val fontRegex = Regex("\\{custom-font=(.*?)\\}(.*?)\\{\\/custom-font\\}")
    private val textSizeRegex = Regex("\\{custom-text-size=(.*?)\\}(.*?)\\{\\/custom-text-size\\}")

    /**
     * These match single tags and are used only to delete the markers after the full-pair regexes
     * have placed their spans.
     */
    private val startFontRegex = Regex("\\{custom-font=(.*?)\\}")
    private val endFontRegex = Regex("\\{\\/custom-font\\}")

    private val startTextSizeRegex = Regex("\\{custom-text-size=(.*?)\\}")
    private val endTextSizeRegex = Regex("\\{\\/custom-text-size\\}")

    /**
     * Each span covers the whole match, tags included, and its end is range.last + 1 because
     * setSpan takes an exclusive end; for "{custom-text-size=14.0}Hi{/custom-text-size}" that is 0
     * to 44, and deleting the tags later shrinks the span to "Hi".
     */
    private fun findMatchesAndBuildSpans(
        regex: Regex,
        spannableStringBuilder: SpannableStringBuilder,
        spanBuilder: (String) -> CharacterStyle
    ) {
        // setSpan does not change the text, so match ranges stay valid while the lazy sequence is
        // still being walked.
        regex.findAll(spannableStringBuilder)
            .forEach { matchResult ->
                val value = matchResult.groupValues[1]
                spannableStringBuilder.setSpan(
                    spanBuilder(value),
                    matchResult.range.first,
                    matchResult.range.last + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
    }

    /**
     * "birthYear" parses birthDate as yyyy-MM-dd into epoch seconds, and "lastUpdatedDate" reads
     * scoreLastUpdated as seconds; a null or unparsable value gives an empty string. Ids are
     * compared through value.id.toString() here, while formatTrip uses value.id.elementId.
     */
    private fun formatRelatedDriver(formatString: String, values: List<Resource>, relatedDriver: RelatedDriver): Spanned {
        var formattedString = formatString
        values.forEach { value ->
            val replaceValue = value.id.toString()
            var data = when (replaceValue) {
                "birthYear" -> stringToDate(relatedDriver.birthDate ?: "")?.let { seconds
                    ->
                    DateUtils.formatDate(seconds, null,
                                         finalDateFormat = (value as? Resource.Date)?.dateFormatString,
                                         amTimeFormat = value.theme.timeFormatAM,
                                         pmTimeFormat = value.theme.timeFormatPM)
                } ?: ""
                "lastUpdatedDate" -> relatedDriver.scoreLastUpdated?.toLong()?.let { seconds
                    ->
                    DateUtils.formatDate(seconds, null,
                                         finalDateFormat = (value as? Resource.Date)?.dateFormatString,
                                         amTimeFormat = value.theme.timeFormatAM,
                                         pmTimeFormat = value.theme.timeFormatPM)
                } ?: ""
                else -> getValueForType(value)
            }
            formattedString = setUpHtmlForValue(value, formattedString, data)
        }
        return toFormattedSpan(formattedString)
    }

    /**
     * Every value goes through getValueForType, so any resource other than Date, Number or Text
     * throws.
     */
    private fun formatString(formatString: String, values: List<Resource>): Spanned {
        var formattedString = formatString
        values.forEach { value ->
            val data = getValueForType(value)
            formattedString = setUpHtmlForValue(value, formattedString, data)
        }
        return toFormattedSpan(formattedString)
    }

    /**
     * Start and end fields are chosen by id; the unprefixed ids "city", "state", "date" and "time"
     * use the start side of the trip.
     */
    private fun formatTrip(formatString: String, values: List<Resource>, trip: Trip): Spanned {
        var formattedString = formatString
        values.forEach { value ->
            val replaceValue = value.id.elementId
            val data = when (replaceValue) {
                "startCity", "city" -> trip.startAddress.city
                "endCity" -> trip.endAddress.city
                "startDate", "startTime", "date", "time" -> DateUtils.formatDate(
                    trip.startTimeSeconds.toLong(),
                    trip.startTimeZoneOffset,
                    finalDateFormat = (value as? Resource.Date)?.dateFormatString,
                    amTimeFormat = value.theme.timeFormatAM,
                    pmTimeFormat = value.theme.timeFormatPM
                )
                "endDate", "endTime" -> DateUtils.formatDate(
                    trip.endTimeSeconds.toLong(),
                    trip.endTimeZoneOffset,
                    finalDateFormat = (value as? Resource.Date)?.dateFormatString,
                    amTimeFormat = value.theme.timeFormatAM,
                    pmTimeFormat = value.theme.timeFormatPM
                )
                "state", "startState" -> trip.startAddress.state
                "endState" -> trip.endAddress.state
                "stateAbbreviation", "startStateAbbreviation" -> getFormattedStateAbbreviationString(
                    trip.startAddress
                )
                "endStateAbbreviation" -> getFormattedStateAbbreviationString(trip.endAddress)
                "distanceUnit" -> {
                    // The casts to NumberViewable throw ClassCastException if the resource for
                    // this id does not implement it.
                    getDistanceUnit(trip.distanceMeters, value as NumberViewable)
                }
                "dingsCount" -> trip.getTotalDings().toString()
                "dingsLabel", "eventCount" -> getFormattedEventsUnitString(trip.getTotalDings(),
                                                                           value as NumberViewable)
                "distance" -> getFormattedNumberWithUnit(trip.distanceMeters,
                                                         value as NumberViewable)
                // Elapsed minutes, rounded and at least 1
                "elapsedTimeMins" -> getFormattedNumberWithUnit(((trip.endTimeSeconds -
                        trip.startTimeSeconds) / 60.0).roundToInt().coerceAtLeast(1).toDouble(),
                                                                value as NumberViewable)
                else -> {
                    getValueForType(value)
                }
            }
            // City, state and abbreviation lookups can yield null, which is replaced by an empty
            // string so the placeholder is still removed.
            formattedString = setUpHtmlForValue(value, formattedString, data ?: "")
        }
        return toFormattedSpan(formattedString)
    }

    /**
     * NumberFormatUtils decides whether the distance counts as singular for this resource; only
     * the English labels are used.
     */
    private fun getDistanceUnit(number: Double, resource: NumberViewable): String {
        return if (NumberFormatUtils.isSingularDistanceValue(number, resource)) {
            resource.unit.labels.englishSingular
        } else {
            resource.unit.labels.englishPlural
        }
    }

    /**
     * Only a count of exactly 1 is singular; 0 and every other count take the plural label.
     */
    private fun getFormattedEventsUnitString(events: Int, resource: NumberViewable): String {
        return when {
            events == 1 -> resource.unit.labels.englishSingular
            else -> resource.unit.labels.englishPlural
        }
    }

    private fun getFormattedNumberWithUnit(number: Double, resource: NumberViewable): String {
        return NumberFormatUtils.getFormattedNumberStringForValueWithUnit(number, resource)
    }

    /**
     * When AddressUtils reports UNKNOWN, a warning is logged and the full state name is returned,
     * which may be null.
     */
    private fun getFormattedStateAbbreviationString(address: Address?): String? {
        return when (val state = AddressUtils.valueOfName(address?.state)) {
            AddressUtils.State.UNKNOWN -> {
                Timber.w(
                    "Unknown state name %s. Falling " + "back to using full state name instead of " + "abbreviation.",
                    address?.state
                )
                address?.state
            }
            else -> state.stateAbbreviation
        }
    }

    /**
     * A Date value is read as an epoch-seconds string, and a non-numeric value falls back to 0.
     */
    private fun getValueForType(resource: Resource): String {
        return when (resource) {
            is Resource.Date -> {
                val timeSeconds = resource.value.toLongOrNull() ?: 0L
                DateUtils.formatDate(
                    timeSeconds, resource.offset,
                    finalDateFormat = resource.dateFormatString,
                    amTimeFormat = resource.theme.timeFormatAM,
                    pmTimeFormat = resource.theme.timeFormatPM
                )
            }
            is Resource.Number -> {
                NumberFormatUtils.getFormattedNumberString(resource as NumberViewable)
            }
            is Resource.Text -> resource.value
            else -> throw NotImplementedError()
        }
    }

    /**
     * Each pass finds the first remaining match from the start and deletes it in place, since
     * delete returns the same builder; the loop ends when find returns null.
     */
    private fun remove(spannableStringBuilder: SpannableStringBuilder, regex: Regex) {
        var spannable = spannableStringBuilder
        do {
            val match = regex.find(spannable) ?: break
            spannable = spannable.delete(match.range.first, match.range.last + 1)
        } while (true)
    }

    /**
     * Wrapping goes from inside out: uppercase, underline, color, bold or italic, size, then font
     * outermost. Text "go" with uppercase, underline, color #f00 and Bold becomes "<b><font
     * color=#f00><u>GO</u></font></b>". Uppercasing comes first so the tags themselves are never
     * uppercased.
     */
    private fun setUpHtmlForValue(
        resource: Resource,
        formattedString: String,
        replacementValue: String
    ): String {
        val uppercaseValue = setUpUppercaseIfNecessary(replacementValue, resource)
        val value = setUpUnderlineIfNecessary(uppercaseValue, resource)
        val colorValue = resource.theme.textColor?.let { color ->
            "<font color=$color>$value</font>"
        } ?: value

        val styledValue = resource.theme.textStyle?.let { style ->
            when (style) {
                TextStyle.Bold -> "<b>$colorValue</b>"
                TextStyle.Italic -> "<i>$colorValue</i>"
                TextStyle.Normal -> colorValue
            }
        } ?: colorValue

        // The size is written as a float such as "14.0", and toFormattedSpan reads it back with
        // toFloat().toInt(), so 14.7 becomes 14 dp.
        val sizedValue = resource.theme.textSize?.let { textSize ->
            "{custom-text-size=${textSize.toFloat()}}$styledValue{/custom-text-size}"
        } ?: styledValue

        val fontValue = resource.theme.fontFamily?.let { fontFamily ->
            "{custom-font=${fontFamily}}$sizedValue{/custom-font}"
        } ?: sizedValue

        // "\$" gives a literal dollar sign, and replace changes every occurrence; a shorter id
        // also matches the start of a longer placeholder such as "$city" inside "$cityName", so
        // the order of values matters.
        return formattedString.replace("\$${resource.id.elementId}", fontValue)
    }

    private fun setUpUnderlineIfNecessary(value: String, resource: Resource): String {
        return if (resource is TextViewable && resource.underline) "<u>$value</u>" else value
    }

    private fun setUpUppercaseIfNecessary(value: String, resource: Resource): String {
        return if (resource is TextViewable && resource.uppercase) {
            value.toUpperCase(Locale.getDefault())
        } else {
            value
        }
    }

    /**
     * SimpleDateFormat parses in the device's default time zone, so "1990-01-01" gives local
     * midnight in epoch seconds; a parse failure is logged and null is returned.
     */
    private fun stringToDate(dates: String): Long? {
        val sdf = SimpleDateFormat(RELATED_DRIVER_BIRTH_DAY_PATTERN, Locale.ENGLISH)
        var date: Date? = null
        try {
            date = sdf.parse(dates)
        } catch (e: ParseException) {
            Timber.d(e)
        }
        return date?.time?.div((1000))
    }

    /**
     * Html.fromHtml runs first because it leaves the brace tags as literal text. Spans must be set
     * before the tags are stripped, or the pair regexes would find nothing. A null result from
     * fromHtml becomes an empty builder.
     */
    @SuppressLint("InlinedApi", "NewApi")
    private fun toFormattedSpan(string: String): SpannableStringBuilder {
        val spanned: Spanned? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(string)
        }
        val formattedSpan = spanned ?: SpannableStringBuilder("")
        val spannableStringBuilder = SpannableStringBuilder(formattedSpan)

        // Font spans are set before size spans; with nested tags both cover overlapping ranges,
        // and each shrinks to the inner text as the tags are deleted.
        findMatchesAndBuildSpans(fontRegex, spannableStringBuilder) { fontFamily ->
            val customTypeface = getTypefaceByFontName(context, fontFamily)
            CustomTypefaceSpan(customTypeface)
        }

        findMatchesAndBuildSpans(textSizeRegex, spannableStringBuilder) { textSize ->
            AbsoluteSizeSpan(textSize.toFloat().toInt(), true)
        }

        // Strip the custom tags from the text once their spans are set.
        remove(spannableStringBuilder, startFontRegex)
        remove(spannableStringBuilder, endFontRegex)
        remove(spannableStringBuilder, startTextSizeRegex)
        remove(spannableStringBuilder, endTextSizeRegex)

        return spannableStringBuilder
    }

    /**
     * The newline conversion works on a copy, so element.value is left unchanged.
     */
    override fun bind(
            viewModel: ViewModel,
            element: Resource.FormattedText
    ) {
        bindAttributes(this, viewModel, element, element.id)
        setText(formatString(element.value.newLineAsHtml(), element.values))
    }

    /**
     * The click listener uses staticListItemId when it is given and otherwise the element's own
     * id.
     */
    fun bind(
            viewModel: ViewModel,
            element: Resource.FormattedText,
            staticListItemId: ElementId?
    ) {
        bind(viewModel, element)
        setClickListener(this, viewModel, staticListItemId ?: element.id)
    }

    /**
     * With no related driver this falls back to the plain bind.
     */
    fun bind(
            viewModel: ViewModel,
            element: Resource.FormattedText,
            relatedDriver: RelatedDriver? = null
    ) {
        if (relatedDriver != null) {
            bindAttributes(this, viewModel, element, element.id)
            setText(formatRelatedDriver(element.value.newLineAsHtml(), element.values, relatedDriver))
        } else {
            bind(viewModel, element)
        }
    }

    /**
     * With a winnerItem only the attributes are bound and no text is set; without one the plain
     * bind fills the text.
     */
    fun bind(
            viewModel: ViewModel,
            element: Resource.FormattedText,
            winnerItem: RewardWinnerItem? = null
    ) {
        winnerItem?.let {
            bindAttributes(this, viewModel, element, element.id)
        } ?: bind(viewModel, element)
    }

    fun bind(
            viewModel: ViewModel,
            element: Resource.FormattedText,
            trip: Trip?
    ) {
        bindAttributes(this, viewModel, element, element.id)
        // Unlike the other overloads, this stores the converted string back into element.value, so
        // the element passed in is modified.
        element.value = element.value.newLineAsHtml()
        if (trip != null) {
            setText(formatTrip(element.value, element.values, trip))
        } else {
            setText(formatString(element.value, element.values))
        }
    }

}
