package common.widget.banner.support

/**
 * Told which item of a banner was tapped (the data position, not the pager page).
 */
fun interface BannerListener {
    fun onBannerClick(position: Int)
}
