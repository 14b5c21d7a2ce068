/*
 * Builds a ChildActivitiesQuery.ClassRef, not a user object, by handing the reader to
 * classRefMapper on the outer object of the held ClassRefFieldMapper.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityLogUserReader implements n_2.c<ChildActivitiesQuery.ClassRef> {
    public final ChildActivitiesQuery.ActivitiesByStudent.Mapper.ClassRefFieldMapper mapper;

    public ActivityLogUserReader(ChildActivitiesQuery.ActivitiesByStudent.Mapper.ClassRefFieldMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ChildActivitiesQuery.ClassRef a(n_2 reader) {
        return mapper.outer.classRefMapper.a(reader);
    }
}
