/*
 * The full column list, split into two groups, elite_columns and hot_columns, each a list of
 * TagColumnBean, plus an md5 string. In the sample below, each top-level entry has type 0 and may
 * nest children of type 1, which in turn nest entries of type 2. For example, the entry with id 16
 * holds id 44, which holds ids 22 to 26. TagColumnBean declares no children or order field, so
 * those nested levels and order numbers have no matching field in the element type declared here.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.util.List;

/**
 * 类描述：全部栏目
 */
public class TagColumnOriBean {


    /**
     * md5 : 80a88a761ac5cca62af0f960118ef535
     * elite_columns : [{"id":11,"column_name":"经济学人","column_id":4,"image":"","type":0,"order":1,"children":[{"id":33,"column_name":"经济学人","column_id":4,"image":"string","type":1,"order":2,"children":[{"id":39,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":3},{"id":41,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":3},{"id":42,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":3},{"id":43,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":3}]},{"id":34,"column_name":"经济学人","column_id":4,"image":"string","type":1,"order":2,"children":[{"id":40,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":2},{"id":45,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":2},{"id":46,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":2},{"id":47,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":2},{"id":48,"column_name":"经济学人","column_id":4,"image":"","type":2,"order":2}]}]},{"id":12,"column_name":"导读","column_id":5,"image":"","type":0,"order":6,"children":[{"id":36,"column_name":"导读","column_id":5,"image":"string","type":1,"order":7},{"id":35,"column_name":"会客厅","column_id":6,"image":"string","type":1,"order":8},{"id":37,"column_name":"读财报","column_id":7,"image":"string","type":1,"order":9}]},{"id":13,"column_name":"栏目","column_id":2,"image":"","type":0,"order":11,"children":[{"id":32,"column_name":"财经","column_id":1,"image":"string","type":1,"order":12},{"id":38,"column_name":"c专栏","column_id":2,"image":"string","type":1,"order":13}]}]
     * hot_columns : [{"id":21,"column_name":"微热点","column_id":10,"image":"","type":0,"order":1,"children":[]},{"id":20,"column_name":"创业","column_id":9,"image":"","type":0,"order":2,"children":[]},{"id":19,"column_name":"人物","column_id":8,"image":"","type":0,"order":3,"children":[]},{"id":18,"column_name":"文化","column_id":7,"image":"","type":0,"order":4,"children":[]},{"id":17,"column_name":"裁判所","column_id":6,"image":"","type":0,"order":5,"children":[]},{"id":16,"column_name":"视界","column_id":5,"image":"","type":0,"order":6,"children":[{"id":44,"column_name":"环球市场","column_id":8,"image":"","type":1,"order":7,"children":[{"id":26,"column_name":"微观","column_id":13,"image":"","type":2,"order":1},{"id":25,"column_name":"股市","column_id":12,"image":"","type":2,"order":5},{"id":24,"column_name":"石油","column_id":11,"image":"","type":2,"order":55},{"id":23,"column_name":"za","column_id":11,"image":"","type":2,"order":55},{"id":22,"column_name":"赚钱","column_id":10,"image":"","type":2,"order":44}]}]},{"id":15,"column_name":"经济 & 分析","column_id":1,"image":"","type":0,"order":7,"children":[{"id":31,"column_name":"日经数据库","column_id":1,"image":"","type":1,"order":1}]}]
     */

    private String md5;
    /**
     * Each element is one top-level entry. The sample has three, with ids 11, 12 and 13.
     */
    private List<TagColumnBean> elite_columns;
    /**
     * The sample has seven entries, ids 21 down to 15. The first five (ids 21 to 17) have empty
     * children lists.
     */
    private List<TagColumnBean> hot_columns;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<TagColumnBean> getElite_columns() {
        return elite_columns;
    }

    public void setElite_columns(List<TagColumnBean> elite_columns) {
        this.elite_columns = elite_columns;
    }

    public List<TagColumnBean> getHot_columns() {
        return hot_columns;
    }

    public void setHot_columns(List<TagColumnBean> hot_columns) {
        this.hot_columns = hot_columns;
    }

}
