// Stand-in for UMP's ConsentDebugSettings: no debug geography or test devices.
package debugsettings;

public final class DebugSettings {
}
