/*
 * Holds eight String fields with plain getters and setters and no other logic, so every value,
 * including code, stays text until a caller parses it.
 */
package com.meltavik.client.network.bean;

public class RegularIncomeEntity {

    private String msg;
    /**
     * A String here, unlike the int code in the neighbouring entities, so compare it with equals
     * or parse it; == on two Strings compares references, not text.
     */
    private String code;

    /**
     * A String, not a boolean, so callers must decide which text counts as true; an unset value
     * reads null.
     */
    private String isOpen;
    private String offLineTime;
    private String offLineIncome;
    private String type;
    private String mangoChange;
    private String mango;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getOffLineTime() {
        return offLineTime;
    }

    public void setOffLineTime(String offLineTime) {
        this.offLineTime = offLineTime;
    }

    public String getOffLineIncome() {
        return offLineIncome;
    }

    public void setOffLineIncome(String offLineIncome) {
        this.offLineIncome = offLineIncome;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMangoChange() {
        return mangoChange;
    }

    public void setMangoChange(String mangoChange) {
        this.mangoChange = mangoChange;
    }

    public String getMango() {
        return mango;
    }

    public void setMango(String mango) {
        this.mango = mango;
    }
}
