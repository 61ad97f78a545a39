/*
 * Supplies a LocalDrawResultRepository to Dagger by fetching a DrawResultDao from its provider and
 * passing it to the module's provideLocalDrawResultRepository. The DAO comes from whichever
 * provider the constructor or create() receives, and the module never sees the provider itself.
 */
package com.velsavio.topmegasena.di;

import com.velsavio.topmegasena.data.DrawResultDao;
import com.velsavio.topmegasena.data.LocalDrawResultRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalDrawResultRepositoryFactory implements Factory<LocalDrawResultRepository> {
  private final AppModule module;

  private final Provider<DrawResultDao> daoProvider;

  public AppModule_ProvideLocalDrawResultRepositoryFactory(AppModule module,
      Provider<DrawResultDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalDrawResultRepository get() {
    // The DAO is requested anew on each call, before the module method runs.
    return provideLocalDrawResultRepository(module, daoProvider.get());
  }

  public static AppModule_ProvideLocalDrawResultRepositoryFactory create(AppModule module,
      Provider<DrawResultDao> daoProvider) {
    return new AppModule_ProvideLocalDrawResultRepositoryFactory(module, daoProvider);
  }

  public static LocalDrawResultRepository provideLocalDrawResultRepository(AppModule module,
      DrawResultDao dao) {
    // If the module returns null, this throws a NullPointerException rather than handing out an
    // empty repository.
    return Preconditions.checkNotNullFromProvides(module.provideLocalDrawResultRepository(dao));
  }
}
