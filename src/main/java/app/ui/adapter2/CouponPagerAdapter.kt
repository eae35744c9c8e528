package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.obleto.view.fragment.CouponListFragment

class CouponPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Both pages are indexed here and each request builds a new list fragment; the position is
     * passed as each fragment's argument.
     */
    private val fragments = mapOf(0 to CouponListFragment(0), 1 to CouponListFragment(1))

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]?.let { CouponListFragment(position) } ?: throw IndexOutOfBoundsException()
    }
}
