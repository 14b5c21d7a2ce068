/*
 * Implements n_2.c by forwarding each reader given to a() to
 * resultMapper.dataMapperFactory.updateActivityFieldMapper and returning that mapper's result
 * unchanged.
 */
package app.activities;

public class ActivityResultFieldReader implements b.d.a.a.v.n_2.c {

    public final ActivityResultMapper resultMapper;

    public ActivityResultFieldReader(ActivityResultMapper resultMapper) {
        this.resultMapper = resultMapper;
    }

    @Override
    public Object a(b.d.a.a.v.n_2 reader) {
        return resultMapper.dataMapperFactory.updateActivityFieldMapper.a(reader);
    }
}
