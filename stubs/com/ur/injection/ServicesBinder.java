/* Stand-in replacement for UR's com.ur.injection: what a bundle hands the host to bind its services. */
package com.ur.injection;

public interface ServicesBinder {

    void bind(Binder binder);

    void load(Builder builder);
}
