/*
 * Shows the fragment's dialog for the dial at index in the paramMap list under title, with a
 * LocalDialPushListener on its buttons; an unknown title does nothing.
 */
package com.dradanor.orunningplus.function.main.clockface

class MassiveDialTitleItemHandler(
    private val fragment: MassiveDialFragment,
) : (String, Int) -> Unit {

    override fun invoke(title: String, index: Int) {
        fragment.paramMap[title]?.let { dialList ->
            val dialModel = dialList[index]
            val dialog = fragment.dialog
            dialog.setOnClickBottomListener(
                LocalDialPushListener(
                    fragment, dialModel
                )
            )
            fragment.setDiologColor(dialog)
            dialog.show()
        }
    }
}
