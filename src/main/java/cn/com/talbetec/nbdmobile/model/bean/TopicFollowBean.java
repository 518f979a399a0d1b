/*
 * Holds two lists of TalkGuest, topic and big_boss, which share one shape. The sample puts one
 * topic in each. Each list is null until set, and nothing here merges the two lists or removes
 * entries that appear in both.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class TopicFollowBean {
    /**
     * topic : [{"topic_id":8,"title":"雄安吗？","guest_name":"示例嘉宾","guest_profession":"周二和周三","character_description":"周二和周三","avatar":"","discuss_counts":5160}]
     * big_boss : [{"topic_id":5,"title":"摩拜单车都快点退保证金","guest_name":"嘉宾乙","guest_profession":"周二和周三 date:11月7日 10:00截至","character_description":"江城武汉的骄傲，夫妻档经济学博主，擅长金融分析、商业趋势。关注财经类，不止于金融，还会涉及企业、人物故事。行业版“叶檀”（不是同一人），戳我戳我。","avatar":"","discuss_counts":1247}]
     */

    private List<TalkGuest> topic;
    /**
     * Same TalkGuest type as topic. In the sample, guest_profession and character_description hold
     * longer free text here.
     */
    private List<TalkGuest> big_boss;

    public List<TalkGuest> getBig_boss() {
        return big_boss;
    }

    public List<TalkGuest> getTopic() {
        return topic;
    }

    public void setBig_boss(List<TalkGuest> big_boss) {
        this.big_boss = big_boss;
    }

    public void setTopic(List<TalkGuest> topic) {
        this.topic = topic;
    }

}
