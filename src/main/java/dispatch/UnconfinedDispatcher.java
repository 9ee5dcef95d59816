/*
 * Exposes one shared instance of a direct dispatcher subclass that adds no behaviour of its own.
 */
package dispatch;

public final class UnconfinedDispatcher extends DirectDispatcher {

		public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();
}
