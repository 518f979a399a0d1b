/*
 * Carries one article_plain_text string and is Serializable with a fixed serialVersionUID, so its
 * serialized form stays compatible while that constant is unchanged.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class DailyReadlingBean implements Serializable {

    private static final long serialVersionUID = 1848745615123131L;

    private String article_plain_text;


    public String getArticle_plain_text() {
        return article_plain_text;
    }

    public void setArticle_plain_text(String article_plain_text) {
        this.article_plain_text = article_plain_text;
    }


}
