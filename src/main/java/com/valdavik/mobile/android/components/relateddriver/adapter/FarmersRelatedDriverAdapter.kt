/*
 * Supplies row view holders for the related-drivers lists. Each new row gets a freshly inflated
 * item binding, and the list contents stay with the inherited adapter.
 */
package com.valdavik.mobile.android.components.relateddriver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.relatedDrivers.fragment.RelatedDriversItemViewHolder
import com.dratetec.cardinal.components.relatedDrivers.fragment.RelatedDriversListAdapter
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.mobile.client.databinding.RelatedDriversItemViewHolderBinding

class FarmersRelatedDriverAdapter(
    viewModel: RelatedDriversViewModel
) : RelatedDriversListAdapter(viewModel) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedDriversItemViewHolder {
        // Inflates without attaching to the parent because the RecyclerView attaches rows itself,
        // while the parent still lets the layout params resolve.
        val binding = RelatedDriversItemViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RelatedDriversItemViewHolder(binding)
    }
}
