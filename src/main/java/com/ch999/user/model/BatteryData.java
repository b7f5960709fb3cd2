/*
 * Carries the battery health screen's values as a plain mutable bean. Condition, charging status,
 * voltage and capacity are held as strings, and healthType is an int code beside the condition.
 */
package com.ch999.user.model;

/**
 * The battery state shown on the battery health screen: condition text and its health type,
 * charging status, voltage and capacity.
 */
public class BatteryData {

    private String battery_condition;

    /**
     * This int code accompanies battery_condition. The bean gives it no meaning of its own, and it
     * reads 0 until set.
     */
    private int healthType;

    private String charging_status;

    private String voltageStr;

    private String capacityStr;

    public String getBattery_condition() {
        return battery_condition;
    }

    public void setBattery_condition(String battery_condition) {
        this.battery_condition = battery_condition;
    }

    public int getHealthType() {
        return healthType;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public String getCharging_status() {
        return charging_status;
    }

    public void setCharging_status(String charging_status) {
        this.charging_status = charging_status;
    }

    public String getVoltageStr() {
        return voltageStr;
    }

    public void setVoltageStr(String voltageStr) {
        this.voltageStr = voltageStr;
    }

    public String getCapacityStr() {
        return capacityStr;
    }

    public void setCapacityStr(String capacityStr) {
        this.capacityStr = capacityStr;
    }
}
