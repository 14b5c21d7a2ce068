/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.classroom.activities;

public interface TimelineMarker {
}
