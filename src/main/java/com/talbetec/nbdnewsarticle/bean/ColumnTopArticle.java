/*
 * Holds nine long values, one for each named column slot, each with a plain getter and setter, and
 * renders seven of them as a dash-separated string. Every field reads 0 until set.
 */
package com.talbetec.nbdnewsarticle.bean;

public class ColumnTopArticle {
    private long zx;
    private long zxHead;
    private long kx;
    private long gsHead;
    private long gsZjz;
    private long gsFjz;
    private long lcHead;
    private long lcYw;
    private long lcXsb;

    public long getZx() {
        return zx;
    }

    public void setZx(long zx) {
        this.zx = zx;
    }

    public long getZxHead() {
        return zxHead;
    }

    public void setZxHead(long zxHead) {
        this.zxHead = zxHead;
    }

    public long getKx() {
        return kx;
    }

    public void setKx(long kx) {
        this.kx = kx;
    }

    public long getGsHead() {
        return gsHead;
    }

    public void setGsHead(long gsHead) {
        this.gsHead = gsHead;
    }

    public long getGsZjz() {
        return gsZjz;
    }

    public void setGsZjz(long gsZjz) {
        this.gsZjz = gsZjz;
    }

    public long getGsFjz() {
        return gsFjz;
    }

    public void setGsFjz(long gsFjz) {
        this.gsFjz = gsFjz;
    }

    public long getLcHead() {
        return lcHead;
    }

    public void setLcHead(long lcHead) {
        this.lcHead = lcHead;
    }

    public long getLcYw() {
        return lcYw;
    }

    public void setLcYw(long lcYw) {
        this.lcYw = lcYw;
    }

    public long getLcXsb() {
        return lcXsb;
    }

    public void setLcXsb(long lcXsb) {
        this.lcXsb = lcXsb;
    }

    /**
     * Fields print in the order zxHead, zx, kx, gsHead, gsZjz, lcHead, lcYw, which puts zxHead
     * before zx and leaves out gsFjz and lcXsb. Two objects that differ only in those two fields
     * therefore print the same. Example: zxHead=5, zx=12 and the rest 0 gives 5-12-0-0-0-0-0.
     */
    @Override
    public String toString() {
        return zxHead + "-" +
                zx + "-" +
                kx + "-" +
                gsHead + "-" +
                gsZjz + "-" +
                lcHead + "-" +
                lcYw;
    }


}
