/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package app.broadcast.responses;

public interface ResponseItem {
}
