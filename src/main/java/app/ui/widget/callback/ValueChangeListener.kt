/*
 * Callback that receives the maximum progress together with the current start and end progress.
 */
package app.ui.widget.callback

interface ValueChangeListener {
    fun onValuesChanged(maxProgress: Int, startProgress: Int, endProgress: Int)
}
