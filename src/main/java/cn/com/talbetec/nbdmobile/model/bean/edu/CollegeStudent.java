/*
 * Holds a student's name, job and company as three strings, each null until its setter runs and
 * returned unchanged.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class CollegeStudent {

    private String name;
    private String job;
    private String company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
