/*
 * Joins four interfaces into one fragment base type that declares no members.
 */
package app.core;

import j.a.a.b.a;

public abstract class BaseFragment implements a, j.a.a.c.c.a.a_2, j.a.a.c.c.c.c_2, j.a.b.a {
}
