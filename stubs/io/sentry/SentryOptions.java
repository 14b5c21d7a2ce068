// Stand-in for Sentry's io.sentry.SentryOptions. Keeps the registered integrations in a list;
// nothing is reported.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class SentryOptions {
    private final List<Integration> integrations = new ArrayList<>();

    public void addIntegration(Integration integration) {
        integrations.add(integration);
    }

    public List<Integration> getIntegrations() {
        return integrations;
    }
}
