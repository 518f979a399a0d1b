/*
 * Holds five strings that are read and written only through matching getters and setters, with no
 * checks or derived values, so any field left unset reads back as null. Implementing Serializable
 * lets a whole instance pass through Java serialization, and since every field is a String, all of
 * them are written.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class AiFastTags implements Serializable {

    private String stock;
    private String strategy_cn;
    private String stock_name;
    private String industry;
    private String sub_column_name;

    public String getIndustry() {
        return industry;
    }

    public String getStock() {
        return stock;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getStrategy_cn() {
        return strategy_cn;
    }

    public String getSub_column_name() {
        return sub_column_name;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }

    public void setStrategy_cn(String strategy_cn) {
        this.strategy_cn = strategy_cn;
    }

    public void setSub_column_name(String sub_column_name) {
        this.sub_column_name = sub_column_name;
    }

}
