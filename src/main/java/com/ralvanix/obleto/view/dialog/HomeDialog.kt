/*
 * Shows a centered popup whose background image is loaded from url plus the info's picUrl, with a
 * close icon placed according to closePosition. initView computes scale from screen width,
 * positions the close icon and content, loads the image, and converts each configured region into
 * a HitRect in content coordinates. The content's touch listener checks where a touch lifts
 * against those rects and hands the first match to callback before dismissing. The close icon
 * instead passes the whole info to nextCallback, and touching outside does not dismiss.
 */
package com.ralvanix.obleto.view.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.util.ImageLoader2
import com.ralvanix.core.util.ScreenUtil
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeDialogConfig
import com.ralvanix.obleto.model.bean.HomeDialogInfo
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 根据事件区域来分发点击事件
 */
class HomeDialog(
    private val url: String,
    private val mHomeDialogInfo: HomeDialogInfo,
    private val nextCallback: (HomeDialogInfo) -> Unit,
    private val callback: (HomeDialogConfig) -> Unit
) : BaseDialogFragment() {

    private var viewCache: HashMap<Any, Any>? = null
    private lateinit var ivClose: ImageView
    private lateinit var viewContent: ViewGroup

    /**
     * Factor that maps config units to screen pixels; it stays 1 until initView sets it, so
     * buildHitRects must run after that assignment.
     */
    private var scale = 1f
    /**
     * Filled by buildHitRects and read on every ACTION_UP; it is cleared before each rebuild so
     * regions are not duplicated.
     */
    private val hitRects: ArrayList<HitRect> = arrayListOf()

    /**
     * A tappable region in content-view pixels, already multiplied by scale, paired with the
     * config it fires; bounds are inclusive as isPointInRect tests them.
     */
    class HitRect(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
        val config: HomeDialogConfig
    )

    override fun getDialogLocation() = DialogLocation.center
    override fun isTouchOutsideDismissible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        // Turns off outside-touch cancel on the dialog itself as well as through
        // isTouchOutsideDismissible.
        dlg?.setCanceledOnTouchOutside(false)
        return dlg
    }

    override fun getLayoutId(): Int = R.layout.dlg_dialog

    override fun initView(view: View) {
        viewContent = view.findViewById<ViewGroup>(R.id.viewContent)
        ivClose = view.findViewById(R.id.ivClose)
        ivClose.setOnClickListener {
            nextCallback.invoke(mHomeDialogInfo)
            dismiss()
        }
        // Example: on a 1080 px wide screen, scale = 1080 / 750 = 1.44, so a config value of 100
        // becomes 144 px.
        scale = ScreenUtil.getScreenWidth(requireContext()) * 1.0f / 750
        // Runs before setupContent, which reuses viewContent's layout params, so the margins set
        // here survive while width and height are replaced.
        applyClosePosition(mHomeDialogInfo.closePosition)
        setupContent()
        buildHitRects()
    }

    /**
     * Used for region taps; unlike the close icon, it reports the selected config rather than the
     * dialog info.
     */
    private fun onConfigSelected(config: HomeDialogConfig) {
        callback.invoke(config)
        dismiss()
    }

    /**
     * Puts the close icon at one of six top or bottom positions and pushes the content away from
     * it by the dp68 dimension. Top positions get a top margin and bottom positions get a bottom
     * margin. Any other value leaves both params unchanged.
     */
    private fun applyClosePosition(closePosition: Int) {
        val lpClose = ivClose.layoutParams as FrameLayout.LayoutParams
        val lpContent = viewContent.layoutParams as FrameLayout.LayoutParams
        val offDistance = resources.getDimensionPixelOffset(R.dimen.dp68)
        when (closePosition) {
            HomeDialogInfo.CLOSE_POSITION_LEFT_TOP -> {
                lpClose.gravity = Gravity.LEFT or Gravity.TOP
                lpContent.topMargin = offDistance
                lpContent.bottomMargin = 0
            }
            HomeDialogInfo.CLOSE_POSITION_TOP -> {
                lpClose.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                lpContent.topMargin = offDistance
                lpContent.bottomMargin = 0
            }
            HomeDialogInfo.CLOSE_POSITION_RIGHT_TOP -> {
                lpClose.gravity = Gravity.RIGHT or Gravity.TOP
                lpContent.topMargin = offDistance
                lpContent.bottomMargin = 0
            }

            HomeDialogInfo.CLOSE_POSITION_RIGHT_BOTTOM -> {
                lpClose.gravity = Gravity.RIGHT or Gravity.BOTTOM
                lpContent.topMargin = 0
                lpContent.bottomMargin = offDistance
            }
            HomeDialogInfo.CLOSE_POSITION_BOTTOM -> {
                lpClose.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                lpContent.topMargin = 0
                lpContent.bottomMargin = offDistance
            }
            HomeDialogInfo.CLOSE_POSITION_LEFT_BOTTOM -> {
                lpClose.gravity = Gravity.LEFT or Gravity.BOTTOM
                lpContent.topMargin = 0
                lpContent.bottomMargin = offDistance
            }
        }
        // Assigning the params back is what makes the new gravity and margins take part in layout.
        ivClose.layoutParams = lpClose
        viewContent.layoutParams = lpContent
    }

    /**
     * Width is fixed at picWidth times scale, so a picWidth of 600 at scale 1.44 gives 864 px.
     * Height starts as wrap_content and is replaced once the image arrives.
     */
    private fun setupContent() {
        //设置图片，长度不固定，宽度固定
        val scale = ScreenUtil.getScreenWidth(requireContext()) * 1.0f / 750
        val lp = viewContent.layoutParams as FrameLayout.LayoutParams
        lp.width = (mHomeDialogInfo.picWidth * scale).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        viewContent.layoutParams = lp

        ImageLoader2.with(requireContext())
            .load(url + mHomeDialogInfo.picUrl)
            .placeholder(R.mipmap.default_mid)
            .error(R.mipmap.default_mid)
            .error(R.mipmap.home_bg)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(drawable: Drawable?) {

                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    com.orhanobut.logger.Logger.d("图片大小:${resource.intrinsicWidth},${resource.intrinsicHeight}")
                    val lp = viewContent.layoutParams as FrameLayout.LayoutParams
                    // Scales the drawable's intrinsic height by the same factor, so 800 at 1.44
                    // gives 1152 px. The image becomes the content background rather than an
                    // ImageView source.
                    lp.height = (resource.intrinsicHeight * scale).toInt()
                    viewContent.layoutParams = lp
                    viewContent.background = resource
                }

            })

        // Every path returns true, so the content consumes all its touch events and taps act only
        // through hitRects.
        viewContent.setOnTouchListener(object : View.OnTouchListener {
            private var downX = 0f
            private var downY = 0f
            private val touchSlop = 10

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return true
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (event.x - downX > touchSlop) {
                            //todo 右滑动
                        } else if (event.y - downY > touchSlop) {
                            //todo 下滑

                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // Checked in list order: the first rect containing the point fires
                        // onConfigSelected and returns, so overlapping regions resolve to the
                        // earlier config.
                        hitRects.forEach {
                            if (isPointInRect(event.x, event.y, it)) {
                                onConfigSelected(it.config)
                                return@onTouch true
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Edges count as inside; x and y are relative to viewContent, matching the coordinates built
     * in buildHitRects.
     */
    private fun isPointInRect(x: Float, y: Float, rect: HitRect): Boolean {
        val isInRect = x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
        com.orhanobut.logger.Logger.d("判断点是否在矩形内部，点：[$x,$y]，矩形：[${rect.left},${rect.top},${rect.right},${rect.bottom}],点在矩形内=$isInRect，事件名：${rect.config.name}")

        return isInRect
    }

    /**
     * Maps each config's marginLeft, marginTop, width and length into content pixels. For example,
     * marginLeft 50 and width 200 at scale 1.44 give left 72 and right 360. A null or empty
     * configList leaves no rects, so taps on the image do nothing.
     */
    private fun buildHitRects() {
        hitRects.clear()
        val configList = mHomeDialogInfo.configList
        if (configList.isNullOrEmpty()) return

        configList.forEach {
            val displayLeft = it.marginLeft * scale
            val displayTop = it.marginTop * scale
            val displayRight = displayLeft + it.width * scale
            val displayBottom = displayTop + it.length * scale
            hitRects.add(HitRect(displayLeft, displayTop, displayRight, displayBottom, it))
        }

    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
