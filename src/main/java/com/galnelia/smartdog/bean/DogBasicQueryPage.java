/*
 * Paging query for dog lists that adds multi-value filters, min and max bounds, and name, area and
 * house filters to the shared paging fields. clear empties the filter lists in place rather than
 * replacing them, so references to them stay valid. It resets every filter declared here and
 * leaves the paging, sort and search fields from CommonQueryPage untouched.
 */
package com.galnelia.smartdog.bean;

import java.util.ArrayList;
import java.util.List;

public class DogBasicQueryPage extends CommonQueryPage {

    public DogBasicQueryPage() {
        super();
    }

    public List<String> dogBreed = new ArrayList<>();//犬品种

    public List<String> dogColor = new ArrayList<>();//犬毛色

    public List<String> dogGenders = new ArrayList<>();//犬性别

    public List<String> dogShape = new ArrayList<>();//犬体型

    public List<String> dogSterilize = new ArrayList<>();//是否绝育手术

    public List<String> dogUse = new ArrayList<>();//犬用途
    public List<String> dogStates = new ArrayList<>();//犬状态


    /**
     * Bounds are boxed so each can stay null; clear sets all of them back to null.
     */
    public Integer dogHeightMax;//犬身高上限

    public Integer dogHeightMin;//犬身高下限

    public Integer dogBirthdayMax;//犬年龄上限,月为单位

    public Integer dogBirthdayMin;//犬年龄下限,月为单位

    public Integer dogWeightMax;//犬体重上限

    public Integer dogWeightMin;//犬体重下限

    public String dogName;//犬名称

    public String areaId;//管养区域
    public String houseId;//管养犬舍

    public void clear() {
        dogBreed.clear();
        dogColor.clear();
        dogGenders.clear();
        dogShape.clear();
        dogUse.clear();
        dogSterilize.clear();
        dogUse.clear();
        dogStates.clear();

        dogHeightMax = null;
        dogHeightMin = null;
        dogBirthdayMax = null;
        dogBirthdayMin = null;
        dogWeightMax = null;
        dogWeightMin = null;
        dogName = null;
        areaId = null;
        houseId = null;
    }
}
