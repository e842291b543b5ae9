package com.brinevia.openai.api.exception

import openai.error.OpenAIError
import io.ktor.client.plugins.ClientRequestException

/**
 * There's an issue with your API key.
 */
public class AuthenticationException(
    statusCode: Int,
    error: OpenAIError,
    cause: ClientRequestException
) : OpenAIAPIException(statusCode, error, cause)
