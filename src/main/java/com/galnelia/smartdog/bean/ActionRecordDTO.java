/*
 * Observable form model shared by disinfection and deworming records. Bindable getters, paired
 * with setters that call notifyPropertyChanged, let bound views update when code sets the drug
 * name, time, person or memo. ids, type and medicineId have no getters and send no notification,
 * so they are not bound to views.
 */
package com.galnelia.smartdog.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galnelia.smartdog.BR;

import java.util.List;

/**
 * 犬舍/区域消毒、驱虫共有的提交数据：区域或犬舍、药品、时间、人员、备注。
 * 页面对药品、时间、人员、备注做双向绑定，这些 setter 都要通知界面。
 */
public class ActionRecordDTO extends BaseObservable {
    private List<String> ids;
    /**
     * 0 区域，1 犬舍
     */
    private String type;
    private String medicineId;
    private String medicineName;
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

    @Bindable
    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
        // BR.medicineName exists only because the getter is marked Bindable; removing the
        // annotation also removes this constant.
        notifyPropertyChanged(BR.medicineName);
    }

    @Bindable
    public String getActionTime() {
        return actionTime;
    }

    /**
     * Stored exactly as the caller writes it, e.g. DateUtils.getNowLong() or a picked date and
     * time joined by a space.
     */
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
