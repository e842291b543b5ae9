package com.brinevia.openai.api.exception

/** A timeout occurred while calling the OpenAI API. */
public class OpenAITimeoutException(cause: Exception) : OpenAIIOException(cause)
