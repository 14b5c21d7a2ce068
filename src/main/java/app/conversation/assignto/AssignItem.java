/*
 * Common type that lets headers and assignees share one list.
 */
package app.conversation.assignto;

public interface AssignItem {}
