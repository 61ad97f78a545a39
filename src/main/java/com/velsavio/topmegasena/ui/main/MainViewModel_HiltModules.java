/*
 * Registers MainViewModel with Hilt's view model map. KeyModule contributes its fully qualified
 * class name to the key set, and BindsModule binds MainViewModel into the map under the same
 * string. Both literals must therefore be changed together.
 */
package com.velsavio.topmegasena.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.velsavio.topmegasena.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.velsavio.topmegasena.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
