// Apollo Android 2's com.apollographql.apollo.api.ResponseField under its obfuscated name. The
// factories: a = forBoolean, b = forCustomType, c = forDouble, d = forInt, e = forList,
// f = forObject, g = forString. r_2.c = ResponseField.CustomTypeField (final in Apollo, so it
// carries the real one for the reader).
package b.d.a.a;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;

/**
 * Apollo's forCustomType returns a CustomTypeField, but b here returns a plain CUSTOM-typed field
 * that is not one, so code needing the scalar type must pass its customTypeField, as the reader's
 * b does.
 */
public class r_2 extends ResponseField {
    public r_2(Type type, String responseName, String fieldName, Map<String, Object> arguments,
               boolean optional, List<Condition> conditions) {
        super(type, responseName, fieldName, arguments == null ? java.util.Collections.emptyMap() : arguments,
                optional, conditions == null ? java.util.Collections.emptyList() : conditions);
    }

    public static r_2 a(String responseName, String fieldName, Map<String, Object> arguments,
                        boolean optional, List<Condition> conditions) {
        return new r_2(Type.BOOLEAN, responseName, fieldName, arguments, optional, conditions);
    }

    public static c b(String responseName, String fieldName, Map<String, Object> arguments,
                      boolean optional, ScalarType scalarType, List<Condition> conditions) {
        return new c(responseName, fieldName, arguments, optional, scalarType, conditions);
    }

    public static r_2 c(String responseName, String fieldName, Map<String, Object> arguments,
                        boolean optional, List<Condition> conditions) {
        return new r_2(Type.DOUBLE, responseName, fieldName, arguments, optional, conditions);
    }

    public static r_2 d(String responseName, String fieldName, Map<String, Object> arguments,
                        boolean optional, List<Condition> conditions) {
        return new r_2(Type.INT, responseName, fieldName, arguments, optional, conditions);
    }

    public static r_2 e(String responseName, String fieldName, Map<String, Object> arguments,
                        boolean optional, List<Condition> conditions) {
        return new r_2(Type.LIST, responseName, fieldName, arguments, optional, conditions);
    }

    public static r_2 f(String responseName, String fieldName, Map<String, Object> arguments,
                        boolean optional, List<Condition> conditions) {
        return new r_2(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    public static r_2 g(String responseName, String fieldName, Map<String, Object> arguments,
                        boolean optional, List<Condition> conditions) {
        return new r_2(Type.STRING, responseName, fieldName, arguments, optional, conditions);
    }

    public static class c extends r_2 {
        public final ResponseField.CustomTypeField customTypeField;

        public c(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
                 ScalarType scalarType, List<Condition> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
            this.customTypeField = ResponseField.forCustomType(responseName, fieldName, arguments, optional,
                    scalarType, conditions == null ? java.util.Collections.emptyList() : conditions);
        }
    }
}
