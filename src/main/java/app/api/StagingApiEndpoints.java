/*
 * Staging endpoint set, shared as a single instance; each getter returns ServerSetting.at applied
 * to a fixed URL. Only getGraphqlUrl points somewhere else, because the China URLs are identical
 * across the pre-production, production and staging sets.
 */
package app.api;

import com.privivio.privivio.data.network.ServerSetting;

public final class StagingApiEndpoints implements ApiEndpoints {

    public static final StagingApiEndpoints instance = new StagingApiEndpoints();

    @Override
    public String getChinaGraphqlUrl() {
        return ServerSetting.at("https://api-lp.schoolapp-cn.example/graphql");
    }

    @Override
    public String getChinaApiUrl() {
        return ServerSetting.at("https://api-lp.schoolapp-cn.example/api/");
    }

    @Override
    public String getGraphqlUrl() {
        return ServerSetting.at("https://api-lp.staging.schoolapp.example/graphql");
    }

}
