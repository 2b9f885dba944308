/*
 * Backs an autocomplete field with Province values shown by their string resource names, matching
 * typed text while ignoring accents and case. refreshList saves the list in provinces and passes
 * it to refreshData. The filter searches provinces rather than the shown items and hands its
 * matches back through refreshData. Both sides lock on provinces because filtering runs off the
 * main thread.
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
import com.cytetor.deafhelp.base.model.Province
import com.cytetor.deafhelp.databinding.ItemProvinceBinding

class ProvinceAdapter(context: Context) : ArrayAdapter<Province>(context, 0, ArrayList<Province>()) {
	
	private val provinces: MutableList<Province> = mutableListOf()
	
	override fun getFilter(): Filter = IgnoreDiacriticsFilter()
	
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view =
			convertView ?: LayoutInflater.from(context).inflate(R.layout.item_province, parent, false)
		
		ItemProvinceBinding.bind(view).run {
			getItem(position)?.let {
				// Each row and each filter check resolves nameRes through the context, so matching
				// follows the displayed language.
				province.text = context.getString(it.nameRes)
			}
		}
		
		return view
	}
	
	fun refreshList(newList: List<Province>) {
		synchronized(provinces) { provinces.clearAndAdd(newList) }
		refreshData(newList)
	}
	
	private inner class IgnoreDiacriticsFilter : Filter() {
		
		override fun performFiltering(constraint: CharSequence?): FilterResults {
			val search = constraint.toString().unaccented()
			// Copied under the lock, as refreshList may change the source list meanwhile.
			val suggest = synchronized(provinces) { provinces.toList() }
				.filter {
					context.getString(it.nameRes).unaccented().contains(search, true)
				}
			
			return FilterResults().also {
				it.values = suggest
				it.count = suggest.size
			}
		}
		
		override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
			refreshData(results?.values as? List<Province> ?: emptyList())
		}
		
		/**
		 * Returns the resolved name that is written into the field when a suggestion is picked;
		 * any non-Province value gives an empty string.
		 */
		override fun convertResultToString(resultValue: Any?) =
			(resultValue as? Province)?.nameRes?.let {
				context.getString(it)
			} ?: ""
	}
}
