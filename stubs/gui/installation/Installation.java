/* Stand-in for PolyScope, the host program: an installation, made of its components. */
package gui.installation;

import java.util.HashMap;
import java.util.Map;

public class Installation {
    private final Map<Class<?>, Object> components = new HashMap<>();

    /** The installation's component of that type, made with its no-argument constructor on first use. */
    public synchronized <T> T getComponent(Class<T> type) {
        return type.cast(components.computeIfAbsent(type, key -> {
            try {
                return key.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }));
    }
}
