// Stand-in for Remote Config's ConfigContainer builder: the container's parts, empty (fetch time 0) until set.
package containers;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContainerBuilder {
	public Object configs = new JSONObject();
	public Object fetchTime = new Date(0L);
	public Object experiments = new JSONArray();
	public Object metadata = new JSONObject();

	public ContainerBuilder(int kind) {
	}
}
