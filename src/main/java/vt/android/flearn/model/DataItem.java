/*
 * A node in a tree of entries, each with display text, a file name and child nodes. findChild
 * looks one level down by file name, and isFileTest tells leaf tests apart from groups.
 */
package vt.android.flearn.model;

import java.util.ArrayList;
import java.util.List;

public class DataItem {

    private String display;
    private String fileName;

    private List<DataItem> children = new ArrayList<>();

    // Returns the matching child, or null when none matches.
    public DataItem findChild(String key) {
        // Returns the first child whose file name equals key. A null key never matches, because
        // equals is called on the child's name.
        DataItem last = null;
        for (DataItem item : children) {
            if (item.getFileName().equals(key)) {
                last = item;
                break;
            }
        }
        return last;
    }

    public List<DataItem> getChildren() {
        return children;
    }

    public String getDisplay() {
        return display;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * A name containing a dot, such as "lesson1.json", counts as a test even when it has children.
     * A name like "unit1" is a test only when its children list is null or empty.
     */
    public boolean isFileTest() {
        if (fileName.contains(".")) {
            return true;
        }
        if (children == null || children.size() == 0) {
            return true;
        }
        return false;
    }

    public void setChildren(List<DataItem> children) {
        this.children = children;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
