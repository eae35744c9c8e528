/*
 * Shows the user's profile screen. The fragment binds a MeViewModel to the layout, fills a
 * RecyclerView menu from the current user info, and sends each tap to a navigation action or an
 * AccountRouter path. Three shared click listeners choose their action from the tapped view's id,
 * while the menu adapter chooses from each row's icon resource. Each refreshEvent from the view
 * model redraws the avatar, the store labels and the menu. The two EventBus handlers, registered
 * in onCreate and unregistered in onDestroy, only call loadUserInfo.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.ImageLoader2 as ImageLoader
import app.databinding.MeFragmentBinding
import app.ui.adapter2.IntPair
import app.ui.adapter2.MeItemAdapter
import app.nav.args.MainDirections
import app.shop.mall.util.AccountRouter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.event.UpdateNicknameEvent
import com.ralvanix.obleto.model.event.UpdateUserInfoEvent
import com.ralvanix.obleto.vm.MeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 */
class MeFragment : BaseBindingFragment<MeFragmentBinding>(){
    /**
     * The view model is scoped to this fragment, and every listener and the menu read userInfo
     * from it at the moment they run, not when they were set up.
     */
    private val viewModel: MeViewModel by viewModels { viewModelFactory(this) }
    override fun markDataLoaded() {
        super.markDataLoaded()
        // The adapter is attached before buildMenu fills it, and the lazy delegate makes this and
        // every later setData call use the same instance.
        binding.rvMenu.adapter = adapter
        binding.run {
            setViewModel(this@MeFragment.viewModel)
        }

        // Builds the first menu from whatever user info is already present, so the six fixed rows
        // appear before any refreshEvent arrives.
        buildMenu()

        binding.apply {
            ivAvatar.setOnClickListener(headerClickListener)
            tvPendingReview.setOnClickListener(headerClickListener)
            tvPendingPay.setOnClickListener(headerClickListener)

            rlMenuFavorite.setOnClickListener(orderClickListener)
            rlMenuService.setOnClickListener(orderClickListener)
            rlMenuSetting.setOnClickListener(orderClickListener)
            rlMenuHelp.setOnClickListener(orderClickListener)
            tvPendingReceive.setOnClickListener(orderClickListener)

            rlMenuAddress.setOnClickListener(favoriteClickListener)
            rlMenuCoupon.setOnClickListener(favoriteClickListener)
            rlMenuAbout.setOnClickListener(favoriteClickListener)
            rlMenuOrders.setOnClickListener(favoriteClickListener)
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_me

    /**
     * Rows are told apart by their icon resource, IntPair.start, so two rows sharing an icon would
     * open the same screen; for example IntPair(R.mipmap.tz, R.string.i_am_tz) opens
     * actionMainToTgCenter.
     */
    private val adapter by lazy {
        MeItemAdapter {
            when (it.start) {
                R.mipmap.account_safe -> {
                    // This destination needs the user object as its argument, so the tap does
                    // nothing while userInfo holds null.
                    viewModel.userInfo.get()?.let {
                        findNavController().navigate(MainDirections.actionMeToAccountAndSafe(it))
                    }
                }
                R.mipmap.tz->{
                   findNavController().navigate(R.id.actionMainToTgCenter)
                }
                R.mipmap.my_msg_notify -> findNavController().navigate(R.id.actionMeToMessage)
                R.mipmap.my_foot -> findNavController().navigate(R.id.actionMainToFoot)
                R.mipmap.my_addr_mgr -> {
                    findNavController().navigate(MainDirections.actionMainToAddress(false))
                }
                R.mipmap.feedback -> findNavController().navigate(R.id.actionMeToFeedback)
                R.mipmap.my_about -> findNavController().navigate(R.id.actionMeToAbout)
            }
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        // Each emission reloads the avatar, swaps the button and label texts on hasStore, and
        // rebuilds the menu so the extra first row follows the newest user info.
        viewModel.refreshEvent.observe(this, {
            // The URL is the base URL joined directly to the icon path; when userInfo is null, the
            // Kotlin string template inserts the text "null" in place of the icon.
            ImageLoader.with(requireContext()).load("${viewModel.loginHelper.imageBaseUrl}${viewModel.userInfo.get()?.icon}")
                .centerCrop().placeholder( R.mipmap.header)
                .error( R.mipmap.header).into(binding.ivAvatar)

            if (viewModel.userInfo.get()?.hasStore() == true){
                binding.btnLogin.setText(R.string.me_enter_shop)
                binding.tvPendingReview.setText(R.string.my_store)
            }else{
                binding.btnLogin.setText(R.string.me_open_store)
                binding.tvPendingReview.setText(R.string.me_kt_shop)
            }

            buildMenu()

            // The listener is replaced on each refresh, yet it reads hasStore at click time: a
            // store owner goes to the jumpShop index path, anyone else to the registration path.
            binding.btnLogin.setOnClickListener {
                if (viewModel.userInfo.get()?.hasStore() == true){
                    AccountRouter.navigate(requireContext(),"/pages/my/jumpShop?type=index")
                }else{
                    AccountRouter.navigate(requireContext(),"/pages/my/jumpShop?type=reg")
                }
            }
        })
    }

    private fun buildMenu() {
        val pairs = arrayListOf<IntPair>()
        // Only a user whose isRegimentalCommander is true gets the extra row, placed ahead of the
        // six fixed rows.
        viewModel.userInfo.get()?.let {
            if (it.isRegimentalCommander){
                pairs.add(IntPair(R.mipmap.tz, R.string.i_am_tz))
            }
        }
        pairs.add(IntPair(R.mipmap.account_safe, R.string.account_safe))
        pairs.add(IntPair(R.mipmap.my_addr_mgr, R.string.me_addr_mgr))
        pairs.add(IntPair(R.mipmap.my_foot, R.string.my_foot))
        pairs.add(IntPair(R.mipmap.my_msg_notify, R.string.my_message_notify))
        pairs.add(IntPair(R.mipmap.feedback, R.string.feedback))
        pairs.add(IntPair(R.mipmap.my_about, R.string.me_about_me))
        adapter.setData(pairs)
    }

    /**
     * Only the ivHeader, tvName and tvEdit ids open personal info, and only when user info is
     * present; any other id does nothing.
     */
    private val headerClickListener = View.OnClickListener{
        when(it?.id){
            R.id.ivHeader,R.id.tvName,R.id.tvEdit->{
                viewModel.userInfo.get()?.let {
                    findNavController().navigate(MainDirections.actionMeToPersonInfo(it))
                }
            }
        }
    }

    private val orderClickListener = View.OnClickListener{
        when(it?.id){
            R.id.viewOderSh->{
                findNavController().navigate(MainDirections.actionMainToServiceOrder())
            }else->{
            // Every id except viewOderSh lands here: viewOderDfk, viewOderDsh and viewOderDpj map
            // to order types 1, 2 and 3, and any other id, or a null view, opens the order list
            // with type 0.
            val type = when(it?.id){
                R.id.viewOderDfk ->1
                R.id.viewOderDsh ->2
                R.id.viewOderDpj ->3
                else->0
            }
            findNavController().navigate(MainDirections.actionToMyOrder(type))
        }
        }
    }

    private val favoriteClickListener = View.OnClickListener {
        when(it?.id){
            R.id.viewCoupon-> findNavController().navigate(MainDirections.actionMainToCouponCenter())
            R.id.viewGoodsCollect->findNavController().navigate(R.id.actionMainToProductCollect)
            R.id.viewShopCollect->findNavController().navigate(R.id.actionMainToStoreCollect)
            R.id.viewAccountCenter->{
                findNavController().navigate(R.id.actionMainToAccountCenter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairing registration with onCreate and onDestroy keeps the subscription alive while the
        // view is destroyed and recreated; the handlers touch only the view model, never the
        // binding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread and ignores the event's contents; it does the same reload as the
     * user-info handler below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNicknameUpdateEvent(event: UpdateNicknameEvent) {
        viewModel.loadUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserInfoUpdateEvent(event: UpdateUserInfoEvent) {
        viewModel.loadUserInfo()
    }
}
