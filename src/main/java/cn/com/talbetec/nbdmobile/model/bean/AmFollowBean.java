/*
 * Holds an id, type, name, profession, question and answer count as plain fields with getter and
 * setter pairs, and has no logic.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class AmFollowBean {

    /**
     * There is no equals or hashCode, so two beans with the same id count as different in
     * collections.
     */
    private int id;
    private int type;
    private String name;
    private String profession;
    private String question;
    /**
     * A stored number, not counted from anything here, so it changes only through its setter.
     */
    private int answer_counts;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getAnswer_counts() {
        return answer_counts;
    }

    public void setAnswer_counts(int answer_counts) {
        this.answer_counts = answer_counts;
    }
}
