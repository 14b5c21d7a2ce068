package app.api;

/**
 * Staging endpoints. Only the main GraphQL host differs; the China URLs are the same in all three
 * environments.
 */
public final class StagingApiEndpoints implements ApiEndpoints {

    public static final StagingApiEndpoints instance = new StagingApiEndpoints();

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
        return "https://api-lp.staging.schoolapp.example/graphql";
    }

}
