package com.brinevia.openai.api.exception

/**
 * The request failed with an unexpected HTTP response code.
 * @constructor Create a new [OpenAIHttpException] with details derived from [cause].
 */
public class OpenAIHttpException(cause: Throwable?) : OpenAIException(cause?.message, cause) {

    /**
     * @constructor Create a new [OpenAIHttpException].
     */
    public constructor() : this(null)

}
