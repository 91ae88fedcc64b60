/*
 * Lists the Country2 entries passed to setData and marks one of them as selected. Until a row is
 * tapped, selectedItem stays -1 and each row is compared with the country code saved in
 * CountryPrefs. After a tap, the tapped position is saved and all rows are redrawn so only that
 * row is marked. The tapped country's code is passed to the CheckedListener.
 */
package com.telmedex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telmedex.databinding.EiItemCountryBinding
import java.util.ArrayList
import country.Country2
import prefs.CountryPrefs

class LngAdapter(): RecyclerView.Adapter<LngAdapter.ViewHolder>(){

    /**
     * -1 means no row has been tapped yet; any other value is the tapped position.
     */
    private var selectedItem = -1;

    /**
     * True when this country's code equals the one saved in the preferences.
     */
    fun findLng(pref: CountryPrefs, country: Country2): Boolean {
        return pref.countryCode == country.countryCode
    }

    private var countryList: ArrayList<Country2> = arrayListOf<Country2>();
    private var checkedListener: CheckedListener? = null
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EiItemCountryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int =countryList.size

    fun setData(list: ArrayList<Country2>){
        // The list is replaced by reference, and selectedItem is not reset, so a position tapped
        // in the old list stays marked in the new one.
        this.countryList=list
        notifyDataSetChanged()
    }

    fun setListener(checkedListener: CheckedListener?) {
        this.checkedListener = checkedListener
    }

    override fun onBindViewHolder(holder: LngAdapter.ViewHolder, position: Int) {
        val country = countryList[position]
        ( holder as ViewHolder).bind(country)

        // The preferences object is fetched on each bind using the row's own context.
        val pref = CountryPrefs.getInstance(holder.itemView.context)
        var newCountryCode = pref.countryCode
        // Until a country is tapped, the one saved in the preferences is shown as selected
        holder.binding.cbCountry.isSelected = if (selectedItem==-1) findLng(pref, country) else selectedItem==position
        holder.itemView.setOnClickListener (View.OnClickListener {
            newCountryCode = country.countryCode
            // The listener receives the country code string, even though its parameter is named
            // isChecked.
            checkedListener?.onChecked(country.countryCode)
            // The position was captured at bind time; redrawing every row moves the mark from the
            // previously selected row to this one.
            selectedItem = position
            notifyDataSetChanged()
        })
    }

    class ViewHolder(val binding: EiItemCountryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country : Country2) {
            binding.c = country
            // Each row's binding gets both the country and the preferences object.
            binding.pref = CountryPrefs.getInstance(itemView.context)
            binding.executePendingBindings()
        }

    }


    interface CheckedListener {
        fun onChecked(isChecked: String)
    }
}
