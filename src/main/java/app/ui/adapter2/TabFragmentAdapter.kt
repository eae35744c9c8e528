/*
 * Serves pages straight from the given fragment list and returns its own instances; a null list
 * gives zero pages.
 */
package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(fragment: Fragment, var fragments: ArrayList<Fragment>?) :
        FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment = fragments!![position]
    override fun getItemCount() = fragments?.size ?: 0
}
