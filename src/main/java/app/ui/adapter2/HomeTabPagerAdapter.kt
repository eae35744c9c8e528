package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvanix.obleto.model.bean.HomeTabInfo
import com.ralvanix.obleto.view.fragment.HomeTypeFragment
import com.ralvanix.obleto.view.fragment.HomeTypeMainFragment

class HomeTabPagerAdapter(host: Fragment, var tabs: ArrayList<HomeTabInfo>?) : FragmentStateAdapter(host) {
    override fun getItemCount(): Int = tabs?.size ?: 0

    /**
     * Page 0 is always HomeTypeMainFragment (tabs[0] is the home tab), and page n uses tabs[n].
     * Null tabs give zero pages, so no fragment is created then.
     */
    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return HomeTypeMainFragment()
        }
        // 创建一个新的fragment
        com.orhanobut.logger.Logger.d("创建新的fragment(${position}):" + tabs!![position]?.categoryName)
        return HomeTypeFragment(tabs!![position])
    }
}
