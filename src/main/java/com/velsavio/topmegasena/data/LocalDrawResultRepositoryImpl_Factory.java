/*
 * Builds LocalDrawResultRepositoryImpl objects for dependency injection: each get() takes a DAO
 * from the provider and passes it to newInstance, which constructs a new repository.
 */
package com.velsavio.topmegasena.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDrawResultRepositoryImpl_Factory implements Factory<LocalDrawResultRepositoryImpl> {
  private final Provider<DrawResultDao> daoProvider;

  public LocalDrawResultRepositoryImpl_Factory(Provider<DrawResultDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalDrawResultRepositoryImpl get() {
    // The DAO is resolved on every get call, not when the factory is created.
    return newInstance(daoProvider.get());
  }

  public static LocalDrawResultRepositoryImpl_Factory create(Provider<DrawResultDao> daoProvider) {
    return new LocalDrawResultRepositoryImpl_Factory(daoProvider);
  }

  public static LocalDrawResultRepositoryImpl newInstance(DrawResultDao dao) {
    return new LocalDrawResultRepositoryImpl(dao);
  }
}
