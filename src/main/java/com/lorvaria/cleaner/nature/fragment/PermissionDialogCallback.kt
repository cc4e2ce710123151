/*
 * Handles both buttons of the fragment's permission dialog by setting ASK_PERMISSION, so the
 * dialog is not offered again; only confirming goes on to request permissions.
 */
package com.lorvaria.cleaner.nature.fragment

import com.lorvaria.base.dialog.AskPermissionDialog
import unnamed.PrefKeys
import unnamed.PrefUtils

class PermissionDialogCallback(private val fragment: NatureHomeFragment) : AskPermissionDialog.Callback {
    override fun onConfirm() {
        PrefUtils.putBoolean(PrefKeys.ASK_PERMISSION, true)
        fragment.requestPermission()
    }

    override fun onCancel() {
        PrefUtils.putBoolean(PrefKeys.ASK_PERMISSION, true)

    }

}
