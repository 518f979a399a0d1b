/*
 * Holds one talk topic and its guest: topic_id, title, guest name, profession, description, avatar
 * and discuss_counts. TopicFollowBean keeps two lists of this type. Only these seven values are
 * stored, so any other key in a response has no field here. Strings are null and ints are 0 until
 * their setters run.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class TalkGuest {

    /**
     * topic_id : 8
     * title : 雄安吗？
     * discuss_permission : 21
     * discuss_editor_choice_counts : 0
     * discuss_counts : 0
     * guest_id : 5
     * guest_name : 示例嘉宾
     * guest_profession : 读懂科技 · 影响未来
     * character_description : 示例嘉宾（科技自媒体）
     * ask_editable : true
     * preview_content :
     * rest_date :   周二和周三 (7月18日 10:00截至)
     * preview_date : （第二天9.10提前一天预览，提前时间为每天9:10开始，选题更新为提问截止后，非预览日则不显示）
     * avatar : http://test.example/files/user/avatar/20180618/20180618195353_46519.jpg
     */

    private int topic_id;
    private String title;
    private String guest_name;
    private String guest_profession;
    private String character_description;
    /**
     * A plain string. The avatar is a URL in this file's sample but empty in TopicFollowBean's
     * sample, so an empty avatar is a case to expect.
     */
    private String avatar;
    /**
     * An int large enough for the counts in TopicFollowBean's sample, which are 5160 and 1247.
     */
    private int discuss_counts;

    public String getAvatar() {
        return avatar;
    }

    public String getCharacter_description() {
        return character_description;
    }

    public int getDiscuss_counts() {
        return discuss_counts;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public String getGuest_profession() {
        return guest_profession;
    }

    public String getTitle() {
        return title;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharacter_description(String character_description) {
        this.character_description = character_description;
    }

    public void setDiscuss_counts(int discuss_counts) {
        this.discuss_counts = discuss_counts;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public void setGuest_profession(String guest_profession) {
        this.guest_profession = guest_profession;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }
}
