/*
 * Forwards a nested object read to the activitiesGroupedByClassMapper of the GroupedDataMapper
 * held by ClassListResolver, returning its result.
 */
package app.activities;

public class ServiceFieldResolver implements b.d.a.a.v.n_2.c {
    public final ClassListResolver resolver;

    public ServiceFieldResolver(ClassListResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return resolver.source.activitiesGroupedByClassMapper.a(reader);
    }
}
