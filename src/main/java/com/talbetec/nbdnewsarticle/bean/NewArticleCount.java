/*
 * Holds the unread-article result for one column: its int column id and a list of new article ids,
 * with field names that match the keys in the sample below. Ids are Long, so values beyond the int
 * range fit. The list stays null until it is set.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.util.List;

/*
* 获取未读文章数
* */
public class NewArticleCount {


    /**
     * column_id : 1
     * new_article_ids : [65021,1,2,3,4,5]
     */

    private int column_id;//专栏id
    private List<Long> new_article_ids;//新文章id集合

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public List<Long> getNew_article_ids() {
        return new_article_ids;
    }

    public void setNew_article_ids(List<Long> new_article_ids) {
        this.new_article_ids = new_article_ids;
    }
}
