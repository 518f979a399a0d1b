// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: blends
// two ARGB colours channel by channel.
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (startValue >>> shift) & 0xff, end = (endValue >>> shift) & 0xff;
            result |= ((start + (int) (fraction * (end - start))) & 0xff) << shift;
        }
        return result;
    }
}
