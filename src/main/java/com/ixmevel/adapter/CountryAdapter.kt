/*
 * Shows a fixed list of countries and highlights the one whose lng equals the selected language
 * code. The selection changes through setData or a row tap, and both redraw every row so the old
 * highlight clears. Binding fills the row through data binding, then applies the selected state
 * and a white or black title.
 */
package com.ixmevel.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnedex.store.model.Country
import com.alvolor.databinding.TrItemCountryBinding

class CountryAdapter(
    private val countryList: List<Country>,
    private val listener: CountryClickListener
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /**
     * Starts as "es" until setData or a tap replaces it.
     */
    private var selectedLng: String = "es"

    interface CountryClickListener {
        fun onCountryClicked(country: Country)
    }

    override fun getItemCount() = countryList.size

    fun setData(selectedLng: String) {
        this.selectedLng = selectedLng
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countryList[position]
        holder.bind(country)

        val isSelected = country.lng == selectedLng
        holder.itemView.isSelected = isSelected
        val selectColor =
            if (isSelected) Color.WHITE else Color.BLACK
        holder.binding.txtTitle.setTextColor(selectColor)

        // selectedLng changes before the listener hears of the tap, then every row rebinds.
        // Countries that share an lng are all highlighted.
        holder.itemView.setOnClickListener {
            selectedLng = country.lng
            listener.onCountryClicked(country)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TrItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: TrItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            binding.c = country
            binding.executePendingBindings()
        }
    }
}
