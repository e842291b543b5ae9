package com.brinevia.openai.api.exception

import openai.error.OpenAIError
import io.ktor.client.plugins.ClientRequestException

/**
 * You have hit your assigned rate limit.
 * You are sending too many requests too quickly.
 */
public class RateLimitException(
    statusCode: Int,
    error: OpenAIError,
    cause: ClientRequestException
) : OpenAIAPIException(statusCode, error, cause)
