// Stand-in for UMP's form preload step: loads a fresh consent form into the loader.
package c6;

import f6.j_2;
import f6.o_2;

public final class e_2 implements Runnable {
	public final o_2 loader;

	public e_2(int kind, o_2 loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		loader.d.set(new j_2(loader.state));
	}
}
