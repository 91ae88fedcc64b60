package com.github.lanvotor.update

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.lanvotor.R

/**
 * Edits from the rows are written straight into hm, so the caller's map changes in place.
 */
class RcItemAdapter(val hm: HashMap<String, Any>) :
    RecyclerView.Adapter<RcItemAdapter.ViewHolder>() {
    /**
     * Order is fixed at construction; keys added to hm later get no row.
     */
    val list = hm.keys.toList().sortedBy { key ->
        // Keys whose string value holds three or four dashes appear at the end
        when (val value = hm[key]) {
            is String -> {
                // Dashes counted by length difference; "a-b-c-d" is 7 characters, 4 without
                // dashes, so 3.
                val dashCount = value.length - value.replace("-", "").length
                if (dashCount == 3 || dashCount == 4)
                    "zzz $key" // Prefix with "zzz" to sort at the end
                else key
            }
            else -> key
        }
    }
    /**
     * Same map as hm, not a copy, so it shows every edit made in the rows.
     */
    val list2: MutableMap<String, Any>
        get() = hm

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeNumeric: EditText = itemView.findViewById(R.id.typeNumeric)
        val typeString: EditText = itemView.findViewById(R.id.typeString)
        val typeBoolean: SwitchCompat = itemView.findViewById(R.id.typeBoolean)
        val txt: TextView = itemView.findViewById(R.id.name)

        fun bind(key: String, hm: HashMap<String, Any>) {
            val value = hm[key] // Get the current value
            txt.text = key
            // Exactly one input is shown per value type; any other type shows only the name.
            typeBoolean.visibility = if (value is Boolean) View.VISIBLE else View.GONE
            typeNumeric.visibility = if (value is Number) View.VISIBLE else View.GONE
            typeString.visibility = if (value is String) View.VISIBLE else View.GONE

            // Reset values
            typeBoolean.isChecked = false
            typeNumeric.setText("0")
            typeString.setText("")

            // Set listener for boolean toggle
            typeBoolean.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) hm[key] = isChecked
            }

            // Set listener for numeric input
            typeNumeric.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: android.text.Editable?) {
                    // The focus check stops the reset and initial setText calls from writing back
                    // into hm.
                    if (typeNumeric.hasFocus()) {
                        // Cleared text stores 0; text the target type cannot parse yet, such as a
                        // lone "-", keeps the stored value.
                        val textString = s?.toString().orEmpty().ifEmpty { "0" } // Handle empty string
                        // Parses to the value's original type so hm keeps Int as Int, Double as
                        // Double; other Number types become Int.
                        val newValue: Number = when (value) {
                            is Int -> textString.toIntOrNull()
                            is Float -> textString.toFloatOrNull()
                            is Double -> textString.toDoubleOrNull()
                            is Long -> textString.toLongOrNull()
                            else -> textString.toIntOrNull() // Fallback
                        } ?: return
                        hm[key] = newValue
                    }
                }
            })

            // Set listener for string input
            typeString.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: android.text.Editable?) {
                    if (typeString.hasFocus()) {
                        hm[key] = s?.toString().orEmpty()
                    }
                }
            })

            // Set initial values based on the current value
            when (value) {
                is Boolean -> typeBoolean.isChecked = value
                is Number -> typeNumeric.setText(value.toString())
                is String -> typeString.setText(value)
            }
        }
    }

    override fun getItemCount(): Int = list.size  // Return the size of the list based on original keys

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind adds TextWatchers without removing earlier ones; a non-recyclable holder is
        // never reused for another key.
        holder.setIsRecyclable(false)
        // Use a sorted list of keys, but keep the original hm structure for correct type handling
        val key = list[position]  // Get the key from the sorted list
        holder.bind(key, hm)      // Pass the key to bind
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.debug_rc_item, parent, false)
        return ViewHolder(view)
    }
}
