/*
 * Production endpoint set, shared as a single instance; each getter returns ServerSetting.at
 * applied to a fixed URL. The two China URLs match the pre-production and staging sets, so only
 * getGraphqlUrl selects a different server here.
 */
package app.api;

import com.privivio.privivio.data.network.ServerSetting;

public final class ProductionApiEndpoints implements ApiEndpoints {

    public static final ProductionApiEndpoints instance = new ProductionApiEndpoints();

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
        return ServerSetting.at("https://api-lp.schoolapp.example/graphql");
    }

}
