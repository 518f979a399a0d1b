/*
 * Pairs a title with column ids held as a single String rather than a list; any splitting of that
 * String happens outside this class.
 */
package cn.com.talbetec.nbdmobile.model.bean;

/**
 * 机器人回答里的相关专题
 */
public class MainAiSubColumns {
    private String column_ids;
    private String title;

    public String getColumn_ids() {
        return column_ids;
    }

    public String getTitle() {
        return title;
    }

    public void setColumn_ids(String column_ids) {
        this.column_ids = column_ids;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
