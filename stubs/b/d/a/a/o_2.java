// Apollo Android 2's com.apollographql.apollo.api.OperationName under its obfuscated name.
package b.d.a.a;

import com.apollographql.apollo.api.OperationName;

public interface o_2 extends OperationName {
}
