/*
 * Holds one dog's brand record as plain strings: the brand ID, state code and state name, the
 * dog's ID, the brand type and the remaining adoption days. Every getter and setter turns null
 * into an empty string. Callers can therefore read any field without a null check, even on a new
 * instance whose fields were never set.
 */
package com.galnelia.smartdog.model.vo;

/**
 * 狗狗标签状态VO
 */
public class DogBrandStateVo {
    /**
     * 标签ID
     */
    private String brandId;
    /**
     * 标签状态
     */
    private String brandState;
    /**
     * 标签状态名称
     */
    private String brandStateName;
    /**
     * 狗狗ID
     */
    private String dogId;
    /**
     * 标签类型
     */
    private String brandType;
    /**
     * 剩余天数
     */
    private String adoptRemainingDays;

    /**
     * Fields start as null, and each getter returns "" in that case, so a freshly built object
     * still reads as empty strings.
     */
    public String getBrandId() {
        return brandId == null ? "" : brandId;
    }

    /**
     * Setters store "" for a null argument, so the stored value matches what the getter returns;
     * every field below follows the same pattern.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId == null ? "" : brandId;
    }

    public String getBrandState() {
        return brandState == null ? "" : brandState;
    }

    public void setBrandState(String brandState) {
        this.brandState = brandState == null ? "" : brandState;
    }

    public String getBrandStateName() {
        return brandStateName == null ? "" : brandStateName;
    }

    public void setBrandStateName(String brandStateName) {
        this.brandStateName = brandStateName == null ? "" : brandStateName;
    }

    public String getDogId() {
        return dogId == null ? "" : dogId;
    }

    public void setDogId(String dogId) {
        this.dogId = dogId == null ? "" : dogId;
    }

    public String getBrandType() {
        return brandType == null ? "" : brandType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType == null ? "" : brandType;
    }

    public String getAdoptRemainingDays() {
        return adoptRemainingDays == null ? "" : adoptRemainingDays;
    }

    public void setAdoptRemainingDays(String adoptRemainingDays) {
        this.adoptRemainingDays = adoptRemainingDays == null ? "" : adoptRemainingDays;
    }
}
