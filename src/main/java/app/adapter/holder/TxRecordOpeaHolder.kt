/*
 * Draws one step of a progress list of up to three steps. Callers use bindStatus instead of bind
 * and pass the total step count. divider1 is shown on every step but the last, and divider2 on
 * every step but the first, so the lines join neighbouring steps.
 */
package app.adapter.holder

import android.view.View
import app.databinding.TxRecordBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.TxRecordOpeaInfo

class TxRecordOpeaHolder(itemView: View) : BaseItemHolder<TxRecordOpeaInfo>(itemView) {

    /**
     * bindStatus calls super.bind itself, so the base binding setup runs before the divider work.
     */
    fun bindStatus(item: TxRecordOpeaInfo, position: Int, status: Int) {
        super.bind(item, position)
        (getBinding() as TxRecordBinding?)?.run {

            txRecord = item

            // status is the number of steps; position picks which connector lines are shown
            when (status) {
                1 -> {
                    divider2.visibility = View.GONE
                    divider1.visibility = View.GONE
                }
                // With status 2, row 0 shows only divider1 and row 1 only divider2. Any position
                // other than 0 is treated as the last row.
                2 -> {
                    when (position) {
                        0 -> {
                            divider2.visibility = View.GONE
                            divider1.visibility = View.VISIBLE
                        }
                        else -> {
                            divider2.visibility = View.VISIBLE
                            divider1.visibility = View.GONE
                        }
                    }
                }

                3 -> {
                    when (position) {

                        0 -> {
                            divider2.visibility = View.GONE
                            divider1.visibility = View.VISIBLE
                        }

                        1 -> {
                            divider2.visibility = View.VISIBLE
                            divider1.visibility = View.VISIBLE
                        }

                        2 -> {
                            divider2.visibility = View.VISIBLE
                            divider1.visibility = View.GONE
                        }

                    }
                }

            }

        }
    }


}
