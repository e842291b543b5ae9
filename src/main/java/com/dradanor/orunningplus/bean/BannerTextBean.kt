/*
 * Persists one text banner through Realm. The constructor seeds private mutable fields that mirror
 * the BannerText JSON fields one to one, and getter and setter pairs expose each field. It also
 * adds an id and a show flag, which default to 0 and true. A new instance starts with an empty
 * title and every other text, colour, URL and icon value null, so callers null-check before
 * display.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

// All parameters have defaults, so the no-arg constructor Realm needs is generated.
open class BannerTextBean(
    id: Int = 0,
    isShow: Boolean = true,
    bannerTextTitle: String? = "",
    bannerTextBody: String? = null,
    button1Text: String? = null,
    button1TextColor: String? = null,
    button1Url: String? = null,
    button2Text: String? = null,
    button2TextColor: String? = null,
    button2Url: String? = null,
    iconImage: String? = null
) : RealmObject() {
    /**
     * Plain integer id with no primary-key annotation, so Realm does not itself reject two records
     * sharing a value.
     */
    private var id: Int = id
    private var isShow: Boolean = isShow
    private var bannerTextTitle: String? = bannerTextTitle
    private var bannerTextBody: String? = bannerTextBody
    /**
     * Each button is described by three independent nullable strings (text, text colour and URL),
     * and nothing here checks that they are set together.
     */
    private var button1Text: String? = button1Text
    private var button1TextColor: String? = button1TextColor
    private var button1Url: String? = button1Url
    private var button2Text: String? = button2Text
    private var button2TextColor: String? = button2TextColor
    private var button2Url: String? = button2Url
    /**
     * Holds the icon image as a string; in BannerText it is the one key Gson reads in camelCase
     * rather than snake_case.
     */
    private var iconImage: String? = iconImage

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
     * Writes the field read by isShow(); Realm keeps it under the field name isShow.
     */
    fun setShow(show: Boolean) {
        isShow = show
    }

    fun getBannerTextTitle(): String? {
        return bannerTextTitle
    }

    fun setBannerTextTitle(bannerTextTitle: String?) {
        this.bannerTextTitle = bannerTextTitle
    }

    fun getBannerTextBody(): String? {
        return bannerTextBody
    }

    fun setBannerTextBody(bannerTextBody: String?) {
        this.bannerTextBody = bannerTextBody
    }

    fun getButton1Text(): String? {
        return button1Text
    }

    fun setButton1Text(button1Text: String?) {
        this.button1Text = button1Text
    }

    fun getButton1TextColor(): String? {
        return button1TextColor
    }

    fun setButton1TextColor(button1TextColor: String?) {
        this.button1TextColor = button1TextColor
    }

    fun getButton1Url(): String? {
        return button1Url
    }

    fun setButton1Url(button1Url: String?) {
        this.button1Url = button1Url
    }

    fun getButton2Text(): String? {
        return button2Text
    }

    fun setButton2Text(button2Text: String?) {
        this.button2Text = button2Text
    }

    fun getButton2TextColor(): String? {
        return button2TextColor
    }

    fun setButton2TextColor(button2TextColor: String?) {
        this.button2TextColor = button2TextColor
    }

    fun getButton2Url(): String? {
        return button2Url
    }

    fun setButton2Url(button2Url: String?) {
        this.button2Url = button2Url
    }

    fun getIconImage(): String? {
        return iconImage
    }

    fun setIconImage(iconImage: String?) {
        this.iconImage = iconImage
    }

    override fun toString(): String {
        return "BannerTextBean(id=$id, bannerTextTitle=$bannerTextTitle, bannerTextBody=$bannerTextBody, button1Text=$button1Text, button1TextColor=$button1TextColor, button1Url=$button1Url, button2Text=$button2Text, button2TextColor=$button2TextColor, button2Url=$button2Url, iconImage=$iconImage)"
    }

}
