package com.bumptech.glide;

import coroutine.RunContext;

import dispatch.Dispatcher;

/**
 * Base of UnconfinedDispatcher: runs each block right where it is dispatched.
 */
public abstract class d_2 extends Dispatcher {

		@Override
		public void dispatch(RunContext context, Runnable block) {
				block.run();
		}

		/**
		 * Names the billing log event of the given code (12 ends the connection).
		 */
		public static String j0(int code) {
				return "billing_event_" + code;
		}
}
