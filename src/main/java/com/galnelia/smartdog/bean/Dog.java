/*
 * Observable dog fields for data binding; sex is the only bindable property, setSex notifies bound
 * views on each change, and the other setters send no notice.
 */
package com.galnelia.smartdog.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galnelia.smartdog.BR;

public class Dog extends BaseObservable {

	private String sex;
	private String age;
	private String maose;

	@Bindable
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
		notifyPropertyChanged(BR.sex);
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getMaose() {
		return maose;
	}

	public void setMaose(String maose) {
		this.maose = maose;
	}
}
