/*
 * Empty marker type; EditSectionHeader and EditTaggedStudents both implement it.
 */
package app.album.compose.detail;

public interface EditSectionItem {}
