// Apollo Android 2's com.apollographql.apollo.api.internal.InputFieldWriter under its obfuscated
// name: a = writeInt, b = writeCustom, c = writeObject, d = writeList, e = writeDouble,
// f = writeString, g = writeBoolean. g_2.a = ListItemWriter (a = writeObject, b = writeCustom,
// c = writeString), g_2.b_2 = ListWriter. of(...) wraps the real writers.
package b.d.a.a.v;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Wraps Apollo's InputFieldWriter with only these seven writes, so nothing written through it can
 * use the real writer's other methods, such as writeLong.
 */
public interface g_2 {
    void a(String fieldName, Integer value) throws IOException;

    void b(String fieldName, ScalarType scalarType, Object value) throws IOException;

    void c(String fieldName, f marshaller) throws IOException;

    void d(String fieldName, b_2 listWriter) throws IOException;

    void e(String fieldName, Double value) throws IOException;

    void f(String fieldName, String value) throws IOException;

    void g(String fieldName, Boolean value) throws IOException;

    static g_2 of(InputFieldWriter writer) {
        return new g_2() {
            @Override
            public void a(String fieldName, Integer value) throws IOException {
                writer.writeInt(fieldName, value);
            }

            @Override
            public void b(String fieldName, ScalarType scalarType, Object value) throws IOException {
                writer.writeCustom(fieldName, scalarType, value);
            }

            @Override
            public void c(String fieldName, f marshaller) throws IOException {
                writer.writeObject(fieldName, marshaller);
            }

            @Override
            public void d(String fieldName, b_2 listWriter) throws IOException {
                writer.writeList(fieldName, listWriter);
            }

            @Override
            public void e(String fieldName, Double value) throws IOException {
                writer.writeDouble(fieldName, value);
            }

            @Override
            public void f(String fieldName, String value) throws IOException {
                writer.writeString(fieldName, value);
            }

            @Override
            public void g(String fieldName, Boolean value) throws IOException {
                writer.writeBoolean(fieldName, value);
            }
        };
    }

    /**
     * List items can be written here only as objects, custom scalars or strings, though Apollo's
     * ListItemWriter also writes ints, doubles and booleans.
     */
    interface a {
        void a(f marshaller) throws IOException;

        void b(ScalarType scalarType, Object value) throws IOException;

        void c(String value) throws IOException;

        static a of(InputFieldWriter.ListItemWriter writer) {
            return new a() {
                @Override
                public void a(f marshaller) throws IOException {
                    writer.writeObject(marshaller);
                }

                @Override
                public void b(ScalarType scalarType, Object value) throws IOException {
                    writer.writeCustom(scalarType, value);
                }

                @Override
                public void c(String value) throws IOException {
                    writer.writeString(value);
                }
            };
        }
    }

    interface b_2 extends InputFieldWriter.ListWriter {
        void a(a listItemWriter) throws IOException;

        @Override
        default void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            a(a.of(listItemWriter));
        }
    }
}
