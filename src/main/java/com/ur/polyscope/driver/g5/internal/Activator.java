/*
 * Registers one ServicesBinderImpl instance as an OSGi ServicesBinder service on start, with no
 * properties and no stop cleanup.
 */
package com.ur.polyscope.driver.g5.internal;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

  @Override
  public void start(BundleContext context) {
    context.registerService(ServicesBinder.class, new ServicesBinderImpl(), null);
  }

  @Override
  public void stop(BundleContext context) {}
}
