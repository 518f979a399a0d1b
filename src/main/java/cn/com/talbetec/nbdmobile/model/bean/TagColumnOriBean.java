/*
 * Bundles two TagColumnBean lists, elite_columns and hot_columns, with an md5 string. In the
 * sample, the elite entries arrive with origin_order 1 to 6, user_order equal to it, and
 * is_choosed false for all of them.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class TagColumnOriBean {
    /**
     * md5 : 72749d5ec6f597cbfd4c6f825454f297
     * elite_columns : [{"id":37,"column_id":15,"column_name":"寒夜","image":"","is_channel":0,"type":2,"origin_order":1,"user_order":1,"is_choosed":false},{"id":38,"column_id":3,"column_name":"新春秀","image":"","is_channel":0,"type":2,"origin_order":2,"user_order":2,"is_choosed":false},{"id":39,"column_id":7,"column_name":"示例智囊3","image":"","is_channel":0,"type":2,"origin_order":3,"user_order":3,"is_choosed":false},{"id":40,"column_id":4,"column_name":"专栏B","image":"","is_channel":0,"type":2,"origin_order":4,"user_order":4,"is_choosed":false},{"id":41,"column_id":10,"column_name":"user_a的专栏","image":"","is_channel":0,"type":2,"origin_order":5,"user_order":5,"is_choosed":false},{"id":42,"column_id":9,"column_name":"user_b的专栏","image":"","is_channel":0,"type":2,"origin_order":6,"user_order":6,"is_choosed":false}]
     * hot_columns :
     */

    private String md5;
    /**
     * Entries keep the order of the list as set; nothing here sorts them by origin_order or
     * user_order.
     */
    private List<TagColumnBean> elite_columns;
    /**
     * Null until set; the sample shows this key with an empty value rather than entries.
     */
    private List<TagColumnBean> hot_columns;

    public List<TagColumnBean> getElite_columns() {
        return elite_columns;
    }

    public List<TagColumnBean> getHot_columns() {
        return hot_columns;
    }

    public String getMd5() {
        return md5;
    }

    public void setElite_columns(List<TagColumnBean> elite_columns) {
        this.elite_columns = elite_columns;
    }

    public void setHot_columns(List<TagColumnBean> hot_columns) {
        this.hot_columns = hot_columns;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
