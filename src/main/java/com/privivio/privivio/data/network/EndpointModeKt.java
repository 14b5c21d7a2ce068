/*
 * Holds the three endpoint-mode int constants and turns a mode into a readable label.
 */
package com.privivio.privivio.data.network;

public final class EndpointModeKt {
   public static final int ENDPOINT_MODE_STAGING = 77;
   public static final int ENDPOINT_MODE_PREPROD = 88;
   public static final int ENDPOINT_MODE_PROD = 99;

   public static final String endpointModeName(@EndpointMode int endpointMode) {
      String name;
      switch(endpointMode) {
      case 77:
         name = "Staging Endpoint";
         break;
      case 88:
         name = "PreProd Endpoint";
         break;
      case 99:
         name = "Prod Endpoint";
         break;
      // Any int other than 77, 88 or 99 lands here, so an unexpected mode still gets a label
      // instead of failing.
      default:
         name = "Unknown";
      }

      return name;
   }
}
