/*
 * Creates UserInfoRepository objects from three suppliers. get() calls get() on the dispatchers,
 * Api and AppDatabase suppliers at that moment and passes the results to newInstance, which
 * constructs a new repository on every call.
 */
package com.privivio.privivio.data.userinfo;

import app.coroutine.AppCoroutineDispatchers;

import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.network.Api;

import n.a.a;

public final class UserInfoRepository_Factory implements a {
    private final a<Api> apiProvider;
    private final a<AppCoroutineDispatchers> dispatchersProvider;
    private final a<AppDatabase> appDatabaseProvider;

    /**
     * Parameters come in the order dispatchers, Api, database; create and newInstance use the same
     * order.
     */
    public UserInfoRepository_Factory(a<AppCoroutineDispatchers> appCoroutineDispatchers, a<Api> api, a<AppDatabase> appDatabase) {
        this.dispatchersProvider = appCoroutineDispatchers;
        this.apiProvider = api;
        this.appDatabaseProvider = appDatabase;
    }

    @Override
    public UserInfoRepository get() {
        // The suppliers are asked for their values here, not in the constructor.
        return newInstance(this.dispatchersProvider.get(), this.apiProvider.get(), this.appDatabaseProvider.get());
    }

    public static UserInfoRepository_Factory create(a<AppCoroutineDispatchers> appCoroutineDispatchers, a<Api> api, a<AppDatabase> appDatabase) {
        return new UserInfoRepository_Factory(appCoroutineDispatchers, api, appDatabase);
    }

    public static UserInfoRepository newInstance(AppCoroutineDispatchers appCoroutineDispatchers, Api api, AppDatabase appDatabase) {
        return new UserInfoRepository(appCoroutineDispatchers, api, appDatabase);
    }
}
