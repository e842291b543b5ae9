/*
 * Shows the fragment's shared dialog for the dial at index in the list cached under title, with a
 * LocalDialClickListener on its buttons; a title with no cached list does nothing.
 */
package com.dradanor.orunningplus.function.main.clockface

class ClockFaceTitleItemHandler(
    private val fragment: ClockFaceFragment,
) : (String, Int) -> Unit {

    override fun invoke(title: String, index: Int) {
        fragment.dialCache[title]?.let { dialList ->
            val dialModel = dialList[index]
            val dialog = fragment.dialog!!
            dialog.setOnClickBottomListener(
                LocalDialClickListener(
                    fragment,
                    dialModel
                )
            )
            fragment.setDiologColor(dialog)
            dialog.show()
        }
    }
}
