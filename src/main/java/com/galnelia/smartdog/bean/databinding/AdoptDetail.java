/*
 * Groups three observable beans, one each for the adoption record, the dog and the adopter, under
 * one observable parent whose getters feed layouts. Getters on the parent never return null: a
 * missing part yields a new empty bean that is not stored, so each call gives a different object
 * and edits to it are lost. Photo lists follow the same rule, and the dog bean adds units to
 * weight and height when they are read. No setter calls notifyPropertyChanged, so bound views show
 * new values only when the binding is evaluated again.
 */
package com.galnelia.smartdog.bean.databinding;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adoption detail holding the adoption, the dog and the adopter for data binding; it and its
 * nested beans are declared Serializable.
 */
public class AdoptDetail extends BaseObservable implements Serializable {
    /**
     * Explicit id that Java serialization uses to match stored forms to this class; changing it
     * makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -3749700948456341270L;

    /**
     * Each part may be null until it is set; the getters below keep that null from callers.
     */
    private AdoptBean adopt;
    private DogInfoBean dogInfo;
    private DogAdoptorBean dogAdoptor;

    /**
     * When the field is null, the getter builds a new DogAdoptorBean on each call and does not
     * store it, so a binding shows empty fields and a caller that fills the returned bean changes
     * nothing held here; attach a bean with setDogAdoptor.
     */
    @Bindable
    public DogAdoptorBean getDogAdoptor() {
        if (dogAdoptor == null) {
            return new DogAdoptorBean();
        }
        return dogAdoptor;
    }

    /**
     * Stores the bean as given, null included, and sends no change notice; setting null makes the
     * getter return new empty beans again.
     */
    public void setDogAdoptor(DogAdoptorBean dogAdoptor) {
        this.dogAdoptor = dogAdoptor;
    }

    /**
     * Same null rule as getDogAdoptor: a missing dog yields a fresh, unstored DogInfoBean whose
     * weight and height read as empty strings.
     */
    @Bindable
    public DogInfoBean getDogInfo() {
        if (dogInfo == null) {
            return new DogInfoBean();
        }
        return dogInfo;
    }

    public void setDogInfo(DogInfoBean dogInfo) {
        this.dogInfo = dogInfo;
    }


    /**
     * Same null rule: a missing adoption yields a fresh AdoptBean whose getPhotos returns an empty
     * list.
     */
    @Bindable
    public AdoptBean getAdopt() {
        if (adopt == null) {
            return new AdoptBean();
        }
        return adopt;
    }

    public void setAdopt(AdoptBean adopt) {
        this.adopt = adopt;
    }

    /**
     * Adoption record with ids linking brand, adopter and dog, the date, type and reason each held
     * as a value plus a matching Name string, a memo and photos.
     */
    public static class AdoptBean extends BaseObservable implements Serializable {
        private String adoptId;
        private String brandId;
        private String adoptorId;
        private String dogId;
        /**
         * The date is kept as a string; no format is checked here.
         */
        private String adoptDate;
        /**
         * adoptType holds the value and adoptTypeName its text; they are set separately and
         * nothing keeps them in step.
         */
        private String adoptType;
        private String adoptTypeName;
        /**
         * Same pairing as adoptType and adoptTypeName.
         */
        private String adoptReason;
        private String adoptReasonName;
        private String memo;
        private List<PhotoDTO> photos;

        public String getAdoptId() {
            return adoptId;
        }

