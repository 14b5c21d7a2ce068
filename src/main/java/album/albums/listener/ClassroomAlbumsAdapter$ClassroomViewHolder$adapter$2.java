/*
 * Factory for the nested AlbumAdapter used by a ClassroomViewHolder. It is invoked when the
 * holder's lazy adapter is first read, passing the holder's context and action listener.
 */
package album.albums.listener;

import android.content.Context;

import q.v.b.Function0;
import q.v.c.Lambda;

public final class ClassroomAlbumsAdapter$ClassroomViewHolder$adapter$2 extends Lambda implements Function0 {
    public final Context context;
    public final ClassroomAlbumsAdapter.ClassroomViewHolder viewHolder;

    public ClassroomAlbumsAdapter$ClassroomViewHolder$adapter$2(Context context, ClassroomAlbumsAdapter.ClassroomViewHolder viewHolder) {
        // Arity 0 matches the no-argument invoke this lambda implements.
        super(0);
        this.context = context;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke() {
        return new AlbumAdapter(this.context, this.viewHolder.listener);
    }
}
