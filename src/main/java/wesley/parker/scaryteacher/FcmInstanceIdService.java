/*
 * Declares a subclass of j that adds no members of its own.
 */
package wesley.parker.scaryteacher;

import d.c.d.q.j;

public class FcmInstanceIdService extends j
{
}
