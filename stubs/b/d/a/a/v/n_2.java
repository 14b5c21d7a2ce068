// Apollo Android 2's com.apollographql.apollo.api.internal.ResponseReader under its obfuscated
// name: a = readList, b = readCustomType, c = readInt, d = readObject, e = readBoolean,
// f = readDouble, g = readString. n_2.a = ListItemReader (c = readObject, g = readString),
// n_2.b_2 = ListReader, n_2.c = ObjectReader. of(...) wraps the real readers.
package b.d.a.a.v;

import b.d.a.a.r_2;

import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.List;

/**
 * Wraps Apollo's ResponseReader with only these seven reads, so a field that needs the real
 * reader's readLong cannot be read through it.
 */
public interface n_2 {
    <T> List<T> a(r_2 field, b_2<T> listReader);

    <T> T b(r_2.c field);

    Integer c(r_2 field);

    <T> T d(r_2 field, c<T> objectReader);

    Boolean e(r_2 field);

    Double f(r_2 field);

    String g(r_2 field);

    static n_2 of(ResponseReader reader) {
        return new n_2() {
            @Override
            public <T> List<T> a(r_2 field, b_2<T> listReader) {
                return reader.readList(field, listReader);
            }

            @Override
            public <T> T b(r_2.c field) {
                return reader.readCustomType(field.customTypeField);
            }

            @Override
            public Integer c(r_2 field) {
                return reader.readInt(field);
            }

            @Override
            public <T> T d(r_2 field, c<T> objectReader) {
                return reader.readObject(field, objectReader);
            }

            @Override
            public Boolean e(r_2 field) {
                return reader.readBoolean(field);
            }

            @Override
            public Double f(r_2 field) {
                return reader.readDouble(field);
            }

            @Override
            public String g(r_2 field) {
                return reader.readString(field);
            }
        };
    }

    /**
     * List items can be read here only as objects or strings, though Apollo's ListItemReader also
     * reads ints, doubles, booleans and custom types.
     */
    interface a {
        <T> T c(c<T> objectReader);

        String g();

        static a of(ResponseReader.ListItemReader reader) {
            return new a() {
                @Override
                public <T> T c(c<T> objectReader) {
                    return reader.readObject(objectReader);
                }

                @Override
                public String g() {
                    return reader.readString();
                }
            };
        }
    }

    interface b_2<T> extends ResponseReader.ListReader<T> {
        T a(a listItemReader);

        @Override
        default T read(ResponseReader.ListItemReader listItemReader) {
            return a(a.of(listItemReader));
        }
    }

    interface c<T> extends ResponseReader.ObjectReader<T> {
        T a(n_2 reader);

        @Override
        default T read(ResponseReader reader) {
            return a(n_2.of(reader));
        }
    }
}
