package countrydata

import app.learning.model.Language
import com.galnedex.store.model.Country

/** Every language the app offers, as countries for the pickers. */
object CountryRepository {
    @JvmStatic
    fun getCountries(): List<Country> = Language.entries.map { Country.of(it) }
}
