/*
 * Joins MessageHandler and j.a.b.a for dialogs; it declares no members.
 */
package app.core;

import app.notifications.MessageHandler;

import j.a.b.a;

public abstract class BaseDialog implements MessageHandler, a {
}
