package app.account

import app.util.SpHelper
import com.ralvanix.obleto.model.bean.HomeDialogInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Whether a home pop-up is due by its rule; a "yes" counts as shown (remembered under "home_dialog_<id>"). */
object HomeDialogPolicy {
    fun shouldShow(info: HomeDialogInfo): Boolean {
        val key = "home_dialog_${info.id}"
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val lastShown = SpHelper.get(key, "")
        val due = when (info.rule) {
            HomeDialogInfo.RULE_ONE_DAY -> lastShown != today
            HomeDialogInfo.RULE_SHOW_ONCE -> lastShown.isEmpty()
            else -> true
        }
        if (due) SpHelper.put(key, today)
        return due
    }
}
