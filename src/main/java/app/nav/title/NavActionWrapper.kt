/*
 * Holds a no-argument callback, source, in an object that implements c.
 */
package app.nav.title

import d.s.z.a.c

class NavActionWrapper(val source: () -> Unit) : c
