/*
 * Holds nine long values in three groups of three, each group led by a Head field. It offers plain
 * accessors and a toString that joins some of the values with hyphens.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class ColumnTopArticle {

    /**
     * 首页
     */
    private long zxHead;
    /**
     * Every field defaults to 0 until its setter runs.
     */
    private long zx;
    private long kx;
    /**
     * 股市
     */
    private long gsHead;
    private long gsZjz;
    private long gsFjz;
    /**
     * 理财
     */
    private long lcHead;
    private long lcYw;
    private long lcXsb;

    /**
     * Each setter stores its value as given, and no group requires its Head value to be set before
     * the others.
     */
    public long getGsFjz() {
        return gsFjz;
    }

    public long getGsHead() {
        return gsHead;
    }

    public long getGsZjz() {
        return gsZjz;
    }

    public long getKx() {
        return kx;
    }

    public long getLcHead() {
        return lcHead;
    }

    public long getLcXsb() {
        return lcXsb;
    }

    public long getLcYw() {
        return lcYw;
    }

    public long getZx() {
        return zx;
    }

    public long getZxHead() {
        return zxHead;
    }

    public void setGsFjz(long gsFjz) {
        this.gsFjz = gsFjz;
    }

    public void setGsHead(long gsHead) {
        this.gsHead = gsHead;
    }

    public void setGsZjz(long gsZjz) {
        this.gsZjz = gsZjz;
    }

    public void setKx(long kx) {
        this.kx = kx;
    }

    public void setLcHead(long lcHead) {
        this.lcHead = lcHead;
    }

    public void setLcXsb(long lcXsb) {
        this.lcXsb = lcXsb;
    }

    public void setLcYw(long lcYw) {
        this.lcYw = lcYw;
    }

    public void setZx(long zx) {
        this.zx = zx;
    }

    public void setZxHead(long zxHead) {
        this.zxHead = zxHead;
    }

    @Override
    public String toString() {
        // Joins seven of the nine values in the order zxHead, zx, kx, gsHead, gsZjz, lcHead, lcYw;
        // gsFjz and lcXsb do not appear. For example, the values 1 through 7 in that order give
        // 1-2-3-4-5-6-7.
        return zxHead+"-"+zx+"-"+kx+"-"+gsHead+"-"+gsZjz+"-"+lcHead+"-"+lcYw;
    }
}
