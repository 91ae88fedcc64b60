/*
 * Gives code a LifecycleOwner whose state is driven by explicit start and stop calls instead of by
 * an Android component. The LifecycleRegistry behind it is built from this owner and moved to the
 * started state as soon as the owner is constructed.
 */
package com.galnedex.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LifecycleRegistryOwner implements LifecycleOwner {
  // Registry is created lazily on first access
  private final Lazy<LifecycleRegistry> registry = LazyKt.lazy(() -> createRegistry(this));

  public LifecycleRegistryOwner() {
    // Reading the registry here forces the lazy value at construction, so observers added later
    // already see a started lifecycle.
    getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  private final LifecycleRegistry getRegistry() {
    return this.registry.getValue();
  }

  private static final LifecycleRegistry createRegistry(LifecycleRegistryOwner owner) {
    return new LifecycleRegistry(owner);
  }

  public final void start() {
    getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  public final void stop() {
    // ON_STOP moves the registry back to the created state, and a later start call can raise it
    // again.
    getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
  }

  @Override
  public Lifecycle getLifecycle() {
    return getRegistry();
  }
}
