// Stand-in for Remote Config's ConfigContainer: the configs and when they were fetched.
package configfetch;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
	public final JSONObject configsJson;
	public final Date fetchTime;
	public final JSONArray experiments;
	public final JSONObject metadata;

	public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject metadata) throws JSONException {
		this.configsJson = new JSONObject(configs.toString());
		this.fetchTime = fetchTime;
		this.experiments = experiments;
		this.metadata = metadata;
	}
}
