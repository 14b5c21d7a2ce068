package app.core;

import j.a.b.a;

/**
 * Declares nothing itself and only joins the two interfaces it lists.
 */
public abstract class BaseService implements j.a.a.c.b.d.c, a {
}
