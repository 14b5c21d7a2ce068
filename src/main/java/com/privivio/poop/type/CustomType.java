package com.privivio.poop.type;

import com.apollographql.apollo.api.ScalarType;

/** The GraphQL custom scalars the operations read and write. */
public enum CustomType implements ScalarType {
    DATE {
        @Override
        public String typeName() {
            return "Date";
        }

        @Override
        public String className() {
            return "java.lang.Object";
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
            return "java.lang.Object";
        }
    }
}
