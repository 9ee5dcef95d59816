// Stand-in for UMP's form preload step: loads a fresh consent form into the loader.
package consent;

public final class FormPreloadTask implements Runnable {
	public final ConsentFormLoader loader;

	public FormPreloadTask(ConsentFormLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		loader.loadedForm.set(new ConsentForm(loader.state));
	}
}
