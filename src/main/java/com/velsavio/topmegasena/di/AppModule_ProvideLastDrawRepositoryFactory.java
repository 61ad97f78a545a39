/*
 * Supplies a LastDrawRepository to Dagger by calling the module's no-argument
 * provideLastDrawRepository on every get(). It depends on no other binding and keeps no instance
 * of its own.
 */
package com.velsavio.topmegasena.di;

import com.velsavio.topmegasena.data.LastDrawRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLastDrawRepositoryFactory implements Factory<LastDrawRepository> {
  private final AppModule module;

  public AppModule_ProvideLastDrawRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LastDrawRepository get() {
    return provideLastDrawRepository(module);
  }

  public static AppModule_ProvideLastDrawRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideLastDrawRepositoryFactory(module);
  }

  public static LastDrawRepository provideLastDrawRepository(AppModule module) {
    // A null result from the module method raises a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideLastDrawRepository());
  }
}
