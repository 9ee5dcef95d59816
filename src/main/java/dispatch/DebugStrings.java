/*
 * Returns an object's identity hash in hex, regardless of any overridden hashCode.
 */
package dispatch;

public final class DebugStrings {

		public static String hexAddress(Object o) {
				return Integer.toHexString(System.identityHashCode(o));
		}
}
