/*
 * Holds one banner image record as a Realm-persisted object. The constructor copies its arguments
 * into private mutable fields, and paired getter and setter methods are the only way other code
 * reads or changes them. A new instance is shown by default, with an empty image URL and a null
 * push URL.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

// All parameters have defaults, so the no-arg constructor Realm needs is generated.
open class BannerImageBean(
    id: Int = 0,
    isShow: Boolean = true,
    imageUrl: String? = "",
    imagePushUrl: String? = null,
    imageX: Int = 0,
    imageY: Int = 0,
    imageW: Int = 0,
    imageH: Int = 0
) : RealmObject() {
    /**
     * Realm stores each private field as a column; the constructor parameters only seed them, so
     * any later change goes through a setter.
     */
    private var id: Int = id
    private var isShow: Boolean = isShow
    private var imageUrl: String? = imageUrl
    private var imagePushUrl: String? = imagePushUrl
    /**
     * Four integer geometry values, each 0 unless passed to the constructor.
     */
    private var imageX: Int = imageX
    private var imageY: Int = imageY
    private var imageW: Int = imageW
    private var imageH: Int = imageH

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun isShow(): Boolean {
        return isShow
    }

    /**
     * Writes the field read by isShow(); the getter and setter names differ, so callers pair
     * isShow() with setShow().
     */
    fun setShow(show: Boolean) {
        isShow = show
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun getImagePushUrl(): String? {
        return imagePushUrl
    }

    fun setImagePushUrl(imagePushUrl: String?) {
        this.imagePushUrl = imagePushUrl
    }

    fun getImageX(): Int {
        return imageX
    }

    fun setImageX(imageX: Int) {
        this.imageX = imageX
    }

    fun getImageY(): Int {
        return imageY
    }

    fun setImageY(imageY: Int) {
        this.imageY = imageY
    }

    fun getImageW(): Int {
        return imageW
    }

    fun setImageW(imageW: Int) {
        this.imageW = imageW
    }

    fun getImageH(): Int {
        return imageH
    }

    fun setImageH(imageH: Int) {
        this.imageH = imageH
    }


    override fun toString(): String {
        return "BannerImageBean(id=$id, imageUrl=$imageUrl, imagePushUrl=$imagePushUrl, imageX=$imageX, imageY=$imageY, imageW=$imageW, imageH=$imageH)"
    }


}
