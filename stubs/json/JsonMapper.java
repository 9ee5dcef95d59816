// Stand-in for the JSON mapper: hands the text on to Gson (null text gives null).
package json;

import com.google.gson.Gson;

public final class JsonMapper {
    private final Gson gson = new Gson();

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
