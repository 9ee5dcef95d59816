// Stand-in for the receiver of form errors that app.ui.ConsentCallback forwards for kinds other than 0.
package w0;

public interface d_2 {
	void c(p.d_2 formError);
}
