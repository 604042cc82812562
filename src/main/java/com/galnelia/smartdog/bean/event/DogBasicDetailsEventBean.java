/*
 * Plain carrier for a dog's shape, breed and gender names and its photo URL. The constructor fills
 * all four at once, and each can then be read or replaced on its own. It has no observable or
 * serialization support.
 */
package com.galnelia.smartdog.bean.event;

public class DogBasicDetailsEventBean {
    private String dogShapeName;
    private String dogBreedName;
    private String dogGenderName;
    private String dogPhotoUrl;

    /**
     * Stores the arguments in the order given without checks, so null values pass straight through
     * to whoever reads the bean.
     */
    public DogBasicDetailsEventBean(String dogShapeName, String dogBreedName, String dogGenderName, String dogPhotoUrl){
        this.dogShapeName = dogShapeName;
        this.dogBreedName = dogBreedName;
        this.dogGenderName = dogGenderName;
        this.dogPhotoUrl = dogPhotoUrl;
    }

    public String getDogShapeName() {
        return dogShapeName;
    }

    public void setDogShapeName(String dogShapeName) {
        this.dogShapeName = dogShapeName;
    }

    public String getDogBreedName() {
        return dogBreedName;
    }

    public void setDogBreedName(String dogBreedName) {
        this.dogBreedName = dogBreedName;
    }

    public String getDogGenderName() {
        return dogGenderName;
    }

    public void setDogGenderName(String dogGenderName) {
        this.dogGenderName = dogGenderName;
    }

    public String getDogPhotoUrl() {
        return dogPhotoUrl;
    }

    public void setDogPhotoUrl(String dogPhotoUrl) {
        this.dogPhotoUrl = dogPhotoUrl;
    }

}
