package aiimage

import com.brinevia.openai.api.image.ImageURL

/** A picture the AI made, as the picture grid shows it: the OpenAI image and its address. */
typealias AIImageItemClickListener = ImageURL

/** The address the picture is loaded from. */
val ImageURL.imageUrl: String get() = url
