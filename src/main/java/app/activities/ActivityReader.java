/*
 * Completes ActivityCollectionReader's item read: a() sends the reader to
 * activitiesByStudentMapper on the collection reader's ChildActivitiesQuery.Data.Mapper and
 * returns the ActivitiesByStudent it builds.
 */
package app.activities;

import b.d.a.a.v.n_2;

public class ActivityReader implements n_2.c<ChildActivitiesQuery.ActivitiesByStudent> {
    public final ActivityCollectionReader collectionReader;

    public ActivityReader(ActivityCollectionReader collectionReader) {
        this.collectionReader = collectionReader;
    }

    @Override
    public ChildActivitiesQuery.ActivitiesByStudent a(n_2 reader) {
        return collectionReader.dataMapper.activitiesByStudentMapper.a(reader);
    }
}
