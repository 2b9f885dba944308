/*
 * Backs an autocomplete field with place strings, matching typed text while ignoring accents and
 * case. refreshList saves the list in places and passes it to refreshData. The filter searches
 * places rather than the shown items and hands its matches back through refreshData. Both sides
 * lock on places because filtering runs off the main thread.
 */
package com.cytetor.deafhelp.feature.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import com.cytetor.deafhelp.R
import com.cytetor.deafhelp.base.extensions.clearAndAdd
import com.cytetor.deafhelp.base.extensions.refreshData
import com.cytetor.deafhelp.base.extensions.unaccented
import com.cytetor.deafhelp.databinding.ItemProvinceBinding

class PlaceAdapter(context: Context): ArrayAdapter<String>(context, 0, ArrayList<String>()) {
	
	/**
	 * Full source list for filtering, kept separate from the adapter's own item list.
	 */
	private val places: MutableList<String> = mutableListOf()
	
	override fun getFilter(): Filter = IgnoreDiacriticsFilter()
	
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view =
			convertView ?: LayoutInflater.from(context).inflate(R.layout.item_province, parent, false)
		
		ItemProvinceBinding.bind(view).run {
			getItem(position)?.let { province.text = it }
		}
		return view
	}
	
	fun refreshList(newList: List<String>) {
		synchronized(places) { places.clearAndAdd(newList) }
		refreshData(newList)
	}
	
	private inner class IgnoreDiacriticsFilter : Filter() {
		
		/**
		 * Both sides are stripped of accents and compared ignoring case. An empty constraint
		 * matches every place, and a null one is turned into the text "null".
		 */
		override fun performFiltering(constraint: CharSequence?): FilterResults {
			val search = constraint.toString().unaccented()
			// Copied under the lock, as refreshList may change the source list meanwhile.
			val suggest = synchronized(places) { places.toList() }
				.filter { it.unaccented().contains(search, true) }
			
			return FilterResults().also {
				it.values = suggest
				it.count = suggest.size
			}
		}
	
		override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
			refreshData(results?.values as? List<String> ?: emptyList())
		}
		
		// Only the part before the first comma is put into the input field
		override fun convertResultToString(resultValue: Any?) =
			(resultValue as? String)?.split(",")?.firstOrNull() ?: ""
	}
}
