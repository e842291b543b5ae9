package com.brinevia.openai.api.exception

/**
 * This is the superclass of all exceptions thrown for an I/O failure.
 * @constructor Create a new [OpenAIIOException] with details derived from [cause].
 */
public abstract class OpenAIIOException (cause: Throwable?) : OpenAIException(cause?.message, cause)
