/*
 * Observable, serializable form model for one handling record: type code and its display name,
 * place, time, person, memo and a brand id. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh one field at a time.
 * clear() resets the whole form through those same setters.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galnelia.smartdog.BR;

import java.io.Serializable;

public class DogDeal extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -2987289230368361641L;
    @Bindable
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
        notifyPropertyChanged(BR.brandId);
    }

    @Bindable
    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
        notifyPropertyChanged(BR.dealType);
    }

    @Bindable
    public String getDealAddress() {
        return dealAddress;
    }

    public void setDealAddress(String dealAddress) {
        this.dealAddress = dealAddress;
        notifyPropertyChanged(BR.dealAddress);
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

    @Bindable
    public String getDealTypeName() {
        return dealTypeName;
    }

    public void setDealTypeName(String dealTypeName) {
        this.dealTypeName = dealTypeName;
        notifyPropertyChanged(BR.dealTypeName);
    }

    private String brandId;
    private String dealType;//处理类型
    private String dealAddress;// 处理地点
    private String actionTime;//处理时间
    private String actionPerson;//处理人
    private String memo;//备注
    /**
     * Display text for dealType. It is stored separately from the code and is not derived from it
     * here.
     */
    private String dealTypeName;

    /**
     * Sets every field to an empty string rather than null. Going through the setters means each
     * of the seven properties fires its own change notification and bound views empty out. After
     * clear(), the getters return "" and not null.
     */
    public void clear(){
        this.setBrandId( "" );
        this.setActionPerson( "" );
        this.setActionTime( "" );
        this.setDealType( "" );
        this.setDealAddress( "" );
        this.setDealTypeName( "" );
        this.setMemo( "" );
    }
}
