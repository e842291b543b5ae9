/*
 * Realm write block that clears the stored IceModel rows and saves one new emergency contact. The
 * unmanaged object goes back to the caller through the iceBean ref, and the managed copy from
 * copyToRealm is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.IceModel
import kotlin.jvm.internal.Ref

class ClearIceContactsTransaction(
    private val iceBean: Ref.ObjectRef<Any?>,
    private val contactsName: Ref.ObjectRef<Any?>,
    private val contactsNumber: Ref.ObjectRef<Any?>,
) : (io.realm.kotlin.MutableRealm) -> IceModel {
    override fun invoke(txn: io.realm.kotlin.MutableRealm): IceModel {
        val realm = txn as io.realm.kotlin.internal.MutableRealmImpl
        // 删除所有数据
        realm.q(
            realm.w(IceModel::class, "TRUEPREDICATE")
                .a()
        )

        // 创建新的IceModel对象
        val newIceModel = IceModel()
        // The caller reads the new object through this shared ref. contactsName and contactsNumber
        // must hold non-null Strings, or the casts below throw.
        iceBean.element = newIceModel
        // 名字和号码设置在 iceBean 上
        (iceBean.element as IceModel).name = contactsName.element as String
        (iceBean.element as IceModel).phone = contactsNumber.element as String

        // 将新的IceModel对象复制到Realm中
        return txn.copyToRealm(newIceModel)
    }
}
