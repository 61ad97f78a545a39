/*
 * Builds LocalDatabaseViewModel instances for Dagger by passing a LocalDrawResultRepository from
 * the provider into the view model's constructor. Unlike the module factories, it has no null
 * check, because a constructor call cannot yield null.
 */
package com.velsavio.topmegasena.ui.main;

import com.velsavio.topmegasena.data.LocalDrawResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDatabaseViewModel_Factory implements Factory<LocalDatabaseViewModel> {
  private final Provider<LocalDrawResultRepository> repositoryProvider;

  public LocalDatabaseViewModel_Factory(Provider<LocalDrawResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalDatabaseViewModel get() {
    // Each call creates a new view model with a freshly requested repository.
    return newInstance(repositoryProvider.get());
  }

  public static LocalDatabaseViewModel_Factory create(
      Provider<LocalDrawResultRepository> repositoryProvider) {
    return new LocalDatabaseViewModel_Factory(repositoryProvider);
  }

  public static LocalDatabaseViewModel newInstance(LocalDrawResultRepository repository) {
    return new LocalDatabaseViewModel(repository);
  }
}
