package com.dradanor.orunningplus.manager

import app.fundo.command.CommandPacker

/**
 * Builds the data-less command frames the quick-reply screen sends (module and command byte only).
 */
object CommandFactory {
    val instance: CommandFactory
        get() = this

    fun buildCommand(module: Int, command: Int): ByteArray =
        CommandPacker.getInstance().buildFrame(module.toByte(), command.toByte())
}
