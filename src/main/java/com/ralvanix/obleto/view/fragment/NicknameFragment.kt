/*
 * Lets the user edit a nickname. The current value arrives as a navigation argument and is written
 * into the view model's observable field, which the bound layout shows. Tapping the sure menu item
 * asks the view model to save. When saveResult emits, the saved value is posted as an
 * UpdateNicknameEvent on the default EventBus and the screen navigates up.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.NicknameBinding
import com.ralvanix.obleto.viewModelFactory
import app.nav.args.NicknameFragmentArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.event.UpdateNicknameEvent
import com.ralvanix.obleto.vm.NicknameViewModel
import org.greenrobot.eventbus.EventBus

class NicknameFragment : BaseBindingFragment<NicknameBinding>() {

    private val args by navArgs<NicknameFragmentArgs>()

    private val viewModel by viewModels<NicknameViewModel> {
        viewModelFactory(this)
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        viewModel.saveResult.observe(this){
            // Listeners on the default EventBus receive the saved nickname without needing a
            // result callback, and navigating up then closes this screen.
            EventBus.getDefault().post(UpdateNicknameEvent(it))
            findNavController().navigateUp()
        }
        binding.viewModel = viewModel
        // The field is seeded after binding.viewModel is set, so the passed nickname shows in the
        // bound layout.
        viewModel.nickname.set(args.nickname)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sure, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Options menus must be enabled here so that onCreateOptionsMenu runs and inflates the
        // sure action.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true marks the tap as handled; any other item falls through to the
            // superclass.
            R.id.sure -> {
                viewModel.saveNickname()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun shouldHideKeyboard(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_nickname
    }
}
