package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

class PinnedStickerDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    /**
     * @param outRect 每一个Item item项 周围添加空白边矩形，提供给RecyclerView
     * @param view    Item 项view, RecyclerView 的每一个 itemView
     * @param parent  RecyclerView
     * @param state   --> RecyclerViewState，当前RecyclerView的状态信息
     */

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // getChildAdapterPosition is NO_POSITION (-1) for a view without an adapter position, so
        // it gets no offset below.
        val adapterPosition = parent.getChildAdapterPosition(view)
        var height = 0f
        // Only position 0 gets an offset, and the height stays 0 after dp2px, so outRect.top is
        // set to 0.
        if (adapterPosition == 0) {
            height = dp2px(height)

            //Y轴平移距离
            outRect.top = height.toInt()
        } else {
            // only the item at position 0 gets an offset; any other position gets none
            outRect.top = 0
        }
    }
    /**
     * @param c     画布
     * @param parent    RecyclerView
     * @param state     RecyclerView状态
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Nothing is drawn and nothing throws while the list has no children.
        val count = parent.childCount
        if (count > 0) {
            val frist = parent[0]
            val adapterPosition = parent.getChildAdapterPosition(frist)
            // Only the item at position 0, when below the top, gets a rectangle drawn.
            if (frist.top > dp2px(0f)) {
                if (adapterPosition == 0) {
                    //绘制矩形，左，上，右，下是一个由 drawRect来绘制的矩形
                    //left：矩形的左边 top：矩形的上边 ，right：矩形的右边 bottom：矩形的下边。
                    val top = frist.top - dp2px(0f)
                    // The rectangle runs from top (first.top minus 0 dp) to first.top and is drawn
                    // with the decoration's paint.
                    c.drawRect(frist.left.toFloat(), top, frist.right.toFloat(), frist.top.toFloat(), paint)
                } else {
                }
            } else {
            }
        }
    }


    /** dp in pixels of the screen's density. */
    private fun dp2px(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density
}
