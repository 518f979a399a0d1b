/*
 * Pairs a local_type string with a list of subject name strings. Both are null until set, and the
 * list keeps whatever order it is given in.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class Subject {

    /**
     * local_type : finance
     * subject_names : ["莱文斯基","克林顿"]
     */

    private String local_type;
    private List<String> subject_names;

    public String getLocal_type() {
        return local_type;
    }

    public List<String> getSubject_names() {
        return subject_names;
    }

    public void setLocal_type(String local_type) {
        this.local_type = local_type;
    }

    public void setSubject_names(List<String> subject_names) {
        this.subject_names = subject_names;
    }
}
