/*
 * Gives a ViewPager a depth effect. A page leaving to the left keeps its full size and opacity.
 * The page entering from the right stays in place while it fades and shrinks, and pages further
 * off are hidden.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.view.View

import androidx.viewpager.widget.ViewPager

class WeeklyDepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width

        if (position < -1) { // [-Infinity,-1) 该页划出屏幕左边
            page.alpha = 0f
        } else if (position <= 0) {// [-1,0]右划出，左移动

            page.alpha = 1F
            page.translationX = 0F
            page.scaleX = 1F
            page.scaleY = 1F

        } else if (position <= 1) { // (0,1] 滑动到第二页
            page.alpha = 1 - position
            // At position 0.5 the page gets alpha 0.5 and is shifted back by half its width, which
            // cancels the pager's own scroll. It is then scaled to 0.75 + 0.25 * 0.5 = 0.875.
            page.translationX = (pageWidth * -position)

            val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor

        } else { page.alpha = 0F
        }
    }
    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
