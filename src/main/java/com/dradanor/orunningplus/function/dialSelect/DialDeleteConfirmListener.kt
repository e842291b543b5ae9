/*
 * Handles the two buttons of a delete confirmation dialog for one ZdDialModel: cancel only
 * dismisses, while OK runs a DialDeleteAction through the database, reloads the list, gives it to
 * the adapter and then dismisses.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.view.CommonDialog
import app.db.DatabaseHolder
import io.realm.kotlin.internal.RealmImpl
import kotlin.jvm.internal.Ref

/**
 * The dialog sits in an ObjectRef and is read only at click time, so it can be assigned after this
 * listener is built.
 */
class DialDeleteConfirmListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: DialCustomActivity,
    private val model: ZdDialModel
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        (DatabaseHolder.db as RealmImpl).o(DialDeleteAction(model))
        activity.loadDialList()
        val list = DialCustomPresenter.loadDialList()
        // With no adapter the list is not refreshed, but the dialog is still dismissed.
        activity.adapter?.setNewData(list)
        dialogRef.element.dismiss()
    }
}
