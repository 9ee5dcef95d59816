// Stand-in for Room's InvalidationTracker: nothing observes the tables here, so it keeps nothing.
package v1;

import java.util.HashMap;

import storage.LocalStore;

public final class m_2 {
	public m_2(LocalStore database, HashMap shadowTables, HashMap viewTables, String... tableNames) {
	}
}
