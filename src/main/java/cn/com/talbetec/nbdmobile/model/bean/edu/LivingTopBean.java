/*
 * Groups LivingBean entries from the parent bean package: one ai_live object plus two lists,
 * future_specials and live_specials. Each is stored by reference and is null until set. A missing
 * ai_live therefore has to be checked separately from the two lists.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

import cn.com.talbetec.nbdmobile.model.bean.LivingBean;

import java.util.List;

public class LivingTopBean {
    private LivingBean ai_live;
    private List<LivingBean> future_specials;
    private List<LivingBean> live_specials;

    public LivingBean getAi_live() {
        return ai_live;
    }

    public void setAi_live(LivingBean ai_live) {
        this.ai_live = ai_live;
    }

    public List<LivingBean> getFuture_specials() {
        return future_specials;
    }

    public void setFuture_specials(List<LivingBean> future_specials) {
        this.future_specials = future_specials;
    }

    public List<LivingBean> getLive_specials() {
        return live_specials;
    }

    public void setLive_specials(List<LivingBean> live_specials) {
        this.live_specials = live_specials;
    }
}
