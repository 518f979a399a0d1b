/*
 * Splits the raw result string of a payment SDK into its resultStatus, result and memo values,
 * each read back by a getter. A null string, or a key that is missing, leaves that value as the
 * empty string.
 */
package common.core.app.base.util;

/**
 * The result string Alipay's SDK hands back, of the form
 * resultStatus={9000};result={...};memo={...}: its status code, result and memo.
 */
public class PayResult {

    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(String raw) {
        if (raw == null) {
            return;
        }
        // Example: "resultStatus={9000};memo={ok}" gives the part "resultStatus={9000}". In it,
        // open is 12, the key is "resultStatus" and the value is "9000". Parts without "={" or not
        // ending in "}" are skipped, and a later repeat of a key overwrites the earlier one.
        for (String part : raw.split(";")) {
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, open).trim();
            String value = part.substring(open + 2, part.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            } else if (key.equals("memo")) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
