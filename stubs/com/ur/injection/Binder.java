/* Stand-in replacement for UR's com.ur.injection: the bindings a ServicesBinder declares. */
package com.ur.injection;

public interface Binder {

    <T> void bindClass(Class<T> type, Class<? extends T> implementation);

    <T> void bindToExtensionPoint(Class<T> type, Class<? extends T> implementation);

    <T> void bindToExtensionPoint(Class<T> type, T instance);
}
