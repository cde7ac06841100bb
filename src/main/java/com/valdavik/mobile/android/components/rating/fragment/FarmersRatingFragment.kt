/*
 * Supplies this app's follow-up dialogs and gates for the shared rating flow it extends. The
 * negative path offers to start an email to a fixed address. The positive path opens this app's
 * store listing in the Play Store app. createPreconditions builds three gates each time it is
 * called. It reads shared preferences through requireContext(), so it must run while the fragment
 * is attached.
 */
package com.valdavik.mobile.android.components.rating.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.valdavik.mobile.android.R
import com.valdavik.mobile.android.components.discount.delegate.DiscountDetailsDataDelegate
import com.valdavik.mobile.android.components.rating.preconditions.DiscountPrecondition
import com.valdavik.mobile.android.components.rating.preconditions.PostOnboardingPrecondition
import com.valdavik.mobile.android.components.rating.preconditions.SeenPromptPrecondition
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.rating.fragment.RatingFragment
import com.dratetec.cardinal.components.rating.manager.Precondition
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.mobile.core.utils.sharedPrefs

class FarmersRatingFragment : RatingFragment()
{
    companion object
    {
        // Sole recipient put into the feedback email on the negative path.
        const val EMAIL = "feedback@insurer.example"

        // Only the component is passed on, via setArguments.
        fun newInstance(component: Component): FarmersRatingFragment = FarmersRatingFragment()
            .apply {
                setArguments(component)
            }
    }

    override fun showNegativePath()
    {
        val alertDialog = AlertDialog.Builder(
            requireContext()
        )
        alertDialog.setTitle(R.string.rating_negative_title)
        alertDialog.setMessage(R.string.rating_negative_message)
        alertDialog.setPositiveButton(
            R.string.rating_negative_button_yes
        ) { dialog, which ->
            val emailIntent = Intent(Intent.ACTION_SEND)
            // The message/rfc822 MIME type limits the chooser to apps that handle email messages.
            emailIntent.type = "message/rfc822"
            // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL))
            startActivity(Intent.createChooser(emailIntent, ""))
        }
        // A null listener means this button only dismisses the dialog.
        alertDialog.setNegativeButton(
            R.string.rating_negative_button_no, null
        )
        val dialog = alertDialog.show()
        // AlertDialog creates its buttons only in show(), so the bold styling has to come after
        // show() returns.
        val yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        yes.setTypeface(null, Typeface.BOLD)
    }

    override fun showPositivePath()
    {
        val alertDialog = AlertDialog.Builder(
            requireContext()
        )
        alertDialog.setTitle(R.string.rating_positive_title)
        alertDialog.setMessage(R.string.rating_positive_message)
        alertDialog.setPositiveButton(
            R.string.rating_positive_button_yes
        ) { dialog, which ->
            val intent = Intent(Intent.ACTION_VIEW)
            // The listing URL ends with this app's package name, taken from the attached context.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)
            // setPackage restricts the intent to the Play Store app instead of letting a browser
            // open the link.
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }
        alertDialog.setNegativeButton(
            R.string.rating_positive_button_no, null
        )
        val dialog = alertDialog.show()
        val yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        yes.setTypeface(null, Typeface.BOLD)
    }

    /**
     * A missing last_seen_in_millis entry reads as 0, which SeenPromptPrecondition treats as never
     * seen. Discount data comes from the network and falls back to the cache.
     */
    override fun createPreconditions(): List<Precondition> = listOf<Precondition>(
        PostOnboardingPrecondition(DriverProfileDataDelegate()),
        SeenPromptPrecondition(requireContext().sharedPrefs.getLong("last_seen_in_millis", 0)),
        DiscountPrecondition(DiscountDetailsDataDelegate(CachingStrategy.NetworkFallsBackToCache))
    )
}
