package com.privivio.privivio.data.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marks an int holding one of the ENDPOINT_MODE_* values of EndpointModeKt
@Retention(
   RetentionPolicy.SOURCE
)
public @interface EndpointMode {
}
