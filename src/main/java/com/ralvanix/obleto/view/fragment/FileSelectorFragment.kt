/*
 * Browses external storage from its root, listing subdirectories followed by files whose names end
 * in ".xls". Tapping a directory opens it, and tapping the title moves to the parent of
 * currentDir. Tapping a file posts a FileSelectEvent on the default EventBus and navigates back.
 * currentDir holds the folder shown, and the title is hidden at the root.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Environment
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.CoordinatorListBinding2
import com.ralvanix.obleto.model.event.FileSelectEvent
import app.ui.adapter2.FileSelectorAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileFilter

class FileSelectorFragment : BaseBindingFragment<CoordinatorListBinding2>() {

    private var currentDir: File? = null
    private val rootPath = Environment.getExternalStorageDirectory().absolutePath
    /**
     * The match is case-sensitive and exact, so names ending ".XLS" or ".xlsx" are excluded.
     */
    private object XlsFileFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            return pathname.name.endsWith(".xls")
        }
    }

    private val adapter by lazy {
        FileSelectorAdapter { _, item ->
            if (item.isDirectory) {
                setCurrentDirectory(item)
            } else {
                EventBus.getDefault().post(FileSelectEvent(item))
                findNavController().navigateUp()
            }

        }
    }
    override fun getLayoutId(): Int = R.layout.frg_file_selector


    override fun markDataLoaded() {
        super.markDataLoaded()
        // 返回上一级
        mBinding.titleText.setOnClickListener {
            // If parentFile is null, currentDir becomes null and the list stays as it was.
            setCurrentDirectory(currentDir?.parentFile)
        }
        mBinding.recycler.addItemDecoration(SpaceItemDecoration(1))
        mBinding.recycler.adapter = adapter
        setCurrentDirectory(File(Environment.getExternalStorageDirectory().absolutePath))
    }

    // 加载文件列表
    private fun loadFiles(file: File) {
        // Directories come first, then .xls files; when the directory cannot be listed, listFiles
        // returns null and both parts are empty.
        val items = listDirectories(file)
        val xlsFiles = listXlsFiles(file)
        if (null != xlsFiles && xlsFiles.isNotEmpty()) {
            items.addAll(xlsFiles)
        }
        adapter.setData(items)
    }

    //获取目录中的xls文件
    private fun listXlsFiles(file: File): Array<File>? {
        return file.listFiles(XlsFileFilter)
    }


    // 获取目录中的子目录
    private fun listDirectories(file: File): ArrayList<File> {
        var list = ArrayList<File>()
        file.listFiles()?.forEach {
            if (it.isDirectory) {
                list.add(it)
            }
        }
        return list
    }

    private fun setCurrentDirectory(dir: File?) {
        currentDir = dir
        if (null != dir) {
            loadFiles(dir)
            // Hiding the title at the root keeps the user from going above external storage.
            if (dir.path == rootPath) {
                mBinding.titleText.visibility = View.GONE
            } else {
                mBinding.titleText.visibility = View.VISIBLE
            }
        }
    }
}
