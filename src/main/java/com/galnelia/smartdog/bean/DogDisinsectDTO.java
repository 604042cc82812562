package com.galnelia.smartdog.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galnelia.smartdog.BR;

import java.util.List;

/**
 * 犬舍/区域驱虫的提交数据。页面对药品、驱虫方式名称、时间、人员、备注做双向绑定。
 */
public class DogDisinsectDTO extends BaseObservable {
    private List<String> ids;
    /**
     * 0 区域，1 犬舍
     */
    private String type;
    private String medicineId;
    private String medicineName;
    /**
     * 驱虫方式编码
     */
    private String disinsectType;
    /**
     * 驱虫方式名称
     */
    private String disinfectName;
    private String actionTime;
    private String actionPerson;
    private String memo;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public void setDisinsectType(String disinsectType) {
        this.disinsectType = disinsectType;
    }

    @Bindable
    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
        notifyPropertyChanged(BR.medicineName);
    }

    @Bindable
    public String getDisinfectName() {
        return disinfectName;
    }

    public void setDisinfectName(String disinfectName) {
        this.disinfectName = disinfectName;
        notifyPropertyChanged(BR.disinfectName);
    }

    @Bindable
    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
        notifyPropertyChanged(BR.actionTime);
    }

    @Bindable
    public String getActionPerson() {
        return actionPerson;
    }

    public void setActionPerson(String actionPerson) {
        this.actionPerson = actionPerson;
        notifyPropertyChanged(BR.actionPerson);
    }

    @Bindable
    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
        notifyPropertyChanged(BR.memo);
    }
}
