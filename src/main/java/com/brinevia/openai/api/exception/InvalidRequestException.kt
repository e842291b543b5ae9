package com.brinevia.openai.api.exception

import openai.error.OpenAIError
import io.ktor.client.plugins.ClientRequestException

/**
 * Your request was malformed or missing some required parameters.
 */
public class InvalidRequestException(
    statusCode: Int,
    error: OpenAIError,
    cause: ClientRequestException
) : OpenAIAPIException(statusCode, error, cause)
