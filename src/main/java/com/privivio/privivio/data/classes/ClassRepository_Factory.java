/*
 * Supplies ClassRepository instances for dependency injection. It holds Providers for the context,
 * the Api and the staff profile repository. Nothing is resolved until get() asks each provider for
 * a value and hands the values to newInstance. newInstance() builds a repository directly from
 * values that are already resolved.
 */
package com.privivio.privivio.data.classes;

import android.content.Context;

import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import javax.inject.Provider;

public final class ClassRepository_Factory implements Provider<ClassRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<StaffProfileRepository> staffProfileRepositoryProvider;

  public ClassRepository_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<StaffProfileRepository> staffProfileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.staffProfileRepositoryProvider = staffProfileRepositoryProvider;
  }

  /**
   * Every call builds a new ClassRepository from freshly requested provider values, in the order
   * context, api, staff profile repository.
   */
  @Override
  public ClassRepository get() {
    return newInstance(contextProvider.get(), apiProvider.get(), staffProfileRepositoryProvider.get());
  }

  public static ClassRepository_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider,
      Provider<StaffProfileRepository> staffProfileRepositoryProvider) {
    return new ClassRepository_Factory(contextProvider, apiProvider, staffProfileRepositoryProvider);
  }

  public static ClassRepository newInstance(Context context, Api api,
      StaffProfileRepository staffProfileRepository) {
    return new ClassRepository(context, api, staffProfileRepository);
  }
}
