package com.privivio.poop.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars. ID travels as a String (Apollo's default adapter for its class);
 * DATE and NAIVEDATETIME need the adapters registered on the ApolloClient.
 */
public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  NAIVEDATETIME {
    @Override
    public String typeName() {
      return "NaiveDateTime";
    }

    @Override
    public String className() {
      return "org.threeten.bp.LocalDateTime";
    }
  }
}
