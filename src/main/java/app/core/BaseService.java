package app.core;

import app.notifications.MessageHandler;

import j.a.b.a;

/**
 * Declares nothing itself and only joins the interfaces it lists.
 */
public abstract class BaseService implements j.a.a.c.b.d.c, MessageHandler, a {
}
