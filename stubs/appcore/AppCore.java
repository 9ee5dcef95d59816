// Stand-in for FirebaseApp: the app-wide instance the application sets up, holding its components.
package appcore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

public class AppCore {
	public static volatile AppCore instance;
	public final Map<Class<?>, Object> components = new HashMap<>();
	public volatile boolean deleted;

	AppCore(Context context) {
		// Only the remote-config component is registered here, unlike FirebaseApp, which discovers
		// its components through registrars.
		components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
	}

	public static void initialize(Context context) {
		instance = new AppCore(context.getApplicationContext());
	}

	public static AppCore getInstance() {
		AppCore app = instance;
		if (app == null) {
			throw new IllegalStateException("AppCore is not initialized: the application calls AppCore.initialize(context)");
		}
		return app;
	}

	public void checkNotDeleted() {
		if (deleted) {
			throw new IllegalStateException("AppCore was deleted");
		}
	}
}
