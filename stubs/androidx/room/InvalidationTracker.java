// Stand-in for Room's InvalidationTracker: nothing observes the tables here, so it keeps nothing.
package androidx.room;

import java.util.HashMap;

import storage.LocalStore;

public final class InvalidationTracker {
	public InvalidationTracker(LocalStore database, HashMap shadowTables, HashMap viewTables, String... tableNames) {
	}
}
