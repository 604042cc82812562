/*
 * Maps each name below to an int id, in a class made only of public static final constants with no
 * methods or state. The ids run from 0 to 54 and each value in that range is used exactly once, so
 * an id stands for one name; zero belongs to _all.
 */
package com.galnelia.smartdog;

/**
 * Fields are listed by name, not by value, so a field's position says nothing about its number; a
 * new name needs an id not already taken, or two names would share one id.
 */
public class BR {
  /**
   * The only constant at zero; every other name here takes a distinct positive id.
   */
  public static final int _all = 0;

  public static final int actionPerson = 35;

  public static final int actionTime = 27;

  public static final int adopt = 21;

  public static final int adoptDate = 15;

  public static final int adoptReasonName = 52;

  public static final int adoptTypeName = 47;

  public static final int adoptorAddress = 22;

  public static final int adoptorBirthday = 44;

  public static final int adoptorGender = 39;

  public static final int adoptorGenderName = 32;

  public static final int adoptorMobile = 26;

  public static final int adoptorName = 8;

  public static final int adoptorNationName = 30;

  public static final int adoptorSfzhm = 50;

  public static final int areaName = 9;

  public static final int areaTypeName = 3;

  public static final int brandId = 23;

  public static final int data = 2;

  public static final int dealAddress = 41;

  public static final int dealType = 18;

  public static final int dealTypeName = 16;

  public static final int disinfectName = 12;

  public static final int disinfectType = 17;

  public static final int disinfectTypeName = 38;

  public static final int dogAdoptor = 45;

  public static final int dogBirthday = 10;

  public static final int dogBreedName = 11;

  public static final int dogColorName = 20;

  public static final int dogDeal = 49;

  public static final int dogGenderName = 29;

  public static final int dogHeight = 13;

  public static final int dogId = 28;

  public static final int dogInfo = 19;

  public static final int dogName = 33;

  public static final int dogNum = 36;

  public static final int dogShapeName = 14;

  public static final int dogStateName = 34;

  public static final int dogSterilizeName = 24;

  public static final int dogUseName = 7;

  public static final int dogWeight = 40;

  public static final int listener = 4;

  public static final int medicineId = 42;

  public static final int medicineName = 51;

  public static final int memo = 5;

  public static final int name = 25;

  public static final int photo = 46;

  public static final int photoState = 48;

  public static final int photoType = 53;

  public static final int photos = 6;

  public static final int queryBean = 37;

  public static final int select = 1;

  public static final int sex = 43;

  public static final int typeName = 31;

  public static final int username = 54;
}
