package com.brinevia.openai.api.exception

import openai.error.OpenAIError
import io.ktor.client.plugins.ClientRequestException

/**
 * This is the superclass of all exceptions related to the API.
 */
public abstract class OpenAIAPIException(
    private val statusCode: Int,
    private val error: OpenAIError,
    cause: ClientRequestException
) : OpenAIException(error.detail?.message, cause)
