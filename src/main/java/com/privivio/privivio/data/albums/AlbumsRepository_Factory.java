/*
 * Supplies AlbumsRepository instances for dependency injection. It keeps one Provider for each
 * constructor dependency, and on each get() it asks every provider for a value and passes the four
 * values to newInstance in constructor order. The constructor and create() only store providers,
 * so no dependency is resolved until get() runs. newInstance() builds a repository straight from
 * ready values without touching any provider.
 */
package com.privivio.privivio.data.albums;

import android.content.Context;

import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.userinfo.UserInfoRepository;

import javax.inject.Provider;

public final class AlbumsRepository_Factory implements Provider<AlbumsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<StaffProfileRepository> staffProfileRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<Api> apiProvider;

  public AlbumsRepository_Factory(Provider<Context> contextProvider,
      Provider<StaffProfileRepository> staffProfileRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.staffProfileRepositoryProvider = staffProfileRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new repository. Whether the context,
   * repositories and Api are shared between calls depends on what those providers return.
   */
  @Override
  public AlbumsRepository get() {
    return newInstance(contextProvider.get(), staffProfileRepositoryProvider.get(), userInfoRepositoryProvider.get(), apiProvider.get());
  }

  public static AlbumsRepository_Factory create(Provider<Context> contextProvider,
      Provider<StaffProfileRepository> staffProfileRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<Api> apiProvider) {
    return new AlbumsRepository_Factory(contextProvider, staffProfileRepositoryProvider, userInfoRepositoryProvider, apiProvider);
  }

  public static AlbumsRepository newInstance(Context context,
      StaffProfileRepository staffProfileRepository, UserInfoRepository userInfoRepository,
      Api api) {
    return new AlbumsRepository(context, staffProfileRepository, userInfoRepository, api);
  }
}
