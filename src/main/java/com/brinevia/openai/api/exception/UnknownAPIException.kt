package com.brinevia.openai.api.exception

import openai.error.OpenAIError
import io.ktor.client.plugins.ClientRequestException

/**
 * An unforeseen error occurred on the API side.
 */
public class UnknownAPIException(
    statusCode: Int,
    error: OpenAIError,
    cause: ClientRequestException
) : OpenAIAPIException(statusCode, error, cause)
