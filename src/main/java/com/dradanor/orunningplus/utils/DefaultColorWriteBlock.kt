/*
 * Builds the default white theme colour record and writes it inside a Realm write transaction,
 * returning the managed object that copyToRealm gives back.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DataColorModel
import io.realm.kotlin.MutableRealm

class DefaultColorWriteBlock(private val packageName: String) : (MutableRealm) -> DataColorModel? {
    override fun invoke(realm: MutableRealm): DataColorModel? {
        return DataColorModel().apply {

            themeName = "white"
            imageName = "white"

            navBackColor = "#ffffff"
            navTextColor = "#000000"
            navImageColor = ""
            changeImageColor = ""

            lightWhiteBackColor = "#f5f5f5"

            backGroundColorLists.addAll(
                listOf(
                    "#ffffff"
                )
            )

            // One package name gets black secondary text and a black unselected tab colour; every
            // other package gets the gray #7f7f7f.
            if (packageName == "com.timeproducts.limitsmart") {
                grayTextColor = "#000000"
                tabbarUnselectColor = "#000000"
            } else {
                grayTextColor = "#7f7f7f"
                tabbarUnselectColor = "#7f7f7f"
            }

            globalTextColor = "#000000"
            homeCellBackColor = "#ffffff"
            mainColor = "#00c996"
            tabbarBackgroundColor = "#ffffff"
            tabbarSelectColor = "#00c996"
        }.let {
            // The record is built unmanaged and is stored only here, so this block must run in a
            // write transaction such as writeBlocking.
            realm.copyToRealm(it)
        }
    }
}
