/*
 * Pairs a local_type string with a list of ProviceInfo from the parent bean package; setProvinces
 * stores the given list reference, and both fields are null until set.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import cn.com.talbetec.nbdmobile.model.bean.ProviceInfo;

import java.util.List;

public class ProvinceOption {
    private String local_type;
    private List<ProviceInfo> provinces;

    public String getLocal_type() {
        return local_type;
    }

    public List<ProviceInfo> getProvinces() {
        return provinces;
    }

    public void setLocal_type(String local_type) {
        this.local_type = local_type;
    }

    public void setProvinces(List<ProviceInfo> provinces) {
        this.provinces = provinces;
    }
}
