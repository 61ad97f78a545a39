/*
 * Gives the MegaSena application its singleton Hilt component and injects its fields once. The
 * component manager holds a supplier that builds the component from
 * DaggerMegaSena_HiltComponents_SingletonC, with the application as its context.
 * generatedComponent asks the manager for that component, and onCreate runs the injection before
 * Application.onCreate.
 */
package com.velsavio.topmegasena;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MegaSena: builds the singleton component on first use and injects the application in
 * onCreate.
 */
public abstract class Hilt_MegaSena extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject, so a second call, such as one from a subclass, injects nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMegaSena_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MegaSena.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MegaSena_GeneratedInjector) generatedComponent()).injectMegaSena(UnsafeCasts.<MegaSena>unsafeCast(this));
    }
  }
}
