// Stand-in for Room's DatabaseConfiguration: context, file name and the open-helper factory.
package v1;

import android.content.Context;

import z1.e_2;

public final class c_2 {
	public final Context a;
	public final String b;
	public final Factory c;

	public c_2(Context a, String b, Factory c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	public interface Factory {
		e_2 a(z1.c_2 config);
	}
}
