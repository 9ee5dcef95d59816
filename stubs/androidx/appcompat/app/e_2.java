// Stand-in for AndroidX AlertController.AlertParams: i is the layout of the dialog's own view.
package androidx.appcompat.app;

public final class e_2 {
	public int i;
}
