/*
 * Shows a centred custom toast from the toast_item layout, with the given text and an optional
 * icon.
 */
package app.ui.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.ralvanix.core.R

/**
 * 类说明：自定义Toast
 */
object ToastUtil {

    /**
     * Toast
     *
     * @param context   上下文
     * @param content   显示内容
     * @param res       图标
     * @param shortTime 是否短时间显示
     */
    fun showToast(context: Context, content: String, res: Int?, shortTime: Boolean) {
        //得布局器
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        val view = inflater.inflate(R.layout.toast_item, null)
        val tvToast = view.findViewById<TextView>(R.id.tvToast)
        if (tvToast != null) {
            tvToast.text = content
        }

        var ivToast: ImageView? = view.findViewById(R.id.ivToast)
        // The icon is hidden first, so a null res shows text only; a given drawable id makes it
        // visible.
        ivToast?.visibility = View.GONE

        //图标不为空时设置图标
        if (res != null) {
            ivToast?.setImageResource(res)
            ivToast?.visibility = View.VISIBLE
        }

        val toast = Toast(context)
        toast.view = view
        toast.duration = if (shortTime) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
