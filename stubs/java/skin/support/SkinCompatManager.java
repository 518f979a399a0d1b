/*
 * Stand-in for Android-skin-support's SkinCompatManager (not served by a registry): remembers the
 * skin asked for; skin packages are not loaded, so the app's own resources stay in use.
 */
package skin.support;

public class SkinCompatManager {

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    private String skinName = "";

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public void loadSkin(String skinName, int strategy) {
        this.skinName = skinName;
    }

    public void restoreDefaultTheme() {
        skinName = "";
    }
}
