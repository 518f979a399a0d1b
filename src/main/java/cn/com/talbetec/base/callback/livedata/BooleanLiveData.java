package cn.com.talbetec.base.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A Boolean LiveData whose value reads false until one is set.
 */
public class BooleanLiveData extends MutableLiveData<Boolean> {

    @Override
    public Boolean getValue() {
        Boolean value = super.getValue();
        return value == null ? Boolean.FALSE : value;
    }
}
