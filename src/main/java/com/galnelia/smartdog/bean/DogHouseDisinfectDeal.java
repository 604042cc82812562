/*
 * Extends the shared action-record payload with a disinfection method, stored as a code and a
 * display name that is observable for binding.
 */
package com.galnelia.smartdog.bean;

import android.databinding.Bindable;

import com.galnelia.smartdog.BR;

/**
 * 犬舍/区域消毒的提交数据（/app/houseDisinfect/addBatch、addAll）：共有字段加消毒方式。
 */
public class DogHouseDisinfectDeal extends ActionRecordDTO {
    private String disinfectType;
    private String disinfectTypeName;

    public String getDisinfectType() {
        return disinfectType;
    }

    public void setDisinfectType(String disinfectType) {
        this.disinfectType = disinfectType;
    }

    @Bindable
    public String getDisinfectTypeName() {
        return disinfectTypeName;
    }

    public void setDisinfectTypeName(String disinfectTypeName) {
        this.disinfectTypeName = disinfectTypeName;
        // Only the name notifies; changing the code alone leaves bound views unchanged.
        notifyPropertyChanged(BR.disinfectTypeName);
    }
}
