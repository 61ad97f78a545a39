/*
 * Registers LocalDatabaseViewModel with Hilt's view model map. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule binds the view model into the map under that same
 * string. Because both literals name one view model, the two must be kept identical when the class
 * is renamed or moved.
 */
package com.velsavio.topmegasena.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocalDatabaseViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating the outer class, which only groups the two
   * modules.
   */
  private LocalDatabaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel")
    public abstract ViewModel binds(LocalDatabaseViewModel vm);
  }
}
