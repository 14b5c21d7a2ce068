// Stand-in for Sentry's io.sentry.apollo.SentryApolloInterceptor (GraphQL breadcrumbs). A
// pass-through Apollo 2 ApolloInterceptor.
package io.sentry.apollo;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;

import java.util.concurrent.Executor;

public final class SentryApolloInterceptor implements ApolloInterceptor {
    @Override
    public void interceptAsync(ApolloInterceptor.InterceptorRequest request, ApolloInterceptorChain chain, Executor dispatcher, ApolloInterceptor.CallBack callBack) {
        // Sentry's own interceptor also reports each call to Sentry, but here the chain just
        // proceeds.
        chain.proceedAsync(request, dispatcher, callBack);
    }

    @Override
    public void dispose() {
    }
}
