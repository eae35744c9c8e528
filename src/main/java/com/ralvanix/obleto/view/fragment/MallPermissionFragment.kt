package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseFragment
import app.nav.args.MallPermissionFragmentArgs

/**
 * Asks for the comma-separated args.permissions, then goes on to args.action whatever the answer.
 * It has no layout of its own.
 */
class MallPermissionFragment : BaseFragment() {

    private val args by navArgs<MallPermissionFragmentArgs>()

    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        findNavController().navigate(args.action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            permissionRequest.launch(args.permissions.split(",").toTypedArray())
        }
    }
}
