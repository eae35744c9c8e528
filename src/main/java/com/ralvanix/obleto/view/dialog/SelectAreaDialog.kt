/*
 * Bottom-sheet picker that walks the user down an area hierarchy one level at a time and hands the
 * final choice back to the shared AddressViewModel. The title list shows the levels picked so far
 * and the name list shows the children of the current level; both adapters get the view model.
 * initView seeds the titles from initAreaPicker, then asks for the top level with
 * loadChildAreas(0). After that, control comes back only through two view-model events:
 * childAreasEvent fills or finishes the picker, and nextAreasEvent trims the titles and shows
 * another level.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.AreaNameAdapter
import app.ui.adapter2.AreaTitleAdapter
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.AreaInfo
import com.ralvanix.obleto.vm.AddressViewModel

/**
 * The view model is declared nullable, but initView dereferences it with !!, so a null here throws
 * when the view is built.
 */
class SelectAreaDialog(private val viewModel: AddressViewModel?) : BaseDialogFragment() {
    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_area_select
    }

    private lateinit var ivBack: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var rvArea: RecyclerView
    private lateinit var rvTitle: RecyclerView

    override fun initView(view: View) {
        ivBack = view.findViewById(R.id.ivBack)
        ivBack.setOnClickListener {
            dismiss()
        }

        ivClose = view.findViewById(R.id.ivClose)
        ivClose.setOnClickListener {
            dismiss()
        }
        rvArea = view.findViewById(R.id.rvArea)
        val areaAdapter = AreaNameAdapter(viewModel)
        rvArea.adapter = areaAdapter

        rvTitle = view.findViewById(R.id.rvTitle)
        val titleAdapter = AreaTitleAdapter(viewModel, areaAdapter)
        rvTitle.adapter = titleAdapter


        // initAreaPicker receives the title adapter and returns the starting title list, and the
        // !! makes a null return throw.
        titleAdapter.setData(viewModel?.initAreaPicker(titleAdapter)!!)
        // Parent id 0 requests the top level, and the childAreasEvent observer below handles the
        // result.
        viewModel?.loadChildAreas(0)
        // An empty list means the picked area has no children, so the selection is finished and
        // the dialog closes; a null or non-empty list goes to the else branch and is shown as the
        // next level.
        viewModel!!.childAreasEvent.observe(this, Observer { list ->
            if (list != null && list.isEmpty()) {
                // 选择地址完成
                var selectedIndex = -1
                var hasFound = false
                // Clears the first selected row in the current list and keeps its index so that
                // row can be redrawn.
                for (i in areaAdapter.data!!.indices) {
                    if (areaAdapter.data?.get(i)?.isSelected == true) {
                        areaAdapter.data?.get(i)?.isSelected = false
                        selectedIndex = i
                        hasFound = true
                        break
                    }
                }
                if (!hasFound) {
                    selectedIndex = -1
                }

                //选中当前省
                areaAdapter.data?.get(viewModel!!.provinceId)?.isSelected = true
                areaAdapter.notifyItemChanged(viewModel!!.provinceId)

                // If a row was already selected, the view model's selectedArea is passed to
                // selectArea; otherwise it is inserted as a new title and the placeholder is
                // removed.
                if (hasFound) {
                    if (selectedIndex > -1) {
                        areaAdapter.notifyItemChanged(selectedIndex)
                    }
                    viewModel?.selectedArea?.let {
                        viewModel?.selectArea(it)
                    }
                } else {
                    viewModel?.selectedArea?.let {
                        viewModel?.insertArea(it)
                    }
                    viewModel?.removePlaceholder()

                }
                dismiss()
            } else {
                areaAdapter.setData(list)
                areaAdapter.notifyDataSetChanged()

                // A non-zero parent id means a child level was opened, so the chosen area is added
                // to the titles; the top level (parent 0) adds nothing.
                if (viewModel!!.areaParentId != 0L) {
                    viewModel!!.selectedArea?.let {
                        viewModel?.insertArea(it)
                    }
                }
            }

        })

        // Drops every title from index areaLevel onward, except a trailing entry named by the
        // literal below, then shows the new list. For titles [A, B, C, literal] with areaLevel 1,
        // B and C are removed. The removals are first collected in temps so that indices do not
        // shift during the loop.
        viewModel!!.nextAreasEvent.observe(this, Observer {
            val temps = arrayListOf<AreaInfo>()
            for (i in titleAdapter.data!!.indices) {
                // 要删除的是当前选中的后面一个的所有区域
                if (i >= viewModel!!.areaLevel) {
                    if (titleAdapter.data != null && i == titleAdapter.data!!.size - 1) {
                        if ("请选择" == titleAdapter.data!![titleAdapter.data!!.size - 1]?.areaName) {
                            // 后面一个元素是请选择，且请选择的元素会一直保留
                            continue
                        }
                    }
                    temps.add(titleAdapter.data!![i])
                }
            }
            // removeAll matches by equality, so any title equal to a collected one is removed too.
            titleAdapter.data!!.removeAll(temps)
            titleAdapter.notifyDataSetChanged()


            areaAdapter.setData(it)
            areaAdapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
