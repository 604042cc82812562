/*
 * Adds the deworming type code and name to the shared action record. Only the name is observable;
 * the code is stored without notification for the request.
 */
package com.galnelia.smartdog.bean;

import android.databinding.Bindable;

import com.galnelia.smartdog.BR;

/**
 * 犬舍/区域驱虫的提交数据：共有字段加驱虫方式。页面对驱虫方式名称做双向绑定。
 */
public class DogDisinsectDTO extends ActionRecordDTO {
    /**
     * 驱虫方式编码
     */
    private String disinsectType;
    /**
     * 驱虫方式名称
     */
    private String disinfectName;

    /**
     * Set together with setDisinfectName from the same chosen dictionary entry.
     */
    public void setDisinsectType(String disinsectType) {
        this.disinsectType = disinsectType;
    }

    @Bindable
    public String getDisinfectName() {
        return disinfectName;
    }

    public void setDisinfectName(String disinfectName) {
        this.disinfectName = disinfectName;
        notifyPropertyChanged(BR.disinfectName);
    }
}
