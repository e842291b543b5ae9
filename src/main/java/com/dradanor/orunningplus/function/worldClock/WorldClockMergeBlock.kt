/*
 * Merges saved world-clock entries into the activity's lists. For each saved model it looks for
 * filtered models with the same name. When the saved abbreviation is non-null, it replaces the
 * matching entries in both filteredModels and allModels with fresh models. These carry that
 * abbreviation and have open, pitch-on and compile cleared. It reads and writes the activity's
 * three lists directly.
 */
package com.dradanor.orunningplus.function.worldClock

import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.LogConfig

@Suppress("ObjectLiteralToLambda")
class WorldClockMergeBlock(
    private val activity: WorldClockAddActivity,
) : (Any?) -> Any? {
    /**
     * The argument is ignored, and every path returns Unit.
     */
    override fun invoke(unused: Any?): Any? {
        if (activity.savedModels.isEmpty()) {
            return Unit
        }

        for (saved in activity.savedModels) {
            activity.filteredModels.forEach { filtered ->
                if (saved.name == filtered.name && saved.abbreviation != null) {
                    LogConfig.loge("输出worldClockBeanList=iv=" + filtered.name + "+" + filtered.id)
                    // The entry id doubles as a list index: id 5 replaces element 5 in both lists.
                    // Each matched id must therefore be a valid position in filteredModels and
                    // allModels, or the assignment throws IndexOutOfBoundsException.
                    val newBean = WorldClockModel()
                    newBean.id = filtered.id
                    newBean.setOpen(false)
                    newBean.setPitchOn(false)
                    newBean.name = filtered.name
                    newBean.setGmt(filtered.gmt)
                    newBean.setLocalizedName(filtered.localizedName)
                    newBean.setAbbreviation(saved.abbreviation)
                    newBean.setCompile(false)
                    activity.filteredModels[newBean.id] = newBean

                    // A second instance keeps the two lists from sharing one object.
                    val newBean2 = WorldClockModel()
                    newBean2.id = filtered.id
                    newBean2.setOpen(false)
                    newBean2.setPitchOn(false)
                    newBean2.name = filtered.name
                    newBean2.setGmt(filtered.gmt)
                    newBean2.setLocalizedName(filtered.localizedName)
                    newBean2.setAbbreviation(saved.abbreviation)
                    newBean2.setCompile(false)
                    activity.allModels[newBean2.id] = newBean2
                }
            }

            // Logged once per saved model. last() throws NoSuchElementException if either list is
            // empty.
            LogConfig.loge(
                "输出worldClockBeanList=" +
                    activity.allModels.last() +
                    "+" +
                    activity.filteredModels.last() +
                    "++" +
                    activity.savedModels +
                    "+" +
                    activity.allModels.size +
                    "+" +
                    activity.filteredModels.size
            )
        }
        return Unit
    }
}
