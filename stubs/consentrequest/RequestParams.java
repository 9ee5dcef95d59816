// Stand-in for UMP's ConsentRequestParameters, and its builder.
package consentrequest;

import debugsettings.DebugSettings;

public final class RequestParams {
	public DebugSettings debugSettings;

	public RequestParams() {
	}

	public RequestParams(RequestParams builder) {
		debugSettings = builder.debugSettings;
	}
}
