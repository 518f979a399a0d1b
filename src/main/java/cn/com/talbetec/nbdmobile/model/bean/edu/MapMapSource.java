/*
 * Wraps a single map_prompt string with a plain getter and setter; it is null until set.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class MapMapSource {

    private String map_prompt;

    public String getMap_prompt() {
        return map_prompt;
    }

    public void setMap_prompt(String map_prompt) {
        this.map_prompt = map_prompt;
    }
}
