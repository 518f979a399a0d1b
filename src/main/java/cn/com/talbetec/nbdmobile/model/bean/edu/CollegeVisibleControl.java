/*
 * Holds five independent boolean flags, each false until its setter runs, and nothing here links
 * one flag to another. CollegeDetail keeps one of these as show_flags.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class CollegeVisibleControl {
    private boolean articles;
    private boolean detail;
    private boolean jobs;
    private boolean question;
    private boolean scores;

    public boolean isArticles() {
        return articles;
    }

    public void setArticles(boolean articles) {
        this.articles = articles;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isJobs() {
        return jobs;
    }

    public void setJobs(boolean jobs) {
        this.jobs = jobs;
    }

    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public boolean isScores() {
        return scores;
    }

    public void setScores(boolean scores) {
        this.scores = scores;
    }
}
