/*
 * Builds an ActivityDetailsQuery.Details by passing the reader to detailsMapper, reached through
 * the outer field of the held DetailsFieldMapper, and returns it unchanged.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class DataFieldReader implements n_2.c<ActivityDetailsQuery.Details> {
    public final ActivityDetailsQuery.Activity.Mapper.DetailsFieldMapper mapper;

    public DataFieldReader(ActivityDetailsQuery.Activity.Mapper.DetailsFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ActivityDetailsQuery.Details a(n_2 reader) {
        return mapper.outer.detailsMapper.a(reader);
    }
}
