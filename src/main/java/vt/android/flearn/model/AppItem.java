/*
 * Holds one app entry's name, icon resource string and url, with plain getters and setters.
 */
package vt.android.flearn.model;

public class AppItem {
    private String app_Name;
    private String resourceAppIcon;
    private String url;

    /**
     * Arguments come in the order name, url, icon, which differs from the field order, so callers
     * must pass the url second.
     */
    public AppItem(String app_Name, String url,String resourceAppIcon) {
        this.app_Name = app_Name;
        this.url = url;
        this.resourceAppIcon = resourceAppIcon;
    }

    public String getApp_Name() {
        return app_Name;
    }

    public void setApp_Name(String app_Name) {
        this.app_Name = app_Name;
    }

    public String getResourceAppIcon() {
        return resourceAppIcon;
    }

    public void setResourceAppIcon(String resourceAppIcon) {
        this.resourceAppIcon = resourceAppIcon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
