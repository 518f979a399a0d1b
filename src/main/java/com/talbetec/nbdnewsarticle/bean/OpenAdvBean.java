/*
 * Plain holder for one opening-ad entry, with four string fields and four int fields. Each field
 * starts at null or 0 and changes only through its setter. The snake_case names to_load and
 * show_logs carry through to their accessors.
 */
package com.talbetec.nbdnewsarticle.bean;

public class OpenAdvBean {

    private String title;
    private String url;
    private String link;
    /**
     * Stored as given; nothing here computes or compares it.
     */
    private String md5;
    /**
     * probability, to_load, initProbability and show_logs are plain ints with no range check, so
     * any value set is kept.
     */
    private int probability;
    private int to_load;
    private int initProbability;
    private int show_logs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public int getTo_load() {
        return to_load;
    }

    public void setTo_load(int to_load) {
        this.to_load = to_load;
    }

    public int getShow_logs() {
        return show_logs;
    }

    public void setShow_logs(int show_logs) {
        this.show_logs = show_logs;
    }

    public void setInitProbability(int initProbability) {
        this.initProbability = initProbability;
    }
}
