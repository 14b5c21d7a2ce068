/*
 * Holds one classroom row of the add-to-album list. It carries the classroom, the title of an
 * album just created for it (or null), the class IDs tied to that album and the albums already
 * selected (or null). Equality, hashing and the string form all use the four fields, so two rows
 * are equal only when every field matches.
 */
package app.album.model;

import com.privivio.privivio.data.albums.Album;
import com.privivio.privivio.data.albums.Classroom;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddToAlbumClassroomItem implements AddToAlbumItem {
    public final Classroom classroom;
    public final String newlyCreatedAlbumTitle;
    public final List<Integer> classIds;
    public final List<Album> selectedAlbums;

    /**
     * classroom and classIds must be non-null and fail the Kotlin null check otherwise, while
     * newlyCreatedAlbumTitle and selectedAlbums may be null. The lists are kept by reference.
     */
    public AddToAlbumClassroomItem(Classroom classroom, String newlyCreatedAlbumTitle, List<Integer> classIds, List<Album> selectedAlbums) {
        Intrinsics.checkNotNullParameter(classroom, "classroom");
        Intrinsics.checkNotNullParameter(classIds, "classIds");
        this.classroom = classroom;
        this.newlyCreatedAlbumTitle = newlyCreatedAlbumTitle;
        this.classIds = classIds;
        this.selectedAlbums = selectedAlbums;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToAlbumClassroomItem)) {
            return false;
        }
        AddToAlbumClassroomItem addToAlbumClassroomItem = (AddToAlbumClassroomItem) obj;
        if (!Intrinsics.areEqual(classroom, addToAlbumClassroomItem.classroom)) {
            return false;
        }
        if (!Intrinsics.areEqual(newlyCreatedAlbumTitle, addToAlbumClassroomItem.newlyCreatedAlbumTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(classIds, addToAlbumClassroomItem.classIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedAlbums, addToAlbumClassroomItem.selectedAlbums)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31 and counts a null title or
        // album list as 0. For example, classroom hash 1, null title, classIds hash 1 and null
        // albums give (1 + (31 + 0) * 31) * 31 + 0 = 29822.
        int hashCode = classroom.hashCode() * 31;
        String str = newlyCreatedAlbumTitle;
        int hashCode2 = (classIds.hashCode() + (hashCode + (str == null ? 0 : str.hashCode())) * 31) * 31;
        List<Album> list = selectedAlbums;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddToAlbumClassroom(classroom=" + classroom + ", newlyCreatedAlbumTitle=" + ((Object) newlyCreatedAlbumTitle) + ", classIds=" + classIds + ", selectedAlbums=" + selectedAlbums + ')';
    }
}
