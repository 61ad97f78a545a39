/*
 * Supplies a LocalDatabase to Dagger. get() obtains an Android Context from the injected provider
 * and passes it to the module's provideLocalDatabase. Nothing is stored here, so each get() runs
 * the module method again.
 */
package com.velsavio.topmegasena.di;

import android.content.Context;

import com.velsavio.topmegasena.data.LocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalDatabaseFactory implements Factory<LocalDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabase get() {
    return provideLocalDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalDatabaseFactory(module, contextProvider);
  }

  public static LocalDatabase provideLocalDatabase(AppModule module, Context context) {
    // checkNotNullFromProvides turns a null database from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocalDatabase(context));
  }
}
