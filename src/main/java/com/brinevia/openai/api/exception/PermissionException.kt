package com.brinevia.openai.api.exception

import openai.error.OpenAIError
import io.ktor.client.plugins.ClientRequestException

/**
 * Your API key doesn't have permission to use the specified resource.
 */
public class PermissionException(
    statusCode: Int,
    error: OpenAIError,
    cause: ClientRequestException
) : OpenAIAPIException(statusCode, error, cause)
