/*
 * Marker type for detail-list entries such as SectionHeader and SetContentDate.
 */
package app.album.mediadetail;

public interface DetailItem {
}
