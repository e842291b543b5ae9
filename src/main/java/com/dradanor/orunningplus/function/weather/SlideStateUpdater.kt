/*
 * Records on the adapter whether a weather card may slide, and when it may, also stores that
 * card's LeftDeleteView as the adapter's openedView.
 */
package com.dradanor.orunningplus.function.weather

import com.chad.library.adapter.base.BaseViewHolder

class SlideStateUpdater(private val adapter: NewWeatherAdapter, private val holder: BaseViewHolder) : Function1<Boolean, Unit> {

	override fun invoke(p1: Boolean): Unit {
		adapter.slideEnabled = (p1)
		if (p1) {
			adapter.openedView = (holder.itemView as LeftDeleteView)
			holder.adapterPosition
		}
	}
}
