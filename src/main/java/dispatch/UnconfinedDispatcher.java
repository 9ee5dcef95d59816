package dispatch;

public final class UnconfinedDispatcher extends com.bumptech.glide.d_2 {

		/**
		 * The single shared instance; the class holds no state of its own.
		 */
		public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();
}
