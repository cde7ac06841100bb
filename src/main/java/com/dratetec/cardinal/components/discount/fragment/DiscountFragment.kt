/*
 * Shows a discount percentage and its effective date, and keeps the view hidden until a discount
 * value arrives. createViewModel sets up the factory registered for the component tag with fresh
 * delegates, then gets the view model through ViewModelProviders. onBind hides the view and asks
 * the view model to fetch the discount. The observer shows or hides the view depending on whether
 * a discount exists, writes the values into the view delegate's entries and then notifies each
 * entry of the change.
 */
package com.dratetec.cardinal.components.discount.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.base.viewmodel.FantasticFactory
import com.dratetec.cardinal.components.discount.delegate.DiscountDataDelegate
import com.dratetec.cardinal.components.discount.viewmodel.DiscountViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.ignoreNulls

class DiscountFragment : BaseFragment<DiscountViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(component: Component) = DiscountFragment().apply { setArguments(component) }
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): DiscountViewModel {
        // The factory is looked up by component tag and has to be set up before ViewModelProviders
        // asks it to create anything; `!!` throws if no factory is registered for the tag, and the
        // cast throws if it is not a FantasticFactory.
        val viewModelFactoryClass =
            OverrideManager.viewModelFactoryHashMap[component.componentTag]!!
        (viewModelFactoryClass as FantasticFactory).setup(
            component,
            routeDelegate,
            ViewDelegate(),
            ActionDelegate(),
            DiscountDataDelegate(component.cachingStrategy)
        )
        // The provider is scoped to this fragment, so a view model that already exists for the
        // same key is returned and the setup above has no effect on it.
        val viewModelFactory =
            ViewModelProviders.of(this, viewModelFactoryClass)
        // The requested class also comes from a table keyed by component tag; the unchecked cast
        // assumes that entry is DiscountViewModel or a subclass.
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory.get(
            OverrideManager.viewModelTable[component.componentTag] as Class<DiscountViewModel>
        )
    }

    /**
     * This is resolved by tag on every access, and `!!` throws if the tag has no binding entry.
     */
    override val viewBindingInflater get() =
        OverrideManager.viewDataBindingTable[component.componentTag]!!

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // The view starts hidden so nothing shows until the observer receives a value.
        view.visibility = View.GONE
        viewModel.getPolicyDiscount()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // The fragment is the lifecycle owner here. Optional.None means there is no discount to
        // show, which is different from the nulls that ignoreNulls filters out.
        viewModel.policyDiscountInfo.ignoreNulls().observe(this) {
            when (it) {
                is Optional.None -> view?.visibility = View.GONE
                is Optional.Value -> {
                    view?.visibility = View.VISIBLE
                    val viewDelegate = viewModel.viewDelegate
                    viewDelegate.textViews[ElementIds.Discount.value].run {
                        // toInt drops any fraction, so 12.7 is shown as "12".
                        value = "${it.value.discountPercent.toInt()}"
                        // The value was assigned directly, so the change is signalled explicitly
                        // to make the bound view refresh.
                        id.notifyChange()
                    }
                    viewDelegate.formattedTexts[ElementIds.Discount.updatedDateValue].run {
                        (values[0] as Resource.Date).value =
                            DateUtils.getEpochSecond(it.value.effectiveDate).toString()
                        id.notifyChange()
                    }
                }
            }
        }
    }

    // [todo]: Get rid of this hardcoding.
    override fun shouldExpandVertically(): Boolean {
        // Arguments are read under the key "component key"; missing arguments or a missing
        // component give null, so the method returns false.
        val component = arguments?.getParcelable<Component>("component key")
        val componentTag = component?.componentTag
        return componentTag == "savingsDetails"
    }
}
