/*
 * Hosts the documents-sign screen as a BaseFragment, supplying the view binding inflater and view
 * model that the base class asks for. newInstance creates the fragment and stores its Component
 * through setArguments. createViewModel takes a route delegate and that component and gets the
 * view model from ViewModelProviders scoped to this fragment, so the factory is used only when no
 * retained instance exists yet.
 */
package com.dratetec.cardinal.components.documentssign.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.databinding.DocumentsSignFragmentBinding
import com.dratetec.cardinal.components.documentssign.viewmodel.DocumentsSignViewModel
import com.dratetec.cardinal.components.documentssign.viewmodel.DocumentsSignViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component

open class DocumentsSignFragment
    : BaseFragment<DocumentsSignViewModel, DocumentsSignFragmentBinding>() {

    override fun shouldExpandVertically(): Boolean = false

    // A new lambda is returned on each get, and it forwards the inflater, parent and attach flag
    // unchanged to the generated binding.
    override val viewBindingInflater
            : (LayoutInflater, ViewGroup?, Boolean) -> DocumentsSignFragmentBinding get() =
        { inflater, viewGroup, attachToRoot ->
            DocumentsSignFragmentBinding.inflate(
                inflater, viewGroup, attachToRoot,
            )
        }

    override fun createViewModel(
            routeDelegate: RouteDelegate, component: Component
    ): DocumentsSignViewModel =
        ViewModelProviders.of(this, DocumentsSignViewModelFactory(component, routeDelegate))
            .get(DocumentsSignViewModel::class.java)

    companion object {
        // The component goes through arguments rather than a constructor parameter because Android
        // recreates fragments with their no-argument constructor.
        fun newInstance(component: Component): DocumentsSignFragment =
            DocumentsSignFragment().apply {
                setArguments(component)
            }
    }
}
