/*
 * Contract for one environment's endpoint set: two China-region URLs and one main GraphQL URL.
 */
package app.api;

public interface ApiEndpoints {

    public abstract String getChinaGraphqlUrl();

    public abstract String getChinaApiUrl();

    public abstract String getGraphqlUrl();

}
