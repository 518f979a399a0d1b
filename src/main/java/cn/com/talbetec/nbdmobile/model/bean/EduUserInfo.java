/*
 * Holds one exam candidate's profile as plain mutable state: subject combination, avatar, local
 * category fields, name, admission batch as both a number and a display name, province as both an
 * id and a name, and total score. Every getter returns its stored field, and every setter
 * overwrites it with no checks, so nulls and any int value pass through unchanged.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class EduUserInfo {
    private String enrolment_category;//参考历史成绩科目组合 文科
    private String head;//头像
    private String local_batch_category;//批次线划定方式 本科一批次分数线
    private String local_type;//本地属性 二类一档
    private String name;//考生姓名
    /**
     * The batch number sits beside phaseName, and nothing in this class ties the two together, so
     * a caller that changes one must set the other itself.
     */
    private int phase;//招生批次
    private String phaseName;//招生批次（包含职业教育和本科，所以有本科一批次，专科留学等) 本科一批次
    /**
     * Until set, the int fields read 0 and the String fields read null, so a 0 id or score cannot
     * be told apart from an unset one here.
     */
    private int province_id;
    private String province_name;
    private int score;//高考总分

    public String getEnrolment_category() {
        return enrolment_category;
    }

    public String getHead() {
        return head;
    }

    public String getLocal_batch_category() {
        return local_batch_category;
    }

    public String getLocal_type() {
        return local_type;
    }

    public String getName() {
        return name;
    }

    public int getPhase() {
        return phase;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public int getScore() {
        return score;
    }

    public void setEnrolment_category(String enrolment_category) {
        this.enrolment_category = enrolment_category;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setLocal_batch_category(String local_batch_category) {
        this.local_batch_category = local_batch_category;
    }

    public void setLocal_type(String local_type) {
        this.local_type = local_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
