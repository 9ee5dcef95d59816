// Stand-in for UMP's ConsentDebugSettings.Builder.
package support;

import android.content.Context;

import debugsettings.DebugSettings;

/**
 * UMP's builder also offers setDebugGeography and addTestDeviceHashedId, which this stub lacks.
 */
public final class DebugSettingsBuilder {
	public DebugSettingsBuilder(Context context) {
	}

	public DebugSettings build() {
		return new DebugSettings();
	}
}
