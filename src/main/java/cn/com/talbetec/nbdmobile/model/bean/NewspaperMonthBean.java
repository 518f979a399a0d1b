/*
 * Wraps a list of NewspaperImage entries; the same list object is kept and handed back, not
 * copied.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class NewspaperMonthBean {

    private List<NewspaperImage> sections;

    public List<NewspaperImage> getSections() {
        return sections;
    }

    public void setSections(List<NewspaperImage> sections) {
        this.sections = sections;
    }
}
