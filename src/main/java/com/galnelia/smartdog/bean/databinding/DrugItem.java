/*
 * Holds one medicine row. Both getters are bindable, but there are no setters or notifications, so
 * values are fixed once parsed.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 药品（/app/dogMedicine/getPage 的记录），药品选择列表的一行。
 */
public class DrugItem extends BaseObservable {
    private String medicineId;
    private String medicineName;

    @Bindable
    public String getMedicineId() {
        return medicineId;
    }

    @Bindable
    public String getMedicineName() {
        return medicineName;
    }
}
