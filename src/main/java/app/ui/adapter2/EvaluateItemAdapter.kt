/*
 * Rows for writing evaluations: each EvaluateItemViewHolder reports score picks and typed text by
 * position back to EvaluateViewModel, and also gets the upload view model and the base url.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.EvaluateItemViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.EvaluateItem
import com.ralvanix.obleto.vm.EvaluateViewModel
import com.ralvanix.obleto.vm.UploadImageViewModel

class EvaluateItemAdapter(private val url: String, private val viewModel: EvaluateViewModel?, private val uploadViewModel: UploadImageViewModel?) : HeaderFooterAdapter<EvaluateItem, EvaluateItemViewHolder>() {

    fun clickItem(evaluateItem: EvaluateItem, pos: Int) {

    }

    /**
     * Position and score go straight to updateScore; a null view model drops the change.
     */
    fun clickScore(pos: Int, score: Int) {
        viewModel?.updateScore(pos, score)
    }

    /**
     * Each text change is stored by row position, so positions must stay aligned with the view
     * model's list.
     */
    fun inputText(pos: Int, word: String) {
        viewModel?.updateTextarea(pos, word)
    }

    override fun createHolder(parent: View, viewType: Int): EvaluateItemViewHolder {
        return EvaluateItemViewHolder(parent, ::clickItem, ::clickScore, ::inputText, uploadViewModel, viewModel, url)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_order_submit_item
    }
}
