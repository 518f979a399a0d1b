/*
 * Pairs a column id with the ids of new articles in that column, held as Long values. The list
 * reads null until set, so callers must check it before taking its size or iterating.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class NewArticleCount {

    private int column_id;
    private List<Long> new_article_ids;

    public int getColumn_id() {
        return column_id;
    }

    public List<Long> getNew_article_ids() {
        return new_article_ids;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setNew_article_ids(List<Long> new_article_ids) {
        this.new_article_ids = new_article_ids;
    }
}
