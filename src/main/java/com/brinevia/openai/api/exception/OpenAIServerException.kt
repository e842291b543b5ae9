package com.brinevia.openai.api.exception

/**
 * This error occurs when there is an unexpected error on the server side.
 * @constructor Create a new [OpenAIServerException] with details derived from [cause].
 */
public class OpenAIServerException(cause: Throwable?) : OpenAIException(cause?.message, cause) {

    /**
     * @constructor Create a new [OpenAIServerException].
     */
    public constructor() : this(null)

}
