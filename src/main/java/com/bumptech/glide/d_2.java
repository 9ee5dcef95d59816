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
}
