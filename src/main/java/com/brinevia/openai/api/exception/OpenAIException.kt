package com.brinevia.openai.api.exception

/**
 * This is the superclass of all exceptions that occur when calling the OpenAI API.
 */
public abstract class OpenAIException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
