package listeners

import android.content.Intent
import android.view.View
import com.brinevia.openai.api.image.ImageURL
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.ai.AIImageBean
import com.dradanor.orunningplus.function.ai.AIImageHistoryActivity
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity

/**
 * Item clicks of the AI image grids: type 13 is the history screen (in edit mode a click toggles
 * the image's selection, otherwise it opens the image), type 14 the AI dial screen (opens the
 * image). The image is opened in AIImageShowActivity with its file path (a saved image) or its web
 * address (a picture just made) as IMAGE_URL; from the AI dial screen its prompt goes along as PROMPT.
 */
class AIImageItemClickListener(private val target: Any, private val type: Int) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.data?.getOrNull(position) ?: return
        val address = when (item) {
            is AIImageBean -> {
                if (type == 13 && (target as AIImageHistoryActivity).isLoaded) {
                    item.isSelect = !item.isSelect
                    adapter.notifyItemChanged(position)
                    return
                }
                item.imageFile.absolutePath
            }
            is ImageURL -> item.url
            else -> return
        }
        val context = view?.context ?: return
        val intent = Intent(context, AIImageShowActivity::class.java)
        intent.putExtra("IMAGE_URL", address)
        if (target is OpenAIDialActivity) intent.putExtra("PROMPT", target.mBind.inputText.text.toString())
        context.startActivity(intent)
    }
}
