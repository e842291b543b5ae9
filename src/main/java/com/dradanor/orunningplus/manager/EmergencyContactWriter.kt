/*
 * Looks up a stored contact with the name and number held in the ObjectRefs. On a match, it copies
 * that contact's values back into the refs and puts a new entry built from them first, followed by
 * copies of every stored contact. It then drops repeated phone numbers and passes the list to
 * ContactWriteBlock in the same transaction. Without a match, nothing is written and the refs keep
 * their input values. The refs act as in/out parameters shared with the caller.
 */
package com.dradanor.orunningplus.manager

import app.db.DatabaseHolder
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import logging.Logger2
import kotlin.jvm.internal.Ref

/**
 * 保存紧急联系人到 Realm，并维护联系人去重列表。
 *
 * 处理流程：
 * 1. 根据传入的联系人姓名和电话查询数据库中是否存在匹配记录
 * 2. 如果存在，更新输出参数为数据库值
 * 3. 创建新的 ContactModel，并合并数据库中已有的联系人
 * 4. 按电话号码去重，新联系人优先
 * 5. 写入数据库
 *
 * @param name 输入时填联系人姓名，输出时填数据库中的姓名
 * @param number 输入时填电话号码，输出时填数据库中的电话号码
 * @param contactPhoto 输出联系人头像（如果存在）
 *
 * ## 去重逻辑
 * distinctBy 以电话号码为键，新联系人位于列表首位，
 * 因此新联系人总是优先。
 */
class EmergencyContactWriter(
    private val name: Ref.ObjectRef<String>,
    private val number: Ref.ObjectRef<String>,
    private val contactPhoto: Ref.ObjectRef<String?>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.query<ContactModel>(
            "contactName == $0 AND contactPhone == $1",
            name.element,
            number.element
        ).first().find()?.let {
            name.element = "${it.contactName}"
            number.element = "${it.contactPhone}"
            contactPhoto.element = "${it.contactPhoto}"

            val list = realm.query<ContactModel>("TRUEPREDICATE").find().toMutableList()
            val newContactModel = ContactModel()
            newContactModel.contactName = name.element
            newContactModel.contactPhone = number.element
            newContactModel.contactPhoto = contactPhoto.element ?: ""
            // Only the new entry gets the phone number as firstName; copies of stored contacts get
            // an empty firstName.
            newContactModel.firstName = number.element

            val distinctList = mutableListOf(newContactModel)
            distinctList.addAll(list.map { old ->
                val contactModel = ContactModel()
                contactModel.contactName = old.contactName
                contactModel.contactPhone = old.contactPhone
                contactModel.contactPhoto = old.contactPhoto
                contactModel.firstName = ""
                contactModel
            })
            // distinctBy keeps the first entry for each phone. For example, [new A/123, old A/123,
            // old B/456] becomes [new A/123, old B/456], so the matched contact's stored copy is
            // dropped in favour of the new entry.
            val distinctList2 = distinctList.distinctBy { it.contactPhone }.toMutableList()

            // The deduplicated list already holds the new contact first, so it is passed on as is.
            val toAddList = mutableListOf<ContactModel>()
            toAddList.addAll(distinctList2)
            LogConfig.LINE_SEPARATOR
            Logger2.v("输出distinctList￥￥${distinctList2}")
            // list is reused as the argument to ContactWriteBlock and now holds the deduplicated
            // entries instead of the query result.
            list.clear()
            list.addAll(toAddList)
            // Runs the contact write block inside this open transaction.
            ContactWriteBlock(list, contactPhoto)(realm)
        }

        LogConfig.LINE_SEPARATOR
        Logger2.v("获取本地紧急联系人号码响应  ${number.element}  ${name.element}")
    }
}
