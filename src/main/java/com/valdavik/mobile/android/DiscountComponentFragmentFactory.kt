/*
 * Picks the fragment for a discount-related component by its tag, falling back to the general
 * discount fragment.
 */
package com.valdavik.mobile.android

import androidx.fragment.app.Fragment
import com.valdavik.mobile.android.components.discount.fragment.DiscountDetailsFragment
import com.valdavik.mobile.android.components.discount.fragment.RenewalDiscountFragment
import com.dratetec.cardinal.components.discount.fragment.DiscountFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal object DiscountComponentFragmentFactory : (Component) -> Fragment {
    override fun invoke(component: Component): Fragment {
        // Only two exact tags get their own fragments. Any other tag, even one from a component
        // that is not about discounts, yields the general discount fragment.
        return when (component.componentTag) {
            "renewalDiscountComponent" -> RenewalDiscountFragment.newInstance(component)
            "savingsDetails" -> DiscountDetailsFragment.newInstance(component)
            else -> DiscountFragment.newInstance(component)
        }
    }
}
