/*
 * Shows three message-notification switches, fills their states from Hawk storage and the system
 * notification setting, and passes each toggle to MessageViewModel. markDataLoaded sets all three
 * states first and only then attaches this fragment as their shared listener, and onCheckedChanged
 * dispatches on the view id. Each view model call takes a block that puts its switch back to the
 * previous state. Every revert detaches the listener around the change so it does not loop back
 * into onCheckedChanged.
 */
package com.ralvanix.obleto.view.fragment

import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.util.NotificationUtil as NotificationHelper
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.SettingsToolbarBinding
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.MessageViewModel
import com.orhanobut.hawk.Hawk

class MessageFragment : BaseBindingFragment<SettingsToolbarBinding>(),
    CompoundButton.OnCheckedChangeListener {
    private val viewModel by viewModels<MessageViewModel> { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.frg_message

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.run {
            val context = requireContext()
            // When system notifications are off, the switch shows off whatever is stored.
            // Otherwise it reads "new_message", defaulting to the current system state. For
            // example, with notifications on and nothing stored, it shows on.
            switchSecond.isChecked = if (!NotificationHelper.isNotificationEnabled(context)) {
                false
            } else {
                val context = requireContext()
                Hawk.get("new_message",
                    NotificationHelper.isNotificationEnabled(
                        context))
            }
            switchFirst.isChecked = Hawk.get("audio", true)
            switchThird.isChecked = Hawk.get("vibrate", true)
            // Listeners are attached only after the initial states are set, because a programmatic
            // isChecked change fires the listener and would send requests on load.
            switchSecond.setOnCheckedChangeListener(this@MessageFragment)
            switchFirst.setOnCheckedChangeListener(this@MessageFragment)
            switchThird.setOnCheckedChangeListener(this@MessageFragment)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.swNewMessage -> {
                // Turning the switch on needs system notification permission first. Without it, a
                // tip offers the settings page and the switch is forced back off.
                if (isChecked) {
                    val context = requireContext()
                    if (!NotificationHelper.isNotificationEnabled(context)) {
                        showTipById(R.string.notification_tip,
                            negativeTextId = R.string.not_setting,
                            positiveTextId = R.string.to_setting) {
                            // 跳转至通知权限页面
                            NotificationHelper.openNotificationSettings(requireContext())
                        }
                        // Detach, set, reattach: setting isChecked with the listener attached
                        // would re-enter this method and issue another request.
                        mBinding.switchSecond.setOnCheckedChangeListener(null)
                        mBinding.switchSecond.isChecked = false
                        mBinding.switchSecond.setOnCheckedChangeListener(this@MessageFragment)
                        return
                    }
                    // If the view model runs this block, the switch returns to off without
                    // re-triggering this listener.
                    viewModel.enablePushNotify {
                        mBinding.switchSecond.setOnCheckedChangeListener(null)
                        mBinding.switchSecond.isChecked = false
                        mBinding.switchSecond.setOnCheckedChangeListener(this@MessageFragment)
                    }
                } else {
                    // If the view model runs this block, the switch returns to on without
                    // re-triggering this listener.
                    viewModel.disablePushNotify {
                        mBinding.switchSecond.setOnCheckedChangeListener(null)
                        mBinding.switchSecond.isChecked = true
                        mBinding.switchSecond.setOnCheckedChangeListener(this@MessageFragment)
                    }
                }
            }
            R.id.swAudio -> {
                // The new value is stored before the request. The revert block writes the opposite
                // back. For example, turning sound on stores true, and if the block runs it stores
                // false and unchecks the switch.
                Hawk.put("audio", isChecked)
                viewModel.setVoiceNotify(isChecked) {
                    mBinding.switchFirst.setOnCheckedChangeListener(null)
                    Hawk.put("audio", !isChecked)
                    mBinding.switchFirst.isChecked = !isChecked
                    mBinding.switchFirst.setOnCheckedChangeListener(this@MessageFragment)
                }
            }
            R.id.swWake -> {
                // Same order as the sound switch: store first, then restore both storage and
                // switch if the view model runs the revert block.
                Hawk.put("vibrate", isChecked)
                viewModel.setVibrateNotify(isChecked) {
                    mBinding.switchThird.setOnCheckedChangeListener(null)
                    Hawk.put("vibrate", !isChecked)
                    mBinding.switchThird.isChecked = !isChecked
                    mBinding.switchThird.setOnCheckedChangeListener(this@MessageFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
