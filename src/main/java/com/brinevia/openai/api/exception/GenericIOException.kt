package com.brinevia.openai.api.exception

/** An I/O error occurred. */
public class GenericIOException : OpenAIIOException {

    /**
     * @constructor Create a new [GenericIOException].
     */
    constructor() : super(null)

    /**
     * @constructor Create a new [GenericIOException] with details derived from [cause].
     */
    constructor(cause: Exception) : super(cause)
}
