/*
 * Binds one editable evaluation row made of a three-way score radio group, a text box and an image
 * grid. Each bind first detaches the old radio and text listeners. It then writes the item's score
 * and text into the views and only afterwards attaches listeners again, so restoring state raises
 * no callbacks. Score changes go to clickScoreCallback and text edits to inputTextCallback, both
 * keyed by position. The EvaluateViewModel parses the images, and a fresh ImageShowAdapter shows
 * them.
 */
package app.adapter.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.recycler.holder.BaseItemHolder
import app.databinding.EvaluateEditBinding
import app.ui.adapter2.ImageShowAdapter

import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.EvaluateItem
import com.ralvanix.obleto.model.bean.ImageShow
import com.ralvanix.obleto.model.request.EvaluateRequest
import com.ralvanix.obleto.vm.EvaluateViewModel
import com.ralvanix.obleto.vm.UploadImageViewModel

class EvaluateItemViewHolder(view: View, private val clickItemCallback: (EvaluateItem, Int) -> Unit,
                             private val clickScoreCallback: (Int, Int) -> Unit,
                             private val inputTextCallback: (Int, String) -> Unit,
                             private val uploadViewModel: UploadImageViewModel?,
                             private val evaluateViewModel: EvaluateViewModel?,
                             private val url: String
) : BaseItemHolder<EvaluateItem>(view) {

    /**
     * One watcher is reused across binds. It is removed before the stored text is set and added
     * back after, so setText is never reported as user input.
     */
    private var textWatcher : TextWatcher? = null

    // The text watcher is created once per holder, so it reads the position of the current bind from here
    private var boundPosition = 0

    override fun bind(data: EvaluateItem, position: Int) {
        super.bind(data, position)
        boundPosition = position
        binding?.also {
            if (it is EvaluateEditBinding) {
                // The listener is cleared before the checks below, so restoring the stored score
                // does not call clickScoreCallback.
                it.mRadioGroup?.radioGroup?.also { group ->
                    group.setOnCheckedChangeListener(null)
                }
            }
        }

        textWatcher?.also {
            (binding as? EvaluateEditBinding)?.mEdit?.removeTextChangedListener(it)
        }

        (binding as? EvaluateEditBinding)?.also {
            it.setItem(data)
            it.setText(url)
        }
        // A score other than GOOD, NORMAL or BAD checks no button. The group is cleared so no
        // earlier state remains.
        if (data.score == EvaluateRequest.GOOD) {
            (binding as? EvaluateEditBinding)!!.mRadioGroup.rbOn.isChecked = true
        } else if (data.score == EvaluateRequest.NORMAL) {
            (binding as? EvaluateEditBinding)!!.mRadioGroup.rbAlways.isChecked = true
        } else if (data.score == EvaluateRequest.BAD) {
            (binding as? EvaluateEditBinding)!!.mRadioGroup.rbOff.isChecked = true
        } else {
            (binding as? EvaluateEditBinding)?.mRadioGroup?.radioGroup?.clearCheck()
        }

        (binding as? EvaluateEditBinding)!!.mEdit.setText(data.textarea)

        (binding as? EvaluateEditBinding)?.mRadioGroup?.radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // The lambda captures this bind's position, and it is replaced on the next bind.
                R.id.rbGoodComment -> clickScoreCallback.invoke(position, EvaluateRequest.GOOD)
                R.id.rbNormalComment -> clickScoreCallback.invoke(position, EvaluateRequest.NORMAL)
                R.id.rbBadComment -> clickScoreCallback.invoke(position, EvaluateRequest.BAD)
                else -> Unit
            }
        }

        // The watcher is built only on the first bind and reused after that, which is why it reads
        // boundPosition instead of capturing position.
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Reports the whole current text of the box, not just the changed range.
                    inputTextCallback.invoke(boundPosition, (binding as? EvaluateEditBinding)?.mEdit?.text.toString())
                }
            }
        }
        (binding as? EvaluateEditBinding)?.mEdit?.addTextChangedListener(textWatcher)


        var images = ArrayList<ImageShow>()
        // This throws unless evaluateViewModel, data.images and the parsed result are all
        // non-null.
        images = evaluateViewModel?.parseImages(data.images!!, position)!!

        // A new adapter is made on each bind. Its fourth argument is true only when the parsed
        // list holds exactly 4 images.
        val photoAdapter = ImageShowAdapter(uploadViewModel, true, position, images.size == 4)
        (binding as? EvaluateEditBinding)?.mRecycler?.adapter = photoAdapter
        photoAdapter.setData(images)
    }
}
