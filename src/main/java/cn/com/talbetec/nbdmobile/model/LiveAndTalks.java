/*
 * Pairs one Live with a list of its talks; this holder carries no ORMLite mapping.
 */
package cn.com.talbetec.nbdmobile.model;

import java.util.ArrayList;

public class LiveAndTalks {

    public Live live;
    public ArrayList<LiveTalk> talks;
}
