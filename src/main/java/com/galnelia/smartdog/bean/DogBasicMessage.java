/*
 * Flat carrier for a dog's data and related ids, with every value held as a String and no checks
 * or conversion. Each setter stores its argument as given, null included, and each getter returns
 * it unchanged.
 */
package com.galnelia.smartdog.bean;

public class DogBasicMessage {
	/**
	 * No field is required here, so any of them may still be null when the object is used.
	 */
	private String dogId;
	private String actionPerson;
	private String dogName;
	private String dogBreed;
	private String dogShape;
	private String dogGender;
	private String dogColor;
	/**
	 * Weight and height are text with no unit or numeric check; any parsing is left to the code
	 * that reads them.
	 */
	private String dogWeight;
	private String dogHeight;
	/**
	 * Birthday is free text; no date format is enforced here.
	 */
	private String dogBirthday;
	private String dogSterilize;
	private String dogUse;
	private String dogState;
	/**
	 * A single String for what the name gives as several ids; how several are joined is up to the
	 * code that fills it, as with delPhotoIds.
	 */
	private String blacklistIds;
	private String brandId;
	private String vaccineId;
	/**
	 * vaccineType sits beside vaccineId with no link kept between them; setting one leaves the
	 * other unchanged.
	 */
	private String vaccineType;
	private String delPhotoIds;

	public String getVaccineType() {
		return vaccineType;
	}

	public void setVaccineType(String vaccineType) {
		this.vaccineType = vaccineType;
	}

	public String getDelPhotoIds() {
		return delPhotoIds;
	}

	public void setDelPhotoIds(String delPhotoIds) {
		this.delPhotoIds = delPhotoIds;
	}

	public String getDogId() {
		return dogId;
	}

	public void setDogId(String dogId) {
		this.dogId = dogId;
	}

	public String getBlacklistIds() {
		return blacklistIds;
	}

	public void setBlacklistIds(String blacklistIds) {
		this.blacklistIds = blacklistIds;
	}

	public String getVaccineId() {
		return vaccineId;
	}

	public void setVaccineId(String vaccineId) {
		this.vaccineId = vaccineId;
	}

	public String getActionPerson() {
		return actionPerson;
	}

	public void setActionPerson(String actionPerson) {
		this.actionPerson = actionPerson;
	}

	public String getDogName() {
		return dogName;
	}

	public void setDogName(String dogName) {
		this.dogName = dogName;
	}

	public String getDogBreed() {
		return dogBreed;
	}

	public void setDogBreed(String dogBreed) {
		this.dogBreed = dogBreed;
	}

	public String getDogShape() {
		return dogShape;
	}

	public void setDogShape(String dogShape) {
		this.dogShape = dogShape;
	}

	public String getDogGender() {
		return dogGender;
	}

	public void setDogGender(String dogGender) {
		this.dogGender = dogGender;
	}

	public String getDogColor() {
		return dogColor;
	}

	public void setDogColor(String dogColor) {
		this.dogColor = dogColor;
	}

	public String getDogWeight() {
		return dogWeight;
	}

	public void setDogWeight(String dogWeight) {
		this.dogWeight = dogWeight;
	}

	public String getDogHeight() {
		return dogHeight;
	}

	public void setDogHeight(String dogHeight) {
		this.dogHeight = dogHeight;
	}

	public String getDogBirthday() {
		return dogBirthday;
	}

	public void setDogBirthday(String dogBirthday) {
		this.dogBirthday = dogBirthday;
	}

	public String getDogSterilize() {
		return dogSterilize;
	}

	public void setDogSterilize(String dogSterilize) {
		this.dogSterilize = dogSterilize;
	}

	public String getDogUse() {
		return dogUse;
	}

	public void setDogUse(String dogUse) {
		this.dogUse = dogUse;
	}

	public String getDogState() {
		return dogState;
	}

	public void setDogState(String dogState) {
		this.dogState = dogState;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

}
