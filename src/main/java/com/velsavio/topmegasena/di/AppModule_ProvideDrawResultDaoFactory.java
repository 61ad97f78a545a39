/*
 * Supplies a DrawResultDao to Dagger. get() first pulls a LocalDatabase from the injected provider
 * and then hands it to the module's provideDrawResultDao, so a DAO is never built without a
 * database. The class caches nothing, and every get() repeats both steps.
 */
package com.velsavio.topmegasena.di;

import com.velsavio.topmegasena.data.DrawResultDao;
import com.velsavio.topmegasena.data.LocalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDrawResultDaoFactory implements Factory<DrawResultDao> {
  private final AppModule module;

  private final Provider<LocalDatabase> localDatabaseProvider;

  public AppModule_ProvideDrawResultDaoFactory(AppModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    this.module = module;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  @Override
  public DrawResultDao get() {
    return provideDrawResultDao(module, localDatabaseProvider.get());
  }

  public static AppModule_ProvideDrawResultDaoFactory create(AppModule module,
      Provider<LocalDatabase> localDatabaseProvider) {
    return new AppModule_ProvideDrawResultDaoFactory(module, localDatabaseProvider);
  }

  public static DrawResultDao provideDrawResultDao(AppModule module, LocalDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDrawResultDao(database));
  }
}
