package com.meltavik.client.utils.pay.alipay;

import java.util.Map;

/**
 * The result map that the Alipay SDK returns from payV2: resultStatus ("9000" paid) and result
 * (the signed answer to verify).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
