/*
 * Realm write-block body that copies a LocalDialModel's filePath into the shared reference; for
 * any other dial the reference keeps its earlier value.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class DialFilePathWriter(
    private val dial: Any?,
    private val filePath: Ref.ObjectRef<String?>,
) : (MutableRealm) -> Unit {

    override fun invoke(scope: MutableRealm) {
        if (dial is LocalDialModel) {
            filePath.element = dial.filePath
        }
    }
}
