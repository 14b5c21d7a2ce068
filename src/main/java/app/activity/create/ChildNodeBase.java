/*
 * Abstract parent shared by the node classes here; it adds no members.
 */
package app.activity.create;

public abstract class ChildNodeBase extends b.a.a.a.a.i.a.a {}
