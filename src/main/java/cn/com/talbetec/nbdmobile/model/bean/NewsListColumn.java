/*
 * Binds one news column's settings and headline list to a local table through LitePal, and can be
 * serialized as a whole object. The scalar fields hold what the column carries: id, title, image,
 * type codes, order and channel flags. headline is an in-memory list. getSubColumn instead reads
 * MainNewsSubColumn rows back from the database by this row's id. Because of that, the two can
 * differ until the child rows are saved with the matching foreign key.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class NewsListColumn extends LitePalSupport implements Serializable{
    /**
     * column_id : 2
     * title : 经济观察报
     * img_url : http://test.example/s/artWap/img/tanyuan300.png
     * type : 0
     * has_journalist : false
     * is_channel : 0
     * fixed : 1
     * is_choosed : 1
     * user_order : 2
     * nbd_channel_id : 0
     * robot_url :
     * headline : [{"news_id":4345,"title":"九价药品惊现运输异常 内部人士：有些还没报道 药品出厂没问题","description":"近日，因涉购买中国台湾走私九价宫颈癌疫苗而被批捕的10多名犯罪嫌疑人提出取保候审的申请，被上海市第一中级人民法院裁定驳回。","view_mode":1,"image_list":["https://test.example/files/article/image/20180214/20180214181938_22786.jpg"]}]
     */

    private int column_id;
    private String title;
    private String img_url;
    private int type;
    private boolean has_journalist;
    private int is_channel;
    private int fixed;
    private int is_choosed;
    private int user_order;
    private int nbd_channel_id;
    private String robot_url;

    /**
     * Row key that LitePal fills in on save. It stays 0 before the object has been saved, so
     * getSubColumn then searches for rows whose newslistcolumn_id is 0.
     */
    private int id;

    public int getColumn_id() {
        return column_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getType() {
        return type;
    }

    public boolean isHas_journalist() {
        return has_journalist;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public int getFixed() {
        return fixed;
    }

    public int getIs_choosed() {
        return is_choosed;
    }

    public int getUser_order() {
        return user_order;
    }

    public int getNbd_channel_id() {
        return nbd_channel_id;
    }

    public String getRobot_url() {
        return robot_url;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHas_journalist(boolean has_journalist) {
        this.has_journalist = has_journalist;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public void setIs_choosed(int is_choosed) {
        this.is_choosed = is_choosed;
    }

    public void setUser_order(int user_order) {
        this.user_order = user_order;
    }

    public void setNbd_channel_id(int nbd_channel_id) {
        this.nbd_channel_id = nbd_channel_id;
    }

    public void setRobot_url(String robot_url) {
        this.robot_url = robot_url;
    }

    /**
     * Returns the list as set, for example from a parsed response. Nothing here loads it from or
     * writes it to the database by itself.
     */
    private List<MainNewsSubColumn> headline;
    public List<MainNewsSubColumn> getHeadline(){
        return headline;
    }
    public void setHeadline(List<MainNewsSubColumn> headline){
        this.headline = headline;
    }

    /**
     * Queries the MainNewsSubColumn table on each call, matching the newslistcolumn_id column
     * against this id converted to a string. For id 2 it runs the condition newslistcolumn_id =
     * "2". The query returns whatever rows are stored now, not the headline field.
     */
    public List<MainNewsSubColumn> getSubColumn(){
        return LitePal.where("newslistcolumn_id = ?",String.valueOf(id)).find(MainNewsSubColumn.class);

    }
}
