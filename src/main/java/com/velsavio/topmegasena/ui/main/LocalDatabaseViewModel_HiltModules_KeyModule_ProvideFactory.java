/*
 * Supplies the LocalDatabaseViewModel key string from KeyModule as a Dagger factory. The value
 * needs no dependencies, so create() always returns one shared factory object instead of building
 * a new one.
 */
package com.velsavio.topmegasena.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDatabaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalDatabaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module method returns a constant, so the null check here can never fail.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocalDatabaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class is loaded on the first create() call, and JVM class initialization then
   * builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final LocalDatabaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalDatabaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
