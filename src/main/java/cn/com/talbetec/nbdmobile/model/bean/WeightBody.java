/*
 * Couples a generatedTime long with a WeightInfo summary. The summary stays null and the time 0
 * until their setters run.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class WeightBody {
    private long generatedTime;
    private WeightInfo summary;

    public long getGeneratedTime() {
        return generatedTime;
    }

    public void setGeneratedTime(long generatedTime) {
        this.generatedTime = generatedTime;
    }

    public WeightInfo getSummary() {
        return summary;
    }

    public void setSummary(WeightInfo summary) {
        this.summary = summary;
    }

}
