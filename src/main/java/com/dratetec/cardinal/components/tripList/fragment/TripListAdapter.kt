/*
 * Adapts a list of trip-list items to a RecyclerView. Each position's view type comes from the
 * item's type() through the factory and also serves as the layout resource to inflate. The factory
 * then builds the matching holder for that binding. Binding passes the shared view model creator
 * and the item to the holder, and list updates are diffed by the callback below.
 */
package com.dratetec.cardinal.components.tripList.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dratetec.cardinal.components.tripList.model.EndOfTripItem
import com.dratetec.cardinal.components.tripList.model.HeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripTripListItem
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.model.TripListItemTypeFactoryImpl
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator

class TripListAdapter(
    private val itemViewModelCreator: TripListItemViewModelCreator,
    private val tripListItemTypeFactory: TripListItemTypeFactoryImpl
) : ListAdapter<TripListItemType, TripListItemBaseViewHolder>(TripListItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripListItemBaseViewHolder {
        // viewType is used directly as the layout id, so every value type() returns must name a
        // data-binding layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return tripListItemTypeFactory.createViewHolder(viewType, binding)
    }

    override fun onBindViewHolder(holder: TripListItemBaseViewHolder, position: Int) {
        holder.bind(itemViewModelCreator, currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].type(tripListItemTypeFactory)
    }

    /**
     * As a nested class, not an inner one, it cannot reach the adapter's factory, so it makes its
     * own to compare view types.
     */
    private class TripListItemDiffCallback: DiffUtil.ItemCallback<TripListItemType>() {
        private val tripListItemTypeFactory = TripListItemTypeFactoryImpl()
        override fun areItemsTheSame(
            oldItem: TripListItemType,
            newItem: TripListItemType
        ): Boolean {
            return oldItem.id() == newItem.id()
        }

        override fun areContentsTheSame(
            oldItem: TripListItemType,
            newItem: TripListItemType
        ): Boolean {
            // Items with different view types never match. Otherwise the check depends on the
            // type: the three wrapper items compare their trip, and a Trip compares with equals.
            // Any other item compares only by id, so once areItemsTheSame has matched, it always
            // counts as unchanged. The casts of oldItem rely on equal view types meaning the same
            // class.
            return oldItem.type(tripListItemTypeFactory) == newItem.type(tripListItemTypeFactory) &&
                    when (newItem) {
                        is HeaderTripListItem -> newItem.trip == (oldItem as HeaderTripListItem).trip
                        is LastTripHeaderTripListItem -> newItem.trip == (oldItem as LastTripHeaderTripListItem).trip
                        is LastTripTripListItem -> newItem.trip == (oldItem as LastTripTripListItem).trip
                        is Trip -> newItem == oldItem
                        is EndOfTripItem -> newItem.id() == oldItem.id()
                        else -> newItem.id() == oldItem.id()
                    }
        }
    }
}
