// Stand-in for the OpenAI Kotlin client (com.brinevia.openai, not served): a file to upload, by name and content.
package com.brinevia.openai.api.file

import okio.Source

class FileSource(val name: String, val source: Source)
