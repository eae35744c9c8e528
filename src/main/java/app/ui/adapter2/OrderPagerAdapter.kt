package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.view.fragment.OrderListFragment

class OrderPagerAdapter(
        fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * Five tabs, each with its own argument. Positions 0 to 4 pass 0, 12, 3, 4 and 15.
     */
    private val fragments = mapOf(
            0 to OrderInfo.STATUS_ALL,
            1 to OrderInfo.STATUS_DFK,
            2 to OrderInfo.STATUS_DSH,
            3 to OrderInfo.STATUS_DPJ,
            4 to OrderInfo.STATUS_CANCEL
    )

    override fun createFragment(position: Int): Fragment {
        // A new page each time: the pager destroys the pages it scrolls away from. Any position
        // outside 0 to 4 throws.
        return OrderListFragment(fragments[position] ?: throw IndexOutOfBoundsException())
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
