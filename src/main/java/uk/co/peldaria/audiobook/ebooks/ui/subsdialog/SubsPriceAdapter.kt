/*
 * Fills subscription list rows from RevenueCat packages, showing the period, per-month price,
 * total price and billing text, and marks the row equal to the selected package. Callers supply
 * the list with setData and the highlight with setSelectedPackage, and each call rebinds every row
 * through notifyDataSetChanged. A tap only reports that row's package through onItemClicked. The
 * highlight moves only when the caller then calls setSelectedPackage. The month count and
 * per-month price are worked out from the product's period and its price in micros.
 */
package uk.co.peldaria.audiobook.ebooks.ui.subsdialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import java.util.Currency
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.databinding.ItemSubsPriceBinding

class SubsPriceAdapter(
    val onItemClicked: (Package) -> Unit
) : RecyclerView.Adapter<SubsPriceAdapter.MyViewHolder>() {

    /**
     * Stays null until setData is called, and getItemCount reports zero rows while it is null.
     */
    private var packages: List<Package>? =
        null
    private var selectedPackage: Package? =
        null

    inner class MyViewHolder(val binding: ItemSubsPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return packages?.size ?: 0
    }

    fun setData(newPackages: List<Package>?) {
        packages = newPackages
        notifyDataSetChanged()
    }

    fun setSelectedPackage(selPackage: Package?) {
        selectedPackage = selPackage
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Indexes packages by the holder's absolute adapter position rather than by the position
        // argument.
        val itemPosition = holder.absoluteAdapterPosition
        val newPackage: Package? = packages?.get(itemPosition)

        newPackage?.let { `package` ->
            val isSelected = `package` == selectedPackage
            val context = holder.binding.root.context

            with(holder.binding) {
                // Set selection indicator image
                val imageRes = if (isSelected) {
                    R.drawable.ic_selected_subs_period
                } else {
                    R.drawable.ic_not_selected_subs_period
                }
                imageMain.setImageResource(imageRes)

                // Set text colors
                val textColor = if (isSelected) {
                    Color.parseColor("#38BC6D") // Green
                } else {
                    Color.parseColor("#EFC607") // Yellow
                }
                textPerMonth.setTextColor(textColor)
                textTotalPrice.setTextColor(textColor)

                // Set period title
                textPeriod.text = getTitle(context, `package`)

                // Calculate and display duration
                val periodCountMonth = getMonths(`package`)
                // A count of exactly one picks the singular string, and any other count, zero
                // included, picks the plural.
                val month = context.getString(
                    if (periodCountMonth == 1) R.string.month
                    else R.string.months
                )
                textPeriod.text = "$periodCountMonth $month"

                // Calculate and display monthly price
                val monthlyPriceValue = getMonthlyPrice(`package`, periodCountMonth)
                val perMonth = context.getString(R.string.per_month)
                textPerMonth.text = "$monthlyPriceValue $perMonth"

                // Display total price
                textTotalPrice.text = `package`.product.price.formatted

                // Payment info
                textCharged.text = if (periodCountMonth == 1) {
                    context.getString(R.string.every_month_charged)
                } else {
                    String.format(
                        context.getString(R.string.every_period_charged),
                        periodCountMonth.toString()
                    )
                }

                // The listener is set again on every bind, so a recycled row reports the package
                // it currently shows.
                root.setOnClickListener {
                    onItemClicked(`package`)
                }
            }
        }
    }

    /**
     * Maps the package type to a localized label, and any type not listed yields an empty string.
     */
    private fun getTitle(context: Context, withSelectedPackage: Package): String {
        return when (withSelectedPackage.packageType) {
            PackageType.WEEKLY -> context.getString(R.string.weekly)
            PackageType.MONTHLY -> context.getString(R.string.monthly)
            PackageType.TWO_MONTH -> context.getString(R.string.two_month)
            PackageType.THREE_MONTH -> context.getString(R.string.three_month)
            PackageType.SIX_MONTH -> context.getString(R.string.six_month)
            PackageType.ANNUAL -> context.getString(R.string.annual)
            PackageType.LIFETIME -> context.getString(R.string.lifetime)
            PackageType.UNKNOWN -> context.getString(R.string.unknown)
            else -> ""
        }
    }

    /**
     * On API 26 and later, the ISO 8601 period is parsed and years are converted to months, e.g.
     * "P1Y" gives 12 and "P6M" gives 6. Older versions use the period's value as it is. In both
     * branches a product with no period throws NullPointerException at the !! operator.
     */
    private fun getMonths(selectedPackage: Package): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val period = java.time.Period.parse(selectedPackage.product.period!!.iso8601)
            period.years * 12 + period.months
        } else {
            selectedPackage.product.period!!.value
        }
    }

    private fun getMonthlyPrice(selectedPackage: Package, periodCountMonths: Int): String {
        // The micros are divided by the month count, then by 10000 to get whole cents, and long
        // division truncates. Example: 59_990_000 micros over 6 months gives 9_998_333, then 999,
        // then 9.99.
        val monthlyPriceDouble =
            (selectedPackage.product.price.amountMicros / periodCountMonths / 10000).toDouble() / 100
        val currency =
            Currency.getInstance(selectedPackage.product.price.currencyCode).symbol
        return "$currency$monthlyPriceDouble"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemSubsPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
