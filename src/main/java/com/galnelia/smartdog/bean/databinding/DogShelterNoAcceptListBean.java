/*
 * Extends the basic row with the data needed for batch selection.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.Bindable;

import com.galnelia.smartdog.BR;

/**
 * 待收容犬只（/app/dogBasic/getAcceptPage）的一行：DogBasicMsgListBean 的字段加体型编码；
 * select 为本地勾选状态，列表项双向绑定它。
 */
public class DogShelterNoAcceptListBean extends DogBasicMsgListBean {
    private String dogShape;
    /**
     * Being transient keeps the flag out of parsing and serialization, so every parsed row starts
     * unselected.
     */
    private transient boolean select;

    /**
     * 体型编码，批量收容时要求所选犬只体型一致
     */
    public String getDogShape() {
        return dogShape;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Notifies BR.select so the bound checkbox follows changes made from code.
        notifyPropertyChanged(BR.select);
    }
}
