package common.app.module.exam

import android.content.Context
import com.pribevo.testing.R

/**
 * The provinces and their cities offered by the exam-place lookup (short names, as the exam
 * places are stored: "浙江", "杭州"), from the string arrays region_provinces / region_cities.
 */
object RegionUtil {
    @JvmStatic
    fun getProvinces(context: Context): List<String> =
        context.resources.getStringArray(R.array.region_provinces).toList()

    /** The cities of a province; an unknown province has none. */
    @JvmStatic
    fun getCities(context: Context, province: String?): List<String> {
        val index = getProvinces(context).indexOf(province)
        if (index < 0) return emptyList()
        return context.resources.getStringArray(R.array.region_cities)[index].split(",").map { it.trim() }
    }
}
