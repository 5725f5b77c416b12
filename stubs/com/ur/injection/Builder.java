/* Stand-in replacement for UR's com.ur.injection: builds what was bound. */
package com.ur.injection;

public interface Builder {

    <T> T get(Class<T> type);
}
