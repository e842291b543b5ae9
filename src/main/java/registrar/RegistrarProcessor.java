package registrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Collects the components a Firebase component registrar declares.
 */
public interface RegistrarProcessor {
    List<Component<?>> collectComponents(ComponentRegistrar registrar);
}
