/*
 * Shared Hilt wiring for the app's activities. The constructor registers a context-available
 * listener, so inject runs during the activity's onCreate, before BaseActivity inflates the
 * binding. inject asks componentManager for the activity component, and that manager is built
 * lazily under a lock. inject then passes the component to injectActivity, which each subclass
 * implements with its own injector cast. The default view model factory is wrapped so that view
 * models can be resolved through Hilt.
 */
package com.velsavio.topmegasena.ui.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

/**
 * What the Hilt_<Activity> bases share: injects the activity once its context is available and hands
 * view models the Hilt factory. Each base only says how its activity is injected.
 */
public abstract class HiltBaseActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected HiltBaseActivity(Function1<? super LayoutInflater, ? extends B> inflate) {
    super(inflate);
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag makes any later call a no-op, so the activity is injected only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      injectActivity(generatedComponent());
    }
  }

  /** Hands the activity to its own injector in the activity component. */
  protected abstract void injectActivity(Object component);

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
