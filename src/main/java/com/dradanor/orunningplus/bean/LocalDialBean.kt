/*
 * Realm record for one locally saved watch dial, holding its identity, target watch model and the
 * local paths of its preview and file.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

open class LocalDialBean(
    open var id: String? = null, //表盘ID-唯一
    open var adapterID: String? = null, //适配手表型号
    open var dialName: String? = null, //表盘名称
    open var dialSize: String? = null, //表盘大小
    open var dialPreviewPath: String? = null, //表盘图本地地址
    open var filePath: String? = null, //表盘文件本地地址
    open var appDescribe: String? = null, //V3表盘方案
    open var category: String? = null
) :RealmObject() {


    /**
     * Prints all eight fields on one line, category second.
     */
    override fun toString(): String {
        return "LocalDialBean(id=$id, category=$category, adapterID=$adapterID, dialName=$dialName, dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe)"
    }
}
