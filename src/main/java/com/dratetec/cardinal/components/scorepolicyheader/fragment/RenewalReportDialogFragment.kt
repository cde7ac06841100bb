/*
 * Shows a renewal-report dialog and, as soon as the fragment attaches to its host, plays a
 * confetti burst in a full-screen overlay that the host supplies. newInstance packs the layout,
 * the view ids and the report into the arguments bundle. onCreateDialog reads them back and passes
 * them to setUpDialogView, which binds the report and wires the view-policy button. The host must
 * implement OverlayDisplayer, because onAttach casts to it and addConfetti uses it both to add the
 * overlay and, from the confetti manager's terminate, to remove it.
 */
package com.dratetec.cardinal.components.scorepolicyheader.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.browser.customtabs.CustomTabsIntent
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.dratetec.cardinal.base.activity.OverlayDisplayer
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.reports.model.RenewalReportData
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.views.button.CardinalButton
import java.util.Random

class RenewalReportDialogFragment : InfoDialogFragment() {

    companion object {
        /**
         * These bundle keys sit beside the superclass keys LAYOUT_TO_INFLATE, DONE_BUTTON_ID and
         * CLOSE_ICON_ID in the same bundle, so their text must differ from those keys or one value
         * would overwrite another.
         */
        private const val VIEW_POLICY_BUTTON_ID = "view policy button"
        private const val REPORT_DATA = "policy discount info"

        fun newInstance(
            @LayoutRes dialogLayoutId: Int,
            @IdRes doneButtonId: Int,
            @IdRes closeIconId: Int,
            @IdRes viewPolicyButtonId: Int,
            report: RenewalReportData
        ): RenewalReportDialogFragment {
            val fragment = RenewalReportDialogFragment()

            val arguments = Bundle()
            arguments.putInt(LAYOUT_TO_INFLATE, dialogLayoutId)
            arguments.putInt(DONE_BUTTON_ID, doneButtonId)
            arguments.putInt(VIEW_POLICY_BUTTON_ID, viewPolicyButtonId)
            arguments.putInt(CLOSE_ICON_ID, closeIconId)
            arguments.putParcelable(REPORT_DATA, report)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Assigned in onAttach, and any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var overlayDisplayer: OverlayDisplayer

    private fun addConfetti(context: Context) {
        val viewGroup = FrameLayout(context)

        // The new container has not been laid out, so its width and height would read as zero
        // here. Posting defers the setup until it is attached at the end of this method, which
        // puts the source at the bottom centre of the laid-out overlay.
        viewGroup.post {
            val sourceX = viewGroup.width / 2
            val sourceY = viewGroup.height
            val light = fun (alphaChars: String): String = "#${alphaChars}1A689E"
            val dark = fun (alphaChars: String): String = "#${alphaChars}517F95"

            val rand = Random()
            val alphanumChars = "0123456789ABCDEF".toCharArray()

            // Picks two hex digits independently, giving an alpha prefix from 00 to FF. light or
            // dark prepend it to a six-digit colour to form an #AARRGGBB string for
            // Color.parseColor.
            val randAlpha = fun (): String {
                return alphanumChars[rand.nextInt(alphanumChars.size)].toString() +
                    alphanumChars[rand.nextInt(alphanumChars.size)].toString()
            }

            val makeRandomColorStr = fun (): String {
                return if (rand.nextBoolean()) {
                    light(randAlpha())
                } else {
                    dark(randAlpha())
                }
            }

            val getRandomHexColor = fun (): Int {
                return Color.parseColor(makeRandomColorStr())
            }

            // nextInt(25) yields 0 to 24, so widths run from 10 to 34 dp before conversion to
            // pixels.
            val getRectWidth = fun (): Int {
                return DimensionUtils.dpToPx(rand.nextInt(25) + 10)
            }
            val getRandDimen = fun (range: Int): Int {
                return DimensionUtils.dpToPx(rand.nextInt(range))
            }

            // The height is the width less 10 dp, shifted up or down by 0 to 9 dp. For a 10 dp
            // width, the minus branch with 9 gives about -9 dp, which createRectBitmap raises to 3
            // dp.
            val getRectHeight = fun (width: Int): Int {
                return width - DimensionUtils.dpToPx(10) + if (rand.nextBoolean()) {
                    getRandDimen(10)
                } else {
                    getRandDimen(10) * -1
                }
            }

            // One paint is shared by every generated bitmap, and its colour is reset before each
            // draw, so bitmaps must be built one at a time.
            val backingPaint = Paint()
            backingPaint.style = Paint.Style.FILL

            val createRectBitmap = fun (color: Int, width: Int, heightIn: Int): Bitmap {
                var height = heightIn
                // The clamp stops zero or negative heights from getRectHeight, which
                // Bitmap.createBitmap rejects.
                if (height < DimensionUtils.dpToPx(3)) {
                    height = DimensionUtils.dpToPx(3)
                }

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                backingPaint.color = color
                // The path covers the whole bitmap, so each confetto is a solid rectangle in its
                // colour.
                val pathBackground = Path().apply {
                    moveTo(0f, 0f)
                    lineTo(width.toFloat(), 0f)
                    lineTo(width.toFloat(), height.toFloat())
                    lineTo(0f, height.toFloat())
                    close()
                }
                canvas.drawPath(pathBackground, backingPaint)

                return bitmap
            }

            // The manager calls this for each new confetto, so every piece gets its own random
            // size and colour.
            val generator = ConfettoGenerator { _ ->
                val widthX = getRectWidth()
                val randColor = getRandomHexColor()
                val randIcon = createRectBitmap(randColor, widthX, getRectHeight(widthX))
                BitmapConfetto(randIcon)
            }

            // Removes the overlay once the confetti animation has finished
            object : ConfettiManager(context, generator, ConfettiSource(sourceX, sourceY), viewGroup) {
                override fun terminate() {
                    super.terminate()
                    overlayDisplayer.removeScreenOverlay()
                }
            }.apply {
                setEmissionDuration(1500)
                setEmissionRate(800f)
                setVelocityX(0f, 500f)
                setVelocityY(-4000f, 1000f)
                setAccelerationY(3600f, 800f)
                setTTL(5000)
                setRotationalVelocity(180f, 180f)
                setRotationalAcceleration(45f, 45f)
                // Maps 0 to 0.5 and 1 to 1, halving the distance to 1; for example, 0.4 returns
                // 0.7.
                enableFadeOut(fun (value: Float): Float {
                    return 1 - (1 - value) / 2
                })
            }.animate()
        }

        // Adding the container attaches it, which lets the posted block above run.
        overlayDisplayer.addScreenOverlay(viewGroup)
    }

    private fun setUpDialogView(
        @LayoutRes layout: Int,
        @IdRes closeButtonId: Int,
        @IdRes closeIconId: Int,
        @IdRes viewPolicyButtonId: Int,
        report: RenewalReportData?
    ): View? {
        // A null base view skips the binding and button setup and is returned as null to
        // buildDialog.
        val baseView = super.setUpDialogView(layout, closeButtonId, closeIconId)

        if (baseView != null) {
            binding.setVariable(BR.report, report)
            val viewPolicyButton = baseView.findViewById<CardinalButton>(viewPolicyButtonId)

            // Each tap opens the URL held in the string resource in a Custom Tab.
            viewPolicyButton.setOnClickListener {
                val tabIntent = CustomTabsIntent.Builder().build()
                tabIntent.launchUrl(
                    requireContext(),
                    Uri.parse(context?.getString(R.string.hardcode_manage_accounts_init))
                )
            }

            setViewPolicyButton(viewPolicyButton)
        }

        return baseView
    }

    private fun setViewPolicyButton(button: CardinalButton) {
        // Runs after the click listener is set and replaces whatever background the layout gave
        // the button.
        button.background =
            GradientDrawable().setShape(Geometry.Rectangle)
                .setColorGradient("#096B94").setCornerRadius(2)
        button.isAllCaps = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement OverlayDisplayer.
        // Confetti starts here, before onCreateDialog runs.
        overlayDisplayer = context as OverlayDisplayer
        addConfetti(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each !! throws NullPointerException if the fragment has no arguments, as when it was
        // built without newInstance.
        return buildDialog(
            setUpDialogView(
                arguments!!.getInt(LAYOUT_TO_INFLATE),
                arguments!!.getInt(DONE_BUTTON_ID),
                arguments!!.getInt(CLOSE_ICON_ID),
                arguments!!.getInt(VIEW_POLICY_BUTTON_ID),
                arguments!!.getParcelable(REPORT_DATA))
        )
    }
}
