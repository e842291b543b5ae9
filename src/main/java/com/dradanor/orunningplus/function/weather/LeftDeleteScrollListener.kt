/*
 * Moves a LeftDeleteView horizontally to each animated Int value with a vertical offset of 0, and
 * every type value takes the same scrollTo call.
 */
package com.dradanor.orunningplus.function.weather

import android.animation.ValueAnimator

class LeftDeleteScrollListener(val view: LeftDeleteView, val type: Int) : ValueAnimator.AnimatorUpdateListener {

	override fun onAnimationUpdate(animation: ValueAnimator) {
		when(type){
			0->view.scrollTo((animation.animatedValue as Int), 0)
			1->view.scrollTo((animation.animatedValue as Int), 0)
			else->view.scrollTo((animation.animatedValue as Int), 0)
		}
	}
}