        public void setAdoptId(String adoptId) {
            this.adoptId = adoptId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getAdoptorId() {
            return adoptorId;
        }

        public void setAdoptorId(String adoptorId) {
            this.adoptorId = adoptorId;
        }

        public String getDogId() {
            return dogId;
        }

        public void setDogId(String dogId) {
            this.dogId = dogId;
        }

        @Bindable
        public String getAdoptDate() {
            return adoptDate;
        }

        public void setAdoptDate(String adoptDate) {
            this.adoptDate = adoptDate;
        }

        public String getAdoptType() {
            return adoptType;
        }

        public void setAdoptType(String adoptType) {
            this.adoptType = adoptType;
        }

        @Bindable
        public String getAdoptTypeName() {
            return adoptTypeName;
        }

        public void setAdoptTypeName(String adoptTypeName) {
            this.adoptTypeName = adoptTypeName;
        }

        public String getAdoptReason() {
            return adoptReason;
        }

        public void setAdoptReason(String adoptReason) {
            this.adoptReason = adoptReason;
        }

        @Bindable
        public String getAdoptReasonName() {
            return adoptReasonName;
        }

        public void setAdoptReasonName(String adoptReasonName) {
            this.adoptReasonName = adoptReasonName;
        }

        @Bindable
        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * A null list becomes a new empty list on each call without being stored, so items added
         * to it are lost, unlike the list AdoptListQueryBean creates and keeps. Set a list with
         * setPhotos to keep additions; a list that was set is returned as is, so changes to it
         * show here.
         */
        @Bindable
        public List<PhotoDTO> getPhotos() {
            if (photos == null) {
                return new ArrayList<>();
            }
            return photos;
        }

        public void setPhotos(List<PhotoDTO> photos) {
            this.photos = photos;
        }
    }

    /**
     * Dog record for bindings with ids, house, name, each coded attribute beside its matching Name
     * text, weight, height, birthday, memo and photos.
     */
    public static class DogInfoBean extends BaseObservable implements Serializable {
        private String brandId;
        private String dogId;
        private String houseId;
        private String dogName;
        private String dogBreed;
        private String dogBreedName;
        private String dogShape;
        private String dogShapeName;
        private String dogGender;
        private String dogGenderName;
        private String dogColor;
        private String dogColorName;
        /**
         * Weight and height are stored without units; their getters add the units on read.
         */
        private String dogWeight;
        private String dogHeight;
        private String dogBirthday;
        private String dogSterilize;
        private String dogSterilizeName;
        private String dogUse;
        private String dogUseName;
        private String dogState;
        private String dogStateName;
        private String memo;
        private List<PhotoDTO> photos;

        @Bindable
        public String getDogId() {
            return dogId;
        }

        public void setDogId(String dogId) {
            this.dogId = dogId;
        }

        @Bindable
        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        @Bindable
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

        @Bindable
        public String getDogBreedName() {
            return dogBreedName;
        }

        public void setDogBreedName(String dogBreedName) {
            this.dogBreedName = dogBreedName;
        }

        public String getDogShape() {
            return dogShape;
        }

        public void setDogShape(String dogShape) {
            this.dogShape = dogShape;
        }

        @Bindable
        public String getDogShapeName() {
            return dogShapeName;
        }

        public void setDogShapeName(String dogShapeName) {
            this.dogShapeName = dogShapeName;
        }

        public String getDogGender() {
            return dogGender;
        }

        public void setDogGender(String dogGender) {
            this.dogGender = dogGender;
        }

        @Bindable
        public String getDogGenderName() {
            return dogGenderName;
        }

        public void setDogGenderName(String dogGenderName) {
            this.dogGenderName = dogGenderName;
        }

        public String getDogColor() {
            return dogColor;
        }

        public void setDogColor(String dogColor) {
            this.dogColor = dogColor;
        }

        @Bindable
        public String getDogColorName() {
            return dogColorName;
        }

        public void setDogColorName(String dogColorName) {
            this.dogColorName = dogColorName;
        }

        /**
         * Adds the unit on read, so a stored "12.5" comes back as "12.5 kg" and null comes back as
         * "", and the getter never returns null. The setter expects the bare value: passing a read
         * value back would store "12.5 kg", which then reads as "12.5 kg kg".
         */
        @Bindable
        public String getDogWeight() {
            return dogWeight == null ? "" : dogWeight + " kg";
        }

        public void setDogWeight(String dogWeight) {
            this.dogWeight = dogWeight;
        }

        /**
         * Same as weight but with cm: "60" reads as "60 cm" and null as "".
         */
        @Bindable
        public String getDogHeight() {
            return dogHeight == null ? "" : dogHeight + " cm";
        }

        public void setDogHeight(String dogHeight) {
            this.dogHeight = dogHeight;
        }

