package transition;

import com.bumptech.glide.request.transition.Transition;

/**
 * The transition Glide hands to the dial editor's image targets with a loaded image (the targets
 * set the image directly and ignore it).
 */
public interface ResourceTransition extends Transition<Object> {
}
