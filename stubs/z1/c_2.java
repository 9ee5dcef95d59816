// Stand-in for SupportSQLiteOpenHelper.Configuration: context, file name and open callback.
package z1;

import android.content.Context;

import v1.d0_2;

public final class c_2 {
	public final Context a;
	public final String b;
	public final d0_2 c;

	public c_2(Context a, String b, d0_2 c, boolean useNoBackupDirectory) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
