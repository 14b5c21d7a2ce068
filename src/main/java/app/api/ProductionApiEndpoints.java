package app.api;

/**
 * Production endpoints. Only the main GraphQL host differs; the China URLs are the same in all
 * three environments.
 */
public final class ProductionApiEndpoints implements ApiEndpoints {

    public static final ProductionApiEndpoints instance = new ProductionApiEndpoints();

    @Override
    public String getChinaGraphqlUrl() {
        return "https://api-lp.schoolapp-cn.example/graphql";
    }

    @Override
    public String getChinaApiUrl() {
        return "https://api-lp.schoolapp-cn.example/api/";
    }

    @Override
    public String getGraphqlUrl() {
        return "https://api-lp.schoolapp.example/graphql";
    }

}
