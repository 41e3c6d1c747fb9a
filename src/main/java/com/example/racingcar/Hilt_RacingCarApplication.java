/*
 * Builds the app-wide Dagger component on first use through an ApplicationComponentManager, with
 * the application itself as the context module's context. onCreate asks that component to inject
 * RacingCarApplication before Application.onCreate runs, so injected fields are set before any
 * code after the super call.
 */
package com.example.racingcar;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the form Hilt generates: builds the Dagger SingletonC and injects
 * RacingCarApplication through it.
 */
public abstract class Hilt_RacingCarApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Makes hiltInternalInject run the injector at most once per application instance.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Called by the manager only when the component is first needed, so nothing is built before
      // generatedComponent is asked for.
      return DaggerRacingCarApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_RacingCarApplication.this))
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
    // Injection must precede super.onCreate.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((RacingCarApplication_GeneratedInjector) generatedComponent()).injectRacingCarApplication(UnsafeCasts.<RacingCarApplication>unsafeCast(this));
    }
  }
}
