/*
 * Paging query for adoption lists that adds filters on adoption type and state and on adopter data
 * to the shared paging fields. The two filter lists are created on first read. clear resets every
 * filter declared here but leaves the paging, sort and search fields alone.
 */
package com.galnelia.smartdog.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdoptListQueryBean extends CommonQueryPage implements Serializable {
    private static final long serialVersionUID = 7797774675726789272L;
    /**
     * Null until first read or after clear; the getter creates it, so read it through the getter.
     */
    private List<String> adoptTypes;
    private List<String> adoptStates;
    private String adoptorMobile;
    private String adoptorName;
    private String adoptorSfzhm;
    private String adoptorReason;
    /**
     * Boxed Integer so each month bound can stay null; clear sets both back to null.
     */
    private Integer adoptorMonthMax;
    private Integer adoptorMonthMin;

    /**
     * A null list is replaced by an empty one kept on this bean, so items added to it are kept.
     */
    public List<String> getAdoptTypes() {
        if (adoptTypes == null) {
            adoptTypes = new ArrayList<>();
        }
        return adoptTypes;
    }

    public void setAdoptTypes(List<String> adoptTypes) {
        this.adoptTypes = adoptTypes;
    }

    /**
     * Same rule as getAdoptTypes.
     */
    public List<String> getAdoptStates() {
        if (adoptStates == null) {
            adoptStates = new ArrayList<>();
        }
        return adoptStates;
    }

    public void setAdoptStates(List<String> adoptStates) {
        this.adoptStates = adoptStates;
    }

    public String getAdoptorReason() {
        return adoptorReason;
    }

    public void setAdoptorReason(String adoptorReason) {
        this.adoptorReason = adoptorReason;
    }

    public String getAdoptorMobile() {
        return adoptorMobile;
    }

    public void setAdoptorMobile(String adoptorMobile) {
        this.adoptorMobile = adoptorMobile;
    }

    public String getAdoptorName() {
        return adoptorName;
    }

    public void setAdoptorName(String adoptorName) {
        this.adoptorName = adoptorName;
    }

    public String getAdoptorSfzhm() {
        return adoptorSfzhm;
    }

    public void setAdoptorSfzhm(String adoptorSfzhm) {
        this.adoptorSfzhm = adoptorSfzhm;
    }

    public Integer getAdoptorMonthMax() {
        return adoptorMonthMax;
    }

    public void setAdoptorMonthMax(Integer adoptorMonthMax) {
        this.adoptorMonthMax = adoptorMonthMax;
    }

    public Integer getAdoptorMonthMin() {
        return adoptorMonthMin;
    }

    public void setAdoptorMonthMin(Integer adoptorMonthMin) {
        this.adoptorMonthMin = adoptorMonthMin;
    }

    /**
     * Inherited current, size, sort lists and search fields keep their values, so a caller wanting
     * page one must reset current as well. The lists become null, so the next getter call makes
     * new empty lists and lists handed out earlier are no longer attached to this bean.
     */
    public void clear() {
        adoptorMobile = null;
        adoptorName = null;
        adoptorSfzhm = null;
        adoptorReason = null;
        adoptorMonthMax = null;
        adoptorMonthMin = null;
        adoptTypes = null;
        adoptStates = null;
    }

}