        /**
         * Returned as stored, null included, unlike weight and height.
         */
        @Bindable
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

        @Bindable
        public String getDogSterilizeName() {
            return dogSterilizeName;
        }

        public void setDogSterilizeName(String dogSterilizeName) {
            this.dogSterilizeName = dogSterilizeName;
        }

        public String getDogUse() {
            return dogUse;
        }

        public void setDogUse(String dogUse) {
            this.dogUse = dogUse;
        }

        @Bindable
        public String getDogUseName() {
            return dogUseName;
        }

        public void setDogUseName(String dogUseName) {
            this.dogUseName = dogUseName;
        }

        public String getDogState() {
            return dogState;
        }

        public void setDogState(String dogState) {
            this.dogState = dogState;
        }

        @Bindable
        public String getDogStateName() {
            return dogStateName;
        }

        public void setDogStateName(String dogStateName) {
            this.dogStateName = dogStateName;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Same null rule as AdoptBean.getPhotos: a fresh, unstored empty list when the field is
         * null.
         */
        @Bindable
        public List<PhotoDTO> getPhotos() {
            if (photos == null) {
                return new ArrayList<>();
            }
            return photos;
        }

        public void setPhotos(List<PhotoDTO> photos) {
            this.photos = photos;
        }
    }


    public static class DogAdoptorBean extends BaseObservable implements Serializable {

        private String adoptorId;
        private String adoptorName;
        private String adoptorGender;
        private String adoptorGenderName;
        private String adoptorSfzhm;
        private String adoptorMobile;
        private String adoptorBirthday;
        private String adoptorNation;
        private String adoptorNationName;
        private String adoptorAddress;
        private List<PhotoDTO> photos;

        public String getAdoptorId() {
            return adoptorId;
        }

        public void setAdoptorId(String adoptorId) {
            this.adoptorId = adoptorId;
        }

        @Bindable
        public String getAdoptorSfzhm() {
            return adoptorSfzhm;
        }

        public void setAdoptorSfzhm(String adoptorSfzhm) {
            this.adoptorSfzhm = adoptorSfzhm;
        }

        @Bindable
        public String getAdoptorName() {
            return adoptorName;
        }

        public void setAdoptorName(String adoptorName) {
            this.adoptorName = adoptorName;
        }

        @Bindable
        public String getAdoptorMobile() {
            return adoptorMobile;
        }

        public void setAdoptorMobile(String adoptorMobile) {
            this.adoptorMobile = adoptorMobile;
        }

        /**
         * adoptorGender is the value and adoptorGenderName its text; each is stored as given and
         * set separately.
         */
        public String getAdoptorGender() {
            return adoptorGender;
        }

        public void setAdoptorGender(String adoptorGender) {
            this.adoptorGender = adoptorGender;
        }

        @Bindable
        public String getAdoptorGenderName() {
            return adoptorGenderName;
        }

        public void setAdoptorGenderName(String adoptorGenderName) {
            this.adoptorGenderName = adoptorGenderName;
        }

        public String getAdoptorNation() {
            return adoptorNation;
        }

        public void setAdoptorNation(String adoptorNation) {
            this.adoptorNation = adoptorNation;
        }

        @Bindable
        public String getAdoptorNationName() {
            return adoptorNationName;
        }

        public void setAdoptorNationName(String adoptorNationName) {
            this.adoptorNationName = adoptorNationName;
        }

        @Bindable
        public String getAdoptorBirthday() {
            return adoptorBirthday;
        }

        public void setAdoptorBirthday(String adoptorBirthday) {
            this.adoptorBirthday = adoptorBirthday;
        }

        @Bindable
        public String getAdoptorAddress() {
            return adoptorAddress;
        }

        public void setAdoptorAddress(String adoptorAddress) {
            this.adoptorAddress = adoptorAddress;
        }

        /**
         * Same null rule as the other photo getters.
         */
        @Bindable
        public List<PhotoDTO> getPhotos() {
            if (photos == null) {
                return new ArrayList<>();
            }
            return photos;
        }

        public void setPhotos(List<PhotoDTO> photos) {
            this.photos = photos;
        }
    }


}
