// Stand-in for Room's RoomDatabase.Builder: builds the generated <Database>_Impl over framework SQLite.
package v1;

import android.content.Context;

import storage.LocalStore;
import z1.e_2;

public final class w_2 {
	private final Context context;
	private final Class klass;
	private final String name;
	public boolean j;

	public w_2(Context context, Class klass, String name) {
		this.context = context;
		this.klass = klass;
		this.name = name;
	}

	public LocalStore b() {
		try {
			Class impl = Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader());
			LocalStore db = (LocalStore) impl.getDeclaredConstructor().newInstance();
			db.init(new c_2(context, name, e_2::new));
			return db;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot create " + klass.getName() + "_Impl", e);
		}
	}
}
