package app.device

import java.util.Calendar

object TimeUtils {

    /** Midnight starting the day that lies the given number of days before today, in ms. */
    fun getStartTime(daysAgo: Long): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -daysAgo.toInt())
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
