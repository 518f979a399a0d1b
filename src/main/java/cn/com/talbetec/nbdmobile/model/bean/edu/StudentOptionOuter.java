/*
 * Wraps a list of StudentOption in one options field; the list is null until set and is stored by
 * reference.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import java.util.List;

public class StudentOptionOuter {

    private List<StudentOption> options;

    public List<StudentOption> getOptions() {
        return options;
    }

    public void setOptions(List<StudentOption> options) {
        this.options = options;
    }
}
