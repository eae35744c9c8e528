/*
 * Binds a read-only evaluation row. It shows the image base url from the view model's login
 * helper, the detail itself, a label for its star value and a photo strip built from the
 * comma-separated consultPic field. Left and right clicks forward the item and position to
 * clickPicCallback and clickGoodsCallback.
 */
package app.adapter.holder

import android.view.View

import app.recycler.holder.BaseItemHolder
import app.databinding.EvaluateDetailBinding
import app.ui.adapter2.EvaluatePhotoAdapter

import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.EvaluateDetail
import com.ralvanix.obleto.vm.EvaluateViewModel

class EvaluateViewHolder(view: View, private val clickItemCallback: (EvaluateDetail, Int) -> Unit,
                         private val clickGoodsCallback: (EvaluateDetail, Int) -> Unit,
                         private val clickPicCallback: (EvaluateDetail, Int) -> Unit,
                         val model: EvaluateViewModel?
) : BaseItemHolder<EvaluateDetail>(view) {

    /**
     * Any star value other than BAD, NORMAL or GOOD falls back to the good label.
     */
    fun getStarText(stars: Int, view: View): String = when (stars) {
        EvaluateDetail.BAD -> view.context.getString(R.string.bottom_eval)
        EvaluateDetail.NORMAL -> view.context.getString(R.string.middle_eval)
        EvaluateDetail.GOOD -> view.context.getString(R.string.good_eval)
        else -> view.context.getString(R.string.good_eval)
    }

    override fun bind(data: EvaluateDetail, position: Int) {
        super.bind(data, position)
        val binding = binding as? EvaluateDetailBinding
        binding?.setTitle(model?.loginHelper?.imageBaseUrl)
        binding?.setDetail(data)
        var images: ArrayList<String>? = null
        // images stays null when consultPic is empty or null. The split is copied: for a single url
        // it is no ArrayList.
        if ("" != data.consultPic) {
            // For "a.jpg,b.jpg" the split gives two entries, and a trailing comma would add an
            // empty third one.
            val temp = data.consultPic?.split(",")
            if (temp != null) {
                images = ArrayList(temp)
            }
        }
        binding?.mText1?.text = getStarText(data.stars, itemView)
        // The same list goes to the constructor and to setData. When images is null, both get
        // null.
        val adapter = EvaluatePhotoAdapter(model, images)
        binding?.mRecycler1?.adapter = adapter
        adapter.setData(images)

        binding?.setOnLeftClick(View.OnClickListener {
            clickPicCallback.invoke(data, position)
        })
        binding?.setOnRightClick(View.OnClickListener {
            clickGoodsCallback.invoke(data, position)
        })

    }
}
