/*
 * Deletes the image file of each AIImageBean in the list, synchronously, on the calling thread.
 */
package com.dradanor.orunningplus.function.ai

/**
 * Delete AI temporary files.
 * */
class DeleteTempFilesCoroutine(
    private val tempList: ArrayList<AIImageBean>
) {

    fun execute() {
        // 循环删除本地AI图片缓存
        tempList.forEach { aiImageBean ->
            aiImageBean.imageFile.delete()
        }
    }
}
