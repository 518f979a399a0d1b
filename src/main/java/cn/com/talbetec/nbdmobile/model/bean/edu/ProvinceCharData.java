/*
 * Pairs an int min with an int year through plain accessors; both read 0 until set, never null.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class ProvinceCharData {

    private int min;
    private int year;

    public int getMin() {
        return min;
    }

    public int getYear() {
        return year;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
