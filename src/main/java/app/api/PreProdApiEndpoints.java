/*
 * Pre-production endpoint set, shared as a single instance; each getter passes a fixed URL through
 * ServerSetting.at and returns its result. Only getGraphqlUrl differs from the production and
 * staging sets, while both China URLs are the same in all three.
 */
package app.api;

import com.privivio.privivio.data.network.ServerSetting;

public final class PreProdApiEndpoints implements ApiEndpoints {

    public static final PreProdApiEndpoints instance = new PreProdApiEndpoints();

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
        return ServerSetting.at("https://api-lp-pre-prod.schoolapp.example/graphql");
    }

}
