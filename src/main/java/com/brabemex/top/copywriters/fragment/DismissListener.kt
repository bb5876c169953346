/*
 * A dialog action with no state that closes the dialog it is attached to. Because it is an object,
 * one instance is shared by every dialog that uses it.
 */
package com.brabemex.top.copywriters.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

//点击后关闭弹框
internal object DismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog!!.dismiss()
    }
}
