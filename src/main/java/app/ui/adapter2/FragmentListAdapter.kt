/*
 * Pages through a list of fragments. The page count is the list size, and each page returns the
 * fragment at that index.
 */
package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentListAdapter(fmList: List<Fragment>, fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {

    /**
     * The setter only stores the new list; nothing is redrawn here.
     */
    var fragments: List<Fragment> = fmList
        set(fragments) {
            field = fragments
        }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
