/*
 * Replaces every stored contact with fresh copies of the given list inside one Realm write, so an
 * empty list leaves the contact table empty.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.ext.query
import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class ContactWriteBlock(
    private val selectedContactsList: MutableList<ContactModel>,
    private val contactPhoto: Ref.ObjectRef<String?>
) : (MutableRealm) -> Unit {
    override fun invoke(realmWriteScope: MutableRealm) {
        // TRUEPREDICATE matches all ContactModel rows, so the whole old set is removed before the
        // new one is inserted.
        realmWriteScope.delete(realmWriteScope.query<ContactModel>("TRUEPREDICATE").find())
        for (contactModel in selectedContactsList) {
            val model = ContactModel()
            // The photo goes only into the shared reference, never into the stored model; each
            // pass overwrites it, so afterwards it holds the last contact's photo, or stays
            // unchanged for an empty list.
            contactPhoto.element = contactModel.contactPhoto
            model.contactPhone = contactModel.contactPhone
            model.contactName = contactModel.contactName
            model.lastName = contactModel.lastName
            model.firstName = contactModel.firstName
            model.reserve = contactModel.reserve
            realmWriteScope.copyToRealm(model)
        }
    }
}
// 主要功能流程如下：
// 方法接收两个参数：
// selectedContactsList: 要保存的联系人列表
// contactPhoto: 用于传递联系人照片的引用
// 删除流程：
// 删除数据库中所有现有的联系人记录
// 保存流程：
// 遍历新的联系人列表
// 将联系人照片写入 contactPhoto 引用
// 为每个联系人创建新的数据库记录，保存如下信息：
// 电话号码
// 显示名称
// 姓氏
// 名字
// 保留字段
